/*
 * Sends a type and an rid with the access token.
 */
package com.app.spire.presenter;

/**
 * 举报
 */

public interface ReportPresenter extends Presenter{
    void getReport(String access_token,String type,String rid);
}
