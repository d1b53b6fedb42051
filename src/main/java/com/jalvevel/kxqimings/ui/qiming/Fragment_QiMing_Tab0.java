/*
 * Fills the first naming tab with the birth profile held in MainActivity's shared MsgMing data:
 * gender, the shenxiao text and its matching animal picture, the xingzuo text, two dates, eight
 * single birth characters, three groups of four values, and five percentages with progress bars.
 * onCreateView copies each view from the generated binding into a field and then calls
 * SET_QiMingInfo, which reads and parses everything in one pass, so the fields must be assigned
 * before that call. Several values arrive as delimited strings and are read by fixed positions, so
 * each must have the expected number of parts. The button opens QiMingActivity on tabitem 2.
 */
package com.jalvevel.kxqimings.ui.qiming;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jalvevel.kxqimings.MainActivity;
import com.jalvevel.kxqimings.QiMingActivity;
import com.jalvevel.kxqimings.R;
import com.jalvevel.kxqimings.bean.MsgMingDto;
import com.jalvevel.kxqimings.databinding.FragmentQiMingTab0Binding;

public class Fragment_QiMing_Tab0 extends Fragment {

    /**
     * Bundle key for the single argument passed to newInstance.
     */
    private static final String ARG_PARAM = "param1";
    private FragmentQiMingTab0Binding binding;
    private String mParam;
    TextView lv_sex,lv_shenxiao,lv_xingzuo,lv_date,lv_date0;
    SimpleDraweeView lv_shenxiaoimg;
    /**
     * Twenty cells: 0 to 7 hold the eight birth characters, 8 to 11 the numsix parts, 12 to 15 the
     * shisheng parts and 16 to 19 the shengwangs parts.
     */
    TextView lv_view0,lv_view1,lv_view2,lv_view3,lv_view4,lv_view5,lv_view6,lv_view7,lv_view8,lv_view9,lv_view10,lv_view11,lv_view12,lv_view13,lv_view14,lv_view15,lv_view16,lv_view17,lv_view18,lv_view19;
    /**
     * Percentage labels and bars in the fixed order jin, mu, shui, huo, tu, matching the order
     * SET_QiMingInfo writes them.
     */
    TextView lv_pross0,lv_pross1,lv_pross2,lv_pross3,lv_pross4;
    ProgressBar progressBar0,progressBar1,progressBar2,progressBar3,progressBar4;
    public Fragment_QiMing_Tab0() {
        // Required empty public constructor
    }
    public static Fragment_QiMing_Tab0 newInstance(String param1) {
        Fragment_QiMing_Tab0 fragment = new Fragment_QiMing_Tab0();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam = getArguments().getString(ARG_PARAM);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = FragmentQiMingTab0Binding.inflate(inflater, container, false);
        View view = binding.getRoot();
        lv_sex = binding.lvSex;
        lv_shenxiao = binding.lvShenxiao;
        lv_xingzuo = binding.lvXingzuo;
        lv_date = binding.lvDate;
        lv_date0 = binding.lvDate0;

        lv_shenxiaoimg = binding.lvShenxiaoimg;
        lv_view0 = binding.lvView0;
        lv_view1 = binding.lvView1;
        lv_view2 = binding.lvView2;
        lv_view3 = binding.lvView3;
        lv_view4 = binding.lvView4;
        lv_view5 = binding.lvView5;
        lv_view6 = binding.lvView6;
        lv_view7 = binding.lvView7;
        lv_view8 = binding.lvView8;
        lv_view9 = binding.lvView9;
        lv_view10 = binding.lvView10;
        lv_view11 = binding.lvView11;
        lv_view12 = binding.lvView12;
        lv_view13 = binding.lvView13;
        lv_view14 = binding.lvView14;
        lv_view15 = binding.lvView15;
        lv_view16 = binding.lvView16;
        lv_view17 = binding.lvView17;
        lv_view18 = binding.lvView18;
        lv_view19 = binding.lvView19;

        lv_pross0 = binding.lvPross0;
        lv_pross1 = binding.lvPross1;
        lv_pross2 = binding.lvPross2;
        lv_pross3 = binding.lvPross3;
        lv_pross4 = binding.lvPross4;
        progressBar0 = binding.progressBar0;
        progressBar1 = binding.progressBar1;
        progressBar2 = binding.progressBar2;
        progressBar3 = binding.progressBar3;
        progressBar4 = binding.progressBar4;


        // Runs only after every field above is assigned, because it writes through those fields.
        SET_QiMingInfo();
        return view;
    }



