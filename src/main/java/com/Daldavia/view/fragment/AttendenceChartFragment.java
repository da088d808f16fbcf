/*
 * Shows a pie chart of one shop's attendance counts for one day, and sends taps on a slice or on
 * one of the four legend texts to a detail screen. The presenter is asked for the shop list first.
 * setShopList then fills the spinner, restores the last shop position kept in Singleton and sends
 * the first chart request, whose rows come back through setPieChartData. The date field starts
 * from the static stored shop date, or from today if none is stored. It changes through a date
 * picker and goes out as plain text with each request. Later requests go out only when the Go
 * button is pressed, using the shop the spinner last picked.
 */
package com.Daldavia.view.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.Daldavia.R;
import com.Daldavia.interfaces.OnBackPressedListener;
import com.Daldavia.interfaces.ToolbarTitleChangeListener;
import com.Daldavia.model.ShopModel;
import com.Daldavia.model.attendencechart.AttendenceChartDataItem;
import com.Daldavia.presenter.AttendenceChartPresenter;
import com.Daldavia.presenter.AttendenceChartPresenterImpl;
import com.Daldavia.utils.CommonUtils;
import com.Daldavia.utils.Singleton;
import com.Daldavia.view.AttendenceChartView;
import com.Daldavia.view.base.BaseFragment;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class AttendenceChartFragment extends BaseFragment implements OnChartValueSelectedListener,AttendenceChartView,OnBackPressedListener {

    @BindView(R.id.attendenceChart)
    PieChart attendenceChart;
    /**
     * Looked up again in onCreateView by the same id as attendenceChart, so settings and data
     * applied through either field reach the one chart.
     */
    private PieChart mChart;
    private Typeface tf;

    @BindView(R.id.text_attendence_key1)
    TextView textAttendenceKey1;
    @BindView(R.id.text_attendence_key2)
    TextView textAttendenceKey2;
    @BindView(R.id.text_attendence_key3)
    TextView textAttendenceKey3;
    @BindView(R.id.text_attendence_key4)
    TextView textAttendenceKey4;

    @BindView(R.id.valueBars)
    LinearLayout valueBars;

    private TextView tvX, tvY;
    Unbinder unbinder;
    Context context;
    String username;
    String userpwd;
    /**
     * These two strings go out unchanged with every chart request.
     */
    String vv = "0";
    String outputtype = "false";
    /**
     * Held whole so it can be passed in each detail screen's arguments; null until setShopList
     * runs.
     */
    private ArrayList<ShopModel> shopList;
    /**
     * Shop used by the next request; null until a non-empty list arrives, and
     * getAttendenceChartData does nothing while it is null.
     */
    ShopModel sModel;
    AttendenceChartPresenter attendenceChartPresenter;
    ToolbarTitleChangeListener listener;
    @BindView(R.id.shop_list_spinner)
    Spinner shopListSpinner;

    public static String getShopDate() {
        return attendenceshopdate;
    }

    public static void setShopDate(String shopDate) {
        attendenceshopdate = shopDate;
    }

    /**
     * Static, so its value outlives this fragment and is shared by every instance; an empty string
     * means no stored date, and setDate then falls back to today.
     */
    public static String attendenceshopdate = "";
    int numDays;
    private float days;
    @BindView(R.id.input_date)
    EditText inputDate;
    @BindView(R.id.input_layout_date)
    TextInputLayout inputLayoutDate;
    @BindView(R.id.linear_date)
    LinearLayout linearDate;

    String currentDate;
    @BindView(R.id.goBttn)
    Button goBttn;

    /**
     * Created in setDate and then moved by each date pick; the picker dialog takes its starting
     * year, month and day from it.
     */
    private Calendar myCalendar;
    DatePickerDialog dDialog;
    DatePickerDialog.OnDateSetListener date;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.pieLayout)
    LinearLayout pieLayout;
    @BindView(R.id.pie_layout_sales)
    LinearLayout pieLayoutSales;
    /**
     * Day-of-month part of the picked date text, e.g. text ending in "-15" gives 15; stays 0 until
     * a date is picked.
     */
    private int countedDaysOfMonth;
    int dMonth, dYear, dDay;
    Bundle bundle;
    Fragment fragment;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // This cast throws ClassCastException unless the host activity implements
        // ToolbarTitleChangeListener; onCreateView relies on the listener being set.
        listener = (ToolbarTitleChangeListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_attendence_chart, container, false);
        // Must run before any bound field is touched, because those fields are null until this
        // binding fills them.
        unbinder = ButterKnife.bind(this, view);
        listener.setToolbarTitle("RetailHub");
        username = Singleton.getInstance().getValue(getActivity(), Singleton.key.HRUSERNAME.name());
        userpwd = Singleton.getInstance().getValue(getActivity(), Singleton.key.HRPASSWORD.name());

        attendenceChartPresenter = new AttendenceChartPresenterImpl(getActivity(), this);
        // The answer arrives later through setShopList, which also sends the first chart request.
        attendenceChartPresenter.getShopList(username,userpwd);

        // Must come before the DatePickerDialog is built below, because setDate creates myCalendar
        // and the date listener that the dialog is built with.
        setDate();
        mChart = view.findViewById(R.id.attendenceChart);


        initPie(mChart);

        attendenceChart.setRotationEnabled(false);

        // Replaces the title set above, so the app name is the title that stays shown.
        listener.setToolbarTitle(getString(R.string.app_name));

        goBttn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Online request for the shop last chosen in the spinner and the current date
                // text; does nothing until a shop has been set.
                getAttendenceChartData(true, sModel);
            }
        });

        attendenceChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Every entry comes from setPieData, which adds only PieEntry objects, so the
                // label read below is that item's text.
                PieEntry pe = (PieEntry) e;
                Fragment fragment = new AttendenceDetailFragment();

                Bundle bundle = new Bundle();
                bundle.putSerializable("shoplist", shopList);
                bundle.putString("status", pe.getLabel());
                bundle.putString("date", inputDate.getText().toString());
                fragment.setArguments(bundle);
                // Unlike the legend taps in onViewClicked, this replace is not added to the back
                // stack.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();

            }

            @Override
            public void onNothingSelected() {

            }
        });

        // Built once per view from the date in myCalendar at that moment; later picks reach the
        // listener made in setDate.
        dDialog = new DatePickerDialog(getContext(), date, myCalendar.get(Calendar.YEAR), myCalendar
                .get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));

        CommonUtils.setCalendarToCurrent(dDialog, myCalendar);
        CommonUtils.setMaxDate(dDialog);

        Log.i("AttendenceChartFragment", "onCreateView: "+countedDaysOfMonth);
        inputDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dDialog.show();

            }
        });
        return view;
    }


    /**
     * Sets look and touch behaviour only and attaches no data, so the chart stays empty until
     * setPieData runs; raw values are shown rather than percentages, and a tap highlights its
     * slice.
     */
    private void initPie(PieChart mChartData) {
        mChartData.setUsePercentValues(false);

        mChartData.getDescription().setEnabled(false);
        mChartData.setExtraOffsets(5, 10, 5, 5);

        mChartData.setDragDecelerationFrictionCoef(0.95f);

        mChartData.setDrawHoleEnabled(true);
        mChartData.setHoleColor(Color.WHITE);

        mChartData.setHoleRadius(20);
        mChartData.setHighlightPerTapEnabled(true);

    }

    /**
     * Asks nothing until the shop list has given a shop. The date goes out as the field text in
     * yyyy-MM-dd form.
     */
    private void getAttendenceChartData(boolean isOnline, ShopModel sModel) {
        if (sModel == null) {
            return;
        }
        Log.i("AttendenceChartFragment", "getAttendenceChartDataDate: " + inputDate.getText().toString());
        attendenceChartPresenter.getAttendenceChaertData(isOnline, username, userpwd, sModel.getShopCode(), inputDate.getText().toString(), vv, outputtype);

    }

    /**
     * Builds one slice per item, valued by that item's count and labelled by its text, then
     * refreshes the legend texts and redraws. It expects exactly four items: populateData reads
     * indexes 0 to 3, and the loop reads maxData at every list index, so a shorter or longer list
     * throws IndexOutOfBoundsException.
     */
    private void setPieData(List<AttendenceChartDataItem> attendenceChartDataItemList) {

        List<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> maxData = populateData(attendenceChartDataItemList);

        for (int i = 0; i < attendenceChartDataItemList.size(); i++) {
            Log.i("AttendenceChartFragment", "setPieData: " + maxData.get(i));
            entries.add(new PieEntry(maxData.get(i), attendenceChartDataItemList.get(i).getOText()));
        }

        PieDataSet dataSet = new PieDataSet(entries, "Attendence Results");
        dataSet.setSliceSpace(3);
        dataSet.setSelectionShift(5f);

        PieData data = new PieData(dataSet);
        data.setValueTextSize(11f);
        data.setValueFormatter(new MyValueFormatter());

        data.setValueTextColor(Color.WHITE);

        setColors(dataSet);

        setTextValues(maxData);

        // Slice labels are hidden, so the category names appear only in the legend texts set by
        // setTextValues.
        mChart.setDrawSliceText(false);
        mChart.setData(data);
        mChart.invalidate();
    }
    /**
     * Copies the SalePurchaseFragment.MY_COLORS array into a list in array order, so slices take
     * their colours in that order.
     */
    private void setColors(PieDataSet dataSet) {

        ArrayList<Integer> colors = new ArrayList<>();
        for (int c : SalePurchaseFragment.MY_COLORS) {
            colors.add(c);
        }

        dataSet.setColors(colors);
    }

    //Method to set the values to the text
    private void setTextValues(ArrayList<Integer> maxData)
    {
        // Writes the four counts under fixed labels in the order Present, Absent, Leave, Day Off;
        // with any other size the row keeps its current text and visibility.
        String numberkey[] = {"Present : ","Absent : ","Leave : ","Day Off : "};
        if (maxData.size() == 4) {
            valueBars.setVisibility(View.VISIBLE);

            double presentData = maxData.get(0);
            // ceil on a whole number leaves it unchanged but makes it a double, so a count of 12
            // shows as "Present : 12.0" while the others show as plain integers such as "Absent :
            // 3".
            double roundoffPresentDAta = Math.ceil(presentData);

            textAttendenceKey1.setText(numberkey[0] + roundoffPresentDAta);
            textAttendenceKey2.setText(numberkey[1] + String.valueOf(maxData.get(1)));
            textAttendenceKey3.setText(numberkey[2] + String.valueOf(maxData.get(2)));
            textAttendenceKey4.setText(numberkey[3] + String.valueOf(maxData.get(3)));
        }
    }

    //Method To populate the pie chart data
    private ArrayList<Integer> populateData(List<AttendenceChartDataItem> attendenceChartDataItemList)
    {
        // Copies the first four item values by position; throws IndexOutOfBoundsException if fewer
        // than four items arrive, and ignores any beyond the fourth.
        ArrayList<Integer> maxData = new ArrayList<Integer>();
        maxData.add(attendenceChartDataItemList.get(0).getOValue());
        maxData.add(attendenceChartDataItemList.get(1).getOValue());
        maxData.add(attendenceChartDataItemList.get(2).getOValue());
        maxData.add(attendenceChartDataItemList.get(3).getOValue());

        return maxData;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Only logs the tapped value; slice taps that open the detail screen are handled by the
        // listener set in onCreateView.
        if (e == null)
            return;
        Log.i("VAL SELECTED",
                "Value: " + e.getY() + ", xIndex: " + e.getX()
                        + ", DataSet index: " + h.getDataSetIndex());

    }

    @Override
    public void onNothingSelected() {
        Log.i("PieChart", "nothing selected");
    }

    /**
     * Presenter callback with the chart rows, which go straight to setPieData.
     */
    @Override
    public void setPieChartData(List<AttendenceChartDataItem> attendenceChartDataItemList) {
        setPieData(attendenceChartDataItemList);
    }

    @Override
    public void setShopList(ArrayList<ShopModel> shopModelArrayList) {

        shopList = shopModelArrayList;

        // With an empty list sModel stays null, so the Go button sends nothing.
        if (shopModelArrayList.size() > 0) {
            ArrayAdapter<ShopModel> dataAdapter = new ArrayAdapter<ShopModel>(context, R.layout.simple_spinner_item, shopModelArrayList);
            shopListSpinner.setAdapter(dataAdapter);
            // Restores the position saved by an earlier spinner choice; it must be below the list
            // size, or the get below throws.
            shopListSpinner.setSelection(Singleton.attendenceshopposition);
            sModel = shopModelArrayList.get(Singleton.attendenceshopposition);

            Log.i("AttendenceChartFragment", "setDataShopPosition: "+Singleton.attendenceshopposition);

            Log.i("AttendenceChartFragment", "ModelDAta: "+sModel);
            // The first request goes out here with isOnline false as soon as the shops are known;
            // later requests need the Go button.
            getAttendenceChartData(false, sModel);
            shopListSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Only records the choice and sends no request until Go is pressed;
                    // setShopList restores the saved position next time.
                    sModel = shopModelArrayList.get(position);
                    Log.i("AttendenceChartFragment", "onItemSelected: "+Singleton.attendenceshopposition);
                    Singleton.attendenceshopposition = position;

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } else {
            Toast.makeText(getActivity(), "HrData not available", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here on, every bound view field is null.
        unbinder.unbind();
    }

    /**
     * Fills the date field from the stored shop date, or from today in yyyy-MM-dd when none is
     * stored, and builds the listener the picker dialog reports to; numDays and the d-fields
     * record the calendar as of this call.
     */
    void setDate(){
        myCalendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        currentDate= sdf.format(myCalendar.getTime());

        try {
            currentDate= sdf.format(myCalendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i("AttendenceChartFragment", "setDatePurchasessssss: "+getShopDate());
        if(getShopDate().equals("")){
            inputDate.setText(currentDate);
            Log.d("AttendenceChartFragment", "onDateSetnew11: "+getShopDate());
        }else {
            inputDate.setText(getShopDate());
            Log.i("AttendenceChartFragment", "setDate111: "+getShopDate());
        }

        // Days in the current month, e.g. 30 for a 30-day month.
        numDays = myCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        dMonth = myCalendar.get(Calendar.MONTH);
        dYear = myCalendar.get(Calendar.YEAR);
        dDay = myCalendar.get(Calendar.DAY_OF_MONTH);

        Log.i("AttendenceChartFragment", "NumberOfDays: "+numDays);
        date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // myCalendar must be moved before the sdf.format call below, since the new text is
                // formatted from it.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                dMonth=monthOfYear;
                dYear=year;
                dDay=dayOfMonth;

                Log.d("AttendenceChartFragment", "onDateSet: "+dayOfMonth+"mon"+monthOfYear +"year"+year);

                String myFormat = getShopDate();
                try {
                    myFormat= sdf.format(myCalendar.getTime());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(getShopDate().equals(myFormat)){
                    inputDate.setText(getShopDate());
                }else {
                    inputDate.setText(myFormat);
                    Log.d("AttendenceChartFragment", "onDateSetnew: "+getShopDate());
                }

                // Reads the day from the field text, e.g. text ending in "-07" gives 7; this
                // relies on the yyyy-MM-dd layout written just above.
                countedDaysOfMonth = Integer.parseInt(inputDate.getText().toString().split("-")[2]);
                Log.d("AttendenceChartFragment", "onDateSet: "+ "updated count days" + countedDaysOfMonth);
                Log.i("AttendenceChartFragment", "NumberOfDays: "+numDays);

            }
        };
    }

    /**
     * Each legend text opens the detail screen for its fixed status and the current date, passing
     * the whole shop list; these replaces are added to the back stack, so Back returns here.
     */
    @OnClick({R.id.text_attendence_key1, R.id.text_attendence_key2, R.id.text_attendence_key3, R.id.text_attendence_key4})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.text_attendence_key1:

                fragment = new AttendenceDetailFragment();
                bundle = new Bundle();
                bundle.putSerializable("shoplist", shopList);
                bundle.putString("status", "Present");
                bundle.putString("date", inputDate.getText().toString());
                fragment.setArguments(bundle);
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();


                break;
            case R.id.text_attendence_key2:

                fragment = new AttendenceDetailFragment();
                bundle = new Bundle();
                bundle.putSerializable("shoplist", shopList);
                bundle.putString("status", "Absent");
                bundle.putString("date", inputDate.getText().toString());
                fragment.setArguments(bundle);
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();

                break;
            case R.id.text_attendence_key3:

                fragment = new AttendenceDetailFragment();
                bundle = new Bundle();
                bundle.putSerializable("shoplist", shopList);
                bundle.putString("status", "Leave");
                bundle.putString("date", inputDate.getText().toString());
                fragment.setArguments(bundle);
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();

                break;
            case R.id.text_attendence_key4:

                fragment = new AttendenceDetailFragment();
                bundle = new Bundle();
                bundle.putSerializable("shoplist", shopList);
                bundle.putString("status", "Day Off");
                bundle.putString("date", inputDate.getText().toString());
                fragment.setArguments(bundle);
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();

                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Swaps in a new SalePurchaseFragment without a back stack entry.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new SalePurchaseFragment()).commit();

    }
}
