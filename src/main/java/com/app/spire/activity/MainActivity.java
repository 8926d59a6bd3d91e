/*
 * Hosts the main screen: a toolbar with a side drawer, a bottom radio group that swaps tab
 * fragments inside fragment_ins, and a drawer header with the member's avatar, name, amount and
 * level progress. The first tab comes from the "checkedId" intent extra and later tabs from radio
 * checks. Each switch begins a new transaction in the shared transaction field and hides every
 * fragment already created, then one check* method shows or lazily adds its fragment and commits.
 * An empty stored member id sends drawer actions to LoginActivity and skips the profile fetch,
 * which otherwise runs through the presenter on each resume.
 */
package com.app.spire.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.spire.R;
import com.app.spire.application.SpireApplication;
import com.app.spire.fragment.GameHallFragment;
import com.app.spire.fragment.MyClubFragment;
import com.app.spire.fragment.MyInformFragment;
import com.app.spire.fragment.MyMatchFragment;
import com.app.spire.network.result.LoginResult;
import com.app.spire.network.result.MemberRecordResult;
import com.app.spire.presenter.MemberRecordPresenter;
import com.app.spire.presenter.PresenterImpl.MemberRecordPresenterImpl;
import com.app.spire.sharedpreferences.SharedPreferences;
import com.app.spire.utils.ActivityUtils;
import com.app.spire.utils.ImageUtils;
import com.app.spire.view.MemberRecordView;
import com.zhy.autolayout.AutoRelativeLayout;

public class MainActivity extends BaseActivity implements MemberRecordView {

