/*
 * Shows a bundled HTML page in a WebView: the user agreement when the "policytype" extra contains
 * "用户协议", and the privacy policy otherwise. The same extra becomes the toolbar title, so it is
 * read before setToolBar runs. The WebView is built in code on the application context and added
 * to a container from the layout; onDestroy removes and destroys it.
 */
package com.jalvevel.kxqimings;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.jalvevel.kxqimings.utils.StatusBarUtil;

public class PolicyActivity extends AppCompatActivity {

    private FrameLayout web_view_container;

    private WebView web_view;

    /**
     * Must be present in the intent, because both the toolbar title and the contains check read
     * it.
     */
    String policytype;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        StatusBarUtil.setStatusBarMode(PolicyActivity.this, true, R.color.white);
        // 政策协议类型
        Intent loIntent = getIntent();
        policytype = loIntent.getStringExtra("policytype");

        // Called only after policytype is set, because the title text comes from it.
        setToolBar();
        web_view_container = findViewById(R.id.web_view_container);//创建一个布局

        web_view = new WebView(getApplicationContext());    //创建WebView窗口
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        web_view.setLayoutParams(params);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        web_view.setWebViewClient(new WebViewClient());
        web_view_container.addView(web_view); //把WebView窗口加入容器中
        //--------------------------------------------------------------------------------------
        if (policytype.contains("用户协议")) {
            // 服务协议的实现
            web_view.loadUrl("file:///android_asset/user_agreement.html");
        } else{
            // Any other type text, not only a privacy label, loads the privacy policy.
            web_view.loadUrl("file:///android_asset/privacy_policy.html");
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView lives on the application context, so it is released with the screen.
        web_view_container.removeView(web_view);
        web_view.destroy();
        super.onDestroy();
    }

    /**
     * 设置页面标题内容
     */
    private void setToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);

        TextView lv_toolbartitle = findViewById(R.id.lv_toolbartitle);
        //显示协议类型
        lv_toolbartitle.setText(policytype);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
