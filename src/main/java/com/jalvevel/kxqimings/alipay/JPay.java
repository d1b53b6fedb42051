/*
 * Starts an Alipay payment off the main thread and reports its outcome back on the main thread.
 * getIntance binds the shared instance to an activity. toAliPay captures that activity and runs
 * the blocking payV2 call on a new thread. answer then maps the result status onto one of the
 * three listener callbacks.
 */
package com.jalvevel.kxqimings.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Alipay payment: PayTask.payV2 blocks, so it runs on its own thread; the answer reaches the
 * listener on the main thread (resultStatus 9000 paid, 6001 cancelled, anything else an error
 * with that status and Alipay's memo).
 */
public class JPay {

    public interface AliPayListener {
        void onPaySuccess();

        void onPayError(int error_code, String message);

        void onPayCancel();
    }

    private static JPay mJPay;
    private Activity mActivity;

    /**
     * One shared instance, bound to the activity of the latest call.
     */
    public static JPay getIntance(Activity activity) {
        if (mJPay == null) {
            mJPay = new JPay();
        }
        // Rebound on every call, so the instance always holds the latest caller's activity.
        mJPay.mActivity = activity;
        return mJPay;
    }

    /**
     * @param orderInfo the signed order string from the app's server
     */
    public void toAliPay(final String orderInfo, final AliPayListener listener) {
        // Copied to a local so that a later getIntance call for another activity cannot change the
        // activity this payment uses.
        final Activity activity = mActivity;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                // Posting to the main looper lets the listener update views directly.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        answer(result, listener);
                    }
                });
            }
        }).start();
    }

    /**
     * Tells the listener what payV2's result map says.
     */
    static void answer(Map<String, String> result, AliPayListener listener) {
        String status = result.get("resultStatus");
        if ("9000".equals(status)) {
            listener.onPaySuccess();
        } else if ("6001".equals(status)) {
            listener.onPayCancel();
        } else {
            int code;
            // A missing status also makes parseInt throw, so both a null and a non-numeric status
            // report code -1. A status of "4000" reports 4000 together with the memo.
            try {
                code = Integer.parseInt(status);
            } catch (NumberFormatException e) {
                code = -1;
            }
            listener.onPayError(code, result.get("memo"));
        }
    }
}
