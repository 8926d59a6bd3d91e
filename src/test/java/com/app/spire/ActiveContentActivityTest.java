/*
 * Walks one member through a task end to end against the API server replacement: log in, open task
 * 10 from the game hall, accept it, post a question, like it and try again, post a second
 * question, then go back and open My Match. Each step waits on the main looper for the server's
 * answer before checking the screen and the server's Store.
 */
package com.app.spire;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.app.spire.activity.ActiveContentActivity;
import com.app.spire.activity.MainActivity;
import com.app.spire.fragment.GameHallFragment;
import com.app.spire.fragment.MyMatchFragment;
import com.app.spire.network.result.MyTasksResult;
import com.app.spire.network.result.QuestionListsResult;
import com.app.spire.network.result.TaskListsResult;

import org.junit.Test;
import org.robolectric.Robolectric;

import apiserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ActiveContentActivityTest extends AppTestBase {

    @Test
    public void acceptsATaskAsksAndLikesThenFindsItInMyMatch() throws Exception {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final ListView hall = list(main, GameHallFragment.class);
        // The hall's first page holds 10 rows; the loop below finds task 10's row instead of
        // assuming its position.
        waitFor(() -> hall.getAdapter().getCount() == 10);
        // task 10 is open for answers and not taken yet
        int position = 0;
        while (!"10".equals(((TaskListsResult.TaskLists) hall.getAdapter().getItem(position)).getTid())) {
            position++;
        }
        // Under Robolectric the click only records the intent, so the test reads it from the
        // shadow and starts ActiveContentActivity itself.
        hall.getAdapter().getView(position, null, hall).findViewById(R.id.task).performClick();
        Intent toContent = shadowOf(main).getNextStartedActivity();
        assertEquals(ActiveContentActivity.class.getName(), toContent.getComponent().getClassName());

        ActiveContentActivity content = start(ActiveContentActivity.class, toContent);
        final TextView state = (TextView) content.findViewById(R.id.state);
        waitFor(() -> "尚未接受任务".equals(state.getText().toString()));
        assertEquals(View.GONE, content.findViewById(R.id.submit_btn).getVisibility());
        click(content, R.id.accept_btn);
        waitFor(() -> "已接受任务".equals(state.getText().toString()));
        final Store.Member me = server.store().member("1");
        assertEquals("10", me.tasks.get(0));
        assertEquals(View.VISIBLE, content.findViewById(R.id.submit_btn).getVisibility());

        ((EditText) content.findViewById(R.id.question_edit)).setText("可以手绘吗？");
        click(content, R.id.send_btn);
        final ListView questions = (ListView) content.findViewById(R.id.listView);
        // the task's detail is the list's header
        final int header = questions.getHeaderViewsCount();
        // Adapter positions include the header views, so the first question sits at position
        // header.
        waitFor(() -> questions.getAdapter().getCount() == header + 1);
        View row = questions.getAdapter().getView(header, null, questions);
        assertEquals("可以手绘吗？", ((TextView) row.findViewById(R.id.content)).getText().toString());
        assertEquals("0", ((TextView) row.findViewById(R.id.vote_number)).getText().toString());
        row.findViewById(R.id.vote_number).performClick();
        waitFor(() -> "1".equals(((QuestionListsResult.Qlists) questions.getAdapter().getItem(header)).getVoteCount()));
        row.findViewById(R.id.vote_number).performClick();
        // A second like from the same member is refused with this toast, and the stored like count
        // must stay at 1.
        waitFor(() -> "已经帮他点赞".equals(toast()));
        assertEquals(1, server.store().questions.get(3).likes);

        // on the default screen both questions show once the detail is scrolled away
        ((EditText) content.findViewById(R.id.question_edit)).setText("截止前可以修改吗？");
        click(content, R.id.send_btn);
        waitFor(() -> questions.getAdapter().getCount() == header + 2);
        // Selecting the second question scrolls the detail away; both question rows must then lie
        // wholly within the list's height.
        questions.setSelection(header + 1);
        shadowOf(Looper.getMainLooper()).idle();
        for (int p = header; p <= header + 1; p++) {
            View shown = questions.getChildAt(p - questions.getFirstVisiblePosition());
            assertTrue(shown.getTop() >= 0 && shown.getBottom() <= questions.getHeight());
        }

        // back to the game hall, then over to My Match
        content.onBackPressed();
        // Back from the content screen starts MainActivity again, which the test picks up from the
        // recorded intent.
        main = start(MainActivity.class, shadowOf(content).getNextStartedActivity());
        click(main, R.id.myMatch);
        final ListView match = list(main, MyMatchFragment.class);
        waitFor(() -> match.getAdapter().getCount() > 0);
        MyTasksResult.MyTasks first = (MyTasksResult.MyTasks) match.getAdapter().getItem(0);
        assertEquals("10", first.getTid());
        assertEquals("0", first.getStatus());
    }

    /**
     * Returns the ListView of the first attached fragment of the given type, failing the test with
     * the type's name when there is none.
     */
    private static ListView list(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (ListView) f.getView().findViewById(R.id.listView);
            }
        }
        throw new AssertionError(type.getName());
    }
}
