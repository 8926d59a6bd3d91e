/*
 * Runs a keyword search through a CollegeSearchModelImpl, showing loading first and receiving the
 * array result on itself. Unlike the sibling presenters, it splits a null result by status, and
 * one code gets its own empty-result call on the view.
 */
package com.app.spire.presenter.PresenterImpl;

import com.app.spire.model.CollegeSearchModel;
import com.app.spire.model.ModelImpl.CollegeSearchModelImpl;
import com.app.spire.network.code.Code;
import com.app.spire.network.result.CollegeSearchResult;
import com.app.spire.presenter.CollegeSearchPresenter;
import com.app.spire.view.CollegeSearchView;

public class CollegeSearchPresenterImpl implements CollegeSearchPresenter, CollegeSearchModel.CollegeSearchListener {
    CollegeSearchView collegeSearchView;
    CollegeSearchModel collegeSearchModel;

    public CollegeSearchPresenterImpl(CollegeSearchView collegeSearchView) {
        this.collegeSearchView = collegeSearchView;
        this.collegeSearchModel = new CollegeSearchModelImpl();
    }

    @Override
    public void getCollegeSearch(String keyword) {
        collegeSearchView.showLoading();
        collegeSearchModel.getCollegeSearch(keyword, this);
    }

    @Override
    public void onDestroy() {
        collegeSearchView.hideLoading();
        collegeSearchView = null;
    }

    @Override
    public void onSuccess(CollegeSearchResult[] collegeSearchResult) {
        // This null check drops replies that arrive after onDestroy cleared the view.
        if (collegeSearchView != null) {
            collegeSearchView.hideLoading();
            if (collegeSearchResult != null) {
                collegeSearchView.getCollegeSearch(collegeSearchResult);
            } else{
                // For example, a null array with Code.code 1006 calls onNoSearchResult, and a null
                // array with any other code goes to handleHeaderCode. An empty non-null array
                // takes the first branch instead.
                if(Code.code == 1006){
                    collegeSearchView.onNoSearchResult();
                }else{
                    Code.handleHeaderCode(Code.code);
                }               
            }

        }

    }

    @Override
    public void onError() {
        if (collegeSearchView != null) {
            collegeSearchView.hideLoading();
            collegeSearchView.showError();
        }
    }
}