    private void SET_QiMingInfo(){
        MsgMingDto.MsgData.Qi data = MainActivity.MsgMing.getData().getQi();
        int sex = data.getSex();
        // A sex value of 1 shows 男; any other value, including 0, shows 女.
        lv_sex.setText(   (sex == 1? "男":"女")   );
        lv_shenxiao.setText(data.getShenxiao());
        lv_xingzuo.setText(data.getXingzuo());
        lv_date.setText(data.getCsdate());
        lv_date0.setText(data.getLDate());

        // The picture follows the same shenxiao text shown above, and a text with no known animal
        // gives a null Uri.
        lv_shenxiaoimg.setImageURI( GetShengXiaoImgUrl(data.getShenxiao()));

        // The bazimf string is cut on the 年, 月, 日 and 时 characters. For "AB年CD月EF日GH时" the steps
        // give nyrs {"AB","CD月EF日GH时"}, yrs {"CD","EF日GH时"}, rs {"EF","GH时"} and s {"GH"}, since
        // split drops the trailing empty piece, and views 0 to 7 get A to H one character each.
        // The string must contain all four separators, and each piece needs at least two
        // characters.
        String[] nyrs = data.getBazimf().split("年");
        String[] yrs = nyrs[1].split("月");
        String[] rs = yrs[1].split("日");
        String[] s = rs[1].split("时");
        lv_view0.setText( nyrs[0].substring(0,1));
        lv_view1.setText( nyrs[0].substring(1,2));
        lv_view2.setText( yrs[0].substring(0,1));
        lv_view3.setText( yrs[0].substring(1,2));
        lv_view4.setText( rs[0].substring(0,1));
        lv_view5.setText( rs[0].substring(1,2));
        lv_view6.setText( s[0].substring(0,1));
        lv_view7.setText( s[0].substring(1,2));


        // The pipe is escaped because split takes a regular expression, and a bare | would split
        // between every character; at least four parts are needed.
        String[] numsixInfo = data.getNumsix().split("\\|");
        lv_view8.setText( numsixInfo[0]);
        lv_view9.setText( numsixInfo[1]);
        lv_view10.setText( numsixInfo[2]);
        lv_view11.setText( numsixInfo[3]);

        // Comma-separated, and only the first four parts are shown; the same rule holds for
        // shengwangs below.
        String[] shishengInfo = data.getShisheng().split(",");
        lv_view12.setText( shishengInfo[0]);
        lv_view13.setText( shishengInfo[1]);
        lv_view14.setText( shishengInfo[2]);
        lv_view15.setText( shishengInfo[3]);

        String[] shengwangsInfo = data.getShengwangs().split(",");
        lv_view16.setText( shengwangsInfo[0]);
        lv_view17.setText( shengwangsInfo[1]);
        lv_view18.setText( shengwangsInfo[2]);
        lv_view19.setText( shengwangsInfo[3]);

        MsgMingDto.MsgData.MsgWxwn msgWxwn = data.getWuxing();
        // Label text comes from bfb and bar position from count, so the two are separate values;
        // setProgress clamps count to the bar's range set in the layout.
        lv_pross0.setText(  msgWxwn.getJin().getBfb());
        lv_pross1.setText(  msgWxwn.getMu().getBfb());
        lv_pross2.setText(  msgWxwn.getShui().getBfb());
        lv_pross3.setText(  msgWxwn.getHuo().getBfb());
        lv_pross4.setText(  msgWxwn.getTu().getBfb());

        progressBar0.setProgress(msgWxwn.getJin().getCount());
        progressBar1.setProgress(msgWxwn.getMu().getCount());
        progressBar2.setProgress(msgWxwn.getShui().getCount());
        progressBar3.setProgress(msgWxwn.getHuo().getCount());
        progressBar4.setProgress(msgWxwn.getTu().getCount());


        // Same action as the non-collect path on the name detail screen: open QiMingActivity with
        // tabitem 2.
        binding.lvDjmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), QiMingActivity.class);
                intent.putExtra("tabitem",2);
                startActivity(intent);
            }
        });
    }

    private Uri GetShengXiaoImgUrl(String shengxiao){
        Uri uri = null;
        if(shengxiao.contains("鼠")){
            uri =  Uri.parse("res://com.jalvevel.kxqimings/" + R.drawable.shu);
        }else if(shengxiao.contains("牛")){
            uri =  Uri.parse("res://com.jalvevel.kxqimings/" + R.drawable.niu);
        }else if(shengxiao.contains("虎")){
            uri =  Uri.parse("res://com.jalvevel.kxqimings/" + R.drawable.hu);
        }else if(shengxiao.contains("兔")){
            uri =  Uri.parse("res://com.jalvevel.kxqimings/" + R.drawable.tu);
        }else if(shengxiao.contains("龙")){
            uri =  Uri.parse("res://com.jalvevel.kxqimings/" + R.drawable.long1);
        }else if(shengxiao.contains("蛇")){
            uri =  Uri.parse("res://com.jalvevel.kxqimings/" + R.drawable.she);
        }else if(shengxiao.contains("马")){
            uri =  Uri.parse("res://com.jalvevel.kxqimings/" + R.drawable.ma);
        }else if(shengxiao.contains("羊")){
            uri =  Uri.parse("res://com.jalvevel.kxqimings/" + R.drawable.yang);
        }else if(shengxiao.contains("猴")){
            uri =  Uri.parse("res://com.jalvevel.kxqimings/" + R.drawable.hou);
        }else if(shengxiao.contains("鸡")){
            uri =  Uri.parse("res://com.jalvevel.kxqimings/" + R.drawable.ji);
        }else if(shengxiao.contains("狗")){
            uri =  Uri.parse("res://com.jalvevel.kxqimings/" + R.drawable.gou);
        }else if(shengxiao.contains("猪")){
            uri =  Uri.parse("res://com.jalvevel.kxqimings/" + R.drawable.zhu);
        }
        return uri;
    }
}
