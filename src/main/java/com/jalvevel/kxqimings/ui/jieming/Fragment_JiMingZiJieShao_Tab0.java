/*
 * Builds the first result tab from the data held in MainActivity.MsgJiMing. It shows a three-row
 * table with one column per getWuxing() entry, the fengsu score and its level word, and birth
 * details with a shenxiao image. It also fills four groups of split strings across lv_view0 to
 * lv_view19, five text and progress-bar pairs, the three sancai title characters, five tldge
 * labels and the sancai HTML content. All of this happens in onCreateView, which reads the static
 * MainActivity fields directly, so MainActivity.MsgJiMing and MainActivity.mContext must be set
 * before the view is created. The two private helpers are lookups called only from onCreateView,
 * and the bottom button restarts MainActivity and closes the host activity.
 */
package com.jalvevel.kxqimings.ui.jieming;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jalvevel.kxqimings.MainActivity;
import com.jalvevel.kxqimings.R;
import com.jalvevel.kxqimings.bean.MsgJiMingDto;
import com.jalvevel.kxqimings.databinding.FragmentJimingzijieshaoTab0Binding;

import java.util.List;

public class Fragment_JiMingZiJieShao_Tab0 extends Fragment {

    TextView lv_deicai, lv_rengcai, lv_tangcai;
    TextView lv_deige,lv_rengge,lv_tangge,lv_waige,lv_zhongge;
    TextView lv_content;
    TextView lv_pross0,lv_pross1,lv_pross2,lv_pross3,lv_pross4;
    ProgressBar progressBar0,progressBar1,progressBar2,progressBar3,progressBar4;
    TextView lv_view0,lv_view1,lv_view2,lv_view3,lv_view4,lv_view5,lv_view6,lv_view7,lv_view8,lv_view9,lv_view10;
    TextView lv_view11,lv_view12,lv_view13,lv_view14,lv_view15,lv_view16,lv_view17,lv_view18,lv_view19;
    SimpleDraweeView lv_shenxiaoimg;
    TextView lv_sex,lv_shenxiao,lv_date,lv_date0;
    private TextView lv_feng;
    FragmentJimingzijieshaoTab0Binding binding;
    private MsgJiMingDto.MsgData msgJiMing;
    private TableLayout tableLayout;
    /**
     * Attaches an empty argument Bundle: no parameters are passed in, because all content is read
     * from MainActivity.MsgJiMing.
     */
    public static  Fragment_JiMingZiJieShao_Tab0 newInstance() {
        Fragment_JiMingZiJieShao_Tab0 fragment = new Fragment_JiMingZiJieShao_Tab0();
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
        // The sizes are passed to setTextSize(float), which uses sp units, while the heights given
        // to setHeight below are in pixels.
        int SIZE_NAME = 20;
        int SIZE_WUXING = 12;
        int COLOR_PINYIN = Color.parseColor("#c4c2c2");
        int COLOR_WUXING = Color.parseColor("#d8ab5c");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentJimingzijieshaoTab0Binding.inflate(inflater,container,false);
        FrameLayout root = binding.getRoot();
        MsgJiMingDto.MsgData.MsgMing msgMing = MainActivity.MsgJiMing.getMing();
        /*********五行*********/
        tableLayout = binding.lvTable;
        // Clears any children the inflated table already holds, so only the three rows built below
        // remain.
        tableLayout.removeAllViews();
        // Stretching every column spreads the cells evenly across the table width, whatever the
        // number of entries.
        tableLayout.setStretchAllColumns(true);
        //创建行对象
        TableRow row = new TableRow(MainActivity.mContext);
        TableRow row2 = new TableRow(MainActivity.mContext);
        TableRow row3 = new TableRow(MainActivity.mContext);
        // Each entry adds one cell to each of the three rows, so every entry becomes one column in
        // list order. An empty list leaves three empty rows.
        for(MsgJiMingDto.MsgData.MsgMing.MsgWuxing mw : msgMing.getWuxing()){
            TextView tvPinYin = new TextView(MainActivity.mContext);
            tvPinYin.setText(mw.getPinyi());
            tvPinYin.setTextColor(COLOR_PINYIN);
            tvPinYin.setTextSize(SIZE_WUXING);
            tvPinYin.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            tvPinYin.setHeight(70);
            row.addView(tvPinYin);

            TextView tvName = new TextView(MainActivity.mContext);
            tvName.setText(mw.getName());
            tvName.setTextSize(SIZE_NAME);
            tvName.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            tvName.setHeight(100);
            row2.addView(tvName);

            TextView tvYun = new TextView(MainActivity.mContext);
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
        // The same fengsu value is shown as a number here and turned into a level word by
        // GetFengSuLevel further down.
        int fengsu = msgMing.getFengsu();
        lv_feng = binding.lvFeng;
        lv_feng.setText(String.valueOf(fengsu));
        lv_sex = binding.lvSex;
        lv_shenxiao = binding.lvShenxiao;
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

        // Qi data comes from the same static MsgJiMing object as the ming data above, so both must
        // be present.
        MsgJiMingDto.MsgData.Qi msgQi = MainActivity.MsgJiMing.getQi();
        int sex = msgQi.getSex();
        // Only a getSex() value of 1 shows 男; any other value, including 0, shows 女.
        lv_sex.setText(sex==1?"男":"女");
        lv_shenxiao.setText(msgQi.getShenxiao());
        lv_date.setText(msgQi.getCsdate());
        lv_date0.setText(msgQi.getLDate());
        // The helper can return null when the shenxiao text contains none of the twelve characters
        // it checks.
        Uri uri = GetShengXiaoImgUrl(msgQi.getShenxiao());
        lv_shenxiaoimg.setImageURI(uri);

        // bazimf is read as four pieces, each followed by 年, 月, 日 and 时 in that order, and each
        // split peels off one piece. For "AB年CD月EF日GH时" the steps give nyrs = [AB, CD月EF日GH时], yrs
        // = [CD, EF日GH时], rs = [EF, GH时] and s = [GH], because String.split drops the trailing
        // empty string. A missing marker throws ArrayIndexOutOfBoundsException, and a piece
        // shorter than two characters makes substring throw.
        String bazimf = msgQi.getBazimf();
        // 分割年、月、日、时
        String[] nyrs = bazimf.split("年");
        String[] yrs = nyrs[1].split("月");
        String[] rs = yrs[1].split("日");
        String[] s = rs[1].split("时");
        // Each piece fills two views with one character apiece: year in lv_view0/1, month in 2/3,
        // day in 4/5 and hour in 6/7.
        lv_view0.setText(nyrs[0].substring(0, 1));
        lv_view1.setText(nyrs[0].substring(1, 2));
        lv_view2.setText(yrs[0].substring(0, 1));
        lv_view3.setText(yrs[0].substring(1, 2));
        lv_view4.setText(rs[0].substring(0, 1));
        lv_view5.setText(rs[0].substring(1, 2));
        lv_view6.setText(s[0].substring(0, 1));
        lv_view7.setText(s[0].substring(1, 2));

        String numsix = msgQi.getNumsix();
        // The pipe is escaped because split takes a regular expression, where a bare | means
        // alternation. At least four fields are needed or the indexing below throws; any extra
        // fields are ignored.
        String[] numsixInfo = numsix.split("\\|");
        lv_view8.setText(numsixInfo[0]);
        lv_view9.setText(numsixInfo[1]);
        lv_view10.setText(numsixInfo[2]);
        lv_view11.setText(numsixInfo[3]);

        String shisheng = msgQi.getShisheng();
        // The string is split on commas and needs at least four fields. The same rule holds for
        // shengwangs below.
        String[] shishengInfo = shisheng.split(",");
        lv_view12.setText(shishengInfo[0]);
        lv_view13.setText(shishengInfo[1]);
        lv_view14.setText(shishengInfo[2]);
        lv_view15.setText(shishengInfo[3]);

        String shengwangs = msgQi.getShengwangs();
        String[] shengwangsInfo = shengwangs.split(",");
        lv_view16.setText(shengwangsInfo[0]);
        lv_view17.setText(shengwangsInfo[1]);
        lv_view18.setText(shengwangsInfo[2]);
        lv_view19.setText(shengwangsInfo[3]);
        // 五行进度
        MsgJiMingDto.MsgData.MsgWxwn wuxing = msgQi.getWuxing();
        // The fixed order jin, mu, shui, huo, tu maps to slots 0 through 4 of both the text views
        // and the progress bars.
        lv_pross0.setText(wuxing.getJin().getBfb());
        lv_pross1.setText(wuxing.getMu().getBfb());
        lv_pross2.setText(wuxing.getShui().getBfb());
        lv_pross3.setText(wuxing.getHuo().getBfb());
        lv_pross4.setText(wuxing.getTu().getBfb());

        // getCount() goes straight to setProgress, so it is measured against each bar's maximum as
        // set in the layout.
        progressBar0.setProgress(wuxing.getJin().getCount());
        progressBar1.setProgress(wuxing.getMu().getCount());
        progressBar2.setProgress(wuxing.getShui().getCount());
        progressBar3.setProgress(wuxing.getHuo().getCount());
        progressBar4.setProgress(wuxing.getTu().getCount());

        MsgJiMingDto.MsgData.MsgMing.MsgSancai sancai =msgMing.getSancai();

        lv_tangcai = binding.lvTangcai;
        lv_rengcai = binding.lvRengcai;
        lv_deicai = binding.lvDeicai;

        // For example, a fengsu of 75 fails the first two ranges and returns 优, which is shown as
        // [优] in both title views.
        String infoTitleFengsu = GetFengSuLevel(fengsu);
        binding.lvInfoTitleFengsu.setText("[" + infoTitleFengsu + "]");
        binding.lvInfoTitleFengsu0.setText("[" + infoTitleFengsu + "]");

        // The title must have at least three characters. Characters 0, 1 and 2 go to the 天才, 人才
        // and 地才 labels in turn.
        String title = sancai.getTitle();
        String tangcai = title.substring(0, 1);
        String rengcai = title.substring(1, 2);
        String deicai = title.substring(2, 3);
        lv_tangcai.setText("天才(" + tangcai + ")");
        lv_rengcai.setText("人才(" + rengcai + ")");
        lv_deicai.setText("地才(" + deicai + ")");

        /**********格别*********************************/
        List<MsgJiMingDto.MsgData.MsgMing.MsgTangge> tldges = msgMing.getTldge();
        lv_tangge = binding.lvTangge;
        lv_rengge = binding.lvRengge;
        lv_deige = binding.lvDeige;
        lv_waige = binding.lvWaige;
        lv_zhongge = binding.lvZhongge;
        // tldges must hold at least five entries, read by position 0 to 4. Each label shows the
        // number followed by getJx() in parentheses.
        lv_tangge.setText("天格 "+tldges.get(0).getNum()+"("+tldges.get(0).getJx()+")");
        lv_rengge.setText("人格 "+tldges.get(1).getNum()+"("+tldges.get(1).getJx()+")");
        lv_deige.setText("地格 "+tldges.get(2).getNum()+"("+tldges.get(2).getJx()+")");
        lv_waige.setText("外格 "+tldges.get(3).getNum()+"("+tldges.get(3).getJx()+")");
        lv_zhongge.setText("总格 "+tldges.get(4).getNum()+"("+tldges.get(4).getJx()+")");

        lv_content = binding.lvContent;
        // The content is parsed as HTML, so any markup in getContent() is rendered as styled text
        // rather than shown literally.
        lv_content.setText(Html.fromHtml(sancai.getContent()));

        binding.lvQimingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a new MainActivity and then finishes the host activity, removing it from
                // the back stack.
                Intent intent = new Intent(getContext(), MainActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });
        return root;
    }
    /**
     * 根据生肖获取生肖图标
     */
    private Uri GetShengXiaoImgUrl(String shenxiao) {
        // Characters are tested with contains in a fixed order and the first match wins; if none
        // matches, the method returns null.
        Uri uri = null;
        if(shenxiao.contains("鼠")){
            uri= Uri.parse("res://"+"com.jalvevel.kxqimings"+"/" + R.drawable.shu);
        }
        else if(shenxiao.contains("牛")){
            uri= Uri.parse("res://"+"com.jalvevel.kxqimings"+"/" + R.drawable.niu);
        }
        else if(shenxiao.contains("虎")){
            uri= Uri.parse("res://"+"com.jalvevel.kxqimings"+"/" + R.drawable.hu);
        }
        else if(shenxiao.contains("兔")){
            uri= Uri.parse("res://"+"com.jalvevel.kxqimings"+"/" + R.drawable.tu);
        }
        else if(shenxiao.contains("龙")){
            uri= Uri.parse("res://"+"com.jalvevel.kxqimings"+"/" + R.drawable.long1);
        }
        else if(shenxiao.contains("蛇")){
            uri= Uri.parse("res://"+"com.jalvevel.kxqimings"+"/" + R.drawable.she);
        }
        else if(shenxiao.contains("马")){
            uri= Uri.parse("res://"+"com.jalvevel.kxqimings"+"/" + R.drawable.ma);
        }
        else if(shenxiao.contains("羊")){
            uri= Uri.parse("res://"+"com.jalvevel.kxqimings"+"/" + R.drawable.yang);
        }
        else if(shenxiao.contains("猴")){
            uri= Uri.parse("res://"+"com.jalvevel.kxqimings"+"/" + R.drawable.hou);
        }
        else if(shenxiao.contains("鸡")){
            uri= Uri.parse("res://"+"com.jalvevel.kxqimings"+"/" + R.drawable.ji);
        }
        else if(shenxiao.contains("狗")){
            uri= Uri.parse("res://"+"com.jalvevel.kxqimings"+"/" + R.drawable.gou);
        }
        else if(shenxiao.contains("猪")){
            uri= Uri.parse("res://"+"com.jalvevel.kxqimings"+"/" + R.drawable.zhu);
        }
        return uri;
    }

    /**
     * Maps a score to a level word by half-open ranges: below 60 gives 差, 60–69 合格, 70–79 优, 80–89
     * 吉, and 90 and above 大吉. Negative scores fall in the first range.
     */
    private static String GetFengSuLevel(int fengsu) {
        if (fengsu < 60) {
            return "差";
        } else if (fengsu >= 60 && fengsu < 70) {
            return "合格";
        } else if (fengsu >= 70 && fengsu < 80) {
            return "优";
        } else if (fengsu >= 80 && fengsu < 90) {
            return "吉";
        } else if (fengsu >= 90) {
            return "大吉";
        } else {
            return "";
        }
    }
}
