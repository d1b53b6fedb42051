// Stand-in for the QQ app's sign-in page that the QQ open SDK (com.tencent.tauth) opens; neither
// can be had here. Sign-in is a service, so this page grants every request it gets.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * Finishes at once with RESULT_OK and a JSON answer: an openid that stays the same for this app
 * on this install, a new access token, and its lifetime in seconds. Without an app id the request
 * is cancelled.
 */
public class SignInActivity extends Activity {
    static final String EXTRA_APP_ID = "appid";
    static final String EXTRA_SCOPE = "scope";
    static final String EXTRA_RESPONSE = "key_response";

    /** Lifetime of a granted token: 90 days. */
    private static final long TOKEN_LIFETIME_SECONDS = 90L * 24 * 3600;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The scope extra is never read, so every scope is granted with no page shown, where the
        // QQ app shows what is asked and lets the user refuse.
        String appId = getIntent().getStringExtra(EXTRA_APP_ID);
        if (appId == null || appId.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try {
            JSONObject answer = new JSONObject();
            answer.put("ret", 0);
            answer.put("openid", hex(digest(appId + ":" + installUser())));
            answer.put("access_token", UUID.randomUUID().toString().replace("-", "").toUpperCase());
            answer.put("expires_in", String.valueOf(TOKEN_LIFETIME_SECONDS));
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESPONSE, answer.toString()));
        } catch (JSONException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /**
     * The signed-in QQ user of this install: made once, then kept.
     */
    private String installUser() {
        SharedPreferences prefs = getSharedPreferences("qq_sign_in", MODE_PRIVATE);
        String user = prefs.getString("user", null);
        if (user == null) {
            user = UUID.randomUUID().toString();
            prefs.edit().putString("user", user).commit();
        }
        return user;
    }

    private static byte[] digest(String text) {
        try {
            return MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }
}
