/*
 * Displays the five grid analyses of one name. newInstance stores the name and type in the
 * arguments, onCreate copies them into fields, and onCreateView passes them to Get_Ming to find
 * the entry. It then draws the three-row table with one column per character, shows the score, and
 * fills five title views with each grid number and five content views with each grid's HTML text,
 * both read by index from getTldge. The bottom button either opens QiMingActivity or, when the
 * type contains "collect", starts MainActivity and finishes the host activity.
 */
package com.jalvevel.kxqimings.ui.qiming;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalvevel.kxqimings.MainActivity;
import com.jalvevel.kxqimings.QiMingActivity;
import com.jalvevel.kxqimings.bean.MsgMingDto.MsgData.MsgMing;
import com.jalvevel.kxqimings.bean.MsgMingDto.MsgData.MsgMing.MsgTangge;
import com.jalvevel.kxqimings.bean.MsgMingDto.MsgData.MsgMing.MsgWuxing;
import com.jalvevel.kxqimings.databinding.FragmentMingzijieshaoTab2Binding;

import java.util.List;

public class Fragment_MingZiJieShao_Tab2 extends Fragment {
    private static final String xiMing = "param1";
    private static final String xiMingType = "";
    private String mXiMing;
    private String mXiMingType;
    /**
     * Entry found by Get_Ming in onCreateView; all values on this tab come from it.
     */
    private MsgMing msgMing;
    private TextView lv_feng;
    /**
     * Title views for the getTldge entries at index 0 to 4; the digit in each name is the index it
     * shows.
     */
    private TextView lv_tldge_0;
    private TextView lv_tldge_1;
    private TextView lv_tldge_2;
    private TextView lv_tldge_3;
    private TextView lv_tldge_4;
    /**
     * Content views paired with the titles: lv_content_i shows the HTML text of entry i.
     */
    private TextView lv_content_0;
    private TextView lv_content_1;
    private TextView lv_content_2;
    private TextView lv_content_3;
    private TextView lv_content_4;
    FragmentMingzijieshaoTab2Binding binding;

    public Fragment_MingZiJieShao_Tab2() {
        // Required empty public constructor
    }

