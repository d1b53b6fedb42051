// Stand-in for the date-picker library (com.bigkoo.pickerview), which no registry serves.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Gets the chosen time from TimePickerView.returnData, with the view given to show(View).
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
