/*
 * Checks that a request refused for an expired access token makes the app trade its refresh token
 * for a new pair and save it. The test logs in, expires the access token on the server, submits
 * the change-password screen, and then waits for the stored login info to change.
 */
package com.app.spire;

import android.content.Intent;
import android.widget.EditText;

import com.app.spire.activity.ChangePasswordActivity;
import com.app.spire.network.result.LoginResult;
import com.app.spire.sharedpreferences.SharedPreferences;

import org.junit.Test;

import apiserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class TokenTest extends AppTestBase {

    @Test
    public void expiredAccessTokenIsRefreshedAndSaved() throws Exception {
        final LoginResult old = login();
        server.expireAccessToken(old.getAccessToken());
        ChangePasswordActivity activity = start(ChangePasswordActivity.class, new Intent());
        ((EditText) activity.findViewById(R.id.password)).setText(PASSWORD);
        click(activity, R.id.next_step_btn);
        // waitFor polls until the saved access token is non-empty and differs from the one login
        // gave. An unchanged token means no refreshed pair has been saved yet.
        waitFor(() -> {
            String token = SharedPreferences.ReadLoginInfo("loginInfo").getAccessToken();
            return !token.isEmpty() && !token.equals(old.getAccessToken());
        });

        assertEquals("accessToken 已过期，请重试", toast());
        LoginResult saved = SharedPreferences.ReadLoginInfo("loginInfo");
        Store.Token fresh = server.store().tokens.get(saved.getAccessToken());
        assertNotNull(fresh);
        assertEquals(fresh.refreshToken, saved.getRefreshToken());
        assertNotEquals(old.getRefreshToken(), saved.getRefreshToken());
        assertEquals(old.getMemberId(), saved.getMemberId());
        // ApiServer.refreshToken removes the old access token from the token map before it issues
        // the new pair, so looking up the old token must give null.
        assertNull(server.store().tokens.get(old.getAccessToken()));
    }
}
