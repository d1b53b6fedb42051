/*
 * Starts the stub server on a free port and hands its address to the app through a system
 * property. It then builds MainActivity with native graphics and writes what the decor view draws
 * to a PNG file.
 */
package com.jalvevel.kxqimings;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.blankj.utilcode.util.UtilsFileProvider;
import com.jalvevel.kxqimings.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command: Robolectric hosts the app, with the server stand-in on 127.0.0.1.
 * It launches MainActivity and saves the screen as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port; url() then reports the address actually bound.
        StubServer server = StubServer.start(0);
        // The property must be set before the activity is built, so the app's first requests reach
        // this server.
        System.setProperty("kxqimings.serverUrl", server.url());
        // The host starts the providers that the manifest declares: utilcodex's sets the library up.
        Robolectric.setupContentProvider(UtilsFileProvider.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        // setup has already measured the decor view, so its size is known; NATIVE graphics mode
        // makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist, because FileOutputStream does not create it.
        try (FileOutputStream out = new FileOutputStream(new File("target", "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        server.stop();
    }
}
