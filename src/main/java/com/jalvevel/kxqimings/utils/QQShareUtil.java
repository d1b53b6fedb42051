/*
 * Shares a link to QQ or Qzone through the Tencent SDK. getInstance keeps one shared helper, but
 * binds it to the calling activity and creates a fresh Tencent instance from AppContents.QQ_APP_ID
 * each time. Each share method packs title, summary, target URL, a fixed image URL and the app
 * name into a Bundle and hands it to the SDK along with the caller's listener.
 */
package com.jalvevel.kxqimings.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

public class QQShareUtil {

    private Activity mContext;
    private Tencent mTencent;
    private static QQShareUtil mQQShareUtil;


    /**
     * Each call replaces the stored activity, so a share uses the activity from the latest
     * getInstance call.
     */
    public static QQShareUtil getInstance(Activity context) {
        if (mQQShareUtil == null)
            mQQShareUtil = new QQShareUtil();
        mQQShareUtil.mContext = context;    //用于获取context
        mQQShareUtil.RegQQ();
        return mQQShareUtil;
    }


    private void RegQQ() {
        mTencent = Tencent.createInstance(AppContents.QQ_APP_ID, mContext);
    }


    public void ShareToQZone(String url, String title, Bitmap thumb, String Summary, IUiListener shareListener) {
        final Bundle shareParams = new Bundle();
        shareParams.putInt("req_type", 1);
        shareParams.putString("title", title);
        shareParams.putString("summary", Summary);
        shareParams.putString("targetUrl", url);
        shareParams.putString("imageUrl", "http://app.namingapp.example/logo.png");
        // The share title is also sent as the app name.
        shareParams.putString("appName", title);
        shareParams.putInt("cflag", 1);
        mTencent.shareToQzone(mContext, shareParams, shareListener);
    }

    public void ShareToQQ(String url, String title, Bitmap thumb, String Summary, IUiListener shareListener) {
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);//分享类型
        params.putString("title", title);//标题
        params.putString("summary", Summary); //摘要
        params.putString("targetUrl", url);//链接
        params.putString("imageUrl", "http://app.namingapp.example/logo.png");//图片
        params.putString("appName", title);//应用名
        mTencent.shareToQQ(mContext, params, shareListener);
    }

}
