/*
 * Builds the second result tab from MainActivity.MsgJiMing. It shows the same three-row table as
 * the first tab, the fengsu score, and one HTML text made by joining every getWuxing() entry's
 * getJijie() in list order. onCreateView reads the static data directly, so that data must be set
 * before the view is created. The table cells here are created with the fragment's own context.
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
import com.jalvevel.kxqimings.databinding.FragmentJimingzijieshaoTab1Binding;

import java.util.List;

public class Fragment_JiMingZiJieShao_Tab1 extends Fragment {
    private FragmentJimingzijieshaoTab1Binding binding;
    private TextView lv_feng;
    private TextView lv_content;
    private String mParam;
    /**
     * Attaches an empty argument Bundle; the tab takes no parameters and reads everything from
     * MainActivity.MsgJiMing.
     */
    public static Fragment_JiMingZiJieShao_Tab1 newInstance() {
        Fragment_JiMingZiJieShao_Tab1 fragment = new Fragment_JiMingZiJieShao_Tab1();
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
        binding = FragmentJimingzijieshaoTab1Binding.inflate(inflater,container,false);
        FrameLayout root = binding.getRoot();

        // The click starts a new MainActivity and then finishes the host activity.
        binding.lvQimingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), MainActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });

        MsgJiMingDto.MsgData.MsgMing msgMing = MainActivity.MsgJiMing.getMing();
        List<MsgJiMingDto.MsgData.MsgMing.MsgWuxing> wuxing = msgMing.getWuxing();
        // This text grows inside the table loop, so its pieces follow the table's column order
        // with no separator. For entries returning "<b>A</b>" and "B", the result is "<b>A</b>B".
        // A null piece would be appended as the text "null".
        String tablejijie="";
        TableLayout tableLayout = binding.lvTable;
        // Clears any children the inflated table already holds, so only the rows below remain.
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

            tablejijie +=mw.getJijie();
        }
        tableLayout.addView(row);
        tableLayout.addView(row2);
        tableLayout.addView(row3); // 往表格布局中加入三行数据

        lv_feng = binding.lvFeng;
        lv_feng.setText(String.valueOf(msgMing.getFengsu()));
        lv_content = binding.lvContent;
        // The joined string is parsed as HTML in a single pass; an empty list gives empty text.
        lv_content.setText(Html.fromHtml(tablejijie));
        return root;
    }
}
