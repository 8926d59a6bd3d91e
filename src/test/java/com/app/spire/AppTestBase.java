package com.app.spire;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.app.spire.network.result.LoginResult;
import com.app.spire.sharedpreferences.SharedPreferences;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

import apiserver.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh API server replacement on one loopback port, which the app reaches
 * through spire.api.url (AppClient reads it once).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final String PHONE = "13800000001";
    protected static final String PASSWORD = "123456";
    protected static ApiServer server;

    @Before
    public void startServer() throws Exception {
        // the double-click guard is static, and every test's clock starts at the same time
        java.lang.reflect.Field lastClick = com.app.spire.utils.ActivityUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        if (server == null) {
            server = ApiServer.start(0);
            System.setProperty("spire.api.url", server.baseUrl());
        } else {
            int port = server.port();
            server.stop();
            server = ApiServer.start(port);
        }
    }

    /** Runs the main looper, on a moving clock, until the answers the condition waits for arrived. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.nanoTime() + 10_000_000_000L;
        while (!condition.call()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Saves a login of the seed member as LoginActivity does. */
    protected static LoginResult login() throws Exception {
        final LoginResult[] saved = new LoginResult[1];
        new com.app.spire.model.ModelImpl.LoginModelImpl().getLogin(PHONE, PASSWORD, "test",
                new com.app.spire.model.LoginModel.LoginListener() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        SharedPreferences.WriteInfo("loginInfo", loginResult);
                        saved[0] = loginResult;
                    }

                    @Override
                    public void onError() {
                    }
                });
        waitFor(() -> saved[0] != null);
        return saved[0];
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
