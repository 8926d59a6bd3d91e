/*
 * Abstract BaseAdapter that shows CollegeHotResult items from a list passed in by the caller.
 * getView gets a holder from ViewHolder.get for mlayoutId, lets the subclass's convert fill it
 * with the item at that position, and returns the holder's view; load and clear edit the same
 * list.
 */
package com.app.spire.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.app.spire.adapter.viewholder.ViewHolder;
import com.app.spire.network.result.CollegeHotResult;

import java.util.List;

public abstract class CollegeHotAdapter extends BaseAdapter {

    protected Context mContext;
    protected int mlayoutId;
    protected List<CollegeHotResult> collegeHotResults = null;
    protected LayoutInflater mInflater;

    /**
     * No copy is made: the adapter and the caller share one list, which must be non-null and
     * support add and clear.
     */
    public CollegeHotAdapter(final Context context, final List<CollegeHotResult> collegeHotResults, int layoutId) {
        mContext = context;
        this.collegeHotResults = collegeHotResults;
        mlayoutId = layoutId;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return collegeHotResults.size();
    }

    @Override
    public CollegeHotResult getItem(int position) {
        return collegeHotResults.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final ViewHolder holder = ViewHolder.get(mContext, convertView,
                parent, mlayoutId, position);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    /**
     * Subclasses fill the holder's views from item; position is the same index getItem used.
     */
    public abstract void convert(ViewHolder holder, final CollegeHotResult item,final int position);

    /**
     * 加载数据
     *
     * @param collegeHotResults
     */
    public void load(CollegeHotResult[] collegeHotResults) {
        // Appends the array after the current items, e.g. 2 items plus 3 loaded gives getCount 5;
        // an empty array changes nothing.
        for (int i = 0; i < collegeHotResults.length; i++) {
            this.collegeHotResults.add(collegeHotResults[i]);
        }
    }

    /**
     * 清空数据
     */
    public void clear() {
        collegeHotResults.clear();
    }

}
