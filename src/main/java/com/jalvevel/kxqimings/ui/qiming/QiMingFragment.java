/*
 * Collects a surname, sex, name length and birth date, then submits them for name generation. Sex
 * (1 or 2) and length (2 or 3) are held in fields updated by taps. The date text is filled by
 * MainActivity.pvCustomLunar. Submitting validates the inputs, then POST_QiMingData posts them
 * with the device id on a worker thread. The parsed reply is stored in the shared
 * MainActivity.MsgMing, which Fragment_QiMing_Tab2 also reads. When the reply carries names,
 * QiMingActivity opens with the same inputs.
 */
package com.jalvevel.kxqimings.ui.qiming;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.DeviceUtils;
import com.jalvevel.kxqimings.MainActivity;
import com.jalvevel.kxqimings.QiMingActivity;
import com.jalvevel.kxqimings.bean.MsgMingDto;
import com.jalvevel.kxqimings.databinding.FragmentQimingBinding;
import com.jalvevel.kxqimings.utils.OkHttpUtils;

import okhttp3.FormBody;

public class QiMingFragment extends Fragment {
    private QiMingViewModel qimingViewModel;
    private FragmentQimingBinding binding;
    //性别
    ImageView sex_0,sex_1,lv_select0,lv_select1;
    RadioButton lv_radio_0,lv_radio_1;
    EditText lv_xing;
    TextView lv_csdate;
    //姓氏、性别、名字、日期
    private String xing;
    /**
     * Defaults match the sex_0 choice (1) and the lv_radio_1 choice (3) until the user taps
     * otherwise.
     */
    private int sex=1;
    private int geshu=3;
    private String csdate;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        qimingViewModel =
                new ViewModelProvider(this).get(QiMingViewModel.class);

        binding = FragmentQimingBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        //性别选中标记
        lv_select0=binding.lvSelect0;
        lv_select1=binding.lvSelect1;
        //取字个数
        lv_radio_0=binding.lvRadio0;
        lv_radio_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                geshu=2;
            }
        });
        lv_radio_1=binding.lvRadio1;
        lv_radio_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                geshu=3;
            }
        });
        //性别点击选择
        sex_0 = binding.sex0;
        sex_1 = binding.sex1;
        // Each sex tap sets the code sent to the server and shows only that option's check marker.
        sex_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex=1;
                lv_select0.setVisibility(View.VISIBLE);
                lv_select1.setVisibility(View.GONE);
            }
        });
        sex_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex=2;
                lv_select1.setVisibility(View.VISIBLE);
                lv_select0.setVisibility(View.GONE);
            }
        });
        //编辑框
        lv_xing=binding.lvXing;
        lv_csdate=binding.dataTimeTv;
        final  TextView date_picker=binding.dataTimeTv;
        date_picker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker writes the chosen date into this same TextView, which the submit
                // handler reads as csdate.
                MainActivity.pvCustomLunar.show(date_picker);
            }
        });
        //起名提交
        binding.lvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These locals shadow the fields of the same name, and the fields are left
                // unchanged by this handler.
                String xing=lv_xing.getText().toString();
                String csdate=lv_csdate.getText().toString();
                // The surname must be 1–2 characters, and hasNonChinese must find no character
                // outside its range.
                if(xing.length()<1){
                    Toast.makeText(getContext(), "对不起，您还没输入姓氏!", Toast.LENGTH_LONG).show();
                    return;
                }else if(xing.length()>2){
                    Toast.makeText(getContext(), "对不起，请正确输入姓氏!", Toast.LENGTH_LONG).show();
                    return;
                }else if(hasNonChinese(xing)){
                    Toast.makeText(getContext(), "对不起，请输入汉字姓氏!", Toast.LENGTH_LONG).show();
                    return;
                }
                // Text shorter than 12 characters, including the empty unpicked field, is treated
                // as no date chosen.
                if(csdate.length()<12){
                    Toast.makeText(getContext(), "对不起，您还没输入出生日期!", Toast.LENGTH_LONG).show();
                    return;
                }
                //提交起名
                POST_QiMingData(xing,sex,geshu,csdate);
            }
        });

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Runs the request off the UI thread under a progress dialog. Code 0 with a non-null name list
     * opens QiMingActivity. Code 0 without names shows a surname-not-found toast. A non-zero code
     * only closes the dialog.
     */
    public void POST_QiMingData(final String xing, final int sex, final int geshu, final String csdate) {
        //初始化Dialog
        ProgressDialog progressDialog = ProgressDialog.show(getContext(), "提示：", "正在分析");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //传递表单数据给服务器
                    FormBody body = new FormBody.Builder()
                            .add("xing", xing)
                            .add("sex", String.valueOf(sex))
                            .add("csdate", csdate)
                            .add("geshu", String.valueOf(geshu))
                            .add("deviceId", DeviceUtils.getUniqueDeviceId())
                            .build();
                    // The device id is sent alongside the form data in every request.
                    String metadata = OkHttpUtils.getInstance().SendPost("api/acsffsmqiming/qiming", body);
                    //赋值给全局MsgMing
                    MainActivity.MsgMing = JSONObject.parseObject(metadata, MsgMingDto.class);
                    if (MainActivity.MsgMing.getCode()==0) {
                        if(MainActivity.MsgMing.getData().getMing()!=null) {
                            Intent intent = new Intent(getActivity(), QiMingActivity.class);
                            intent.putExtra("sex", sex);
                            intent.putExtra("geshu", geshu);
                            intent.putExtra("xing", xing);
                            intent.putExtra("csdate", csdate);

                            startActivity(intent);
                        }else {
                            // Each Looper is quit once used so the thread ends; a thread prepares
                            // one only once, so this path returns.
                            Looper.prepare();
                            Toast.makeText(getContext(), "对不起，您输入的姓氏不存在！", Toast.LENGTH_SHORT).show();
                            progressDialog.cancel();
                            Looper.myLooper().quitSafely();
                            Looper.loop();
                            return;
                        }
                    }
                    Looper.prepare();
                    progressDialog.cancel();
                    Looper.myLooper().quitSafely();
                    Looper.loop();
                } catch (Exception e) {
                    // An exception only logs its message, with String.valueOf turning a null
                    // message into "null", and closes the dialog; no toast is shown.
                    Log.e(MainActivity.TAG, String.valueOf(e.getMessage()));
                    Looper.prepare();
                    progressDialog.cancel();
                    Looper.myLooper().quitSafely();
                    Looper.loop();
                }
            }
        }).start();
    }

    /**
     * Tests each UTF-16 char against the CJK unified ideograph range U+4E00–U+9FA5 and returns
     * true at the first one outside it. "李" gives false and "Li" gives true. An empty string gives
     * false, but the caller's length check rejects empty input first.
     */
    public static boolean hasNonChinese(String str){
        for (int i =0; i <str.length(); i ++){
            String word = str.charAt( i ) + "" ;
            if (!word.matches( "[\u4e00-\u9fa5]") ){//验证汉字
                return true; //含有非汉字字符
            }
        }
        return false;
    }
}
