/*
 * Screen contract whose getSendPm callback takes no arguments, beside the inherited loading and
 * error hooks.
 */
package com.app.spire.view;

public interface SendPmView extends ActivityView {
    void getSendPm();
}
