/*
 * Drives the ranking screen for task "2" end to end against the test server. It loads the first
 * page of 10 rows and then a second page that brings the total to 12. It votes twice on the top
 * row, opens that row's first picture and its author's profile, then scrolls away and back to
 * check the redrawn row.
 */
package com.app.spire;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.spire.activity.ImageDetailActivity;
import com.app.spire.activity.PersonalDataActivity;
import com.app.spire.activity.RankListActivity;

import org.junit.Test;

import apiserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RankListActivityTest extends AppTestBase {

    @Test
    public void pagesVotesAndOpensPictureAndProfile() throws Exception {
        login();
        // as MyMatchFragment starts it for a task in its voting phase
        final RankListActivity activity = start(RankListActivity.class, new Intent().putExtra("tid", "2"));
        final ListView list = (ListView) activity.findViewById(R.id.listView);
        // The wait also requires a laid-out child, because getChildAt(0) below needs a real row
        // view.
        waitFor(() -> list.getAdapter().getCount() == 10 && list.getChildCount() > 0);
        activity.onLoad(0);
        waitFor(() -> list.getAdapter().getCount() == 12);

        // the top answer (15 votes, member 2, two pictures)
        final ViewGroup row = (ViewGroup) list.getChildAt(0);
        final TextView ballot = (TextView) row.findViewById(R.id.ballot_number);
        assertEquals("15", ballot.getText().toString());
        ballot.performClick();
        // The vote goes to the server, and the row's count moves from 15 to 16 once it is
        // answered.
        waitFor(() -> "16".equals(ballot.getText().toString()));
        // The store's answer at index 1 is the one shown in the top row.
        final Store.Answer top = server.store().answers.get(1);
        assertEquals(16, top.votes);
        // A second vote only produces a toast, and neither the store nor the row changes.
        ballot.performClick();
        waitFor(() -> "你已经投过票了 ".equals(toast()));
        assertEquals(16, top.votes);

        RecyclerView pictures = (RecyclerView) row.findViewById(R.id.recyclerView);
        assertEquals(2, pictures.getAdapter().getItemCount());
        pictures.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("url").endsWith("/img/banner2.png"));
        // Starting the detail screen with the captured intent checks that the picture address
        // really loads into an image.
        ImageDetailActivity detailActivity = start(ImageDetailActivity.class, detail);
        final ImageView image = (ImageView) detailActivity.findViewById(R.id.image);
        waitFor(() -> image.getDrawable() != null);

        row.findViewById(R.id.head).performClick();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalDataActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("2", profile.getStringExtra("memberId"));

        // the row drawn again after scrolling keeps the vote
        list.setSelection(11);
        shadowOf(Looper.getMainLooper()).idle();
        list.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("16", ((TextView) list.getChildAt(0).findViewById(R.id.ballot_number)).getText().toString());
    }
}
