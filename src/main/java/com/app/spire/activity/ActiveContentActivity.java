/*
 * Shows one task with its question list, and lets a logged-in user accept or drop the task, open
 * the submit screen, post a question and vote on questions. onCreate reads the tid, subject and
 * tagId extras, creates five presenters with this activity as their view, then requests the task
 * detail and the first page of questions; the view callbacks below take those results and update
 * the screen. isAccept, set by the detail and follow callbacks, drives both showState and the flag
 * that the accept button sends. Leaving goes through startToMain, and onDestroy releases every
 * presenter.
 */
package com.app.spire.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.spire.R;
import com.app.spire.adapter.QuestionListsAdapter;
import com.app.spire.adapter.viewholder.ViewHolder;
import com.app.spire.constants.Constants;
import com.app.spire.network.result.FollowTaskResult;
import com.app.spire.network.result.LoginResult;
import com.app.spire.network.result.QuestionDoVoteResult;
import com.app.spire.network.result.QuestionListsResult;
import com.app.spire.network.result.TaskDetailResult;
import com.app.spire.presenter.FollowTaskPresenter;
import com.app.spire.presenter.PresenterImpl.FollowTaskPresenterImpl;
import com.app.spire.presenter.PresenterImpl.QuestionDoPresenterImpl;
import com.app.spire.presenter.PresenterImpl.QuestionDoVotePresenterImpl;
import com.app.spire.presenter.PresenterImpl.QuestionListsPresenterImpl;
import com.app.spire.presenter.PresenterImpl.TaskDetailPresenterImpl;
import com.app.spire.presenter.QuestionDoPresenter;
import com.app.spire.presenter.QuestionDoVotePresenter;
import com.app.spire.presenter.QuestionListsPresenter;
import com.app.spire.presenter.TaskDetailPresenter;
import com.app.spire.sharedpreferences.SharedPreferences;
import com.app.spire.utils.ActivityUtils;
import com.app.spire.utils.ImageUtils;
import com.app.spire.view.FollowTaskView;
import com.app.spire.view.QuestionDoView;
import com.app.spire.view.QuestionDoVoteView;
import com.app.spire.view.QuestionListsView;
import com.app.spire.view.TaskDetailView;

import java.util.ArrayList;

/**
 * 活动内容: 任务详情, 接受或放弃任务, 提交答案, 提问和点赞
 */
