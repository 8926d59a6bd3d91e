/*
 * Abstract BaseAdapter showing MyTasksResult.MyTasks items from a caller-supplied list. getView
 * gets a holder from ViewHolder.get for mlayoutId, passes it and the item at that position to the
 * subclass's convert, and returns the holder's view; load and clear act on the same list.
 */
package com.app.spire.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.app.spire.adapter.viewholder.ViewHolder;
import com.app.spire.network.result.MyTasksResult;

import java.util.List;

public abstract class MyTasksAdapter extends BaseAdapter {

    protected Context mContext;
    protected int mlayoutId;
    protected List<MyTasksResult.MyTasks> myTaskses = null;
    protected LayoutInflater mInflater;

    /**
     * The list is stored, not copied, so it must be non-null and allow add and clear.
     */
    public MyTasksAdapter(final Context context, final List<MyTasksResult.MyTasks> myTaskses, int layoutId) {
        mContext = context;
        this.myTaskses = myTaskses;
        mlayoutId = layoutId;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return myTaskses.size();
    }

    @Override
    public MyTasksResult.MyTasks getItem(int position) {
        return myTaskses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions and shift whenever items are added or cleared.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final ViewHolder holder = ViewHolder.get(mContext, convertView,
                parent, mlayoutId, position);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    public abstract void convert(ViewHolder holder, final MyTasksResult.MyTasks item,final int position);

    /**
     * 加载数据
     *
     * @param myTaskses
     */
    public void load(MyTasksResult.MyTasks[] myTaskses) {
        // Appends in array order after existing items; an empty array adds nothing and the caller
        // must call notifyDataSetChanged to redraw.
        for (int i = 0; i < myTaskses.length; i++) {
            this.myTaskses.add(myTaskses[i]);
        }
    }

    /**
     * 清空数据
     */
    public void clear() {
        myTaskses.clear();
    }

}
