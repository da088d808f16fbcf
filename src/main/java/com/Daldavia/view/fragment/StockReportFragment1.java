/*
 * Shows the stock report as a header that stays fixed at the top and a body that scrolls both
 * ways. The top strip, 1/16 of the screen height, holds the header table inside a horizontal
 * scroller. The rest of the screen holds the data table inside a horizontal scroller, which sits
 * inside a vertical scroller. onCreateView builds these in a fixed order, because each step uses
 * views or sizes made by the step before it. Every header and data cell is a small TableRow
 * wrapping a TextView, sized half the screen width by 1/16 of its height, so columns line up by
 * equal width. When either horizontal scroller moves, the other is moved to the same x.
 */
package com.Daldavia.view.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.Daldavia.R;
import com.Daldavia.interfaces.OnBackPressedListener;
import com.Daldavia.model.StkRptItem;
import com.Daldavia.model.StockReportResponse;
import com.Daldavia.utils.HorizontalScroll;
import com.Daldavia.utils.VerticalScroll;
import com.Daldavia.view.base.BaseFragment;

import java.util.Arrays;
import java.util.List;

public class StockReportFragment1 extends BaseFragment implements HorizontalScroll.ScrollViewListener, VerticalScroll.ScrollViewListener, OnBackPressedListener {

    /**
     * Set by the bind call in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    private static final String TAG = "StockReportFragment1";

    //Relative layout
    @BindView(R.id.relativeLayoutMain)
    RelativeLayout relativeLayoutMain;
    /**
     * B is the fixed header strip and D is the scrollable body; both are created in code and added
     * to the bound relativeLayoutMain.
     */
    RelativeLayout relativeLayoutB, relativeLayoutD;

    //Scroll Views
    HorizontalScroll horizontalScrollViewB, horizontalScrollViewD;
    /**
     * Wraps horizontalScrollViewD, so the body scrolls vertically and horizontally while the
     * header scrolls only horizontally.
     */
    VerticalScroll scrollViewD;

    //Table layouts
    TableLayout tableLayoutB, tableLayoutD;

    //Size of device in pixels
    private static int SCREEN_WIDTH = 0;
    /**
     * Static, so every instance shares these pixel sizes. They stay 0 until getScreenDimension
     * runs, and any view sized before that would get zero size. Example: 1080x1920 gives a 120 px
     * header strip, a 1800 px body and cells of 540x120.
     */
    private static int SCREEN_HEIGHT = 0;

    //Font style parameters

    float textSize;

    //Table rows
    TableRow tableRow, tableRowB;

    //column counter
    int tableColumnCountB = 0;



    /**
     * Read from the arguments in onCreateView.
     */
    private StockReportResponse stockReportResponse;

