/*
 * Shows the user's balance and lets them withdraw part of it through a full-screen popup with an
 * amount field. onCreate sets up the toolbar, creates a balance presenter and a withdrawal
 * presenter, requests the balance, then builds the popup. The balance arrives in getMyAmount and
 * is kept in amount as a string; onClick checks the entered amount against it before calling the
 * withdrawal presenter, and getGetHb replaces amount with the new balance from the response.
 */
package com.app.spire.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.spire.R;
import com.app.spire.network.result.GetHBResult;
import com.app.spire.network.result.LoginResult;
import com.app.spire.network.result.MyAmountResult;
import com.app.spire.presenter.GetHbPresenter;
import com.app.spire.presenter.MyAmountPresenter;
import com.app.spire.presenter.PresenterImpl.GetHbPresenterImpl;
import com.app.spire.presenter.PresenterImpl.MyAmountPresenterImpl;
import com.app.spire.sharedpreferences.SharedPreferences;
import com.app.spire.utils.ActivityUtils;
import com.app.spire.view.GetHbView;
import com.app.spire.view.MyAmountView;

public class WithdrawalsActivity extends BaseActivity implements MyAmountView, GetHbView {

    @Bind(R.id.title_toolbar)
    Toolbar toolbar;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;

    @Bind(R.id.money)
    TextView money;
    @Bind(R.id.progress)
    ProgressBar progress;
    @Bind(R.id.error)
    TextView error;

    //自定义popup
    private View withdrawalsView;
    /**
     * Built once in initView and reused for every withdrawal; its amount field and buttons live
     * inside withdrawalsView.
     */
    private PopupWindow withdrawalsPop;
    private EditText editor;
    private Button btnCancel;
    private Button btnSure;
    /**
     * Balance as the server returns it; null until the first balance response arrives, then
     * replaced after each withdrawal.
     */
    public String amount;

    MyAmountPresenter myAmountPresenter;
    GetHbPresenter getHbPresenter;

    /**
     * Read once when the activity object is built; both presenters get its access token, so login
     * info must already be stored under this key.
     */
    LoginResult loginResult = SharedPreferences.ReadLoginInfo("loginInfo");

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawals;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        myAmountPresenter = new MyAmountPresenterImpl(this);
        getHbPresenter = new GetHbPresenterImpl(this);
        myAmountPresenter.getMyAmount(loginResult.getAccessToken());
        initView();
    }

    private void initView() {
        // Inflated with no parent because it is shown only through withdrawalsPop, not the
        // activity layout.
        withdrawalsView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.edit_layout_num, null);
        withdrawalsPop = new PopupWindow(withdrawalsView,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // A focusable popup can take key input, which the amount field needs for the keyboard.
        withdrawalsPop.setFocusable(true);//获取焦点
        editor = withdrawalsView.findViewById(R.id.editor);
        editor.setHint("请输入你要提现的金额");
        editor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //让"."只能输入一次
                if (editor.getText().toString().indexOf(".") >= 0) {
                    // A second "." found after the first one means a dot was just typed again. The
                    // dot just typed, the last one in the changed text, is dropped and the cursor
                    // moves to the end, so "1.2." becomes "1.2".
                    if (editor.getText().toString().indexOf(".", editor.getText().toString().indexOf(".") + 1) > 0) {
                        editor.setText(new StringBuilder(editor.getText()).deleteCharAt(editor.getText().toString().lastIndexOf(".", start + count - 1)));
                        editor.setSelection(editor.getText().toString().length());
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.withdrawals, R.id.query_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.withdrawals:
                // No balance yet (its request is pending or failed) or the exact string "0" counts
                // as no balance, so a value such as "0.00" passes this check.
                if (amount == null || amount.equals("0")){
                    ActivityUtils.toast("余额不足");
                }else {
                    // A click while the popup is open closes it instead of opening it again.
                    if (!withdrawalsPop.isShowing()) {
                        //清空上次的内容
                        if (!editor.getText().toString().trim().equals("")) {
                            editor.setText("");
                            editor.setHint("请输入你要提现的金额");
                        }
                        withdrawalsPop.showAsDropDown(toolbar, 0, 0);
                        // The buttons are looked up and given listeners on every opening; each new
                        // listener replaces the one set before.
                        btnCancel = withdrawalsView.findViewById(R.id.btnCancel);
                        btnSure = withdrawalsView.findViewById(R.id.btnSure);
                        btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                withdrawalsPop.dismiss();
                            }
                        });
                        btnSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Checks run in order: empty or a lone ".", more than the balance,
                                // at least 1, otherwise below 1. Example with balance "5.00": "6"
                                // is rejected as too large, "0.5" reaches the last toast, and "2"
                                // goes to the presenter. The popup closes after any outcome.
                                if (editor.getText().toString().trim().equals("") || editor.getText().toString().trim().equals(".")) {
                                    ActivityUtils.toast("没有输入金额");
                                } else if (Float.parseFloat(editor.getText().toString().trim()) > Float.parseFloat(amount)) {
                                    ActivityUtils.toast("提现失败!提现金额大于余额!");
                                } else if (Float.parseFloat(editor.getText().toString().trim()) >= 1){
                                    //开始提现
                                    getHbPresenter.getGetHb(loginResult.getAccessToken(), editor.getText().toString().trim());
                                } else {
                                    ActivityUtils.toast("提现金额必须大于1元");
                                }
                                withdrawalsPop.dismiss();
                            }
                        });
                    } else {
                        withdrawalsPop.dismiss();
                    }
                }
                break;
            case R.id.query_detail:
                ActivityUtils.startActivity(this, CashFlowActivity.class);
                break;
        }
    }

    private void initTitle() {
        toolbar.setTitle("");   // 默认不显示
        toolbar_title.setText(R.string.withdrawals_txt);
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
        myAmountPresenter.onDestroy();
        getHbPresenter.onDestroy();
        // Closes the popup so it is not left showing once the activity is gone.
        withdrawalsPop.dismiss();
        super.onDestroy();
    }

    @Override
    public void getMyAmount(MyAmountResult myAmountResult) {
        // Kept as a string; the withdraw button and the amount check both read it.
        amount = myAmountResult.getAmount();
        money.setText("￥\t"+myAmountResult.getAmount());
    }

    @Override
    public void getGetHb(GetHBResult getHBResult) {
        // The new balance replaces amount, so the next withdrawal is checked against it.
        amount = getHBResult.getAmountNew();
        money.setText("￥\t" + getHBResult.getAmountNew());
        ActivityUtils.toast("本次成功提现" + getHBResult.getAmount() + "元,余额为" + getHBResult.getAmountNew() + "元");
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
