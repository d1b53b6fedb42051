/*
 * A list adapter that shows each name as a three-row table, with one column per character: pinyin
 * on top, the character in the middle and its wuxing value below. Under the table sits a collect
 * label. getView reuses row views through a ViewHold tag and rebuilds the table on every bind. The
 * label's state comes from MainActivity.CollectStatus. A click either opens login or calls
 * POST_CollectData. That method posts to the server on a worker thread and replaces
 * MainActivity.msgCollectList, and its callback refreshes the label on the UI thread.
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

public class VipMingAdapter extends BaseAdapter {
    /**
     * Backing list shared with the caller; the adapter reads it but never changes it.
     */
    private List<MsgMingDto.MsgData.MsgMing> msgMingslist;
    private Context context;

    /**
     * Caches the two child views of a row layout, stored as the row's tag, so recycled rows skip
     * findViewById.
     */
    private static class ViewHold { //布局优化
        private TableLayout tableLayout;
        private TextView lv_view_coll;
    }

    public VipMingAdapter(Context context, List<MsgMingDto.MsgData.MsgMing> msgMingslist) {
        this.context = context;
        this.msgMingslist = msgMingslist;
    }

    @Override
    public int getCount() {
        // A null list shows as empty instead of throwing.
        return msgMingslist != null ? msgMingslist.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return msgMingslist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order and are not tied to a
        // particular name.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold  viewHold;
        MsgMingDto.MsgData.MsgMing msgMingItem = msgMingslist.get(position);

        // One entry per character of the name; each entry becomes one column in all three rows.
        List<MsgMingDto.MsgData.MsgMing.MsgWuxing> wuxing = msgMingItem.getWuxing();

        if (convertView == null) {
            viewHold = new ViewHold();
            convertView = View.inflate(context, R.layout.item_home_category, null);
            viewHold.tableLayout = convertView.findViewById(R.id.table1);
            viewHold.lv_view_coll = convertView.findViewById(R.id.lv_view_coll);
            convertView.setTag(viewHold);
        } else {
            viewHold = (ViewHold) convertView.getTag();
        }
        // A recycled row still holds the previous item's rows, so they must be cleared first or
        // the tables would pile up.
        viewHold.tableLayout.removeAllViews();
        // Columns stretch to fill the width, so a two-character name splits the row into two equal
        // cells.
        viewHold.tableLayout.setStretchAllColumns(true);// 允许被拉伸

        TableRow Trow1 = new TableRow(MainActivity.mContext);
        TableRow Trow2 = new TableRow(MainActivity.mContext);
        TableRow Trow3 = new TableRow(MainActivity.mContext);
        // For a name with two entries, each of the three rows receives two cells in the same
        // order, so the pinyin, character and wuxing of one character stack in one column.
        for (MsgMingDto.MsgData.MsgMing.MsgWuxing itemWuxing : wuxing) {

            TextView pinyinView = new TextView(MainActivity.mContext);
            pinyinView.setText(itemWuxing.getPinyi());
            pinyinView.setTextColor(Color.parseColor("#c4c2c2"));
            pinyinView.setTextSize(12);
            pinyinView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            // setHeight is in pixels, while setTextSize is in scaled pixels.
            pinyinView.setHeight(70);
            Trow1.addView(pinyinView);

            TextView nameView = new TextView(MainActivity.mContext);
            nameView.setText(itemWuxing.getName());
            nameView.setTextSize(20);
            nameView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            nameView.setHeight(100);
            Trow2.addView(nameView);

            TextView wuxingView = new TextView(MainActivity.mContext);
            wuxingView.setText(itemWuxing.getWuxing());
            wuxingView.setTextColor(Color.parseColor("#d8ab5c"));
            wuxingView.setTextSize(12);
            wuxingView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            wuxingView.setHeight(50);
            wuxingView.setGravity(Gravity.CENTER_VERTICAL);
            Trow3.addView(wuxingView);
        }
        viewHold.tableLayout.addView(Trow1);
        viewHold.tableLayout.addView(Trow2);
        viewHold.tableLayout.addView(Trow3);

        // Label text and colour are set on every bind, so a recycled label never keeps another
        // name's collected state.
        if (MainActivity.CollectStatus(msgMingItem.getName())) {
            viewHold.lv_view_coll.setText("已收藏");
            viewHold.lv_view_coll.setTextColor(context.getResources().getColor(R.color.sred));
        } else {
            viewHold.lv_view_coll.setText("收藏");
            viewHold.lv_view_coll.setTextColor(context.getResources().getColor(R.color.black));
        }

        // viewHold is assigned in two branches and so is not effectively final; this copy lets the
        // anonymous listener use it.
        ViewHold finalViewHold = viewHold;
        // setOnClickListener replaces the earlier listener, so after rebinding the click acts on
        // the current item.
        viewHold.lv_view_coll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a login the request is not sent; the user is taken to the login screen
                // instead.
                if (!UserUtils.CheckLoginStatus()){
                    context.startActivity(new Intent(context, LoginActivity.class));
                }else{
                    // The fengsu number goes to the server as its decimal text.
                    POST_CollectData(msgMingItem.getName(), String.valueOf(msgMingItem.getFengsu()),new OkHttpUtils.OkListener() {
                        @Override
                        public void onSuccess() {
                            // called from the request thread, so switch to the UI thread
                            finalViewHold.lv_view_coll.post(new Runnable() {
                                @Override
                                public void run() {
                                    // The status is read again after POST_CollectData has replaced
                                    // the collected list, so the label shows the server's answer
                                    // instead of simply toggling.
                                    if (MainActivity.CollectStatus(msgMingItem.getName())) {
                                        finalViewHold.lv_view_coll.setText("已收藏");
                                        finalViewHold.lv_view_coll.setTextColor(context.getResources().getColor(R.color.sred));
                                    } else {
                                        finalViewHold.lv_view_coll.setText("收藏");
                                        finalViewHold.lv_view_coll.setTextColor(context.getResources().getColor(R.color.black));
                                    }
                                }
                            });
                        }

                        // On failure the label keeps its previous state.
                        @Override
                        public void onError(int code, String message) {

                        }
                    });
                }

            }
        });

        return convertView;
    }

    /**
     * Must be called on the UI thread, because the progress dialog is shown here before the worker
     * thread starts. Both callbacks run on that worker thread.
     */
    public void POST_CollectData(String collectName,String fenshu,OkHttpUtils.OkListener okListener) {
        ProgressDialog pg = ProgressDialog.show(context, "提示：", "正在加载");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // If no user ID is stored, the literal text "null" is sent as the guid.
                String guid = SPUtils.getInstance("UserInfo").getString("userId", "null");
                try {
                    FormBody formBody = new FormBody.Builder()
                            .add("guid", guid)
                            .add("name",collectName)
                            .add("fengsu",fenshu)
                            .build();
                    String result = OkHttpUtils.getInstance().SendPost("api/acsffsmqiming/collect",formBody);
                    MsgCollectDto msgCollect = JSONObject.parseObject(result, MsgCollectDto.class);
                    // A response code of 0 means success. The server's returned list then replaces
                    // the shared collected list before onSuccess runs, so status checks inside the
                    // callback see the new data.
                    if (msgCollect.getCode() == 0) {
                        MainActivity.msgCollectList = msgCollect.getData();
                        okListener.onSuccess();
                    } else {
                        Log.d(MainActivity.TAG, "收藏失败");
                        okListener.onError(500, "收藏失败");
                    }
                } catch (Exception e) {
                    Log.d(MainActivity.TAG, "网络连接失败");
                    okListener.onError(500, "网络连接失败");
                }
                // The dialog is closed on every path, but only after the callback has returned.
                pg.cancel();
            }
        }).start();
    }
}
