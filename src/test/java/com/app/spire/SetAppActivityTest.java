/*
 * Opens the settings screen with a logged-in account. It checks that two entries start the
 * change-password and system-message screens. Logging out removes the token on the server, clears
 * the saved access token, and then returns to the main screen.
 */
package com.app.spire;

import android.content.Intent;

import com.app.spire.activity.ChangePasswordActivity;
import com.app.spire.activity.MainActivity;
import com.app.spire.activity.SetAppActivity;
import com.app.spire.activity.SystemMessageActivity;
import com.app.spire.network.result.LoginResult;
import com.app.spire.sharedpreferences.SharedPreferences;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class SetAppActivityTest extends AppTestBase {

    @Test
    public void entriesAndLogout() throws Exception {
        LoginResult saved = login();
        SetAppActivity activity = start(SetAppActivity.class, new Intent());
        ShadowActivity shadow = shadowOf(activity);

        click(activity, R.id.changePassword);
        // getNextStartedActivity takes each started intent in turn, so each check sees only the
        // latest click.
        assertEquals(ChangePasswordActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        click(activity, R.id.system_message);
        assertEquals(SystemMessageActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        click(activity, R.id.logout);
        waitFor(() -> "已退出登录".equals(toast()));
        // The old access token must be gone from the server's token table.
        assertNull(server.store().tokens.get(saved.getAccessToken()));
        assertEquals("", SharedPreferences.ReadLoginInfo("loginInfo").getAccessToken());
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
