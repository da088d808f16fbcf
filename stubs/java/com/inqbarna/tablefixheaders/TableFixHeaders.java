// Stand-in for TableFixHeaders: a grid with a fixed header row and first column whose body scrolls by drag.
package com.inqbarna.tablefixheaders;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.inqbarna.tablefixheaders.adapters.BaseTableAdapter;

import java.util.ArrayList;

public class TableFixHeaders extends ViewGroup {

    private final int touchSlop;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            loadCells();
        }
    };
    private BaseTableAdapter adapter;
    private View[][] cells = new View[0][0];
    private int[][] cellTypes = new int[0][0];
    private int[] widths = new int[0];
    private int[] heights = new int[0];
    private int bodyScrollX;
    private int bodyScrollY;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;

    public TableFixHeaders(Context context) {
        this(context, null);
    }

    public TableFixHeaders(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(BaseTableAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        bodyScrollX = 0;
        bodyScrollY = 0;
        loadCells();
    }

    /**
     * Makes a view for every cell at once, including those off screen, and reuses old views only
     * when the adapter reloads; the library creates only the visible cells and recycles them while
     * scrolling.
     */
    private void loadCells() {
        ArrayList<ArrayList<View>> recycled = new ArrayList<>();
        for (int r = 0; r < cells.length; r++) {
            for (int c = 0; c < cells[r].length; c++) {
                int type = cellTypes[r][c];
                while (recycled.size() <= type) {
                    recycled.add(new ArrayList<View>());
                }
                recycled.get(type).add(cells[r][c]);
            }
        }
        removeAllViews();
        if (adapter == null) {
            cells = new View[0][0];
            cellTypes = new int[0][0];
            widths = new int[0];
            heights = new int[0];
            return;
        }
        int rows = adapter.getRowCount() + 1;
        int columns = adapter.getColumnCount() + 1;
        widths = new int[columns];
        heights = new int[rows];
        for (int c = 0; c < columns; c++) {
            widths[c] = adapter.getWidth(c - 1);
        }
        for (int r = 0; r < rows; r++) {
            heights[r] = adapter.getHeight(r - 1);
        }
        cells = new View[rows][columns];
        cellTypes = new int[rows][columns];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < columns; c++) {
                int type = adapter.getItemViewType(r - 1, c - 1);
                View convertView = null;
                if (type < recycled.size() && !recycled.get(type).isEmpty()) {
                    convertView = recycled.get(type).remove(recycled.get(type).size() - 1);
                }
                cellTypes[r][c] = type;
                cells[r][c] = adapter.getView(r - 1, c - 1, convertView, this);
            }
        }
        // Drawn and touched in this order: body, header row, first column, corner.
        for (int r = 1; r < rows; r++) {
            for (int c = 1; c < columns; c++) {
                addView(cells[r][c]);
            }
        }
        for (int c = 1; c < columns; c++) {
            addView(cells[0][c]);
        }
        for (int r = 1; r < rows; r++) {
            addView(cells[r][0]);
        }
        if (rows > 0 && columns > 0) {
            addView(cells[0][0]);
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int r = 0; r < cells.length; r++) {
            for (int c = 0; c < cells[r].length; c++) {
                cells[r][c].measure(MeasureSpec.makeMeasureSpec(widths[c], MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(heights[r], MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(resolveSize(sum(widths), widthMeasureSpec),
                resolveSize(sum(heights), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        scrollTo(bodyScrollX, bodyScrollY);
    }

    @Override
    public void scrollTo(int x, int y) {
        bodyScrollX = Math.max(0, Math.min(x, sum(widths) - getWidth()));
        bodyScrollY = Math.max(0, Math.min(y, sum(heights) - getHeight()));
        int top = 0;
        for (int r = 0; r < cells.length; r++) {
            int cellTop = r == 0 ? top : top - bodyScrollY;
            int left = 0;
            for (int c = 0; c < cells[r].length; c++) {
                int cellLeft = c == 0 ? left : left - bodyScrollX;
                cells[r][c].layout(cellLeft, cellTop, cellLeft + widths[c], cellTop + heights[r]);
                left += widths[c];
            }
            top += heights[r];
        }
        invalidate();
    }

    @Override
    public void scrollBy(int x, int y) {
        scrollTo(bodyScrollX + x, bodyScrollY + y);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (cells.length == 0 || cells[0].length == 0) {
            return;
        }
        int fixedWidth = widths[0];
        int fixedHeight = heights[0];
        drawCells(canvas, 1, cells.length, 1, cells[0].length, fixedWidth, fixedHeight);
        drawCells(canvas, 0, 1, 1, cells[0].length, fixedWidth, 0);
        drawCells(canvas, 1, cells.length, 0, 1, 0, fixedHeight);
        drawCells(canvas, 0, 1, 0, 1, 0, 0);
    }

    private void drawCells(Canvas canvas, int fromRow, int toRow, int fromColumn, int toColumn, int left, int top) {
        canvas.save();
        canvas.clipRect(left, top, getWidth(), getHeight());
        for (int r = fromRow; r < toRow; r++) {
            for (int c = fromColumn; c < toColumn; c++) {
                drawChild(canvas, cells[r][c], getDrawingTime());
            }
        }
        canvas.restore();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                lastX = downX;
                lastY = downY;
                return false;
            case MotionEvent.ACTION_MOVE:
                return Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy(Math.round(lastX - event.getX()), Math.round(lastY - event.getY()));
                lastX = event.getX();
                lastY = event.getY();
                return true;
            default:
                // Lifting the finger stops the body at once; the library also flings it on with
                // the release speed.
                return true;
        }
    }

    private static int sum(int[] values) {
        int total = 0;
        for (int value : values) {
            total += value;
        }
        return total;
    }
}
