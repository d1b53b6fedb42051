/*
 * Wraps the WeChat OpenSDK to send text, image and web-page messages to a chat or the timeline.
 * One shared instance is kept, but every getInstance call unregisters the old API handle and
 * registers a new one with the given Context, so it must run before any share call. Each public
 * share method builds an SDK media object and funnels into one private share. That method fills
 * the optional fields, turns the thumbnail into JPEG bytes, sets the transaction id to the current
 * time in milliseconds and returns the result of sendReq.
 */
package com.jalvevel.kxqimings.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class WeChatShareUtil {
    /**
     * The lowest getWXAppSupportAPI value that allows timeline sharing.
     */
    private static final int TIMELINE_SUPPORTED_VERSION = Build.TIMELINE_SUPPORTED_SDK_INT;
    public static WeChatShareUtil weChatShareUtil;
    private IWXAPI api;
    private Context context;
    public static WeChatShareUtil getInstance(Context context) {

        if (weChatShareUtil == null) {
            weChatShareUtil = new WeChatShareUtil();
        }
        // Unregisters the old handle before regToWx overwrites the field.
        if (weChatShareUtil.api != null) {
            weChatShareUtil.api.unregisterApp();
        }
        // The Context from the latest caller replaces any earlier one.
        weChatShareUtil.context = context;
        weChatShareUtil.regToWx();
        return weChatShareUtil;
    }

    private void regToWx() {
        // The third argument asks the SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(context, AppContents.WeChat_APP_ID, true);
        api.registerApp(AppContents.WeChat_APP_ID);
    }

    /**
     * 分享文字
     * @param text   要分享的文字内容
     * @param scene SendMessageToWX.Req.WXSceneSession  / SendMessageToWX.Req.WXSceneTimeline
     */
    public boolean shareText(String text, int scene) {
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;
        // The same text also becomes the message description.
        return share(textObject, text, scene);
    }


    /**
     * 分享图片功能
     * @param image 要分享的图片
     * @param scene SendMessageToWX.Req.WXSceneSession  / SendMessageToWX.Req.WXSceneTimeline
     */
    public boolean sharePic(Bitmap image, int scene){
        WXImageObject imageObject = new WXImageObject(image);
        // The original is recycled right after both the image object and a 60x60 thumbnail copy
        // are made, so the caller's bitmap must not be used afterwards.
        Bitmap bmp = Bitmap.createScaledBitmap(image, 60, 60, true);
        image.recycle();
        return share(imageObject, bmp, scene);
    }


    /**
     * 分享网页功能
     * @param url  web网页
     * @param title  分享标题
     * @param thumb  缩略图
     * @param description  描述内容
     * @param scene SendMessageToWX.Req.WXSceneSession  / SendMessageToWX.Req.WXSceneTimeline
     */
    public boolean shareUrl(String url, String title, Bitmap thumb, String description, int scene){
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        return share(webpage, title, thumb, description, scene);
    }


    /**
     * The overloads differ only in the types of their arguments; each passes null for the fields
     * it lacks.
     */
    private boolean share(WXMediaMessage.IMediaObject mediaObject, Bitmap thumb, int scene){
        return share(mediaObject, null, thumb, null, scene);
    }
    private boolean share(WXMediaMessage.IMediaObject mediaObject, String description, int scene){
        return share(mediaObject, null, null, description, scene);
    }
    private boolean share(WXMediaMessage.IMediaObject mediaObject, String title, Bitmap thumb, String description, int scene){
        WXMediaMessage msg = new WXMediaMessage(mediaObject);
        if (title != null) {
            msg.title = title;
        }
        if (description != null) {
            msg.description = description;
        }
        if (thumb != null) {
            // needRecycle is false, so the caller's thumb bitmap stays usable.
            msg.thumbData = bmpToByteArray(thumb, false);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene;
        // True only means the request was handed to WeChat, not that the user finished sharing.
        return api.sendReq(req);
    }


    /**
     * 判断是否支持朋友圈分享
     */
    public boolean isSupportWX(){
        return api.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_VERSION;
    }

    /**
     * Crops the top-left square whose side is the shorter edge; it does not scale. For a 120x80
     * bitmap it keeps an 80x80 square and drops columns 80 to 119. A 60x60 thumbnail passes
     * through at the same size.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        int length = bmp.getHeight() > bmp.getWidth() ? bmp.getWidth() : bmp.getHeight();
        // RGB_565 drops any alpha channel.
        Bitmap bmpNew = Bitmap.createBitmap(length, length, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bmpNew);
        canvas.drawBitmap(bmp,
                new Rect(0, 0, length, length),
                new Rect(0, 0, length, length), null);
        if (needRecycle) {
            bmp.recycle();
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // JPEG at quality 100.
        bmpNew.compress(Bitmap.CompressFormat.JPEG, 100, output);
        bmpNew.recycle();
        byte[] result = output.toByteArray();
        // Closing a ByteArrayOutputStream does nothing, and any exception is ignored.
        try {
            output.close();
        } catch (Exception e) {
        }
        return result;
    }
}
