// Stand-in for the date-picker library (com.bigkoo.pickerview), which no registry serves.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/**
 * Collects the options of a TimePickerView: the caller's layout (required) and which wheels show.
 * The wheels start on the current time.
 */
public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private int layoutRes;
    private CustomListener customListener;
    /**
     * All wheels show by default here; the library defaults to year, month and day.
     */
    private boolean[] type = {true, true, true, true, true, true};

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The layout holds WheelViews with ids year, month, day, hour, min and second; customListener
     * gets the inflated layout.
     */
    public TimePickerBuilder setLayoutRes(int layoutRes, CustomListener customListener) {
        this.layoutRes = layoutRes;
        this.customListener = customListener;
        return this;
    }

    /**
     * Six flags: year, month, day, hour, minute, second. A hidden wheel keeps the start time's
     * value.
     */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerView build() {
        // The library falls back to its own layout, while this stub throws.
        if (layoutRes == 0) {
            throw new IllegalStateException("setLayoutRes was not called");
        }
        return new TimePickerView(context, layoutRes, customListener, type,
                Calendar.getInstance(), listener);
    }
}
