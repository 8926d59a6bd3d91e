/*
 * A token-only request, with no paging or other arguments.
 */
package com.app.spire.presenter;

public interface MyExperiencePresenter extends Presenter{
        void getMyExperience(String access_token);
}
