/*
 * Sets the status bar colour from API 21 and the icon shade from API 23, both through the
 * activity's window.
 */
package com.jalvevel.kxqimings.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * Colours the status bar and picks dark or light icons on it.
 */
public class StatusBarUtil {

    /**
     * @param isTextDark dark icons and text (for a light colour)
     * @param colorRes   the bar's colour resource
     */
    public static void setStatusBarMode(Activity activity, boolean isTextDark, int colorRes) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A translucent bar would show the content behind it instead of the colour.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The window paints the bar itself only with this flag, so without it
            // setStatusBarColor has no visible effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        }
        // Below API 23 the icon shade cannot be set, so isTextDark is ignored there, while API 21
        // and 22 still get the colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            // Read, change one bit, then write back, so other system UI flags already on the decor
            // view are kept.
            int flags = decor.getSystemUiVisibility();
            if (isTextDark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }
}
