/*
 * Screen contract whose getReport callback takes no arguments, beside the inherited loading and
 * error hooks.
 */
package com.app.spire.view;

public interface ReportView extends ActivityView{
    void getReport();
}
