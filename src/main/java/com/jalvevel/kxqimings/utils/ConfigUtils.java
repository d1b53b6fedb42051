/*
 * Builds the one-key login screen's configuration from the app's label and two local asset pages.
 */
package com.jalvevel.kxqimings.utils;

import android.content.Context;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

/**
 * The one-key login page: the app's name as its title, the login button, and the two bundled
 * policy pages as the terms.
 */
public class ConfigUtils {

    public static ShanYanUIConfig getEConfig(Context context) {
        // loadLabel gives the label the launcher shows, so the title follows the manifest. Each
        // setAppPrivacy pairs a display name with the page it opens.
        String appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        return new ShanYanUIConfig.Builder()
                .setNavText(appName)
                .setLogBtnText("本机号码一键登录")
                .setAppPrivacy("用户协议", "file:///android_asset/user_agreement.html")
                .setAppPrivacy("隐私政策", "file:///android_asset/privacy_policy.html")
                .build();
    }
}
