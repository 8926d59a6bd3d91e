/*
 * Walks registration from the login screen. It asks for an SMS code, which disables the code
 * button and starts a countdown. It enters the code the server last sent to that phone and
 * submits. The test then checks the new member in the store, and that the button comes back once
 * 60 seconds of main-looper time have passed.
 */
package com.app.spire;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.app.spire.activity.LoginActivity;
import com.app.spire.activity.RegisterActivity;

import org.junit.Test;

import java.time.Duration;

import apiserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegisterActivityTest extends AppTestBase {

    @Test
    public void registerWithSmsCodeAndCountdown() throws Exception {
        final String phone = "13900000077";
        LoginActivity login = start(LoginActivity.class, new Intent());
        click(login, R.id.register_btn);
        final RegisterActivity activity = start(RegisterActivity.class, shadowOf(login).getNextStartedActivity());

        TextView codeButton = (TextView) activity.findViewById(R.id.send_verification_code);
        // The original label is kept to compare with the button's text after the countdown ends.
        String codeText = codeButton.getText().toString();
        ((EditText) activity.findViewById(R.id.phone_number)).setText(phone);
        click(activity, R.id.send_verification_code);
        // The button is disabled and counting down right after the click, before the server
        // answers.
        assertFalse(codeButton.isEnabled());
        assertTrue(codeButton.getText().toString().endsWith("秒"));
        waitFor(() -> "验证码已发送".equals(toast()));

        ((EditText) activity.findViewById(R.id.verification_code)).setText(server.lastSmsCode(phone));
        ((EditText) activity.findViewById(R.id.password)).setText("abc123");
        // The screen finishes once the server accepts the registration.
        click(activity, R.id.register_btn);
        waitFor(() -> activity.isFinishing());

        assertEquals("注册成功", toast());
        Store.Member member = server.store().memberByPhone(phone);
        assertNotNull(member);
        assertEquals("abc123", member.password);

        // Running 60 seconds of the main looper's fake time lets the whole countdown finish, after
        // which the button should be enabled and show its original label again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(codeButton.isEnabled());
        assertEquals(codeText, codeButton.getText().toString());
    }
}
