/*
 * Checks account rules outside any screen: the phone format check, clearing saved login data, the
 * reaction to token error codes, and how BaseRequest hands a call's outcome to its listener. It
 * also checks how the get-password presenter reports a result or an error to its view. Several
 * tests read the saved login through SharedPreferences and wait for a background token refresh to
 * store a new access token.
 */
package com.app.spire;

import com.app.spire.network.code.Code;
import com.app.spire.network.frame.AppClient;
import com.app.spire.network.frame.BaseRequest;
import com.app.spire.network.result.LoginResult;
import com.app.spire.network.service.LoginService;
import com.app.spire.presenter.PresenterImpl.GetPasswordPresenterImpl;
import com.app.spire.sharedpreferences.SharedPreferences;
import com.app.spire.utils.StringUtils;
import com.app.spire.view.GetPasswordView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class RulesAccountsTest extends AppTestBase {

    @Test
    public void checkPhoneTakesElevenDigitsStartingWithOne() {
        // Only the first case passes: it has eleven characters, starts with 1 and is all digits.
        // The others are ten digits, twelve digits, a leading 2, and a trailing letter.
        assertTrue(StringUtils.checkPhone("13800000001"));
        assertFalse(StringUtils.checkPhone("1380000000"));
        assertFalse(StringUtils.checkPhone("138000000012"));
        assertFalse(StringUtils.checkPhone("23800000001"));
        assertFalse(StringUtils.checkPhone("1380000000a"));
    }

    @Test
    public void clearInfoKeepsRefreshToken() throws Exception {
        LoginResult saved = login();
        // Clearing empties the access token, member id and expiry but leaves the refresh token for
        // a later refresh.
        SharedPreferences.ClearInfo("loginInfo");
        LoginResult cleared = SharedPreferences.ReadLoginInfo("loginInfo");
        assertEquals("", cleared.getAccessToken());
        assertEquals("", cleared.getMemberId());
        assertEquals(0, cleared.getAccessTokenExpire());
        assertEquals(saved.getRefreshToken(), cleared.getRefreshToken());
    }

    @Test
    public void tokenCodesClearAndRefreshButExpiredRefreshKeepsLogin() throws Exception {
        final LoginResult old = login();
        // Code 3006 shows its toast but leaves the saved access token as it was.
        Code.handleHeaderCode(3006);
        assertEquals("refreshToken 已过期", toast());
        assertEquals(old.getAccessToken(), SharedPreferences.ReadLoginInfo("loginInfo").getAccessToken());

        // Code 3003 clears the access token at once, and a refresh then stores one that the
        // server's token table knows.
        Code.handleHeaderCode(3003);
        assertEquals("accessToken 不存在，请重试", toast());
        assertEquals("", SharedPreferences.ReadLoginInfo("loginInfo").getAccessToken());
        waitFor(() -> !SharedPreferences.ReadLoginInfo("loginInfo").getAccessToken().isEmpty());
        final LoginResult refreshed = SharedPreferences.ReadLoginInfo("loginInfo");
        assertNotNull(server.store().tokens.get(refreshed.getAccessToken()));

        // Code 3005 also clears and refreshes, and the new token must differ from the one stored
        // after 3003.
        Code.handleHeaderCode(3005);
        assertEquals("", SharedPreferences.ReadLoginInfo("loginInfo").getAccessToken());
        waitFor(() -> !SharedPreferences.ReadLoginInfo("loginInfo").getAccessToken().isEmpty());
        assertNotEquals(refreshed.getAccessToken(), SharedPreferences.ReadLoginInfo("loginInfo").getAccessToken());
    }

    @Test
    public void baseRequestHandsDataCodeOrFailure() throws Exception {
        LoginService service = AppClient.retrofit().create(LoginService.class);
        final List<Object> got = new ArrayList<>();
        BaseRequest.ResponseListener<LoginResult> listener = new BaseRequest.ResponseListener<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                got.add(result == null ? "null" : result);
            }

            @Override
            public void onFail() {
                got.add("fail");
            }
        };

        // A correct login leaves Code.code at 1 and passes the parsed result to onSuccess.
        new BaseRequest<>(service.getLogin(PHONE, PASSWORD, "r")).handleResponse(listener);
        waitFor(() -> got.size() == 1);
        assertEquals(1, Code.code);
        assertNotNull(((LoginResult) got.get(0)).getAccessToken());

        // A wrong password is still a response: Code.code becomes 3002 and onSuccess receives
        // null, recorded as "null".
        new BaseRequest<>(service.getLogin(PHONE, "wrong1", "r")).handleResponse(listener);
        waitFor(() -> got.size() == 2);
        assertEquals(3002, Code.code);
        assertEquals("null", got.get(1));

        // The port is kept so the finally block restarts the server where AppClient still points
        // and later tests can reach it.
        int port = server.port();
        server.stop();
        try {
            // With no server, the call fails outright and the listener gets onFail.
            new BaseRequest<>(service.getLogin(PHONE, PASSWORD, "r")).handleResponse(listener);
            waitFor(() -> got.size() == 3);
            assertEquals("fail", got.get(2));
        } finally {
            server = ApiServer.start(port);
        }
    }

    @Test
    public void getPasswordPresenterTellsViewResultOrError() throws Exception {
        final List<String> calls = new ArrayList<>();
        GetPasswordView view = new GetPasswordView() {
            @Override
            public void getGetPassword() {
                calls.add("result");
            }

            @Override
            public void showLoading() {
            }

            @Override
            public void hideLoading() {
                calls.add("hide");
            }

            @Override
            public void showError() {
                calls.add("error");
            }
        };
        GetPasswordPresenterImpl presenter = new GetPasswordPresenterImpl(view);
        presenter.getGetPassword(PHONE);
        waitFor(() -> calls.contains("result"));

        calls.clear();
        // An unknown phone makes the presenter hide loading without calling getGetPassword, and
        // the server's message appears as a toast.
        presenter.getGetPassword("13900000099");
        waitFor(() -> calls.contains("hide"));
        assertFalse(calls.contains("result"));
        assertEquals("手机号不存在 ", toast());
    }
}
