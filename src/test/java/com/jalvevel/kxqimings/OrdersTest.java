/*
 * These tests drive the orders, favourites and naming-log screens through Robolectric, with
 * requests going through OkHttpUtils to the server that AppTestBase provides. The base class's
 * server helpers (orderIds, markPaid) then check what the server holds. The screens share state
 * through statics: naming puts its parsed reply in MainActivity.MsgMing, and favourites land in
 * MainActivity.msgCollectList, so each test sets MsgMing before the screen that reads it. A test
 * calls login first, since uid feeds every server check, and calls start before any helper that
 * uses main. Started activities are never launched by Robolectric itself: started pulls the
 * intent, and the test builds that activity from it.
 */
package com.jalvevel.kxqimings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvevel.kxqimings.bean.MsgMingDto;
import com.jalvevel.kxqimings.bean.MsgOrdersListDto;
import com.jalvevel.kxqimings.ui.my.MingCollectItemAdapter;
import com.jalvevel.kxqimings.ui.my.QiMingLogItemAdapter;
import com.jalvevel.kxqimings.ui.orders.Fragment_Orders_Tab0;
import com.jalvevel.kxqimings.ui.orders.Fragment_Orders_Tab1;
import com.jalvevel.kxqimings.ui.orders.OrdersItemAdapter;
import com.jalvevel.kxqimings.ui.qiming.Fragment_MingZiJieShao_Tab3;
import com.jalvevel.kxqimings.ui.qiming.Fragment_QiMing_Tab2;
import com.jalvevel.kxqimings.ui.qiming.HomeAdapter;
import com.jalvevel.kxqimings.ui.qiming.VipMingAdapter;
import com.jalvevel.kxqimings.utils.OkHttpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class OrdersTest extends AppTestBase {

    /**
     * Every WeChat payment in these tests ends with this toast, because no WeChat client is
     * installed under Robolectric.
     */
    private static final String NO_WECHAT = "支付失败>2 您的设备未安装微信客户端";

    /**
     * Set by start and used by openOrders and the bottom navigation; it is null until start runs.
     */
    private MainActivity main;
    /**
     * Set by login at the top of each test that needs it; orderFromBigNames counts orders under
     * it, so it must be set first.
     */
    private String uid;

    private void start() {
        // setup takes the activity through create, start and resume, so its views exist as soon as
        // this returns.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** A naming as the naming form sends it; the result is left in MainActivity.MsgMing. */
    private static void naming(String xing, String csdate) throws Exception {
        // The reply is the raw JSON string; fastjson maps it onto MsgMingDto, and the assignment
        // replaces whatever an earlier test or screen left in the static field.
        String json = OkHttpUtils.getInstance().SendPost("api/acsffsmqiming/qiming", new FormBody.Builder()
                .add("xing", xing).add("sex", "1").add("csdate", csdate).add("geshu", "3")
                .add("deviceId", DeviceUtils.getUniqueDeviceId()).build());
        MainActivity.MsgMing = JSONObject.parseObject(json, MsgMingDto.class);
    }

    /** The next started activity of that class (others started on the way are skipped). */
    private static Intent started(Class<?> type) {
        // A one-element array lets the lambda hand the intent out, because a lambda may only
        // capture effectively final locals.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i;
            // Every intent popped here is gone from the queue, so an intent of another class
            // started on the way cannot be found by a later call.
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent().getClassName().equals(type.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            // The queue ran dry without a match; false leaves the condition unmet for waitFor.
            return false;
        });
        return found[0];
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, for example the fragment switch that a
        // bottom-navigation selection posts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void toast(String text) {
        // Only the latest toast is compared, so an equal toast left from earlier satisfies it at
        // once; payingAgain resets ShadowToast for that reason.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** 大吉名's first pay option, paid by WeChat (which is missing here); returns the new order's id. */
    private String orderFromBigNames() throws Exception {
        // The naming must come first, so that MainActivity.MsgMing holds a result when the result
        // screen is built below.
        naming("李", "2020-05-06 07:30");
        // The tabitem extra is 2, and pageView below then looks for Fragment_QiMing_Tab2 on that
        // screen.
        QiMingActivity result = Robolectric.buildActivity(QiMingActivity.class,
                new Intent(main, QiMingActivity.class).putExtra("tabitem", 2)).setup().get();
        pageView(result, Fragment_QiMing_Tab2.class).findViewById(R.id.pay_1).performClick();
        // Building from the started intent gives PayActivity exactly the extras that the pay_1
        // click put in.
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, started(PayActivity.class)).setup().get();
        assertEquals("¥9.90", ((TextView) pay.findViewById(R.id.lv_goods_money)).getText().toString());
        // Counting before the click proves that the pay button creates exactly one order even
        // though the payment itself fails.
        int before = server.orderIds(uid).size();
        pay.findViewById(R.id.lv_paybtn).performClick();
        toast(NO_WECHAT);
        List<String> ids = server.orderIds(uid);
        assertEquals(before + 1, ids.size());
        // The newest order is taken to be the last id that orderIds returns.
        return ids.get(ids.size() - 1);
    }

    /** My -> 我的订单. */
    private OrdersActivity openOrders() {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_my);
        // Idling lets the My fragment's views exist before lv_orders is looked up on main.
        idle();
        main.findViewById(R.id.lv_orders).performClick();
        // Each call builds a fresh OrdersActivity, so its lists show the server's orders as of
        // that moment.
        return Robolectric.buildActivity(OrdersActivity.class, started(OrdersActivity.class)).setup().get();
    }

    private static View row(View page, int position) {
        ListView list = page.findViewById(R.id.lv_orders_list);
        // Passing no view to reuse makes the adapter bind a new row, and clicks on it run the same
        // listeners as a row on screen.
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * This presses the positive button of the latest dialog, so it must directly follow the click
     * that opened the confirmation.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void orderFromBigNamesIsUnpaidAndCanBeCancelled() throws Exception {
        uid = login();
        start();
        String oid = orderFromBigNames();
        View unpaid = pageView(openOrders(), Fragment_Orders_Tab0.class);
        ListView list = unpaid.findViewById(R.id.lv_orders_list);
        assertEquals(1, list.getAdapter().getCount());
        View row = row(unpaid, 0);
        assertEquals(oid, ((TextView) row.findViewById(R.id.lv_title)).getText().toString());
        assertEquals("应付金额：¥9.90", ((TextView) row.findViewById(R.id.lv_money)).getText().toString());
        // An unpaid row hides its naming button.
        assertEquals(View.GONE, row.findViewById(R.id.lv_btn_qiming).getVisibility());

        // two more orders (listed first); a second cancel from a row bound before the first one went
        for (int i = 0; i < 2; i++) {
            // These orders are created straight through the API, with no payment attempt.
            OkHttpUtils.getInstance().SendPost("api/acsffsmorders/create", new FormBody.Builder().add("uid", uid)
                    .add("xing", "李").add("sex", "1").add("csdate", "2020-05-06 07:30").add("geshu", "3")
                    .add("paytype", "1").add("goodsId", "qiming_1").build());
        }
        View again = pageView(openOrders(), Fragment_Orders_Tab0.class);
        ListView orders = again.findViewById(R.id.lv_orders_list);
        assertEquals(3, orders.getAdapter().getCount());
        // Rows 0, 1 and 2 are bound now; after row 1 is cancelled only two remain, so this view is
        // stale, and its cancel must still remove its own order, thirdOid.
        View third = row(again, 2);
        String thirdOid = ((TextView) third.findViewById(R.id.lv_title)).getText().toString();
        row(again, 1).findViewById(R.id.lv_btn_cancel).performClick();
        confirm();
        waitFor(() -> orders.getAdapter().getCount() == 2);
        third.findViewById(R.id.lv_btn_cancel).performClick();
        confirm();
        waitFor(() -> orders.getAdapter().getCount() == 1 && !server.orderIds(uid).contains(thirdOid));
        // The one row left must be the server's only order, the one that neither cancel touched.
        assertEquals(server.orderIds(uid),
                List.of(((MsgOrdersListDto.MsgOrders) orders.getAdapter().getItem(0)).getOid()));
        // Row 0 is bound again after the list shrank, so it reflects the current list.
        row(again, 0).findViewById(R.id.lv_btn_cancel).performClick();
        confirm();
        waitFor(() -> orders.getAdapter().getCount() == 0);
        assertTrue(server.orderIds(uid).isEmpty());
    }

    @Test
    public void paidOrderShowsInPaidTabAndOpensItsNames() throws Exception {
        uid = login();
        start();
        // markPaid returns true when the server changed the order's state, and the assertion
        // requires that.
        assertTrue(server.markPaid(orderFromBigNames()));
        OrdersActivity orders = openOrders();
        ((ViewPager) orders.findViewById(R.id.lv_pager)).setCurrentItem(1);
        // Page 1 of the pager is the paid tab; idling lets its fragment load before pageView looks
        // it up.
        idle();
        // The paid order has left the unpaid list.
        assertEquals(0, ((ListView) pageView(orders, Fragment_Orders_Tab0.class).findViewById(R.id.lv_orders_list))
                .getAdapter().getCount());
        View row = row(pageView(orders, Fragment_Orders_Tab1.class), 0);
        assertEquals(View.GONE, row.findViewById(R.id.lv_btn_pay).getVisibility());
        // Resetting the status to 0 means the 1 checked below can only come from the naming
        // button.
        MainActivity.MsgMing.getData().setStatus(0);
        row.findViewById(R.id.lv_btn_qiming).performClick();
        QiMingActivity result = Robolectric.buildActivity(QiMingActivity.class, started(QiMingActivity.class))
                .setup().get();
        assertEquals(1, MainActivity.MsgMing.getData().getStatus());
        ((ViewPager) result.findViewById(R.id.lv_pager)).setCurrentItem(2);
        // Page 2 holds the big-names tab.
        idle();
        View big = pageView(result, Fragment_QiMing_Tab2.class);
        // The pay layout stays hidden now that the naming data says it is paid.
        assertEquals(View.GONE, big.findViewById(R.id.lv_PayLayout).getVisibility());
        GridView grid = big.findViewById(R.id.gridView);
        assertEquals(10, grid.getAdapter().getCount());
        // A paid name favourited keeps its score.
        TextView label = grid.getChildAt(0).findViewById(R.id.lv_view_coll);
        // getChildAt works here only because setup and idle have already laid the grid out.
        label.performClick();
        waitFor(() -> "已收藏".equals(label.getText().toString()));
        // The favourite saved from a paid name carries the same fengsu score as the first VIP
        // name.
        assertEquals(MainActivity.MsgMing.getData().getVipMing().get(0).getFengsu(),
                MainActivity.msgCollectList.get(0).getFengsu());
    }

    @Test
    public void payingAgainByWeChatWithoutWeChatFailsAndStaysUnpaid() throws Exception {
        uid = login();
        start();
        String oid = orderFromBigNames();
        row(pageView(openOrders(), Fragment_Orders_Tab0.class), 0).findViewById(R.id.lv_btn_pay).performClick();
        Intent again = started(PayActivity.class);
        // The pay intent carries the existing order's oid, so paying again targets that order
        // instead of creating one.
        assertEquals(oid, again.getStringExtra("oid"));
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, again).setup().get();
        // Without the reset, the NO_WECHAT toast from orderFromBigNames would satisfy the wait
        // below at once.
        ShadowToast.reset();
        pay.findViewById(R.id.lv_paybtn).performClick();
        toast(NO_WECHAT);
        MsgOrdersListDto list = JSONObject.parseObject(OkHttpUtils.getInstance()
                .httpGet("api/acsffsmOrders/getlist?uid=" + uid), MsgOrdersListDto.class);
        assertEquals(oid, list.getData().get(0).getOid());
        // The order is still first in the list and keeps status 0 after the failed payment.
        assertEquals(0, list.getData().get(0).getStatus());
    }

    @Test
    public void refusedGoodsCreateAndDeleteAreToasts() throws Exception {
        uid = login();
        start();
        String oid = orderFromBigNames();
        // an order row whose goods the server does not know
        MsgOrdersListDto.MsgOrders unknown = new MsgOrdersListDto.MsgOrders();
        // Only oid and goods are set on this row; the goods value qiming_9 is unknown to the
        // server.
        unknown.setOid(oid);
        unknown.setGoods("qiming_9");
        List<MsgOrdersListDto.MsgOrders> rows = new ArrayList<>();
        rows.add(unknown);
        OrdersItemAdapter adapter = new OrdersItemAdapter(main, rows);
        // A null parent is enough for a row that is only clicked, never attached.
        adapter.getView(0, null, null).findViewById(R.id.lv_btn_pay).performClick();
        toast("商品不存在！");

        // create refused: goods unknown to the server
        PayActivity pay = Robolectric.buildActivity(PayActivity.class,
                new Intent(main, PayActivity.class).putExtra("goods", "qiming_9")).setup().get();
        pay.findViewById(R.id.lv_radio_1).performClick();
        pay.findViewById(R.id.lv_paybtn).performClick();
        toast("商品不存在");
        // A refused create adds no order, so only the one from orderFromBigNames remains.
        assertEquals(1, server.orderIds(uid).size());

        // delete refused: the order was paid while the list was open; the row stays
        View unpaid = pageView(openOrders(), Fragment_Orders_Tab0.class);
        // The order is marked paid after the list loaded, so its row still shows it as unpaid.
        server.markPaid(oid);
        row(unpaid, 0).findViewById(R.id.lv_btn_cancel).performClick();
        confirm();
        toast("取消订单失败");
        // A refused delete leaves the row in the list and the order on the server.
        assertEquals(1, ((ListView) unpaid.findViewById(R.id.lv_orders_list)).getAdapter().getCount());
        assertEquals(1, server.orderIds(uid).size());

        // the names of an order the server does not know
        unknown.setOid("no-such-order");
        // The rows list holds the same object, so the new oid reaches the row that getView binds
        // again.
        adapter.getView(0, null, null).findViewById(R.id.lv_btn_qiming).performClick();
        closesWithToast("读取数据失败");
        waitFor(AppTestBase::noWorkerLooping);
    }

    /** The progress dialog just shown closes once the toast is there. */
    private static void closesWithToast(String text) {
        // Idling first lets the dialog that the click posted exist before it is fetched.
        idle();
        Dialog progress = ShadowDialog.getLatestDialog();
        // The latest dialog must be the progress dialog, so this helper belongs right after the
        // click that shows it.
        assertTrue(progress instanceof ProgressDialog);
        toast(text);
        // The dialog must close after the failure toast, not stay open.
        waitFor(() -> !progress.isShowing());
    }

    @Test
    public void refusedPayAndCancellationCloseTheirDialogs() throws Exception {
        uid = login();
        start();
        String oid = orderFromBigNames();
        // the order is paid while the list is open
        View unpaid = pageView(openOrders(), Fragment_Orders_Tab0.class);
        assertTrue(server.markPaid(oid));
        // The row still offers payment, because the list was loaded before the order was paid.
        row(unpaid, 0).findViewById(R.id.lv_btn_pay).performClick();
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, started(PayActivity.class)).setup().get();
        pay.findViewById(R.id.lv_paybtn).performClick();
        closesWithToast("订单已支付");

        // the account is gone on the server already (cancelled on another device)
        SPUtils.getInstance("UserInfo").put("userId", "unknown-user");
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_my);
        // The stored userId now names an account the server does not know, so the order list below
        // fails to load.
        idle();
        main.findViewById(R.id.lv_orders).performClick();
        closesWithToast("读取数据失败");
        LogoutActivity logout = Robolectric.buildActivity(LogoutActivity.class).setup().get();
        logout.findViewById(R.id.lv_logout_btn).performClick();
        confirm();
        closesWithToast("注销帐号失败");
        // A failed account cancellation leaves LogoutActivity open and keeps the stored userId.
        assertFalse(logout.isFinishing());
        assertEquals("unknown-user", SPUtils.getInstance("UserInfo").getString("userId"));
        waitFor(AppTestBase::noWorkerLooping);
    }

    @Test
    public void favouritesOpenANameBeforeAnyNamingAndRemoveOne() throws Exception {
        uid = login();
        // An empty MsgMingDto means the favourites screen must work with no naming present.
        MainActivity.MsgMing = new MsgMingDto(); // as a start leaves it: no naming yet
        for (String name : new String[]{"张浩宇", "张文博", "张俊杰"}) {
            // The three favourites are added straight through the API, each with a score of 88,
            // before the app starts.
            OkHttpUtils.getInstance().SendPost("api/acsffsmqiming/collect", new FormBody.Builder()
                    .add("guid", uid).add("name", name).add("fengsu", "88").build());
        }
        start();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_my);
        // Idling lets the My fragment's views exist before lv_collect is clicked.
        idle();
        main.findViewById(R.id.lv_collect).performClick();
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class, started(CollectActivity.class))
                .setup().get();
        ListView list = collect.findViewById(R.id.lv_collect_list);
        assertEquals(3, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("88", ((TextView) first.findViewById(R.id.lv_feng)).getText().toString());

        // Clicking position 0 must start the detail screen with that name and the type collect.
        list.performItemClick(first, 0, 0);
        Intent detail = started(MingZiJieShaoActivity.class);
        assertEquals("张浩宇", detail.getStringExtra("name"));
        assertEquals("collect", detail.getStringExtra("type"));
        MingZiJieShaoActivity names = Robolectric.buildActivity(MingZiJieShaoActivity.class, detail).setup().get();
        ((ViewPager) names.findViewById(R.id.lv_pager)).setCurrentItem(3);
        // The page is set to tab 3 before pageView looks up Fragment_MingZiJieShao_Tab3; the score
        // comes from the favourite and the content is empty.
        View zodiac = pageView(names, Fragment_MingZiJieShao_Tab3.class);
        assertEquals("88", text(zodiac, R.id.lv_feng));
        assertEquals("", text(zodiac, R.id.lv_content));

        // This mirrors the first test: row 2 is bound before row 1 is removed, and the stale row
        // must still remove its own name, which leaves only the first one.
        View third = list.getAdapter().getView(2, null, list);
        list.getAdapter().getView(1, null, list).findViewById(R.id.lv_view_coll).performClick();
        waitFor(() -> list.getAdapter().getCount() == 2);
        third.findViewById(R.id.lv_view_coll).performClick();
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("张浩宇", ((MsgMingDto.MsgData.MsgMing) list.getAdapter().getItem(0)).getName());
        // The static msgCollectList shrinks along with the list on screen.
        assertEquals(1, MainActivity.msgCollectList.size());
        assertEquals("张浩宇", MainActivity.msgCollectList.get(0).getName());
    }

    @Test
    public void listsWithoutDataShowNoRows() {
        Context app = RuntimeEnvironment.getApplication();
        // Given a null list, every adapter reports no rows instead of failing.
        assertEquals(0, new OrdersItemAdapter(app, null).getCount());
        assertEquals(0, new MingCollectItemAdapter(app, null).getCount());
        assertEquals(0, new QiMingLogItemAdapter(app, null).getCount());
        assertEquals(0, new HomeAdapter(app, null).getCount());
        assertEquals(0, new VipMingAdapter(app, null).getCount());
    }

    @Test
    public void namingLogListsAndRepeatsANaming() throws Exception {
        // No login is needed here, so uid stays null.
        start();
        String csdate = "2019-03-11 09:15";
        naming("孙", csdate);
        // Clearing MsgMing means the item click below is what must fill it again.
        MainActivity.MsgMing = new MsgMingDto();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_my);
        // Idling lets the My fragment's views exist before lv_qiminglog is clicked.
        idle();
        main.findViewById(R.id.lv_qiminglog).performClick();
        QiMingLogActivity log = Robolectric.buildActivity(QiMingLogActivity.class, started(QiMingLogActivity.class))
                .setup().get();
        ListView list = log.findViewById(R.id.lv_qiminglog_list);
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("孙 男(双名)", ((TextView) first.findViewById(R.id.lv_xing)).getText().toString());
        // The log row shows the birth time exactly as naming sent it.
        assertEquals(csdate, ((TextView) first.findViewById(R.id.lv_csdate)).getText().toString());

        list.performItemClick(first, 0, 0);
        Intent again = started(QiMingActivity.class);
        assertEquals("孙", again.getStringExtra("xing"));
        // Repeating from the log refills MsgMing with the same birth time and a non-empty list of
        // names.
        assertEquals(csdate, MainActivity.MsgMing.getData().getQi().getCsdate());
        assertTrue(MainActivity.MsgMing.getData().getMing().size() > 0);
        waitFor(AppTestBase::noWorkerLooping);
    }
}
