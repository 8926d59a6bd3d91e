/*
 * Shows a paged list of task banners that it gets through TaskListsPresenter, which reports back
 * through the TaskListsView callbacks. Pulling down after a delay resets to page 1 and reloads.
 * Pulling up fetches the next page until totalPage is reached, and each result is appended to the
 * adapter. The stored login info decides whether the feedback entry shows and whether the settings
 * and banner taps go to the login screen.
 */
package com.app.spire.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.spire.R;
import com.app.spire.activity.ActiveContentActivity;
import com.app.spire.activity.FeedBackActivity;
import com.app.spire.activity.LoginActivity;
import com.app.spire.activity.SetAppActivity;
import com.app.spire.adapter.TaskListsAdapter;
import com.app.spire.adapter.viewholder.ViewHolder;
import com.app.spire.constants.Constants;
import com.app.spire.network.result.LoginResult;
import com.app.spire.network.result.TaskListsResult;
import com.app.spire.presenter.PresenterImpl.TaskListsPresenterImpl;
import com.app.spire.presenter.TaskListsPresenter;
import com.app.spire.sharedpreferences.SharedPreferences;
import com.app.spire.utils.ActivityUtils;
import com.app.spire.utils.ImageUtils;
import com.app.spire.view.TaskListsView;
import com.app.spire.widget.SwipyRefreshLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

public class GameHallFragment extends BaseFragment implements TaskListsView, SwipyRefreshLayout.OnRefreshListener {


    @Bind(R.id.progress)
    ProgressBar progress;
    @Bind(R.id.error)
    TextView error;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.swipyRefresh)
    SwipyRefreshLayout swipyRefresh;
    @Bind(R.id.feedback)
    AutoRelativeLayout feedback;

    /**
     * Selectors for dataOption: top means a full reload, bottom means the next page.
     */
    private static final int TOP_REFRESH = 1;
    private static final int BOTTOM_REFRESH = 2;
    private static final int PAGE_SIZE = 10;
    /**
     * Current page, starting at 1; sent to the presenter as a string together with PAGE_SIZE.
     */
    private int page = 1;
    /**
     * Static, so every instance shares the last total reported by any result.
     */
    private static int totalPage = 1;
    TaskListsPresenter taskListsPresenter;
    TaskListsAdapter taskListsAdapter;
    ArrayList<TaskListsResult.TaskLists> taskListsResults;
    /**
     * Read once when the fragment is built, so logging in or out later is not seen until a new
     * instance is created.
     */
    LoginResult loginResult = SharedPreferences.ReadLoginInfo(Constants.LOGININFO);

    /**
     * Delay in milliseconds before the refresh work and the next-page request run.
     */
    private int delayMillis = 500;

    @OnClick({R.id.feedback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.feedback:
                ActivityUtils.startActivity(getActivity(), FeedBackActivity.class);
                break;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
        // fragment.
        setHasOptionsMenu(true);
        initView();
        // A view made again for this fragment starts over from page 1 with a new presenter, and
        // the old presenter lets go of this view.
        if (taskListsPresenter != null) {
            taskListsPresenter.onDestroy();
        }
        page = 1;
        taskListsPresenter = new TaskListsPresenterImpl(this);
        // The first page is requested before initAdapter builds the adapter that getTaskLists
        // fills.
        taskListsPresenter.getTaskLists(String.valueOf(page), String.valueOf(PAGE_SIZE));
        initAdapter();
    }

    private void initView() {
        // An empty member id hides the feedback entry; any other value shows it.
        if(("").equals(loginResult.getMemberId())){
            feedback.setVisibility(View.GONE);
        }else{
            feedback.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops items added by the host activity or other fragments, so only this
        // menu remains.
        menu.clear();
        inflater.inflate(R.menu.menu_game_hall, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_setting:
                // Settings needs a logged-in member; otherwise the login screen opens instead.
                if (("").equals(loginResult.getMemberId())) {
                    ActivityUtils.startActivity(getActivity(), LoginActivity.class);
                } else {
                    ActivityUtils.startActivity(getActivity(), SetAppActivity.class);
                }
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // The presenter is created in onActivityCreated, so this assumes that call has already
        // happened.
        taskListsPresenter.onDestroy();
        super.onDestroy();
    }

    private void initAdapter() {
        // The adapter gets this same list, and the click handler below reads tid and subject from
        // it by position.
        taskListsResults =  new ArrayList<>();
        taskListsAdapter = new TaskListsAdapter(getActivity(), taskListsResults, R.layout.item_task_lists) {
            @Override
            public void convert(ViewHolder holder, TaskListsResult.TaskLists t, final int position) {
                ImageView imageView = holder.getView(R.id.task);
                ImageUtils.getInstance().displayImage(mContext,t.getBanner(),imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a member id the tap opens login; otherwise it passes tid,
                        // subject and a fixed tagId of "1", then finishes the host activity.
                        if (("").equals(loginResult.getMemberId())) {
                            ActivityUtils.startActivity(getActivity(), LoginActivity.class);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("tid", taskListsResults.get(position).getTid());
                            bundle.putString("subject", taskListsResults.get(position).getSubject());
                            bundle.putString("tagId", "1");
                            ActivityUtils.startActivity(getActivity(), ActiveContentActivity.class, bundle);
                            getActivity().finish();
                        }
                    }
                });
            }
        };

        listView.setAdapter(taskListsAdapter);
        swipyRefresh.setOnRefreshListener(this);
    }

    @Override
    public void getTaskLists(TaskListsResult taskListsResult) {
        // Each result replaces the shared totalPage and appends its items, so pages add up until a
        // top refresh clears them.
        totalPage = taskListsResult.getTotalpage();
        taskListsAdapter.load(taskListsResult.getLists());
        taskListsAdapter.notifyDataSetChanged();
    }

    private void dataOption(int option) {
        switch (option) {
            case TOP_REFRESH:
                // After delayMillis, the page resets to 1, the list clears and page 1 is reloaded;
                // the toast appears as soon as the request is issued, before any data arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //置页码为1，清除分类列表数据然后刷新获取数据
                        page = 1;
                        taskListsAdapter.clear();
                        taskListsAdapter.notifyDataSetChanged();
                        taskListsPresenter.onLoad(String.valueOf(page), String.valueOf(PAGE_SIZE));
                        ActivityUtils.toast("刷新成功");
                    }
                }, delayMillis);

                break;
            case BOTTOM_REFRESH:
                // For example, with page 1 and totalPage 3: after 100 ms page becomes 2 and page 2
                // is requested 500 ms later; the next pull fetches page 3, and a pull after that
                // only shows the no-more toast.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (page < totalPage) {
                            // The page is incremented before the delayed request runs, so the
                            // request reads the new value.
                            page++;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    taskListsPresenter.onLoad(String.valueOf(page), String.valueOf(PAGE_SIZE));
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
        // Runs at once, before either delayed task, so the refresh indicator stops before new data
        // is requested.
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
        // A next page that failed to load is asked for again by the next pull.
        if (page > 1) {
            page--;
        }
        // Only shows the error view; nothing in this class hides it again.
        error.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_hall;
    }


}
