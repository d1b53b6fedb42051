// Stand-in for the date-picker library's WheelView (com.contrarywind.view), which no registry
// serves.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;

/**
 * A vertical wheel of items with the current one in the middle row, between two lines, followed
 * by the label. Dragging scrolls and settles on the nearest item; a tap on a row above or below
 * the middle steps to that row.
 */
public class WheelView extends View {
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE_ITEMS = 5;

    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final float itemHeight;
    private final int touchSlop;

    private WheelAdapter<?> adapter;
    private String label = "";
    private OnItemSelectedListener listener;
    private int currentItem;
    /** Scroll position in pixels: the middle row shows offset / itemHeight. */
    private float offset;
    private float downY;
    private float lastY;
    private boolean dragging;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        outerPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, metrics));
        outerPaint.setColor(Color.rgb(0xa8, 0xa8, 0xa8));
        outerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, metrics));
        centerPaint.setColor(Color.rgb(0x2a, 0x2a, 0x2a));
        centerPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.rgb(0xd5, 0xd5, 0xd5));
        linePaint.setStrokeWidth(metrics.density);
        itemHeight = centerPaint.getTextSize() * 2.2f;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Keeps the current position where the new items allow it.
     */
    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        setCurrentItem(currentItem);
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Moves without telling the listener; out-of-range positions go to the nearest end.
     */
    public void setCurrentItem(int index) {
        currentItem = clamp(index);
        offset = currentItem * itemHeight;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clamp(int index) {
        return Math.max(0, Math.min(index, count() - 1));
    }

    private String textAt(int index) {
        return String.valueOf(adapter.getItem(index));
    }

    /** Moves to index and tells the listener when the item changed. */
    private void select(int index) {
        int old = currentItem;
        setCurrentItem(index);
        if (currentItem != old && listener != null) {
            listener.onItemSelected(currentItem);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (int i = 0; i < count(); i++) {
            widest = Math.max(widest, centerPaint.measureText(textAt(i) + label));
        }
        int width = (int) widest + getPaddingLeft() + getPaddingRight() + (int) itemHeight / 2;
        int height = (int) (itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, linePaint);
        int middle = Math.round(offset / itemHeight);
        for (int i = 0; i < count(); i++) {
            float rowY = centerY + i * itemHeight - offset;
            if (rowY < -itemHeight || rowY > getHeight() + itemHeight) {
                continue;
            }
            Paint paint = i == middle ? centerPaint : outerPaint;
            String text = i == middle ? textAt(i) + label : textAt(i);
            float baseline = rowY - (paint.ascent() + paint.descent()) / 2;
            canvas.drawText(text, centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = y;
                lastY = y;
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    float max = (count() - 1) * itemHeight;
                    // The offset is held between the first and last item, so the wheel never wraps
                    // round as the library's WheelView can when it is set cyclic.
                    offset = Math.max(0, Math.min(offset - (y - lastY), max));
                    invalidate();
                }
                lastY = y;
                return true;
            // Release settles at once on the nearest row, with no fling momentum and no animation,
            // unlike the library's WheelView, which keeps scrolling after a fast swipe and eases
            // into place.
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    select(Math.round(offset / itemHeight));
                } else {
                    select(currentItem + Math.round((y - getHeight() / 2f) / itemHeight));
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                select(Math.round(offset / itemHeight));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
