/*
 * Formats chart value labels by rounding them to whole numbers, and returns an empty label for
 * exactly zero.
 */
package com.Daldavia.view.fragment;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

class MyValueFormatter implements IValueFormatter {

	@Override
	public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
		if (value == 0.0f) {
			// Hide labels for zero values
			return "";
		} else {
			// Rounds half up, so 2.5 gives "3" and -2.5 gives "-2"; 0.4 gives a visible "0".
			return String.valueOf(Math.round(value));
		}
	}
}
