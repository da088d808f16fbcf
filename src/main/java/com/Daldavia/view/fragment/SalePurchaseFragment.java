/*
 * Shows one shop's sales for a chosen day as a pie chart, and that month's daily net sales against
 * a per-day target as a line chart. onCreateView sets today's date and asks the login presenter to
 * verify the stored IP and credentials. setData then receives the shop list, picks the saved shop
 * and calls getSalesData. A successful sales response fills the pie and chains getLineGraphData,
 * which resets the axes through setLineGraph and then plots points through setLineGraphData. These
 * steps share the fields sModel, target, numDays, days, countedDaysOfMonth, dMonth and dYear, and
 * the date text in inputDate, which every request sends and every day count parses.
 */
package com.Daldavia.view.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Daldavia.R;
import com.Daldavia.api.ApiClient;
import com.Daldavia.interfaces.LoginListener;
import com.Daldavia.interfaces.SalesPurchaseReportListener;
import com.Daldavia.interfaces.ToolbarTitleChangeListener;
import com.Daldavia.model.DateWiseDetail;
import com.Daldavia.model.ShopModel;
import com.Daldavia.model.StoreModel;
import com.Daldavia.model.TargetBean;
import com.Daldavia.presenter.LoginPresenterImpl;
import com.Daldavia.utils.CommonProgress;
import com.Daldavia.utils.CommonUtils;
import com.Daldavia.utils.Constants;
import com.Daldavia.utils.Singleton;
import com.Daldavia.view.activity.TabActivity;
import com.Daldavia.view.base.BaseFragment;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.apache.poi.ss.usermodel.charts.LineChartData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SalePurchaseFragment extends BaseFragment implements SalesPurchaseReportListener, LoginListener, Constants {

    @BindView(R.id.spin_kit)
    LinearLayout pieLayout;
    /**
     * Shop whose sales are requested. It stays null until setData runs, and after that the spinner
     * selection replaces it.
     */
    ShopModel sModel;
    @BindView(R.id.value_bars)
    LinearLayout valueBars;
    @BindView(R.id.more_values)
    LinearLayout moreValues;
    @BindView(R.id.purchaseButton)
    TextView purchaseTitle;
    @BindView(R.id.purchaseSales)
    TextView purchaseSales;
    @BindView(R.id.textPurchase)
    TextView textPurchase;
    @BindView(R.id.morePurchaseValues)
    LinearLayout morePurchaseValues;
    @BindView(R.id.pieLayoutSales)
    LinearLayout pieLayoutSales;
    @BindView(R.id.lineChart1)
    LineChart linechart;
    @BindView(R.id.inputLayoutDate)
    TextInputLayout inputLayoutDate;
    @BindView(R.id.inputDate)
    EditText inputDate;
    @BindView(R.id.linearDate)
    LinearLayout linearDate;
    @BindView(R.id.goBttn)
    TextView goBttn;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.separator)
    View separator;
    @BindView(R.id.textSalesKey1)
    TextView textSalesKey1;
    @BindView(R.id.textSalesKey2)
    TextView textSalesKey2;
    @BindView(R.id.textSalesKey3)
    TextView textSalesKey3;
    @BindView(R.id.textSalesKey4)
    TextView textSalesKey4;
    @BindView(R.id.textSalesKey5)
    TextView textSalesKey5;
    @BindView(R.id.shop_spinner)
    Spinner shopSpinner;
    @BindView(R.id.pieViewSales)
    PieChart pieViewSales;
    @BindView(R.id.textSalesLinevalues)
    TextView textSalesLinevalue;
    @BindView(R.id.textSalesLineqty)
    TextView textSalesLineqty;
    /**
     * Saved in onAttach. setData needs it to build the spinner adapter.
     */
    Context context;
    /**
     * Built in onCreateView with the listener from setDate, so setDate must run first or the
     * dialog gets a null listener.
     */
    DatePickerDialog dDialog;
    DatePickerDialog.OnDateSetListener date;
    /**
     * Holds the chosen date. setDate creates it and the date-set listener moves it to each picked
     * day.
     */
    private Calendar myCalendar;
    /**
     * Month (0-based, as Calendar uses) and year of the chosen date. The x-axis formatter passes
     * them to getFirstDay to name weekdays.
     */
    int dMonth, dYear;
    int dDay;
    LoginPresenterImpl loginPresenter;
    /**
     * Day count of the chosen month, used as the divisor that turns the monthly target into a
     * daily one. For example, 1000000 over 30 days gives 33333.33.
     */
    int numDays;
    private View view;
    /**
     * Static, so every instance of this fragment shares it. A pie tap sets it, and the date-set
     * listener compares the picked date against it.
     */
    public static String shopDate = "";
    /**
     * The host activity cast in onAttach. A host that doesn't implement ToolbarTitleChangeListener
     * makes the cast throw ClassCastException.
     */
    private ToolbarTitleChangeListener listener;
    private LineChartData data;

    public static String getShopDate() {
        return shopDate;
    }

    public static void setShopDate(String shopDate) {
        SalePurchaseFragment.shopDate = shopDate;
    }

    /**
     * Runs before onCreateView, which depends on listener being set here to update the toolbar
     * title.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        listener = (ToolbarTitleChangeListener) context;
    }

    /**
     * Collects five values in a fixed order: cash, card, other, net quantity, net value.
     * setPieData takes the first three as slices and setTextValues reads all five by position, so
     * reordering here changes both. The caller has already checked that the body is non-null.
     */
    private ArrayList<Float> populateData(Response<StoreModel> response) {
        ArrayList<Float> arr = new ArrayList<>();

        // Refer CashSales values
        arr.add(response.body().getCashSale());

        // Refer CCSales values
        arr.add(response.body().getcCSale());

        // Refer OtherSales values
        arr.add(response.body().getOtherSale());

        // Refer NetSales Qty values
        arr.add(response.body().getNetSaleQty());

        // Refer NetSales values
        arr.add(response.body().getNetSaleValue());

        return arr;
    }

    /**
     * Order matters here. Views are bound before setDate writes into inputDate, and setDate
     * creates myCalendar and the date listener that the dialog below needs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_storelist1, container, false);
        ButterKnife.bind(this, view);
        setDate();
        loginPresenter = new LoginPresenterImpl(getContext(), this);
        // Verifies with the stored IP, user name and password. Results come back through the
        // LoginListener callbacks, setData among them, and that is how the first sales request
        // starts.
        loginPresenter.verifyIP(Singleton.getInstance().dynamicIp(getContext()), Singleton.getInstance().getValue(getContext(), "UserName"), Singleton.getInstance().getValue(getContext(), "Password"));
        pieViewSales.setRotationEnabled(false);
        initPie(pieViewSales);
        listener.setToolbarTitle(getString(R.string.app_name));

        Log.i("SalePurchaseFragment", "onClickss: " + sModel);
        goBttn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // sModel is null until setData has run; until then Go asks nothing.
                if (sModel != null) {
                    getSalesData(sModel);
                }
                Log.i("SalePurchaseFragment", "onClickss: " + sModel);
            }
        });
        // Sets up axes, zoom handling and the label formatter before any data exists. With an
        // empty list dateList stays empty, so labels use the day-number branch.
        setLineGraph(new ArrayList<DateWiseDetail>());
        pieViewSales.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                // A tap on any slice shares the current date text as the shop date the tabs show,
                // and opens TabActivity with it and the shop list from setData, which stays null
                // until setData runs.
                setShopDate(inputDate.getText().toString());
                // Passes the date text and shopList, which is still null if setData hasn't run.
                getActivity().startActivity(new Intent(getActivity(), TabActivity.class).putExtra("date", inputDate.getText().toString()).putParcelableArrayListExtra("data", shopList));
            }

            @Override
            public void onNothingSelected() {

            }
        });
        dDialog = new DatePickerDialog(getContext(), date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));
        CommonUtils.setCalendarToCurrent(dDialog, myCalendar);
        CommonUtils.setMaxDate(dDialog);
        // Day part of the "yyyy-MM-dd" text, for example "07" becomes 7. It counts the days
        // elapsed in the month and caps how many daily entries getLineGraphData will draw.
        countedDaysOfMonth = Integer.parseInt(inputDate.getText().toString().split("-")[2]);// countedDays of a month
        Log.i("SalePurchaseFragment", "onCreateView: " + countedDaysOfMonth);
        // Tapping the date field opens the picker, so dates come only from the dialog.
        inputDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dDialog.show();

            }
        });
        return view;
    }


    /**
     * Repeats the CommonUtils calendar step from onCreateView each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        CommonUtils.setCalendarToCurrent(dDialog, myCalendar);
    }


    /**
     * Slices show raw amounts rather than percentages, and a tap highlights a slice, which fires
     * the listener set in onCreateView.
     */
    private void initPie(PieChart pieChart) {

        // configure pie chart
        pieChart.setUsePercentValues(false);
        pieChart.getDescription().setEnabled(false);

        pieChart.setExtraOffsets(5, 10, 5, 5);

        // holeRadius | white round in the chart
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setHoleRadius(20);

        // highlight slices on tap
        pieChart.setHighlightPerTapEnabled(true);
    }

    /**
     * Shop list from setData, handed to TabActivity on a slice tap.
     */
    private ArrayList<ShopModel> shopList;

    /**
     * Sends the stored IP, the shop and group codes, the date text and the user name. Retrofit
     * delivers the callbacks on the main thread, so they can touch views directly. A network
     * failure is only logged, and the line chart request is not made.
     */
    private void getSalesData(ShopModel sModel) {
        Log.i("SalePurchaseFragment", "sssssssss: ");
        Log.i("SalePurchaseFragment", "getSalesDataDate: " + inputDate.getText().toString());
        new ApiClient().createService(Singleton.getInstance().dynamicIp(getActivity()))
                .getSales(Singleton.getInstance().getValue(getActivity(), "IP"), sModel.getShopCode(), sModel.getGroupCode(), inputDate.getText().toString(), Singleton.getInstance().getValue(getActivity(), "UserName")).enqueue(new Callback<StoreModel>() {
            @Override
            public void onResponse(Call<StoreModel> call, Response<StoreModel> response) {
                Log.i("SalePurchaseFragment", "onResponsevvvvvvv: " + response);
                // The monthly line request is chained here, so it runs only after a successful
                // sales response. An HTTP error status comes without a body.
                if (response.body() != null && response.body().getStatus()) {
                    Singleton.getInstance().dismissDialog();
                    Log.i("SalePurchaseFragment", "onResponse: get shops data");
                    setPieData(response);
                    getLineGraphData(sModel);
                    Log.i("SalePurchaseFragment", "onResponseLINee: " + sModel);
                } else {
                    // Shows the server's error message when a body came back, otherwise the HTTP
                    // status message.
                    Toast.makeText(getActivity(), response.body() != null ? String.valueOf(response.body().getErrMsg()) : response.message(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<StoreModel> call, Throwable t) {
                Log.e("SalePurchaseFragment", "onFailure: " + t.getMessage());
            }
        });

    }

    /**
     * Shows a progress indicator, and both callbacks hide it again.
     */
    private void getLineGraphData(ShopModel sModel) {

        CommonProgress.showProgress(getActivity());

        Log.i("SalePurchaseFragment", "getLineGraphData: Line Graph" + inputDate.getText().toString());
        new ApiClient().createService(Singleton.getInstance().dynamicIp(getActivity()))
                .getMonthlyTargets(Singleton.getInstance().getValue(getActivity(), "IP"), sModel.getShopCode(), sModel.getGroupCode(), inputDate.getText().toString(), Singleton.getInstance().getValue(getActivity(), "UserName")).enqueue(new Callback<TargetBean>() {
            @Override
            public void onResponse(Call<TargetBean> call, Response<TargetBean> responses) {
                CommonProgress.hideProgress();
                if (responses.isSuccessful()) {
                    // Draws only when the daily entries don't outnumber the days elapsed. For
                    // example, with day 10 chosen, 12 entries leave the chart unchanged.
                    if (responses.body().getDateWiseDetails().size() <= countedDaysOfMonth) {
                        Log.i("SalePurchaseFragment", "onResponse: array same size" + responses.body().getMonthlyTarget());
                        // A target of zero or less keeps the previous target, which is 1000000 at
                        // first, so the daily limit never divides zero.
                        if (responses.body().getMonthlyTarget() > 0) {
                            target = responses.body().getMonthlyTarget();
                            Log.i("SalePurchaseFragment", "onResponseTarget: " + target);
                        }
                        // Number of daily entries, which setLineGraph uses as the x-axis maximum.
                        days = responses.body().getDateWiseDetails().size();// grouping date wise size i.e 1-30
                        Log.i("SalePurchaseFragment", "onResponse: " + days + "&&&" + target);
                        linechart.notifyDataSetChanged();
                        linechart.invalidate();
                        Log.i("SalePurchaseFragment", "onResponseLineChartData: " + linechart.getData());
                        // target and days are updated before this call so the limit line and axis
                        // ranges use the new values. The points are then added by
                        // setLineGraphData.
                        setLineGraph(responses.body().getDateWiseDetails());
                        setLineGraphData(responses);
                    }
                }
            }

            @Override
            public void onFailure(Call<TargetBean> call, Throwable t) {
                Log.e("SalePurchaseFragment", "onFailure: " + t.getMessage());
                CommonProgress.hideProgress();
            }
        });

    }

    /**
     * Each daily entry becomes a point at x = day of month taken from billDate, with y = net sale
     * value. A point's circle is red below the daily target target / numDays and green otherwise.
     * For example, target 900000 over 30 days gives 30000, so 25000 is red and 30000 is green.
     */
    private void setLineGraphData(Response<TargetBean> respons) {
        ArrayList<Entry> values = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < respons.body().getDateWiseDetails().size(); i++) {
            List<DateWiseDetail> dateWise = respons.body().getDateWiseDetails();
            Log.i("SalePurchaseFragment", "setLineGraphData1: " + dateWise.get(i).getNetSaleValue());
            Log.i("SalePurchaseFragment", "setLineGraphData1: " + target);
            if (dateWise.get(i).getNetSaleValue() < target / numDays) {
                Log.i("SalePurchaseFragment", "setLineGraphData: below");
                colors.add((getResources().getColor(R.color.red)));
            } else {
                Log.i("SalePurchaseFragment", "setLineGraphData: above");
                colors.add((getResources().getColor(R.color.colorGreen)));
            }
            values.add(new Entry(getDateSplitted(respons.body().getDateWiseDetails().get(i).getBillDate()), respons.body().getDateWiseDetails().get(i).getNetSaleValue()));
        }
        Log.d("SalePurchaseFragment", "setLineGraphDatassss: " + values);
        Log.i("SalePurchaseFragment", "LineChartData: " + linechart.getData());
        // An existing dataset is refilled in place so it keeps the styling from getLineDataSet.
        // Only the first chart draw creates a new one.
        if (linechart.getData() != null && linechart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) linechart.getData().getDataSetByIndex(0);
            set1.clear();
            set1.setValues(values);
            set1.setCircleColors(colors);
            linechart.getData().notifyDataChanged();
            linechart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            LineDataSet set1 = getLineDataSet(values, colors);

            // create a data object with the data sets
            LineData data = new LineData(set1);

            // set data
            linechart.setData(data);
        }
        linechart.moveViewToX(0);
        // Target printed with two decimals, for example 1000000 becomes "1000000.00".
        textSalesLineqty.setText("Monthly Target:\n" + String.format("%.2f", respons.body().getMonthlyTarget()));
        // Text from calculateSalesPercent, for example "250000\n25.00% in 10 days".
        textSalesLinevalue.setText("Monthly Sales:\n" + calculateSalesPercent(respons.body().getMonthlyTarget(), respons.body().getTargetAchieved()));
    }

    /**
     * Takes the second slash-separated part of billDate as the day: a part "15" returns 15f. An
     * empty string returns 0. Fewer than two parts throws ArrayIndexOutOfBoundsException, and a
     * non-number throws NumberFormatException.
     */
    private float getDateSplitted(String billDate) {
        if (!billDate.isEmpty()) {
            String[] splitted = billDate.split("/");
            Log.i("SalePurchaseFragment", "getDateSplitted: data feeding" + Float.parseFloat(splitted[1]));
            return Float.parseFloat(splitted[1]);
        }
        return 0;
    }


    /**
     * One dashed black line with small solid circles and a black fill under it. The colors list
     * gives one circle color per point, in the order of values.
     */
    private LineDataSet getLineDataSet(ArrayList<Entry> values, ArrayList<Integer> colors) {
        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(values, "Monthly Sales");

        set1.setCircleColors(colors);

        set1.enableDashedLine(10f, 5f, 0f);
        set1.enableDashedHighlightLine(10f, 5f, 0f);

        set1.setColor(Color.BLACK);
        set1.setLineWidth(1f);
        set1.setCircleRadius(3f);

        set1.setDrawCircleHole(false);
        set1.setValueTextSize(9f);
        set1.setDrawFilled(true);
        set1.setFormLineWidth(1f);
        set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set1.setFormSize(15.f);
        set1.setFillColor(Color.BLACK);
        return set1;
    }

    /**
     * Day of the month of the chosen date, set in onCreateView and again on each date pick.
     */
    private int countedDaysOfMonth;

    /**
     * Percent is achieved / target * 100. For example, 250000 / 1000000 gives "25.00". A shop
     * without a target shows "0.00". A null targetAchieved throws on unboxing.
     */
    private String calculateSalesPercent(float monthlyTarget, Double targetAchieved) {
        Log.e("SalePurchaseFragment", "calculateSalesPercent: " + targetAchieved + "&&" + monthlyTarget);
        String s = String.format("%.2f", monthlyTarget == 0 ? 0 : (targetAchieved / monthlyTarget) * 100);
        Log.i("SalePurchaseFragment", "calculateSalesPercent: " + countedDaysOfMonth);
        // Pattern "#" with up to eight fraction digits prints whole amounts without decimals and
        // keeps any fraction without trailing zeros: 250000.0 prints "250000" and 250000.5 prints
        // "250000.5".
        DecimalFormat df = new DecimalFormat("#");
        df.setMaximumFractionDigits(8);
        return df.format(targetAchieved) + "\n" + s + "% in " + countedDaysOfMonth + " days";
    }

    /**
     * days is the x-axis maximum. target is the monthly target, 1000000 until the server sends a
     * positive one.
     */
    private float days, target = 1000000;
    private boolean hasAxes = true;
    /**
     * Last label the x-axis formatter produced. It is returned unchanged for x values outside the
     * range of dateList.
     */
    private String axisLabel = "";
    private String[] spltdate;
    /**
     * Day strings from the bill dates. Index i labels x = i + 1.
     */
    private ArrayList<String> dateList;

    /**
     * Rebuilt before each line chart draw. It sets zoom and gestures, one limit line at the daily
     * target, a y range from -50 to twice that target, an x range from 1 to days, and the date
     * labels.
     */
    private void setLineGraph(final List<DateWiseDetail> dateWiseDetails) {
        linechart.setScaleEnabled(true);
        linechart.setScaleXEnabled(true);
        linechart.setScaleYEnabled(true);
        // no description text
        linechart.getDescription().setEnabled(false);
        linechart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            // Double tap toggles zoom: a zoomed-in chart fits the screen again, and a fully
            // zoomed-out one zooms in one step.
            @Override
            public void onChartDoubleTapped(MotionEvent me) {
                if (!linechart.isFullyZoomedOut()) {
                    linechart.invalidate();
                    linechart.fitScreen();
                } else {
                    linechart.zoomIn();
                    return;
                }
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }
        });
        LimitLine ll = new LimitLine(10f, "Index 10");
        ll.setLineWidth(4f);
        ll.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll.setTextSize(10f);
        XAxis xAxis1 = linechart.getXAxis();
        xAxis1.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Daily target line, for example 1000000 / 30 = 33333.33. This same object is added to the
        // left axis and to the x axis below.
        LimitLine ll1 = new LimitLine(target / numDays, "Upper Limit");
        ll1.setLineWidth(2f);
        ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        ll1.setTextSize(10f);


        YAxis leftAxis = linechart.getAxisLeft();

        leftAxis.removeAllLimitLines(); // reset all limit lines
        leftAxis.addLimitLine(ll1);

        Log.i("SalePurchaseFragment", "setLineGraph: target" + numDays);
        Log.i("SalePurchaseFragment", "setLineGraph: target" + ((target / numDays) * 2) + "-----" + (target) * 2);
        // Twice the daily target, for example 66666.67 for a 33333.33 daily target.
        leftAxis.setAxisMaximum((target / numDays) * 2);
        leftAxis.setAxisMinimum(-50f);
        leftAxis.setDrawZeroLine(false);


        XAxis xAxis = linechart.getXAxis();
        xAxis.removeAllLimitLines();
        xAxis.addLimitLine(ll1);

        // x runs from day 1 to the number of daily entries.
        xAxis.setAxisMaximum(days);
        xAxis.setAxisMinimum(1f);

        xAxis.setGranularity(1);
        xAxis.setXOffset(0);
        linechart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new IndexAxisValueFormatter());
        xAxis.setDrawLimitLinesBehindData(true);

        dateList = new ArrayList<String>();
        // Takes bill dates only up to the chosen day and the list size. An empty billDate returns
        // from the whole method, so the formatter, right axis, animation and legend steps below
        // are skipped for that call.
        if (getDateSelected() > 0 && dateWiseDetails.size() > 0) {
            Log.d("datewise", "datewise" + dateWiseDetails.size());
            Log.d("datewised", "datewised" + dateWiseDetails.toString());
            dateList.clear();
            for (int i = 0; i < getDateSelected() && i < dateWiseDetails.size(); i++) {
                if (dateWiseDetails.get(i).getBillDate().equalsIgnoreCase("")) {
                    return;
                }
                Log.i("SalePurchaseFragment", "setLineGraph: " + dateWiseDetails.get(i).getBillDate());
                spltdate = dateWiseDetails.get(i).getBillDate().split("/");
                Log.i("SalePurchaseFragment", "setLineGraph: date" + spltdate[1]);
                dateList.add(spltdate[1]);
            }
        }
        // With more than one date, x value v shows dateList[v - 1] plus its weekday: v = 3 with
        // dateList[2] "03" gives "03,WED" in a month where the 3rd is a Wednesday. With at most
        // one date, v itself is used as the day number.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                Log.i("SalePurchaseFragment", "ssssssssssssssdateList: " + dateList.size());
                float value1 = value - 1;
                Log.i("SalePurchaseFragment", "ssssssssssssssValue: " + value1);
                if (dateList.size() > 1) {
                    if ((value1 == 0 || value1 > 0) && value <= dateList.size()) {
                        Log.i("SalePurchaseFragment", "Sandeepppppp: " + value);
                        if (dateList.size() == 1) {
                            Log.i("SalePurchaseFragment", "getFormattedValue: " + dateList.get((int) value) + "," + dMonth + "," + dYear);
                            axisLabel = dateList.get((int) value1) + "," + getFirstDay(Integer.parseInt(dateList.get((int) value1)), dMonth, dYear);
                        } else {
                            Log.i("SalePurchaseFragment", "aaaaaaaaaaaaaaa: " + value1);
                            axisLabel = dateList.get((int) value1) + "," + getFirstDay(Integer.parseInt(dateList.get((int) value1)), dMonth, dYear);
                        }
                    }
                } else {
                    axisLabel = (int) value + "," + getFirstDay((int) value, dMonth, dYear);
                }
                return axisLabel;
            }
        });
        YAxis rightAxis = linechart.getAxisRight();
        rightAxis.setEnabled(false);
        // animate calls invalidate()...
        linechart.animateX(2500);

        Legend l = linechart.getLegend();

        // modify the legend ...
        l.setForm(Legend.LegendForm.LINE);
    }

    /**
     * Reparses the day part of the date text on every call, so it always matches the field. For
     * example, "07" gives 7.
     */
    private int getDateSelected() {
        Log.i("SalePurchaseFragment", "getDateSelected: count calculated" + inputDate.getText().toString().split("-")[2]);
        return Integer.parseInt(inputDate.getText().toString().split("-")[2]);

    }

    /**
     * Returns a three-letter weekday for the given day, 0-based month and year, using a
     * GregorianCalendar in the default time zone.
     */
    public String getFirstDay(int date, int month, int year) {
        Log.i("SalePurchaseFragment", "getFirstDaysssss: " + date + "," + month + "," + year);
        Calendar cal = new GregorianCalendar();
        cal.set(Calendar.DAY_OF_MONTH, date);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.DAY_OF_MONTH, date);
        int dayNumber = cal.get(Calendar.DAY_OF_WEEK);
        switch (dayNumber) {
            case Calendar.MONDAY:
                return "MON";
            case Calendar.TUESDAY:
                return "TUE";
            case Calendar.WEDNESDAY:
                return "WED";
            case Calendar.THURSDAY:
                return "THU";
            case Calendar.FRIDAY:
                return "FRI";
            case Calendar.SATURDAY:
                return "SAT";
            case Calendar.SUNDAY:
                return "SUN";
        }
        return null;
    }

    /**
     * Cash, card and other sales become three slices colored from MY_COLORS. All five values go to
     * the text rows below the chart.
     */
    private void setPieData(Response<StoreModel> response) {

        ArrayList<PieEntry> values = new ArrayList<>();

        ArrayList<Float> modelArrayList = populateData(response);

        for (int i = 0; i < 3; i++) {
            values.add(new PieEntry(modelArrayList.get(i)));
        }
        Log.i("SalePurchaseFragment", "setPieData: " + values.get(0).getValue());
        PieDataSet dataSet = new PieDataSet(values, "Sales Results");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        PieData data = new PieData(dataSet);
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);

        setColors(dataSet);
        setTextValues(modelArrayList);

        pieViewSales.setData(data);

        pieViewSales.invalidate();
    }

    /**
     * populateData always returns five values, so the rows are shown. Math.ceil returns a double,
     * so cash 1234.2 shows as "CashSale : 1235.0".
     */
    private void setTextValues(ArrayList<Float> modelArrayList) {
        // Pie Chart results array
        String[] salesTextArr = {"CashSale : ", "CCSale : ", "OtherSale : ", "NetSalesQty : ", "NetSales : "};

        if (modelArrayList.size() == 5) {
            moreValues.setVisibility(View.VISIBLE);
            valueBars.setVisibility(View.VISIBLE);
            textSalesKey1.setText(salesTextArr[0] + Math.ceil(modelArrayList.get(0)));
            textSalesKey2.setText(salesTextArr[1] + modelArrayList.get(1));
            textSalesKey3.setText(salesTextArr[2] + modelArrayList.get(2));
            textSalesKey4.setText(salesTextArr[3] + modelArrayList.get(3));
            textSalesKey5.setText(salesTextArr[4] + modelArrayList.get(4));
        }

    }

    private void setColors(PieDataSet dataSet) {

        ArrayList<Integer> colors = new ArrayList<>();

        for (int c : MY_COLORS) {
            colors.add(c);
        }

        dataSet.setColors(colors);

    }

    /**
     * Slice colors, applied in the order of the pie entries: cash, card, then other.
     */
    public static final int[] MY_COLORS = {
            Color.rgb(84, 124, 101),    // Green for Cash Sale
            Color.rgb(64, 64, 64),      // Grey for CC Sales
            Color.rgb(236, 64, 122),    // Red for Other Sales
            Color.rgb(200, 114, 0)       // Orange
    };

    /**
     * Writes today's date as "yyyy-MM-dd" in Locale.US so the digits stay ASCII for the later
     * split on "-" and parseInt. It also sets numDays, dMonth, dYear and dDay from today, and
     * creates the listener for picked dates.
     */
    void setDate() {
        myCalendar = Calendar.getInstance();
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String date1 = sdf.format(myCalendar.getTime());
        try {
            date1 = sdf.format(myCalendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        inputDate.setText(date1);
        Log.i("SalePurchaseFragment", "setDatePurchase: " + getShopDate());
        numDays = myCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        dMonth = myCalendar.get(Calendar.MONTH);
        dYear = myCalendar.get(Calendar.YEAR);
        dDay = myCalendar.get(Calendar.DAY_OF_MONTH);
        Log.i("SalePurchaseFragment", "NumberOfDays: " + numDays);

        date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // Moves myCalendar to the picked day and copies it into dMonth, dYear and dDay for
                // the weekday labels.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                dMonth = monthOfYear;
                dYear = year;
                dDay = dayOfMonth;
                Log.d("SalePurchaseFragment", "onDateSet: " + dDay + "mon" + dMonth + "year" + dYear);
                String date = getShopDate();
                try {
                    date = sdf.format(myCalendar.getTime());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (getShopDate().equals(date)) {
                    inputDate.setText(getShopDate());
                } else {
                    inputDate.setText(date);
                    Log.d("SalePurchaseFragment", "onDateSetnew: " + getShopDate());

                }
                // Counted days follow the newly picked day; the line chart limit in
                // getLineGraphData reads this value.
                countedDaysOfMonth = Integer.parseInt(inputDate.getText().toString().split("-")[2]);// countedDays of a month
                Log.d("SalePurchaseFragment", "onDateSet: updated count days" + countedDaysOfMonth);
                numDays = numberOfDaysInMonth(myCalendar.getTime().getMonth(), myCalendar.getTime().getYear());
                Log.i("SalePurchaseFragment", "NumberOfDays: " + numDays);
            }
        };
    }

    /**
     * GregorianCalendar takes a 0-based month, so month 1 gives 28 or 29 depending on leap year.
     */
    public static int numberOfDaysInMonth(int month, int year) {
        Calendar cal = new GregorianCalendar(year, month, 1);
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    public void getSalesPurchaseData(StoreModel response) {

    }

    /**
     * Stores the list and fills the spinner, whose labels come from each ShopModel's toString. It
     * then selects Singleton.shopposition, which must be a valid index here, and loads that shop's
     * sales right away. An empty list shows a toast and leaves sModel null.
     */
    @Override
    public void setData(ArrayList<ShopModel> shopModelArrayList) {
        Log.i("SalePurchaseFragment", "HHHHHHHHH: ");
        shopList = shopModelArrayList;
        Log.i("SalePurchaseFragment", "setData: " + shopList.size());
        if (shopModelArrayList.size() > 0) {
            ArrayAdapter arrayAdapter = new ArrayAdapter<>(context, R.layout.simple_spinner_item, shopModelArrayList);
            shopSpinner.setAdapter(arrayAdapter);
            shopSpinner.setSelection(Singleton.shopposition);
            sModel = shopModelArrayList.get(Singleton.shopposition);
            Log.i("SalePurchaseFragment", "setDataShopPosition: " + Singleton.shopposition);
            Log.i("SalePurchaseFragment", "ModelDAta: " + sModel);
            getSalesData(sModel);
            // The listener is set after setSelection, so the selection made just above loads data
            // through getSalesData. Later picks only change sModel, the saved position and
            // groupCode, and new data waits for the Go button.
            shopSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                    sModel = shopModelArrayList.get(i);
                    Singleton.shopposition = i;
                    Singleton.getInstance().saveValue(getActivity(), "groupCode", sModel.getGroupCode());
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            // Saves the group code of the initially selected shop, as later spinner picks also do.
            Singleton.getInstance().saveValue(getActivity(), "groupCode", sModel.getGroupCode());
        } else {
            Toast.makeText(getActivity(), "HrData not available", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The LoginListener error callbacks have empty bodies, so a failed verification shows nothing
     * here.
     */
    @Override
    public void errorIP() {

    }

    @Override
    public void errorMobile() {

    }

    @Override
    public void errorName() {

    }

    @Override
    public void errorPassword() {

    }

    @Override
    public void errorPhoneEmpty() {

    }

    @Override
    public void errorPhoneLength() {

    }

    @Override
    public void getMessage(String fail) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
