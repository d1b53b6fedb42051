/*
 * Checks the first screen after launch: the bottom navigation holds 起名, 解名 and 我的 in that order,
 * and the host shows QiMingFragment. It also checks that the device report sent at start reaches
 * the server, which is polled for because it arrives asynchronously.
 */
package com.jalvevel.kxqimings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Menu;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvevel.kxqimings.ui.qiming.QiMingFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTestBase {

    @Test
    public void startShowsThreeTabsWithNamingFirst() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu menu = ((BottomNavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        assertEquals(3, menu.size());
        assertEquals("起名", menu.getItem(0).getTitle().toString());
        assertEquals("解名", menu.getItem(1).getTitle().toString());
        assertEquals("我的", menu.getItem(2).getTitle().toString());
        // findFragmentById on the nav host returns the page that is showing.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                instanceof QiMingFragment);
        // The device report that MainActivity starts reaches the server.
        waitFor(() -> !server.deviceReports().isEmpty());
    }
}
