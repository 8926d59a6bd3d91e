/*
 * Gson model for the login answer: the member id, the access and refresh tokens, and their expiry
 * values. Every field name matches its JSON key directly, since none carries SerializedName. Its
 * setters let a caller change these values in place.
 */
package com.app.spire.network.result;

/**
 * Login data, also kept in SharedPreferences; the two expiry times are long.
 */
public class LoginResult {
    String memberId;
    String accessToken;
    String refreshToken;
    /**
     * Expiry values are longs and default to 0 when the key is absent.
     */
    long accessTokenExpire;
    long refreshTokenExpire;

    /**
     * InviteFriendsActivity appends this id to the invite link.
     */
    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public long getAccessTokenExpire() {
        return accessTokenExpire;
    }

    public void setAccessTokenExpire(long accessTokenExpire) {
        this.accessTokenExpire = accessTokenExpire;
    }

    public long getRefreshTokenExpire() {
        return refreshTokenExpire;
    }

    public void setRefreshTokenExpire(long refreshTokenExpire) {
        this.refreshTokenExpire = refreshTokenExpire;
    }
}
