/*
 * Abstract BaseAdapter that binds PayListsResult.PayLists entries from a caller-supplied list to
 * rows built from mlayoutId. getCount and getItem read that list directly, and getView hands the
 * holder from ViewHolder.get plus the row's item to the subclass's convert before returning the
 * holder's view.
 */
package com.app.spire.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.app.spire.adapter.viewholder.ViewHolder;
import com.app.spire.network.result.PayListsResult;

import java.util.List;

/**
 * 现金流
 */
public abstract class CashFlowAdapter extends BaseAdapter {

    protected Context mContext;
    protected int mlayoutId;
    protected List<PayListsResult.PayLists> payListses = null;
    protected LayoutInflater mInflater;

    /**
     * Stores the caller's list itself, so later changes to it show up in getCount and getItem; a
     * null list makes those calls throw.
     */
    public CashFlowAdapter(final Context context, final List<PayListsResult.PayLists> payListses, int layoutId) {
        mContext = context;
        this.payListses = payListses;
        mlayoutId = layoutId;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return payListses.size();
    }

    @Override
    public PayListsResult.PayLists getItem(int position) {
        return payListses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids equal positions, so they shift when items are added or cleared.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final ViewHolder holder = ViewHolder.get(mContext, convertView,
                parent, mlayoutId, position);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    public abstract void convert(ViewHolder holder, final PayListsResult.PayLists item, final int position);

    /**
     * 加载数据
     *
     * @param payListses
     */
    public void load(PayListsResult.PayLists[] payListses) {
        // Each element is appended in order; the list is not redrawn until notifyDataSetChanged is
        // called.
        for (int i = 0; i < payListses.length; i++) {
            this.payListses.add(payListses[i]);
        }
    }

    /**
     * 清空数据
     */
    public void clear() {
        payListses.clear();
    }

}
