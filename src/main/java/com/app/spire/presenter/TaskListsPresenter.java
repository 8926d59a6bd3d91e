package com.app.spire.presenter;

/**
 * 任务大厅数据
 */

public interface TaskListsPresenter extends Presenter {
             void getTaskLists(String access_token,String task_type);

            void onLoad(String access_token,String task_type);
}
