/*
 * Walks through MainActivity first as a guest and then as a logged-in member. A guest tapping a
 * drawer entry is sent to LoginActivity. A member sees their name, cash, experience and avatar,
 * and each drawer entry opens its own screen. Tab clicks change the toolbar title, and the back
 * key must be pressed twice to leave, the first press only showing a hint. The guest instance is
 * kept so that the end can check that it is finishing too.
 */
package com.app.spire;

import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.spire.activity.FeedBackActivity;
import com.app.spire.activity.InviteFriendsActivity;
import com.app.spire.activity.LoginActivity;
import com.app.spire.activity.MainActivity;
import com.app.spire.activity.SetAppActivity;
import com.app.spire.activity.WithdrawalsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestBase {

    @Test
    public void startShowsTabsAndDrawerEntriesBehindLogin() throws Exception {
        MainActivity guest = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("游戏大厅", ((TextView) guest.findViewById(R.id.toolbar_title)).getText().toString());
        click(guest, R.id.withdrawals);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        login();
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final TextView name = (TextView) main.findViewById(R.id.name);
        waitFor(() -> "小明".equals(name.getText().toString()));
        // The cash text is a currency sign, a tab, the amount, a line break and then the label.
        assertEquals("￥\t128.5\n现金流", ((TextView) main.findViewById(R.id.cash_flow)).getText().toString());
        assertEquals(50, ((ProgressBar) main.findViewById(R.id.experience_value)).getProgress());
        final ImageView avatar = (ImageView) main.findViewById(R.id.head_img);
        // The avatar counts as loaded once the drawable's bitmap is 64 pixels wide.
        waitFor(() -> ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth() == 64);
        // entries and screens are parallel arrays: entry i must start screen i, read back in the
        // same order.
        int[] entries = {R.id.withdrawals, R.id.feedback_rela, R.id.invite_friends_rela, R.id.set_rela};
        Class<?>[] screens = {WithdrawalsActivity.class, FeedBackActivity.class, InviteFriendsActivity.class, SetAppActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(main, entries[i]);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }

        click(main, R.id.myMatch);
        assertEquals("我的比赛", ((TextView) main.findViewById(R.id.toolbar_title)).getText().toString());
        click(main, R.id.myInform);
        assertEquals("个人资料", ((TextView) main.findViewById(R.id.toolbar_title)).getText().toString());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press shows the exit hint and keeps the activity open; the second press
        // finishes it.
        main.dispatchKeyEvent(back);
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(back);
        assertTrue(main.isFinishing());
        assertTrue(guest.isFinishing());
    }
}
