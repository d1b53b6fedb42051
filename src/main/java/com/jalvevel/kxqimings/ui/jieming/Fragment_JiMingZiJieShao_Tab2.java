/*
 * Builds the third result tab from MainActivity.MsgJiMing. It shows the same three-row table as
 * the other tabs, the fengsu score, and five sections that give each tldge entry's number in a
 * heading and its HTML content beneath. onCreateView reads the static data directly and indexes
 * tldge by position. The data must therefore be set, and hold at least five tldge entries, before
 * the view is created.
 */
package com.jalvevel.kxqimings.ui.jieming;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalvevel.kxqimings.MainActivity;
import com.jalvevel.kxqimings.bean.MsgJiMingDto;
import com.jalvevel.kxqimings.databinding.FragmentJimingzijieshaoTab2Binding;

import java.util.List;

public class Fragment_JiMingZiJieShao_Tab2 extends Fragment {
    private TextView lv_feng;
    private TextView lv_content;
    private TextView lv_content_0,lv_content_1,lv_content_2,lv_content_3,lv_content_4;
    private TextView lv_tldge_0,lv_tldge_1,lv_tldge_2,lv_tldge_3,lv_tldge_4;
    FragmentJimingzijieshaoTab2Binding binding;
    /**
     * Attaches an empty argument Bundle; all displayed content comes from MainActivity.MsgJiMing
     * instead.
     */
    public static  Fragment_JiMingZiJieShao_Tab2 newInstance() {
        Fragment_JiMingZiJieShao_Tab2 fragment = new Fragment_JiMingZiJieShao_Tab2();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * 设置页面布局，可以做界面初始化
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        int SIZE_NAME = 20;
        int SIZE_WUXING = 12;
        int COLOR_PINYIN = Color.parseColor("#c4c2c2");
        int COLOR_WUXING = Color.parseColor("#d8ab5c");
        binding = FragmentJimingzijieshaoTab2Binding.inflate(inflater,container,false);
        FrameLayout root = binding.getRoot();
        MsgJiMingDto.MsgData.MsgMing msgMing = MainActivity.MsgJiMing.getMing();

        List<MsgJiMingDto.MsgData.MsgMing.MsgWuxing> wuxing = msgMing.getWuxing();
        TableLayout tableLayout = binding.lvTable;
        // Clears any children the inflated table already holds, then stretches every column so the
        // cells share the width evenly.
        tableLayout.removeAllViews();
        tableLayout.setStretchAllColumns(true);
        //创建行对象
        TableRow row = new TableRow(getContext());
        TableRow row2 = new TableRow(getContext());
        TableRow row3 = new TableRow(getContext());
        for(MsgJiMingDto.MsgData.MsgMing.MsgWuxing mw : wuxing){
            TextView tvPinYin = new TextView(getContext());
            tvPinYin.setText(mw.getPinyi());
            tvPinYin.setTextColor(COLOR_PINYIN);
            tvPinYin.setTextSize(SIZE_WUXING);
            tvPinYin.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            tvPinYin.setHeight(70);
            row.addView(tvPinYin);

            TextView tvName = new TextView(getContext());
            tvName.setText(mw.getName());
            tvName.setTextSize(SIZE_NAME);
            tvName.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            tvName.setHeight(100);
            row2.addView(tvName);

            TextView tvYun = new TextView(getContext());
            tvYun.setText(mw.getWuxing());
            tvYun.setTextColor(COLOR_WUXING);
            tvYun.setTextSize(SIZE_WUXING);
            tvYun.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            tvYun.setHeight(50);
            tvYun.setGravity(Gravity.CENTER_VERTICAL);
            row3.addView(tvYun);
        }
        tableLayout.addView(row);
        tableLayout.addView(row2);
        tableLayout.addView(row3); // 往表格布局中加入三行数据

        lv_feng = binding.lvFeng;
        // The fengsu value is shown only as a number here; this tab computes no level word.
        lv_feng.setText(String.valueOf(msgMing.getFengsu()));
        /******************格局*************************************************************/
        List<MsgJiMingDto.MsgData.MsgMing.MsgTangge> tldge = msgMing.getTldge();
        // Positions 0 to 4 of tldge fix which heading and content view each entry fills. Fewer
        // than five entries throws IndexOutOfBoundsException at the first missing index.
        lv_tldge_0 = binding.lvTldge0;
        lv_tldge_1 = binding.lvTldge1;
        lv_tldge_2 = binding.lvTldge2;
        lv_tldge_3 = binding.lvTldge3;
        lv_tldge_4 = binding.lvTldge4;
        // Each heading shows only getNum() in brackets; for example, an entry with number 15 shows
        // 天格分析[15].
        lv_tldge_0.setText("天格分析["+tldge.get(0).getNum()+"]");
        lv_tldge_1.setText("人格分析["+tldge.get(1).getNum()+"]");
        lv_tldge_2.setText("地格分析["+tldge.get(2).getNum()+"]");
        lv_tldge_3.setText("外格分析["+tldge.get(3).getNum()+"]");
        lv_tldge_4.setText("总格分析["+tldge.get(4).getNum()+"]");

        lv_content_0 = binding.lvContent0;
        lv_content_1 = binding.lvContent1;
        lv_content_2 = binding.lvContent2;
        lv_content_3 = binding.lvContent3;
        lv_content_4 = binding.lvContent4;
        // The contents are parsed as HTML, so tags in getContent() become styling instead of
        // visible text.
        lv_content_0.setText(Html.fromHtml(tldge.get(0).getContent()));
        lv_content_1.setText(Html.fromHtml(tldge.get(1).getContent()));
        lv_content_2.setText(Html.fromHtml(tldge.get(2).getContent()));
        lv_content_3.setText(Html.fromHtml(tldge.get(3).getContent()));
        lv_content_4.setText(Html.fromHtml(tldge.get(4).getContent()));
        // As in the other tabs, the click starts a new MainActivity and then finishes the host
        // activity.
        binding.lvQimingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), MainActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });
        return root;
    }

}
