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
import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.LunarYear;
import com.nlf.calendar.Solar;

import java.util.Calendar;
import java.util.List;

/**
 * A bottom dialog on the caller's layout with six wheels (years 1900 to 2100, months, days of the
 * chosen month, hours, minutes, seconds). returnData hands the chosen time to the listener; the
 * caller's own buttons call it and dismiss. In lunar mode the year, month and day wheels count
 * lunar years, months (a leap month in its place, marked 闰) and days; the time handed on is
 * still the solar one. The calendar work is cn.6tail's lunar library's.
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
    private boolean lunar;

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

        // This stub always shows a Dialog, while the library by default attaches the picker to the
        // activity's decor view unless it is set up as a dialog.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Switches the year, month and day wheels between solar and lunar; they keep the chosen day.
     */
    public void setLunarCalendar(boolean lunar) {
        Calendar chosen = chosen();
        this.lunar = lunar;
        setDate(chosen);
    }

    /**
     * Puts the wheels on date (solar), in lunar terms in lunar mode; a year outside 1900 to 2100
     * goes to the nearest end.
     */
    private void setDate(Calendar date) {
        int year = date.get(Calendar.YEAR);
        int month = date.get(Calendar.MONTH);
        int day = date.get(Calendar.DAY_OF_MONTH);
        if (lunar) {
            Lunar lunarDay = Solar.fromCalendar(date).getLunar();
            year = lunarDay.getYear();
            day = lunarDay.getDay();
            List<LunarMonth> months = LunarYear.fromYear(year).getMonthsInYear();
            for (int i = 0; i < months.size(); i++) {
                if (months.get(i).getMonth() == lunarDay.getMonth()) {
                    month = i;
                }
            }
        }
        wheels[0].setCurrentItem(year - START_YEAR);
        fitDays();
        wheels[1].setCurrentItem(month);
        fitDays();
        wheels[2].setCurrentItem(day - 1);
        wheels[3].setCurrentItem(date.get(Calendar.HOUR_OF_DAY));
        wheels[4].setCurrentItem(date.get(Calendar.MINUTE));
        wheels[5].setCurrentItem(date.get(Calendar.SECOND));
    }

    /**
     * Gives the month wheel the months of the chosen year and the day wheel as many days as the
     * chosen month has.
     */
    private void fitDays() {
        if (lunar) {
            List<LunarMonth> months = LunarYear.fromYear(START_YEAR + wheels[0].getCurrentItem()).getMonthsInYear();
            wheels[1].setAdapter(new LunarMonthAdapter(months));
            wheels[2].setAdapter(new NumberAdapter(1, months.get(wheels[1].getCurrentItem()).getDayCount()));
            return;
        }
        wheels[1].setAdapter(new NumberAdapter(1, 12));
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
        listener.onTimeSelect(chosen().getTime(), clickView);
    }

    /** The time on the wheels; in lunar mode the solar date of the chosen lunar day. */
    private Calendar chosen() {
        int year = START_YEAR + wheels[0].getCurrentItem();
        int month = wheels[1].getCurrentItem();
        int day = wheels[2].getCurrentItem() + 1;
        if (lunar) {
            int lunarMonth = LunarYear.fromYear(year).getMonthsInYear().get(month).getMonth();
            Solar solar = Lunar.fromYmd(year, lunarMonth, day).getSolar();
            year = solar.getYear();
            month = solar.getMonth() - 1;
            day = solar.getDay();
        }
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(year, month, day, wheels[3].getCurrentItem(),
                wheels[4].getCurrentItem(), wheels[5].getCurrentItem());
        return chosen;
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

    /** Lunar months by number, a leap month marked 闰. */
    private static class LunarMonthAdapter implements WheelAdapter<String> {
        private final List<LunarMonth> months;

        LunarMonthAdapter(List<LunarMonth> months) {
            this.months = months;
        }

        @Override
        public int getItemsCount() {
            return months.size();
        }

        @Override
        public String getItem(int index) {
            LunarMonth month = months.get(index);
            return (month.isLeap() ? "闰" : "") + Math.abs(month.getMonth());
        }
    }
}
