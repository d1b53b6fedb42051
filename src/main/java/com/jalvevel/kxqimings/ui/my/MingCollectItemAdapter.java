/*
 * Shows saved names as list rows, each with its score and a three-row table of pinyin, character
 * and five-element text. There is one column for each character entry. Tapping a row's collect
 * view first checks login status and then posts the name and score to the collect endpoint on a
 * worker thread. On success, the worker's callback posts message 101 to a main-looper handler,
 * which removes that item from the list and refreshes the adapter. The list reference given to the
 * constructor is the same one changed by those removals.
 */
package com.jalvevel.kxqimings.ui.my;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.jalvevel.kxqimings.LoginActivity;
import com.jalvevel.kxqimings.MainActivity;
import com.jalvevel.kxqimings.R;
import com.jalvevel.kxqimings.bean.MsgCollectDto;
import com.jalvevel.kxqimings.bean.MsgMingDto;
import com.jalvevel.kxqimings.utils.OkHttpUtils;
import com.jalvevel.kxqimings.utils.UserUtils;

import java.util.List;

import okhttp3.FormBody;

public class MingCollectItemAdapter extends BaseAdapter {

    private Context mcontext;

    /**
     * Keeps the caller's list reference as is, so a successful removal here also shrinks the
     * caller's list.
     */
    private List<MsgMingDto.MsgData.MsgMing> msgCollectLists;


    public MingCollectItemAdapter(Context context, List<MsgMingDto.MsgData.MsgMing> msgCollectLists) {
        this.mcontext = context;
        this.msgCollectLists = msgCollectLists;
    }

    @Override
    public int getCount() {
        // A null list shows as an empty adapter. getItem and getView do not check for null, but
        // they are not called when the count is 0.
        if (msgCollectLists != null) {
            return msgCollectLists.size();
        }
        return 0;//默认数量
    }

    @Override
    public Object getItem(int position) {
        return msgCollectLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Bound to the main looper so the success callback from the worker thread can remove the name
     * and refresh the list there. Message 101, carrying the name, is the only one acted on.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 101) {
                msgCollectLists.remove(msg.obj);
                notifyDataSetChanged();
            }
        }
    };

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final MsgMingDto.MsgData.MsgMing msgItem = msgCollectLists.get(position);
        List<MsgMingDto.MsgData.MsgMing.MsgWuxing> wuxings = msgItem.getWuxing();
        // A new holder is made on every call, but for a recycled view it is replaced by the holder
        // cached in the tag.
        ViewHold viewHold = new ViewHold();
        if (convertView == null) {
            convertView = View.inflate(mcontext, R.layout.item_collect, null);
            viewHold.tableLayout = convertView.findViewById(R.id.table1);
            viewHold.lv_feng = convertView.findViewById(R.id.lv_feng);
            viewHold.lv_view_coll = convertView.findViewById(R.id.lv_view_coll);

            convertView.setTag(viewHold);
        } else {
            viewHold = (ViewHold) convertView.getTag();
        }
        viewHold.lv_feng.setText(String.valueOf(msgItem.getFengsu()));
        // The listener is set again on every bind, so a recycled view always acts on the item now
        // shown rather than on an earlier one.
        viewHold.lv_view_coll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user who is not logged in is sent to the login screen and no request is made.
                if (!UserUtils.CheckLoginStatus()) {
                    mcontext.startActivity(new Intent(mcontext, LoginActivity.class));
                } else {
                    POST_CollectData(msgItem.getName(), String.valueOf(msgItem.getFengsu()), new OkHttpUtils.OkListener() {
                        @Override
                        public void onSuccess() {
                            //去掉收藏这一条
                            //直接通知更新
                            mHandler.obtainMessage(101, msgItem).sendToTarget();
                        }

                        @Override
                        public void onError(int code, String error) {

                        }
                    });
                }
            }
        });

        // A recycled view still holds the rows of its earlier item, so they are cleared before new
        // ones are added.
        viewHold.tableLayout.removeAllViews();//先清空
        //列宽
        viewHold.tableLayout.setStretchAllColumns(true);
        TableRow tableRow0 = new TableRow(MainActivity.mContext);
        TableRow tableRow1 = new TableRow(MainActivity.mContext);
        TableRow tableRow2 = new TableRow(MainActivity.mContext);
        // Each entry adds one cell to each of the three rows, so all rows have the same number of
        // columns. An empty list leaves three empty rows.
        for (MsgMingDto.MsgData.MsgMing.MsgWuxing item : wuxings) {
            TextView pinyinView = new TextView(MainActivity.mContext);
            pinyinView.setText(item.getPinyi());
            pinyinView.setTextColor(Color.parseColor("#c4c2c2"));
            pinyinView.setTextSize(12);
            pinyinView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);//对齐方式（居中）
            // setHeight is in pixels and setTextSize is in sp, so row heights do not follow the
            // user's font scale.
            pinyinView.setHeight(70);
            tableRow0.addView(pinyinView);

            TextView nameView = new TextView(MainActivity.mContext);
            nameView.setText(item.getName());
            nameView.setTextSize(20);
            nameView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);//对齐方式（居中）
            nameView.setHeight(100);
            tableRow1.addView(nameView);

            TextView wuxingView = new TextView(MainActivity.mContext);
            wuxingView.setText(item.getWuxing());
            wuxingView.setTextColor(Color.parseColor("#d8ab5c"));
            wuxingView.setTextSize(12);
            wuxingView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);//对齐方式（居中）
            wuxingView.setHeight(50);
            wuxingView.setGravity(Gravity.CENTER_VERTICAL);//垂直方向居中
            tableRow2.addView(wuxingView);
        }
        viewHold.tableLayout.addView(tableRow0);
        viewHold.tableLayout.addView(tableRow1);
        viewHold.tableLayout.addView(tableRow2);

        return convertView;
    }

    //POST请求-返回json数据--收藏名字
    public void POST_CollectData(final String name, final String fenshu, final OkHttpUtils.OkListener okListener) {
        ProgressDialog waitDialog =
                ProgressDialog.show(mcontext, "提示：", "正在加载");
        Thread myThread = new Thread(new Runnable() {//创建子线程
            @Override
            public void run() {
                // If no user ID is stored, the literal text "null" is sent as guid.
                String userId = SPUtils.getInstance("UserInfo").getString("userId", "null");
                try {
                    FormBody body = new FormBody.Builder()
                            .add("guid", userId)
                            .add("name", name)
                            .add("fengsu", fenshu)
                            .build();
                    String codes = OkHttpUtils.getInstance().SendPost("api/acsffsmqiming/collect", body);
                    MsgCollectDto codedata = JSONObject.parseObject(codes, MsgCollectDto.class);
                    // On code 0, the returned collection replaces the static
                    // MainActivity.msgCollectList before the callback runs. Any other code, or any
                    // exception, reports 500 to the listener.
                    if (codedata.getCode() == 0) {
                        MainActivity.msgCollectList = codedata.getData();
                        okListener.onSuccess();
                    } else {
                        Log.d(MainActivity.TAG, "收藏失败");
                        okListener.onError(500, "收藏失败");
                    }
                } catch (Exception e) {
                    Log.d(MainActivity.TAG, "网络连接失败");
                    okListener.onError(500, "网络连接失败");
                }
                // The dialog is cancelled on every path, after the listener has been called.
                waitDialog.cancel();//解除等待框
            }
        });
        myThread.start();
    }

    /**
     * Caches the looked-up child views in the row's tag so recycled rows skip findViewById.
     */
    private static class ViewHold {
        private TableLayout tableLayout;
        private TextView lv_feng, lv_view_coll;

    }
}
