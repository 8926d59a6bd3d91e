/*
 * Loads experience data for an access token via MyExperienceModelImpl and hands the
 * MyExperienceResult to a MyExperienceView. getMyExperience shows loading and registers this
 * presenter as the model's listener, and the model replies through onSuccess or onError.
 */
package com.app.spire.presenter.PresenterImpl;

import com.app.spire.model.ModelImpl.MyExperienceModelImpl;
import com.app.spire.model.MyExperienceModel;
import com.app.spire.network.code.Code;
import com.app.spire.network.result.MyExperienceResult;
import com.app.spire.presenter.MyExperiencePresenter;
import com.app.spire.view.MyExperienceView;

public class MyExperiencePresenterImpl implements MyExperiencePresenter, MyExperienceModel.MyExperienceListener {
    MyExperienceView myExperienceView;
    MyExperienceModel myExperienceModel;

    public MyExperiencePresenterImpl(MyExperienceView myExperienceView) {
        this.myExperienceView = myExperienceView;
        myExperienceModel = new MyExperienceModelImpl();
    }


    /**
     * Hides loading, then drops the view, so a reply that arrives later finds null and is skipped.
     */
    @Override
    public void onDestroy() {
        myExperienceView.hideLoading();
        myExperienceView = null;
    }

    @Override
    public void onSuccess(MyExperienceResult myExperienceResult) {
        if (myExperienceView != null) {
            myExperienceView.hideLoading();
            // On a null result the current static Code.code is passed to handleHeaderCode instead
            // of updating the view.
            if (myExperienceResult != null) {
                myExperienceView.getMyExperience(myExperienceResult);
            } else {
                Code.handleHeaderCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if (myExperienceView != null) {
            myExperienceView.hideLoading();
            myExperienceView.showError();
        }
    }

    /**
     * Needs a live view, since it calls showLoading without a null check.
     */
    @Override
    public void getMyExperience(String access_token) {
        myExperienceView.showLoading();
        myExperienceModel.getMyExperience(access_token, this);
    }
}
