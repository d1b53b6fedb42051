/*
 * Shows one name's analysis in four swipeable tabs. onCreate reads the name and the list type from
 * the intent, adds four tabs and creates one fragment per tab with that same pair, so each tab
 * finds the name in the list the type points to on its own. Tabs and fragments are added in the
 * same order and matched by index. Two listeners keep the pager and the tabs in step.
 */
package com.jalvevel.kxqimings;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalvevel.kxqimings.ui.qiming.Fragment_MingZiJieShao_Tab0;
import com.jalvevel.kxqimings.ui.qiming.Fragment_MingZiJieShao_Tab1;
import com.jalvevel.kxqimings.ui.qiming.Fragment_MingZiJieShao_Tab2;
import com.jalvevel.kxqimings.ui.qiming.Fragment_MingZiJieShao_Tab3;
import com.jalvevel.kxqimings.utils.BaseMainAdapter;
import com.jalvevel.kxqimings.utils.StatusBarUtil;

import java.util.ArrayList;

/**
 * Detail screen of one name with four tabs. Extras: "name", and "type" (general, vip or collect)
 * telling which list the tabs look the name up in.
 */
public class MingZiJieShaoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ming_zi_jie_shao);
        setToolBar();

        // getStringExtra gives null for a missing extra. Neither value is checked here, so a
        // missing one reaches every tab as null.
        String name = getIntent().getStringExtra("name");
        // CollectActivity passes "collect" here.
        String type = getIntent().getStringExtra("type");

        // The translucent-status flag only exists from KitKat on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        StatusBarUtil.setStatusBarMode(MingZiJieShaoActivity.this, true, R.color.white);

        TabLayout tabLayout = findViewById(R.id.lv_tab);
        ViewPager viewPager = findViewById(R.id.lv_pager);

        tabLayout.addTab(tabLayout.newTab().setText("名字解析"));
        tabLayout.addTab(tabLayout.newTab().setText("字义解析"));
        tabLayout.addTab(tabLayout.newTab().setText("五格分析"));
        // Four tabs here need four fragments below; a mismatch would leave a tab without a page or
        // a page without a tab.
        tabLayout.addTab(tabLayout.newTab().setText("生肖分析"));

        //添加fragment
        ArrayList tabFragmentList = new ArrayList();
        // Every fragment gets the identical name and type pair.
        tabFragmentList.add(Fragment_MingZiJieShao_Tab0.newInstance(name, type));
        tabFragmentList.add(Fragment_MingZiJieShao_Tab1.newInstance(name, type));
        tabFragmentList.add(Fragment_MingZiJieShao_Tab2.newInstance(name, type));
        tabFragmentList.add(Fragment_MingZiJieShao_Tab3.newInstance(name, type));

        //设置ViewPager的适配器，并让页面与Tab互相跟随
        viewPager.setAdapter(new BaseMainAdapter(getSupportFragmentManager(), tabFragmentList));
        // Swiping selects the tab, and the next line makes tapping a tab turn the page.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    // 标题栏样式设置
    private void setToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView lv_toolbartitle = findViewById(R.id.lv_toolbartitle);
        lv_toolbartitle.setText("名字详解");
        // This comes before the getSupportActionBar calls so that they act on this toolbar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
