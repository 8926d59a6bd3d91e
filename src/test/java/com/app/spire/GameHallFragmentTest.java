/*
 * Exercises the game hall list in MainActivity, first as a guest and then as a logged-in member.
 * Pages of ten tasks are loaded by dragging the swipe layout upward at the end of the list, and
 * dragging downward at the top reloads the first page. For a guest, tapping a row or the toolbar's
 * setting item leads to login; after login the same taps lead to the real screens. drag() builds
 * touch gestures by hand, and bannerOf() and setting() find the views to trigger. A second test
 * checks how SwipyRefreshLayoutDirection maps integers, with unknown values falling back to BOTH.
 */
package com.app.spire;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.app.spire.activity.ActiveContentActivity;
import com.app.spire.activity.LoginActivity;
import com.app.spire.activity.MainActivity;
import com.app.spire.activity.SetAppActivity;
import com.app.spire.widget.SwipyRefreshLayoutDirection;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GameHallFragmentTest extends AppTestBase {

    @Test
    public void gameHallPagesRefreshesAndOpensTasks() throws Exception {
        MainActivity guest = Robolectric.buildActivity(MainActivity.class).setup().get();
        final ListView list = (ListView) guest.findViewById(R.id.listView);
        waitFor(() -> list.getCount() == 10);

        // With row 9 selected, an upward drag of 300 pixels loads the next page, which adds two
        // tasks for a total of 12.
        list.setSelection(9);
        drag(guest.findViewById(R.id.swipyRefresh), -300);
        waitFor(() -> list.getCount() == 12);
        list.setSelection(11);
        // Another load at the end finds nothing more, so a toast appears and the list does not
        // grow.
        drag(guest.findViewById(R.id.swipyRefresh), -300);
        waitFor(() -> "没有更多数据了".equals(toast()));
        list.setSelection(0);
        // A downward drag at the top refreshes, and the list drops back to the first page of ten.
        drag(guest.findViewById(R.id.swipyRefresh), 300);
        waitFor(() -> "刷新成功".equals(toast()) && list.getCount() == 10);

        bannerOf(list, 0).performClick();
        // As a guest, both the row tap and the setting item open LoginActivity.
        assertEquals(LoginActivity.class.getName(), nextStarted(guest));
        setting(guest);
        assertEquals(LoginActivity.class.getName(), nextStarted(guest));

        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final ListView tasks = (ListView) main.findViewById(R.id.listView);
        waitFor(() -> tasks.getCount() == 10);
        // The feedback entry becomes visible only after login.
        assertEquals(View.VISIBLE, main.findViewById(R.id.feedback).getVisibility());
        setting(main);
        assertEquals(SetAppActivity.class.getName(), nextStarted(main));
        bannerOf(tasks, 1).performClick();
        Intent content = shadowOf(main).getNextStartedActivity();
        assertEquals(ActiveContentActivity.class.getName(), content.getComponent().getClassName());
        // Row 1's intent carries the task id, subject and tag id, and MainActivity finishes after
        // starting it.
        assertEquals("2", content.getStringExtra("tid"));
        assertEquals("广告语创意赛", content.getStringExtra("subject"));
        assertEquals("1", content.getStringExtra("tagId"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void directionFromIntFallsBackToBoth() {
        assertEquals(SwipyRefreshLayoutDirection.TOP, SwipyRefreshLayoutDirection.getFromInt(0));
        assertEquals(SwipyRefreshLayoutDirection.BOTTOM, SwipyRefreshLayoutDirection.getFromInt(1));
        assertEquals(SwipyRefreshLayoutDirection.BOTH, SwipyRefreshLayoutDirection.getFromInt(2));
        // Values outside 0 to 2, such as 3 and -1, still give BOTH.
        assertEquals(SwipyRefreshLayoutDirection.BOTH, SwipyRefreshLayoutDirection.getFromInt(3));
        assertEquals(SwipyRefreshLayoutDirection.BOTH, SwipyRefreshLayoutDirection.getFromInt(-1));
    }

    /**
     * Sends one down event, four moves and one up event through the view, covering dy pixels in
     * four equal steps 10 ms apart and ending at 50 ms; a negative dy drags upward. The main
     * looper is advanced 20 ms before and after the gesture so that pending layout and the
     * callbacks the gesture triggers run.
     */
    private static void drag(View view, float dy) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        long t = SystemClock.uptimeMillis();
        // The start point is shifted by -dy/2 so that the gesture is centred on the view: for dy
        // -300 and a height of 800 it starts at y 550 and ends at 250.
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f - dy / 2;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // i runs from 1 to 4, giving offsets of dy/4, dy/2, 3dy/4 and dy at times t+10 to t+40;
        // the up event then lands at the same final point.
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /**
     * Idles the looper so that the list lays out its rows, then maps the adapter position to a
     * child index by subtracting the first visible position. The position must be on screen, or
     * getChildAt returns null.
     */
    private static View bannerOf(ListView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return list.getChildAt(position - list.getFirstVisiblePosition()).findViewById(R.id.task);
    }

    /**
     * Fires the toolbar menu's setting item directly through performIdentifierAction instead of
     * tapping a drawn menu view.
     */
    private static void setting(MainActivity activity) {
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.title_toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.nav_setting, 0);
    }

    /**
     * Throws NullPointerException when nothing was started, which fails the test at that point.
     */
    private static String nextStarted(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
