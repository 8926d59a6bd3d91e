/*
 * Requests department data for one collegeId, without an access token.
 */
package com.app.spire.presenter;

public interface DepartmentPresenter extends Presenter{
    void getDepartment(String collegeId);
}
