/*
 * Casts a vote for a tlid and tells the view which list position it was for. getVote stores the
 * position in a field before calling the model, and onSuccess reads it back when the reply
 * arrives.
 */
package com.app.spire.presenter.PresenterImpl;

import com.app.spire.model.ModelImpl.VoteModelImpl;
import com.app.spire.model.VoteModel;
import com.app.spire.network.code.Code;
import com.app.spire.network.result.VoteResult;
import com.app.spire.presenter.VotePresenter;
import com.app.spire.utils.ActivityUtils;
import com.app.spire.view.VoteView;

public class VotePresenterImpl implements VotePresenter,VoteModel.VoteListener {
    VoteView voteView;
    VoteModel voteModel;
    /**
     * Holds only the most recent position. If getVote is called twice before the first reply, both
     * replies report the second position.
     */
    int position;
    public VotePresenterImpl(VoteView voteView) {
        this.voteView = voteView;
        this.voteModel = new VoteModelImpl();
    }

    @Override
    public void onDestroy() {
        this.voteView.hideLoading();
        this.voteView = null;
    }

    @Override
    public void onSuccess(VoteResult voteResult) {
        if(voteView!=null){
            voteView.hideLoading();
            if(voteResult!=null){
                ActivityUtils.toast("投票成功");
                voteView.getVote(voteResult,position);
            }else{
                Code.handleHeaderCode(Code.code);
            }
        }
    }

    @Override
    public void onError() {
        if (voteView != null) {
            this.voteView.hideLoading();
            this.voteView.showError();
        }
    }

    @Override
    public void getVote(String access_token, String tlid, int position) {
        this.voteView.showLoading();
        // Stored before the model call so it is already in place even if the model calls back at
        // once.
        this.position = position;
        this.voteModel.getVote(access_token,tlid,this);
    }
}
