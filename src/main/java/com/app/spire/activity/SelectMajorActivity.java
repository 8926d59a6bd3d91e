/*
 * Screen for picking a major within a chosen school. onCreate reads the school id passed by the
 * caller, asks DepartmentPresenter for that school's departments and sets up the list;
 * getDepartment then loads the returned rows into the adapter. A tapped row, or a name typed into
 * et_submajor and submitted, ends the screen with RESULT_OK and the major's name and id as extras.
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
import com.app.spire.adapter.DepartmentAdapter;
import com.app.spire.adapter.viewholder.ViewHolder;
import com.app.spire.network.result.DepartmentResult;
import com.app.spire.presenter.DepartmentPresenter;
import com.app.spire.presenter.PresenterImpl.DepartmentPresenterImpl;
import com.app.spire.utils.ActivityUtils;
import com.app.spire.view.DepartmentView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class SelectMajorActivity extends BaseActivity implements DepartmentView{

    @Bind(R.id.title_toolbar)
    Toolbar toolbar;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.progress)
    ProgressBar progress;
    @Bind(R.id.error)
    TextView error;
    @Bind(R.id.et_submajor)
    EditText et_submajor;
    @Bind(R.id.listView)
    ListView listView;
    @OnClick({ R.id.btn_submajor})
    public void onClick(View v)
    {
        switch (v.getId())
        {
            // A typed major is trimmed and, if non-empty, returned with the fixed id "-1" in place
            // of a department id. Input made only of spaces gets a toast and the screen stays
            // open.
            case R.id.btn_submajor:
                String  major = et_submajor.getText().toString();
                if(TextUtils.isEmpty(major.trim())){
                    ActivityUtils.toast("请填写专业");
                }else {

                    backWithSelectMajor(major.trim(),"-1");
                }
                break;
        }
    }


    /**
     * Null if the caller passed no select_schoolid extra; it is passed to getDepartment as it is.
     */
    String collegeID;
    DepartmentPresenter departmentPresenter;
    DepartmentAdapter departmentAdapter;
    ArrayList<DepartmentResult> departmentResults;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_major;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        collegeID = getIntent().getStringExtra("select_schoolid");
        departmentPresenter = new DepartmentPresenterImpl(this);
        // getDepartment dereferences departmentAdapter, which initAdapter creates on the next
        // line, so the department result must arrive after onCreate returns.
        departmentPresenter.getDepartment(collegeID);
        initAdapter();
    }

    private void initTitle() {
        toolbar.setTitle("");
        toolbar_title.setText(R.string.search_major);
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
        departmentPresenter.onDestroy();
        super.onDestroy();
    }

    private   void  initAdapter(){
        departmentResults = new ArrayList<>();
        // Each row shows a department name; tapping its text returns that department's name and
        // id.
        departmentAdapter = new DepartmentAdapter(this,departmentResults,R.layout.item_selecttext) {
            @Override
            public void convert(final ViewHolder holder, final DepartmentResult departmentResult, int position) {
                final TextView select_text_content = holder.getView(R.id.select_text_content);

                select_text_content.setText(departmentResult.getName());
                AutoUtils.autoSize(holder.getConvertView());

                select_text_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       backWithSelectMajor(departmentResult.getName(),departmentResult.getId());

                    }
                });
            }

        };
        listView.setAdapter(departmentAdapter);
    }

    @Override
    public void getDepartment(DepartmentResult[] departmentResult) {
        // The array goes straight to load with no empty check, unlike the school search; how an
        // empty or null array is handled depends on DepartmentAdapter.
        departmentAdapter.load(departmentResult);
        departmentAdapter.notifyDataSetChanged();

    }

    private void backWithSelectMajor(String majorName, String majorId){
        // The intent only carries the extras back to the caller through setResult; it is not
        // started.
        Intent intent=new Intent(SelectMajorActivity.this,EditDataActivity.class);
        intent.putExtra("select_majorname",majorName);
        intent.putExtra("select_majorid",majorId);
        setResult(RESULT_OK,intent);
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
        // The error view is revealed with no text set here, so it shows whatever text it already
        // holds.
        error.setVisibility(View.VISIBLE);
    }
}
