/*
 * Shows a contact screen where tapping either of two text rows copies a fixed customer-service
 * account string to the system clipboard and confirms it with a short toast. onCreate sets the
 * layout and the translucent status bar, wires both rows to copyContentToClipboard, and then
 * builds the toolbar, whose back arrow closes the activity.
 */
package com.jalvevel.kxqimings;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.jalvevel.kxqimings.utils.StatusBarUtil;

/**
 * 联系我们
 */
public class ContactActivity extends AppCompatActivity {

    /**
     * Not read anywhere in this class.
     */
    private String TAG = "ContactActivity";
    private Context mContext ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);

        // Kept so the anonymous click listeners below can reach the activity as a Context for the
        // clipboard and the toasts.
        mContext = this;

        //设置状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Runs after the translucent flag is set, passing true and the white color resource to the
        // shared status bar helper.
        StatusBarUtil.setStatusBarMode(this,true, R.color.white);

        TextView tvWeixi = findViewById(R.id.lv_cp_weixi) ;
        tvWeixi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each row copies its own literal: this one copies "example_service", and the QQ
                // row below copies "10000001".
                copyContentToClipboard("example_service", mContext);
                Toast.makeText(mContext, "客服微信号码复制成功", Toast.LENGTH_SHORT).show();
            }
        });
        TextView tvQQ = findViewById(R.id.lv_cp_qq) ;
        tvQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyContentToClipboard("10000001", mContext);
                Toast.makeText(mContext, "客服QQ号码复制成功", Toast.LENGTH_SHORT).show();
            }
        });

        // Runs last, after setContentView has already inflated the toolbar views that it looks up.
        setToolBar() ;
    }

    /**
     * 设置toolbar
     */
    private void setToolBar(){
        Toolbar toolBar = findViewById(R.id.toolbar) ;
        TextView toolbarTitle = findViewById(R.id.lv_toolbartitle) ;
        toolbarTitle.setText("联系我们");
        setSupportActionBar(toolBar);
        // setSupportActionBar must come first, because getSupportActionBar only returns the
        // toolbar after that call.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The navigation arrow simply finishes this activity and returns to the previous
                // screen.
                finish();
            }
        });
    }

    /**
     * 复制内容
     */
    public void copyContentToClipboard(String conent, Context c) {
        // Writes a plain-text clip labelled "Label" as the primary clip, which replaces whatever
        // the clipboard held before.
        ClipboardManager clipboard = (ClipboardManager) c.getSystemService(CLIPBOARD_SERVICE);
        ClipData duplicateLinkClip = ClipData.newPlainText("Label", conent);
        clipboard.setPrimaryClip(duplicateLinkClip);
    }
}
