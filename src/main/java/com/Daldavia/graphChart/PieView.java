/*
 * Draws a pie chart of PieHelper slices inside a centered square. setDate copies the slices and
 * requests a redraw. onDraw lays the slices clockwise from the top, each starting where the
 * previous one ended.
 */
package com.Daldavia.graphChart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class PieView extends View {

    private final ArrayList<PieHelper> pieHelperList = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public PieView(Context context) {
        super(context);
    }

    public PieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDate(ArrayList<PieHelper> helperList) {
        pieHelperList.clear();
        pieHelperList.addAll(helperList);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(width, height);
        // A view with no room left after padding draws nothing.
        if (size <= 0) {
            return;
        }
        // Centers the square along the longer side: with 300 by 200 of content, the square is 200
        // wide and starts 50 in from the left padding.
        float left = getPaddingLeft() + (width - size) / 2f;
        float top = getPaddingTop() + (height - size) / 2f;
        oval.set(left, top, left + size, top + size);

        paint.setStyle(Paint.Style.FILL);
        float startAngle = -90f;
        for (PieHelper pieHelper : pieHelperList) {
            // A slice sweeps its share of 360 degrees, so 25 becomes 90. Slices are not scaled to
            // their sum, so a total under 100 leaves part of the circle empty.
            float sweepAngle = 360f * pieHelper.getPercent() / 100f;
            paint.setColor(pieHelper.getColor());
            canvas.drawArc(oval, startAngle, sweepAngle, true, paint);
            startAngle += sweepAngle;
        }
    }
}
