// Stand-in for the date-picker library (com.bigkoo.pickerview), which no registry serves.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * A bottom dialog on the caller's layout with six wheels (years 1900 to 2100, months, days of the
 * chosen month, hours, minutes, seconds). returnData hands the chosen time to the listener; the
 * caller's own buttons call it and dismiss.
 */
public class TimePickerView {
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final WheelView[] wheels = new WheelView[6];
    private final OnTimeSelectListener listener;
    private final Dialog dialog;
    private View clickView;

    /**
     * The wheels are found by id name in the context's package, since the layout is the caller's.
     */
    public TimePickerView(Context context, int layoutRes, CustomListener customListener, boolean[] type,
                          Calendar date, OnTimeSelectListener listener) {
        this.listener = listener;
        View root = LayoutInflater.from(context).inflate(layoutRes, null, false);
        for (int i = 0; i < wheels.length; i++) {
            int id = context.getResources().getIdentifier(WHEEL_IDS[i], "id", context.getPackageName());
            wheels[i] = id == 0 ? null : (WheelView) root.findViewById(id);
            if (wheels[i] == null) {
                throw new IllegalArgumentException("layout has no WheelView with id " + WHEEL_IDS[i]);
            }
            wheels[i].setLabel(LABELS[i]);
            wheels[i].setVisibility(type[i] ? View.VISIBLE : View.GONE);
        }
        wheels[0].setAdapter(new NumberAdapter(START_YEAR, END_YEAR));
        wheels[1].setAdapter(new NumberAdapter(1, 12));
        wheels[3].setAdapter(new NumberAdapter(0, 23));
        wheels[4].setAdapter(new NumberAdapter(0, 59));
        wheels[5].setAdapter(new NumberAdapter(0, 59));
        WheelView.OnItemSelectedListener monthChanged = new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fitDays();
            }
        };
        wheels[0].setOnItemSelectedListener(monthChanged);
        wheels[1].setOnItemSelectedListener(monthChanged);
        setDate(date);
        if (customListener != null) {
            customListener.customLayout(root);
        }

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Puts the wheels on date; a year outside 1900 to 2100 goes to the nearest end.
     */
    private void setDate(Calendar date) {
        wheels[0].setCurrentItem(date.get(Calendar.YEAR) - START_YEAR);
        wheels[1].setCurrentItem(date.get(Calendar.MONTH));
        fitDays();
        wheels[2].setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
        wheels[3].setCurrentItem(date.get(Calendar.HOUR_OF_DAY));
        wheels[4].setCurrentItem(date.get(Calendar.MINUTE));
        wheels[5].setCurrentItem(date.get(Calendar.SECOND));
    }

    /** Gives the day wheel as many days as the chosen month has. */
    private void fitDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(START_YEAR + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1);
        wheels[2].setAdapter(new NumberAdapter(1, month.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    /**
     * Shows the dialog; v is handed back to the listener by returnData.
     */
    public void show(View v) {
        clickView = v;
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Hands the time on the wheels to the listener.
     */
    public void returnData() {
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(START_YEAR + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(),
                wheels[2].getCurrentItem() + 1, wheels[3].getCurrentItem(),
                wheels[4].getCurrentItem(), wheels[5].getCurrentItem());
        listener.onTimeSelect(chosen.getTime(), clickView);
    }

    /** The whole numbers from first to last. */
    private static class NumberAdapter implements WheelAdapter<Integer> {
        private final int first;
        private final int last;

        NumberAdapter(int first, int last) {
            this.first = first;
            this.last = last;
        }

        @Override
        public int getItemsCount() {
            return last - first + 1;
        }

        @Override
        public Integer getItem(int index) {
            return first + index;
        }
    }
}
