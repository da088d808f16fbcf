/*
 * Shows attendance rows for one shop, date and status inside a host activity that sets the toolbar
 * title. onCreateView reads the arguments into the title, the date field and the shop spinner,
 * then sends a first request. The presenter answers through setAttendenceDetail, which puts a new
 * adapter on the list. Picking a date in the dialog or a shop in the spinner only changes state;
 * the Go button sends a new request with the current shop, field text and status. The picked shop
 * position and the picked date are kept in static state in Singleton and AttendenceChartFragment,
 * so they outlast this fragment.
 */
package com.Daldavia.view.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import butterknife.Unbinder;

import com.Daldavia.R;
import com.Daldavia.interfaces.OnBackPressedListener;
import com.Daldavia.interfaces.ToolbarTitleChangeListener;
import com.Daldavia.model.ShopModel;
import com.Daldavia.model.attendence.AttendenceDataItem;
import com.Daldavia.presenter.AttendenceDetailPresenter;
import com.Daldavia.presenter.AttendenceDetailPresenterImpl;
import com.Daldavia.utils.CommonUtils;
import com.Daldavia.utils.Singleton;
import com.Daldavia.view.AttendenceDetailView;
import com.Daldavia.view.adapter.AttendenceAdapter;
import com.Daldavia.view.base.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Lists attendance rows for one shop, date and status. The status and shop list come from the
 * fragment arguments, and the date comes from the "date" argument, the chart's date field.
 */
public class AttendenceDetailFragment extends BaseFragment implements AttendenceDetailView, OnBackPressedListener {
    @BindView(R.id.shop_list_spinner)
    Spinner shopListSpinner;
    @BindView(R.id.input_date)
    EditText inputDate;

    @BindView(R.id.input_layout_date)
    TextInputLayout inputLayoutDate;
    @BindView(R.id.linear_date)
    LinearLayout linearDate;
    @BindView(R.id.goBttn)
    Button goBttn;
    /**
     * Built in setDate() at the current time, then set to each date picked in the dialog; the
     * dialog is built from its year, month and day.
     */
    private Calendar myCalendar;
    Unbinder unbinder;
    int dYear;
    int dMonth;
    int dDay;

