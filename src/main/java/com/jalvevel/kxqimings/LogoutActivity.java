/*
 * Asks the user to confirm deregistering the account, then calls the server's logout endpoint with
 * the stored user id on a worker thread, while a progress dialog is shown. A response code of 200
 * clears local user data through UserUtils and finishes the activity. Any other code, or an
 * exception, shows a failure toast and closes the dialog.
 */
package com.jalvevel.kxqimings;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.jalvevel.kxqimings.bean.MsgLogoutDto;
import com.jalvevel.kxqimings.utils.OkHttpUtils;
import com.jalvevel.kxqimings.utils.StatusBarUtil;
import com.jalvevel.kxqimings.utils.UserUtils;

import okhttp3.FormBody;

public class LogoutActivity extends AppCompatActivity {
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout);
        mContext = this;

        setToolBar();
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);

        Button logout = findViewById(R.id.lv_logout_btn);
        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logout runs only from the positive button. The negative button has no listener,
                // so it just dismisses the dialog.
                new AlertDialog.Builder(view.getContext())
                        .setTitle("提示")
                        .setMessage("您确定要注销帐号吗？")
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        Logout();
                                    }
                                }
                        )
                        .setNegativeButton("否", null).show();
            }
        });
    }

    private void setToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView title = findViewById(R.id.lv_toolbartitle);
        title.setText("注销账号");
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogoutActivity.this.finish();
            }
        });

    }

    /**
     * Runs the request on a worker thread while a modal dialog is shown. Toasts from this thread
     * first call Looper.prepare, since a worker has no Looper of its own, and quit it once queued.
     */
    private void Logout(){
        // Final so the worker thread can cancel it. The success, failure and exception branches
        // each reach a cancel call.
        final ProgressDialog dialog = ProgressDialog.show(mContext, "提示：", "正在处理中");
        new Thread(new Runnable() {
            @Override
            public void run() {
                SPUtils spUtils = SPUtils.getInstance("UserInfo");
                // If userId was never stored, the fallback "0" is sent as the uid anyway.
                String uid = spUtils.getString("userId", "0");
                FormBody formBody = new FormBody.Builder().add("uid", uid)
                        .build();
                try {
                    String res = OkHttpUtils.getInstance().SendPost("api/login/logout", formBody);
                    MsgLogoutDto msgLogoutDto = JSONObject.parseObject(res, MsgLogoutDto.class);
                    // Unlike the login replies, where code 0 means success, success here is
                    // signalled by code 200.
                    if(msgLogoutDto.getCode()==200){
                        // Local user data is cleared only after the server confirms, so a failed
                        // request leaves the local session as it was.
                        UserUtils.Logout();
                        LogoutActivity.this.finish();

                        Looper.prepare();
                        Toast.makeText(mContext, "注销帐号成功", Toast.LENGTH_SHORT).show();
                        Looper.myLooper().quitSafely();
                        Looper.loop();
                    }else {
                        Looper.prepare();
                        Toast.makeText(mContext, "注销帐号失败", Toast.LENGTH_SHORT).show();
                        dialog.cancel();
                        Looper.myLooper().quitSafely();
                        Looper.loop();
                    }

                    dialog.cancel();
                } catch (Exception ex) {
                    Looper.prepare();
                    Toast.makeText(mContext, "注销帐号失败", Toast.LENGTH_SHORT).show();
                    dialog.cancel();
                    Looper.myLooper().quitSafely();
                    Looper.loop();
                    // The log line runs only after loop returns, so the exception message is
                    // recorded after the toast has been queued.
                    Log.d(MainActivity.TAG, String.valueOf(ex.getMessage()));
                }

            }
        }).start();
    }

}
