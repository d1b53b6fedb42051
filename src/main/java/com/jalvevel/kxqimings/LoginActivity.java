/*
 * Signs the user in through one of four routes: one-key phone login, WeChat, Alipay or QQ. Each
 * route gets a credential from its SDK and passes it, with the device id, to SendLoginToSer.
 * SendLoginToSer posts it on a worker thread and, on success, saves the account and finishes the
 * activity. Each button shows the shared ProgressDialog before its flow starts, and the completion
 * and failure paths send message 102 to mHandler, which cancels that dialog on the main thread.
 * The WeChat code comes back through the wxlogincode preferences read in onResume, and the Alipay
 * SDK result comes back as message 999 on handler.
 */
package com.jalvevel.kxqimings;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.AuthTask;
import com.blankj.utilcode.util.DeviceUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.jalvevel.kxqimings.alipay.AuthResult;
import com.jalvevel.kxqimings.bean.MsgAliAuthInfoDto;
import com.jalvevel.kxqimings.bean.MsgLoginDts;
import com.jalvevel.kxqimings.utils.AppContents;
import com.jalvevel.kxqimings.utils.ConfigUtils;
import com.jalvevel.kxqimings.utils.OkHttpUtils;
import com.jalvevel.kxqimings.utils.StatusBarUtil;
import com.jalvevel.kxqimings.utils.UserUtils;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class LoginActivity extends AppCompatActivity {
    private static String TAG = "LoginActivity";

    private Context mContext;
    /**
     * Shared by the four login buttons. Each press replaces it with a new dialog, and a 102
     * message on mHandler cancels whichever dialog is current.
     */
    private ProgressDialog dialog;

    private Tencent mTencent;
    /**
     * Kept as a field so onActivityResult can give the QQ result to the same listener that QQLogin
     * registered for the current attempt.
     */
    private BaseUiListener mBaseUiListener;
    private UserInfo mUserInfo;

    private IWXAPI api;

    private long startTime;
    private long authTime;
    private long loginTime;
    private long aunthDeltTime;

    /**
     * Receives the Alipay result that getAuthResultFromAuthInfo posts under what 999. It is built
     * without an explicit Looper, so it binds to the thread that constructs the activity.
     */
    private Handler handler = new Handler() {
        @SuppressWarnings("unchecked")
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 999:
                    // The unchecked cast holds because the only sender of 999 in this class puts
                    // the map returned by AuthTask.authV2 into msg.obj.
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000")
                            && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // On success the auth code and device id go to the alilogin endpoint, and
                        // SendLoginToSer finishes the login from there.
                        String code = authResult.getAuthCode();
                        FormBody formBody = new FormBody.Builder()
                                .add("code", code)
                                .add("deviceId", DeviceUtils.getUniqueDeviceId())
                                .build();
                        SendLoginToSer("api/login/alilogin", formBody);
                        Log.d(TAG, "authCode received");
                    } else {
                        // 授权失败
                        if (TextUtils.isEmpty(authResult.getAuthCode())) {
                            Toast.makeText(mContext, "授权取消", Toast.LENGTH_SHORT)
                                    .show();
                        }else {
                            Toast.makeText(mContext,
                                    String.format("授权失败_authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Bound to the main looper so that worker threads and SDK callbacks can close the progress
     * dialog through it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 101:

                    break;
                case 102:
                    // dialog is still null if no button has been pressed, for example when
                    // onResume forwards a WeChat code and SendLoginToSer then sends 102, so the
                    // check stops that case from throwing.
                    if(dialog!=null) {
                        dialog.cancel();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        mContext = this;

        setToolBar();

        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);

        // The WeChat API object is created and registered once here, and weChatAuth reuses it for
        // every request.
        api = WXAPIFactory.createWXAPI(mContext, AppContents.WeChat_APP_ID, false);
        api.registerApp(AppContents.WeChat_APP_ID);

        mTencent = Tencent.createInstance(AppContents.QQ_APP_ID, mContext);

        Button LoginMobleBtn = this.findViewById(R.id.lv_moble_btn);
        // When the Platform string contains huawei, the one-key phone button is hidden, though its
        // click listener is still attached below.
        if(AppContents.Platform.contains("huawei")) {
            LoginMobleBtn.setVisibility(View.GONE);
        }
        LoginMobleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The phone-info callback starts OneKeyLogin whatever code it reports. The
                // progress dialog appears only when that callback arrives, not when the button is
                // clicked.
                OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
                    @Override
                    public void getPhoneInfoStatus(int code, String result) {
                        Log.d(TAG, result);
                        dialog = ProgressDialog.show(mContext, "提示：", "正在加载");
                        OneKeyLogin();
                    }
                });
            }
        });

        Button weChatLogin = this.findViewById(R.id.lv_weixin_btn);
        weChatLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog = ProgressDialog.show(mContext, "提示：", "正在加载");
                weChatAuth();
            }
        });

        ImageView aliLogin = findViewById(R.id.lv_alipay);
        aliLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog = ProgressDialog.show(mContext, "提示：", "正在加载");
                GetAliLoginAuthInfo();
            }
        });

        ImageView qqLogin = findViewById(R.id.lv_qq);
        qqLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog = ProgressDialog.show(mContext, "提示：", "正在加载");
                QQLogin();
            }
        });
    }

    private void setToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView title = findViewById(R.id.lv_toolbartitle);
        title.setText("用户登录");
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.this.finish();
            }
        });

    }

    /**
     * Only starts the WeChat authorization, and no code comes back here; onResume picks up the
     * stored code later. If WeChat is not installed, the dialog opened by the click is closed
     * through 102.
     */
    private void weChatAuth()
    {
        if(!api.isWXAppInstalled()){
            Toast.makeText(mContext, "您的设备未安装微信客户端",Toast.LENGTH_SHORT).show();
            mHandler.sendEmptyMessage(102);
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The preferences are read and then cleared before the emptiness check, so a stored code
        // is sent at most once even if onResume runs again. A missing key gives an empty string,
        // and then nothing is sent.
        SharedPreferences sharedPreferences = getSharedPreferences("wxlogincode", Context.MODE_PRIVATE);

        String accessTokencode = sharedPreferences.getString("wxlogininfo", "");
        // 删除
        SharedPreferences.Editor ed = sharedPreferences.edit();
        ed.clear();
        ed.commit();
        if(!accessTokencode.isEmpty()) {
            FormBody formBody = new FormBody.Builder()
                    .add("code", accessTokencode)
                    .add("deviceId", DeviceUtils.getUniqueDeviceId())
                    .build();
            SendLoginToSer("api/login/wxlogin", formBody);
        }

    }

    /**
     * AuthTask.authV2 returns its result synchronously, so it runs on a new thread. The result map
     * is posted as message 999 so it can be handled on the thread that owns handler.
     */
    private void getAuthResultFromAuthInfo(final String authInfo)
    {
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                AuthTask authTask = new AuthTask(LoginActivity.this);
                Map<String, String> result = authTask.authV2(authInfo, true);

                Message msg = new Message();
                msg.what = 999;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * Fetches the auth info string from the getaliauth endpoint on a worker thread. Code 0 passes
     * the data to getAuthResultFromAuthInfo, and any other code shows a failure toast. A null or
     * malformed response throws and lands in the catch.
     */
    private void GetAliLoginAuthInfo(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String authres = OkHttpUtils.getInstance().httpGet("api/login/getaliauth");
                    MsgAliAuthInfoDto msgAliAuthInfoDto;
                    msgAliAuthInfoDto = JSONObject.parseObject(authres, MsgAliAuthInfoDto.class);
                    if(msgAliAuthInfoDto.getCode()==0){
                        String authInfo = msgAliAuthInfoDto.getData();
                        getAuthResultFromAuthInfo(authInfo);
                    }else {
                        Log.d(MainActivity.TAG, "登陆失败");
                        // Toast needs a Looper on the calling thread, and this worker has none
                        // until prepare(). Quitting it once the toast is queued lets loop() return.
                        Looper.prepare();
                        Toast.makeText(mContext, "登陆失败", Toast.LENGTH_SHORT).show();
                        mHandler.sendEmptyMessage(102);
                        Looper.myLooper().quitSafely();
                        Looper.loop();
                    }

                    // Reached both after the Alipay thread starts and after the failure toast's
                    // loop returns. On success the dialog therefore closes before the Alipay
                    // result arrives on handler.
                    mHandler.sendEmptyMessage(102);
                }catch (Exception ed){
                    Log.e(MainActivity.TAG, String.valueOf(ed.getMessage()));
                    mHandler.sendEmptyMessage(102);
                }

            }

        }).start();

    }

    /**
     * Opens QQ authorization with scope all, and the outcome reaches mBaseUiListener through
     * onActivityResult. A new listener is made for each attempt and stored, so results are
     * forwarded to the current one.
     */
    private void QQLogin()
    {
        if(!mTencent.isQQInstalled(mContext)) {
            Toast.makeText(mContext, "您没安装最新版本QQ", Toast.LENGTH_SHORT).show();
            mHandler.sendEmptyMessage(102);
            return;
        }
        mBaseUiListener = new BaseUiListener();
        mTencent.login(LoginActivity.this, "all", mBaseUiListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 将 QQ 登录返回的结果交给 mBaseUiListener 处理
        if(requestCode == 11101){
            // Only request code 11101 is forwarded to the Tencent SDK; every result also goes on
            // to the superclass.
            Tencent.onActivityResultData(requestCode,resultCode,data,mBaseUiListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Handles QQ authorization in two stages. It stores the openid and token in mTencent, then
     * asks for the user profile and posts the profile fields with the openid to qqlogin. A failure
     * or cancel at either stage, or an exception in the first, closes the dialog through 102.
     */
    public  class BaseUiListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            try {
                Toast.makeText(mContext, "授权成功", Toast.LENGTH_SHORT).show();
                Log.e(TAG, "response received");
                // A key missing from the response gives a null from getString. A parse failure
                // goes to the catch below, which logs the error and closes the dialog.
                JSONObject obj = JSONObject.parseObject(response.toString());
                String openID = obj.getString("openid");
                String accessToken = obj.getString("access_token");
                String expires = obj.getString("expires_in");
                mTencent.setOpenId(openID);
                // The openid and token must be set before getQQToken, so that the UserInfo request
                // below carries these credentials.
                mTencent.setAccessToken(accessToken, expires);

                    QQToken qqToken = mTencent.getQQToken();
                // The profile request uses the application context and the token just stored, and
                // reports back through the nested listener.
                mUserInfo = new UserInfo(getApplicationContext(), qqToken);
                mUserInfo.getUserInfo(new IUiListener() {

                    @Override
                    public void onComplete(Object response) {
                        JSONObject ob = JSONObject.parseObject(response.toString());
                        // The openid comes from the outer authorization response. The profile
                        // supplies only the descriptive fields.
                        FormBody formBody = new FormBody.Builder()
                                .add("openid", openID)
                                .add("nickname", ob.getString("nickname"))
                                .add("gender", ob.getString("gender_type"))
                                .add("province", ob.getString("province"))
                                .add("city", ob.getString("city"))
                                .add("figureurl", ob.getString("figureurl_qq"))
                                .add("deviceId", DeviceUtils.getUniqueDeviceId())
                                .build();
                        SendLoginToSer("api/Login/qqlogin", formBody);
                    }

                    @Override
                    public void onError(UiError uiError) {

                        Log.e(TAG, "登录失败" + uiError.toString());
                        mHandler.sendEmptyMessage(102);
                    }

                    @Override
                    public void onCancel() {
                        Log.e(TAG, "登录取消");
                        mHandler.sendEmptyMessage(102);
                    }
                    @Override
                    public void onWarning(int i) {
                    }
                });
            }catch (Exception ed){
                Log.e(TAG, String.valueOf(ed.getMessage()));
                mHandler.sendEmptyMessage(102);
            }
        }

        @Override
        public void onError(UiError uiError) {
            Toast.makeText(mContext, "授权失败", Toast.LENGTH_SHORT).show();
            mHandler.sendEmptyMessage(102);
        }

        @Override
        public void onCancel() {
            Toast.makeText(mContext, "授权取消", Toast.LENGTH_SHORT).show();
            mHandler.sendEmptyMessage(102);
        }
        @Override
        public void onWarning(int i) {
        }

    }

    /**
     * Used by all four login routes: posts body to url on a new thread and parses the reply as
     * MsgLoginDts. Success needs outer code 0 and inner status code 200; then the account is
     * saved, the collect list is requested and the activity finishes. A non-zero outer code shows
     * a failure toast. Code 0 with any other status ends with only the 102 message.
     */
    private void SendLoginToSer(final String url, final RequestBody body){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String res = OkHttpUtils.getInstance().SendPost(url, body);
                    MsgLoginDts data = JSONObject.parseObject(res, MsgLoginDts.class);

                    if(data.getCode()==0){
                        if(data.getData().getStatusCode()==200) {
                            UserUtils.SaveAccounts(data.getData().getData());
                            UserUtils.GetCollectList();
                            mHandler.sendEmptyMessage(101);
                            // finish is called from the worker thread, and the 102 sent after the
                            // if/else still closes the dialog.
                            LoginActivity.this.finish();
                        }
                    }else {
                        Looper.prepare();
                        Toast.makeText(mContext, "登陆失败", Toast.LENGTH_SHORT).show();
                        mHandler.sendEmptyMessage(102);
                        Looper.myLooper().quitSafely();
                        Looper.loop();
                    }
                    mHandler.sendEmptyMessage(102);
                }catch (Exception ed){
                    Log.e(MainActivity.TAG, String.valueOf(ed.getMessage()));
                    mHandler.sendEmptyMessage(102);
                }
            }
        }).start();

    }

    // 授权获取accessToken
    public void OneKeyLogin() {
        // 记录接口调用耗时
        authTime = System.currentTimeMillis();
        startTime = System.currentTimeMillis();

        // 设置授权页面样式
        OneKeyLoginManager.getInstance().setAuthThemeConfig(ConfigUtils.getEConfig(getApplicationContext()));
        // openLoginAuth takes two listeners. The first reports the page-opening status, unchecks
        // the SDK checkbox and closes the dialog. The second delivers the login outcome.
        OneKeyLoginManager.getInstance().openLoginAuth(true, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {
                OneKeyLoginManager.getInstance().setCheckBoxValue(false);
                mHandler.sendEmptyMessage(102);
            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String msg) {
                try {
                    // Only code 1000 is treated as success; msg is then JSON holding a token,
                    // which is sent with the device id to mobilelogin.
                    if (1000 == code) {
                        JSONObject obj = JSONObject.parseObject(msg);
                        String token = obj.getString("token");

                        FormBody formBody = new FormBody.Builder()
                                .add("token", token)
                                .add("deviceId", DeviceUtils.getUniqueDeviceId())
                                .build();
                        SendLoginToSer("api/login/mobilelogin", formBody);
                    } else {
                        mHandler.sendEmptyMessage(102);
                    }
                    // Sent even after a successful hand-off, so the dialog closes while
                    // SendLoginToSer is still running.
                    mHandler.sendEmptyMessage(102);
                }catch (Exception ed){
                    Log.e(TAG, String.valueOf(ed.getMessage()));
                    mHandler.sendEmptyMessage(102);
                }
            }
        });
    }
}
