/*
 * Quick adapter that binds each ImageResult to R.layout.item_image: convert loads the result's
 * image URL into the image view and makes a tap open ImageDetailActivity with that URL in a bundle
 * under "url". The addData and add overrides only pass through to BaseQuickAdapter.
 */
package com.app.spire.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.app.spire.R;
import com.app.spire.activity.ImageDetailActivity;
import com.app.spire.network.result.ImageResult;
import com.app.spire.utils.ActivityUtils;
import com.app.spire.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class ImageListAdapter extends BaseQuickAdapter<ImageResult> {


    public ImageListAdapter(List<ImageResult> data) {
        super(R.layout.item_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ImageResult imageResult) {
        ImageView imageView = ((ImageView) helper.getView(R.id.image));
        ImageUtils.getInstance().displayImage(mContext,
                imageResult.getImgUrl(), imageView);
        // A new listener is set on each convert and captures this imageResult, so after a view is
        // rebound a tap opens the URL of the item now shown.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", imageResult.getImgUrl());
                ActivityUtils.startActivity(mContext, ImageDetailActivity.class, bundle);
            }
        });
        AutoUtils.autoSize(helper.convertView);
    }

    @Override
    public void addData(List<ImageResult> newData) {
        super.addData(newData);

    }

    @Override
    public void add(int position, ImageResult item) {
        super.add(position, item);

    }

}
