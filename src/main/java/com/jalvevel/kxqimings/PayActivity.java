/*
 * Shows a product's name, price and description taken from intent extras and lets the user choose
 * WeChat (paytype 1) or Alipay (paytype 2) before paying. The pay button either creates a new
 * order from the naming request held in MainActivity.MsgMing or asks for payment parameters for an
 * existing order id. Each request runs on a worker thread that posts a form and parses the JSON
 * reply into MsgOrdersDto. On success the order id and pay string go to StartAliOrWechatPay, which
 * picks a JPay wrapper by paytype. A completed payment then fetches that order's naming result,
 * stores it in MainActivity.MsgMing, and either opens QiMingActivity or closes this screen,
 * depending on the isSwitch extra.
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
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jalvevel.kxqimings.alipay.JPay;
import com.jalvevel.kxqimings.bean.MsgMingDto;
import com.jalvevel.kxqimings.bean.MsgOrdersDto;
import com.jalvevel.kxqimings.utils.OkHttpUtils;
import com.jalvevel.kxqimings.utils.StatusBarUtil;

import okhttp3.FormBody;

public class PayActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate and used by the toasts and progress dialogs raised from
     * worker threads and pay callbacks; being static, it holds the most recently created
     * PayActivity.
     */
    private static Context mContext;

    private TextView lv_goods_title;
    private TextView lv_goods_money;
    private TextView lv_goods_content;

    /**
     * Comes from the "oid" extra; a non-null value makes the pay button pay that existing order
     * instead of creating a new one.
     */
    private String OrderId;
    private String goodsName;
    private String goodsMoney;
    private String goodsContent;
    private String goodsId;

    /**
     * Comes from the "isSwitch" extra, default false; once a paid order's naming data is loaded,
     * true opens QiMingActivity and false just finishes this screen.
     */
    private boolean IsSwitch = false;

    // 支付类型 1-微信支付 2-支付宝
    private int paytype = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        setToolBar();

        mContext = this;
        Intent loIntent = getIntent();
        OrderId = loIntent.getStringExtra("oid");
        goodsName = loIntent.getStringExtra("name");
        goodsMoney = loIntent.getStringExtra("money");
        goodsContent = loIntent.getStringExtra("content");
        goodsId = loIntent.getStringExtra("goods");
        IsSwitch = loIntent.getBooleanExtra("isSwitch",false);

        // The translucent status flag is only added from API 19, where it exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        StatusBarUtil.setStatusBarMode(PayActivity.this, true, R.color.white);
        RadioButton lv_radio_0 = findViewById(R.id.lv_radio_0);
        final RadioButton lv_radio_1 = findViewById(R.id.lv_radio_1);
        // The two radio buttons are kept exclusive by hand: each click sets paytype and checks one
        // button while unchecking the other.
        lv_radio_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paytype  = 1;
                lv_radio_0.setChecked(true);
                lv_radio_1.setChecked(false);
            }
        });
        lv_radio_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paytype  = 2;
                lv_radio_0.setChecked(false);
                lv_radio_1.setChecked(true);
            }
        });

        Button lv_paybtn = findViewById(R.id.lv_paybtn);
        lv_paybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //定义通过OrderId是否有值，来执行创建订单还是支付
                if (OrderId != null) {
                    StartNoOrderPay();
                }
                else{
                    // With no order id a new order is created, and its id comes back in the server
                    // reply.
                    CreateOrdersPay();
                }
            }
        });
        // 商品描述信息
        lv_goods_title = findViewById(R.id.lv_goods_title);
        lv_goods_money = findViewById(R.id.lv_goods_money);
        lv_goods_content = findViewById(R.id.lv_goods_content);

        lv_goods_title.setText(goodsName);
        lv_goods_money.setText("¥"+ goodsMoney);
        lv_goods_content.setText(goodsContent);
    }
    // 设置页面标题内容
    private void setToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView lv_toolbartitle = findViewById(R.id.lv_toolbartitle);
        lv_toolbartitle.setText("支付订单");
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar just installed by setSupportActionBar, so it is
        // not null here.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    // -----------------------------------------------------------------------------------
    public void StartAliPay(final String oId, String Orderstring) {

        JPay.getIntance(PayActivity.this).toAliPay(Orderstring, new JPay.AliPayListener() {
            @Override
            public void onPaySuccess() {
                GET_OrdersQiMing(oId);
                Toast.makeText(mContext,"支付成功",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPayError(int error_code, String message) {
                Toast.makeText(mContext,"支付失败>"+error_code+ " " + message,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPayCancel() {
                Toast.makeText(mContext,"取消了支付",Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Same flow as StartAliPay, but through the WeChat JPay wrapper with its own listener type;
     * the three outcomes are handled identically.
     */
    public void StartWeChatPay(final String oId,String Orderstring) {

        com.jalvevel.kxqimings.wxpay.JPay.getIntance(PayActivity.this).toWxPay(Orderstring, new com.jalvevel.kxqimings.wxpay.JPay.WxPayListener() {
            @Override
            public void onPaySuccess() {
                GET_OrdersQiMing(oId);
                Toast.makeText(mContext,"支付成功",Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onPayError(int error_code, String message) {
                Toast.makeText(mContext,"支付失败>"+error_code+ " " + message,Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onPayCancel() {
                Toast.makeText(mContext,"取消了支付",Toast.LENGTH_SHORT).show();
            }
        });
    }
    //----------------------------------------------------------------------------------------
    /**
     * 创建订单，获取支付字符串并发起支付
     */
    private void CreateOrdersPay(){

        // The dialog is shown on the UI thread before the worker starts; every branch on the
        // worker cancels it, and the final cancel covers both success and exceptions.
        final ProgressDialog dialog = ProgressDialog.show(mContext,"提示：", "正在加载");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // MainActivity.MsgMing must already hold naming data with a qi section; these
                // reads run before the try block.
                MsgMingDto.MsgData.Qi QiItem = MainActivity.MsgMing.getData().getQi();

                SPUtils userInfo = SPUtils.getInstance("UserInfo");
                // The user id comes from the "UserInfo" preferences and falls back to "0" when
                // none is stored.
                String uid = userInfo.getString("userId","0");
                //姓
                String xing = QiItem.getXing();
                //性别
                String sex =String.valueOf(QiItem.getSex());
                //出生日期
                String csdate = QiItem.getCsdate();
                //起名个数
                String geshu =String.valueOf(QiItem.getGeshu());
                try{
                    FormBody formBody = new FormBody.Builder()
                            .add("uid", uid)    //参数 用户Id
                            .add("xing", xing)  //参数 姓
                            .add("sex", sex)    //参数 性别
                            .add("csdate", csdate) //参数 日期
                            .add("geshu",geshu)  //参数 名字的个数
                            .add("paytype",String.valueOf(paytype))  //参数 支付类型
                            .add("goodsId",goodsId)    // 产品Id
                            .add("deviceId", DeviceUtils.getUniqueDeviceId()) //参数 设备编码
                            .build();
                    // The post runs synchronously on this worker thread, and the reply body is
                    // parsed straight into MsgOrdersDto.
                    String jsonstr = OkHttpUtils.getInstance().SendPost("api/acsffsmorders/create", formBody);
                    final MsgOrdersDto MsgOrders =  JSONObject.parseObject(jsonstr, MsgOrdersDto.class);
                    // Two levels are checked: the envelope code must be 0 and the inner statusCode
                    // must be 200 before payment starts; any other result shows the server's inner
                    // message.
                    if( MsgOrders.getCode() == 0 ) {
                        if(MsgOrders.getData().getStatusCode() == 200) {

                            String oid = MsgOrders.getData().getData().getOid();
                            String payparm = MsgOrders.getData().getData().getPayparm();
                            // Payment is launched from the worker thread with the order id
                            // returned by the server, not with any local value.
                            StartAliOrWechatPay(oid,payparm);

                        }else{
                            // Toast needs a Looper on this worker thread, so one is prepared and
                            // run here, quit once the toast is queued so that the thread ends.
                            Looper.prepare();
                            Toast.makeText(mContext,MsgOrders.getData().getMessage(),Toast.LENGTH_SHORT).show();
                            dialog.cancel();
                            Looper.myLooper().quitSafely();
                            Looper.loop();
                        }
                    }
                    else{
                        // Same one-shot Looper pattern as the branch above.
                        Looper.prepare();
                        Toast.makeText(mContext,MsgOrders.getData().getMessage(),Toast.LENGTH_SHORT).show();
                        dialog.cancel();
                        Looper.myLooper().quitSafely();
                        Looper.loop();
                    }
                }
                catch (Exception e) {
                    // Network and parse failures are only logged, with no toast; the cancel that
                    // follows still closes the dialog.
                    Log.d(MainActivity.TAG, "网络连接失败");
                }
                // Also reached after branches that already cancelled the dialog; cancelling a
                // dialog that is already dismissed has no effect.
                dialog.cancel();
            }
        }).start();
    }
    /**
     * 对已有订单发起支付
     */
    private void StartNoOrderPay(){

        // Unlike CreateOrdersPay, the user id is read on the UI thread and captured as a final
        // value before the worker starts.
        final ProgressDialog dialog = ProgressDialog.show(mContext,"提示：", "正在加载");

        SPUtils userInfo = SPUtils.getInstance("UserInfo");
        final String uid = userInfo.getString("userId","0");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try{
                    // Only the user, the order and the pay type are sent; the goods and naming
                    // fields already belong to the existing order.
                    FormBody formBody = new FormBody.Builder()
                            .add("uid", uid)    //参数 用户Id
                            .add("oid", OrderId)  //参数 订单id
                            .add("paytype",String.valueOf(paytype))  //参数 支付类型
                            .build();
                    String jsonstr = OkHttpUtils.getInstance().SendPost("api/acsffsmorders/pay", formBody);
                    final MsgOrdersDto MsgOrders =  JSONObject.parseObject(jsonstr, MsgOrdersDto.class);
                    if( MsgOrders.getCode() == 0 ) {
                        String oid = MsgOrders.getData().getData().getOid();
                        String payparm = MsgOrders.getData().getData().getPayparm();
                        if(MsgOrders.getData().getStatusCode() == 200) {

                            StartAliOrWechatPay(oid,payparm);

                        }else{
                            Looper.prepare();
                            Toast.makeText(mContext,MsgOrders.getData().getMessage(),Toast.LENGTH_SHORT).show();
                            dialog.cancel();
                            Looper.myLooper().quitSafely();
                            Looper.loop();
                        }
                    }
                    else{
                        Looper.prepare();
                        // When the envelope code is not 0, a fixed message is shown rather than
                        // the server's message.
                        Toast.makeText(mContext,"读取数据失败",Toast.LENGTH_SHORT).show();
                        dialog.cancel();
                        Looper.myLooper().quitSafely();
                        Looper.loop();
                    }
                }
                catch (Exception e) {
                    Log.d(MainActivity.TAG, "网络连接失败");
                }
                dialog.cancel();
            }
        }).start();
    }
    /**
     * 获取起名数据
     * @param oId 支付订单匹配的订单号
     */
    private void GET_OrdersQiMing(final String oId) {
        final ProgressDialog dialog = ProgressDialog.show(mContext,"提示：", "正在分析");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OkHttpUtils okHttpUtils = OkHttpUtils.getInstance();
                    String jsonstr = okHttpUtils.httpGet("api/acsffsmorders/getorqiming?oid=" + oId);
                    final MsgMingDto MsgQiMing = JSONObject.parseObject(jsonstr, MsgMingDto.class);

                    if (MsgQiMing.getCode() == 0) {
                        // Only the data part of the shared object is replaced, and
                        // QiMingActivity's tabs read it from there.
                        MainActivity.MsgMing.setData(MsgQiMing.getData());//保存分析数据

                        // When switching, this activity stays on the back stack under
                        // QiMingActivity; otherwise it closes and returns to its caller.
                        if (IsSwitch)
                            startActivity(new Intent(mContext, QiMingActivity.class));
                        else
                            finish();

                    } else {
                        // Same one-shot Looper pattern used in the other request methods, here for
                        // a failed read.
                        Looper.prepare();
                        Toast.makeText(mContext, "读取数据失败", Toast.LENGTH_SHORT).show();
                        dialog.cancel();
                        Looper.myLooper().quitSafely();
                        Looper.loop();
                    }

                    dialog.cancel();
                } catch (Exception e) {
                    Log.d(MainActivity.TAG, "网络连接失败");
                    dialog.cancel();
                }
            }
        }).start();
    }
    /**
     * 调用不同平台支付
     * @param Orderstring
     */
    private void StartAliOrWechatPay(String oid,String Orderstring){
        if (paytype ==1)
            StartWeChatPay(oid,Orderstring);
        else
            StartAliPay(oid,Orderstring);
    }
    // ---------------------------------------------银联支付-----------------------------------
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Every activity result is only logged with its request and result codes and then passed
        // to the superclass.
        Log.e("UnionPay",requestCode+" "+resultCode);
        super.onActivityResult(requestCode, resultCode, intent);
    }
}
