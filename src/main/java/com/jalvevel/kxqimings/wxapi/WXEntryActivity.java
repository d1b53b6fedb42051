/*
 * Receives WeChat's callbacks for this app. onCreate and onNewIntent pass the incoming intent to
 * the WeChat API, which calls onReq or onResp. Both handlers finish the activity, so it never
 * stays on screen, and only a granted login leaves data behind.
 */
package com.jalvevel.kxqimings.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalvevel.kxqimings.utils.AppContents;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat calls this back after a login or a share. A granted login leaves its code in the
 * preferences "wxlogincode" under "wxlogininfo", which LoginActivity.onResume posts to the server.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, AppContents.WeChat_APP_ID, false);
        // Not a WeChat callback: nothing to do here.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent matching the callback now being handled when the activity is
        // reused with a new intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            // A refused or cancelled login writes nothing. The cast holds because the type check
            // above means WeChat sent a SendAuth.Resp.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // commit writes synchronously, so the code is stored before finish runs.
                getSharedPreferences("wxlogincode", Context.MODE_PRIVATE).edit()
                        .putString("wxlogininfo", ((SendAuth.Resp) resp).code)
                        .commit();
            }
        }
        finish();
    }
}
