/*
 * Starts the app. It initializes the image library and the one-key login SDK, builds the shared
 * birth-time picker and wires the bottom navigation to swap fragments in nav_host_fragment. It
 * then sends the device info and refreshes the user status and favourites. Its public static
 * fields are the app-wide store the other screens read and write, so they live as long as the
 * process, not as long as this activity. CollectStatus answers lookups against the favourites, and
 * pvCustomLunar serves any TextView that needs a birth time.
 */
package com.jalvevel.kxqimings;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvevel.kxqimings.bean.MsgJiMingDto;
import com.jalvevel.kxqimings.bean.MsgMingDto;
import com.jalvevel.kxqimings.bean.MsgOrdersListDto;
import com.jalvevel.kxqimings.bean.MsgQiMingLogDto;
import com.jalvevel.kxqimings.databinding.PickerviewCustomLunarBinding;
import com.jalvevel.kxqimings.ui.jieming.JieMingFragment;
import com.jalvevel.kxqimings.ui.my.MyFragment;
import com.jalvevel.kxqimings.ui.qiming.QiMingFragment;
import com.jalvevel.kxqimings.utils.AppContents;
import com.jalvevel.kxqimings.utils.OkHttpUtils;
import com.jalvevel.kxqimings.utils.UserUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Launcher with three bottom tabs (起名, 解名, 我的). Holds the data the other screens share in static
 * fields, and the birth-time picker both forms use.
 */
public class MainActivity extends AppCompatActivity {

    public static String TAG = "MainActivity";
    // The activity itself; adapters and fragments build their table rows on it.
    public static Context mContext;
    // Last naming result (also the naming input an order is created from).
    public static MsgMingDto MsgMing = new MsgMingDto();
    // Last name interpretation.
    public static MsgJiMingDto.MsgData MsgJiMing;
    // The user's favourite names.
    public static List<MsgMingDto.MsgData.MsgMing> msgCollectList = new ArrayList<>();
    /**
     * Declared without an initializer, so it is null until something assigns it. The same holds
     * for msgQiMingLogList below.
     */
    public static List<MsgOrdersListDto.MsgOrders> msgOrdersList;
    public static List<MsgQiMingLogDto.MsgQiMingLog> msgQiMingLogList;
    // Birth-time picker: show(TextView) writes the chosen time into that TextView.
    public static TimePickerView pvCustomLunar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, before any step that may reach for the shared context.
        mContext = this;
        // Fresco's Java decoders and memory, so that images also show on hosts without its native code.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .experiment().setNativeCodeDisabled(true)
                .build());
        OneKeyLoginManager.getInstance().init(getApplicationContext(), AppContents.OneKey_APP_ID);
        // The layout is inflated only after Fresco is initialized, because Fresco must be set up
        // before its views are created.
        setContentView(R.layout.activity_main);
        // The picker is built before the first tab is selected, so the forms inside the fragments
        // find pvCustomLunar ready.
        initLunarPicker();

        BottomNavigationView navView = findViewById(R.id.nav_view);
        // Every selection builds a new fragment and replaces the current one, so a tab's screen
        // state is not kept when the user switches away and back.
        navView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                Fragment fragment;
                if (item.getItemId() == R.id.navigation_qiming) {
                    fragment = new QiMingFragment();
                } else if (item.getItemId() == R.id.navigation_jieming) {
                    fragment = new JieMingFragment();
                } else {
                    fragment = new MyFragment();
                }
                getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment, fragment).commit();
                // Returning true marks the tapped item as selected.
                return true;
            }
        });
        // A restored activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            // Selecting the item runs the listener above, which puts QiMingFragment on screen.
            navView.setSelectedItemId(R.id.navigation_qiming);
        }

        // These three calls run on every creation of the activity, including recreation after a
        // configuration change.
        OkHttpUtils.getInstance().SendDeviceInfoRequest(AppContents.Platform);
        UserUtils.RefreshUserStatus();
        UserUtils.GetCollectList();
    }

    // 是否已收藏该名字
    public static boolean CollectStatus(String name) {
        // A linear scan comparing names with equals; an empty list gives false. Example: with
        // favourites A and B, CollectStatus("B") returns true at the second entry, and
        // CollectStatus("C") returns false after checking both.
        for (MsgMingDto.MsgData.MsgMing ming : msgCollectList) {
            if (ming.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    // 出生时间选择器：年月日时
    private void initLunarPicker() {
        // The select callback formats the chosen date as a 16-character yyyy-MM-dd HH:mm text and
        // casts the view passed to show into a TextView, so show must be given a TextView.
        // setType's six flags stand for year, month, day, hour, minute and second. The wheels
        // therefore run from year to hour, and the minutes in the text come from the picked Date
        // rather than from a wheel.
        pvCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                ((TextView) v).setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date));
            }
        }).setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
            @Override
            public void customLayout(View v) {
                PickerviewCustomLunarBinding picker = PickerviewCustomLunarBinding.bind(v);
                picker.tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData is what calls onTimeSelect. dismiss alone, as the cancel
                        // button below does, leaves the TextView unchanged.
                        pvCustomLunar.returnData();
                        pvCustomLunar.dismiss();
                    }
                });
                picker.ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvCustomLunar.dismiss();
                    }
                });
                // 公历 / 农历: solar or lunar wheels
                View.OnClickListener calendar = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only lv_calendar1 switches to lunar wheels; the other button,
                        // lv_calendar0, switches back to solar.
                        pvCustomLunar.setLunarCalendar(v.getId() == R.id.lv_calendar1);
                    }
                };
                picker.lvCalendar0.setOnClickListener(calendar);
                picker.lvCalendar1.setOnClickListener(calendar);
            }
        }).setType(new boolean[]{true, true, true, true, false, false}).build();
    }
}
