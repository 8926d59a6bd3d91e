/*
 * Searches by a free keyword; no access token is passed.
 */
package com.app.spire.presenter;

public interface CollegeSearchPresenter extends Presenter{
    void getCollegeSearch(String keyword);

}
