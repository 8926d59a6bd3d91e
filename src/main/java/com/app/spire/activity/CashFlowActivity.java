/*
 * Shows the signed-in user's wallet transaction history as a paged list. On creation it requests
 * page one through the pay-list presenter with the stored access token. Each result arrives in
 * getPayLists, which hands the rows to the adapter and records the total page count. Pulling down
 * clears the list and reloads page one, and pulling up advances the page counter while it is below
 * the total. The page counter, totalPage and the adapter's list are shared between these callbacks
 * and the delayed runnables.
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
import com.app.spire.adapter.CashFlowAdapter;
import com.app.spire.adapter.viewholder.ViewHolder;
import com.app.spire.network.result.LoginResult;
import com.app.spire.network.result.PayListsResult;
import com.app.spire.presenter.PayListsPresenter;
import com.app.spire.presenter.PresenterImpl.PayListsPresenterImpl;
import com.app.spire.sharedpreferences.SharedPreferences;
import com.app.spire.utils.ActivityUtils;
import com.app.spire.view.PayListsView;
import com.app.spire.widget.SwipyRefreshLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

/**
 * 钱包流水界面
 */

public class CashFlowActivity extends BaseActivity implements PayListsView, SwipyRefreshLayout.OnRefreshListener {
    /**
     * Option codes for dataOption: a top pull reloads from page one, and a bottom pull loads the
     * next page.
     */
    private static final int TOP_REFRESH = 1;
    private static final int BOTTOM_REFRESH = 2;
    /**
     * Last total page count reported by a result; it is static, so every instance of this screen
     * shares it.
     */
    private static int totalPage = 1;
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
    PayListsPresenter payListsPresenter;
    CashFlowAdapter cashFlowAdapter;
    ArrayList<PayListsResult.PayLists> payListses;
    /**
     * Read when the activity object is constructed; its access token is passed with every page
     * request.
     */
    LoginResult loginResult = SharedPreferences.ReadLoginInfo("loginInfo");
    /**
     * Current page number sent with each request, starting at 1, with perpage rows asked for per
     * page.
     */
    int page = 1;
    int perpage = 10;
    /**
     * Delay in milliseconds before a reload or next-page request is issued after a pull gesture.
     */
    private int delayMillis = 500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        payListsPresenter = new PayListsPresenterImpl(this);
        payListsPresenter.getPayLists(loginResult.getAccessToken(), String.valueOf(page), String.valueOf(perpage));
        initAdapter();
    }


    private void initTitle() {
        toolbar.setTitle("");
        toolbar_title.setText(R.string.cash_flow_txt);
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
        payListsPresenter.onDestroy();
        super.onDestroy();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_cash_flow;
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


    private void initAdapter() {
        payListses = new ArrayList<>();
        cashFlowAdapter = new CashFlowAdapter(this, payListses, R.layout.item_paylist) {
            @Override
            public void convert(ViewHolder holder, PayListsResult.PayLists t, int position) {
                TextView datetime = holder.getView(R.id.datetime);
                datetime.setText(t.getDatetime());
                TextView amount = holder.getView(R.id.amount);
                // A type of "1" shows the amount with a plus sign and any other type with a minus,
                // so type "2" with amount "30" displays as "-30".
                if (t.getType().equals("1")) {
                    amount.setText("+" + t.getAmount());
                } else {
                    amount.setText("-" + t.getAmount());
                }
                TextView amount_after = holder.getView(R.id.amount_after);
                amount_after.setText(t.getAmountNow());
                AutoUtils.autoSize(holder.getConvertView());
            }
        };
        listView.setAdapter(cashFlowAdapter);
        swipyRefresh.setOnRefreshListener(this);
    }

    @Override
    public void getPayLists(PayListsResult payListsResult) {
        // Each page result overwrites the total page count, so the bottom-load check uses the
        // latest value; the rows go to the adapter's load and the list is redrawn.
        totalPage = payListsResult.getTotalpage();
        cashFlowAdapter.load(payListsResult.getPayLists());
        cashFlowAdapter.notifyDataSetChanged();
    }

    private void dataOption(int option) {
        switch (option) {
            // 刷新操作
            case TOP_REFRESH:
                // After a 500 ms delay the page resets to 1 and the adapter is emptied before page
                // one is requested, so the reloaded rows are not added after the old ones.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        cashFlowAdapter.clear();
                        payListsPresenter.onLoad(loginResult.getAccessToken(), String.valueOf(page), String.valueOf(perpage));
                        ActivityUtils.toast("刷新成功");
                    }
                }, delayMillis);
                break;
            case BOTTOM_REFRESH:
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // With page 1 and totalPage 3, a pull raises page to 2 and requests it 500
                        // ms later; once page equals totalPage, only the no-more-data toast is
                        // shown.
                        if (page < totalPage) {
                            page++;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    payListsPresenter.onLoad(loginResult.getAccessToken(), String.valueOf(page), String.valueOf(perpage));
                                }
                            }, delayMillis);
                        } else {
                            ActivityUtils.toast(R.string.no_more_txt);
                        }
                    }
                }, 100);

                break;
        }
        // Runs right after the runnables are posted, not after they finish, so the refresh
        // indicator is dismissed before the delayed request goes out.
        swipyRefresh.setRefreshing(false);
    }

    /**
     * Both gestures ignore the index argument and choose the action only by which callback fired.
     */
    @Override
    public void onRefresh(int index) {
        dataOption(TOP_REFRESH);
    }

    @Override
    public void onLoad(int index) {
        dataOption(BOTTOM_REFRESH);
    }
}
