/*
 * Adapter that renders each name entry as a three-row table (pinyin, character, five-element tag)
 * with one column per character, plus a collect label. The label's text comes from
 * MainActivity.CollectStatus, which reads the shared collect list. Tapping the label needs a
 * logged-in user. It calls POST_CollectData on a worker thread, which replaces
 * MainActivity.msgCollectList with the server's list and then calls back. The label is then
 * refreshed on the UI thread from that new list. The table cells are built with
 * MainActivity.mContext, while the row layout and colours use the adapter's own context.
 */
package com.jalvevel.kxqimings.ui.qiming;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

public class HomeAdapter extends BaseAdapter {
    private Context context;
    /**
     * The list is held by reference, so changes to it only appear after the owning view asks the
     * adapter to redraw.
     */
    private List<MsgMingDto.MsgData.MsgMing> msgMingslist;

    public HomeAdapter(Context context, List<MsgMingDto.MsgData.MsgMing> msgMingslist) {
        this.context = context;
        this.msgMingslist = msgMingslist;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the owning view asks for no rows.
        if (msgMingslist != null) {
            return msgMingslist.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return msgMingslist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches the two child views of a row layout, so a recycled row skips the findViewById
     * lookups.
     */
    private static class ViewHold {
        private TableLayout tableLayout;
        private TextView lv_view_coll;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = convertView;

        final MsgMingDto.MsgData.MsgMing msgMingItem = msgMingslist.get(position);
        List<MsgMingDto.MsgData.MsgMing.MsgWuxing> wuxing=msgMingItem.getWuxing();
        final ViewHold viewHold;

        if (itemView == null) {
            itemView = View.inflate(context, R.layout.item_home_category, null);
            viewHold = new ViewHold();
            viewHold.tableLayout = itemView.findViewById(R.id.table1);
            viewHold.lv_view_coll=itemView.findViewById(R.id.lv_view_coll);
            itemView.setTag(viewHold);
        } else {
            viewHold = (ViewHold) itemView.getTag();
        }
        // A recycled row still holds the previous item's table rows. They are cleared before
        // rebuilding; without this, rows from earlier items would pile up under the new ones.
        viewHold.tableLayout.removeAllViews();
        viewHold.tableLayout.setStretchAllColumns(true);
        // Each character fills one cell in each of the three rows, so columns line up. For
        // example, three wuxing entries give three cells per row, spread evenly by
        // setStretchAllColumns.
        TableRow pinyinRowView=new TableRow(MainActivity.mContext);
        TableRow nameRowView=new TableRow(MainActivity.mContext);
        TableRow wuxingRowView=new TableRow(MainActivity.mContext);
        for(MsgMingDto.MsgData.MsgMing.MsgWuxing item: wuxing){
            //拼音
            TextView pinyinView=new TextView(MainActivity.mContext);
            pinyinView.setText(item.getPinyi());
            pinyinView.setTextColor(Color.parseColor("#c4c2c2"));
            pinyinView.setTextSize(12);
            pinyinView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            // setHeight is in pixels, while setTextSize(float) is in scaled pixels. The three row
            // heights of 70, 100 and 50 px therefore do not scale with the font setting.
            pinyinView.setHeight(70);
            pinyinRowView.addView(pinyinView);

            //名字
            TextView nameView=new TextView(MainActivity.mContext);
            nameView.setText(item.getName());
            nameView.setTextSize(20);
            nameView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            nameView.setHeight(100);
            nameRowView.addView(nameView);

            //五行
            TextView wuxingView=new TextView(MainActivity.mContext);
            wuxingView.setText(item.getWuxing());
            wuxingView.setTextColor(Color.parseColor("#d8ab5c"));
            wuxingView.setTextSize(12);
            wuxingView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            wuxingView.setHeight(50);
            wuxingView.setGravity(Gravity.CENTER_VERTICAL);
            wuxingRowView.addView(wuxingView);
        }
        viewHold.tableLayout.addView(pinyinRowView);
        viewHold.tableLayout.addView(nameRowView);
        viewHold.tableLayout.addView(wuxingRowView);
        //改写收藏，当前名字是否已收藏
        if(MainActivity.CollectStatus(msgMingItem.getName())){
            viewHold.lv_view_coll.setText("已收藏");
            viewHold.lv_view_coll.setTextColor(context.getResources().getColor(R.color.sred));
        }else{
            viewHold.lv_view_coll.setText("收藏");
            viewHold.lv_view_coll.setTextColor(context.getResources().getColor(R.color.black));
        }
        // The listener is replaced on every bind, so a recycled label acts on the current item and
        // holder rather than the one it was first created for.
        viewHold.lv_view_coll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否登录
                if(!UserUtils.CheckLoginStatus()) {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }else{
                    //提交收藏
                    POST_CollectData(msgMingItem.getName(), String.valueOf(msgMingItem.getFengsu()), new OkHttpUtils.OkListener() {
                        @Override
                        public void onSuccess() {
                            // POST_CollectData has already replaced the global collect list before
                            // onSuccess runs, so this reads the new state. It runs on the request
                            // thread, so the label is changed on the UI thread.
                            viewHold.lv_view_coll.post(new Runnable() {
                                @Override
                                public void run() {
                                    if(MainActivity.CollectStatus(msgMingItem.getName())){
                                        viewHold.lv_view_coll.setText("已收藏");
                                        viewHold.lv_view_coll.setTextColor(context.getResources().getColor(R.color.sred));
                                    }else{
                                        viewHold.lv_view_coll.setText("收藏");
                                        viewHold.lv_view_coll.setTextColor(context.getResources().getColor(R.color.black));
                                    }
                                }
                            });
                        }

                        // Failures leave the label as it was and show nothing.
                        @Override
                        public void onError(int Code, String msg) {

                        }
                    });
                }
            }
        });
        return itemView;
    }
    /**
     * Posts the user id, name and score as a form to the collect endpoint. Code 0 replaces the
     * global collect list and calls onSuccess; any other code or an exception calls onError with
     * 500. Both callbacks run on the worker thread, before the dialog is cancelled.
     */
    public void POST_CollectData(final String name, final String fenshu, final OkHttpUtils.OkListener okListener) {
        //初始化Dialog
        ProgressDialog progressDialog = ProgressDialog.show(context, "提示：", "正在加载");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A missing userId is sent as the literal text "null".
                String guid = SPUtils.getInstance("UserInfo").getString("userId", "null");

                try {
                    FormBody body = new FormBody.Builder()
                            .add("guid", guid)
                            .add("name", name)
                            .add("fengsu", fenshu)
                            .build();
                    //运行网络请求
                    String metadata = OkHttpUtils.getInstance().SendPost("api/acsffsmqiming/collect", body);
                    MsgCollectDto msgCollectJson = JSONObject.parseObject(metadata, MsgCollectDto.class);
                    if (msgCollectJson.getCode() == 0) {
                        // The whole list is taken from the response, so whether the name ends up
                        // collected is read back from the server's list rather than toggled
                        // locally.
                        MainActivity.msgCollectList=msgCollectJson.getData();
                        okListener.onSuccess();
                    } else {
                        Log.d(MainActivity.TAG, "收藏失败");
                        okListener.onError(500,"收藏失败");
                    }
                } catch (Exception e) {
                    Log.d(MainActivity.TAG, "网络连接失败");
                    okListener.onError(500,"网络连接失败");
                }
                progressDialog.cancel();
            }
        }).start();
    }
}
