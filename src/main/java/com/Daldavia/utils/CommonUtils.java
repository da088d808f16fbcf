/*
 * Static helpers for a simple OK alert and for setting DatePickerDialog dates.
 */
package com.Daldavia.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;

import java.util.Calendar;

public class CommonUtils {

    public static void showPopUp(Activity activity, String message) {
        // A null or finishing activity gets no dialog, because showing one on a closing window
        // would fail.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }

    public static void setCalendarToCurrent(DatePickerDialog datePickerDialog, Calendar calendar) {
        // Calendar months start at 0, as DatePicker expects, so the values pass through unchanged.
        datePickerDialog.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    public static void setMaxDate(DatePickerDialog datePickerDialog) {
        // Caps the picker at 23:59:59 today, so today stays selectable while every later day is
        // blocked.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
    }
}
