/*
 * Changes only how GridView measures its height; width and everything else are inherited
 * unchanged.
 */
package com.jalvevel.kxqimings.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView that is as tall as all its rows, so it shows them all inside a scroll view.
 */
public class GridViewForScrollView extends GridView {

    public GridViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The largest size a measure spec can carry, as an upper bound.
        int allRows = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // A scroll view passes down an UNSPECIFIED height, under which GridView measures just one
        // row. AT_MOST with 536870911 makes it add up every row's height.
        super.onMeasure(widthMeasureSpec, allRows);
    }
}
