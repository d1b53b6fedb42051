/*
 * Shows the user's orders in two tabs, unpaid first and paid second. Each tab's fragment is
 * created with the same title its tab shows. Tab i is paired with page i purely by insertion
 * order, and the pager and tabs follow each other through two listeners. The order status in
 * MainActivity.msgOrdersList decides which tab an order belongs to.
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
import com.jalvevel.kxqimings.ui.orders.Fragment_Orders_Tab0;
import com.jalvevel.kxqimings.ui.orders.Fragment_Orders_Tab1;
import com.jalvevel.kxqimings.utils.BaseMainAdapter;
import com.jalvevel.kxqimings.utils.StatusBarUtil;

import java.util.ArrayList;

/**
 * The user's orders from MainActivity.msgOrdersList in two tabs: unpaid (status 0) and paid
 * (status 1).
 */
public class OrdersActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orders);
        setToolBar();

        // The translucent-status flag exists from KitKat on, so earlier versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        StatusBarUtil.setStatusBarMode(OrdersActivity.this, true, R.color.white);

        TabLayout tabLayout = findViewById(R.id.lv_tab);
        ViewPager viewPager = findViewById(R.id.lv_pager);

        tabLayout.addTab(tabLayout.newTab().setText("待支付"));
        tabLayout.addTab(tabLayout.newTab().setText("已支付"));

        //添加fragment
        ArrayList tabFragmentList = new ArrayList();
        // The title string given here matches the tab text above, so keep both in step when
        // renaming a tab.
        tabFragmentList.add(Fragment_Orders_Tab0.newInstance("待支付"));
        tabFragmentList.add(Fragment_Orders_Tab1.newInstance("已支付"));

        //设置ViewPager的适配器，并让页面与Tab互相跟随
        viewPager.setAdapter(new BaseMainAdapter(getSupportFragmentManager(), tabFragmentList));
        // Swiping selects the tab, and the next listener turns the page when a tab is tapped.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    // 标题栏样式设置
    private void setToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView lv_toolbartitle = findViewById(R.id.lv_toolbartitle);
        lv_toolbartitle.setText("我的订单");
        // This must run before getSupportActionBar, or that call would not return this toolbar's
        // bar.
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