    /**
     * Assigned from the report in setStockReport.
     */
    List<StkRptItem> stkRptItemList;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.building_all_flats, container, false);
        // Must come before initializeRelativeLayout, which adds its children to the bound
        // relativeLayoutMain.
        unbinder = ButterKnife.bind(this, view);

        // Read as sp, because every cell applies it with COMPLEX_UNIT_SP.
        textSize = 15;

        // The order matters: sizes first, then the containers, the scrollers placed in them and
        // the tables placed in the scrollers.
        getScreenDimension();
        initializeRelativeLayout();
        initializeScrollers();
        initializeTableLayout();

        // Both horizontal scrollers report to this fragment so that each can mirror the other; the
        // vertical listener is a no-op.
        horizontalScrollViewB.setScrollViewListener(this);
        horizontalScrollViewD.setScrollViewListener(this);
        scrollViewD.setScrollViewListener(this);

        // Must run before setHeader, because addColumnsToTableB adds its cells to the tableRowB
        // created here.
        initializeRowForTableB();

        // With no arguments, only the empty structure and no header labels are shown.
        if (getArguments() != null) {

            stockReportResponse = getArguments().getParcelable("stockreportdata");
            setStockReport(stockReportResponse);
        }

        return view;
    }


    /**
     * This is method for gettingscreen dimensions
     */

    private void getScreenDimension() {
        // Reads the default display's size in pixels for its current rotation; it needs an
        // attached activity.
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        SCREEN_WIDTH = size.x;
        SCREEN_HEIGHT = size.y;
    }

    /**
     * This method initialise relative layout which will hold scroll views and table layout
     */

    private void initializeRelativeLayout() {
        // The id is what lets relativeLayoutD's BELOW rule find this view.
        relativeLayoutB = new RelativeLayout(getActivity());
        relativeLayoutB.setId(R.id.relativeLayoutB);
        relativeLayoutB.setPadding(0, 0, 0, 0);
        relativeLayoutD = new RelativeLayout(getActivity());
        relativeLayoutD.setId(R.id.relativeLayoutD);
        relativeLayoutD.setPadding(0, 0, 0, 0);
// reltiveLauoutB
        RelativeLayout.LayoutParams relativeLayoutBParams = new RelativeLayout.LayoutParams(
                SCREEN_WIDTH,
                SCREEN_HEIGHT / 16
        );
        // Full width and 1/16 of the height; the integer division rounds down.
        relativeLayoutB.setLayoutParams(relativeLayoutBParams);
        relativeLayoutMain.addView(relativeLayoutB);

// relativeLayoutD
        RelativeLayout.LayoutParams relativeLayoutDParams = new RelativeLayout.LayoutParams(
                SCREEN_WIDTH,
                SCREEN_HEIGHT - (SCREEN_HEIGHT) / 16
        );
        // Places the body directly under the header strip; without this rule both would overlap at
        // the top of relativeLayoutMain.
        relativeLayoutDParams.addRule(RelativeLayout.BELOW, R.id.relativeLayoutB);
        relativeLayoutD.setLayoutParams(relativeLayoutDParams);
        relativeLayoutMain.addView(relativeLayoutD);
    }

    /**
     * This Method initilised scroll views
     */
    private void initializeScrollers() {

        // Plain instances with no padding, so table content starts at the scroller edges and the
        // two tables stay aligned.
        horizontalScrollViewB = new HorizontalScroll(getActivity());
        horizontalScrollViewB.setPadding(0, 0, 0, 0);
        horizontalScrollViewD = new HorizontalScroll(getActivity());
        horizontalScrollViewD.setPadding(0, 0, 0, 0);
        scrollViewD = new VerticalScroll(getActivity());
        scrollViewD.setPadding(0, 0, 0, 0);

        /**
         * horizontalscrollB is added to relativelayoutB
         */
        horizontalScrollViewB.setLayoutParams(
                new ViewGroup.LayoutParams(
                        SCREEN_WIDTH,
                        SCREEN_HEIGHT / 16
                )
        );

        /***
         * horizontalScrollViewD and scrollViewD added to reltiveLayoutD
         */
        scrollViewD.setLayoutParams(
                new ViewGroup.LayoutParams(
                        SCREEN_WIDTH,
                        SCREEN_HEIGHT - (SCREEN_HEIGHT) / 16
                )
        );
        horizontalScrollViewD.setLayoutParams(

                new ViewGroup.LayoutParams(
                        SCREEN_WIDTH,
                        SCREEN_HEIGHT - (SCREEN_HEIGHT) / 16


                )
        );

        // Resulting tree: relativeLayoutB holds horizontalScrollViewB; relativeLayoutD holds
        // scrollViewD, which holds horizontalScrollViewD.
        relativeLayoutB.addView(horizontalScrollViewB);
        scrollViewD.addView(horizontalScrollViewD);
        relativeLayoutD.addView(scrollViewD);

    }

    /**
     * This method initialises table layouts B and D
     */
    private void initializeTableLayout() {

        // The id is applied before the table is placed in horizontalScrollViewB.
        tableLayoutB = new TableLayout(getActivity());
        tableLayoutB.setPadding(0, 0, 0, 0);
        tableLayoutB.setId(R.id.tableLayoutB);

        tableLayoutD = new TableLayout(getActivity());
        tableLayoutD.setPadding(0, 0, 0, 0);

        /***
         * TableLayoutB added to horizontalScrollViewB
         */
        TableLayout.LayoutParams tableLayoutBParam = new TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.MATCH_PARENT);


        tableLayoutB.setLayoutParams(tableLayoutBParam);
        // Black backing for the white header text.
        tableLayoutB.setBackgroundColor(getResources().getColor(R.color.colorBlack));
        horizontalScrollViewB.addView(tableLayoutB);

        /**
         * tableLayoutD added to horizontalScrollViewD
         */

        TableLayout.LayoutParams tableLayoutDParam = new TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.MATCH_PARENT);


        tableLayoutD.setLayoutParams(tableLayoutDParam);
        horizontalScrollViewD.addView(tableLayoutD);


    }

    /***
     * Keeps the header table and the data table scrolled horizontally in sync.
     * @param horizontalScroll
     * @param x
     * @param y
     * @param oldx
     * @param oldy
     */

    @Override
    public void onScrollChanged(HorizontalScroll horizontalScroll, int x, int y, int oldx, int oldy) {
        // Compares by identity to find which scroller moved, then copies its offset to the other.
        // The echo stops because scrolling the first one to its current position causes no further
        // change.
        if (horizontalScroll == horizontalScrollViewB) {
            horizontalScrollViewD.scrollTo(x, y);
        } else if (horizontalScroll == horizontalScrollViewD) {
            horizontalScrollViewB.scrollTo(x, y);
        }
    }

    /**
     * No syncing is needed vertically, because the header strip does not scroll vertically.
     */
    @Override
    public void onScrollChanged(VerticalScroll scrollView, int x, int y, int oldx, int oldy) {

    }

    /**
     * This is the method for creating row for table B
     */
    private void initializeRowForTableB() {
        // tableRowB is the one header row that will hold every header cell; tableRow is replaced
        // for each cell created later.
        tableRowB = new TableRow(getActivity());
        tableRow = new TableRow(getActivity());
        tableRow.setPadding(0, 0, 0, 0);
        tableLayoutB.addView(tableRowB);


    }

    /**
     * This method is for creating header columns of table B
     *
     * @param rowData
     * @param columnIndex
     */

    private synchronized void addColumnsToTableB(String rowData, int columnIndex) {

        // Each header cell is its own TableRow nested in tableRowB, using the same half-width by
        // 1/16-height size as the data cells so the columns line up.
        tableRow = new TableRow(getActivity());
        TableRow.LayoutParams layoutParamsForAAndB = new TableRow.LayoutParams(SCREEN_WIDTH / 2,
                SCREEN_HEIGHT / 16);

        tableRow.setPadding(3, 3, 3, 4);
        tableRow.setLayoutParams(layoutParamsForAAndB);
        tableRow.setGravity(Gravity.CENTER_VERTICAL);
        TextView cell = new TextView(getActivity());
        cell.setText(rowData);
        cell.setTextColor(Color.WHITE);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        cell.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);

        tableRow.addView(cell);

        // The tag holds the column index; tableColumnCountB counts the header cells added so far.
        tableRow.setTag(columnIndex);
        tableRowB.addView(tableRow);
        tableColumnCountB++;
    }

    /**
     * This method creates new rows for tableD in tableRow
     *
     * @param numberOfRow
     */
    private synchronized void initializeRowForTableD(int numberOfRow) {
        // Inserts at position numberOfRow; an index larger than the current row count throws, so
        // rows must be created in ascending order from 0, as addData does.
        TableRow tableRow = new TableRow(getActivity());
        TableRow.LayoutParams tableRowParam = new TableRow.LayoutParams(SCREEN_WIDTH / 2,
                SCREEN_HEIGHT / 16);
        tableRow.setPadding(0, 0, 0, 0);
        tableRow.setLayoutParams(tableRowParam);
        tableLayoutD.addView(tableRow, numberOfRow);

    }

    /**
     * This method adds a data cell to the given row of table D
     *
     * @param rowIndex
     * @param cellText
     */
    private synchronized void addColumnToTableAtD(int rowIndex, String cellText) {
        // The row must already exist: getChildAt returns null for an index out of range, and the
        // addView below would then throw.
        TableRow dataRow = (TableRow) tableLayoutD.getChildAt(rowIndex);
        tableRow = new TableRow(getActivity());
        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(SCREEN_WIDTH / 2,
                SCREEN_HEIGHT / 16);
        tableRow.setPadding(3, 3, 3, 4);

        // Gives the data cell its drawable background.
        tableRow.setBackground(getResources().getDrawable(R.drawable.cell_bacground));
        tableRow.setGravity(Gravity.CENTER_VERTICAL);
        tableRow.setLayoutParams(layoutParams);
        TextView cell = new TextView(getActivity());
        cell.setText(cellText);

        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

        // The tag stores the cell's TextView on its wrapping row.
        tableRow.setTag(cell);
        tableRow.addView(cell);
        dataRow.addView(tableRow);

    }

    /**
     * Coloured variant of a data cell: cellType "1" (any case) gives a green background, and any
     * other value gives red. cellType must be non-null.
     */
    private synchronized void addColumnToTableAtD(int rowIndex, String cellText, String cellType, String value) {
        // Same structure as the two-argument version, but the background depends on cellType and
        // the text is centred.
        TableRow dataRow = (TableRow) tableLayoutD.getChildAt(rowIndex);
        tableRow = new TableRow(getActivity());
        TableRow.LayoutParams layoutParamsForD = new TableRow.LayoutParams(SCREEN_WIDTH / 2,
                SCREEN_HEIGHT / 16);
        tableRow.setPadding(3, 3, 3, 4);
        if (cellType.equalsIgnoreCase("1")) {
            tableRow.setBackground(getResources().getDrawable(R.drawable.cell_bacground_green));
        } else {
            tableRow.setBackground(getResources().getDrawable(R.drawable.cell_bacground_red));
        }
        tableRow.setGravity(Gravity.CENTER_VERTICAL);
        tableRow.setLayoutParams(layoutParamsForD);
        TextView cell = new TextView(getActivity());
        cell.setText(cellText);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        cell.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
        tableRow.setTag(cell);
        tableRow.addView(cell);
        dataRow.addView(tableRow);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears relativeLayoutMain; a second unbind throws IllegalStateException.
        unbinder.unbind();
    }


    /**
     * Builds the header first and then the body. A second call adds a second set of header cells
     * to the same header row and inserts the new data rows ahead of the old ones.
     */
    public void setStockReport(StockReportResponse stockReportResponse) {

        stkRptItemList = stockReportResponse.getStkRpt();

        setHeader();
        addData(stockReportResponse);
    }

    private void addData(final StockReportResponse stockReportResponse) {

        // Row count equals the number of items; an empty list leaves only the header.
        int noofrow = stockReportResponse.getStkRpt().size();
        for (int i = 0; i < noofrow; i++) {
            /**
             * initialise row for each available item in the report response
             */
            initializeRowForTableD(i);
            if(i<stockReportResponse.getStkRpt().size()){
                /**
                 * one cell per report column, in header order
                 */
                addColumnToTableAtD(i, stockReportResponse.getStkRpt().get(i).getBrandName());
                addColumnToTableAtD(i, stockReportResponse.getStkRpt().get(i).getItemGroupName());
                addColumnToTableAtD(i,stockReportResponse.getStkRpt().get(i).getItemSubGroupName());
                // Numeric fields become text through String.valueOf.
                addColumnToTableAtD(i, String.valueOf(stockReportResponse.getStkRpt().get(i).getOpeningQty()));
                addColumnToTableAtD(i, String.valueOf(stockReportResponse.getStkRpt().get(i).getOpeningValue()));
                addColumnToTableAtD(i, String.valueOf(stockReportResponse.getStkRpt().get(i).getNetInQty()));
                addColumnToTableAtD(i, String.valueOf(stockReportResponse.getStkRpt().get(i).getNetInValue()));
                addColumnToTableAtD(i, String.valueOf(stockReportResponse.getStkRpt().get(i).getNetOutQty()));
                addColumnToTableAtD(i, String.valueOf(stockReportResponse.getStkRpt().get(i).getNetOutValue()));
                addColumnToTableAtD(i, String.valueOf(stockReportResponse.getStkRpt().get(i).getClosingQty()));
                addColumnToTableAtD(i, String.valueOf(stockReportResponse.getStkRpt().get(i).getClosingValue()));

            } else {
                addColumnToTableAtD(i, "");
            }

        }
    }

    /***
     * This method set header for table B to columns
     */

    private void setHeader() {
        // Every data row gets eleven cells, so the columns match only if this array has eleven
        // labels in the same order as addData.
        List<String> str = Arrays.asList(getResources().getStringArray(R.array.stockreportheader));

        for (int i = 0; i < str.size(); i++) {
            /**
             * This is used to set columns to table B
             */
            addColumnsToTableB(str.get(i), i);
        }
    }

    @Override
    public void onBackPressed() {
        if (null != getActivity()) {
            // Pops only the top back stack entry, unlike the inclusive pop in StockReportFragment.
            getActivity().getSupportFragmentManager()
                    .popBackStack();
        }
    }


}
