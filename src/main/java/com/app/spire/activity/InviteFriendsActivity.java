/*
 * Shows the signed-in member's invite link and lets them share it to chat or social targets.
 * onCreate builds the link by appending the stored member id to ApiUrl.InviteFriendsHead and shows
 * it in invite_url. The share button opens a SharePopwindow, and its item taps come back to
 * itemsOnClick, which closes the window and passes the link, title and text to ShareUtils for the
 * chosen target. inviteUrl is set only in onCreate and every share path reads it, so sharing
 * depends on onCreate having run first.
 */
package com.app.spire.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.spire.R;
import com.app.spire.network.result.LoginResult;
import com.app.spire.network.url.ApiUrl;
import com.app.spire.sharedpreferences.SharedPreferences;
import com.app.spire.utils.ShareUtils;
import com.app.spire.widget.SharePopwindow;

/**
 * Description: 邀请好友，分享邀请链接
 */
public class InviteFriendsActivity extends BaseActivity {

    @Bind(R.id.title_toolbar)
    Toolbar toolbar;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.invite_url)
    TextView invite_url;

    private static final String SHARE_TITLE = "邀请你一起参加比赛";
    private static final String SHARE_CONTENT = "通过我的邀请链接注册，一起参加比赛赢奖金";

    SharePopwindow sharePopwindow;
    /**
     * Read once, when the activity object is created and before onCreate runs; onCreate calls
     * getMemberId on it, so stored login info must exist.
     */
    LoginResult loginResult = SharedPreferences.ReadLoginInfo("loginInfo");
    String inviteUrl;

    @OnClick({R.id.share_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share_btn:
                // A new window is made on each tap and kept in the field so that itemsOnClick can
                // dismiss the window that is showing.
                sharePopwindow = new SharePopwindow(this, itemsOnClick);
                // The toolbar only supplies the window to attach to; the gravity and zero offsets
                // place the popup at the bottom, centred.
                sharePopwindow.showAtLocation(toolbar, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
        }
    }

    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Dismissing before the switch closes the window for every item, including one with no
            // case below.
            sharePopwindow.dismiss();
            switch (v.getId()) {
                case R.id.wechat:
                    ShareUtils.sendWebPage(InviteFriendsActivity.this, ShareUtils.SEND_TO_SESSION, inviteUrl, SHARE_TITLE, SHARE_CONTENT);
                    break;
                case R.id.wechat_monent:
                    ShareUtils.sendWebPage(InviteFriendsActivity.this, ShareUtils.SEND_TO_TIMELINE, inviteUrl, SHARE_TITLE, SHARE_CONTENT);
                    break;
                case R.id.tencent_qq:
                    ShareUtils.shareTencert(InviteFriendsActivity.this, ShareUtils.QQSHARE, SHARE_TITLE, SHARE_CONTENT, inviteUrl, "");
                    break;
                case R.id.qq_zone:
                    ShareUtils.shareTencert(InviteFriendsActivity.this, ShareUtils.QQZONESHARE, SHARE_TITLE, SHARE_CONTENT, inviteUrl, "");
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_friends;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initTitle and the invite_url text both use bound views, so they must come after
        // super.onCreate.
        super.onCreate(savedInstanceState);
        initTitle();
        // Plain concatenation: if the member id is "42", the link is InviteFriendsHead followed
        // directly by "42", with no separator added here.
        inviteUrl = ApiUrl.InviteFriendsHead + loginResult.getMemberId();
        invite_url.setText(inviteUrl);
    }

    private void initTitle() {
        // The toolbar's own title is blanked so the centred toolbar_title text is the only title
        // shown.
        toolbar.setTitle("");
        toolbar_title.setText(R.string.invite_friends_txt);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_back);
        // The back arrow just finishes this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setImmerseLayout(toolbar);
    }
}
