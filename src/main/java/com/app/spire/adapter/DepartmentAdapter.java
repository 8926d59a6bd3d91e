/*
 * Abstract BaseAdapter that lists DepartmentResult items from a caller-supplied list. Each getView
 * call gets a holder from ViewHolder.get for mlayoutId, lets the subclass's convert bind the item
 * at that position, and returns the holder's view; load appends and clear empties that same list.
 */
package com.app.spire.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.app.spire.adapter.viewholder.ViewHolder;
import com.app.spire.network.result.DepartmentResult;

import java.util.List;

public abstract class DepartmentAdapter extends BaseAdapter {

    protected Context mContext;
    protected int mlayoutId;
    protected List<DepartmentResult> departmentResults = null;
    protected LayoutInflater mInflater;

    /**
     * Keeps the caller's list rather than a copy, so it must be non-null and must allow add and
     * clear.
     */
    public DepartmentAdapter(final Context context, final List<DepartmentResult> departmentResults, int layoutId) {
        mContext = context;
        this.departmentResults = departmentResults;
        mlayoutId = layoutId;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return departmentResults.size();
    }

    @Override
    public DepartmentResult getItem(int position) {
        return departmentResults.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions and do not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final ViewHolder holder = ViewHolder.get(mContext, convertView,
                parent, mlayoutId, position);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    public abstract void convert(ViewHolder holder, final DepartmentResult item,final int position);

    /**
     * 加载数据
     *
     * @param departmentResults
     */
    public void load(DepartmentResult[] departmentResults) {
        // Loading [a, b] onto an empty list gives positions 0 and 1; the caller must call
        // notifyDataSetChanged for the rows to update.
        for (int i = 0; i < departmentResults.length; i++) {
            this.departmentResults.add(departmentResults[i]);
        }
    }

    /**
     * 清空数据
     */
    public void clear() {
        departmentResults.clear();
    }

}
