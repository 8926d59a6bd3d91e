/*
 * Wraps one scrolling child and turns a vertical drag into a refresh when the child is at its top
 * and pulled down, or a load when it is at its bottom and pulled up. onInterceptTouchEvent records
 * the start point and claims the gesture once checkDirection picks a direction; onTouchEvent then
 * shifts the child by half the drag and, on release past the trigger distance, calls the listener.
 * The mRefreshing flag blocks new drags until the caller clears it with setRefreshing(false).
 */
package com.app.spire.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 下拉刷新、上拉加载，内含一个列表
 */
public class SwipyRefreshLayout extends FrameLayout {

    private OnRefreshListener mListener;
    private boolean mRefreshing;
    private int mTouchSlop;
    private float mTriggerDistance;
    private float mInitialY;
    /**
     * 当前拖动的方向，没有拖动时为null
     */
    private SwipyRefreshLayoutDirection mDirection;

    public SwipyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The trigger is 64 dp in pixels; as the child moves half the finger travel, the finger
        // must travel 128 dp, for example 384 px at density 3.
        mTriggerDistance = 64 * getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mInitialY = ev.getY();
            mDirection = null;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            checkDirection(ev.getY() - mInitialY);
        }
        // Returning true takes the stream away from the child, so later events of the gesture
        // arrive at onTouchEvent.
        return mDirection != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View target = getChildAt(0);
        float dy = ev.getY() - mInitialY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = ev.getY();
                mDirection = null;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDirection == null) {
                    checkDirection(dy);
                }
                if (mDirection == SwipyRefreshLayoutDirection.TOP) {
                    // Clamping keeps a pull-down from shifting the child upward when the finger
                    // comes back past its start point; the BOTTOM branch mirrors this.
                    target.setTranslationY(Math.max(dy, 0) / 2);
                } else if (mDirection == SwipyRefreshLayoutDirection.BOTTOM) {
                    target.setTranslationY(Math.min(dy, 0) / 2);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancel or a release short of the trigger only snaps the child back; on a full
                // pull mRefreshing is set before the callback, and the listener gets the
                // direction's ordinal as its index.
                boolean pulled = ev.getActionMasked() == MotionEvent.ACTION_UP && mDirection != null
                        && Math.abs(target.getTranslationY()) >= mTriggerDistance;
                target.setTranslationY(0);
                if (pulled) {
                    mRefreshing = true;
                    if (mDirection == SwipyRefreshLayoutDirection.TOP) {
                        mListener.onRefresh(mDirection.ordinal());
                    } else {
                        mListener.onLoad(mDirection.ordinal());
                    }
                }
                mDirection = null;
                break;
        }
        return true;
    }

    /**
     * 列表在顶部时下拉、在底部时上拉，超过滑动阈值才算拖动
     */
    private void checkDirection(float dy) {
        View target = getChildAt(0);
        // With no listener, a refresh in progress or no child, no direction is set, so the gesture
        // is never claimed.
        if (mListener == null || mRefreshing || target == null) {
            return;
        }
        if (dy > mTouchSlop && !target.canScrollVertically(-1)) {
            mDirection = SwipyRefreshLayoutDirection.TOP;
        } else if (dy < -mTouchSlop && !target.canScrollVertically(1)) {
            mDirection = SwipyRefreshLayoutDirection.BOTTOM;
        }
    }

    public interface OnRefreshListener {
        void onRefresh(int index);

        void onLoad(int index);
    }
}
