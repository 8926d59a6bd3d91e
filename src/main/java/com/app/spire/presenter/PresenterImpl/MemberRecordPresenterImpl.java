/*
 * Fetches a member record for a token and member id through MemberRecordModelImpl and shows it in
 * a MemberRecordView. getMemberRecord turns loading on and passes this presenter as the listener,
 * so the model's answer returns through onSuccess or onError, each of which turns loading off. The
 * only state is the view reference, which onDestroy clears.
 */
package com.app.spire.presenter.PresenterImpl;

import com.app.spire.model.MemberRecordModel;
import com.app.spire.model.ModelImpl.MemberRecordModelImpl;
import com.app.spire.network.code.Code;
import com.app.spire.network.result.MemberRecordResult;
import com.app.spire.presenter.MemberRecordPresenter;
import com.app.spire.view.MemberRecordView;

/**
 * Presenter for a member record lookup by token and member id.
 */
public class MemberRecordPresenterImpl implements MemberRecordPresenter, MemberRecordModel.MemberRecordListener {
    MemberRecordView memberRecordView;
    MemberRecordModel memberRecordModel;

    public MemberRecordPresenterImpl(MemberRecordView memberRecordView) {
        this.memberRecordView = memberRecordView;
        memberRecordModel = new MemberRecordModelImpl();
    }

    @Override
    public void onError() {
        // onError checks for a detached view, so an error arriving after onDestroy is dropped
        // quietly.
        if (memberRecordView != null) {
            memberRecordView.hideLoading();
            memberRecordView.showError();
        }
    }

    @Override
    public void getMemberRecord(String access_token, String member_id) {
        memberRecordView.showLoading();
        memberRecordModel.getMemberRecord(access_token, member_id, this);
    }

    /**
     * Hides loading first, because once the field is nulled the callbacks can no longer reach the
     * view.
     */
    @Override
    public void onDestroy() {
        memberRecordView.hideLoading();
        memberRecordView = null;
    }

    @Override
    public void onSuccess(MemberRecordResult memberRecordResult) {
        if (memberRecordView != null) {
            memberRecordView.hideLoading();
            // On a null result the static Code.code is handed to handleHeaderCode and the view
            // gets nothing.
            if (memberRecordResult != null) {
                memberRecordView.getMemberRecord(memberRecordResult);
            } else {
                Code.handleHeaderCode(Code.code);
            }
        }
    }

}
