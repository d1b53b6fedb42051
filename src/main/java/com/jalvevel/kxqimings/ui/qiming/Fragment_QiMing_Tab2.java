/*
 * Shows either a grid of VIP names or three purchase buttons, depending on the status field of the
 * shared MainActivity.MsgMing result read in onStart. Each purchase button needs a logged-in user.
 * A logged-in tap passes a fixed goods id to GET_GoodsInfo, which fetches that goods record on a
 * worker thread and opens PayActivity with its name, money, content and goods id. Tapping a grid
 * item opens MingZiJieShaoActivity for that name with type "vip". onCreateView must run before
 * onStart, because it assigns lv_list and lv_pay_layout, which onStart uses.
 */
package com.jalvevel.kxqimings.ui.qiming;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.jalvevel.kxqimings.LoginActivity;
import com.jalvevel.kxqimings.MainActivity;
import com.jalvevel.kxqimings.MingZiJieShaoActivity;
import com.jalvevel.kxqimings.PayActivity;
import com.jalvevel.kxqimings.bean.MsgGoodsDto;
import com.jalvevel.kxqimings.bean.MsgMingDto;
import com.jalvevel.kxqimings.databinding.FragmentQiMingTab2Binding;
import com.jalvevel.kxqimings.utils.CategoryBean;
import com.jalvevel.kxqimings.utils.GridViewForScrollView;
import com.jalvevel.kxqimings.utils.OkHttpUtils;
import com.jalvevel.kxqimings.utils.UserUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class Fragment_QiMing_Tab2 extends Fragment {
    private FragmentQiMingTab2Binding binding;
    private GridViewForScrollView lv_list;
    private VipMingAdapter vipmingAdapter;
    private View lv_pay_layout;
    private List<CategoryBean.DataBean> homeList = new ArrayList<>();
    private static final String ARG_PARAM = "param1";
    private String mParam;

    /**
     * Stores param under ARG_PARAM in the arguments bundle, and onCreate copies it into mParam.
     * Arguments survive re-creation of the fragment, so the value is restored with it.
     */
    public static Fragment_QiMing_Tab2 newInstance(String param) {
        Fragment_QiMing_Tab2 fragment = new Fragment_QiMing_Tab2();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, param);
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
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        //导入界面
        binding = FragmentQiMingTab2Binding.inflate(inflater,container,false);
        View root = binding.getRoot();
        //支付1起名：
        binding.pay1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user who is not logged in is sent to LoginActivity instead. The three buttons
                // differ only in the goods id they pass.
                if(UserUtils.CheckLoginStatus()){
                    GET_GoodsInfo("qiming_1");
                }else {
                    startActivity(new Intent(getContext(),LoginActivity.class));
                }
            }
        });
        //支付2取名：
        binding.pay2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(UserUtils.CheckLoginStatus()){
                    GET_GoodsInfo("qiming_2");
                }else {
                    startActivity(new Intent(getContext(),LoginActivity.class));
                }
            }
        });
        //支付3起名：
        binding.pay3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(UserUtils.CheckLoginStatus()){
                    GET_GoodsInfo("qiming_3");
                }else {
                    startActivity(new Intent(getContext(),LoginActivity.class));
                }
            }
        });
        lv_list=binding.gridView;
        lv_pay_layout=binding.lvPayLayout;

        // Draws the three old prices with a strike-through. setFlags replaces the paint's whole
        // flag set with this single flag rather than adding it to the existing flags.
        binding.tvDelPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.tvDelPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.tvDelPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        return root;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Status 1 shows the name grid and hides the purchase layout, and any other status does
        // the reverse. This check runs on every start, so a status changed in the global while the
        // fragment was away switches the layout when the user returns.
        if(MainActivity.MsgMing.getData().getStatus()==1){
            lv_pay_layout.setVisibility(View.GONE);
            lv_list.setVisibility(View.VISIBLE);
            // Each visible start builds a new adapter from the current global list, so the grid
            // reflects the latest naming result.
            initListView();
        } else{
            lv_pay_layout.setVisibility(View.VISIBLE);
            lv_list.setVisibility(View.GONE);
        }
    }

    /**
     * 加载列表数据
     */
    private void initListView() {

        List<MsgMingDto.MsgData.MsgMing> msgMingslist  = MainActivity.MsgMing.getData().getVipMing();
        // When the list is empty, no adapter or click listener is set here.
        if(msgMingslist.size()>0) {
            vipmingAdapter=new VipMingAdapter(getContext(), msgMingslist);

            lv_list.setAdapter(vipmingAdapter);

            lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent i = new Intent(getContext(), MingZiJieShaoActivity.class);
                    // The listener reads the same list object the adapter displays, so a tapped
                    // position resolves to the entry shown at that cell.
                    i.putExtra("name", msgMingslist.get(position).getName());
                    i.putExtra("type", "vip");
                    getContext().startActivity(i);

                }
            });

            vipmingAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Reads an asset file as UTF-8 and joins its lines with no separator, so the lines "{" and "}"
     * become "{}". On an IOException the error is printed and whatever was read so far is
     * returned, which may be an empty string.
     */
    public static String getJson(Context context, String fileName){
        StringBuilder sb = new StringBuilder();
        AssetManager am = context.getAssets();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(am.open(fileName),"utf-8"))) {
            String next = "";
            while ((next = br.readLine())!=null){
                sb.append(next);
            }
        } catch (IOException e){
            e.printStackTrace();
        }
        return sb.toString();
    }


    //GET-GoodsInfo查询商品信息
    private void GET_GoodsInfo(String goods) {
        //初始化Dialog
        ProgressDialog progressDialog = ProgressDialog.show(getContext(), "提示：", "正在加载");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //运行网络请求
                    String metadata = OkHttpUtils.getInstance().httpGet("api/acsffsmorders/getgoods?goodsid="+goods);
                    MsgGoodsDto msgGoods = JSONObject.parseObject(metadata, MsgGoodsDto.class);
                    // Code 0 with non-null data opens PayActivity. Code 0 with no data shows the
                    // goods-not-found toast, and any other code shows the read-failure toast.
                    if (msgGoods.getCode()==0) {
                        if(msgGoods.getData()!=null){
                            Intent intent = new Intent(getContext(),PayActivity.class);
                            intent.putExtra("name",msgGoods.getData().getName());
                            intent.putExtra("money",msgGoods.getData().getMoney());
                            intent.putExtra("content",msgGoods.getData().getContent());
                            intent.putExtra("goods",msgGoods.getData().getGoodsid());
                            startActivity(intent);
                        }else {
                            // A Toast needs a Looper on the calling thread, so one is prepared on
                            // this worker thread before showing it, and quit so the thread ends;
                            // a thread prepares one only once, so this path returns.
                            Looper.prepare();
                            Toast.makeText(getContext(), "商品不存在！", Toast.LENGTH_SHORT).show();
                            progressDialog.cancel();
                            Looper.myLooper().quitSafely();
                            Looper.loop();
                            return;
                        }
                        // Reached only after PayActivity has been started, and it serves only to
                        // cancel the loading dialog.
                        Looper.prepare();
                        progressDialog.cancel();
                        Looper.myLooper().quitSafely();
                        Looper.loop();
                    } else {
                        Looper.prepare();
                        progressDialog.cancel();
                        Toast.makeText(getContext(), "读取数据失败", Toast.LENGTH_SHORT).show();
                        Looper.myLooper().quitSafely();
                        Looper.loop();
                    }
                } catch (Exception e) {
                    // A network or parse failure shows no toast. The dialog is cancelled and a log
                    // line is written.
                    Looper.prepare();
                    progressDialog.cancel();
                    Looper.myLooper().quitSafely();
                    Looper.loop();
                    Log.d(MainActivity.TAG, "网络连接失败");
                }
            }
        }).start();
    }
}
