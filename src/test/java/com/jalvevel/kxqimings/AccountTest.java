/*
 * Drives the account features end to end under Robolectric. Each test starts MainActivity through
 * myTab, taps through to the screen under test with next, and checks both the views and the
 * UserInfo preferences the app writes. Logins come in four ways: the one-key button, WeChat's
 * WXEntryActivity callback, a message posted straight to LoginActivity's handler for Alipay, and
 * the QQ SignInActivity's result. Each login ends when LoginActivity finishes, which waitFor polls
 * for while the background requests reach the server. nicknameShown cycles MainActivity through
 * pause to resume so the My tab rereads the saved account. The main field is shared by the
 * helpers, so myTab must run before any helper that reads it.
 */
package com.jalvevel.kxqimings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvevel.kxqimings.utils.OkHttpUtils;
import com.jalvevel.kxqimings.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.SignInActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;

/** The four logins, the My tab and its pages, and the refresh at start. */
public class AccountTest extends AppTestBase {

    /**
     * Set by myTab and replaced on every call; next, nicknameShown and the logout taps always work
     * on the latest MainActivity.
     */
    private ActivityController<MainActivity> main;

    /** Starts the app and opens the 我的 tab. */
    private View myTab() {
        // setup runs create, start and resume, so the bottom navigation exists before the tab is
        // switched.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ((BottomNavigationView) main.get().findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_my);
        // Idling the main looper lets the navigation swap in the My fragment before its views are
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // lv_ver lies inside the My page, so its root view gives the whole window for later
        // lookups by id.
        return main.get().findViewById(R.id.lv_ver).getRootView();
    }

    /** Starts the activity that the last tap asked for. */
    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call to next
        // consumes one started activity and a second call for the same tap fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building with the recorded intent hands its extras to the new activity as a real start
        // would.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** My tab -> 登录. */
    private ActivityController<LoginActivity> loginScreen() {
        myTab().findViewById(R.id.lv_login).performClick();
        return next(main.get(), LoginActivity.class);
    }

    /** Signs in the one-key way, as the user does. */
    private LoginActivity oneKeyLogin() {
        LoginActivity login = loginScreen().get();
        // The one-key button sends its request off the main thread, and the screen finishes only
        // after the account is saved, so a single idle would not be enough.
        login.findViewById(R.id.lv_moble_btn).performClick();
        waitFor(login::isFinishing);
        return login;
    }

    /** Back on the My tab, which shows what is saved now. */
    private String nicknameShown() {
        // Stopping and restarting runs onRestart and onResume again, which makes the My tab
        // refresh from the saved account; without the cycle the views keep what they showed at
        // first.
        main.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        TextView nickname = main.get().findViewById(R.id.lv_nickname);
        // A hidden nickname counts as logged out and gives null, which the first test checks
        // before login.
        return nickname.getVisibility() == View.VISIBLE ? nickname.getText().toString() : null;
    }

    private static String account(String key) {
        // Reads the same preferences file that AppTestBase clears before each test, so an unset
        // key reads as the empty string, as the asserts after logout expect.
        return SPUtils.getInstance("UserInfo").getString(key);
    }

    /** Alipay's answer as LoginActivity's worker hands it on: message 999 to its handler. */
    private static void alipayAnswers(LoginActivity login, String status, String result) throws Exception {
        // The map carries the resultStatus and result entries under those keys; result is a list
        // of key=value pairs joined by &.
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", status);
        answer.put("result", result);
        // The handler field is private, so reflection reaches it; sending to it skips the Alipay
        // SDK, and because the message is queued on the handler's looper, callers idle or waitFor
        // before they check toasts.
        Field field = LoginActivity.class.getDeclaredField("handler");
        field.setAccessible(true);
        Message msg = new Message();
        msg.what = 999;
        msg.obj = answer;
        ((Handler) field.get(login)).sendMessage(msg);
    }

    /** WeChat calls the app back with a granted login, and the user returns to the login screen. */
    private static void weChatGrants(ActivityController<LoginActivity> login, String code) {
        // A fresh WXEntryActivity gets the response straight through onResp, as the WeChat SDK
        // would deliver it, and must finish at once after handing the code on.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        // Pausing and resuming is the user's return to LoginActivity, where the granted code is
        // picked up and the login request starts.
        login.pause().resume();
    }

