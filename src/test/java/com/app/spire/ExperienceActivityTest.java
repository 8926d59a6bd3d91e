/*
 * Covers the experience screen, where the member's level and progress bar come from data on the
 * server and each tutor row has a contact button. The contact button opens ContactActivity only
 * from level seven upward. open() and contactFirstTutor() are shared by both tests. The second
 * test changes exp in the server store before each open(), so the screen reads fresh data every
 * time it is started.
 */
package com.app.spire;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.spire.activity.ContactActivity;
import com.app.spire.activity.ExperienceActivity;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class ExperienceActivityTest extends AppTestBase {

    /**
     * Starts the screen with a null intent and waits until the adapter holds three tutors and at
     * least one row view exists, because contactFirstTutor reads child 0.
     */
    private static ExperienceActivity open() throws Exception {
        final ExperienceActivity activity = start(ExperienceActivity.class, null);
        final ListView list = (ListView) activity.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter().getCount() == 3 && list.getChildCount() > 0);
        return activity;
    }

    /** Presses the contact button of the first tutor's row. */
    private static Intent contactFirstTutor(ExperienceActivity activity) {
        ListView list = (ListView) activity.findViewById(R.id.listView);
        list.getChildAt(0).findViewById(R.id.contact_btn).performClick();
        // Returns null when the click started nothing, which the level check in the second test
        // relies on.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void levelTutorsAndContactATutor() throws Exception {
        login();
        ExperienceActivity activity = open();
        // With the seed data the level reads 7 and the bar stands at 50.
        assertEquals("7", ((TextView) activity.findViewById(R.id.level)).getText().toString());
        assertEquals(50, ((ProgressBar) activity.findViewById(R.id.experience_value)).getProgress());

        Intent intent = contactFirstTutor(activity);
        assertEquals(ContactActivity.class.getName(), intent.getComponent().getClassName());
        ContactActivity contact = start(ContactActivity.class, intent);
        assertEquals("阿青\t林老师", ((TextView) contact.findViewById(R.id.nickName)).getText().toString());
        ((EditText) contact.findViewById(R.id.introduction)).setText("我想学海报设计");
        ((EditText) contact.findViewById(R.id.wechat_num)).setText("wx_ming");
        click(contact, R.id.contact_btn);
        waitFor(() -> "发送成功".equals(toast()));
        // The first stored message must carry the first row's tutor id 2, the typed text, the
        // typed WeChat id and the logged-in member id 1.
        Map<String, String> sent = server.store().tutorMessages.get(0);
        assertEquals("2", sent.get("tuid"));
        assertEquals("我想学海报设计", sent.get("message"));
        assertEquals("wx_ming", sent.get("wx_id"));
        assertEquals("1", sent.get("memberId"));
    }

    @Test
    public void contactOnlyFromLevelSeven() throws Exception {
        login();
        // exp 339 is one point below the threshold, so the level shows 6 and the contact button
        // starts nothing; 340 reaches level 7 and the contact screen opens.
        server.store().member("1").exp = 339;
        ExperienceActivity activity = open();
        assertEquals("6", ((TextView) activity.findViewById(R.id.level)).getText().toString());
        assertNull(contactFirstTutor(activity));

        server.store().member("1").exp = 340;
        activity = open();
        Intent intent = contactFirstTutor(activity);
        ContactActivity contact = start(ContactActivity.class, intent);
        // Sending with the introduction left empty is refused with a toast. It is asserted right
        // after the click with no wait, so this check must run synchronously on the click.
        click(contact, R.id.contact_btn);
        assertEquals("请简单输入介绍", toast());
    }
}
