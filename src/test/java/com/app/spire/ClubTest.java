/*
 * Opens MainActivity without logging in, switches to the club tab, and checks that the club
 * fragment shows while the game hall is hidden, that its two entries start the rank list and
 * feedback screens, and that the rank list and chat screens show their titles.
 */
package com.app.spire;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.spire.activity.ClubChatActivity;
import com.app.spire.activity.ClubRankListActivity;
import com.app.spire.activity.FeedBackActivity;
import com.app.spire.activity.MainActivity;
import com.app.spire.fragment.GameHallFragment;
import com.app.spire.fragment.MyClubFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ClubTest extends AppTestBase {

    @Test
    public void clubFragmentOpensRankListAndFeedback() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // an id switchFragment does not know leaves its transaction open, with every tab hidden
        main.switchFragment("4");
        // checkMyClubFragment then shows the club tab; idling the looper lets the fragment
        // transaction run before the views are inspected.
        main.checkMyClubFragment();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("我的俱乐部", ((TextView) main.findViewById(R.id.toolbar_title)).getText().toString());
        View club = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyClubFragment) {
                club = fragment.getView();
            } else if (fragment instanceof GameHallFragment) {
                assertTrue(fragment.isHidden());
            }
        }
        assertTrue(club.isShown());

        club.findViewById(R.id.myClub_rank_list).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ClubRankListActivity.class.getName(), next(main));
        club.findViewById(R.id.feedback).performClick();
        assertEquals(FeedBackActivity.class.getName(), next(main));

        assertEquals("俱乐部排行榜", title(start(ClubRankListActivity.class, new Intent())));
        assertEquals("俱乐部聊天", title(start(ClubChatActivity.class, new Intent())));
    }

    /**
     * Reads the first child of the content frame's first child, where these screens' layouts place
     * their title text.
     */
    private static String title(Activity activity) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        return ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString();
    }

    /**
     * Class name of the intent the activity last tried to start; reading it removes it from the
     * shadow's queue.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
