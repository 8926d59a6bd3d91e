/*
 * Shows a paged list of system messages for the logged-in user and opens a screen that depends on
 * each message's type when a row is tapped. onCreate builds the toolbar, creates the presenter,
 * requests page 1 with the stored access token and then sets up the adapter. The presenter reports
 * back through getSystemMessage, which passes the page's items to the adapter and records the page
 * count. Pull-down and pull-up events from SwipyRefreshLayout both go through dataOption, which
 * resets or advances page before asking the presenter to load again.
 */
package com.app.spire.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;

import com.app.spire.R;
import com.app.spire.adapter.SystemMessageAdapter;
import com.app.spire.adapter.viewholder.ViewHolder;
import com.app.spire.network.result.LoginResult;
import com.app.spire.network.result.SystemMessageResult;
import com.app.spire.presenter.PresenterImpl.SystemMessagePresenterImpl;
import com.app.spire.presenter.SystemMessagePresenter;
import com.app.spire.sharedpreferences.SharedPreferences;
import com.app.spire.utils.ActivityUtils;
import com.app.spire.view.SystemMessageView;
import com.app.spire.widget.SwipyRefreshLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class SystemMessageActivity extends BaseActivity implements SystemMessageView,
        SwipyRefreshLayout.OnRefreshListener{

    @Bind(R.id.title_toolbar)
    Toolbar toolbar;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.progress)
    ProgressBar progress;
    @Bind(R.id.error)
    TextView error;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.swipyRefresh)
    SwipyRefreshLayout swipyRefresh;

    /**
     * Backing list given to the adapter; created in initAdapter.
     */
    ArrayList<SystemMessageResult.Message> messages;
    SystemMessageAdapter systemMessageAdapter;
    SystemMessagePresenter systemMessagePresenter;

    /**
     * Read once when the activity object is built; onCreate and every reload use its access token,
     * so login info must already be stored under this key.
     */
    LoginResult loginResult = SharedPreferences.ReadLoginInfo("loginInfo");

    /**
     * page is 1-based and changed only by dataOption; perpage is the page size sent with every
     * request.
     */
    int page = 1;
    int perpage = 10;
    /**
     * Replaced by every response; pull-up loads the next page while "page < totalPage".
     */
    private static int totalPage = 1;

    /**
     * Options that onRefresh and onLoad pass to dataOption.
     */
    private static final int TOP_REFRESH = 1;
    private static final int BOTTOM_REFRESH = 2;
    /**
     * Wait before a pull-down reload, and before the follow-up load of a pull-up.
     */
    private int delayMillis = 500;

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        systemMessagePresenter = new SystemMessagePresenterImpl(this);
        // getSystemMessage writes to systemMessageAdapter, which initAdapter creates only on the
        // next line.
        systemMessagePresenter.getSystemMessage(loginResult.getAccessToken(),String.valueOf(page),String.valueOf(perpage));
        initAdapter();
    }

    private void initTitle() {
        // An empty title keeps the toolbar's own title hidden, so toolbar_title alone shows the
        // screen name.
        toolbar.setTitle("");   // 默认不显示
        toolbar_title.setText(R.string.system_message_txt);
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

    @Override
    protected void onDestroy() {
        systemMessagePresenter.onDestroy();
        super.onDestroy();
    }

    private void initAdapter() {
        messages = new ArrayList<>();
        // convert fills each row with the message text and time, then attaches a click handler
        // that branches on the message's type string.
        systemMessageAdapter = new SystemMessageAdapter(this,messages,R.layout.item_system_message) {
            @Override
            public void convert(ViewHolder holder, final SystemMessageResult.Message t,int position) {
                holder.setText(R.id.item_msg_text, t.getMessage())
                        .setText(R.id.item_msg_time, t.getDatetime());
                AutoUtils.autoSize(holder.getConvertView());
                AutoRelativeLayout rl_msg = holder.getView(R.id.rl_msg);
                rl_msg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type "2" opens MainActivity with checkedId "3" and closes this screen;
                        // "3" opens withdrawals and keeps this screen; "4" opens
                        // ActiveContentActivity with the extras as tid and closes this screen; any
                        // other type only shows a toast.
                        if (t.getType().equals("2")){
                            Bundle bundle = new Bundle();
                            bundle.putString("checkedId","3");
                            ActivityUtils.startActivity(SystemMessageActivity.this, MainActivity.class, bundle);
                            finish();
                        }else if (t.getType().equals("3")){
                            //提现
                            ActivityUtils.startActivity(SystemMessageActivity.this, WithdrawalsActivity.class);
                        }else if (t.getType().equals("4")){
                            Bundle bundle = new Bundle();
                            bundle.putString("tid",t.getExtras());
                            bundle.putString("subject", "");
                            bundle.putString("tagId", "4");
                            ActivityUtils.startActivity(SystemMessageActivity.this, ActiveContentActivity.class, bundle);
                            finish();
                        }else {
                            //系统消息
                            ActivityUtils.toast("系统消息");
                        }
                    }
                });
            }
        };
        listView.setAdapter(systemMessageAdapter);
        swipyRefresh.setOnRefreshListener(this);
    }

    @Override
    public void getSystemMessage(SystemMessageResult systemMessageResult) {
        totalPage = systemMessageResult.getTotalpage();
        systemMessageAdapter.load(systemMessageResult.getLists());
        systemMessageAdapter.notifyDataSetChanged();
    }

    private void dataOption(int option) {
        switch (option) {
            case TOP_REFRESH:
                // Pull-down: after delayMillis, page goes back to 1 and the adapter is emptied
                // before the first page is fetched again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        systemMessageAdapter.clear();
                        systemMessagePresenter.onLoad(
                                loginResult.getAccessToken(),String.valueOf(page),String.valueOf(perpage));
                        ActivityUtils.toast("刷新成功");
                    }
                }, delayMillis);
                break;
            case BOTTOM_REFRESH:
                // Pull-up: checks after 100 ms whether a next page exists and, if so, fetches it
                // after a further delayMillis.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: with totalPage 3, pulls at page 1 and 2 load pages 2 and 3; a
                        // pull at page 3 shows only the no-more toast.
                        if (page < totalPage) {
                            page ++;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    systemMessagePresenter.onLoad(
                                            loginResult.getAccessToken(),String.valueOf(page),String.valueOf(perpage));
                                }
                            }, delayMillis);
                        } else {
                            ActivityUtils.toast(R.string.no_more_txt);
                        }
                    }
                }, 100);
                break;
        }
        // Runs right after the runnables are posted, before any delayed load, so the refresh
        // indicator stops at once.
        swipyRefresh.setRefreshing(false);
    }

    @Override
    public void onRefresh(int index) {
        dataOption(TOP_REFRESH);
    }

    @Override
    public void onLoad(int index) {
        dataOption(BOTTOM_REFRESH);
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
