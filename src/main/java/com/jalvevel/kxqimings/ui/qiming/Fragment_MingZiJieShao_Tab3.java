/*
 * Shows the per-character detail of one chosen name. It looks the name up in one of three shared
 * lists held on MainActivity, then lays out each character's pinyin, character and five-element
 * label as three aligned table rows, and fills a text field and an HTML description. The two
 * newInstance arguments, a name and a list type, go into the arguments Bundle, are read back in
 * onCreate and are used in onCreateView, so the lookup only has input when the fragment is built
 * through newInstance. The bottom button either moves on to the naming screen or, for names opened
 * from the collected list, returns to MainActivity.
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
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalvevel.kxqimings.MainActivity;
import com.jalvevel.kxqimings.QiMingActivity;
import com.jalvevel.kxqimings.bean.MsgMingDto;
import com.jalvevel.kxqimings.databinding.FragmentMingzijieshaoTab3Binding;

import java.util.List;

public class Fragment_MingZiJieShao_Tab3 extends Fragment {

    /**
     * Bundle key under which the name to look up is stored.
     */
    private static final String xiMing = "param1";
    /**
     * Bundle key for the list-type string, which Get_Ming and the click handler test for the words
     * general, vip and collect.
     */
    private static final String xiMingType = "";

    private String mXiMing;
    private String mXiMingType;

    private MsgMingDto.MsgData.MsgMing msgMing;
    FragmentMingzijieshaoTab3Binding binding;


    public Fragment_MingZiJieShao_Tab3() {
        // Required empty public constructor
    }

    public static Fragment_MingZiJieShao_Tab3 newInstance(String param1, String param2) {
        Fragment_MingZiJieShao_Tab3 fragment = new Fragment_MingZiJieShao_Tab3();
        Bundle args = new Bundle();
        args.putString(xiMing, param1);
        args.putString(xiMingType, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mXiMing = getArguments().getString(xiMing);
            mXiMingType = getArguments().getString(xiMingType);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentMingzijieshaoTab3Binding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // Resolves the name against the list chosen by the type, and the result is used directly
        // below.
        MsgMingDto.MsgData.MsgMing ming =  Get_Ming(mXiMing,mXiMingType);

        List<MsgMingDto.MsgData.MsgMing.MsgWuxing> list = ming.getWuxing();

        // One row per kind of data: row 0 holds pinyin, row 1 the characters and row 2 the
        // five-element labels, so column i of every row belongs to the i-th entry of the wuxing
        // list.
        TableRow tableRow0 = new TableRow(getContext());
        TableRow tableRow1 = new TableRow(getContext());
        TableRow tableRow2 = new TableRow(getContext());

        String jijieDesStr = "";
        String kangxiDesStr = "";
        TableLayout tableLayout = binding.lvTable;
        // Drops whatever children the inflated layout holds before the three rows are added, and
        // stretching all columns spreads them evenly across the width.
        tableLayout.removeAllViews();
        tableLayout.setStretchAllColumns(true);
        for (MsgMingDto.MsgData.MsgMing.MsgWuxing msgWuxing: list){

            TextView pinyinView = new TextView(getContext());
            pinyinView.setText(msgWuxing.getPinyi());
            pinyinView.setTextColor(Color.parseColor("#c4c2c2"));
            pinyinView.setTextSize(12);
            pinyinView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            // setHeight takes pixels while setTextSize takes scaled sp units, so these two numbers
            // are on different scales.
            pinyinView.setHeight(70);
            tableRow0.addView(pinyinView);

            TextView nameView = new TextView(getContext());
            nameView.setText(msgWuxing.getName());
            nameView.setTextSize(20);
            nameView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            nameView.setHeight(100);
            tableRow1.addView(nameView);

            TextView wuxingView = new TextView(getContext());
            wuxingView.setText(msgWuxing.getWuxing());
            wuxingView.setTextColor(Color.parseColor("#d8ab5c"));
            wuxingView.setTextSize(12);
            wuxingView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            wuxingView.setHeight(50);
            wuxingView.setGravity(Gravity.CENTER_VERTICAL);
            tableRow2.addView(wuxingView);

            jijieDesStr += msgWuxing.getJijie();
            kangxiDesStr += msgWuxing.getKangxi();

        }
        // The add order fixes the layout: pinyin on top, characters in the middle, labels at the
        // bottom.
        tableLayout.addView(tableRow0);
        tableLayout.addView(tableRow1);
        tableLayout.addView(tableRow2);

        binding.lvFeng.setText(String.valueOf(ming.getFengsu()));
        // The description comes from the shared qi data, not from the looked-up entry, so it is
        // the same for every name; Html.fromHtml renders its markup as styled text.
        MsgMingDto.MsgData.Qi qi = MainActivity.MsgMing.getData().getQi();
        binding.lvContent.setText(Html.fromHtml(qi.getShenxiaojs()));


        binding.lvDjmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Names opened from the collected list go back to MainActivity and close the
                // current activity; every other type opens QiMingActivity with tabitem 2.
                if(!mXiMingType.contains("collect")) {
                    Intent intent = new Intent(getActivity(), QiMingActivity.class);
                    intent.putExtra("tabitem", 2);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    startActivity(intent);
                    getActivity().finish();
                }
            }
        });


        return view;
    }

    /**
     * Picks the source list by testing the type in the order general, vip, collect, so a type
     * containing more than one of these words takes the first branch. Within that list it returns
     * the first entry whose name contains the given name as a substring, e.g. searching "AB"
     * returns an entry named "XAB" if it comes before "AB". Returns null when the type matches no
     * branch or no entry matches.
     */
    private MsgMingDto.MsgData.MsgMing Get_Ming(String name,String type){
        if(type.contains("general")) {
            for (MsgMingDto.MsgData.MsgMing mingi :  MainActivity.MsgMing.getData().getMing()){
                if(mingi.getName().contains(name)){
                    return mingi;
                }
            }
        }else if(type.contains("vip")){
            for (MsgMingDto.MsgData.MsgMing mingi :  MainActivity.MsgMing.getData().getVipMing()){
                if(mingi.getName().contains(name)){
                    return mingi;
                }
            }
        }else if(type.contains("collect")){
            for (MsgMingDto.MsgData.MsgMing mingi : MainActivity.msgCollectList){
                if(mingi.getName().contains(name)){
                    return mingi;
                }
            }
        }
        return null;
    }

}
