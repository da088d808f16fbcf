// Stand-in for MPAndroidChart's ChartTouchListener: only its ChartGesture enum is used.
package com.github.mikephil.charting.listener;

public abstract class ChartTouchListener {

    public enum ChartGesture {
        NONE
    }
}