    DatePickerDialog dDialog;
    /**
     * Shop whose code is sent with each request; stays null until a non-empty shop list is read,
     * then follows the spinner.
     */
    ShopModel sModel;
    Context context;
    int numDays;
    @BindView(R.id.text_title)
    TextView textTitle;
    ToolbarTitleChangeListener listener;
    /**
     * Status text from the "status" argument; shown in the title and turned into a code by
     * getStatus() on each request.
     */
    String status;
    private ArrayList<ShopModel> shopModelArrayList;
    /**
     * Date-set callback made by setDate(); it must exist before the dialog is built in
     * onCreateView.
     */
    DatePickerDialog.OnDateSetListener date;
    String username;
    String vv = "0";
    String outputtype = "false";
    String userpwd = "1";
    AttendenceDetailPresenter attendenceDetailPresenter;
    String currentDate;
    private String dateStr;
    @BindView(R.id.not_avlbl)
    TextView notAvlbl;
    @BindView(R.id.attaindenceDetailRecyView)
    RecyclerView attaindenceDetailRecyView;
    private AttendenceAdapter mAdapter;
    private List<AttendenceDataItem> attendenceDataItemList;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement ToolbarTitleChangeListener, or this cast throws
        // ClassCastException; the listener is first used in onCreateView.
        this.context = context;
        listener = (ToolbarTitleChangeListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_attendence_detail, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        listener.setToolbarTitle("DaldaVia");
        // Must run before the request and the dialog below: it sets sModel, status, myCalendar and
        // the date listener, and both later steps read them.
        getShopListAndOtherData();
        // The first request goes out at once with the argument date and the remembered shop; it
        // builds its own presenter, so it does not wait for the field set two lines below.
        getAttendenceDetail();
        setRecyclerView();
        attendenceDetailPresenter = new AttendenceDetailPresenterImpl(getActivity(),this);
        goBttn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the shop, the date text and the status again on each click, so choices
                // made since the last request are sent.
                getAttendenceDetail();
            }
        });
        // Made once per view from myCalendar and the listener set up by setDate(), then reused on
        // every tap of the date field.
        dDialog = new DatePickerDialog(getContext(), date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DATE));
        CommonUtils.setCalendarToCurrent(dDialog,myCalendar);
        CommonUtils.setMaxDate(dDialog);
        inputDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dDialog.show();
            }
        });
        return rootView;

    }

    /**
     * Fetches rows for the selected shop, the date text in the field and the mapped status. These
     * locals shadow the username and outputtype fields, so the field values are not sent.
     */
    private void getAttendenceDetail() {
        // Without a shop (an empty shop list) nothing is asked.
        if (sModel == null) {
            return;
        }
        String username = Singleton.getInstance().getValue(getActivity(), Singleton.key.HRUSERNAME.name());
        String password = Singleton.getInstance().getValue(getActivity(), Singleton.key.HRPASSWORD.name());
        String outputtype = "true";
        String shopCode = sModel.getShopCode();
        String inputDt = inputDate.getText().toString();
        String status1=   getStatus(status );

        new AttendenceDetailPresenterImpl(getActivity(),this).getAttandenceDetail(username,password,shopCode,inputDt,status1,outputtype);
    }

    /**
     * Maps status text to the code the request sends, ignoring case: "absent" gives "2", "LEAVE"
     * gives "3", and any text other than Present, Absent or Leave gives "21".
     */
    private String getStatus(String status1) {
        if(status1.equalsIgnoreCase("Present")){
            return "1";
        }
        else if(status1.equalsIgnoreCase("Absent")){
            return "2";
        }
        else if(status1.equalsIgnoreCase("Leave")){
            return "3";
        }
        else {
          return "21" ;
        }
    }

    private void setRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        attaindenceDetailRecyView.setLayoutManager(mLayoutManager);
        attaindenceDetailRecyView.setItemAnimator(new DefaultItemAnimator());
    }


    /**
     * Expects "status", "date" and "shoplist" in the arguments. The date field shows the "date"
     * argument, kept in dateStr, which setDate() puts in the field.
     */
    private void getShopListAndOtherData() {
        // With no arguments, the title, date, spinner and sModel are left as they are, and
        // getAttendenceDetail() then sends nothing.
        if (this.getArguments() != null) {
            status = this.getArguments().getString("status");
            textTitle.setText(status + " Status");
            dateStr = this.getArguments().getString("date");
            // This text lasts only until setDate() on the next line overwrites it.
            inputDate.setText(AttendenceChartFragment.getShopDate());
            setDate();
            shopModelArrayList = (ArrayList<ShopModel>) this.getArguments().getSerializable("shoplist");
            if (shopModelArrayList.size() > 0) {
                ArrayAdapter<ShopModel> areaAdapter = new ArrayAdapter<ShopModel>(context,
                        R.layout.simple_spinner_item, shopModelArrayList);
                shopListSpinner.setAdapter(areaAdapter);
                // The spinner and sModel start at the position last picked on this screen, which
                // is kept statically in Singleton; if the third shop was picked before, the third
                // shop is preselected and requested.
                shopListSpinner.setSelection(Singleton.attendenceshopposition);
                sModel = shopModelArrayList.get(Singleton.attendenceshopposition);
                shopListSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                        // Only updates sModel and the remembered position; no new request goes out
                        // until Go is pressed.
                        sModel = shopModelArrayList.get(position);
                        Log.i("AttendenceDetailFragment", "onItemSelected: "+Singleton.shopposition);
                        Singleton.attendenceshopposition  = position;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });
            } else {
                // An empty list leaves sModel null, so requests are skipped.
                Toast.makeText(getActivity(), "HrData not available", Toast.LENGTH_LONG).show();
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view; a second unbind() throws, as the binding's unbind() shows.
        unbinder.unbind();
    }

    void setDate() {
        myCalendar = Calendar.getInstance();
        // Gives zero-padded year, month and day joined by dashes. The picker's monthOfYear is
        // zero-based, and Calendar.MONTH takes it as is, so picking the fourth month yields "04".
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        inputDate.setText(dateStr);
        date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DATE, dayOfMonth);
                // Starts as the chart's current date, so that value is kept if formatting throws.
                String shopDate = AttendenceChartFragment.getShopDate();
                try {
                    shopDate = sdf.format(myCalendar.getTime());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // If the picked date equals the shared chart date, the field is just reset to it;
                // otherwise the field and the shared date both take the new value. Neither branch
                // sends a request.
                if (AttendenceChartFragment.getShopDate().equals(shopDate)) {
                    inputDate.setText(AttendenceChartFragment.getShopDate());
                } else {
                    inputDate.setText(shopDate);
                    AttendenceChartFragment.setShopDate(shopDate);
                    Log.d("AttendenceDetailFragment", "onDateSetnew: " + AttendenceChartFragment.getShopDate());
                }
            }
        };


    }

    @Override
    public void setAttendenceDetail(List<AttendenceDataItem> attendenceDataItemList) {
        // The adapter is built from the received list (the parameter), and each response replaces
        // the previous adapter; the field only gets a new empty list.
        this.attendenceDataItemList =new ArrayList<>();
        mAdapter = new AttendenceAdapter(attendenceDataItemList);
        attaindenceDetailRecyView.setAdapter(mAdapter);
    }

    @Override
    public void onBackPressed() {
        // Replaces the container with a new chart fragment without adding to the back stack, so
        // this screen is not kept.
        getActivity().getSupportFragmentManager().beginTransaction().
                replace(R.id.fragment_container, new AttendenceChartFragment()).commit();
    }
}
