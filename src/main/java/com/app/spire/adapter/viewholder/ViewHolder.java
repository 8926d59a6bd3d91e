/*
 * Inflates one list row and caches lookups of its child views by id, keeping itself in the row's
 * tag so a recycled row brings its holder along. get decides between inflating and reusing,
 * getView finds a child once and then serves it from mViews, and setText builds on getView and
 * returns this so calls can be chained.
 */
package com.app.spire.adapter.viewholder;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 列表通用ViewHolder，保存在convertView的tag里复用
 */
public class ViewHolder {

    private SparseArray<View> mViews = new SparseArray<View>();
    private View mConvertView;

    private ViewHolder(Context context, ViewGroup parent, int layoutId) {
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // The tag is how get later recovers this holder from a recycled row.
        mConvertView.setTag(this);
    }

    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId);
        }
        // Assumes every non-null convertView came from this class; a row with any other tag would
        // fail this cast.
        return (ViewHolder) convertView.getTag();
    }

    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        // A lookup that finds nothing is stored as null and searched again next time, so only
        // found views are truly cached.
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong view type fails where the caller uses the result,
        // not here.
        return (T) view;
    }

    public ViewHolder setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public View getConvertView() {
        return mConvertView;
    }
}
