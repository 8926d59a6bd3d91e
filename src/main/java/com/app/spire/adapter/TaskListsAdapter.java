/*
 * Abstract BaseAdapter over TaskListsResult.TaskLists items whose rows come from mlayoutId.
 * getCount and getItem read the list directly, and getView takes a holder from ViewHolder.get,
 * passes it with the item at that position to the subclass's convert, and returns the holder's
 * view.
 */
package com.app.spire.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.app.spire.adapter.viewholder.ViewHolder;
import com.app.spire.network.result.TaskListsResult;

import java.util.List;

/**
 * Adapter over a caller-owned list of TaskLists items.
 */
public abstract class TaskListsAdapter extends BaseAdapter {

    protected Context mContext;
    protected int mlayoutId;
    protected List<TaskListsResult.TaskLists> taskListses = null;
    protected LayoutInflater mInflater;

    /**
     * Because the list is stored as given, it must be non-null and must support add and clear for
     * load and clear to work.
     */
    public TaskListsAdapter(final Context context, final List<TaskListsResult.TaskLists> taskListses, int layoutId) {
        mContext = context;
        this.taskListses = taskListses;
        mlayoutId = layoutId;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return taskListses.size();
    }

    @Override
    public TaskListsResult.TaskLists getItem(int position) {
        return taskListses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not follow an item once the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final ViewHolder holder = ViewHolder.get(mContext, convertView,
                parent, mlayoutId, position);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    public abstract void convert(ViewHolder holder, final TaskListsResult.TaskLists item, final int position);

    /**
     * 加载数据
     *
     * @param taskListses
     */
    public void load(TaskListsResult.TaskLists[] taskListses) {
        for (int i = 0; i < taskListses.length; i++) {
            // Appends each element in order, e.g. 4 items plus 2 loaded gives getCount 6; no
            // redraw happens until notifyDataSetChanged is called.
            this.taskListses.add(taskListses[i]);
        }
    }

    /**
     * 清空数据
     */
    public void clear() {
        // Clearing the shared list makes getCount return 0 for every later call until load adds
        // items again.
        taskListses.clear();
    }

}
