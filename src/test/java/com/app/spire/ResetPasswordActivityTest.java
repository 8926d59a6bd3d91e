/*
 * Walks a password reset from the login screen. It requests an SMS code for the test account's
 * phone, enters the code the server last sent with a new password, and submits. The test then
 * checks that the screen closes and the stored password changed.
 */
package com.app.spire;

import android.content.Intent;
import android.widget.EditText;

import com.app.spire.activity.LoginActivity;
import com.app.spire.activity.ResetPasswordActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class ResetPasswordActivityTest extends AppTestBase {

    @Test
    public void resetWithSmsCodeSetsNewPassword() throws Exception {
        LoginActivity login = start(LoginActivity.class, new Intent());
        click(login, R.id.forget_password);
        final ResetPasswordActivity activity = start(ResetPasswordActivity.class, shadowOf(login).getNextStartedActivity());

        ((EditText) activity.findViewById(R.id.phone_number)).setText(PHONE);
        click(activity, R.id.send_verification_code);
        // The code button is disabled at once after the click.
        assertFalse(activity.findViewById(R.id.send_verification_code).isEnabled());
        waitFor(() -> "验证码已发送".equals(toast()));

        ((EditText) activity.findViewById(R.id.verification_code)).setText(server.lastSmsCode(PHONE));
        ((EditText) activity.findViewById(R.id.password)).setText("newpass1");
        click(activity, R.id.reset_password_btn);
        waitFor(() -> activity.isFinishing());

        assertEquals("重置密码成功", toast());
        // The store's copy of the member confirms that the new password reached the server.
        assertEquals("newpass1", server.store().memberByPhone(PHONE).password);
    }
}
