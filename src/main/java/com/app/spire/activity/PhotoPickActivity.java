/*
 * Lets the user pick up to a maximum number of device pictures and returns them to the caller.
 * onCreate reads the maximum and any earlier selection from the intent, then initView loads every
 * picture path from MediaStore, newest first, into a grid. A tap on a cell goes to pick, which
 * adds or removes that path in pickedList and redraws both the grid and the count on the done
 * button. The done button returns pickedList as "photoList" with RESULT_OK. The grid holds raw
 * paths while pickedList holds ImageInfo objects, so each membership test goes through
 * indexOfPicked, which prefixes the raw path before comparing.
 */
package com.app.spire.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.spire.R;
import com.app.spire.adapter.ImageAdapter;
import com.app.spire.photo.ImageInfo;
import com.app.spire.utils.ActivityUtils;

import java.util.ArrayList;

/**
 * Description: 选择图片，最多EXTRA_MAX张，完成后以"photoList"返回
 */
public class PhotoPickActivity extends BaseActivity {

    @Bind(R.id.title_toolbar)
    Toolbar toolbar;
    @Bind(R.id.toolbar_title)
    TextView toolbar_title;
    @Bind(R.id.error)
    TextView error;
    @Bind(R.id.gridview)
    GridView gridview;
    @Bind(R.id.done_btn)
    TextView done_btn;

    /**
     * Stays null when the device has no pictures; pick is only reached from grid cells, so it
     * never sees a null adapter.
     */
    ImageAdapter adapter;
    int max;
    private ArrayList<String> imagePathList;
    private ArrayList<ImageInfo> pickedList;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        // With no EXTRA_MAX in the intent the limit is 1, so only one picture can be picked.
        max = getIntent().getIntExtra("EXTRA_MAX", 1);
        // An earlier selection shows as already picked and counts toward max; without one, picking
        // starts empty.
        pickedList = (ArrayList<ImageInfo>) getIntent().getSerializableExtra("EXTRA_PICKED");
        if (pickedList == null) {
            pickedList = new ArrayList<ImageInfo>();
        }
        initView();
    }

    private void initTitle() {
        toolbar.setTitle("");
        toolbar_title.setText(R.string.photo_pick_txt);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.nav_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 没有选择，返回RESULT_CANCELED
                finish();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setImmerseLayout(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_pick;
    }

    private void initView() {
        imagePathList = new ArrayList<>();
        //手机里的图片，新的在前
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " desc");
        if (cursor != null) {
            // Column 0 is DATA, the only column requested, which holds the file path.
            while (cursor.moveToNext()) {
                imagePathList.add(cursor.getString(0));
            }
            cursor.close();
        }
        // The count is shown before the empty check, so the done button reads for example
        // "完成(0/1)" even when the device has no pictures.
        showPickedNum();
        // With no pictures, only the error text shows; no adapter is created and the grid stays
        // empty.
        if (imagePathList.size() == 0) {
            error.setVisibility(View.VISIBLE);
            return;
        }
        // The maximum is the list size, so the adapter shows no add cell; a tap picks or unpicks
        // the picture instead of removing it.
        adapter = new ImageAdapter(this, imagePathList, imagePathList.size()) {
            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                ImageView imageView = view.findViewById(R.id.gv_item_img);
                // The shared cell layout has a delete icon, which picking never uses.
                view.findViewById(R.id.delete).setVisibility(View.GONE);
                // Cells are recycled, so the tint is cleared as well as set; otherwise a reused
                // cell would keep the tint of a picture it showed before.
                if (indexOfPicked(imagePathList.get(position)) >= 0) {
                    imageView.setColorFilter(getResources().getColor(R.color.half_trans));
                } else {
                    imageView.clearColorFilter();
                }
                // The listener is set again on each getView, so a recycled cell always picks the
                // picture at its current position.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pick(imagePathList.get(position));
                    }
                });
                return view;
            }
        };
        gridview.setAdapter(adapter);
    }

    private void pick(String path) {
        int index = indexOfPicked(path);
        // Removing is checked first, so unpicking works even at the limit: with max 3 and three
        // picked, tapping a fourth picture only shows the toast, while tapping a picked one brings
        // the count to 2/3.
        if (index >= 0) {
            pickedList.remove(index);
        } else if (pickedList.size() >= max) {
            ActivityUtils.toast("最多只能选择" + max + "张图片");
            return;
        } else {
            pickedList.add(new ImageInfo(path));
        }
        showPickedNum();
        // Redraws every cell so the tints match pickedList after the change.
        adapter.notifyDataSetChanged();
    }

    /**
     * Linear scan over the picked list; returns the position of the first match, or -1 when the
     * path is not picked.
     */
    private int indexOfPicked(String path) {
        String fullPath = ImageInfo.pathAddPreFix(path);
        for (int i = 0; i < pickedList.size(); i++) {
            if (pickedList.get(i).path.equals(fullPath)) {
                return i;
            }
        }
        return -1;
    }

    private void showPickedNum() {
        done_btn.setText("完成(" + pickedList.size() + "/" + max + ")");
    }

    @OnClick({R.id.done_btn})
    public void onClick(View view) {
        // Done always returns RESULT_OK, even with nothing picked; only the back arrow leaves
        // without a result.
        Intent intent = new Intent();
        intent.putExtra("photoList", pickedList);
        setResult(RESULT_OK, intent);
        finish();
    }
}
