/*
 * Fetches the group-wise sales report for the date in the date field and renders it. onCreateView
 * binds the views, sets the field to today and calls onViewClicked once, so a report loads without
 * a tap. The Go button repeats the request with whatever date the picker left. The presenter
 * answers through setGroupSalesData, which builds the per-shop list and writes the totals card
 * using that list adapter's formatter. The Butterknife binding is held in unbinder from
 * onCreateView until onDestroyView.
 */
package com.Daldavia.view.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.Daldavia.R;
import com.Daldavia.interfaces.ToolbarTitleChangeListener;
import com.Daldavia.model.gpsalereport.GroupSaleReportResponse;
import com.Daldavia.model.gpsalereport.TotalReport;
import com.Daldavia.presenter.GpSalesReportPresenterImpl;
import com.Daldavia.utils.CommonUtils;
import com.Daldavia.utils.Singleton;
import com.Daldavia.view.GroupSalesView;
import com.Daldavia.view.adapter.GpSalesReportAdapter;
import com.Daldavia.view.base.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Group-wise sales for one date: a card per shop and the totals card below them.
 */
public class GroupSalesReportFragment extends BaseFragment implements GroupSalesView {

    @BindView(R.id.gpwiseRecyclerView)
    RecyclerView gpwiseRecyclerView;
    @BindView(R.id.gpwiseSalesDataLayout)
    LinearLayout gpwiseSalesDataLayout;
    @BindView(R.id.input_date)
    EditText inputDate;
    @BindView(R.id.input_layout_date)
    TextInputLayout inputLayoutDate;
    @BindView(R.id.linear_date)
    LinearLayout linearDate;
    @BindView(R.id.goBttn)
    Button goBttn;
    @BindView(R.id.shopeName)
    TextView shopeName;
    @BindView(R.id.netSaleQuantity1)
    TextView netSaleQuantity;
    @BindView(R.id.netSaleValue)
    TextView netSaleValue;
    @BindView(R.id.cashSale)
    TextView cashSale;
    @BindView(R.id.ccSale)
    TextView ccSale;
    @BindView(R.id.otherSale)
    TextView otherSale;
    @BindView(R.id.main_linear)
    LinearLayout mainLinear;
    @BindView(R.id.cardView)
    CardView cardView;
    Unbinder unbinder;
    GpSalesReportPresenterImpl mPresenter;
    /**
     * Holds the last picked date so the picker reopens on it; it starts at the moment the view was
     * created.
     */
    private Calendar myCalendar;
    /**
     * A fixed US locale keeps the yyyy-MM-dd text, which is also sent as the request date, in
     * ASCII digits.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_group_sales_report, container, false);
        unbinder = ButterKnife.bind(this, view);
        ((ToolbarTitleChangeListener) getActivity()).setToolbarTitle(getString(R.string.group_sales_title));
        // The totals card carries no closing stock, since the report is asked for without it.
        view.findViewById(R.id.ll_closingstockqty).setVisibility(View.GONE);
        gpwiseRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mPresenter = new GpSalesReportPresenterImpl(getActivity(), this);
        myCalendar = Calendar.getInstance();
        // The field starts on today's date, in the same format the picker writes.
        inputDate.setText(sdf.format(myCalendar.getTime()));
        inputDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
                        // The picker's month is zero-based like Calendar's, so it passes through
                        // unchanged; for example, month 0 formats as "-01-".
                        myCalendar.set(year, month, dayOfMonth);
                        inputDate.setText(sdf.format(myCalendar.getTime()));
                    }
                }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
                CommonUtils.setMaxDate(dialog);
                dialog.show();
            }
        });
        // Calling the click handler directly loads the day's report as soon as the view exists. It
        // has to run after mPresenter and the date text are set, because it reads both.
        onViewClicked();
        return view;
    }

    @OnClick(R.id.goBttn)
    public void onViewClicked() {
        String date = inputDate.getText().toString();
        // The same date is sent as both start and end, so the report covers that one day. The user
        // name comes from the Singleton store, and "0" is the closing-stock flag noted above.
        mPresenter.getGpSalesReportData(Singleton.getInstance().getValue(getActivity(), "UserName"), date, date, "0");
    }

    @Override
    public void setGroupSalesData(GroupSaleReportResponse response) {
        gpwiseSalesDataLayout.setVisibility(View.VISIBLE);
        // A new adapter is made for each response and replaces the old list. Its formatter is
        // reused below, so the totals match the rows' number style.
        GpSalesReportAdapter adapter = new GpSalesReportAdapter(getActivity(), response.getSaleGrpReport());
        gpwiseRecyclerView.setAdapter(adapter);
        TotalReport total = response.getTotalReport();
        // The card that holds a shop name in each row is reused for the totals, so its name field
        // gets the totals label.
        shopeName.setText(R.string.group_sales_total);
        // Only the quantity passes false; every money column passes true.
        netSaleQuantity.setText(adapter.getIndianCurrencyFormat(false, total.getNetSaleQty()));
        netSaleValue.setText(adapter.getIndianCurrencyFormat(true, total.getNetSaleValue()));
        cashSale.setText(adapter.getIndianCurrencyFormat(true, total.getCashSale()));
        ccSale.setText(adapter.getIndianCurrencyFormat(true, total.getCCSale()));
        otherSale.setText(adapter.getIndianCurrencyFormat(true, total.getOtherSale()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super releases the bound view fields, so the fragment keeps no views
        // from the destroyed layout.
        unbinder.unbind();
    }
}
