/*
 * Paged by page and perpage strings; onLoad is a second entry with identical arguments.
 */
package com.app.spire.presenter;

/**
 * 我的任务
 */

public interface MyTasksPresenter extends Presenter{
        void getMyTasksResult(String access_token,String page,String perpage);

        void onLoad(String access_token,String page,String perpage);
}
