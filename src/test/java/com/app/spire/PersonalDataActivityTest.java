/*
 * Opens another member's profile by passing memberId 3 in the intent, and checks that each field
 * shows that member's data once the nickname has loaded.
 */
package com.app.spire;

import android.content.Intent;
import android.widget.TextView;

import com.app.spire.activity.PersonalDataActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class PersonalDataActivityTest extends AppTestBase {

    private static String text(PersonalDataActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsAnotherMembersProfile() throws Exception {
        login();
        Intent intent = new Intent().putExtra("memberId", "3");
        final PersonalDataActivity activity = start(PersonalDataActivity.class, intent);
        // The nickname stays empty until the profile arrives, so any non-empty text ends the wait.
        waitFor(() -> text(activity, R.id.nickName).length() > 0);
        assertEquals("木木", text(activity, R.id.nickName));
        assertEquals("复旦大学", text(activity, R.id.college));
        assertEquals("工商管理", text(activity, R.id.department));
        assertEquals("男", text(activity, R.id.gender));
        assertEquals("博士", text(activity, R.id.college_level));
        // This member is shown at level 10, with 40 experience to the next level.
        assertEquals("10级", text(activity, R.id.level));
        assertEquals("40经验", text(activity, R.id.next_level));
    }
}
