/*
 * Static helpers that keep a registration id and login tokens as key-value pairs in a named
 * Android preferences file. Every method first calls initSharePreferences, which opens the file
 * named by its argument and stores it in the shared static pre, so pre reflects the name used by
 * the latest call. Writes go through commit, which is synchronous.
 */
package com.app.spire.sharedpreferences;

import com.app.spire.application.SpireApplication;
import com.app.spire.network.result.LoginResult;

//保存键值对到文件，用于保存登录信息等
public class SharedPreferences {


    /**
     * Shared by all methods and replaced on each call. Reading it directly gives whichever file
     * was opened last, or null before any method has run.
     */
    public static android.content.SharedPreferences pre;

    private static void initSharePreferences(String what) {
        pre = SpireApplication.getInstance().getSharedPreferences(what, 8);
    }

    public static void WriteRegistrationId(String what, String registrationId) {
        initSharePreferences(what);
        android.content.SharedPreferences.Editor editor = pre.edit();
        editor.putString("registrationId", registrationId);
        editor.commit();
    }

    public static String ReadRegistrationId(String what) {
        initSharePreferences(what);
        // Returns an empty string when no id has been stored in this file.
        return pre.getString("registrationId", "");
    }



    //登录信息写入sharepreferences
    public static void WriteInfo(String what, LoginResult loginResult) {
        initSharePreferences(what);
        android.content.SharedPreferences.Editor editor = pre.edit();
        editor.putString("memberId", loginResult.getMemberId());
        editor.putString("accessToken", loginResult.getAccessToken());
        editor.putString("refreshToken", loginResult.getRefreshToken());
        editor.putLong("accessTokenExpire", loginResult.getAccessTokenExpire());
        editor.putLong("refreshTokenExpire", loginResult.getRefreshTokenExpire());
        editor.commit();
    }

    //从sharepreference中读取登录信息
    public static LoginResult ReadLoginInfo(String what) {
        // Missing keys come back as empty strings and zero expiries, so a file with no saved login
        // yields a LoginResult with blank fields rather than null.
        initSharePreferences(what);
        LoginResult loginResult = new LoginResult();
        loginResult.setAccessToken(pre.getString("accessToken",""));
        loginResult.setAccessTokenExpire(pre.getLong("accessTokenExpire", 0));
        loginResult.setMemberId(pre.getString("memberId",""));
        loginResult.setRefreshToken(pre.getString("refreshToken", ""));
        loginResult.setRefreshTokenExpire(pre.getLong("refreshTokenExpire", 0));
        loginResult.setRefreshTokenExpire(pre.getLong("refreshTokenExpire", 0));
        return loginResult;
    }

    //清空登录信息
    public static void ClearInfo(String what){
        // Blanks the member id and access token and zeroes both expiry times, so a later
        // ReadLoginInfo sees the same defaults for those fields as it would for an empty file.
        initSharePreferences(what);
        android.content.SharedPreferences.Editor editor = pre.edit();
        editor.putString("memberId", "");
        editor.putString("accessToken", "");
        editor.putLong("accessTokenExpire", 0);
        editor.putLong("refreshTokenExpire", 0);
        editor.commit();
    }

}
