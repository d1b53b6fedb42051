// Stand-in for the QQ open SDK (com.tencent.connect.UserInfo), which no registry serves. The
// profile service is out of reach, so the profile is made from the signed-in openid.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Profile of the signed-in QQ user: a nickname ending in the openid's last four characters, a
 * gender taken from the openid, and empty place and picture fields (this user has set none).
 */
public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    /**
     * Answers on the calling thread before returning and never reaches the network, whereas the
     * real SDK requests the profile from QQ's service and answers later.
     */
    public void getUserInfo(IUiListener listener) {
        if (token == null || !token.isSessionValid()) {
            listener.onError(new UiError(100030, "未登录或登录已过期", null));
            return;
        }
        String openId = token.getOpenId();
        int genderType = Character.digit(openId.charAt(openId.length() - 1), 16) % 2 == 0 ? 1 : 2;
        try {
            JSONObject profile = new JSONObject();
            profile.put("nickname", "QQ用户" + openId.substring(openId.length() - 4));
            profile.put("gender_type", genderType);
            profile.put("province", "");
            profile.put("city", "");
            profile.put("figureurl_qq", "");
            listener.onComplete(profile);
        } catch (JSONException e) {
            listener.onError(new UiError(-4, e.getMessage(), null));
        }
    }
}
