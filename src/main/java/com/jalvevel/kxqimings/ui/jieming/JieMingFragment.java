/*
 * Collects a surname, a given name, a gender and a birth date, checks them locally, then posts
 * them to the name-analysis endpoint and opens the result screen. The button handler built in
 * onCreateView reads the inputs and validates them, then calls POST_JieMingData, which runs the
 * request on a new worker thread behind a progress dialog. A successful reply is handed to
 * JiMingActivity through the static MainActivity.MsgJiMing field. The gender chosen by the two
 * icons lives in the sex field until the button is pressed. hasNonChinese is the character check
 * used during validation.
 */
package com.jalvevel.kxqimings.ui.jieming;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSONObject;
import com.jalvevel.kxqimings.JiMingActivity;
import com.jalvevel.kxqimings.MainActivity;
import com.jalvevel.kxqimings.bean.MsgJiMingDto;
import com.jalvevel.kxqimings.databinding.FragmentJiemingBinding;
import com.jalvevel.kxqimings.utils.OkHttpUtils;

import okhttp3.FormBody;

public class JieMingFragment extends Fragment {

    private FragmentJiemingBinding binding;
    ImageView lv_select0;
    ImageView lv_select1;
    private String csdate;
    private JieMingViewModel jieMingViewModel;
    EditText lv_xing;
    EditText lv_name;
    TextView lv_csdate;
    private String xing;
    /**
     * Gender code sent to the server as text: 1 after sex_0 is tapped and by default, 2 after
     * sex_1 is tapped.
     */
    private int sex = 1;
    private int geshu = 3;
    ImageView sex_0;
    ImageView sex_1;

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        jieMingViewModel =
                new ViewModelProvider(this).get(JieMingViewModel.class);

        binding = FragmentJiemingBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        lv_select0 = binding.lvSelect0;
        lv_select1 = binding.lvSelect1;
        sex_0 = binding.sex0;
        // Each gender icon sets sex, shows its own selection mark and hides the other one, so the
        // mark always reflects the value that will be sent.
        sex_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex = 1;
                lv_select0.setVisibility(View.VISIBLE);
                lv_select1.setVisibility(View.GONE);
            }
        });
        sex_1 = binding.sex1;
        sex_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sex = 2;
                lv_select1.setVisibility(View.VISIBLE);
                lv_select0.setVisibility(View.GONE);
            }
        });

        lv_xing = binding.lvEditXing;
        lv_name = binding.lvEditName;
        lv_csdate = binding.dataTimeTv;

        // This is the same TextView as lv_csdate. The date is read back from its text, and tapping
        // it opens the lunar picker shared through MainActivity with this view passed in.
        TextView date_picker = binding.dataTimeTv;
        date_picker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.pvCustomLunar.show(date_picker);
            }
        });
        binding.lvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and stop at the first failure with a toast. For example,
                // surname "欧阳" with name "Li" passes both length checks but fails the
                // Chinese-character check.
                String lv_xing_str = lv_xing.getText().toString();
                String lv_name_str = lv_name.getText().toString();
                String lv_csdate_str = lv_csdate.getText().toString();
                if (lv_xing_str.length() < 1) {
                    Toast.makeText(getContext(), "对不起，您还没输入姓氏!", Toast.LENGTH_LONG).show();
                    return;
                }
                if (lv_xing_str.length() > 2) {
                    Toast.makeText(getContext(), "对不起，请正确输入姓氏!", Toast.LENGTH_LONG).show();
                    return;
                }
                if (lv_name_str.length() < 1) {
                    Toast.makeText(getContext(), "对不起，您还没输入名字!", Toast.LENGTH_LONG).show();
                    return;
                }
                if (lv_name_str.length() > 2) {
                    Toast.makeText(getContext(), "对不起，请正确输入名字!", Toast.LENGTH_LONG).show();
                    return;
                }
                if (hasNonChinese(lv_xing_str) || hasNonChinese(lv_name_str)) {
                    Toast.makeText(getContext(), "对不起，请输入汉字姓氏和名字!", Toast.LENGTH_LONG).show();
                    return;
                }
                // The birth-date text is taken as not chosen when it is shorter than 12
                // characters. The date is sent exactly as displayed.
                if (lv_csdate_str.length() < 12) {
                    Toast.makeText(getContext(), "对不起，您还没输入出生日期!", Toast.LENGTH_LONG).show();
                    return;
                }
                POST_JieMingData(lv_xing_str, lv_name_str, String.valueOf(sex), lv_csdate_str);
            }
        });
        return root;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding once the view is destroyed so the fragment does not keep the old view
        // hierarchy alive. onCreateView inflates a fresh binding.
        binding = null;
    }

    /**
     * Sends the four values as form fields from a new thread, because network calls are not
     * allowed on the main thread. The dialog blocks further input until that thread cancels it.
     */
    public void POST_JieMingData(final String xing, final String names, final String sex, final String csdate) {
        ProgressDialog waitDialog =
                ProgressDialog.show(getContext(), "提示：", "正在加载");
        Thread myThread = new Thread(new Runnable() {//创建子线程
            @Override
            public void run() {
                try {
                    FormBody body = new FormBody.Builder()
                            .add("xing", xing)
                            .add("names", names)
                            .add("sex", sex)
                            .add("csdate", csdate)
                            .build();
                    String codes = OkHttpUtils.getInstance().SendPost("api/acsffsmqiming/jieming", body);
                    MsgJiMingDto codedata = JSONObject.parseObject(codes, MsgJiMingDto.class);
                    // The result screen opens only when the code is 0 and ming is non-null. The
                    // data travels through a static field rather than as intent extras. Any other
                    // reply just closes the dialog without telling the user anything.
                    if (codedata.getCode() == 0) {
                        if (codedata.getData().getMing() != null) {
                            MainActivity.MsgJiMing = codedata.getData();
                            Intent intent = new Intent(JieMingFragment.this.getActivity(), JiMingActivity.class);
                            startActivity(intent);
                        }
                    }
                    waitDialog.cancel();//解除等待框
                } catch (Exception e) {
                    Log.d(MainActivity.TAG, "网络连接失败");
                    waitDialog.cancel();//解除等待框
                }
            }
        });
        myThread.start();
    }

    /**
     * Returns true as soon as one character falls outside U+4E00–U+9FA5. For example, "张a" returns
     * true at index 1, and an empty string returns false.
     */
    public static boolean hasNonChinese(String str) {
        String regEx = "[\u4e00-\u9fa5]";
        for (int i = 0; i < str.length(); i++) {
            String tmp = String.valueOf(str.charAt(i));
            if (!tmp.matches(regEx)) {//含有非汉字字符
                return true;
            }
        }
        return false;
    }

}
