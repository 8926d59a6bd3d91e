/*
 * Abstract BaseAdapter over MyExperienceResult.MyExperienceList entries held in the caller's list.
 * getView obtains a holder from ViewHolder.get for mlayoutId, hands it and the entry at that
 * position to the subclass's convert, and returns the holder's view, while load and clear change
 * the list the rows are read from.
 */
package com.app.spire.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.app.spire.adapter.viewholder.ViewHolder;
import com.app.spire.network.result.MyExperienceResult;

import java.util.List;

/**
 * 我的经验
 */
public abstract class ExperienceAdapter extends BaseAdapter {

    protected Context mContext;
    protected int mlayoutId;
    protected List<MyExperienceResult.MyExperienceList> myExperienceLists = null;
    protected LayoutInflater mInflater;

    /**
     * Holds the given list by reference, so the caller and this adapter see the same contents; a
     * null list makes getCount and getItem throw.
     */
    public ExperienceAdapter(final Context context, final List<MyExperienceResult.MyExperienceList> myExperienceLists, int layoutId) {
        mContext = context;
        this.myExperienceLists = myExperienceLists;
        mlayoutId = layoutId;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return myExperienceLists.size();
    }

    @Override
    public MyExperienceResult.MyExperienceList getItem(int position) {
        return myExperienceLists.get(position);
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
     * Subclasses set the row's views from item; position matches the index getItem was given.
     */
    public abstract void convert(ViewHolder holder, final MyExperienceResult.MyExperienceList item, final int position);

    /**
     * 加载数据
     *
     * @param myExperienceLists
     */
    public void load(MyExperienceResult.MyExperienceList[] myExperienceLists) {
        // Appends each element in order, e.g. 3 entries plus 2 loaded gives getCount 5; no redraw
        // happens until notifyDataSetChanged is called.
        for (int i = 0; i < myExperienceLists.length; i++) {
            this.myExperienceLists.add(myExperienceLists[i]);
        }
    }

    /**
     * 清空数据
     */
    public void clear() {
        myExperienceLists.clear();
    }

}
