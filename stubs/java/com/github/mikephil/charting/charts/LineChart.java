// Stand-in for MPAndroidChart's LineChart: draws each data set's line and points and the axes' limit lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.OnChartGestureListener;

import java.util.List;

public class LineChart extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private OnChartGestureListener gestureListener;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean zoomedIn;
    private float xMin, xMax, yMin, yMax;
    private float left, top, right, bottom;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    /**
     * The listener is only stored and never called here, whereas MPAndroidChart calls it on touch
     * gestures.
     */
    public void setOnChartGestureListener(OnChartGestureListener listener) {
        gestureListener = listener;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public boolean isFullyZoomedOut() {
        return !zoomedIn;
    }

    public void fitScreen() {
        zoomedIn = false;
        invalidate();
    }

    /**
     * This stub only sets a flag for isFullyZoomedOut, while MPAndroidChart actually zooms the
     * viewport in.
     */
    public void zoomIn() {
        zoomedIn = true;
        invalidate();
    }

    /**
     * The x value is ignored and nothing scrolls, unlike MPAndroidChart, which moves the visible
     * range to that x.
     */
    public void moveViewToX(float xValue) {
        invalidate();
    }

    /**
     * There is no animation: the chart redraws at once, whereas MPAndroidChart animates over the
     * given milliseconds.
     */
    public void animateX(int durationMillis) {
        invalidate();
    }

    private float px(float x) {
        return left + (x - xMin) / (xMax - xMin) * (right - left);
    }

    private float py(float y) {
        return bottom - (y - yMin) / (yMax - yMin) * (bottom - top);
    }

    /**
     * The legend, description, right axis, axis labels and grid lines are never drawn here, unlike
     * MPAndroidChart.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float d = getResources().getDisplayMetrics().density;
        left = 16f * d;
        top = 16f * d;
        right = getWidth() - 16f * d;
        bottom = getHeight() - 16f * d;
        if (right <= left || bottom <= top) {
            return;
        }

        boolean first = true;
        xMin = xMax = yMin = yMax = 0f;
        if (data != null) {
            for (LineDataSet set : data.getDataSets()) {
                for (Entry e : set.getValues()) {
                    if (first) {
                        xMin = xMax = e.getX();
                        yMin = yMax = e.getY();
                        first = false;
                    }
                    xMin = Math.min(xMin, e.getX());
                    xMax = Math.max(xMax, e.getX());
                    yMin = Math.min(yMin, e.getY());
                    yMax = Math.max(yMax, e.getY());
                }
            }
        }
        if (xAxis.isAxisMinCustom()) {
            xMin = xAxis.getAxisMinimum();
        }
        if (xAxis.isAxisMaxCustom()) {
            xMax = xAxis.getAxisMaximum();
        }
        if (axisLeft.isAxisMinCustom()) {
            yMin = axisLeft.getAxisMinimum();
        }
        if (axisLeft.isAxisMaxCustom()) {
            yMax = axisLeft.getAxisMaximum();
        }
        if (xMax <= xMin) {
            xMax = xMin + 1f;
        }
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }

        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(d);
        paint.setColor(Color.GRAY);
        if (xAxis.isEnabled()) {
            canvas.drawLine(left, bottom, right, bottom, paint);
        }
        if (axisLeft.isEnabled()) {
            canvas.drawLine(left, top, left, bottom, paint);
        }

        for (LimitLine line : axisLeft.getLimitLines()) {
            float y = py(line.getLimit());
            if (y >= top && y <= bottom) {
                drawLimitLine(canvas, line, left, y, right, y, d);
            }
        }
        for (LimitLine line : xAxis.getLimitLines()) {
            float x = px(line.getLimit());
            if (x >= left && x <= right) {
                drawLimitLine(canvas, line, x, bottom, x, top, d);
            }
        }

        if (data == null) {
            return;
        }
        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> values = set.getValues();
            Path path = new Path();
            for (int i = 0; i < values.size(); i++) {
                if (i == 0) {
                    path.moveTo(px(values.get(i).getX()), py(values.get(i).getY()));
                } else {
                    path.lineTo(px(values.get(i).getX()), py(values.get(i).getY()));
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * d);
            paint.setPathEffect(set.getDashPathEffect());
            canvas.drawPath(path, paint);
            paint.setPathEffect(null);
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < values.size(); i++) {
                paint.setColor(set.getCircleColor(i));
                canvas.drawCircle(px(values.get(i).getX()), py(values.get(i).getY()), set.getCircleRadius() * d, paint);
            }
        }
        canvas.restore();
    }

    private void drawLimitLine(Canvas canvas, LimitLine line, float x1, float y1, float x2, float y2, float d) {
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.STROKE);
        // Limit lines are always red with black labels whatever colours are set on the LimitLine,
        // while MPAndroidChart uses the line's own colours.
        paint.setColor(Color.RED);
        paint.setStrokeWidth(line.getLineWidth() * d);
        canvas.drawLine(x1, y1, x2, y2, paint);
        if (line.getLabel() == null) {
            return;
        }
        float textSize = line.getTextSize() * d;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        paint.setTextSize(textSize);
        boolean labelOnTop = line.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP;
        if (y1 == y2) {
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(line.getLabel(), x2, labelOnTop ? y1 - 2f * d : y1 + textSize + 2f * d, paint);
        } else {
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(line.getLabel(), x1 + 2f * d, labelOnTop ? y2 + textSize : y1 - 2f * d, paint);
        }
    }
}
