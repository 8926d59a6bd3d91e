/*
 * Lets the user choose a school and hands the choice back to the screen that started this one. On
 * creation it asks CollegeHotPresenterImpl for a list of schools and shows it through
 * CollegeHotAdapter. Three paths all end in backWithSelectSchool: tapping a row, typing country,
 * city and school by hand, or picking on SearchSchoolActivity. backWithSelectSchool sets a
 * RESULT_OK intent carrying a name and an id, then finishes. The presenter answers through the
 * CollegeHotView callbacks and is released in onDestroy.
 */
package com.app.spire.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.spire.R;
import com.app.spire.adapter.CollegeHotAdapter;
import com.app.spire.adapter.viewholder.ViewHolder;
import com.app.spire.network.result.CollegeHotResult;
import com.app.spire.presenter.CollegeHotPresenter;
import com.app.spire.presenter.PresenterImpl.CollegeHotPresenterImpl;
import com.app.spire.utils.ActivityUtils;
import com.app.spire.view.CollegeHotView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

/**
 * Description: 选择学校
 */
public class SelectSchoolActivity extends BaseActivity implements CollegeHotView {

    /**
     * Request code for SearchSchoolActivity; onActivityResult matches on it to forward that
     * screen's pick.
     */
    private static final int TO_SEARCHSCHOOL = 1;

    @Bind(R.id.title_toolbar)
    Toolbar toolbar;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.progress)
    ProgressBar progress;
    @Bind(R.id.error)
    TextView error;
    @Bind(R.id.et_subcountry)
    EditText et_subcountry;
    @Bind(R.id.et_subcity)
    EditText et_subcity;
    @Bind(R.id.et_subschool)
    EditText et_subschool;
    @Bind(R.id.listView)
    ListView listView;

    /**
     * Built in onCreate and released in onDestroy.
     */
    CollegeHotPresenter collegeHotPresenter;
    /**
     * Starts empty when handed to the adapter; rows arrive through the adapter's load call in
     * getCollegeHot.
     */
    ArrayList<CollegeHotResult> collegeHotResults;
    CollegeHotAdapter collegeHotAdapter;

    @OnClick({R.id.linear_tosearch, R.id.btn_submitinfo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_tosearch:
                Intent intent = new Intent(SelectSchoolActivity.this, SearchSchoolActivity.class);
                startActivityForResult(intent, TO_SEARCHSCHOOL);
                break;
            // Fields are checked in order, country then city then school. Only the first empty one
            // is reported, so one tap shows at most one toast.
            case R.id.btn_submitinfo:
                String country = et_subcountry.getText().toString();
                String city = et_subcity.getText().toString();
                String school = et_subschool.getText().toString();
                if (TextUtils.isEmpty(country)) {
                    ActivityUtils.toast("请填写国家");
                    break;
                } else if (TextUtils.isEmpty(city)) {
                    ActivityUtils.toast("请填写城市");
                    break;
                } else if (TextUtils.isEmpty(school)) {
                    ActivityUtils.toast("请填写学校");
                    break;
                } else {
                    // Trimming happens after the empty check. For example, " China ", "Beijing"
                    // and "X School" give "China|Beijing|X School", and a value of only spaces
                    // passes the check and becomes an empty segment. Typed entries carry the id
                    // "-1" instead of a list id.
                    String inputSchool = country.trim() + "|" + city.trim() + "|" + school.trim();
                    backWithSelectSchool(inputSchool, "-1");
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        // The presenter is given this activity as its CollegeHotView.
        collegeHotPresenter = new CollegeHotPresenterImpl(this);
        collegeHotPresenter.getCollegeHot();
        initAdapter();
    }

    private void initTitle() {
        // The toolbar's own title is blanked; the visible text is set on toolbar_title instead.
        toolbar.setTitle("");
        toolbar_title.setText(R.string.search_school_notice);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult leaves the caller with the default RESULT_CANCELED.
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setImmerseLayout(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_school;
    }

    @Override
    protected void onDestroy() {
        collegeHotPresenter.onDestroy();
        super.onDestroy();
    }

    private void initAdapter() {
        collegeHotResults = new ArrayList<CollegeHotResult>();
        collegeHotAdapter = new CollegeHotAdapter(this, collegeHotResults, R.layout.item_selecttext) {
            @Override
            public void convert(ViewHolder holder, final CollegeHotResult t, int position) {
                // Each row shows a school name. A tap on the text returns that school's name and
                // id at once.
                TextView select_text_content = holder.getView(R.id.select_text_content);
                select_text_content.setText(t.getName());
                AutoUtils.autoSize(holder.getConvertView());
                select_text_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        backWithSelectSchool(t.getName(), t.getId());
                    }
                });
            }
        };
        listView.setAdapter(collegeHotAdapter);
    }

    @Override
    public void getCollegeHot(CollegeHotResult[] collegeHotResult) {
        // load takes the presenter's array; notifyDataSetChanged then redraws the list with it.
        collegeHotAdapter.load(collegeHotResult);
        collegeHotAdapter.notifyDataSetChanged();
    }

    private void backWithSelectSchool(String schoolName, String schoolId) {
        // The intent serves only as result data for the caller; EditDataActivity is not started
        // here. The two extra keys match the ones read back from SearchSchoolActivity below.
        Intent intent = new Intent(SelectSchoolActivity.this, EditDataActivity.class);
        intent.putExtra("select_schoolname", schoolName);
        intent.putExtra("select_schoolid", schoolId);
        setResult(RESULT_OK, intent);
        finish();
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // RESULT_CANCELED means the search screen was left without a pick, so nothing is returned.
        if (resultCode == RESULT_CANCELED) {
            return;
        }

        switch (requestCode) {
            case TO_SEARCHSCHOOL:
                String schoolNameKey = "select_schoolname";
                String schoolIdKey = "select_schoolid";
                if (!(schoolNameKey.equals("")) && !(schoolIdKey.equals(""))) {
                    // The search screen's pick is passed straight on to this screen's caller, so
                    // both screens close and the user lands back two steps at once.
                    backWithSelectSchool(data.getStringExtra("select_schoolname"), data.getStringExtra("select_schoolid"));
                }
                break;
            default:
                break;
        }
    }
}
