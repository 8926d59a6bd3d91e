/*
 * Every presenter interface shown extends this single release hook.
 */
package com.app.spire.presenter;

/**
 * 用于检测activity生命周期是否已经结束
 */
public interface Presenter {
    void onDestroy();
}
