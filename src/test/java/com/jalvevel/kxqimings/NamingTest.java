/*
 * Covers the 起名 flow. submit fills the surname, can pick a birth time from the picker dialog, and
 * taps 起名 on one MainActivity kept in main; result then waits for QiMingActivity's start and
 * builds it. The names come back in MainActivity.MsgMing, the static copy of the server's answer,
 * which the tests use as expected values for grids, cards and detail pages. grid selects a tab and
 * returns that page's GridView, and cardName joins the characters row of one card.
 */
package com.jalvevel.kxqimings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.contrarywind.view.WheelView;
import com.google.android.material.tabs.TabLayout;
import com.jalvevel.kxqimings.bean.MsgMingDto;
import com.jalvevel.kxqimings.bean.MsgMingDto.MsgData.MsgMing;
import com.jalvevel.kxqimings.ui.qiming.Fragment_MingZiJieShao_Tab0;
import com.jalvevel.kxqimings.ui.qiming.Fragment_MingZiJieShao_Tab1;
import com.jalvevel.kxqimings.ui.qiming.Fragment_MingZiJieShao_Tab2;
import com.jalvevel.kxqimings.ui.qiming.Fragment_MingZiJieShao_Tab3;
import com.jalvevel.kxqimings.ui.qiming.Fragment_QiMing_Tab1;
import com.jalvevel.kxqimings.ui.qiming.Fragment_QiMing_Tab2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class NamingTest extends AppTestBase {
    /**
     * Null at the start of each test; submit creates the activity only then, so later calls within
     * one test share the same form.
     */
    private MainActivity main;

    /** Types the surname into the naming form (on a new MainActivity if none), picks a birth time if asked, taps 起名. */
    private void submit(String xing, boolean pickTime) {
        if (main == null) {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
        }
        ((EditText) main.findViewById(R.id.lv_xing)).setText(xing);
        if (pickTime) {
            main.findViewById(R.id.data_time_tv).performClick();
            // Closing the picker with 完成 untouched writes its preset date and time into
            // data_time_tv.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        }
        main.findViewById(R.id.lv_btn).performClick();
    }

    /** A naming through the form, and the result screen it opens. */
    private QiMingActivity result(String xing) {
        submit(xing, true);
        // Polling with peek keeps the intent in the queue for the getNextStartedActivity call that
        // follows.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(QiMingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static GridView grid(QiMingActivity result, int tab, Class<? extends Fragment> type) {
        ((TabLayout) result.findViewById(R.id.lv_tab)).getTabAt(tab).select();
        return pageView(result, type).findViewById(R.id.gridView);
    }

    /** The characters row of a name card. */
    private static String cardName(View card) {
        // Each cell of row 1 holds one character, so joining the cells in order gives the full
        // name.
        TableRow row = (TableRow) ((TableLayout) card.findViewById(R.id.table1)).getChildAt(1);
        StringBuilder name = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) {
            name.append(((TextView) row.getChildAt(i)).getText());
        }
        return name.toString();
    }

    @Test
    public void namingOpensResultWithNamesFromServer() {
        QiMingActivity result = result("李");
        String csdate = text(main.getWindow().getDecorView(), R.id.data_time_tv);
        // The picker's value has the form yyyy-MM-dd HH:mm, and the answer's csdate must equal it.
        assertTrue(csdate, csdate.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        MsgMingDto.MsgData data = MainActivity.MsgMing.getData();
        assertEquals("李", data.getQi().getXing());
        assertEquals(csdate, data.getQi().getCsdate());
        TabLayout tabs = result.findViewById(R.id.lv_tab);
        assertEquals(3, tabs.getTabCount());
        // Tab 1 is 小吉名, whose grid holds every name of the answer, one card each.
        assertEquals("小吉名", tabs.getTabAt(1).getText().toString());
        GridView grid = grid(result, 1, Fragment_QiMing_Tab1.class);
        assertFalse(data.getMing().isEmpty());
        assertEquals(data.getMing().size(), grid.getAdapter().getCount());
        // The first card matches the first name in the answer and begins with the surname.
        assertEquals(data.getMing().get(0).getName(), cardName(grid.getChildAt(0)));
        assertTrue(cardName(grid.getChildAt(0)).startsWith("李"));
    }

    @Test
    public void tappedNameOpensDetailWithFourTabs() {
        QiMingActivity result = result("王");
        GridView grid = grid(result, 1, Fragment_QiMing_Tab1.class);
        MsgMing first = MainActivity.MsgMing.getData().getMing().get(0);
        // performItemClick runs the grid's item listener as a tap would, and the intent carries
        // the tapped name as its name extra.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent intent = shadowOf(result).getNextStartedActivity();
        assertEquals(first.getName(), intent.getStringExtra("name"));
        MingZiJieShaoActivity detail = Robolectric.buildActivity(MingZiJieShaoActivity.class, intent).setup().get();
        TabLayout tabs = detail.findViewById(R.id.lv_tab);
        assertEquals(4, tabs.getTabCount());
        List<Class<? extends Fragment>> pages = List.of(Fragment_MingZiJieShao_Tab0.class,
                Fragment_MingZiJieShao_Tab1.class, Fragment_MingZiJieShao_Tab2.class, Fragment_MingZiJieShao_Tab3.class);
        for (int i = 0; i < 4; i++) {
            tabs.getTabAt(i).select();
            // All four detail pages show the same score, the chosen name's fengsu.
            assertEquals(String.valueOf(first.getFengsu()), text(pageView(detail, pages.get(i)), R.id.lv_feng));
        }
        // The 天格 heading takes its number from the name's first tldge entry.
        assertEquals("天格分析[" + first.getTldge().get(0).getNum() + "]",
                text(pageView(detail, Fragment_MingZiJieShao_Tab2.class), R.id.lv_tldge_0));
        // The button leads to 大吉名.
        pageView(detail, Fragment_MingZiJieShao_Tab3.class).findViewById(R.id.lv_djm_btn).performClick();
        // tabitem 2 asks the screen that opens for its third tab.
        assertEquals(2, shadowOf(detail).getNextStartedActivity().getIntExtra("tabitem", 0));
    }

    @Test
    public void favouriteFlipsLabelAndNeedsLogin() throws Exception {
        QiMingActivity result = result("张");
        String name = MainActivity.MsgMing.getData().getMing().get(0).getName();
        TextView label = grid(result, 1, Fragment_QiMing_Tab1.class).getChildAt(0).findViewById(R.id.lv_view_coll);
        assertEquals("收藏", label.getText().toString());
        // Without login the card opens the login screen.
        label.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        // login() saves the account straight into UserInfo, so the same label now sends the
        // favourite request instead of opening the login screen.
        login();
        // The label is a view: it may only change on the main thread.
        List<Thread> changedOn = new ArrayList<>();
        // Records the thread of each text change; the final assertion expects exactly two changes,
        // both on the main thread.
        label.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                changedOn.add(Thread.currentThread());
            }
        });
        // Each tap toggles the favourite through a request, so the label change is polled for.
        label.performClick();
        waitFor(() -> "已收藏".equals(label.getText().toString()));
        // CollectStatus reads MainActivity's favourites list, which must follow the label.
        assertTrue(MainActivity.CollectStatus(name));
        label.performClick();
        waitFor(() -> "收藏".equals(label.getText().toString()));
        assertFalse(MainActivity.CollectStatus(name));
        assertEquals(List.of(Looper.getMainLooper().getThread(), Looper.getMainLooper().getThread()), changedOn);
    }

    @Test
    public void formErrorsAreToasts() {
        // With a valid surname and no time picked, only the missing birth date is reported; the
        // later calls pick a time, so the surname checks are reached.
        submit("李", false);
        assertEquals("对不起，您还没输入出生日期!", ShadowToast.getTextOfLatestToast());
        submit("", true);
        assertEquals("对不起，您还没输入姓氏!", ShadowToast.getTextOfLatestToast());
        // 欧阳李 has three characters, too many for a surname here.
        submit("欧阳李", true);
        assertEquals("对不起，请正确输入姓氏!", ShadowToast.getTextOfLatestToast());
        submit("Li", true);
        assertEquals("对不起，请输入汉字姓氏!", ShadowToast.getTextOfLatestToast());
        // A surname the server does not know.
        submit("钱", true);
        // Only the server can tell that the surname is unknown, so its toast comes later and is
        // waited for.
        waitFor(() -> "对不起，您输入的姓氏不存在！".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void detailShowsScoreLevelAtItsEdges() {
        result("陈");
        MsgMing ming = MainActivity.MsgMing.getData().getMing().get(0);
        // Each pair of scores straddles a band edge: 59 and 60 move 差 to 合格, 69 and 70 合格 to 优, 79
        // and 80 优 to 吉, and 89 and 90 吉 to 大吉.
        int[] scores = {59, 60, 69, 70, 79, 80, 89, 90};
        String[] levels = {"差", "合格", "合格", "优", "优", "吉", "吉", "大吉"};
        for (int i = 0; i < scores.length; i++) {
            // The detail screen rates the name held in MainActivity.MsgMing, so changing the score
            // there changes what each newly built detail screen shows.
            ming.setFengsu(scores[i]);
            Intent intent = new Intent().putExtra("name", ming.getName()).putExtra("type", "general");
            MingZiJieShaoActivity detail = Robolectric.buildActivity(MingZiJieShaoActivity.class, intent).setup().get();
            assertEquals("[" + levels[i] + "]", text(pageView(detail, Fragment_MingZiJieShao_Tab0.class), R.id.lv_info_title_fengsu));
        }
    }

    @Test
    public void bigNamesShowPayOptionsUntilPaid() {
        QiMingActivity unpaid = result("刘");
        // Selecting tab 2 creates that page; without payment it shows the pay options and hides
        // its grid.
        grid(unpaid, 2, Fragment_QiMing_Tab2.class);
        View tab = pageView(unpaid, Fragment_QiMing_Tab2.class);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.lv_PayLayout).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.gridView).getVisibility());
        // isShown requires the view and all of its ancestors to be visible, so all three options
        // must really appear.
        for (int id : new int[]{R.id.pay_1, R.id.pay_2, R.id.pay_3}) {
            assertTrue(tab.findViewById(id).isShown());
        }
    }

    @Test
    public void lunarBirthTimeFillsTheFormWithItsSolarDate() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.data_time_tv).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // lv_calendar1 switches the picker to the lunar calendar before the wheels are set.
        picker.findViewById(R.id.lv_calendar1).performClick();
        // lunar 1990 四月廿三 (1990 has a leap fifth month, after this one), 8 o'clock
        ((WheelView) picker.findViewById(R.id.year)).setCurrentItem(1990 - 1900);
        ((WheelView) picker.findViewById(R.id.month)).setCurrentItem(3);
        ((WheelView) picker.findViewById(R.id.day)).setCurrentItem(22);
        ((WheelView) picker.findViewById(R.id.hour)).setCurrentItem(8);
        picker.findViewById(R.id.tv_finish).performClick();
        String csdate = text(main.getWindow().getDecorView(), R.id.data_time_tv);
        // The field shows the solar date that matches the chosen lunar day, in yyyy-MM-dd form,
        // and keeps the hour 08.
        assertTrue(csdate, csdate.startsWith("1990-05-17 08:"));
    }
}
