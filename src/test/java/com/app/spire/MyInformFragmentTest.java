/*
 * Checks the profile fragment inside MainActivity. For a guest it shows a not-logged-in panel
 * whose buttons lead to registration or login. For the member it fills every field from the
 * profile and opens the withdrawals, feedback, experience and editor screens. The helpers find the
 * fragment's view, read a TextView's text, fire the toolbar's edit item and read the class name of
 * the next started activity.
 */
package com.app.spire;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.spire.activity.EditDataActivity;
import com.app.spire.activity.ExperienceActivity;
import com.app.spire.activity.FeedBackActivity;
import com.app.spire.activity.LoginActivity;
import com.app.spire.activity.MainActivity;
import com.app.spire.activity.RegisterActivity;
import com.app.spire.activity.WithdrawalsActivity;
import com.app.spire.fragment.MyInformFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyInformFragmentTest extends AppTestBase {

    @Test
    public void profileShowsRecordAndOpensScreens() throws Exception {
        MainActivity guest = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(guest, R.id.myInform);
        View panel = inform(guest);
        // The guest panel is visible; its register button opens RegisterActivity, and the
        // toolbar's edit item opens LoginActivity.
        assertEquals(View.VISIBLE, panel.findViewById(R.id.not_login).getVisibility());
        panel.findViewById(R.id.register_btn).performClick();
        assertEquals(RegisterActivity.class.getName(), next(guest));
        edit(guest);
        assertEquals(LoginActivity.class.getName(), next(guest));

        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.myInform);
        final View view = inform(main);
        waitFor(() -> "小明".equals(text(view, R.id.nickName)));
        // Once the profile has loaded, the not-logged-in panel is gone.
        assertEquals(View.GONE, view.findViewById(R.id.not_login).getVisibility());
        assertEquals("北京大学", text(view, R.id.college));
        assertEquals("计算机科学与技术", text(view, R.id.department));
        assertEquals("本科", text(view, R.id.college_level));
        assertEquals("男", text(view, R.id.gender));
        assertEquals("￥\t128.5", text(view, R.id.money));
        // The seed member reads level 7, with 60 experience to the next level and the bar at 50.
        assertEquals("7级", text(view, R.id.level));
        assertEquals("60经验", text(view, R.id.next_level));
        assertEquals(50, ((ProgressBar) view.findViewById(R.id.experience_value)).getProgress());

        // buttons and screens are parallel arrays: button i must start screen i.
        int[] buttons = {R.id.withdrawals, R.id.feedback, R.id.experience};
        Class<?>[] screens = {WithdrawalsActivity.class, FeedBackActivity.class, ExperienceActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            view.findViewById(buttons[i]).performClick();
            // The looper is idled after each click so that any work posted by the click has run
            // before the started activity is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i].getName(), next(main));
        }
        edit(main);
        assertEquals(EditDataActivity.class.getName(), next(main));
        // Opening the editor also finishes MainActivity.
        assertTrue(main.isFinishing());
    }

    /**
     * Returns null when no MyInformFragment is attached, so a caller would fail on its next
     * findViewById.
     */
    private static View inform(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyInformFragment) {
                return fragment.getView();
            }
        }
        return null;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void edit(MainActivity activity) {
        ((Toolbar) activity.findViewById(R.id.title_toolbar)).getMenu().performIdentifierAction(R.id.edit_inform, 0);
    }

    /**
     * Throws NullPointerException when nothing was started.
     */
    private static String next(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
