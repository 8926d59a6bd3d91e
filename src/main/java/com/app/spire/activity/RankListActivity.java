/*
 * Shows a paged ranking list for the topic id in the launching intent, lets the user vote on a
 * row, and supports pull-to-refresh and load-more. onCreate asks the list presenter for page 1,
 * and the presenter answers through getAcceptLists, which records the total page count and appends
 * the rows to the adapter. Swipe gestures arrive in onRefresh and onLoad and go through
 * dataOption, which resets or advances page after a delay and asks the presenter to load again.
 * Tapping a row's vote count sends a vote, and getVote writes the new count and vote flag into
 * that row's data and, if the row is on screen, repaints it directly.
 */
package com.app.spire.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;

import com.app.spire.R;
import com.app.spire.adapter.AcceptListsAdapter;
import com.app.spire.adapter.ImageListAdapter;
import com.app.spire.adapter.viewholder.ViewHolder;
import com.app.spire.network.result.AcceptListsResult;
import com.app.spire.network.result.ImageResult;
import com.app.spire.network.result.LoginResult;
import com.app.spire.network.result.VoteResult;
import com.app.spire.presenter.AcceptListsPresenter;
import com.app.spire.presenter.PresenterImpl.AcceptListsPresenterImpl;
import com.app.spire.presenter.PresenterImpl.VotePresenterImpl;
import com.app.spire.presenter.VotePresenter;
import com.app.spire.sharedpreferences.SharedPreferences;
import com.app.spire.utils.ActivityUtils;
import com.app.spire.utils.ImageUtils;
import com.app.spire.view.AcceptListsView;
import com.app.spire.view.VoteView;
import com.app.spire.widget.SwipyRefreshLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class RankListActivity extends BaseActivity implements AcceptListsView, VoteView, SwipyRefreshLayout.OnRefreshListener {
    @Bind(R.id.title_toolbar)
    Toolbar toolbar;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.progress)
    ProgressBar progress;
    @Bind(R.id.error)
    TextView error;
    @Bind(R.id.swipyRefresh)
    SwipyRefreshLayout swipyRefresh;

    /**
     * Read once when the activity is constructed; its access token is sent with every list and
     * vote request.
     */
    LoginResult loginResult = SharedPreferences.ReadLoginInfo("loginInfo");
    AcceptListsPresenter acceptListsPresenter;
    VotePresenter votePresenter;
    AcceptListsAdapter acceptListsAdapter;
    ArrayList<AcceptListsResult.AcceptLists> acceptListsResults;
    RecyclerView recyclerView;
    ImageListAdapter imageListAdapter;
    /**
     * Static, so the value outlives this activity instance and is shared by all of them; each list
     * response overwrites it.
     */
    private static int totalPage = 1;        //总的页数
    private static final int TOP_REFRESH = 1;     //刷新
    private static final int BOTTOM_REFRESH = 2;  //加载
    /**
     * Delay in milliseconds before a refresh resets the list, and before a load-more request is
     * sent.
     */
    private int delayMillis = 500;          //视图刷新的时间

    /**
     * Current 1-based page, sent to the presenter as a string.
     */
    int page = 1;
    int acceptPerpage = 10;
    ArrayList<ImageResult> imageResults;
    /**
     * Topic id from the intent extra "tid", passed unchanged to every list request.
     */
    String tid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rank_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        tid = getIntent().getStringExtra("tid");
        acceptListsPresenter = new AcceptListsPresenterImpl(this);
        votePresenter = new VotePresenterImpl(this);
        // The third argument is the fixed string "0" in every list request in this class; the page
        // and page size go as strings.
        acceptListsPresenter.getAcceptLists(loginResult.getAccessToken(), tid, "0", String.valueOf(page), String.valueOf(acceptPerpage));
        initAdapter();
    }

    /**
     * Builds the backing list and an adapter over it whose convert fills one item_rank_lists row,
     * then attaches the adapter and registers this activity for swipe events.
     */
    private void initAdapter() {
        acceptListsResults = new ArrayList<>();
        acceptListsAdapter = new AcceptListsAdapter(this, acceptListsResults, R.layout.item_rank_lists) {
            @Override
            public void convert(ViewHolder holder, final AcceptListsResult.AcceptLists t, final int position) {

                // These fields are replaced on every bind, so after a pass they hold only the
                // objects of the most recently bound row.
                imageResults = new ArrayList<>();
                imageListAdapter = new ImageListAdapter(imageResults);
                //找到控件
                recyclerView = holder.getView(R.id.recyclerView);
                // Each row gets a horizontal layout manager, so its images form a sideways strip
                // inside the vertical list.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(imageListAdapter);

                //头像
                ImageView head = holder.getView(R.id.head);
                ImageUtils.getInstance().displayCricleImage(mContext, t.getAvatar(), head);
                head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("memberId", t.getMemberId());
                        // The avatar opens the member's profile, passing that row's member id
                        // under the "memberId" key.
                        ActivityUtils.startActivity(RankListActivity.this, PersonalDataActivity.class, bundle);
                    }
                });

                TextView ballot_number = holder.getView(R.id.ballot_number);
                // An isVote of 1 shows the filled like icon, and any other value shows the plain
                // one. setBounds is required because setCompoundDrawables draws using the
                // drawable's own bounds.
                if (t.getIsVote() == 1) {
                    Drawable drawable = getResources().getDrawable(R.mipmap.like_y);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ballot_number.setCompoundDrawables(drawable, null, null, null);
                } else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.like);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    ballot_number.setCompoundDrawables(drawable, null, null, null);
                }
                ballot_number.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The adapter position goes with the request so that getVote can find the
                        // same row in the list and on screen.
                        votePresenter.getVote(loginResult.getAccessToken(), t.getTlid(), position);
                    }
                });
                //其他的
                holder.setText(R.id.nickName, t.getNickname())
                        .setText(R.id.ranking_number, t.getPm())
                        .setText(R.id.ballot_number, t.getVoteCount());
                // Each image is added at its own index, with a notify after each add; with three
                // images that is adds at 0, 1 and 2 and three refreshes of the strip.
                if (t.getImgs().length > 0) {
                    // recycled rows may have been hidden by an earlier item without images
                    recyclerView.setVisibility(View.VISIBLE);
                    for (int i = 0; i < t.getImgs().length; i++) {
                        imageListAdapter.add(i, t.getImgs()[i]);
                        imageListAdapter.notifyDataSetChanged();
                    }
                } else {
                    recyclerView.setVisibility(View.GONE);
                }
                // Applies the autolayout scaling to the bound row's views.
                AutoUtils.autoSize(holder.getConvertView());
            }
        };
        // The swipe listener is set here, after the adapter exists, because the refresh paths
        // clear and load that adapter.
        listView.setAdapter(acceptListsAdapter);
        swipyRefresh.setOnRefreshListener(this);
    }

    private void initTitle() {
        // The built-in title is blanked so that only the custom toolbar_title text shows.
        toolbar.setTitle("");
        toolbar_title.setText(R.string.rank_list_txt);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // getSupportActionBar returns the toolbar only because setSupportActionBar ran first.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setImmerseLayout(toolbar);
    }

    @Override
    protected void onDestroy() {
        // The presenters are shut down before super.onDestroy, while the activity is still intact.
        acceptListsPresenter.onDestroy();
        votePresenter.onDestroy();
        System.gc();
        super.onDestroy();
    }

    /**
     * TOP_REFRESH waits delayMillis, resets page to 1, clears the adapter and reloads page 1.
     * BOTTOM_REFRESH waits 100 ms, then either advances the page and loads it after another
     * delayMillis, or reports that no pages remain. For example, with totalPage 3 and page 2, page
     * becomes 3 and the request goes out about 600 ms after the swipe; at page 3 only the toast
     * appears.
     */
    private void dataOption(int option) {
        switch (option) {
            case TOP_REFRESH:
                // A Handler built with no arguments posts to the current thread's looper, which
                // here is the UI thread the swipe callback runs on.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        acceptListsAdapter.clear();
                        acceptListsPresenter.onLoad(loginResult.getAccessToken(), tid, "0", String.valueOf(page), String.valueOf(acceptPerpage));
                        ActivityUtils.toast("刷新成功");
                    }
                }, delayMillis);
                break;
            case BOTTOM_REFRESH:
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (page < totalPage) {
                            page++;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    acceptListsPresenter.onLoad(loginResult.getAccessToken(), tid, "0", String.valueOf(page), String.valueOf(acceptPerpage));
                                }
                            }, delayMillis);
                        } else {
                            ActivityUtils.toast(R.string.no_more_txt);
                        }
                    }
                }, 100);
                break;
            default:
                break;
        }
        // This runs as soon as the work is posted, so the spinner stops before any delayed reload
        // has started.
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
    public void getAcceptLists(AcceptListsResult acceptListsResult) {
        // totalPage is updated even when the response has no rows, and dataOption compares page
        // against it on the next load-more.
        totalPage = acceptListsResult.getTotalpage();
        if (acceptListsResult.getLists() != null) {
            acceptListsAdapter.load(acceptListsResult.getLists());
            acceptListsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getVote(VoteResult voteResult, int position) {
        // The row's data keeps the vote, so the row shows it whenever it is drawn again.
        acceptListsResults.get(position).setVoteCount(voteResult.getVoteCount());
        acceptListsResults.get(position).setIsVote(1);
        // child views are indexed from the first visible row, not from the adapter start
        ViewGroup view = (ViewGroup) listView.getChildAt(position - listView.getFirstVisiblePosition());
        // A row scrolled off screen has no child view; it shows the new count when rebound from
        // data.
        if (view == null) {
            return;
        }
        // Repaints only the count and the filled like icon, matching what convert shows for a row
        // with isVote 1.
        TextView ballot_number = view.findViewById(R.id.ballot_number);
        ballot_number.setText(new StringBuffer(voteResult.getVoteCount()).append(""));
        Drawable drawable = getResources().getDrawable(R.mipmap.like_y);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ballot_number.setCompoundDrawables(drawable, null, null, null);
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
        // Nothing in this class hides the error view again once it is shown.
        error.setVisibility(View.VISIBLE);
    }
}
