/*
 * Shows a tutor's profile passed in by the caller and lets the user send that tutor an
 * introduction. onCreate reads the tag, nickname, introduction text, avatar and tutor id from the
 * launching intent, creates the presenter and fills the header views. The contact button then
 * sends the typed introduction, the tutor id and the number from wechat_num through the presenter,
 * with the stored access token.
 */
package com.app.spire.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.spire.R;
import com.app.spire.network.result.LoginResult;
import com.app.spire.presenter.PresenterImpl.SendMsgToTutoPresenterImpl;
import com.app.spire.presenter.SendMsgToTutoPresenter;
import com.app.spire.sharedpreferences.SharedPreferences;
import com.app.spire.utils.ActivityUtils;
import com.app.spire.utils.ImageUtils;
import com.app.spire.view.SendMsgToTutoView;

public class ContactActivity extends BaseActivity implements SendMsgToTutoView {
    @Bind(R.id.title_toolbar)
    Toolbar toolbar;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.progress)
    ProgressBar progress;
    @Bind(R.id.error)
    TextView error;
    @Bind(R.id.head)
    ImageView head;
    @Bind(R.id.tag)
    TextView tag;
    @Bind(R.id.nickName)
    TextView nickName;
    @Bind(R.id.content)
    TextView content;
    @Bind(R.id.introduction)
    EditText introduction;
    String tagString;
    String nickNameString;
    String intro;
    String avatar;
    /**
     * Tutor id from the intent, passed along with the message request.
     */
    String tuid;
    @Bind(R.id.wechat_num)
    EditText wechat_num;
    SendMsgToTutoPresenter sendMsgToTutoPresenter;
    LoginResult loginResult = SharedPreferences.ReadLoginInfo("loginInfo");

    @OnClick({R.id.contact_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.contact_btn:
                // The check compares the raw text, so input of only whitespace counts as non-empty
                // and is sent; the contact number, by contrast, is trimmed.
                if (!"".equals(introduction.getText().toString())) {
                    sendMsgToTutoPresenter.onSendMsgToTuto(loginResult.getAccessToken(), introduction.getText().toString(), tuid, wechat_num.getText().toString().trim());
                } else {
                    ActivityUtils.toast("请简单输入介绍");
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        // getStringExtra returns null for any extra the caller omits, and that null is shown or
        // sent as it is.
        tagString = getIntent().getStringExtra("tag");
        nickNameString = getIntent().getStringExtra("nickName");
        intro = getIntent().getStringExtra("intro");
        avatar = getIntent().getStringExtra("avatar");
        tuid = getIntent().getStringExtra("tuid");
        sendMsgToTutoPresenter = new SendMsgToTutoPresenterImpl(this);
        // initView runs after the extras are read because it displays them.
        initView();
    }

    @Override
    protected void onDestroy() {
        sendMsgToTutoPresenter.onDestroy();
        super.onDestroy();
    }

    private void initTitle() {
        toolbar.setTitle("");
        toolbar_title.setText(R.string.contact_txt);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setImmerseLayout(toolbar);
    }

    private void initView() {
        nickName.setText(nickNameString);
        tag.setText(tagString);
        // Loads the avatar from the intent value into head through the helper's
        // displayCricleImage.
        ImageUtils.getInstance().displayCricleImage(this, avatar, head);
        content.setText(intro);
    }


    @Override
    public void getSendMsgToTuto() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact;
    }

    @Override
    public void showLoading() {
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        error.setVisibility(View.VISIBLE);
    }
}