    @Test
    public void oneKeyLoginSavesAccountAndShowsNickname() {
        View my = myTab();
        // Before login the 登录 row is visible and no nickname shows.
        assertEquals(View.VISIBLE, my.findViewById(R.id.lv_login).getVisibility());
        assertNull(nicknameShown());
        oneKeyLogin();
        // The one-key login must store both a user id and a token in UserInfo.
        assertFalse(account("userId").isEmpty());
        assertFalse(account("token").isEmpty());
        String nickname = nicknameShown();
        // The message argument prints the actual nickname when the 手机用户 prefix is missing.
        assertTrue(nickname, nickname.startsWith("手机用户"));
        assertEquals(nickname, account("nickname"));
        assertEquals(View.GONE, main.get().findViewById(R.id.lv_login).getVisibility());
    }

    @Test
    public void weChatLoginFromItsCallback() {
        ActivityController<LoginActivity> login = loginScreen();
        // Under Robolectric WeChat is not installed, so the button only toasts and the test then
        // drives the callback itself.
        login.get().findViewById(R.id.lv_weixin_btn).performClick();
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());
        // nanoTime makes the code unique, so the server grants it; loginRefusedByTheServer reuses
        // one code on purpose to get a refusal.
        weChatGrants(login, "wx-" + System.nanoTime());
        waitFor(login.get()::isFinishing);
        assertTrue(nicknameShown().startsWith("微信用户"));
        // the code is used once
        assertEquals("", RuntimeEnvironment.getApplication()
                .getSharedPreferences("wxlogincode", Context.MODE_PRIVATE).getString("wxlogininfo", ""));
    }

    @Test
    public void alipayLoginFromItsResultMessage() throws Exception {
        LoginActivity login = loginScreen().get();
        // These values form a granted answer with a fresh auth code;
        // alipayRefusalsSayCancelledOrFailed shows that result_code 202 instead of 200 ends in a
        // failure toast.
        alipayAnswers(login, "9000", "success=true&auth_code=ali" + System.nanoTime() + "&result_code=200&user_id=2088");
        waitFor(login::isFinishing);
        assertTrue(nicknameShown().startsWith("支付宝用户"));
    }

    @Test
    public void qqLoginThroughItsSignInPage() {
        LoginActivity login = loginScreen().get();
        login.findViewById(R.id.lv_qq).performClick();
        // The QQ tap starts an activity for a result rather than with a plain start, so the
        // request is read from the for-result queue.
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(11101, request.requestCode);
        SignInActivity page = Robolectric.buildActivity(SignInActivity.class, request.intent).setup().get();
        // The page's result code and intent are fed back to LoginActivity, completing the round
        // trip that the QQ SDK would make.
        shadowOf(login).receiveResult(request.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        waitFor(login::isFinishing);
        assertTrue(nicknameShown().startsWith("QQ用户"));
    }

    @Test
    public void logoutClearsTheAccountAtOnce() {
        myTab();
        oneKeyLogin();
        assertTrue(nicknameShown().startsWith("手机用户"));
        // Logging out takes effect at once: the account and views change without any idling or
        // waiting.
        main.get().findViewById(R.id.lv_out).performClick();
        assertEquals("", account("userId"));
        assertEquals(View.GONE, main.get().findViewById(R.id.lv_nickname).getVisibility());
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.lv_login).getVisibility());
    }

    /** My -> 注销账号 -> popup -> LogoutActivity -> 注销帐号 -> 是. */
    private LogoutActivity cancelAccount() {
        // The 注销账号 row opens a popup window rather than a dialog, so the popup is found through
        // the application's shadow.
        main.get().findViewById(R.id.lv_logout).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.tv_logout).performClick();
        LogoutActivity logout = next(main.get(), LogoutActivity.class).get();
        logout.findViewById(R.id.lv_logout_btn).performClick();
        // The 注销帐号 button asks for confirmation in an AlertDialog, and its positive button starts
        // the cancellation.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return logout;
    }

    @Test
    public void cancellationRemovesTheAccount() throws Exception {
        myTab();
        oneKeyLogin();
        // The id is kept now because the account is cleared by the cancellation and the server is
        // queried with it at the end.
        String uid = account("userId");
        // Called only for its lifecycle cycle, so the My tab shows the logged-in state before the
        // 注销账号 row is tapped.
        nicknameShown();
        LogoutActivity logout = cancelAccount();
        // Taken right after the confirmation, the latest dialog is the progress shown while the
        // request runs.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(logout::isFinishing);
        assertEquals("", account("userId"));
        waitFor(() -> "注销帐号成功".equals(ShadowToast.getTextOfLatestToast()));
        // Waiting for the progress dialog to close and for no app thread to be left looping keeps
        // background work from spilling into the next test.
        waitFor(() -> !progress.isShowing() && noWorkerLooping());
        // the server has no such user any more
        assertTrue(OkHttpUtils.getInstance().httpGet("api/Login/getuinfo?guid=" + uid).contains("404"));
    }

    private FeedbackActivity feedback(String phone, String text) {
        myTab().findViewById(R.id.lv_feedback).performClick();
        FeedbackActivity feedback = next(main.get(), FeedbackActivity.class).get();
        ((EditText) feedback.findViewById(R.id.lv_phone)).setText(phone);
        ((EditText) feedback.findViewById(R.id.lv_content)).setText(text);
        feedback.findViewById(R.id.lv_btn).performClick();
        return feedback;
    }

    @Test
    public void feedbackReachesTheServer() {
        String text = "希望增加更多名字 " + System.nanoTime();
        FeedbackActivity feedback = feedback("13800138000", text);
        waitFor(feedback::isFinishing);
        // The server records feedback posts in order, so the newest one is the last element.
        Map<String, String> last = server.feedbacks().get(server.feedbacks().size() - 1);
        assertEquals("13800138000", last.get("phone"));
        assertEquals(text, last.get("content"));
        waitFor(() -> "感谢您的反馈，我们会尽快处理".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(AppTestBase::noWorkerLooping);
    }

    @Test
    public void feedbackChecksPhoneAndText() {
        // Comparing the count before and after shows that neither invalid form posts anything.
        int before = server.feedbacks().size();
        // The phone number has ten digits, one short of the eleven in the valid case.
        feedback("1380013800", "内容");
        assertEquals("对不起，请正确输入手机号码", ShadowToast.getTextOfLatestToast());
        feedback("13800138000", "");
        assertEquals("对不起，请正确输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.feedbacks().size());
    }

    @Test
    public void contactCopiesToTheClipboard() {
        myTab().findViewById(R.id.tv_contact).performClick();
        ContactActivity contact = next(main.get(), ContactActivity.class).get();
        ClipboardManager clipboard = (ClipboardManager) contact.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each copy button replaces the primary clip, so after the QQ button only its number
        // remains.
        contact.findViewById(R.id.lv_cp_weixi).performClick();
        assertEquals("example_service", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("客服微信号码复制成功", ShadowToast.getTextOfLatestToast());
        contact.findViewById(R.id.lv_cp_qq).performClick();
        assertEquals("10000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void policyPagesLoadTheirAssets() throws Exception {
        View my = myTab();
        // The three arrays are indexed together: button i opens PolicyActivity with title i and
        // local asset i.
        int[] buttons = {R.id.lv_user_btn, R.id.lv_policy_btn};
        String[] titles = {"用户协议", "隐私政策"};
        String[] assets = {"user_agreement.html", "privacy_policy.html"};
        for (int i = 0; i < 2; i++) {
            my.findViewById(buttons[i]).performClick();
            PolicyActivity page = next(main.get(), PolicyActivity.class).get();
            assertEquals(titles[i], ((TextView) page.findViewById(R.id.lv_toolbartitle)).getText().toString());
            // The WebView is not looked up by id; it is read as the container's first child.
            WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.web_view_container)).getChildAt(0);
            assertEquals("file:///android_asset/" + assets[i], shadowOf(web).getLastLoadedUrl());
            // Opening and closing the asset checks that the file ships with the app, not only that
            // its URL was loaded.
            page.getAssets().open(assets[i]).close();
        }
    }

    @Test
    public void shareWithoutWeChatSaysSoAndSharesToQq() {
        myTab().findViewById(R.id.tv_share).performClick();
        // The share sheet is a Dialog, so its buttons are looked up in it rather than in the
        // activity.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.lv_weChatMoment).performClick();
        // Without WeChat the moments button toasts instead of sharing, while QQ sharing reports
        // success.
        assertEquals("手机上微信版本不支持分享到朋友圈", ShadowToast.getTextOfLatestToast());
        sheet.findViewById(R.id.lv_qq).performClick();
        assertEquals("分享QQ好友成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void versionLineShowsTheManifestVersion() {
        // The text is the 当前版本：v prefix followed by the version name from the manifest.
        assertEquals("当前版本：v1.0.17",
                ((TextView) myTab().findViewById(R.id.lv_ver)).getText().toString());
    }

    @Test
    public void startRefreshesTheLoginAndTheFavourites() throws Exception {
        myTab();
        oneKeyLogin();
        // The nickname from login is kept so that it can be compared after the start refresh.
        String nickname = account("nickname");
        // The favourite is added on the server directly, outside the app, so the app can learn of
        // it only through the refresh at start.
        OkHttpUtils.getInstance().SendPost("api/acsffsmqiming/collect", new FormBody.Builder()
                .add("guid", account("userId")).add("name", "李浩然").add("fengsu", "90").build());
        // The local nickname is overwritten and the favourites list cleared, so only the refresh
        // from the server can bring both back when MainActivity starts again.
        SPUtils.getInstance("UserInfo").put("nickname", "旧昵称");
        MainActivity.msgCollectList.clear();
        myTab();
        waitFor(() -> nickname.equals(account("nickname")) && MainActivity.CollectStatus("李浩然"));
        assertEquals(nickname, nicknameShown());

        // an account the server no longer knows is dropped at start
        SPUtils.getInstance("UserInfo").put("userId", "unknown-user");
        myTab();
        // The refresh runs in the background, so the test polls until userId reads empty.
        waitFor(() -> account("userId").isEmpty());
    }

    @Test
    public void loginRefusedByTheServer() throws Exception {
        // a WeChat code that was used already: the server refuses the call (code)
        String code = "wx-" + System.nanoTime();
        // The first use of the code logs in; logging out then leaves the same code to be offered
        // again.
        ActivityController<LoginActivity> first = loginScreen();
        weChatGrants(first, code);
        waitFor(first.get()::isFinishing);
        main.get().findViewById(R.id.lv_out).performClick();
        ActivityController<LoginActivity> again = loginScreen();
        weChatGrants(again, code);
        // The refused login gives a 登陆失败 toast, stores no account and leaves the login screen
        // open.
        waitFor(() -> "登陆失败".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(AppTestBase::noWorkerLooping);
        assertEquals("", account("userId"));
        assertFalse(again.get().isFinishing());

        // an Alipay grant without an auth code: the server finds no user (statusCode), and the
        // loading dialog (here the QQ tap's, whose page never answers) closes when the request ends
        LoginActivity login = again.get();
        // The QQ tap only serves to put a loading dialog up; its sign-in page is never built, so
        // the dialog can close only when the Alipay request ends.
        login.findViewById(R.id.lv_qq).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // An empty auth_code with otherwise granted values still reaches the server, which finds
        // no user.
        alipayAnswers(login, "9000", "success=true&auth_code=&result_code=200");
        waitFor(() -> !loading.isShowing());
        assertEquals("", account("userId"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void alipayRefusalsSayCancelledOrFailed() throws Exception {
        LoginActivity login = loginScreen().get();
        // Status 6001 gives 授权取消 without storing an account.
        alipayAnswers(login, "6001", "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("授权取消", ShadowToast.getTextOfLatestToast());
        // Alipay may quote the values
        alipayAnswers(login, "9000", "success=\"true\"&auth_code=\"A1\"&result_code=\"202\"");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("授权失败_authCode:A1", ShadowToast.getTextOfLatestToast());
        assertEquals("", account("userId"));
    }
}
