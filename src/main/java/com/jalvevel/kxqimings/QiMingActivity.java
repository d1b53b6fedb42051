/*
 * Shows naming results in three tabs (analysis, small names and big names), each backed by a
 * fragment in a ViewPager. Tabs and pages are kept in step both ways: swiping selects the matching
 * tab, and selecting a tab moves the pager. The "tabitem" extra chooses the starting tab, default
 * 0. The third tab uses a custom view with a badge image that is hidden once that tab is selected.
 */
package com.jalvevel.kxqimings;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalvevel.kxqimings.bean.MsgMingDto;
import com.jalvevel.kxqimings.ui.qiming.Fragment_QiMing_Tab0;
import com.jalvevel.kxqimings.ui.qiming.Fragment_QiMing_Tab1;
import com.jalvevel.kxqimings.ui.qiming.Fragment_QiMing_Tab2;
import com.jalvevel.kxqimings.utils.BadgeView;
import com.jalvevel.kxqimings.utils.BaseMainAdapter;
import com.jalvevel.kxqimings.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class QiMingActivity extends AppCompatActivity {

    private List<String> mPageTitleList = new ArrayList<>();
    /**
     * Fragments are added in the same order as the tabs, so a tab's position is also its page
     * index in the adapter.
     */
    private ArrayList tabFragmentList = new ArrayList();   //存放fragment数据
    private List<Integer> mBadgeCountList = new ArrayList<>();// 右上角小红点数字
    // Tab按钮
    TabLayout tabLayout = null;
    // 小红点视图
    private List<BadgeView> mBadgeViews = null;
    // 分阶段显示ViewPager
    ViewPager viewPager = null;
    // -----------------------------------用户参数------------------------------------
    // 初始选中的Tab
    public static int tabitem;
    public static String PayOrdersId;
    public static List<MsgMingDto.MsgData.MsgMing> msgMingsVIPList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qi_ming);
        setToolBar();

        tabitem = getIntent().getIntExtra("tabitem",0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        StatusBarUtil.setStatusBarMode(QiMingActivity.this, true, R.color.white);

        tabLayout = findViewById(R.id.lv_tab);
        viewPager = findViewById(R.id.lv_pager);

        // Tabs are added unselected so that only the explicit select below picks the starting tab.
        tabLayout.addTab(tabLayout.newTab().setText("资料分析"),false);
        tabLayout.addTab(tabLayout.newTab().setText("小吉名"),false);
        tabLayout.addTab(tabLayout.newTab().setText("大吉名"),false);

        //添加fragment
        tabFragmentList.add(Fragment_QiMing_Tab0.newInstance("资料分析"));
        tabFragmentList.add(Fragment_QiMing_Tab1.newInstance("小吉名"));
        tabFragmentList.add(Fragment_QiMing_Tab2.newInstance("大吉名"));

        // The custom layout replaces the tab's default look, so its title text is copied from the
        // tab by hand.
        TabLayout.Tab tabItem2 = tabLayout.getTabAt(2);
        if (tabItem2.getCustomView() == null) {
            tabItem2.setCustomView(R.layout.tab_layout_item);
        }
        TextView Tab2_title = tabItem2.getCustomView().findViewById(R.id.tab_title); //设置文字
        Tab2_title.setText(tabItem2.getText());
        // This select runs before the tab listener is attached, so it neither hides the badge nor
        // moves the pager; setCurrentItem below aligns the page instead.
        tabLayout.getTabAt(tabitem).select();

        //设置ViewPager的适配器
        BaseMainAdapter adapter = new BaseMainAdapter(getSupportFragmentManager(),tabFragmentList);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(tabitem);
        // A limit of 1 keeps the neighbouring pages alive, so from the middle tab all three
        // fragments stay loaded.
        viewPager.setOffscreenPageLimit(1);
        // A swipe selects the tab, and the tab listener then sets the same page again, which
        // leaves the pager where it is.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // The badge is hidden the first time the third tab is selected, by tap or swipe,
                // and stays hidden for this screen.
                if (tab.getPosition() == 2){
                    ImageView Tab2_badged = tab.getCustomView().findViewById(R.id.tab_badged);
                    Tab2_badged.setVisibility(View.GONE);
                }
                viewPager.setCurrentItem(position);
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
    // 标题栏样式设置
    private void setToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView lv_toolbartitle = findViewById(R.id.lv_toolbartitle);
        lv_toolbartitle.setText("起名");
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
