/*
 * Binds a list of orders to rows, showing pay and cancel buttons for status 0 and a naming button
 * for any other status. Each button starts a request on a new thread through OkHttpUtils and
 * parses the JSON reply with fastjson. Paying fetches the goods and opens PayActivity, and the
 * naming button stores the result in MainActivity.MsgMing and opens QiMingActivity. Cancelling
 * posts a delete, and a successful reply reaches mHandler on the main looper, which removes the
 * order from the list this adapter was given. Failures show toasts from the worker thread after it
 * prepares a looper.
 */
package com.jalvevel.kxqimings.ui.orders;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.jalvevel.kxqimings.MainActivity;
import com.jalvevel.kxqimings.PayActivity;
import com.jalvevel.kxqimings.QiMingActivity;
import com.jalvevel.kxqimings.R;
import com.jalvevel.kxqimings.bean.MsgGoodsDto;
import com.jalvevel.kxqimings.bean.MsgMingDto;
import com.jalvevel.kxqimings.bean.MsgOrdersDto;
import com.jalvevel.kxqimings.bean.MsgOrdersListDto;
import com.jalvevel.kxqimings.utils.OkHttpUtils;

import java.util.List;

import okhttp3.FormBody;

public class OrdersItemAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, not copied, so removals in mHandler change the very list the caller
     * passed in.
     */
    private List<MsgOrdersListDto.MsgOrders> msgOrderslist;

    public OrdersItemAdapter(Context context, List<MsgOrdersListDto.MsgOrders> msgOrderslist) {
        this.context = context;
        this.msgOrderslist = msgOrderslist;

    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows.
        if (msgOrderslist != null) {
            return msgOrderslist.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        return msgOrderslist.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so an order's id shifts once an earlier order is removed.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        final MsgOrdersListDto.MsgOrders msgOrdersItem = msgOrderslist.get(position);

        // ViewHold caches a row's child views in the view's tag, so findViewById runs only when a
        // row is first inflated, not on each recycle.
        ViewHold holder;
        if (convertView == null) {
            // 填充view视图
            convertView = View.inflate(context, R.layout.orders_item, null);
            holder = new ViewHold();
            holder.lv_title = convertView.findViewById(R.id.lv_title);
            holder.lv_content = convertView.findViewById(R.id.lv_content);
            holder.lv_money = convertView.findViewById(R.id.lv_money);
            holder.lv_btn_pay = convertView.findViewById(R.id.lv_btn_pay);
            holder.lv_btn_cancel = convertView.findViewById(R.id.lv_btn_cancel);
            holder.lv_btn_qiming = convertView.findViewById(R.id.lv_btn_qiming);

            // 将holder对象保存到 convertView中
            convertView.setTag(holder);
        } else {
            // 已经被新建过
            holder = (ViewHold) convertView.getTag();
        }

        // Both branches set all three buttons because a recycled row may still carry the
        // visibility of the order it showed before; a row reused from a status 1 order for a
        // status 0 order must hide the naming button again.
        if (msgOrdersItem.getStatus() == 0) {
            holder.lv_btn_pay.setVisibility(View.VISIBLE);
            holder.lv_btn_cancel.setVisibility(View.VISIBLE);
            holder.lv_btn_qiming.setVisibility(View.GONE);
        } else {
            holder.lv_btn_pay.setVisibility(View.GONE);
            holder.lv_btn_cancel.setVisibility(View.GONE);
            holder.lv_btn_qiming.setVisibility(View.VISIBLE);
        }

        String title = msgOrdersItem.getOid();
        String money = msgOrdersItem.getMoney();
        String content = msgOrdersItem.getDes();

        holder.lv_title.setText(title);
        holder.lv_content.setText(content);
        // For money "29.9" the label reads 应付金额：¥29.9.
        holder.lv_money.setText("应付金额：¥" + money);

        // Listeners are set anew on every bind so each click acts on the order now shown in the
        // row, not the one the recycled view first held.
        holder.lv_btn_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("TAG", msgOrdersItem.getOid());

                GET_GoodsInfo(msgOrdersItem.getOid(), msgOrdersItem.getGoods());
            }
        });

        holder.lv_btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("TAG", msgOrdersItem.getOid());

                // The delete runs only after the user confirms with the positive button; the
                // negative button just closes the dialog.
                new AlertDialog.Builder(view.getContext()).setTitle("提示").setMessage("您确定要取消订单吗？").setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //删除订单
                        DeleteOrders(msgOrdersItem.getOid(), msgOrdersItem);
                    }
                }).setNegativeButton("否", null).show();
            }
        });

        holder.lv_btn_qiming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("TAG", msgOrdersItem.getOid());
                GET_OrdersQiMing(msgOrdersItem.getOid());
            }
        });

        return convertView;
    }

    //获取商品信息
    private void GET_GoodsInfo(String oid, String goods) {
        // Runs on a new thread per click; any exception, such as a failed request or an unparsable
        // reply, is only logged, with no toast.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String response = OkHttpUtils.getInstance().httpGet("api/acsffsmorders/getgoods?goodsid=" + goods);
                    MsgGoodsDto msg;
                    msg = JSONObject.parseObject(response, MsgGoodsDto.class);
                    if (msg.getCode() == 0) {
                        //获取成功

                        if (msg.getData() != null) {
                            // The goods details come from the server reply rather than from the
                            // list item, and isSwitch is always passed as true.
                            Intent startPayActivity = new Intent(context, PayActivity.class);
                            startPayActivity.putExtra("oid", oid);
                            startPayActivity.putExtra("name", msg.getData().getName());
                            startPayActivity.putExtra("money", msg.getData().getMoney());
                            startPayActivity.putExtra("content", msg.getData().getContent());
                            startPayActivity.putExtra("goods", msg.getData().getGoodsid());
                            startPayActivity.putExtra("isSwitch", true);
                            context.startActivity(startPayActivity);

                        } else {
                            //获取失败 给用户提示
                            Looper.prepare();

                            // Toast needs a looper on the calling thread, hence Looper.prepare
                            // first; quitSafely before loop makes loop return once the messages
                            // already queued are handled, so the thread can end.
                            Toast.makeText(context, "商品不存在！", Toast.LENGTH_SHORT).show();

                            Looper.myLooper().quitSafely();
                            Looper.loop();
                        }
                    } else {
                        //获取失败 给用户提示
                        Looper.prepare();

                        Toast.makeText(context, "读取数据失败", Toast.LENGTH_SHORT).show();

                        Looper.myLooper().quitSafely();
                        Looper.loop();
                    }

                } catch (Exception e) {
                    Log.d(MainActivity.TAG, String.valueOf(e.getMessage()));
                }

            }
        }).start();
    }

    //获取订单，是否已经起名，以及起名的结果
    private void GET_OrdersQiMing(String oid) {
        // The loading dialog is shown before the request starts and is cancelled on each path the
        // worker takes: success, error code or exception.
        final ProgressDialog progressDialog = ProgressDialog.show(context, "提示：", "正在加载");

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String response = OkHttpUtils.getInstance().httpGet("api/acsffsmorders/getorqiming?oid=" + oid);
                    MsgMingDto msg;
                    msg = JSONObject.parseObject(response, MsgMingDto.class);
                    if (msg.getCode() == 0) {
                        //获取成功
                        MainActivity.MsgMing.setData(msg.getData());

                        // The reply's data is stored in MainActivity.MsgMing first, so it is in
                        // place by the time QiMingActivity is started.
                        context.startActivity(new Intent(context, QiMingActivity.class));

                    } else {
                        //获取失败 给用户提示
                        Looper.prepare();

                        Toast.makeText(context, "读取数据失败", Toast.LENGTH_SHORT).show();
                        progressDialog.cancel();

                        Looper.myLooper().quitSafely();
                        Looper.loop();
                    }

                    progressDialog.cancel();

                } catch (Exception e) {
                    Log.d(MainActivity.TAG, String.valueOf(e.getMessage()));

                    progressDialog.cancel();
                }

            }
        }).start();
    }

    /**
     * Posts the order id together with the stored user id. The order is removed from this
     * adapter's filtered list only when code is 0 and the data's statusCode is 200.
     */
    private void DeleteOrders(String oid, MsgOrdersListDto.MsgOrders order) {
        final ProgressDialog progressDialog = ProgressDialog.show(context, "提示：", "正在加载");

        new Thread(new Runnable() {
            @Override
            public void run() {

                // With no stored user id the request sends "0" as uid.
                String userId = SPUtils.getInstance("UserInfo").getString("userId", "0");

                //进行请求的参数数据
                FormBody formBody = new FormBody.Builder()
                        .add("uid", userId)
                        .add("oid", oid)
                        .build();

                try {
                    // A reply with code 0 but no data throws when statusCode is read, and the
                    // catch below closes the dialog.
                    String response = OkHttpUtils.getInstance().SendPost("api/acsffsmorders/del", formBody);
                    MsgOrdersDto msg;
                    msg = JSONObject.parseObject(response, MsgOrdersDto.class);
                    if (msg.getCode() == 0) {
                        //这个里面就是刷新订单数据了

                        if (msg.getData().getStatusCode() == 200) {
                            // Removes this order, and only from this adapter's list. The list
                            // change and the view refresh are sent to the main thread through
                            // mHandler, because adapter data and notifications belong there.
                            mHandler.obtainMessage(101, order).sendToTarget();

                            //取消订单成功
                        } else {
                            Looper.prepare();
                            progressDialog.cancel();

                            Toast.makeText(context, "取消订单失败", Toast.LENGTH_SHORT).show();

                            Looper.myLooper().quitSafely();
                            Looper.loop();
                            // Returning here skips the dialog cancel after the if chain, since
                            // this path has already cancelled it.
                            return;
                        }
                    } else {
                        //获取失败 给用户提示
                        Looper.prepare();
                        progressDialog.cancel();

                        Toast.makeText(context, "读取数据失败", Toast.LENGTH_SHORT).show();

                        Looper.myLooper().quitSafely();
                        Looper.loop();
                        return;
                    }

                    // Reached only on the success path, after the removal message was posted; the
                    // dialog is closed inside the same looper pattern used for the toasts.
                    Looper.prepare();
                    progressDialog.cancel();
                    Looper.myLooper().quitSafely();
                    Looper.loop();

                } catch (Exception e) {
                    // On any exception the dialog is closed and the message logged, with no toast
                    // and no change to the list.
                    Looper.prepare();
                    progressDialog.cancel();
                    Looper.myLooper().quitSafely();
                    Looper.loop();
                    Log.d(MainActivity.TAG, String.valueOf(e.getMessage()));
                }
            }
        }).start();
    }

    /**
     * Bound to the main looper so the removal and notifyDataSetChanged run on the UI thread.
     * Message 101, carrying the cancelled order, is the only one it handles.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 101:
                    // remove(Object) drops the first element equal to the carried order; if it is
                    // no longer in the list nothing is removed, but the view is still refreshed.
                    msgOrderslist.remove(msg.obj);
                    notifyDataSetChanged();
                    break;
            }
        }
    };

    /**
     * Static nested so it keeps no reference to the adapter; one instance is made per inflated
     * row.
     */
    private static class ViewHold {
        // holder对象中包含了每个item中需要更新的控件
        private TextView lv_title;
        private TextView lv_content;
        private TextView lv_money;
        private Button lv_btn_pay;
        private Button lv_btn_cancel;
        private Button lv_btn_qiming;
    }
}
