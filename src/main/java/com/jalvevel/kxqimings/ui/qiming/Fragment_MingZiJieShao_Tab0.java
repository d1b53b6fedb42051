/*
 * Displays the summary of one name taken from the lists held in MainActivity's static fields.
 * newInstance stores the name and its type in the fragment arguments, onCreate copies them into
 * mXiMing and mXiMingType, and onCreateView passes both to Get_Ming before filling the layout, so
 * onCreate must run first. The screen shows a three-row table with one column per character, the
 * score with its level from GetFengSuLevel, the three talents cut from the sancai title, the five
 * grid numbers with their verdicts, and the sancai text rendered as HTML. A button either opens
 * QiMingActivity or, for collected names, returns to MainActivity.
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
import com.jalvevel.kxqimings.bean.MsgMingDto.MsgData.MsgMing.MsgSancai;
import com.jalvevel.kxqimings.bean.MsgMingDto.MsgData.MsgMing.MsgTangge;
import com.jalvevel.kxqimings.databinding.FragmentMingzijieshaoTab0Binding;

import java.util.List;

public class Fragment_MingZiJieShao_Tab0 extends Fragment {
    private static final String xiMing = "param1";
    private static final String xiMingType = "";
    private String mXiMing;
    private String mXiMingType;
    /**
     * Entry found by Get_Ming in onCreateView; every value shown on this screen is read from it.
     */
    private MsgMing msgMing;
    private TextView lv_feng;
    FragmentMingzijieshaoTab0Binding binding;
    TextView lv_tangcai;
    TextView lv_rengcai;
    TextView lv_deicai;
    TextView lv_content;
    TextView lv_tangge;
    TextView lv_rengge;
    TextView lv_deige;
    TextView lv_waige;
    TextView lv_zhongge;
    private TableLayout tableLayout;
    public Fragment_MingZiJieShao_Tab0() {

    }


    /**
     * Use this factory rather than the empty constructor, so the name and type travel in the
     * arguments Bundle that onCreate reads back before onCreateView runs.
     */
    public static Fragment_MingZiJieShao_Tab0 newInstance(String ming,String mingType) {
        Fragment_MingZiJieShao_Tab0 fragment = new Fragment_MingZiJieShao_Tab0();
        Bundle args = new Bundle();
        args.putString(xiMing,ming);
        args.putString(xiMingType,mingType);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields must be set here, because onCreateView hands them straight to Get_Ming.
        if (getArguments() != null) {
            mXiMing  = getArguments().getString(xiMing);
            mXiMingType  = getArguments().getString(xiMingType);
        }

    }
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentMingzijieshaoTab0Binding.inflate(inflater,container,false);
        View root = binding.getRoot();
        //根据名字获取详细内容
        msgMing = this.Get_Ming(mXiMing,mXiMingType);

        tableLayout = binding.lvTable;
        tableLayout.removeAllViews();//清理已经盛装到tablelayout的对象

        //设置每个列都拉伸
        tableLayout.setStretchAllColumns(true);
        // The three rows are filled in step: each pass of the loop adds one cell to every row, so
        // column i of each row belongs to the i-th entry of getWuxing. These views are created on
        // the context held in MainActivity.mContext.
        TableRow tableRow01 = new TableRow(MainActivity.mContext);
        TableRow tableRow02 = new TableRow(MainActivity.mContext);
        TableRow tableRow03 = new TableRow(MainActivity.mContext);
        List<MsgMing.MsgWuxing> wuxingList = msgMing.getWuxing();
        for (MsgMing.MsgWuxing wuxing:wuxingList) {
            TextView pinyinView = new TextView(MainActivity.mContext);
            pinyinView.setText(wuxing.getPinyi());
            pinyinView.setTextColor(Color.parseColor("#c4c2c2"));
            pinyinView.setTextSize(12);
            pinyinView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            pinyinView.setHeight(70);
            tableRow01.addView(pinyinView);

            TextView nameView = new TextView(MainActivity.mContext);
            nameView.setText(wuxing.getName());
            nameView.setTextSize(20);
            nameView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            nameView.setHeight(100);
            tableRow02.addView(nameView);

            TextView wuxingView = new TextView(MainActivity.mContext);
            wuxingView.setText(wuxing.getWuxing());
            wuxingView.setTextColor(Color.parseColor("#d8ab5c"));
            wuxingView.setTextSize(12);
            wuxingView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            wuxingView.setHeight(50);
            wuxingView.setGravity(Gravity.CENTER_VERTICAL);
            tableRow03.addView(wuxingView);
        }

        // Rows are added only after the loop, in the order pinyin row, character row, then the
        // getWuxing row.
        tableLayout.addView(tableRow01);
        tableLayout.addView(tableRow02);
        tableLayout.addView(tableRow03);


        int fengsv = msgMing.getFengsu();
        lv_feng = binding.lvFeng;
        lv_feng.setText(String.valueOf(fengsv));
        MsgSancai sancai = msgMing.getSancai();

        lv_tangcai = binding.lvTangcai;
        lv_rengcai = binding.lvRengcai;
        lv_deicai = binding.lvDeicai;
        // Both title views get the same bracketed level; a score of 85 falls in the 80 to 89 band
        // and shows as "[吉]".
        binding.lvInfoTitleFengsu.setText("["+GetFengSuLevel(fengsv)+"]");
        binding.lvInfoTitleFengsu0.setText("["+GetFengSuLevel(fengsv)+"]");
        String salcaititle = sancai.getTitle();
        // The sancai title is read as one character per talent, so it must be at least three
        // characters long; a title "ABC" yields 天才(A), 人才(B) and 地才(C).
        String tangcai = salcaititle.substring(0,1);
        String recai = salcaititle.substring(1,2);
        String dicai = salcaititle.substring(2,3);

        lv_tangcai.setText(("天才("+tangcai+")"));
        lv_rengcai.setText(("人才("+recai+")"));
        lv_deicai.setText(("地才("+dicai+")"));
        List<MsgTangge> tangges = msgMing.getTldge();
        lv_tangge = binding.lvTangge;
        lv_rengge = binding.lvRengge;
        lv_deige = binding.lvDeige;
        lv_waige = binding.lvWaige;
        lv_zhongge = binding.lvZhongge;
        // getTldge is read at indices 0 to 4 with no size check, so it must hold at least five
        // entries in the order the labels assume. Each line is label, space, number and the
        // verdict in brackets: num 24 with jx "X" gives "天格 24(X)".
        lv_tangge.setText(("天格"+" "+tangges.get(0).getNum()+"("+tangges.get(0).getJx()+")"));
        lv_rengge.setText(("人格"+" "+tangges.get(1).getNum()+"("+tangges.get(1).getJx()+")"));
        lv_deige.setText(("地格"+" "+tangges.get(2).getNum()+"("+tangges.get(2).getJx()+")"));
        lv_waige.setText(("外格"+" "+tangges.get(3).getNum()+"("+tangges.get(3).getJx()+")"));
        lv_zhongge.setText(("总格"+" "+tangges.get(4).getNum()+"("+tangges.get(4).getJx()+")"));

        lv_content = binding.lvContent;
        // The sancai content is HTML markup; fromHtml turns its tags into styled text instead of
        // showing them literally.
        lv_content.setText(Html.fromHtml(sancai.getContent()));

        // The branch depends only on the type: any type without "collect" opens QiMingActivity
        // with the int extra tabitem set to 2 on top of the current screen, while a collected name
        // starts MainActivity and finishes the host activity.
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
     * Searches exactly one list, chosen by the first keyword the type contains, tested in the
     * order general, vip, collect; a type holding both "general" and "vip" searches only the
     * general list. A match is a substring test on the stored name, so the first entry whose name
     * contains miCheng wins: searching "AB" returns an entry named "XABY" if it comes before one
     * named "AB". Returns null when nothing matches or the type contains none of the keywords.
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

            // Collected names come from MainActivity.msgCollectList rather than from the MsgMing
            // data object the other two branches read.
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

    /**
     * Maps a score to one of five labels by ten-point bands with inclusive lower bounds: below 60,
     * 60 to 69, 70 to 79, 80 to 89, and 90 upward. For example 70 returns "优", 69 returns "合格",
     * and any negative score falls in the first band.
     */
    private static String GetFengSuLevel(int score)
    {
        if (score<60)
            return "差";

        else if(score >=60&&score <70)
            return "合格";

        else if(score >=70&&score <80)
            return "优";

        else if(score >=80&&score <90)
            return "吉";

        else if(score >=90)
            return "大吉";

        else
            return "";
    }
}
