// Stand-in for the QQ open SDK (com.tencent.connect.auth.QQToken), which no registry serves.
package com.tencent.connect.auth;

/**
 * The credentials of one QQ sign-in: app id, openid and access token with its expiry time.
 */
public class QQToken {
    private final String appId;
    private String openId;
    private String accessToken;
    private long expiresAt;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /**
     * expiresIn is the lifetime in seconds, as the sign-in answer gives it.
     */
    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        this.expiresAt = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000L;
    }

    /**
     * True when an openid and an unexpired access token are set.
     */
    public boolean isSessionValid() {
        return openId != null && !openId.isEmpty() && accessToken != null && !accessToken.isEmpty()
                && System.currentTimeMillis() < expiresAt;
    }
}
