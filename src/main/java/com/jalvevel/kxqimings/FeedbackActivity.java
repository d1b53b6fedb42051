/*
 * Collects a phone number and a feedback text, checks them, and posts them as a form to the
 * feedback endpoint on a background thread behind a progress dialog. The submit button only calls
 * SendFeedback after both checks pass. The worker thread parses the JSON reply into a
 * MsgFeedbackDto and shows its message as a toast. It closes the screen only when the reply code
 * is 200.
 */
package com.jalvevel.kxqimings;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.RegexUtils;
import com.jalvevel.kxqimings.bean.MsgFeedbackDto;
import com.jalvevel.kxqimings.utils.OkHttpUtils;
import com.jalvevel.kxqimings.utils.StatusBarUtil;

import okhttp3.FormBody;

// 意见反馈
public class FeedbackActivity extends AppCompatActivity {

    private static String TAG = "FeedbackActivity" ;
    private Context mContext ;

    /*
        提交意见反馈
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        // Stored so the click listener and the worker thread can reach the activity as a Context
        // for toasts and the dialog.
        mContext = this;

        //设置状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        StatusBarUtil.setStatusBarMode(this,true, R.color.white);

        setToolBar() ;

        final EditText phone = findViewById(R.id.lv_phone);
        final EditText content = findViewById(R.id.lv_content);
        Button btnSumbit = findViewById(R.id.lv_btn);
        btnSumbit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobile = phone.getText().toString();
                String text = content.getText().toString();
                // The phone check runs first, so an empty form reports the phone error and never
                // reaches the content check.
                if (!RegexUtils.isMobileExact(mobile)) {
                    Toast.makeText(mContext, "对不起，请正确输入手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only an empty string is rejected, so a content field holding only spaces still
                // passes.
                if (text.isEmpty()) {
                    Toast.makeText(mContext, "对不起，请正确输入反馈内容", Toast.LENGTH_SHORT).show();
                    return;
                }

                SendFeedback(mobile, text);
            }
        });
    }

    /**
     * 设置toolbar
     */
    private void setToolBar(){
        Toolbar toolBar = findViewById(R.id.toolbar) ;
        TextView toolbarTitle = findViewById(R.id.lv_toolbartitle) ;
        toolbarTitle.setText("意见反馈");
        setSupportActionBar(toolBar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 创建进度条  提交反馈
     */
    private void SendFeedback(final String phone, final String content){
        // The dialog opens on the UI thread before the worker starts, and every result branch
        // below cancels it.
        final ProgressDialog dialog = ProgressDialog.show(mContext, "提示：", "提交反馈");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The phone and content are sent as the form-encoded fields "phone" and
                    // "content".
                    FormBody.Builder formBody = new FormBody.Builder();
                    formBody.add("phone", phone);
                    formBody.add("content", content);
                    FormBody requestBody = formBody.build();
                    // Runs on the worker thread because the post is a blocking network call, which
                    // must stay off the UI thread.
                    String response = OkHttpUtils.getInstance().SendPost("api/acsffsmqiming/feedback",requestBody);
                    // An empty reply is treated as a failure, with a fixed error toast and no JSON
                    // parsing.
                    if (response.isEmpty()){
                        // A worker thread has no Looper by default and Toast needs one, so it is
                        // prepared here, and quit and looped after the toast is queued.
                        Looper.prepare();
                        Toast.makeText(mContext, "提交反馈失败!", Toast.LENGTH_SHORT).show();
                        dialog.cancel();
                        Looper.myLooper().quitSafely();
                        Looper.loop();
                        return;
                    }
                    MsgFeedbackDto msgDto =  JSONObject.parseObject(response,MsgFeedbackDto.class) ;
                    // Only code 200 finishes the activity, and it does so before the server's
                    // message is toasted. Any other code leaves the form open so the user can edit
                    // and resend.
                    if (msgDto.getCode()==200){
                        finish();
                        Looper.prepare();
                        Toast.makeText(mContext, msgDto.getMsg(), Toast.LENGTH_SHORT).show();
                        dialog.cancel();
                        Looper.myLooper().quitSafely();
                        Looper.loop();
                    }else{
                        // A non-200 reply still shows the server's own message as the toast text.
                        Looper.prepare();
                        Toast.makeText(mContext, msgDto.getMsg(), Toast.LENGTH_SHORT).show();
                        dialog.cancel();
                        Looper.myLooper().quitSafely();
                        Looper.loop();
                    }
                } catch (Exception e) {
                    // Errors are logged under MainActivity's tag, and the message is wrapped in
                    // String.valueOf so a null message is logged as "null".
                    Log.e(MainActivity.TAG, String.valueOf(e.getMessage()));
                    dialog.cancel();
                }
                // Reached after either branch of the code check and after the catch, so the dialog
                // is cancelled again there. The empty-reply branch returns before this line.
                dialog.cancel();
            }
        }).start();
    }
}
