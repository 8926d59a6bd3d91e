/*
 * Like the city request, keyed by a pid and sent without a token.
 */
package com.app.spire.presenter;

/**
 * 学院
 */

public interface CollegePresenter extends Presenter{
    void getCollege(String pid);
}
