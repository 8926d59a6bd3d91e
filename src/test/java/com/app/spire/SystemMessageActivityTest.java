/*
 * Pages through the system messages and opens them by type. The first page holds 10 messages, the
 * second brings 12, and a third load only shows the no-more-data toast. Clicking rows then shows a
 * toast, opens the withdrawals screen, returns to the main screen and closes, or opens a task's
 * content. The row helper turns a list position into a visible child.
 */
package com.app.spire;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.app.spire.activity.ActiveContentActivity;
import com.app.spire.activity.MainActivity;
import com.app.spire.activity.SystemMessageActivity;
import com.app.spire.activity.WithdrawalsActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SystemMessageActivityTest extends AppTestBase {

    @Test
    public void messagesPageAndOpenByType() throws Exception {
        login();
        SystemMessageActivity activity = start(SystemMessageActivity.class, new Intent());
        final ListView list = (ListView) activity.findViewById(R.id.listView);
        // The list count settles at 10, then 12 after one more page.
        waitFor(() -> list.getCount() == 10);
        activity.onLoad(1);
        waitFor(() -> list.getCount() == 12);
        activity.onLoad(1);
        waitFor(() -> "没有更多数据了".equals(toast()));

        assertEquals("欢迎来到比赛大厅，快去挑选一个比赛吧", ((TextView) row(list, 0).findViewById(R.id.item_msg_text)).getText());
        row(list, 0).performClick();
        assertEquals("系统消息", toast());
        row(list, 3).performClick();
        assertEquals(WithdrawalsActivity.class.getName(), next(activity).getComponent().getClassName());
        // The withdrawals screen opens over this one, so it stays open.
        assertFalse(activity.isFinishing());
        row(list, 1).performClick();
        Intent main = next(activity);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Going back to the main screen passes checkedId "3", and this screen finishes.
        assertEquals("3", main.getStringExtra("checkedId"));
        assertTrue(activity.isFinishing());
        // The message at position 2 opens task "2" with tagId "4".
        row(list, 2).performClick();
        Intent content = next(activity);
        assertEquals(ActiveContentActivity.class.getName(), content.getComponent().getClassName());
        assertEquals("2", content.getStringExtra("tid"));
        assertEquals("4", content.getStringExtra("tagId"));
    }

    private static android.view.View row(ListView list, int position) {
        // Children are numbered from the first visible row, so position 3 with first visible 0
        // gives child 3.
        return list.getChildAt(position - list.getFirstVisiblePosition()).findViewById(R.id.rl_msg);
    }

    private static Intent next(SystemMessageActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
