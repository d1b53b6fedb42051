/*
 * Static app-wide settings: the app IDs for QQ, WeChat and OneKey, plus a platform name.
 */
package com.jalvevel.kxqimings.utils;

public class AppContents {
    public static String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static String WeChat_APP_ID = "YOUR_WECHAT_APP_ID";
    public static String OneKey_APP_ID = "YOUR_ONEKEY_APP_ID";

    public static String Platform = "vivo";
}
