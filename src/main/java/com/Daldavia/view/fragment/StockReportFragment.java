/*
 * Displays a stock report as a single TableLayout. onCreateView inflates the layout, binds the
 * table and adds one bold white-on-black header row from the stockreportheader string array. If
 * the arguments carry a report under "stockreportdata", setStockReport then passes its item list
 * to addData, which appends one eleven-cell row per item. Every cell comes from getTextView, so
 * all cell text is upper-cased and padded the same way. Pressing back clears the whole fragment
 * back stack.
 */
package com.Daldavia.view.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.Daldavia.view.base.BaseFragment;

import java.util.Arrays;
import java.util.List;

public class StockReportFragment extends BaseFragment implements OnBackPressedListener {

   /**
    * Set by the bind call in onCreateView and released in onDestroyView; unbinding a second time
    * throws IllegalStateException.
    */
   Unbinder unbinder;
    ViewGroup viewGroup;
    StockReportResponse stockReportResponse;
    String shopCode, groupCode;

    /**
     * Null until the bind call in onCreateView, so addHeaders and addData may only run after that
     * call.
     */
    @BindView(R.id.table)
    TableLayout table;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.stock_layout, container, false);
        // Must come before addHeaders, because that is the point where the table field receives
        // its view.
        unbinder = ButterKnife.bind(this, view);
        // Dereferences getActivity(), so the fragment must already be attached when its view is
        // created.
        viewGroup = getActivity().findViewById(android.R.id.content);

        // Header cells line up with data cells only by position, so this array's order decides
        // which label sits above each of the eleven values that addData writes.
        List<String> str = Arrays.asList(getResources().getStringArray(R.array.stockreportheader));


        addHeaders(str);

        // With no arguments, the table shows only the header row.
        if (getArguments() != null) {

            // The key must match the one the caller used when it put the report into the arguments
            // bundle.
            stockReportResponse = getArguments().getParcelable("stockreportdata");
            setStockReport();
        }



        return view;
    }

    /**
     * Builds one cell: title is upper-cased in the default locale, so a null title throws
     * NullPointerException. Padding is 40 px left and right and 10 px top and bottom, and typeface
     * takes a style constant such as Typeface.BOLD.
     */
    private TextView getTextView(int id, String title, int color, int typeface, int bgColor) {
        TextView tv = new TextView(getActivity());
        tv.setId(id);
        tv.setText(title.toUpperCase());
        tv.setTextColor(color);
        tv.setPadding(40, 10, 40, 10);
        tv.setTypeface(Typeface.DEFAULT, typeface);

        tv.setBackgroundColor(bgColor);
        // A fresh params object is made for each cell, so no two views share one mutable
        // LayoutParams instance.
        tv.setLayoutParams(getLayoutParams());
        return tv;
    }

    @NonNull
    private TableRow.LayoutParams getLayoutParams() {
        // Cells fill the width and wrap their height; the 2 px left and bottom margins leave a
        // thin gap between neighbouring cells.
        TableRow.LayoutParams params = new TableRow.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(2, 0, 0, 2);
        return params;
    }

    @NonNull
    private TableLayout.LayoutParams getTblLayoutParams() {
        // Params used when a row is added to the TableLayout itself, as opposed to a cell inside a
        // row.
        return new TableLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Appends one header row at the current end of the table, with one bold cell per string, all
     * with id 0. The header sits on top only because onCreateView calls this before addData.
     */
    public void addHeaders(List<String> str) {
        TableRow rowHeader = new TableRow(getActivity());
        rowHeader.setLayoutParams(getLayoutParams());
        for (int i = 0; i < str.size(); i++) {
            rowHeader.addView(getTextView(0, str.get(i), Color.WHITE, Typeface.BOLD, ContextCompat.getColor(getActivity(), R.color.colorBlack)));
        }
        table.addView(rowHeader, getTblLayoutParams());
    }

    /**
     * Appends rows after the existing rows, in list order; an empty list adds nothing. Each row
     * gets eleven cells in a fixed column order, and the cells share the row's 1-based number as
     * their id.
     */
    public void addData(List<StkRptItem> stkRptItemList) {

        for (int i = 0; i < stkRptItemList.size(); i++) {

            TableRow row = new TableRow(getActivity());
            row.setLayoutParams(getLayoutParams());

            // cells of a row share the 1-based row number as their id
            int id = i + 1;
            // The three name columns are passed on unchanged, so a null name would fail in
            // getTextView's toUpperCase.
            String brandName = stkRptItemList.get(i).getBrandName();
            String itemGroupName = stkRptItemList.get(i).getItemGroupName();
            String itemSubGroupName = stkRptItemList.get(i).getItemSubGroupName();
            // The numeric columns become text through String.valueOf before they are shown.
            String openingQty = String.valueOf(stkRptItemList.get(i).getOpeningQty());
            String openingValue = String.valueOf(stkRptItemList.get(i).getOpeningValue());
            String netInQty = String.valueOf(stkRptItemList.get(i).getNetInQty());
            String netInValue = String.valueOf(stkRptItemList.get(i).getNetInValue());
            String netOutQty = String.valueOf(stkRptItemList.get(i).getNetOutQty());
            String netOutValue = String.valueOf(stkRptItemList.get(i).getNetOutValue());
            String closingQty = String.valueOf(stkRptItemList.get(i).getClosingQty());
            String closingValue = String.valueOf(stkRptItemList.get(i).getClosingValue());

            row.addView(getTextView(id, brandName, Color.BLACK, Typeface.NORMAL, ContextCompat.getColor(getActivity(), R.color.colorWhite)));
            row.addView(getTextView(id, itemGroupName, Color.BLACK, Typeface.NORMAL, ContextCompat.getColor(getActivity(), R.color.colorWhite)));
            row.addView(getTextView(id, itemSubGroupName, Color.BLACK, Typeface.NORMAL, ContextCompat.getColor(getActivity(), R.color.colorWhite)));
            row.addView(getTextView(id, openingQty, Color.BLACK, Typeface.NORMAL, ContextCompat.getColor(getActivity(), R.color.colorWhite)));
            row.addView(getTextView(id, openingValue, Color.BLACK, Typeface.NORMAL, ContextCompat.getColor(getActivity(), R.color.colorWhite)));
            row.addView(getTextView(id, netInQty, Color.BLACK, Typeface.NORMAL, ContextCompat.getColor(getActivity(), R.color.colorWhite)));
            row.addView(getTextView(id, netInValue, Color.BLACK, Typeface.NORMAL, ContextCompat.getColor(getActivity(), R.color.colorWhite)));
            row.addView(getTextView(id, netOutQty, Color.BLACK, Typeface.NORMAL, ContextCompat.getColor(getActivity(), R.color.colorWhite)));
            row.addView(getTextView(id, netOutValue, Color.BLACK, Typeface.NORMAL, ContextCompat.getColor(getActivity(), R.color.colorWhite)));
            row.addView(getTextView(id, closingQty, Color.BLACK, Typeface.NORMAL, ContextCompat.getColor(getActivity(), R.color.colorWhite)));
            row.addView(getTextView(id, closingValue, Color.BLACK, Typeface.NORMAL, ContextCompat.getColor(getActivity(), R.color.colorWhite)));


            // Adding with table params replaces the row params set above as the row enters the
            // table.
            table.addView(row, getTblLayoutParams());

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound table reference, so no rows can be added until the next onCreateView
        // binds it again.
        unbinder.unbind();
    }


    /**
     * Reads the field assigned in onCreateView, so it must run only after that assignment.
     */
    public void setStockReport() {

        addData(stockReportResponse.getStkRpt());
    }




    @Override
    public void onBackPressed() {
        // A detached fragment has no activity, so the back press is ignored.
        if (null != getActivity()) {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry, not just the
            // top one.
            getActivity().getSupportFragmentManager()
                    .popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }


}
