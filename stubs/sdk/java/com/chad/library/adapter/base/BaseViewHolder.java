// Stand-in for BaseRecyclerViewAdapterHelper's BaseViewHolder: holds one item view of a
// BaseQuickAdapter.
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public View convertView;

    public BaseViewHolder(View view) {
        super(view);
        convertView = view;
    }

    public View getView(int viewId) {
        return convertView.findViewById(viewId);
    }
}