    /**
     * Use this factory instead of the constructor, so the name and type reach onCreate through the
     * arguments Bundle.
     */
    public static Fragment_MingZiJieShao_Tab2 newInstance(String ming,String mingType) {
        Fragment_MingZiJieShao_Tab2 fragment = new Fragment_MingZiJieShao_Tab2();
        Bundle args = new Bundle();
        args.putString(xiMing,ming);
        args.putString(xiMingType,mingType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields must be set here, before onCreateView hands them to Get_Ming.
        if (getArguments() != null) {
            mXiMing  = getArguments().getString(xiMing);
            mXiMingType  = getArguments().getString(xiMingType);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentMingzijieshaoTab2Binding.inflate(inflater,container,false);
        View root = binding.getRoot();
        // The lookup must find an entry, since every step below reads from msgMing.
        msgMing = this.Get_Ming(mXiMing,mXiMingType);
        List<MsgWuxing> wuxingList = msgMing.getWuxing();

        TableLayout tableLayout = binding.lvTable;
        tableLayout.removeAllViews();//清理已经盛装到tablelayout的对象

        //设置每个列都拉伸
        tableLayout.setStretchAllColumns(true);
        // Each loop pass adds one cell to every row, so column i of all three rows belongs to the
        // i-th getWuxing entry.
        TableRow tableRow01 = new TableRow(getContext());
        TableRow tableRow02 = new TableRow(getContext());
        TableRow tableRow03 = new TableRow(getContext());
        String jijie = "";
        for (MsgWuxing wuxing:wuxingList) {
            TextView pinyinView = new TextView(getContext());
            pinyinView.setText(wuxing.getPinyi());
            pinyinView.setTextColor(Color.parseColor("#c4c2c2"));
            pinyinView.setTextSize(12);
            pinyinView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            pinyinView.setHeight(70);
            tableRow01.addView(pinyinView);

            TextView nameView = new TextView(getContext());
            nameView.setText(wuxing.getName());
            nameView.setTextSize(20);
            nameView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            nameView.setHeight(100);
            tableRow02.addView(nameView);

            TextView wuxingView = new TextView(getContext());
            wuxingView.setText(wuxing.getWuxing());
            wuxingView.setTextColor(Color.parseColor("#d8ab5c"));
            wuxingView.setTextSize(12);
            wuxingView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            wuxingView.setHeight(50);
            wuxingView.setGravity(Gravity.CENTER_VERTICAL);
            tableRow03.addView(wuxingView);
            //寄解
            jijie += wuxing.getJijie();
        }

        // Rows are added after the loop, in the order pinyin, character, getWuxing text.
        tableLayout.addView(tableRow01);
        tableLayout.addView(tableRow02);
        tableLayout.addView(tableRow03);

        lv_feng = binding.lvFeng;
        int fengsv = msgMing.getFengsu();
        lv_feng.setText(String.valueOf(fengsv));
        // Indices 0 to 4 are read with no size check, so getTldge must hold at least five entries,
        // ordered to match the labels 天格, 人格, 地格, 外格 and 总格.
        List<MsgTangge> tangges = msgMing.getTldge();

        lv_tldge_0 = binding.lvTldge0;
        // Titles show only the number, in square brackets: num 24 gives "天格分析[24]"; the jx verdict
        // shown on the summary tab does not appear here.
        lv_tldge_0.setText(("天格分析"+"["+tangges.get(0).getNum()+"]"));

        lv_tldge_1 = binding.lvTldge1;
        lv_tldge_1.setText(("人格分析"+"["+tangges.get(1).getNum()+"]"));

        lv_tldge_2 = binding.lvTldge2;
        lv_tldge_2.setText(("地格分析"+"["+tangges.get(2).getNum()+"]"));

        lv_tldge_3 = binding.lvTldge3;
        lv_tldge_3.setText(("外格分析"+"["+tangges.get(3).getNum()+"]"));

        lv_tldge_4 = binding.lvTldge4;
        lv_tldge_4.setText(("总格分析"+"["+tangges.get(4).getNum()+"]"));

        lv_content_0 = binding.lvContent0;
        // Each content string is HTML; entry i goes to lv_content_i, so the list order decides
        // which title each block sits under.
        lv_content_0.setText(Html.fromHtml(tangges.get(0).getContent()));
        lv_content_1 = binding.lvContent1;
        lv_content_1.setText(Html.fromHtml(tangges.get(1).getContent()));
        lv_content_2 = binding.lvContent2;
        lv_content_2.setText(Html.fromHtml(tangges.get(2).getContent()));
        lv_content_3 = binding.lvContent3;
        lv_content_3.setText(Html.fromHtml(tangges.get(3).getContent()));
        lv_content_4 = binding.lvContent4;
        lv_content_4.setText(Html.fromHtml(tangges.get(4).getContent()));


        // Navigation depends only on the type: without "collect", QiMingActivity starts with
        // tabitem set to 2; otherwise MainActivity starts and the host activity is finished.
        binding.lvDjmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!mXiMingType.contains("collect")){
                    Intent intent = new Intent(getActivity(), QiMingActivity.class);
                    intent.putExtra("tabitem",2);
                    startActivity(intent);
                }
                else{
                    startActivity(new Intent(getContext(),MainActivity.class));
                    getActivity().finish();
                }
            }
        });
        return root;
    }

    /**
     * Picks one list by the first keyword in the type, tested as general, vip, collect, so a type
     * containing "vip" and "collect" searches only the vip list. The first entry whose name
     * contains miCheng as a substring is returned, or null when none does.
     */
    private MsgMing Get_Ming(String miCheng,String mingType){
        MsgMing dingMing = null;
        if(mingType.contains("general")){
            List<MsgMing> mings = MainActivity.MsgMing.getData().getMing();
            for (MsgMing ming:mings) {
                if (ming.getName().contains(miCheng)){
                    dingMing = ming;
                    return dingMing;
                }
            }
        }
        else if(mingType.contains("vip")){
            List<MsgMing> mings = MainActivity.MsgMing.getData().getVipMing();
            for (MsgMing ming:mings) {
                if (ming.getName().contains(miCheng)){
                    dingMing = ming;
                    return dingMing;
                }
            }
        }
        else if(mingType.contains("collect")){

            List<MsgMing> mings = MainActivity.msgCollectList;
            for (MsgMing ming:mings) {
                if (ming.getName().contains(miCheng)){
                    dingMing = ming;
                    return dingMing;
                }
            }
        }
        return dingMing;
    }
}
