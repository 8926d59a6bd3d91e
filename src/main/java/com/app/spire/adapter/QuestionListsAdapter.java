/*
 * Abstract BaseAdapter that binds QuestionListsResult.Qlists items from the caller's list to rows
 * built from mlayoutId. getView fetches a holder from ViewHolder.get, lets the subclass's convert
 * fill it with the item at that position, and returns the holder's view.
 */
package com.app.spire.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.app.spire.adapter.viewholder.ViewHolder;
import com.app.spire.network.result.QuestionListsResult;

import java.util.List;

public abstract class QuestionListsAdapter extends BaseAdapter {

    protected Context mContext;
    protected int mlayoutId;
    protected List<QuestionListsResult.Qlists> qlistses = null;
    protected LayoutInflater mInflater;

    /**
     * The caller's list is kept by reference, so load and clear change it too; a null list makes
     * getCount throw.
     */
    public QuestionListsAdapter(final Context context, final List<QuestionListsResult.Qlists> qlistses, int layoutId) {
        mContext = context;
        this.qlistses = qlistses;
        mlayoutId = layoutId;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return qlistses.size();
    }

    @Override
    public QuestionListsResult.Qlists getItem(int position) {
        return qlistses.get(position);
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
     * Subclasses bind item to the holder's views; position is the same index getItem used.
     */
    public abstract void convert(ViewHolder holder, final QuestionListsResult.Qlists item, final int position);

    /**
     * 加载数据
     *
     * @param qlistses
     */
    public void load(QuestionListsResult.Qlists[] qlistses) {
        // Loading [a, b] onto [x] gives [x, a, b]; a null array throws before anything is added.
        for (int i = 0; i < qlistses.length; i++) {
            this.qlistses.add(qlistses[i]);
        }
    }

    /**
     * 清空数据
     */
    public void clear() {
        qlistses.clear();
    }

}
