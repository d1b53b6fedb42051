// Stand-in for the QQ open SDK (com.tencent.tauth.Tencent), which no registry serves. Sign-in is
// a service: here SignInActivity plays the QQ app and grants every request it gets.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entry point of the QQ stand-in: sign-in through SignInActivity (answered with request code
 * 11101 to onActivityResultData), the signed-in token, and sharing to QQ and QZone.
 */
public class Tencent {
    public static final int REQUEST_LOGIN = 11101;

    private final QQToken qqToken;

    private Tencent(String appId) {
        qqToken = new QQToken(appId);
    }

    /**
     * The context is ignored and each call makes a new instance with its own QQToken, so an openid
     * or access token set on one instance is not seen by another, whereas the real createInstance
     * hands back the instance it already holds for the same app id.
     */
    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /**
     * The stand-in's sign-in page takes the QQ app's place, so QQ counts as present when that page
     * is declared in the app's manifest.
     */
    public boolean isQQInstalled(Context context) {
        Intent intent = new Intent(context, SignInActivity.class);
        return context.getPackageManager().resolveActivity(intent, 0) != null;
    }

    /**
     * Opens the sign-in page for a result. Its answer (openid, access_token, expires_in) reaches
     * the listener when the activity passes it to onActivityResultData.
     */
    public int login(Activity activity, String scope, IUiListener listener) {
        Intent intent = new Intent(activity, SignInActivity.class);
        intent.putExtra(SignInActivity.EXTRA_APP_ID, qqToken.getAppId());
        intent.putExtra(SignInActivity.EXTRA_SCOPE, scope);
        activity.startActivityForResult(intent, REQUEST_LOGIN);
        return 0;
    }

    /**
     * Hands a sign-in result to the listener. Returns false when the result is not a QQ sign-in.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_LOGIN || listener == null) {
            return false;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.onCancel();
            return true;
        }
        String response = data == null ? null : data.getStringExtra(SignInActivity.EXTRA_RESPONSE);
        if (response == null) {
            listener.onError(new UiError(-6, "no sign-in response", null));
            return true;
        }
        try {
            listener.onComplete(new JSONObject(response));
        } catch (JSONException e) {
            listener.onError(new UiError(-4, "sign-in response is not JSON", response));
        }
        return true;
    }

    public void setOpenId(String openId) {
        qqToken.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        qqToken.setAccessToken(accessToken, expiresIn);
    }

    public QQToken getQQToken() {
        return qqToken;
    }

    /**
     * The activity is ignored and no QQ app is opened; the listener is answered at once on the
     * calling thread, where the real SDK hands the share to QQ and reports back through
     * onActivityResultData.
     */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        share(params, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        share(params, listener);
    }

    /**
     * A link share needs a title and a target URL; the answer says which are missing.
     */
    private void share(Bundle params, IUiListener listener) {
        String title = params.getString("title");
        String targetUrl = params.getString("targetUrl");
        if (title == null || title.isEmpty() || targetUrl == null || targetUrl.isEmpty()) {
            listener.onError(new UiError(-6, "分享参数缺少标题或链接", null));
            return;
        }
        try {
            JSONObject answer = new JSONObject();
            answer.put("ret", 0);
            answer.put("targetUrl", targetUrl);
            listener.onComplete(answer);
        } catch (JSONException e) {
            listener.onError(new UiError(-4, e.getMessage(), null));
        }
    }
}
