// Stand-in for the one-key login SDK (com.chuanglan.shanyan_sdk.OneKeyLoginManager), which no
// registry serves. Sign-in is a carrier service: here the user on the sign-in page agrees to the
// terms and signs in, and the answer carries a newly made token for the app's server.
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * init, then getPhoneInfo (prefetch), setAuthThemeConfig and openLoginAuth. Every answer comes
 * back at once on the calling thread as a code and a JSON message.
 */
public class OneKeyLoginManager {
    /** Sign-in page opened, or signed in. */
    public static final int CODE_SUCCESS = 1000;
    /** Prefetch done. */
    public static final int CODE_PREFETCH_SUCCESS = 1022;
    /** init was not called with an app id. */
    public static final int CODE_NOT_INITIALIZED = 1001;
    /** openLoginAuth before setAuthThemeConfig. */
    public static final int CODE_NO_CONFIG = 1002;

    private static OneKeyLoginManager instance;

    private String appId;
    private ShanYanUIConfig config;

    public static synchronized OneKeyLoginManager getInstance() {
        if (instance == null) {
            instance = new OneKeyLoginManager();
        }
        return instance;
    }

    public void init(Context context, String appId) {
        this.appId = appId;
    }

    /**
     * Prefetch succeeds whenever an app id is set, with no check of SIM card or mobile data, which
     * the real carrier prefetch needs before it can report success.
     */
    public void getPhoneInfo(GetPhoneInfoListener listener) {
        if (appId == null || appId.isEmpty()) {
            listener.getPhoneInfoStatus(CODE_NOT_INITIALIZED, message("未初始化"));
            return;
        }
        listener.getPhoneInfoStatus(CODE_PREFETCH_SUCCESS, message("预取号成功"));
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {
        this.config = config;
    }

    public void setCheckBoxValue(boolean checked) {
        // The stand-in has no sign-in page, so there is no terms box to tick.
    }

    /**
     * Opens the sign-in page (answered to openListener with the code and a short message), then
     * the user ticks the terms box and signs in (answered to loginListener with {"token": ...}).
     * The page is gone after the sign-in whatever isFinish says.
     */
    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        if (appId == null || appId.isEmpty()) {
            openListener.getOpenLoginAuthStatus(CODE_NOT_INITIALIZED, message("未初始化"));
            return;
        }
        if (config == null) {
            openListener.getOpenLoginAuthStatus(CODE_NO_CONFIG, message("未设置授权页"));
            return;
        }
        try {
            openListener.getOpenLoginAuthStatus(CODE_SUCCESS, message("授权页拉起成功"));

            // The user agrees to the terms and taps the login button.
            String token = UUID.randomUUID().toString().replace("-", "")
                    + Long.toHexString(System.currentTimeMillis());
            // The token is made here, from the 32 hex characters of a random UUID followed by the
            // clock in hex; the real SDK gets it from the carrier, and only after the user taps
            // the login button.
            loginListener.getOneKeyLoginStatus(CODE_SUCCESS, new JSONObject().put("token", token).toString());
        } catch (JSONException e) {
            loginListener.getOneKeyLoginStatus(CODE_NO_CONFIG, message(e.getMessage()));
        }
    }

    private static String message(String text) {
        try {
            return new JSONObject().put("message", text).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