    @Bind(R.id.title_toolbar)
    Toolbar toolbar;
    @Bind(R.id.gameHall)
    RadioButton gameHall;
    @Bind(R.id.myMatch)
    RadioButton myMatch;
    @Bind(R.id.myInform)
    RadioButton myInform;
    /**
     * switchFragment and onCheckedChanged begin this transaction and the check* methods commit it.
     * A committed transaction can't be committed again, so every check* call needs a freshly begun
     * one.
     */
    private FragmentTransaction transaction;
    @Bind(R.id.bootom_group)
    RadioGroup bootom_group;
    @Bind(R.id.fragment_ins)
    AutoRelativeLayout fragment_ins;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.dl_left)
    DrawerLayout mDrawerLayout;
    @Bind(R.id.head_img)
    ImageView head_img;
    @Bind(R.id.experience_value)
    ProgressBar experience_value;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.cash_flow)
    TextView cash_flow;

    private ActionBarDrawerToggle mDrawerToggle;
    /**
     * Tab shown first: "1" is the game hall, "2" my match and "3" my inform. initView replaces it
     * with the intent's "checkedId" extra when that extra is present.
     */
    String checkedId = "1";
    /**
     * Evaluated once when the activity object is constructed, before onCreate, and never re-read
     * here. A change to the stored login only shows up in a new MainActivity instance.
     */
    LoginResult loginResult = SharedPreferences.ReadLoginInfo("loginInfo");

    MemberRecordPresenter memberRecordPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @OnClick({R.id.head_img, R.id.withdrawals, R.id.feedback_rela, R.id.invite_friends_rela, R.id.set_rela})
    public void onClick(View view) {
        switch (view.getId()) {
            // Finishes this screen and starts a new MainActivity with checkedId "3", so it reopens
            // on the my-inform tab and reads the stored login again.
            case R.id.head_img:
                finish();
                Bundle bundle = new Bundle();
                bundle.putString("checkedId", "3");
                ActivityUtils.startActivity(this, MainActivity.class, bundle);
                break;
            // This drawer row and the three below it open their screen only when the stored member
            // id is non-empty; an empty id opens LoginActivity instead.
            case R.id.withdrawals:
                if ("".equals(loginResult.getMemberId())) {
                    ActivityUtils.startActivity(this, LoginActivity.class);
                } else {
                    ActivityUtils.startActivity(this, WithdrawalsActivity.class);
                }
                break;
            case R.id.feedback_rela:
                if ("".equals(loginResult.getMemberId())) {
                    ActivityUtils.startActivity(this, LoginActivity.class);
                } else {
                    ActivityUtils.startActivity(this, FeedBackActivity.class);
                }
                break;
            case R.id.invite_friends_rela:
                if ("".equals(loginResult.getMemberId())) {
                    ActivityUtils.startActivity(this, LoginActivity.class);
                } else {
                    ActivityUtils.startActivity(this, InviteFriendsActivity.class);
                }
                break;
            case R.id.set_rela:
                if ("".equals(loginResult.getMemberId())) {
                    ActivityUtils.startActivity(this, LoginActivity.class);
                } else {
                    ActivityUtils.startActivity(this, SetAppActivity.class);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first because initTitle and initView dereference the bound
        // views. The presenter is created last, but still before onResume first uses it.
        super.onCreate(savedInstanceState);
        initTitle();
        initView();
        memberRecordPresenter = new MemberRecordPresenterImpl(this);
    }

    private void initView() {
        if (getIntent().getStringExtra("checkedId") != null) {
            checkedId = getIntent().getStringExtra("checkedId");
        }
        // The first tab is selected before the listener is attached. That way the setChecked calls
        // inside switchFragment don't also fire onCheckedChanged and commit a second transaction.
        switchFragment(checkedId);
        bootom_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Same sequence as switchFragment: a new transaction, hide every fragment, then
                // the chosen check* method shows or adds one fragment and commits.
                transaction = getSupportFragmentManager().beginTransaction();
                hideFragemnts(transaction);
                switch (checkedId) {
                    case R.id.gameHall://游戏大厅
                        checkGameHallFragment();
                        break;
                    case R.id.myMatch:
                        checkMyMatchFragment();
                        break;
                    case R.id.myInform:
                        checkMyInformFragment();
                        break;
                }
            }
        });
    }

    private void initTitle() {
        toolbar.setTitle("");
        toolbar_title.setText(R.string.app_name);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toggle ties the drawer to the toolbar's navigation button, so tapping that button
        // opens and closes dl_left.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.open, R.string.close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }
        };
        // syncState puts the toggle's indicator on the toolbar. The menus icon is set afterwards
        // so that it is the one that remains.
        mDrawerToggle.syncState();
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        toolbar.setNavigationIcon(R.mipmap.menus);
        setImmerseLayout(toolbar);
    }

    @Override
    protected void onResume() {
        // Re-fetches the member record on every resume, for example after returning from
        // WithdrawalsActivity, but only when a member id is stored. The result arrives through
        // getMemberRecord.
        if(!"".equals(loginResult.getMemberId())) {
            memberRecordPresenter.getMemberRecord(loginResult.getAccessToken(), loginResult.getMemberId());
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        memberRecordPresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * A non-null id other than "1", "2" or "3", say "4", matches no branch. The begun transaction
     * and its hides are then never committed and the current fragment stays. A null id falls back
     * to the game hall.
     */
    public void switchFragment(String checkId) {
        transaction = getSupportFragmentManager().beginTransaction();
        hideFragemnts(transaction);
        if (checkId != null) {
            if (checkId.equals("2")) {
                checkMyMatchFragment();
                myMatch.setChecked(true);
            } else if (checkId.equals("3")) {
                checkMyInformFragment();
                myInform.setChecked(true);
            } else if (checkId.equals("1")) {
                checkGameHallFragment();
                gameHall.setChecked(true);
            }
        } else {
            checkGameHallFragment();
            gameHall.setChecked(true);
        }
    }

    /**
     * Hides every fragment created so far, the club fragment included, so that only the one the
     * following check* call shows or adds stays visible. Fragments not yet created are null and
     * skipped.
     */
    private void hideFragemnts(FragmentTransaction fragmentTransaction) {
        if (gameHallFragment != null) {
            fragmentTransaction.hide(gameHallFragment);
        }
        if (myMatchFragment != null) {
            fragmentTransaction.hide(myMatchFragment);
        }
        if (myInformFragment != null) {
            fragmentTransaction.hide(myInformFragment);
        }
        if (myClubFragment != null) {
            fragmentTransaction.hide(myClubFragment);
        }
    }

    /**
     * Created on first selection and then kept. Switching tabs hides and shows them instead of
     * replacing them, so each keeps its state between switches.
     */
    GameHallFragment gameHallFragment;
    MyMatchFragment myMatchFragment;
    MyInformFragment myInformFragment;
    MyClubFragment myClubFragment;

    /**
     * The caller must have begun transaction and normally hidden the others. This sets the title,
     * adds the fragment on first use or shows the existing one, then commits; the other three
     * check* methods follow the same pattern.
     */
    public void checkGameHallFragment() {
        toolbar_title.setText(R.string.game_hall_txt);
        if (gameHallFragment == null) {
            gameHallFragment = new GameHallFragment();
            transaction.add(R.id.fragment_ins, gameHallFragment);
        } else {
            transaction.show(gameHallFragment);
        }
        transaction.commit();
    }

    public void checkMyMatchFragment() {
        toolbar_title.setText(R.string.my_match_txt);
        if (myMatchFragment == null) {
            myMatchFragment = new MyMatchFragment();
            transaction.add(R.id.fragment_ins, myMatchFragment);
        } else {
            transaction.show(myMatchFragment);
        }
        transaction.commit();
    }

    public void checkMyInformFragment() {
        toolbar_title.setText(R.string.personal_data_txt);
        if (myInformFragment == null) {
            myInformFragment = new MyInformFragment();
            transaction.add(R.id.fragment_ins, myInformFragment);
        } else {
            transaction.show(myInformFragment);
        }
        transaction.commit();
    }

    public void checkMyClubFragment() {
        toolbar_title.setText(R.string.my_club_txt);
        if (myClubFragment == null) {
            myClubFragment = new MyClubFragment();
            transaction.add(R.id.fragment_ins, myClubFragment);
        } else {
            transaction.show(myClubFragment);
        }
        transaction.commit();
    }

    @Override
    public void getMemberRecord(MemberRecordResult memberRecordResult) {
        ImageUtils.getInstance().displayCricleImage(this, memberRecordResult.getAvatar(), head_img);
        name.setText(memberRecordResult.getNickname());
        // The amount goes on the first line after a currency sign and a tab, with a fixed label on
        // the second line.
        cash_flow.setText("￥\t" + memberRecordResult.getAmount() + "\n" + "现金流");
        // getLevelUp is multiplied by 100 and truncated to an int for the progress bar: 0.375
        // gives 37.5, which casts to 37.
        int LevelUp = (int)(memberRecordResult.getLevelUp()*100);
        experience_value.setProgress(LevelUp);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {

    }

    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Two back presses within 3000 ms exit. The first press (exitTime still 0 or more than 3 s
        // old) shows a toast and stamps the time; a second press 1.2 s later finishes this
        // activity and calls the application's exit. Only back key-downs are consumed; other keys
        // go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 3000) {
                ActivityUtils.toast("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                SpireApplication.getInstance().exit();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
