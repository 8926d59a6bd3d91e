/*
 * Grid adapter for picking images: it shows each path in imagePathList as a picture and, while the
 * list is shorter than maxNumberImages, one extra add cell after the last picture. getCount sets
 * the number of cells, getItem returns the path or null for the add cell, and getView reuses a
 * private ViewHolder kept in the view's tag and lets handleImageItem choose which image views are
 * visible. Tapping a picture removes that path from the shared list and calls notifyDataSetChanged
 * so the grid rebuilds.
 */
package com.app.spire.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.app.spire.R;
import com.app.spire.utils.ImageUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

/**
 * 图片选择
 */
public class ImageAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<String> imagePathList = null;
    private int maxNumberImages;

    /**
     * @param imagePathList (不是必须)如果为null，则代表要增加一条“增加图片”的Item
     */
    public ImageAdapter(Context context, ArrayList<String> imagePathList, int maxNumberImages) {
        this.context = context;
        this.imagePathList = imagePathList;
        this.maxNumberImages = maxNumberImages;
    }

    @Override
    public int getCount() {
        // 如果已有数据的数目等于最大数，则直接返回已有数据的数目
        int number;
        // A null or empty list gives 1 cell, only the add cell; 3 paths with a maximum of 9 give
        // 4.
        if (imagePathList == null || imagePathList.size() == 0) {
            number = 1;
        } else {
            // 否则就返回已有数据的数目+1个作为Item总数，也就是会有一个位置用来放置“增加”按钮
            number = imagePathList.size() + 1;
        }

        // The add cell is dropped only when the size exactly equals maxNumberImages, e.g. 9 paths
        // with a maximum of 9 give 9 cells.
        if (imagePathList != null && imagePathList.size() != 0 && imagePathList.size() == maxNumberImages) {
            return maxNumberImages;
        } else {
            return number;
        }

    }

    @Override
    public Object getItem(int position) {
        String result = null;

        // 如果已有数据的数目等于最大数，则直接返回数据（所有item都是图片）
        if (imagePathList != null && imagePathList.size() == maxNumberImages) {
            result = imagePathList.get(position);
        } else {
            // Otherwise the add cell is last, as in handleImageItem, and gives null.
            if (imagePathList != null && position < imagePathList.size()) {
                result = imagePathList.get(position);
            }
        }

        return result;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            // 获取LayoutInflater对象
            convertView = LayoutInflater.from(context).inflate(R.layout.photo_gridview_item, null);
            holder = new ViewHolder();
            holder.imageView = convertView.findViewById(R.id.gv_item_img);
            holder.addImageView = convertView.findViewById(R.id.gv_item_add);
            holder.delete = convertView.findViewById(R.id.delete);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        handleImageItem(position, holder);
        // The listener is set again on every bind so it captures this call's position, replacing
        // the one from the row the view showed before; the add cell hides imageView, so only
        // picture cells react.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagePathList.remove(position);
                notifyDataSetChanged();
            }
        });

        return convertView;

    }

    void handleImageItem(int position, ViewHolder holder) {

        if (isShowAddItem(position)) {
            holder.addImageView.setVisibility(View.VISIBLE);
            holder.imageView.setVisibility(View.GONE);
            holder.addImageView.setBackgroundResource(R.color.trans);
            // 设置“删除”按钮不可见
            holder.delete.setVisibility(View.GONE);
        } else {
            String filePath = imagePathList.get(position);
            holder.addImageView.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);
            // 设置"删除"按钮可见
            holder.delete.setVisibility(View.VISIBLE);

            ImageUtils.getInstance().displayImage(context, filePath, holder.imageView);
        }
    }

    private boolean isShowAddItem(int position) {

        // A null list counts as size 0, so position 0 is the add cell; when size equals the
        // maximum, the last position is size - 1, so no position matches.
        int size = imagePathList == null ? 0 : imagePathList.size();
        return (position == size);

    }

    private class ViewHolder {
        ImageView addImageView;
        ImageView imageView;
        ImageView delete;
    }
}
