/*
 * On create, BaseActivity inflates the layout and binds the three views, then initTitle sets up
 * the toolbar, and the address from the "url" extra is handed to ImageUtils to load into image.
 */
package com.app.spire.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.app.spire.R;
import com.app.spire.utils.ImageUtils;

/**
 * Shows one picture, whose address comes in the extra "url", at full size.
 */
public class ImageDetailActivity extends BaseActivity {
    @Bind(R.id.title_toolbar)
    Toolbar toolbar;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.image)
    ImageView image;

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        ImageUtils.getInstance().displayImage(this, getIntent().getStringExtra("url"), image);
    }

    private void initTitle() {
        toolbar.setTitle("");
        // The title is a fixed string resource, not anything taken from the intent.
        toolbar_title.setText(R.string.image_detail_txt);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow just finishes, returning to whichever screen opened this one,
                // unlike screens that reopen MainActivity.
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setImmerseLayout(toolbar);
    }
}
