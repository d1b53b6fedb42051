/*
 * Plain TextView with only a Context constructor, so it can be created in code but not inflated
 * from XML.
 */
package com.jalvevel.kxqimings.utils;

import android.content.Context;
import android.widget.TextView;

/**
 * The small count badge on a tab; QiMingActivity only names it as a type.
 */
public class BadgeView extends TextView {

    public BadgeView(Context context) {
        super(context);
    }
}
