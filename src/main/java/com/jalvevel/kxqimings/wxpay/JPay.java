/*
 * Starts a WeChat payment and relays its outcome to one listener. getIntance binds the shared
 * instance to an activity. toWxPay parses the server's parameters, checks that WeChat is
 * installed, stores the listener in static state and sends the request. WeChat's answer arrives
 * later through WXPayEntryActivity into onResp, which takes the stored listener and clears it.
 * Failures found before sending skip that round trip.
 */
package com.jalvevel.kxqimings.wxpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat Pay: builds WeChat's pay request from the server's pay parameters and hands it to the
 * WeChat app; WXPayEntryActivity passes WeChat's answer back through onResp. Every answer reaches
 * the listener on the main thread.
 */
public class JPay {

    public interface WxPayListener {
        void onPaySuccess();

        void onPayError(int error_code, String message);

        void onPayCancel();
    }

    /** The pay parameters are not JSON. */
    public static final int ERROR_PAY_PARAM = 1;
    /** The WeChat app is not on this device. */
    public static final int ERROR_WX_NOT_INSTALLED = 2;
    /** WeChat did not take the request. */
    public static final int ERROR_WX_SEND = 3;

    private static JPay mJPay;
    /** The listener of the payment WeChat is handling, until its answer comes. */
    private static WxPayListener mListener;
    private Activity mActivity;

    /**
     * One shared instance, bound to the activity of the latest call.
     */
    public static JPay getIntance(Activity activity) {
        if (mJPay == null) {
            mJPay = new JPay();
        }
        // Replaced on every call, so call getIntance with the current activity right before
        // toWxPay, which builds the WeChat API from it.
        mJPay.mActivity = activity;
        return mJPay;
    }

    /**
     * @param payParams JSON with appid, partnerid, prepayid, package, noncestr, timestamp, sign
     */
    public void toWxPay(String payParams, final WxPayListener listener) {
        JSONObject json;
        // A parse exception and a null result both count as bad parameters and end in
        // ERROR_PAY_PARAM without contacting WeChat.
        try {
            json = JSONObject.parseObject(payParams);
        } catch (RuntimeException e) {
            json = null;
        }
        if (json == null) {
            error(listener, ERROR_PAY_PARAM, "支付参数错误");
            return;
        }

        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, json.getString("appid"), false);
        if (!api.isWXAppInstalled()) {
            error(listener, ERROR_WX_NOT_INSTALLED, "您的设备未安装微信客户端");
            return;
        }
        api.registerApp(json.getString("appid"));

        PayReq req = new PayReq();
        req.appId = json.getString("appid");
        req.partnerId = json.getString("partnerid");
        req.prepayId = json.getString("prepayid");
        req.packageValue = json.getString("package");
        req.nonceStr = json.getString("noncestr");
        req.timeStamp = json.getString("timestamp");
        req.sign = json.getString("sign");
        // Stored before sendReq because the answer comes later, in another activity. Starting a
        // second payment before then replaces this listener, and only the newer one hears back.
        mListener = listener;
        if (!api.sendReq(req)) {
            // Cleared on a failed send, so a later stray answer finds no listener.
            mListener = null;
            error(listener, ERROR_WX_SEND, "调起微信支付失败");
        }
    }

    /**
     * WeChat Pay's answer, from WXPayEntryActivity: errCode 0 paid, -2 cancelled, else an error.
     */
    public static void onResp(final int errCode, final String errStr) {
        // Taking and clearing the listener first means each listener hears at most one answer.
        final WxPayListener listener = mListener;
        mListener = null;
        if (listener == null) {
            return;
        }
        onMain(new Runnable() {
            @Override
            public void run() {
                if (errCode == BaseResp.ErrCode.ERR_OK) {
                    listener.onPaySuccess();
                } else if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    listener.onPayCancel();
                } else {
                    // For example, errCode -1 with an empty errStr gives onPayError(-1, the
                    // fallback text); a non-empty errStr is passed on unchanged.
                    listener.onPayError(errCode, errStr == null || errStr.isEmpty() ? "支付失败" : errStr);
                }
            }
        });
    }

    private static void error(final WxPayListener listener, final int code, final String message) {
        onMain(new Runnable() {
            @Override
            public void run() {
                listener.onPayError(code, message);
            }
        });
    }

    private static void onMain(Runnable r) {
        // On the main thread the runnable runs at once, so errors raised by a toWxPay call made
        // there reach the listener before toWxPay returns. From any other thread the runnable is
        // posted and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
