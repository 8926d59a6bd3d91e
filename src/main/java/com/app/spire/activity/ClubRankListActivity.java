package com.app.spire.activity;

import com.app.spire.R;

/**
 * The club rank list; like ClubChatActivity, only its layout and title.
 */
public class ClubRankListActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_club_rank_list;
    }
}
