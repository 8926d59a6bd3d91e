/*
 * Covers the login screen against the local API server. Correct credentials store the access and
 * refresh tokens in shared preferences under loginInfo and open MainActivity. A wrong password
 * instead shows an error toast, leaves the saved access token empty and starts no activity.
 */
package com.app.spire;

import android.content.Intent;
import android.widget.EditText;

import com.app.spire.activity.LoginActivity;
import com.app.spire.activity.MainActivity;
import com.app.spire.network.result.LoginResult;
import com.app.spire.sharedpreferences.SharedPreferences;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTestBase {

    @Test
    public void loginSavesTokensAndOpensMain() throws Exception {
        LoginActivity activity = start(LoginActivity.class, new Intent());
        ((EditText) activity.findViewById(R.id.phone_number)).setText(PHONE);
        ((EditText) activity.findViewById(R.id.password)).setText(PASSWORD);
        click(activity, R.id.login_btn);
        // The saved access token stays empty until login completes, so the wait ends as soon as
        // one has been written.
        waitFor(() -> !SharedPreferences.ReadLoginInfo("loginInfo").getAccessToken().isEmpty());

        LoginResult saved = SharedPreferences.ReadLoginInfo("loginInfo");
        // The saved access token must be one the server issued, and the saved refresh token must
        // be the one the server paired with it.
        assertNotNull(server.store().tokens.get(saved.getAccessToken()));
        assertEquals(server.store().tokens.get(saved.getAccessToken()).refreshToken, saved.getRefreshToken());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongPasswordShowsToastAndSavesNothing() throws Exception {
        LoginActivity activity = start(LoginActivity.class, new Intent());
        ((EditText) activity.findViewById(R.id.phone_number)).setText(PHONE);
        ((EditText) activity.findViewById(R.id.password)).setText("wrong1");
        click(activity, R.id.login_btn);
        // Waits for any toast to appear, then checks its text.
        waitFor(() -> toast() != null);

        assertEquals("用户名或密码错误", toast());
        // The stored access token must still read as the empty string.
        assertEquals("", SharedPreferences.ReadLoginInfo("loginInfo").getAccessToken());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
