package com.jalvevel.kxqimings;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.UtilsFileProvider;
import com.jalvevel.kxqimings.server.StubServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * Runs the app under Robolectric against the server stand-in on 127.0.0.1, started once for the
 * whole run; OkHttpUtils reads its address from the "kxqimings.serverUrl" property.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer server;

    static synchronized StubServer startServer() throws IOException {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("kxqimings.serverUrl", server.url());
        }
        return server;
    }

    @Before
    public void resetApp() throws IOException {
        startServer();
        // The host starts the providers that the manifest declares: utilcodex's sets the library up.
        Robolectric.setupContentProvider(UtilsFileProvider.class);
        SPUtils.getInstance("UserInfo").clear();
        MainActivity.msgCollectList.clear();
    }

    /** Runs the main looper until the app's background work makes the condition true. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
