/*
 * Base class for the app's Robolectric tests. It starts one StubServer for the whole JVM and
 * points OkHttpUtils at it through a system property. Before each test it clears the UserInfo
 * preferences and the static favourites list, so tests never see each other's accounts. Because
 * the app makes its requests on worker threads, the helpers poll: waitFor idles the main looper
 * until a condition holds, and noWorkerLooping checks that no app thread is left parked in a
 * Looper.
 */
package com.jalvevel.kxqimings;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.UtilsFileProvider;
import com.jalvevel.kxqimings.bean.MsgLoginDts;
import com.jalvevel.kxqimings.server.StubServer;
import com.jalvevel.kxqimings.utils.OkHttpUtils;
import com.jalvevel.kxqimings.utils.UserUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Arrays;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;

/**
 * Runs the app under Robolectric against the server stand-in on 127.0.0.1, started once for the
 * whole run; OkHttpUtils reads its address from the "kxqimings.serverUrl" property.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Static so it outlives each test class and instance; startServer creates it on first use and
     * nothing here stops it.
     */
    protected static StubServer server;

    /**
     * Synchronized and null-checked, so the server starts only once however many tests call this.
     */
    static synchronized StubServer startServer() throws IOException {
        if (server == null) {
            server = StubServer.start(0);
            // The property is set right after the start, before any activity is built and any
            // request goes out.
            System.setProperty("kxqimings.serverUrl", server.url());
        }
        return server;
    }

    @Before
    public void resetApp() throws IOException {
        startServer();
        // The host starts the providers that the manifest declares: utilcodex's sets the library up.
        Robolectric.setupContentProvider(UtilsFileProvider.class);
        // Clearing UserInfo makes every test begin logged out.
        SPUtils.getInstance("UserInfo").clear();
        // msgCollectList is static on MainActivity and outlives each activity, so it is emptied
        // for the same reason.
        MainActivity.msgCollectList.clear();
    }

    /** Runs the main looper until the app's background work makes the condition true. */
    protected static void waitFor(BooleanSupplier condition) {
        // The deadline is 20000 ms from the first call and is checked only after a failed try, so
        // a condition that holds at once never times out.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Idling first runs whatever the workers have posted to the main thread, so results
            // handed over through a Handler are seen before the check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // The 20 ms pause gives worker threads time for their network calls between polls.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** True once no thread of the app's waits in a Looper that nothing quits. */
    protected static boolean noWorkerLooping() {
        // A thread counts only if its stack has both a Looper loop frame and a frame from the
        // app's package, so loopers that belong to Robolectric or libraries alone are ignored; the
        // calling thread is skipped because it runs the test.
        return Thread.getAllStackTraces().entrySet().stream().noneMatch(t -> t.getKey() != Thread.currentThread()
                && Arrays.stream(t.getValue()).anyMatch(f -> f.getClassName().equals("android.os.Looper")
                        && f.getMethodName().endsWith("loop"))
                && Arrays.stream(t.getValue()).anyMatch(f -> f.getClassName().startsWith("com.jalvevel.kxqimings.")));
    }

    /** Signs in as the one-key login does and keeps the account as the app does; returns the user id. */
    protected static String login() throws Exception {
        // A random token per call, so each login is a new one-key request.
        String json = OkHttpUtils.getInstance().SendPost("api/login/mobilelogin", new FormBody.Builder()
                .add("token", UUID.randomUUID().toString()).add("deviceId", DeviceUtils.getUniqueDeviceId()).build());
        // The account sits two getData levels deep in the response and is saved through the app's
        // own UserUtils.
        UserUtils.SaveAccounts(JSONObject.parseObject(json, MsgLoginDts.class).getData().getData());
        return SPUtils.getInstance("UserInfo").getString("userId");
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The view of the activity's page (fragment) of that type, once the main looper is idle. */
    protected static View pageView(FragmentActivity activity, Class<? extends Fragment> type) {
        // Idling lets pending fragment transactions commit, so a tab selected just before has its
        // fragment and view.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }
}
