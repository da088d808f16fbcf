// Stand-in for MPAndroidChart's PieChart: draws one arc per entry from the top, clockwise, and reports the tapped slice.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class PieChart extends View {

    private final Description description = new Description();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Fixed at 270 degrees, so the first slice always starts at the top; MPAndroidChart lets the
     * angle be set and changed by dragging.
     */
    private final float rotationAngle = 270f;
    private PieData data;
    private OnChartValueSelectedListener selectionListener;
    private boolean rotationEnabled = true;
    private boolean usePercentValues;
    private float extraLeft, extraTop, extraRight, extraBottom;
    private float dragDecelerationFrictionCoef;
    private boolean drawHoleEnabled = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private boolean highlightPerTapEnabled = true;
    private boolean drawSliceText = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    /**
     * The flag is stored but never read, so dragging never turns the pie, unlike MPAndroidChart
     * with rotation enabled.
     */
    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHoleEnabled = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public void setDrawSliceText(boolean enabled) {
        drawSliceText = enabled;
    }

    private float density() {
        return getResources().getDisplayMetrics().density;
    }

    private float centerX() {
        return (extraLeft * density() + getWidth() - extraRight * density()) / 2f;
    }

    private float centerY() {
        return (extraTop * density() + getHeight() - extraBottom * density()) / 2f;
    }

    private float radius() {
        float w = getWidth() - (extraLeft + extraRight) * density();
        float h = getHeight() - (extraTop + extraBottom) * density();
        return Math.max(0f, Math.min(w, h) / 2f);
    }

    private float total() {
        float total = 0f;
        if (data != null) {
            PieDataSet set = data.getDataSet();
            for (int i = 0; i < set.getEntryCount(); i++) {
                total += Math.abs(set.getEntryForIndex(i).getValue());
            }
        }
        return total;
    }

    private int indexAt(float x, float y) {
        float total = total();
        float dx = x - centerX();
        float dy = y - centerY();
        if (total <= 0f || Math.hypot(dx, dy) > radius()) {
            return -1;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        angle = ((angle - rotationAngle) % 360f + 360f) % 360f;
        PieDataSet set = data.getDataSet();
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f;
            if (angle >= start && angle < start + sweep) {
                return i;
            }
            start += sweep;
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the listener is told; MPAndroidChart also redraws the tapped slice pushed outward
        // by the data set's selection shift.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && highlightPerTapEnabled && selectionListener != null) {
            int index = indexAt(event.getX(), event.getY());
            if (index < 0) {
                selectionListener.onNothingSelected();
            } else {
                PieEntry entry = data.getDataSet().getEntryForIndex(index);
                selectionListener.onValueSelected(entry, new Highlight(index, entry.getY(), 0));
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws only the slices, the hole and the value texts; the description, the legend and the
        // gaps set by setSliceSpace are never drawn here, unlike MPAndroidChart.
        super.onDraw(canvas);
        float total = total();
        if (total <= 0f) {
            return;
        }
        PieDataSet set = data.getDataSet();
        float cx = centerX();
        float cy = centerY();
        float r = radius();
        RectF box = new RectF(cx - r, cy - r, cx + r, cy + r);

        paint.setStyle(Paint.Style.FILL);
        float start = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f;
            paint.setColor(set.getColor(i));
            canvas.drawArc(box, start, sweep, true, paint);
            start += sweep;
        }
        float hole = drawHoleEnabled ? r * holeRadius / 100f : 0f;
        if (drawHoleEnabled) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, hole, paint);
        }

        float textSize = data.getValueTextSize() * density();
        paint.setColor(data.getValueTextColor());
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        DecimalFormat format = new DecimalFormat("0.#");
        float textRadius = (hole + r) / 2f;
        start = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = Math.abs(entry.getValue()) / total * 360f;
            double mid = Math.toRadians(start + sweep / 2f);
            float tx = cx + textRadius * (float) Math.cos(mid);
            float ty = cy + textRadius * (float) Math.sin(mid);
            float value = usePercentValues ? entry.getValue() / total * 100f : entry.getValue();
            String text = data.getValueFormatter() != null
                    ? data.getValueFormatter().getFormattedValue(value, entry, 0, viewPortHandler)
                    : format.format(value);
            canvas.drawText(text, tx, ty, paint);
            if (drawSliceText && entry.getLabel() != null) {
                canvas.drawText(entry.getLabel(), tx, ty + textSize, paint);
            }
            start += sweep;
        }
    }
}
