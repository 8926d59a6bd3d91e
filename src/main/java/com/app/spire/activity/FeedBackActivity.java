/*
 * Lets the user type feedback, optionally attach one picked image and fill in wechat_num, then
 * submits all of it. Tapping the image view opens PhotoPickActivity for a single image. The picked
 * file is turned into a string by PictureUtil and sent through the upload presenter, and
 * getUploadImage stores the returned URL and shows that image. Tapping submit sends the text, the
 * URL or an empty string, and the trimmed wechat_num through the feedback presenter. getFeedback
 * then clears the text and closes the screen.
 */
package com.app.spire.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.spire.R;
import com.app.spire.network.result.ImageResult;
import com.app.spire.network.result.LoginResult;
import com.app.spire.photo.ImageInfo;
import com.app.spire.presenter.FeedbackPresenter;
import com.app.spire.presenter.PresenterImpl.FeedbackPresenterImpl;
import com.app.spire.presenter.PresenterImpl.UploadImagePresenterImpl;
import com.app.spire.presenter.UploadImagePresenter;
import com.app.spire.sharedpreferences.SharedPreferences;
import com.app.spire.utils.ActivityUtils;
import com.app.spire.utils.ImageUtils;
import com.app.spire.utils.PictureUtil;
import com.app.spire.view.FeedbackView;
import com.app.spire.view.UploadImageView;

import java.util.ArrayList;

public class FeedBackActivity extends BaseActivity implements FeedbackView,UploadImageView {

    @Bind(R.id.title_toolbar)
    Toolbar toolbar;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.edittext)
    EditText edittext;
    @Bind(R.id.add_img)
    ImageView add_img;
    @Bind(R.id.wechat_num)
    EditText wechat_num;
    private InputMethodManager manager;
    /**
     * Empty until an upload succeeds. Submit includes it only when it is non-empty, and a later
     * upload replaces it.
     */
    private String imageUrl = "";
    LoginResult loginResult =
            SharedPreferences.ReadLoginInfo("loginInfo");
    FeedbackPresenter feedbackPresenter;
    UploadImagePresenter uploadImagePresenter;

    @OnClick({R.id.add_img, R.id.feedback_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_img:
                hideKeyboard();
                Intent intent = new Intent(FeedBackActivity.this, PhotoPickActivity.class);
                // Asks the picker for at most one image and passes an empty already-picked list.
                // 14 is the request code that onActivityResult matches.
                intent.putExtra("EXTRA_MODE", 12);
                intent.putExtra("EXTRA_MAX", 1);
                intent.putExtra("EXTRA_PICKED", new ArrayList<ImageInfo>());
                startActivityForResult(intent, 14);
                break;
            case R.id.feedback_btn:
                // The check compares the untrimmed text, so input of only spaces counts as filled.
                // An empty box shows a toast and sends no request.
                if (!edittext.getText().toString().equals("")) {
                    hideKeyboard();
                    if (!imageUrl.equals("")) {
                        feedbackPresenter.getFeedback(loginResult.getAccessToken(), edittext.getText().toString(), imageUrl,wechat_num.getText().toString().trim());
                    } else {
                        feedbackPresenter.getFeedback(loginResult.getAccessToken(), edittext.getText().toString(), "",wechat_num.getText().toString().trim());
                    }
                } else {
                    ActivityUtils.toast("请先输入反馈文字");
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        feedbackPresenter = new FeedbackPresenterImpl(this);
        uploadImagePresenter = new UploadImagePresenterImpl(this);
        manager = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
    }

    private void initTitle() {
        toolbar.setTitle("");
        toolbar_title.setText(R.string.small_report_txt);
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
        feedbackPresenter.onDestroy();
        uploadImagePresenter.onDestroy();
        super.onDestroy();
    }

    private void hideKeyboard() {
        // Skips the call when the window's soft input mode is exactly the hidden state. It also
        // needs a focused view to supply the window token.
        if (getWindow().getAttributes().softInputMode != LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                manager.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //用户没有选择图片，返回
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        switch (requestCode) {
            case 14:
                // Reads the picked list back under the key photoList and uploads each entry in
                // turn. getUploadImage overwrites imageUrl, so the last response to arrive is the
                // one that gets submitted.
                ArrayList<ImageInfo> imageInfos = (ArrayList<ImageInfo>) data.getSerializableExtra("photoList");
                for (int i = 0; i < imageInfos.size(); i++) {
                    String path = ImageInfo.pathAddPreFix(imageInfos.get(i).path);
                    String subUrlString = path.substring(path.indexOf("file://") + 7);
                    upLoadImage(subUrlString);
                }
                break;
            default:
                break;
        }
    }

    private void upLoadImage(String imgPath) {
        // The path itself is not sent. PictureUtil.bitmapToString reads the file into a string,
        // and that string goes to the presenter.
        uploadImagePresenter.getUploadImage(PictureUtil.bitmapToString(imgPath));
        hideKeyboard();
    }

    /**
     * This callback and the next two are empty, so no spinner or error message appears during an
     * upload or a submit.
     */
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
    public void getFeedback() {
        // On success the text is cleared and the screen closes. imageUrl is not reset; it simply
        // goes away with the activity.
        hideKeyboard();
        edittext.setText("");
        finish();
    }

    @Override
    public void getUploadImage(ImageResult imageResult) {
        // Overwrites any earlier URL and loads the uploaded image into the same view the user
        // tapped.
        imageUrl = imageResult.getImgUrl();
        ImageUtils.getInstance().displayImage(this,imageUrl,add_img);
    }
}
