/*
 * Abstract BaseAdapter over CollegeSearchResult items kept in the caller's list. getCount and
 * getItem index that list, and getView takes a holder from ViewHolder.get for mlayoutId, passes it
 * with the row's item to the subclass's convert, and returns the holder's view for display.
 */
package com.app.spire.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.app.spire.adapter.viewholder.ViewHolder;
import com.app.spire.network.result.CollegeSearchResult;

import java.util.List;

public abstract class CollegeSearchAdapter extends BaseAdapter {

    protected Context mContext;
    protected int mlayoutId;
    protected List<CollegeSearchResult> collegeSearchResults = null;
    protected LayoutInflater mInflater;

    /**
     * The list is held by reference, so load and clear act on the caller's own list; passing null
     * makes getCount throw.
     */
    public CollegeSearchAdapter(final Context context, final List<CollegeSearchResult> collegeSearchResults, int layoutId) {
        mContext = context;
        this.collegeSearchResults = collegeSearchResults;
        mlayoutId = layoutId;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return collegeSearchResults.size();
    }

    @Override
    public CollegeSearchResult getItem(int position) {
        return collegeSearchResults.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // The view returned by the holder after convert is what the list shows for this row.
        final ViewHolder holder = ViewHolder.get(mContext, convertView,
                parent, mlayoutId, position);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    public abstract void convert(ViewHolder holder, final CollegeSearchResult item,final int position);

    /**
     * 加载数据
     *
     * @param collegeSearchResults
     */
    public void load(CollegeSearchResult[] collegeSearchResults) {
        for (int i = 0; i < collegeSearchResults.length; i++) {
            // Items go on the end in array order; a null array throws on its length before
            // anything is added.
            this.collegeSearchResults.add(collegeSearchResults[i]);
        }
    }

    /**
     * 清空数据
     */
    public void clear() {
        // Empties the caller's list as well, since it is the same object, so getCount then returns
        // 0.
        collegeSearchResults.clear();
    }

}
