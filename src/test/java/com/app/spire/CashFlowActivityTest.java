/*
 * Checks the pay record list: a first page of 10 rows with signed amounts and balance, a pull up
 * that loads two more rows, a second pull up that reports no more data, and a pull down that
 * refreshes back to one page of 10.
 */
package com.app.spire;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.app.spire.activity.CashFlowActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class CashFlowActivityTest extends AppTestBase {

    /** Drags the list by dy pixels (up when negative) and lets go. */
    private static void pull(View layout, float dy) {
        long t = SystemClock.uptimeMillis();
        // Two moves are needed: the first, at half of dy, lets onInterceptTouchEvent claim the
        // gesture, and the second then reaches onTouchEvent and sets the list's offset to half of
        // dy, 150 px for dy = -300, before the release.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 400 + dy / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 400 + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 400 + dy, 0));
    }

    @Test
    public void payRecordsPageByPage() throws Exception {
        login();
        CashFlowActivity activity = start(CashFlowActivity.class, null);
        final ListView list = (ListView) activity.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter().getCount() == 10);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("+10", ((TextView) row.findViewById(R.id.amount)).getText().toString());
        assertEquals("128.5", ((TextView) row.findViewById(R.id.amount_after)).getText().toString());
        row = list.getAdapter().getView(1, null, list);
        assertEquals("-20", ((TextView) row.findViewById(R.id.amount)).getText().toString());

        View layout = activity.findViewById(R.id.swipyRefresh);
        pull(layout, -300);
        waitFor(() -> list.getAdapter().getCount() == 12);
        pull(layout, -300);
        waitFor(() -> "没有更多数据了".equals(toast()));
        pull(layout, 300);
        waitFor(() -> "刷新成功".equals(toast()) && list.getAdapter().getCount() == 10);
    }
}
