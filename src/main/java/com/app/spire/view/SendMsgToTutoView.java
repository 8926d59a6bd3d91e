/*
 * Screen contract whose getSendMsgToTuto callback takes no arguments, beside the inherited loading
 * and error hooks.
 */
package com.app.spire.view;

public interface SendMsgToTutoView extends ActivityView{
    void getSendMsgToTuto();
}
