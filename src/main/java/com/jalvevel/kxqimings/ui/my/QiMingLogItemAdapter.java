/*
 * Supplies naming-log rows to a list view. Each row shows the surname, sex and name length on one
 * line and the csdate text on another. Recycled row views are reused through a ViewHold stored as
 * the view's tag.
 */
package com.jalvevel.kxqimings.ui.my;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvevel.kxqimings.R;
import com.jalvevel.kxqimings.bean.MsgQiMingLogDto;

import java.util.List;

public class QiMingLogItemAdapter extends BaseAdapter {
    private Context context;
    private List<MsgQiMingLogDto.MsgQiMingLog> msgQiMingLogList;

    /**
     *
     * @param context  上下文
     * @param msgQiMingLogList  要展示的日志的集合
     */
    public QiMingLogItemAdapter(Context context, List<MsgQiMingLogDto.MsgQiMingLog> msgQiMingLogList){
        this.context = context;
        this.msgQiMingLogList = msgQiMingLogList;
    }

    @Override
    public int getCount() {
        if( msgQiMingLogList != null ) {
            return msgQiMingLogList.size();
        } else {
            // With no list there are no rows.
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, this method and getView assume a non-null list; the list widget asks
        // only for positions below getCount, which is 0 when the list is null.
        return msgQiMingLogList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold hold;
        //初始化视图
        MsgQiMingLogDto.MsgQiMingLog log = msgQiMingLogList.get(position);
        // Only a newly inflated row looks up its TextViews; a recycled convertView already carries
        // its ViewHold in the tag.
        if(convertView == null){
            convertView = View.inflate(context, R.layout.qiminglog_item, null);
            //创建viewHold，保存资源id
            hold = new ViewHold();
            hold.lv_xing = convertView.findViewById(R.id.lv_xing);
            hold.lv_csdate = convertView.findViewById(R.id.lv_csdate);
            convertView.setTag(hold);
        }else{
            hold = (ViewHold)convertView.getTag();
        }

        //设置数据
        String xingValue = log.getXing();
        // Sex 1 shows as male and any other value as female; geshu 2 shows as a one-character
        // given name and any other value as a two-character one, so xing 王, sex 1, geshu 2
        // displays "王 男(单名)".
        String sexName = log.getSex() == 1 ? "男" : "女";
        String geShu = log.getGeshu() == 2 ? "单名" : "双名";
        String date = log.getCsdate();

        hold.lv_xing.setText(xingValue + " "+ sexName +"(" + geShu + ")");
        hold.lv_csdate.setText(date);

        return convertView;
    }

    private static class ViewHold{
        private TextView lv_xing;
        private TextView lv_csdate;
    }
}
