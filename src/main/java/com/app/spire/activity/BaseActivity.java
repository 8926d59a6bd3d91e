/*
 * Base for the app's screens: onCreate sets the layout named by getLayoutId, binds the @Bind
 * fields, and registers the activity with SpireApplication, and onDestroy removes it again.
 * Subclasses must call super.onCreate before touching any bound view.
 */
package com.app.spire.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.app.spire.application.SpireApplication;
import com.app.spire.utils.ScreenUtils;

/**
 * activity基类
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        SpireApplication.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        SpireApplication.getInstance().removeActivity(this);
        super.onDestroy();
    }

    protected void setImmerseLayout(View view) {
        // Only on API 19 and up: the status bar turns translucent and the view is padded down by
        // its height, so its content is not drawn under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int statusBarHeight = ScreenUtils.getStatusBarHeight(getBaseContext());
            view.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    public abstract int getLayoutId();
}
