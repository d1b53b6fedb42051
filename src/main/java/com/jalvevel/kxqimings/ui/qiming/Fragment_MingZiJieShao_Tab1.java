/*
 * Displays the character and dictionary details of one name, found the same way as in the summary
 * tab. newInstance stores the name and type in the arguments, onCreate copies them into fields,
 * and onCreateView passes them to Get_Ming. From the result it builds a three-row table with one
 * column per character, shows the score, and renders two HTML blocks joined in the table loop from
 * each character's getKangxi and getJijie text. The bottom button either opens QiMingActivity or,
 * when the type contains "collect", starts MainActivity and finishes the host activity.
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
import com.jalvevel.kxqimings.bean.MsgMingDto.MsgData.MsgMing.MsgWuxing;
import com.jalvevel.kxqimings.databinding.FragmentMingzijieshaoTab1Binding;

import java.util.List;

public class Fragment_MingZiJieShao_Tab1 extends Fragment {
    private static final String xiMing = "param1";
    private static final String xiMingType = "";
    private String mXiMing;
    private String mXiMingType;
    private String mParam;
    private TextView lv_content;
    private TextView lv_feng;
    private FragmentMingzijieshaoTab1Binding binding;
    public Fragment_MingZiJieShao_Tab1() {

    }

    /**
     * Use this factory instead of the constructor, so the name and type are carried in the
     * arguments that onCreate reads.
     */
    public static Fragment_MingZiJieShao_Tab1 newInstance(String ming,String mingType) {
        Fragment_MingZiJieShao_Tab1 fragment = new Fragment_MingZiJieShao_Tab1();
        Bundle args = new Bundle();
        args.putString(xiMing,ming);
        args.putString(xiMingType,mingType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here so both fields are set before onCreateView hands them to Get_Ming.
        if (getArguments() != null) {
            mXiMing  = getArguments().getString(xiMing);
            mXiMingType  = getArguments().getString(xiMingType);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentMingzijieshaoTab1Binding.inflate(inflater,container,false);
        View root = binding.getRoot();
        // The lookup must find an entry: every step below reads from the result.
        MsgMing msgMing = this.Get_Ming(mXiMing,mXiMingType);
        List<MsgWuxing> wuxingList = msgMing.getWuxing();

        TableLayout tableLayout = binding.lvTable;
        tableLayout.removeAllViews();//清理已经盛装到tablelayout的对象

        //设置每个列都拉伸
        tableLayout.setStretchAllColumns(true);
        // Cells are built on getContext, which returns the host context while the fragment is
        // attached, as it is during onCreateView.
        TableRow tableRow01 = new TableRow(getContext());
        TableRow tableRow02 = new TableRow(getContext());
        TableRow tableRow03 = new TableRow(getContext());
        String kangxi = "";
        String jijie = "";
        // One cell per character in each row keeps the three rows aligned. kangxi and jijie collect
        // each character's texts in list order with no separator, so "<p>a</p>" followed by
        // "<p>b</p>" gives "<p>a</p><p>b</p>".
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
            //康熙字典
            kangxi += wuxing.getKangxi();
            //寄解
            jijie += wuxing.getJijie();
        }

        // Rows go in after the loop, in the order pinyin, character, getWuxing text, matching the
        // column order of the list.
        tableLayout.addView(tableRow01);
        tableLayout.addView(tableRow02);
        tableLayout.addView(tableRow03);

        lv_feng = binding.lvFeng;
        // Only the raw number is shown here; this tab adds no level label.
        int fengsv = msgMing.getFengsu();
        lv_feng.setText(String.valueOf(fengsv));

        lv_content = binding.lvContent;
        // jijie fills lv_content and kangxi fills lv_kxzdcontent; both are parsed as HTML, so tags
        // in the joined text become formatting rather than visible markup.
        lv_content.setText(Html.fromHtml(jijie));
        TextView lv_kxzdcontent = binding.lvKxzdcontent;
        lv_kxzdcontent.setText(Html.fromHtml(kangxi));

        // Navigation depends only on the type: without "collect", QiMingActivity starts with the
        // int extra tabitem set to 2; otherwise MainActivity starts and the host activity is
        // finished.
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
     * The first keyword found in the type, checked as general, then vip, then collect, picks a
     * single list, and the first entry whose name contains miCheng as a substring is returned. A
     * type with none of the keywords, or a name with no match, gives null.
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
