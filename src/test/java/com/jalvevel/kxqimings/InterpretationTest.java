/*
 * Exercises the 解名 form on MainActivity. fill sets the surname and given name, a tap on lv_btn
 * sends the form, and a valid form opens JiMingActivity. Its three pager pages are checked against
 * MainActivity.MsgJiMing, the static result the request leaves behind. The second test feeds
 * invalid pairs through the same form and checks that each gives its toast and that no dialog
 * appears and no activity starts.
 */
package com.jalvevel.kxqimings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvevel.kxqimings.ui.jieming.Fragment_JiMingZiJieShao_Tab0;
import com.jalvevel.kxqimings.ui.jieming.Fragment_JiMingZiJieShao_Tab1;
import com.jalvevel.kxqimings.ui.jieming.Fragment_JiMingZiJieShao_Tab2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class InterpretationTest extends AppTestBase {

    /**
     * Set by openForm; the tests read started activities from it.
     */
    private MainActivity main;

    /** MainActivity on its 解名 tab; returns the form's view. */
    private View openForm() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_jieming);
        shadowOf(Looper.getMainLooper()).idle();
        // nav_host_fragment holds the page of the selected tab, so its view is the 解名 form.
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getView();
    }

    private static void fill(View form, String xing, String name) {
        ((EditText) form.findViewById(R.id.lv_edit_xing)).setText(xing);
        ((EditText) form.findViewById(R.id.lv_edit_name)).setText(name);
    }

    @Test
    public void fullNameShowsItsAnalysisInThreeTabs() {
        View form = openForm();
        fill(form, "张", "浩宇");
        // sex_1 is the choice that must later read 女 on the first tab.
        form.findViewById(R.id.sex_1).performClick();
        TextView date = form.findViewById(R.id.data_time_tv);
        date.performClick();
        // Tapping 完成 without moving the wheels accepts the picker's preset time.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        // The field must hold a full date and time once the picker closes; 12 characters is the
        // floor the test sets.
        assertTrue(date.getText().length() >= 12);
        form.findViewById(R.id.lv_btn).performClick();
        // The request runs in the background; peek leaves the intent queued for the
        // getNextStartedActivity call below.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(JiMingActivity.class.getName(), next.getComponent().getClassName());

        JiMingActivity result = Robolectric.buildActivity(JiMingActivity.class, next).setup().get();
        // The expected score comes from the static result rather than a fixed number, since the
        // server computes it.
        String score = String.valueOf(MainActivity.MsgJiMing.getMing().getFengsu());
        View tab0 = pageView(result, Fragment_JiMingZiJieShao_Tab0.class);
        // Row 1 of the table holds one cell per character, so 张, 浩 and 宇 give three cells.
        TableRow names = (TableRow) ((TableLayout) tab0.findViewById(R.id.lv_table)).getChildAt(1);
        assertEquals(3, names.getChildCount());
        assertEquals("张", ((TextView) names.getChildAt(0)).getText().toString());
        assertEquals("宇", ((TextView) names.getChildAt(2)).getText().toString());
        assertEquals(score, text(tab0, R.id.lv_feng));
        assertEquals("女", text(tab0, R.id.lv_sex));
        assertEquals(date.getText().toString(), text(tab0, R.id.lv_date));
        // strokes 张11 浩11 宇6: 天格 12, 人格 22, 地格 17, 外格 7, 总格 28
        assertTrue(text(tab0, R.id.lv_tangge).startsWith("天格 12("));
        assertTrue(text(tab0, R.id.lv_zhongge).startsWith("总格 28("));

        ViewPager pager = result.findViewById(R.id.lv_pager);
        // Each page switch needs an idle so the pager creates the fragment before pageView looks
        // for it.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        View tab1 = pageView(result, Fragment_JiMingZiJieShao_Tab1.class);
        assertEquals(score, text(tab1, R.id.lv_feng));
        assertTrue(text(tab1, R.id.lv_content).contains("浩：浩大"));
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        View tab2 = pageView(result, Fragment_JiMingZiJieShao_Tab2.class);
        assertEquals(score, text(tab2, R.id.lv_feng));
        // Tab 2's headings carry the 人格, 地格 and 外格 numbers worked out above.
        assertEquals("人格分析[22]", text(tab2, R.id.lv_tldge_1));
        assertEquals("地格分析[17]", text(tab2, R.id.lv_tldge_2));
        assertEquals("外格分析[7]", text(tab2, R.id.lv_tldge_3));
        assertTrue(text(tab2, R.id.lv_content_4).contains("总格28"));

        // 起名 goes back to the naming form
        tab2.findViewById(R.id.lv_qiming_btn).performClick();
        // 起名 starts MainActivity and finishes the result screen.
        assertEquals(MainActivity.class.getName(),
                shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertTrue(result.isFinishing());
    }

    @Test
    public void formErrorsAreToastsAndSendNothing() {
        View form = openForm();
        // Each row is a surname, a given name and the expected toast; a three-character surname or
        // given name is refused, Latin letters in either field are refused, and the last row has
        // valid names but no birth date.
        String[][] cases = {
                {"", "浩宇", "对不起，您还没输入姓氏!"},
                {"欧阳张", "浩宇", "对不起，请正确输入姓氏!"},
                {"张", "", "对不起，您还没输入名字!"},
                {"张", "浩宇轩", "对不起，请正确输入名字!"},
                {"张", "浩a", "对不起，请输入汉字姓氏和名字!"},
                {"Z", "浩宇", "对不起，请输入汉字姓氏和名字!"},
                {"张", "浩宇", "对不起，您还没输入出生日期!"},
        };
        // The same form is reused, so each case overwrites both fields before the tap.
        for (String[] c : cases) {
            fill(form, c[0], c[1]);
            form.findViewById(R.id.lv_btn).performClick();
            // The message names the input, so a wrong toast shows which case failed.
            assertEquals(c[0] + c[1], c[2], ShadowToast.getTextOfLatestToast());
        }
        // No dialog ever appeared and no activity started, so none of the cases reached a request.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
