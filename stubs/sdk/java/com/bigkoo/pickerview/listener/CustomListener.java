// Stand-in for the date-picker library (com.bigkoo.pickerview), which no registry serves.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Called once with the inflated custom layout, so the caller can wire its own buttons.
 */
public interface CustomListener {
    void customLayout(View v);
}
