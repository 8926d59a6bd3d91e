/*
 * Shows the user's level, the progress toward the next level and a list of contacts, each row with
 * a button that can open a contact screen. onCreate sets up the toolbar, creates the presenter and
 * requests the data with the stored access token, then builds the adapter around an empty list.
 * Results arrive through the MyExperienceView methods at the end of the class. getMyExperience
 * stores the level, which decides for every row whether the contact button opens ContactActivity
 * or is painted gray, and then fills the adapter.
 */
package com.app.spire.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;

import com.app.spire.R;
import com.app.spire.adapter.ExperienceAdapter;
import com.app.spire.adapter.viewholder.ViewHolder;
import com.app.spire.network.result.LoginResult;
import com.app.spire.network.result.MyExperienceResult;
import com.app.spire.network.result.MyExperienceResult.MyExperienceList;
import com.app.spire.presenter.MyExperiencePresenter;
import com.app.spire.presenter.PresenterImpl.MyExperiencePresenterImpl;
import com.app.spire.sharedpreferences.SharedPreferences;
import com.app.spire.utils.ActivityUtils;
import com.app.spire.utils.ImageUtils;
import com.app.spire.view.MyExperienceView;
import com.app.spire.widget.CustomScrollview;

import java.util.ArrayList;

public class ExperienceActivity extends BaseActivity implements MyExperienceView {
    @Bind(R.id.title_toolbar)
    Toolbar toolbar;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.level)
    TextView level;
    @Bind(R.id.experience_value)
    ProgressBar experience_value;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.progress)
    ProgressBar progress;
    @Bind(R.id.error)
    TextView error;
    @Bind(R.id.scrollView)
    CustomScrollview scrollView;
    /**
     * Read from shared preferences under the key loginInfo when the instance is constructed,
     * before onCreate runs.
     */
    LoginResult loginResult =
            SharedPreferences.ReadLoginInfo("loginInfo");
    /**
     * Holds the numeric level; it stays 0 until getMyExperience runs, so rows
     * bound before the response show a gray, inactive contact button.
     */
    private int memberLevel;
    /**
     * Backing list handed to the adapter in initAdapter. It starts empty, and rows arrive through
     * experienceAdapter.load.
     */
    ArrayList<MyExperienceList> experienceLists;
    ExperienceAdapter experienceAdapter;
    MyExperiencePresenter myExperiencePresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        myExperiencePresenter = new MyExperiencePresenterImpl(this);
        // getMyExperience uses experienceAdapter, which initAdapter creates on the next line, so
        // the response must be delivered after onCreate finishes.
        myExperiencePresenter.getMyExperience(loginResult.getAccessToken());
        initAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_experience;
    }

    private void initTitle() {
        toolbar.setTitle("");
        toolbar_title.setText(R.string.contact_teacher_txt);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_back); //设置导航栏图标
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
        // Releases the presenter before the base class tears the activity down.
        myExperiencePresenter.onDestroy();
        super.onDestroy();
    }

    private void initAdapter() {
        // Scrolls the outer scroll view to the top and makes the nested list unfocusable, so the
        // list does not take focus inside the scroll view.
        scrollView.smoothScrollTo(0, 0);
        listView.setFocusable(false);
        experienceLists = new ArrayList<MyExperienceList>();
        experienceAdapter = new ExperienceAdapter(this, experienceLists, R.layout.item_experience) {
            @Override
            public void convert(ViewHolder holder, final MyExperienceList t, int position) {
                ImageView head = holder.getView(R.id.head);
                ImageUtils.getInstance().displayCricleImage(mContext, t.getAvatar(), head);
                holder.setText(R.id.tag, t.getTag())
                        .setText(R.id.nickName, t.getNickname()+"\t"+t.getTruename())
                        .setText(R.id.content, t.getIntro());
                final Button contact_btn = holder.getView(R.id.contact_btn);
                // A level of 7 or more gets a working contact button. For example, level 6 leaves
                // the button without a listener and paints it gray. memberLevel is one value for
                // the whole screen, so every row takes the same branch in a given pass.
                if (memberLevel >= 7) {
                    contact_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Hands the row's fields to ContactActivity under these string keys,
                            // which the receiving screen must read by the same names.
                            Bundle bundle = new Bundle();
                            bundle.putString("tag", t.getTag());
                            bundle.putString("nickName", t.getNickname()+"\t"+t.getTruename());
                            bundle.putString("avatar", t.getAvatar());
                            bundle.putString("intro", t.getIntro());
                            bundle.putString("tuid", t.getTuid());
                            ActivityUtils.startActivity(ExperienceActivity.this, ContactActivity.class, bundle);
                        }
                    });
                } else {
                    contact_btn.setBackgroundColor(getResources().getColor(R.color.gray));
                }
            }
        };
        listView.setAdapter(experienceAdapter);

    }

    @Override
    public void getMyExperience(MyExperienceResult myExperienceResult) {
        memberLevel = myExperienceResult.getLevel();
        level.setText(myExperienceResult.getLevel() + "");
        // getLevelUp is scaled by 100 and truncated to an int, so a value of 0.456 gives 45.6,
        // which becomes progress 45.
        int LevelUp = (int) (myExperienceResult.getLevelUp() * 100);
        experience_value.setProgress(LevelUp);
        // load passes the new rows to the adapter, and notifyDataSetChanged redraws the list. Rows
        // drawn earlier with memberLevel still 0 are rebuilt with the real level.
        experienceAdapter.load(myExperienceResult.getLists());
        experienceAdapter.notifyDataSetChanged();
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
        // Only reveals the error text. The progress view stays as the other callbacks left it.
        error.setVisibility(View.VISIBLE);
    }
}
