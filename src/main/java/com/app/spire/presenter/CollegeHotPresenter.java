/*
 * Parameterless request; the implementation receives its result as an array.
 */
package com.app.spire.presenter;

public interface CollegeHotPresenter extends Presenter{
    void getCollegeHot();
}
