/*
 * Lists past naming requests from the shared MainActivity.msgQiMingLogList and re-runs the request
 * for the entry tapped. The adapter and click listener are rebuilt in every onResume, so the list
 * shows the shared data each time the screen returns. A tap posts the entry's surname, sex, count
 * and birth date on a worker thread and stores the parsed reply in MainActivity.MsgMing. A usable
 * reply opens QiMingActivity; otherwise a toast explains the failure.
 */
package com.jalvevel.kxqimings;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.DeviceUtils;
import com.jalvevel.kxqimings.bean.MsgMingDto;
import com.jalvevel.kxqimings.bean.MsgQiMingLogDto;
import com.jalvevel.kxqimings.ui.my.QiMingLogItemAdapter;
import com.jalvevel.kxqimings.utils.OkHttpUtils;
import com.jalvevel.kxqimings.utils.StatusBarUtil;

import okhttp3.FormBody;

public class QiMingLogActivity extends AppCompatActivity {

    private QiMingLogItemAdapter itemAdapter;

    private ListView lv_qiminglog_list;
    /**
     * Set in onCreate and used for the progress dialog, toasts and intents raised from the worker
     * thread.
     */
    private Context mContext;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qiming_log);
        setToolBar();
        mContext = this;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        StatusBarUtil.setStatusBarMode(QiMingLogActivity.this, true, R.color.white);

        lv_qiminglog_list = findViewById(R.id.lv_qiminglog_list);
    }

    /**
     * 设置页面标题内容
     */
    private void setToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);

        TextView lv_toolbartitle =findViewById(R.id.lv_toolbartitle);

        lv_toolbartitle.setText("起名记录");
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

    @Override
    public void onResume() {
        super.onResume();
        // 调用自定义处理页面适配器
        itemAdapter = new QiMingLogItemAdapter(QiMingLogActivity.this,MainActivity.msgQiMingLogList);
        lv_qiminglog_list.setAdapter(itemAdapter);
        lv_qiminglog_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //根据用户点击的位置，获取起名记录对象，再提取对象中的属性
                MsgQiMingLogDto.MsgQiMingLog Item = MainActivity.msgQiMingLogList.get(position);
                // A null entry is ignored and sends no request.
                if (Item != null){
                    //提取并解释数据对象
                    String xing = Item.getXing();
                    int sex =Item.getSex();
                    int geshu =Item.getGeshu();
                    String csdate =Item.getCsdate();
                    // 重新请求起名数据
                    POST_QiMingData(xing,sex,geshu,csdate);
                }
            }
        });
    }
    /**
     * Posts a naming request without a user id but with the device id. The reply replaces the
     * whole MainActivity.MsgMing before its code is checked, so a failed reply also overwrites it.
     * The dialog is closed on every path through a short Looper so that toasts can run on this
     * thread.
     */
    public void POST_QiMingData(final String xing,final int sex, final int geshu, final String csdate){

        final ProgressDialog dialog = ProgressDialog.show(mContext,"提示：", "正在加载");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try{
                    FormBody formBody = new FormBody.Builder()
                            .add("xing", xing)    //参数 姓
                            .add("sex", String.valueOf(sex))  //参数 性别
                            .add("csdate", csdate) //参数 日期
                            .add("geshu", String.valueOf(geshu)) //参数 名字的数量
                            .add("deviceId",DeviceUtils.getUniqueDeviceId())  //参数 手机设备号
                            .build();
                    // 提交请求
                    String jsonstr = OkHttpUtils.getInstance().SendPost("api/acsffsmqiming/qiming", formBody);
                    //保存返回报文
                    MainActivity.MsgMing = JSONObject.parseObject(jsonstr, MsgMingDto.class);
                    // Code 0 with a non-null ming list counts as success; code 0 with a null list
                    // is reported as an unknown surname.
                    if (MainActivity.MsgMing.getCode() == 0) {
                        if (MainActivity.MsgMing.getData().getMing() != null) {
                            // No "tabitem" extra is set, so QiMingActivity opens on its first tab,
                            // index 0.
                            Intent intent = new Intent(mContext,QiMingActivity.class);
                            intent.putExtra("sex", sex);    //性别
                            intent.putExtra("geshu", geshu); //名字个数
                            intent.putExtra("xing", xing); //姓
                            intent.putExtra("csdate", csdate); //出生日期
                            startActivity(intent);

                        } else {
                            // Toast needs a Looper on this worker thread, so one is prepared
                            // before the message is shown and the dialog closed, then quit. A
                            // thread prepares it once, so this path ends here.
                            Looper.prepare();
                            Toast.makeText(mContext, "对不起，您输入的姓氏不存在！", Toast.LENGTH_SHORT).show();
                            dialog.cancel();
                            Looper.myLooper().quitSafely();
                            Looper.loop();
                            return;
                        }
                    }
                    else{
                        Looper.prepare();
                        Toast.makeText(mContext, "获取起名数据失败！", Toast.LENGTH_LONG).show();
                        dialog.cancel();
                        Looper.myLooper().quitSafely();
                        Looper.loop();
                        return;
                    }
                    // Even on success a Looper is prepared and quit just to close the dialog, so
                    // the thread still ends after this step.
                    Looper.prepare();
                    dialog.cancel();
                    Looper.myLooper().quitSafely();
                    Looper.loop();
                }
                catch (Exception e) {
                    // Any failure is logged, shown and closes the dialog, including a reply that
                    // does not parse.
                    Log.e(MainActivity.TAG, String.valueOf(e.getMessage()));
                    Looper.prepare();
                    Toast.makeText(mContext, "获取起名数据失败！", Toast.LENGTH_LONG).show();
                    // 失败关闭等待窗口
                    dialog.cancel();
                    Looper.myLooper().quitSafely();
                    Looper.loop();
                }
            }
        }).start();
    }
}
