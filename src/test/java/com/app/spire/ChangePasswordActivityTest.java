/*
 * Logs in, opens the password change screen from settings, confirms the old password and sets a
 * new one, then checks both sides: the server stores the new password and drops the old token, the
 * saved login has an empty access token, and MainActivity is started next.
 */
package com.app.spire;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.app.spire.activity.ChangePasswordActivity;
import com.app.spire.activity.MainActivity;
import com.app.spire.activity.SetAppActivity;
import com.app.spire.network.result.LoginResult;
import com.app.spire.sharedpreferences.SharedPreferences;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class ChangePasswordActivityTest extends AppTestBase {

    @Test
    public void checkOldSetNewThenLoginAgain() throws Exception {
        LoginResult old = login();
        SetAppActivity settings = start(SetAppActivity.class, new Intent());
        click(settings, R.id.changePassword);
        // The settings click only records its intent, so the test starts ChangePasswordActivity
        // from it.
        final ChangePasswordActivity activity = start(ChangePasswordActivity.class, shadowOf(settings).getNextStartedActivity());

        ((EditText) activity.findViewById(R.id.password)).setText(PASSWORD);
        click(activity, R.id.next_step_btn);
        final View newPanel = activity.findViewById(R.id.change_password_rela);
        // The old password is checked asynchronously, so the test waits for the new password panel
        // instead of asserting right after the click.
        waitFor(() -> newPanel.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.check_password_rela).getVisibility());

        ((EditText) activity.findViewById(R.id.new_password)).setText("newpass1");
        click(activity, R.id.sure_btn);
        waitFor(() -> "修改成功,请重新登录".equals(toast()));

        assertEquals("newpass1", server.store().memberByPhone(PHONE).password);
        assertNull(server.store().tokens.get(old.getAccessToken()));
        assertEquals("", SharedPreferences.ReadLoginInfo("loginInfo").getAccessToken());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
