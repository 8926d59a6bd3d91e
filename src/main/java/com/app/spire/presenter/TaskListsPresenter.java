/*
 * Paged by page and perpage only; unlike the other lists, it passes no token.
 */
package com.app.spire.presenter;

/**
 * 任务大厅数据
 */

public interface TaskListsPresenter extends Presenter {
             void getTaskLists(String page,String perpage);

            void onLoad(String page,String perpage);
}
