/*
 * Abstract BaseAdapter over AcceptListsResult.AcceptLists items held in a list supplied by the
 * caller. For each row, getView obtains a holder from ViewHolder.get using mlayoutId, passes it
 * and the item at that position to the subclass's convert, and returns the holder's view.
 */
package com.app.spire.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.app.spire.adapter.viewholder.ViewHolder;
import com.app.spire.network.result.AcceptListsResult;

import java.util.List;

public abstract class AcceptListsAdapter extends BaseAdapter {

    protected Context mContext;
    protected int mlayoutId;
    protected List<AcceptListsResult.AcceptLists> acceptListses = null;
    protected LayoutInflater mInflater;

    /**
     * The list is kept by reference, not copied, so load and clear change the caller's list; it
     * must be non-null and allow add and clear.
     */
    public AcceptListsAdapter(final Context context, final List<AcceptListsResult.AcceptLists> acceptListses, int layoutId) {
        mContext = context;
        this.acceptListses = acceptListses;
        mlayoutId = layoutId;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return acceptListses.size();
    }

    @Override
    public AcceptListsResult.AcceptLists getItem(int position) {
        return acceptListses.get(position);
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

    public abstract void convert(ViewHolder holder, final AcceptListsResult.AcceptLists item,final int position);

    /**
     * 加载数据
     *
     * @param acceptListses
     */
    public void load(AcceptListsResult.AcceptLists[] acceptListses) {
        // Appends in array order, so loading [a, b] onto [x] gives [x, a, b]; a null array throws
        // here, and no redraw is triggered, so the caller has to call notifyDataSetChanged.
        for (int i = 0; i < acceptListses.length; i++) {
            this.acceptListses.add(acceptListses[i]);
        }
    }

    /**
     * 清空数据
     */
    public void clear() {
        acceptListses.clear();
    }

}
