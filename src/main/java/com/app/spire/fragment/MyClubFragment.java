/*
 * A club screen that binds its feedback, grid, progress, error and refresh views and handles two
 * click targets: feedback opens FeedBackActivity and the rank list entry opens
 * ClubRankListActivity.
 */
package com.app.spire.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.spire.R;
import com.app.spire.activity.ClubRankListActivity;
import com.app.spire.activity.FeedBackActivity;
import com.app.spire.utils.ActivityUtils;
import com.app.spire.widget.SwipyRefreshLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyClubFragment extends BaseFragment {
    @Bind(R.id.feedback)
    AutoRelativeLayout feedback;
    @Bind(R.id.gridview)
    GridView gridview;
    @Bind(R.id.progress)
    ProgressBar progress;
    @Bind(R.id.error)
    TextView error;
    @Bind(R.id.swipyRefresh)
    SwipyRefreshLayout swipyRefresh;

    /**
     * myClub_rank_list has no bound field; it is wired only for this click handler.
     */
    @OnClick({R.id.feedback, R.id.myClub_rank_list})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.feedback:
                ActivityUtils.startActivity(getActivity(), FeedBackActivity.class);
                break;
            case R.id.myClub_rank_list:
                ActivityUtils.startActivity(getActivity(), ClubRankListActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // This only calls super, so no data request is made here.
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * The layout must contain every bound id, because each lookup is required.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_club;
    }
}
