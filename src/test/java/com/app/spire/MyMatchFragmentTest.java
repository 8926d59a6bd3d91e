/*
 * Checks the member's task list in the my-match tab. A guest sees the login panel. The member gets
 * ten tasks, then an eleventh task through onLoad(1), and each row's button text, colour and
 * ranking depend on the task's state. Tapping the buttons shows a toast, opens the rank list or
 * opens the submit screen, and a successful submit result reloads the list to ten rows. row()
 * scrolls a position into view before it is read, and button() and text() are built on it.
 */
package com.app.spire;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.app.spire.activity.ActiveContentActivity;
import com.app.spire.activity.LoginActivity;
import com.app.spire.activity.MainActivity;
import com.app.spire.activity.RankListActivity;
import com.app.spire.activity.SubmitActivity;
import com.app.spire.fragment.MyMatchFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyMatchFragmentTest extends AppTestBase {

    @Test
    public void myTasksShowStatusAndAct() throws Exception {
        MainActivity guest = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(guest, R.id.myMatch);
        View panel = myMatch(guest).getView();
        assertEquals(View.VISIBLE, panel.findViewById(R.id.not_login).getVisibility());
        panel.findViewById(R.id.login_btn).performClick();
        assertEquals(LoginActivity.class.getName(), next(guest).getComponent().getClassName());

        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.myMatch);
        final MyMatchFragment fragment = myMatch(main);
        final ListView list = (ListView) fragment.getView().findViewById(R.id.listView);
        waitFor(() -> list.getCount() == 10);
        // onLoad(1) requests the next page directly, which adds one task for a total of 11.
        fragment.onLoad(1);
        waitFor(() -> list.getCount() == 11);

        // tasks 6, 5, 4, 3, 2, 1 of the seed member: not started, expired, not winning, awarded, voting, answering
        String[] buttons = {"尚未开始", "已过期", "未中奖", "获得奖励", "投票", "提交答案"};
        // Ranking text is empty for the task that has not started, shows the opponent count for
        // the expired and answering tasks, and shows the rank for the others.
        String[] rankings = {"", "对手:0", "排名:5", "排名:1", "排名:9", "对手:0"};
        int gray = main.getResources().getColor(R.color.gray);
        int primary = main.getResources().getColor(R.color.colorPrimary);
        // from the bottom up, so the rows are drawn on recycled views
        for (int i = buttons.length - 1; i >= 0; i--) {
            assertEquals(buttons[i], button(list, i).getText().toString());
            // The first three rows (not started, expired, not winning) have a gray background; the
            // others use the primary colour.
            assertEquals(i < 3 ? gray : primary, ((ColorDrawable) button(list, i).getBackground()).getColor());
            assertEquals(rankings[i], text(list, i, R.id.ranking_number));
        }
        assertEquals("为学校运动会设计吉祥物", text(list, 2, R.id.message));

        // The awarded row only shows a toast; the voting row opens RankListActivity for task 2,
        // and the answering row opens SubmitActivity for task 1.
        button(list, 3).performClick();
        assertEquals("已获得奖励!", toast());
        button(list, 4).performClick();
        Intent rank = next(main);
        assertEquals(RankListActivity.class.getName(), rank.getComponent().getClassName());
        assertEquals("2", rank.getStringExtra("tid"));
        button(list, 5).performClick();
        Intent submit = next(main);
        assertEquals(SubmitActivity.class.getName(), submit.getComponent().getClassName());
        assertEquals("1", submit.getStringExtra("tid"));
        // An OK result from the submit screen makes the fragment reload, bringing the list back
        // from 11 rows to 10.
        shadowOf(main).receiveResult(submit, Activity.RESULT_OK, new Intent());
        waitFor(() -> list.getCount() == 10);

        // Tapping the task area of row 0 opens the content of task 6 with tag 2 and finishes
        // MainActivity.
        row(list, 0).findViewById(R.id.task).performClick();
        Intent content = next(main);
        assertEquals(ActiveContentActivity.class.getName(), content.getComponent().getClassName());
        assertEquals("6", content.getStringExtra("tid"));
        assertEquals("2", content.getStringExtra("tagId"));
        assertTrue(main.isFinishing());
    }

    /**
     * Returns null when no MyMatchFragment is attached.
     */
    private static MyMatchFragment myMatch(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyMatchFragment) {
                return (MyMatchFragment) fragment;
            }
        }
        return null;
    }

    /**
     * Selects the position so that the list scrolls it into view, lets layout run for 20 ms and
     * converts the adapter position to a child index. Every helper below calls it, so each read
     * scrolls the list again.
     */
    private static View row(ListView list, int position) {
        list.setSelection(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static Button button(ListView list, int position) {
        return (Button) row(list, position).findViewById(R.id.submit_btn);
    }

    private static String text(ListView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private static Intent next(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
