/*
 * Lists the signed-in member's tasks, with paging and pull-to-refresh. When the activity is
 * created, it either shows the not-logged-in panel or creates MyTasksPresenterImpl and requests
 * page 1. It then builds an adapter over an empty list and registers itself as the
 * SwipyRefreshLayout listener. The presenter hands each page to getMyTasks, which records the
 * total page count and loads the rows into the adapter. A top pull resets to page 1, a bottom pull
 * advances while page is below the total, and a returned submission also reloads from page 1.
 */
package com.app.spire.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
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
import com.app.spire.activity.RankListActivity;
import com.app.spire.activity.RegisterActivity;
import com.app.spire.activity.SetAppActivity;
import com.app.spire.activity.SubmitActivity;
import com.app.spire.adapter.MyTasksAdapter;
import com.app.spire.adapter.viewholder.ViewHolder;
import com.app.spire.network.result.LoginResult;
import com.app.spire.network.result.MyTasksResult;
import com.app.spire.presenter.MyTasksPresenter;
import com.app.spire.presenter.PresenterImpl.MyTasksPresenterImpl;
import com.app.spire.sharedpreferences.SharedPreferences;
import com.app.spire.utils.ActivityUtils;
import com.app.spire.utils.ImageUtils;
import com.app.spire.view.MyTasksView;
import com.app.spire.widget.SwipyRefreshLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class MyMatchFragment extends BaseFragment implements MyTasksView,
						SwipyRefreshLayout.OnRefreshListener{

	@Bind(R.id.listView)ListView listView;
	@Bind(R.id.progress)ProgressBar progress;
	@Bind(R.id.error)TextView error;
	@Bind(R.id.swipyRefresh)SwipyRefreshLayout swipyRefresh;
	@Bind(R.id.not_login)AutoRelativeLayout not_login;
	/**
	 * Created only for a signed-in user in initView and null otherwise, which is why onDestroy
	 * checks it.
	 */
	MyTasksPresenter myTasksPresenter;
	MyTasksAdapter  myTasksAdapter;
	ArrayList<MyTasksResult.MyTasks> myTaskses;
	/**
	 * Read once at creation; every signed-in test in this class uses this snapshot.
	 */
	LoginResult loginResult = SharedPreferences.ReadLoginInfo("loginInfo");
	/**
	 * Current page, counted from 1. page and perpage are sent to the presenter as strings.
	 */
	int page = 1;
	int perpage = 10;
	/**
	 * Delay before a top refresh runs, and before the load that follows a successful bottom pull.
	 */
	private int delayMillis = 500;
	private static final int TOP_REFRESH = 1;
	private static final int BOTTOM_REFRESH = 2;
	/**
	 * Static, so every instance shares one value. getMyTasks overwrites it from each response, and
	 * the bottom pull compares page against it.
	 */
	private static int totalPage = 1;
	private static final int PAGE_SIZE = 10;
	/**
	 * Request code checked in onActivityResult. It has the same value as TOP_REFRESH, but the two
	 * are used in different switches.
	 */
	private static final int SUBMIT = 1;

	@OnClick({R.id.login_btn,R.id.register_btn,R.id.feedback})
	public void onClick(View v){
		switch (v.getId()){
			case R.id.login_btn:
				ActivityUtils.startActivity(getActivity(), LoginActivity.class);
				break;
			case R.id.register_btn:
				ActivityUtils.startActivity(getActivity(), RegisterActivity.class);
				break;
			case R.id.feedback:
				ActivityUtils.startActivity(getActivity(), FeedBackActivity.class);
				break;
		}
	}

	@Override public int getLayoutId() {
		return R.layout.fragment_my_match;
	}

	@Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHasOptionsMenu(true);
		// getMyTasks uses myTasksAdapter, so the presenter's callback from the request made in
		// initView must arrive after initAdapter has run.
		initView();
		initAdapter();
		// Signed out there is no presenter, so the list is not pulled.
		if (myTasksPresenter != null) {
			swipyRefresh.setOnRefreshListener(this);
		}
	}

	private void initView(){

		if ("".equals(loginResult.getMemberId())){
			not_login.setVisibility(View.VISIBLE);
		}else {
			not_login.setVisibility(View.GONE);

			myTasksPresenter = new MyTasksPresenterImpl(this);
			myTasksPresenter.getMyTasksResult(loginResult.getAccessToken(),
					String.valueOf(page), String.valueOf(perpage));
		}
	}

	private void initAdapter(){
		myTaskses = new ArrayList<>();
		// Anonymous subclass whose convert fills one recycled row for task t at the given
		// position.
		myTasksAdapter = new MyTasksAdapter(getActivity(),myTaskses,R.layout.item_my_task) {
			@Override public void convert(ViewHolder holder,final MyTasksResult.MyTasks t,int position) {
				ImageView imageView = holder.getView(R.id.task);
				ImageUtils.getInstance().displayImage(mContext,t.getBanner(),imageView);
				TextView ranking_number = holder.getView(R.id.ranking_number);

				holder.setText(R.id.message,t.getStitle())
						.setText(R.id.end_time,"截止:"+t.getExcetime());

				final Button submit_btn = holder.getView(R.id.submit_btn);
				// A recycled row keeps the last task's colour and ranking, so both are reset first.
				submit_btn.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
				ranking_number.setText("");
				// Status "0" shows the submit text with the opponent count; "1", "2" and "3" show
				// vote, award or not-winning with the ranking. "3", "-1" and any other code, which
				// is shown as not started, also turn the button gray.
				if (t.getStatus().equals("0")){
					/**专属任务提交答案按钮*/
					submit_btn.setText(R.string.submit_active_txt);
					ranking_number.setText("对手:"+t.getbAnswerCount());
				}else if (t.getStatus().equals("1")){
					/**投票按钮*/
					submit_btn.setText(R.string.vote_txt);
					ranking_number.setText("排名:"+t.getPm());
				}else if (t.getStatus().equals("2")){
					/**获得奖励按钮*/
					submit_btn.setText(R.string.award_txt);
					ranking_number.setText("排名:"+t.getPm());
				}else if (t.getStatus().equals("3")){
					/**未中奖按钮*/
					submit_btn.setText(R.string.not_winning_txt);
					ranking_number.setText("排名:"+t.getPm());
					submit_btn.setBackgroundColor(mContext.getResources().getColor(R.color.gray));
				}else if (t.getStatus().equals("-1")){
					/**过期按钮*/
					submit_btn.setText(R.string.expired_txt);
					// An expired task with ranking "0" shows the opponent count instead of the
					// ranking.
					if (t.getPm().equals("0")){
						ranking_number.setText("对手:"+t.getbAnswerCount());
					}else {
						ranking_number.setText("排名:"+t.getPm());
					}

					submit_btn.setBackgroundColor(mContext.getResources().getColor(R.color.gray));
				}else{
					/**尚未开始按钮*/
					submit_btn.setText(R.string.not_start_txt);
					submit_btn.setBackgroundColor(mContext.getResources().getColor(R.color.gray));
				}

				// Applies AutoLayout scaling to the row view after its content is set.
				AutoUtils.autoSize(holder.getConvertView());
				// The listener is reattached on every convert so that it captures this row's task
				// t, not a task from an earlier use of the recycled view.
				submit_btn.setOnClickListener(new View.OnClickListener() {
					@Override public void onClick(View v) {
						// Only statuses "0", "1" and "2" act; for any other code the click has no
						// effect.
						if (t.getStatus().equals("0")){
							/**专属任务提交答案*/
							Intent intent = new Intent(getActivity(),SubmitActivity.class);
							intent.putExtra("content",t.getDescription());
							intent.putExtra("tid",t.getTid());
							intent.putExtra("tagId","1");
							// Started for a result with the SUBMIT code, so onActivityResult can
							// reload the list when the submit screen returns.
							startActivityForResult(intent,SUBMIT);
						}else if (t.getStatus().equals("1")){
							/**投票*/
							Bundle bundle = new Bundle();
							bundle.putString("tid",t.getTid());
							ActivityUtils.startActivity(getActivity(), RankListActivity.class,bundle);
						}else if (t.getStatus().equals("2")){
							/**获得奖励*/
							ActivityUtils.toast("已获得奖励!");
						}
					}
				});

				// Opens the task content with tagId "2" (the submit path uses "1"), then finishes
				// the host activity.
				imageView.setOnClickListener(new View.OnClickListener() {
					@Override public void onClick(View v) {
						Bundle bundle = new Bundle();
						bundle.putString("tid",t.getTid());
						bundle.putString("subject",t.getSubject());
						bundle.putString("tagId","2");
						ActivityUtils.startActivity(getActivity(), ActiveContentActivity.class,bundle);
						getActivity().finish();
					}
				});
			}
		};

		listView.setAdapter(myTasksAdapter);
	}

	/**
	 * The presenter is null when the user was signed out at creation.
	 */
	@Override public void onDestroy() {
		if (myTasksPresenter != null) {
			myTasksPresenter.onDestroy();
		}
		super.onDestroy();
	}

	@Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Removes items added by the host or other fragments, so only this fragment's menu is
		// shown.
		menu.clear();
		inflater.inflate(R.menu.menu_my_match,menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()){
			case R.id.nav_setting:
				if ("".equals(loginResult.getMemberId())){
					ActivityUtils.startActivity(getActivity(), LoginActivity.class);
				}else{
					ActivityUtils.startActivity(getActivity(), SetAppActivity.class);
				}
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override public void showLoading() {
		progress.setVisibility(View.VISIBLE);
	}

	@Override public void hideLoading() {
		progress.setVisibility(View.GONE);
	}

	@Override public void showError() {
		error.setVisibility(View.VISIBLE);
	}

	@Override public void getMyTasks(MyTasksResult myTasksResult) {
		error.setVisibility(View.GONE);
		// Stored before the rows are loaded, so the next bottom pull compares page against this
		// response's page count.
		totalPage = myTasksResult.getTotalpage();
		myTasksAdapter.load(myTasksResult.getLists());
		myTasksAdapter.notifyDataSetChanged();
	}

	/**
	 * Both branches only post delayed work, so the refresh indicator at the end is switched off at
	 * once, before any reload runs.
	 */
	private void dataOption(int option){
		switch (option){
			case TOP_REFRESH:
				/**顶部刷新*/
				new Handler().postDelayed(new Runnable() {
					@Override public void run() {
						// Resets paging and clears the rows before the page-1 request, so the old
						// rows are gone when page 1 arrives.
						page = 1;
						myTasksAdapter.clear();
						myTasksPresenter.onLoad(loginResult.getAccessToken(),
								String.valueOf(page), String.valueOf(perpage));
						ActivityUtils.toast("刷新成功");
					}
				}, this.delayMillis);
				break;
			case BOTTOM_REFRESH:
				/**底部刷新*/
				new Handler().postDelayed(new Runnable() {
					@Override public void run() {
						// For example, with totalPage 3: from page 2, page moves to 3 and loads
						// after a further delay; at page 3, only the no-more toast is shown.
						if (page < totalPage) {
							page++;
							new Handler().postDelayed(new Runnable() {
								@Override public void run() {
									myTasksPresenter.onLoad(loginResult.getAccessToken(),
											String.valueOf(page), String.valueOf(perpage));
								}
							}, delayMillis);
						}else{
							ActivityUtils.toast(R.string.no_more_txt);
						}
					}
				}, 100);
				break;
		}
		swipyRefresh.setRefreshing(false);
	}

	/**
	 * The index passed by the layout is ignored; both callbacks go through dataOption.
	 */
	@Override public void onRefresh(int index) {
		this.dataOption(TOP_REFRESH);
	}

	@Override public void onLoad(int index) {
		this.dataOption(BOTTOM_REFRESH);
	}

	@Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Any result other than cancel triggers the reload, and the switch handles only SUBMIT.
		if(resultCode != Activity.RESULT_CANCELED){
			switch (requestCode) {
				case SUBMIT:
					// Same reset as a top refresh, but with no delay and using getMyTasksResult
					// instead of onLoad.
					page = 1;
					myTasksAdapter.clear();
					myTasksPresenter.getMyTasksResult(loginResult.getAccessToken(),
							String.valueOf(page),String.valueOf(perpage));
			}
		}
	}
}
