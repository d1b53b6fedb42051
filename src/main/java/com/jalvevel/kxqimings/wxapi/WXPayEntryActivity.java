/*
 * Receives WeChat's payment callbacks. The intent from onCreate or onNewIntent goes to the WeChat
 * API, which calls onResp, and the result code and text are forwarded to JPay before the activity
 * closes.
 */
package com.jalvevel.kxqimings.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jalvevel.kxqimings.utils.AppContents;
import com.jalvevel.kxqimings.wxpay.JPay;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat calls this back after a payment; the answer goes to the wxpay.JPay listener.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, AppContents.WeChat_APP_ID, false);
        // The WeChat API has nothing to deliver for an intent it does not recognise, so the
        // activity just closes.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Other response types are ignored, and JPay.onResp itself drops an answer when no payment
        // is waiting.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            JPay.onResp(resp.errCode, resp.errStr);
        }
        finish();
    }
}