public class ActiveContentActivity extends BaseActivity implements TaskDetailView, FollowTaskView,
        QuestionListsView, QuestionDoView, QuestionDoVoteView {
    @Bind(R.id.title_toolbar)
    Toolbar toolbar;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.progress)
    ProgressBar progress;
    @Bind(R.id.error)
    TextView error;
    @Bind(R.id.banner)
    ImageView banner;
    @Bind(R.id.description)
    TextView description;
    @Bind(R.id.end_time)
    TextView end_time;
    @Bind(R.id.state)
    TextView state;
    @Bind(R.id.accept_btn)
    Button accept_btn;
    @Bind(R.id.submit_btn)
    Button submit_btn;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.question_edit)
    EditText question_edit;

    private static final int SUBMIT = 1;

    /**
     * Read once when the activity is constructed; an empty member id counts as not logged in for
     * onClick, and the access token goes into every request.
     */
    LoginResult loginResult = SharedPreferences.ReadLoginInfo("loginInfo");
    TaskDetailPresenter taskDetailPresenter;
    FollowTaskPresenter followTaskPresenter;
    QuestionListsPresenter questionListsPresenter;
    QuestionDoPresenter questionDoPresenter;
    QuestionDoVotePresenter questionDoVotePresenter;
    QuestionListsAdapter questionListsAdapter;
    ArrayList<QuestionListsResult.Qlists> qlistses;
    String tid;
    String subject;
    String tagId;
    String content;
    int isAccept;
    /**
     * Page size sent as a string next to page "1", e.g. "1" and "20"; only the first page is
     * requested in this class.
     */
    int perpage = 20;

    @OnClick({R.id.accept_btn, R.id.submit_btn, R.id.send_btn})
    public void onClick(View view) {
        // Every button checks login first: with an empty member id the user is sent to
        // LoginActivity and no request or screen is started.
        if ("".equals(loginResult.getMemberId())) {
            ActivityUtils.startActivity(this, LoginActivity.class);
            return;
        }
        switch (view.getId()) {
            // The flag is the opposite of the current state, e.g. isAccept 1 sends "0" to drop;
            // the screen only changes once getFollowTask reports the new action.
            case R.id.accept_btn:
                // "1" 接受任务, "0" 放弃任务
                followTaskPresenter.getFollowTask(loginResult.getAccessToken(), tid, isAccept == 1 ? "0" : "1");
                break;
            case R.id.submit_btn:
                // content is the description saved by getTaskDetail, so it is still null if the
                // detail has not arrived; SUBMIT is the request code for the result.
                Intent intent = new Intent(this, SubmitActivity.class);
                intent.putExtra("tid", tid);
                intent.putExtra("content", content);
                intent.putExtra("tagId", Constants.SUBMITTOCONTENT);
                startActivityForResult(intent, SUBMIT);
                break;
            case R.id.send_btn:
                // Whitespace-only input counts as empty and only shows a toast; otherwise the
                // untrimmed text is sent, e.g. " hi " passes the check and goes out as " hi ".
                if (!"".equals(question_edit.getText().toString().trim())) {
                    questionDoPresenter.getQuestionDo(loginResult.getAccessToken(), tid, question_edit.getText().toString());
                } else {
                    ActivityUtils.toast("请输入问题");
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_active_content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tagId records where the screen was opened from and later decides where startToMain goes.
        tid = getIntent().getStringExtra("tid");
        subject = getIntent().getStringExtra("subject");
        tagId = getIntent().getStringExtra("tagId");
        // The views are already bound by BaseActivity.onCreate; the subject extra is only a first
        // title, replaced by the task's own subject in getTaskDetail.
        initTitle();
        taskDetailPresenter = new TaskDetailPresenterImpl(this);
        followTaskPresenter = new FollowTaskPresenterImpl(this);
        questionListsPresenter = new QuestionListsPresenterImpl(this);
        questionDoPresenter = new QuestionDoPresenterImpl(this);
        questionDoVotePresenter = new QuestionDoVotePresenterImpl(this);
        // The adapter must exist before the question request goes out, because getQuestionLists
        // loads into it.
        initAdapter();
        taskDetailPresenter.getTaskDetail(loginResult.getAccessToken(), tid);
        questionListsPresenter.getQuestionLists(loginResult.getAccessToken(), tid, "1", String.valueOf(perpage));
    }

    private void initTitle() {
        toolbar.setTitle("");
        toolbar_title.setText(subject);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startToMain();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setImmerseLayout(toolbar);
    }

    private void initAdapter() {
        qlistses = new ArrayList<>();
        // qlistses is handed to the adapter and is also the list getQuestionDoVote searches by
        // tqid.
        questionListsAdapter = new QuestionListsAdapter(this, qlistses, R.layout.item_question_lists) {
            @Override
            public void convert(ViewHolder holder, final QuestionListsResult.Qlists item, int position) {
                ImageView head = holder.getView(R.id.head);
                ImageUtils.getInstance().displayCricleImage(mContext, item.getAvatar(), head);
                holder.setText(R.id.nickName, item.getNickname())
                        .setText(R.id.time, item.getDatetime())
                        .setText(R.id.content, item.getContent())
                        .setText(R.id.vote_number, item.getVoteCount());
                // A view holds one click listener, so setting it on every convert replaces the one
                // left on a recycled row, and the tap votes for the item now shown.
                holder.getView(R.id.vote_number).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        questionDoVotePresenter.getQuestionDoVote(loginResult.getAccessToken(), item.getTqid());
                    }
                });
            }
        };
        // The detail block is taken out of its layout parent because a view can have only one
        // parent, then becomes a non-selectable list header so it scrolls with the questions.
        View detail = findViewById(R.id.detail);
        ((ViewGroup) detail.getParent()).removeView(detail);
        listView.addHeaderView(detail, null, false);
        // Headers are added before setAdapter, which older platform versions require.
        listView.setAdapter(questionListsAdapter);
    }

    /**
     * 从游戏大厅或我的比赛进入时回到主页对应的页签, 从系统消息进入时直接返回
     */
    private void startToMain() {
        if (!Constants.MESSAGETOCONTENT.equals(tagId)) {
            Bundle bundle = new Bundle();
            bundle.putString("checkedId", tagId);
            ActivityUtils.startActivity(this, MainActivity.class, bundle);
        }
        // finish runs on both paths, so this screen is closed either way.
        finish();
    }

    @Override
    public void onBackPressed() {
        startToMain();
    }

    @Override
    protected void onDestroy() {
        // Each presenter is released before super.onDestroy removes the activity from the
        // application's list.
        taskDetailPresenter.onDestroy();
        followTaskPresenter.onDestroy();
        questionListsPresenter.onDestroy();
        questionDoPresenter.onDestroy();
        questionDoVotePresenter.onDestroy();
        super.onDestroy();
    }

    private void showState() {
        // Only 1 counts as accepted: it shows the accepted text, turns the button into drop and
        // shows submit; any other value, such as 0, shows not accepted, offers accept and hides
        // submit.
        if (isAccept == 1) {
            state.setText(R.string.accepted_txt);
            accept_btn.setText(R.string.drop_task_txt);
            submit_btn.setVisibility(View.VISIBLE);
        } else {
            state.setText(R.string.not_accepted_txt);
            accept_btn.setText(R.string.accept_task_txt);
            submit_btn.setVisibility(View.GONE);
        }
    }

    @Override
    public void getTaskDetail(TaskDetailResult taskDetailResult) {
        toolbar_title.setText(taskDetailResult.getSubject());
        ImageUtils.getInstance().displayImage(this, taskDetailResult.getBanner(), banner);
        // Kept in a field because the submit button passes it on to SubmitActivity.
        content = taskDetailResult.getDescription();
        description.setText(content);
        end_time.setText("截止时间:" + taskDetailResult.getExcetime());
        isAccept = taskDetailResult.getIsAccept();
        showState();
    }

    @Override
    public void getFollowTask(FollowTaskResult followTaskResult) {
        // Action "1" gives 1; any other value, null included, gives 0, and showState redraws from
        // it.
        isAccept = "1".equals(followTaskResult.getAction()) ? 1 : 0;
        showState();
    }

    @Override
    public void getQuestionLists(QuestionListsResult questionListsResult) {
        // A null list loads nothing, but the adapter is still notified.
        if (questionListsResult.getLists() != null) {
            questionListsAdapter.load(questionListsResult.getLists());
        }
        questionListsAdapter.notifyDataSetChanged();
    }

    @Override
    public void getQuestionDo() {
        // After a question is posted the box is emptied, the list cleared, and page "1" of 20
        // requested again, so the list is rebuilt from the first page.
        question_edit.setText("");
        questionListsAdapter.clear();
        questionListsPresenter.onLoad(loginResult.getAccessToken(), tid, "1", String.valueOf(perpage));
    }

    @Override
    public void getQuestionDoVote(QuestionDoVoteResult questionDoVoteResult) {
        // Every item whose tqid matches gets the returned count, with no early exit, then the list
        // is redrawn once.
        for (int i = 0; i < qlistses.size(); i++) {
            if (qlistses.get(i).getTqid().equals(questionDoVoteResult.getTqid())) {
                qlistses.get(i).setVoteCount(questionDoVoteResult.getVoteCount());
            }
        }
        questionListsAdapter.notifyDataSetChanged();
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
