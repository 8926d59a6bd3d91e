/*
 * Screen for submitting a task. The user writes text and picks up to nine pictures, each uploaded
 * as soon as it is picked, and the task is sent once all uploads are done. tagId, tid and content
 * come from the starting intent, and content fills the expandable detail text. Picked file paths
 * go into imagePathList and the URLs the upload presenter returns go into imgUrls; the submit
 * check compares the two counts. A successful submit, the toolbar back arrow and the back key all
 * go through startToMain, which sets the result and finishes.
 */
package com.app.spire.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.spire.R;
import com.app.spire.adapter.ImageAdapter;
import com.app.spire.network.gson.GsonHelper;
import com.app.spire.network.result.ImageResult;
import com.app.spire.network.result.LoginResult;
import com.app.spire.photo.ImageInfo;
import com.app.spire.presenter.DoTaskPresenter;
import com.app.spire.presenter.PresenterImpl.DoTaskPresenterImpl;
import com.app.spire.presenter.PresenterImpl.UploadImagePresenterImpl;
import com.app.spire.presenter.UploadImagePresenter;
import com.app.spire.sharedpreferences.SharedPreferences;
import com.app.spire.utils.ActivityUtils;
import com.app.spire.utils.PictureUtil;
import com.app.spire.view.DoTaskView;
import com.app.spire.view.UploadImageView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

/**
 * Description: 提交活动
 */
public class SubmitActivity extends BaseActivity implements DoTaskView, UploadImageView {

