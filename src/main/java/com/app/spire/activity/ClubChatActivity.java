/*
 * Shows the club chat layout with no behaviour beyond the base screen.
 */
package com.app.spire.activity;

import com.app.spire.R;

public class ClubChatActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_club_chat;
    }
}
