/*
 * Base list adapter for system messages: it keeps the very list it was given, and each row comes
 * from ViewHolder.get, which reuses the holder of a recycled row. Subclasses fill a row in
 * convert, getting the holder, the message and its position. load appends to that same list and
 * clear empties it; neither calls notifyDataSetChanged, so the caller must do that for the list on
 * screen to change.
 */
package com.app.spire.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.app.spire.adapter.viewholder.ViewHolder;
import com.app.spire.network.result.SystemMessageResult;

import java.util.List;

/**
 * 系统消息
 */
public abstract class SystemMessageAdapter extends BaseAdapter {

    protected Context mContext;
    protected int mlayoutId;
    protected List<SystemMessageResult.Message> messages = null;
    protected LayoutInflater mInflater;

    public SystemMessageAdapter(final Context context, final List<SystemMessageResult.Message> messages, int layoutId) {
        mContext = context;
        this.messages = messages;
        mlayoutId = layoutId;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public SystemMessageResult.Message getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable when messages are added or removed
        // in front.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // A new row is inflated only when convertView is null; otherwise its holder is reused and
        // convert must overwrite every view it sets.
        final ViewHolder holder = ViewHolder.get(mContext, convertView,
                parent, mlayoutId, position);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    public abstract void convert(ViewHolder holder, final SystemMessageResult.Message item, final int position);

    /**
     * 加载数据
     *
     * @param messages
     */
    public void load(SystemMessageResult.Message[] messages) {
        // Messages are appended in array order after those already held, so the list passed to the
        // constructor must accept add.
        for (int i = 0; i < messages.length; i++) {
            this.messages.add(messages[i]);
        }
    }

    /**
     * 清空数据
     */
    public void clear() {
        // Empties the caller's list too, since the adapter holds no copy.
        messages.clear();
    }

}