    @Bind(R.id.title_toolbar)
    Toolbar toolbar;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.edittext)
    EditText edittext;
    @Bind(R.id.gridview)
    GridView gridview;
    @Bind(R.id.detail)
    TextView detail;
    @Bind(R.id.look_detail)
    ImageView look_detail;
    @Bind(R.id.detail_rela)
    AutoRelativeLayout detail_rela;

    ImageAdapter adapter;
    DoTaskPresenter doTaskPresenter;
    UploadImagePresenter uploadImagePresenter;
    /**
     * Read when the object is built; its access token goes with every submit.
     */
    LoginResult loginResult = SharedPreferences.ReadLoginInfo("loginInfo");
    /**
     * tagId decides which result intent startToMain builds; tid is passed unchanged to the submit
     * call.
     */
    String tagId;
    String tid;
    String content;
    private InputMethodManager manager;
    private ArrayList<String> imgUrls;//传到后台的图片
    /**
     * Local paths of picked pictures, newest first. Its size sets how many more can be picked, and
     * it is compared with imgUrls to tell whether uploads are pending.
     */
    private ArrayList<String> imagePathList;

    @OnClick({R.id.submit_btn, R.id.look_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                hideKeyboard();
                // Submit waits until every picked picture is uploaded and needs at least one; the
                // URL list is turned into JSON, then encoded in Base64.
                if (imgUrls.size() < imagePathList.size()) {
                    ActivityUtils.toast("图片上传中，请稍候");
                } else if (imgUrls.size() > 0) {
                    // The typed text is sent as it stands, with no check, so an empty text is
                    // accepted as long as pictures are uploaded.
                    doTaskPresenter.getDoTask(loginResult.getAccessToken(), tid, edittext.getText().toString(),
                            Base64.encodeToString(GsonHelper.writeValue(imgUrls).getBytes(), Base64.DEFAULT));
                } else {
                    ActivityUtils.toast("必须上传图片");
                }
                break;
            case R.id.look_detail:
                // The arrow toggles the detail text. When shown, it uses the up arrow and a white
                // background; when hidden, the down arrow and the trans colour.
                if (detail.getVisibility() == View.GONE) {
                    look_detail.setImageResource(R.mipmap.arrow_up_y);
                    detail_rela.setBackgroundColor(getResources().getColor(R.color.white));
                    detail.setVisibility(View.VISIBLE);
                } else {
                    look_detail.setImageResource(R.mipmap.arrow_down_y);
                    detail_rela.setBackgroundColor(getResources().getColor(R.color.trans));
                    detail.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        tagId = getIntent().getStringExtra("tagId");
        tid = getIntent().getStringExtra("tid");
        content = getIntent().getStringExtra("content");
        doTaskPresenter = new DoTaskPresenterImpl(this);
        uploadImagePresenter = new UploadImagePresenterImpl(this);
        // Kept for hideKeyboard.
        manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        initView();
    }

    private void initTitle() {
        toolbar.setTitle("");
        toolbar_title.setText(R.string.submit_active_txt);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow reports RESULT_OK just like a finished submit.
                startToMain();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setImmerseLayout(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit;
    }

    private void initView() {
        detail.setText(content);
        imagePathList = new ArrayList<>();
        imgUrls = new ArrayList<>();

        // 9 is the picture limit passed to the adapter; the picker request below works from the
        // same number.
        adapter = new ImageAdapter(this, imagePathList, 9);
        gridview.setAdapter(adapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the position just past the last picture opens the picker. For example, with
                // 3 pictures a tap on position 3 asks for at most 6 more, and taps on picture
                // cells do nothing.
                if (position == imagePathList.size()) {
                    gotoChooseImages(9 - imagePathList.size());
                }
            }
        });
    }

    private void gotoChooseImages(int maxNum) {
        hideKeyboard();
        Intent intent = new Intent(SubmitActivity.this, PhotoPickActivity.class);
        intent.putExtra("EXTRA_MODE", 12);
        intent.putExtra("EXTRA_MAX", maxNum);
        // The picker gets an empty already-picked list, so its result holds only new pictures,
        // which are added to those kept here.
        intent.putExtra("EXTRA_PICKED", new ArrayList<ImageInfo>());
        // Request code 14 is the one onActivityResult handles.
        startActivityForResult(intent, 14);
    }

    @Override
    protected void onDestroy() {
        doTaskPresenter.onDestroy();
        uploadImagePresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void getDoTask() {
        edittext.setText("");
        startToMain();
    }

    private void startToMain() {
        Intent intent = null;
        // tagId "1" builds an intent aimed at MainActivity with checkedId "1"; any other value
        // builds one aimed at ActiveContentActivity. The intent is only the result data, and
        // neither activity is started here.
        if (tagId.equals("1")) {
            intent = new Intent(this, MainActivity.class);
            intent.putExtra("checkedId", "1");
        } else {
            intent = new Intent(this, ActiveContentActivity.class);
        }
        setResult(RESULT_OK, intent);
        finish();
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // RESULT_CANCELED means the picker was closed without a choice.
        if (resultCode == RESULT_CANCELED) {
            return;
        }

        switch (requestCode) {
            case 14:
                // Each returned picture is uploaded at once and put at the front of imagePathList,
                // and the grid redraws after every one.
                ArrayList<ImageInfo> imageInfos = (ArrayList<ImageInfo>) data.getSerializableExtra("photoList");
                for (int i = 0; i < imageInfos.size(); i++) {
                    String path = ImageInfo.pathAddPreFix(imageInfos.get(i).path);
                    path = path.substring(path.indexOf("file://") + 7);
                    upLoadImage(path);
                    imagePathList.add(0, path);
                    adapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    private void upLoadImage(String imgPath) {
        // PictureUtil.bitmapToString turns the file into the string the presenter sends. The
        // resulting URL arrives later through getUploadImage.
        uploadImagePresenter.getUploadImage(PictureUtil.bitmapToString(imgPath));
        hideKeyboard();
    }

    @Override
    public void getUploadImage(ImageResult imageResult) {
        // URLs are appended in the order the answers arrive, which need not match imagePathList's
        // order; submit compares only the counts.
        imgUrls.add(imageResult.getImgUrl());
    }

    @Override
    public void onBackPressed() {
        // startToMain sets RESULT_OK and calls finish before the default back handling runs.
        startToMain();
        super.onBackPressed();
    }

    private void hideKeyboard() {
        // Nothing happens when the window's soft input mode is the hidden state. Nothing happens
        // either when no view has focus, since the window token comes from the focused view.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
