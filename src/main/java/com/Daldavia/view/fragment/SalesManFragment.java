/*
 * Shows a salesman-wise report for one shop and one date: a spinner of shops taken from the
 * fragment arguments, a date field that opens a picker capped at the end of today, and a
 * RecyclerView of results. getResultsData sends an asynchronous Retrofit request built from the
 * selected shop, the date text and values stored through Singleton, and its callback keeps the
 * returned rows in dataList with a header row put first. Rows are shown in pages of ten:
 * setDetailAdapter shows the first page, and the scroll listener set up in initAdapter grows the
 * shown prefix through refreshDetailList. The Go button rebuilds the adapter before each request,
 * so a new result set starts again from page one.
 */
package com.Daldavia.view.fragment;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Daldavia.R;
import com.Daldavia.api.ApiClient;
import com.Daldavia.api.ApiEndpointInterface;
import com.Daldavia.model.SalesManBean;
import com.Daldavia.model.SalesManDetail;
import com.Daldavia.model.ShopModel;
import com.Daldavia.utils.CommonUtils;
import com.Daldavia.utils.Constants;
import com.Daldavia.utils.EndlessRecyclerOnScrollListener;
import com.Daldavia.utils.Singleton;
import com.Daldavia.view.BaseView;
import com.Daldavia.view.adapter.SalesManAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SalesManFragment extends Fragment implements BaseView, Constants {

    /**
     * Latest rows from the server with the header row at index 0; the scroll listener pages
     * through this list.
     */
    List<SalesManDetail> dataList;
    private Calendar myCalendar;
    /**
     * Built in setDate and handed to dDialog, so setDate must run before the dialog is
     * constructed.
     */
    private DatePickerDialog.OnDateSetListener date;
    private DatePickerDialog dDialog;
    private ArrayList<ShopModel> sModelList;
    private ApiEndpointInterface apiInterface;
    /**
     * Size of dataList including the header row; every page cut in refreshDetailList is capped by
     * it.
     */
    private int maxSize;
    /**
     * Set to 10 once the first page is shown; besides that it is only passed on to
     * refreshDetailList, which just logs it.
     */
    private int lastPage = 0;
    private List<SalesManDetail> salesManList;
    private SalesManAdapter mAdapter;
    private LinearLayoutManager LayoutManager;
    private ProgressDialog pd;
    private String dateStr;
    /**
     * Shop used for the next request; set from the saved spinner position, then updated on each
     * spinner selection.
     */
    ShopModel sModel;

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
    @BindView(R.id.detail_lay)
    LinearLayout detailLay;
    @BindView(R.id.detail_list)
    RecyclerView detailList;
    @BindView(R.id.not_avlbl)
    TextView notAvlbl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_tabs_salesman, container, false);
        ButterKnife.bind(this, v);

        // The "data" argument must hold a non-empty list of shops, because setShopList reads an
        // element from it at once.
        sModelList = (ArrayList<ShopModel>) getArguments().get("data");
        dateStr = getArguments().getString("date");
        inputDate.setText(SalePurchaseFragment.getShopDate());
        // Also fires a first request, and getResultsData below fires another; both answers come
        // back asynchronously, after initAdapter has built the list.
        setShopList(sModelList);

        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        TextView tv = toolbar.findViewById(R.id.title);
        tv.setText("SalesManWise");

        // Must come before initAdapter's scroll setup and before the dialog below, which reads
        // myCalendar and the listener created here.
        setDate();
        initAdapter();
        getResultsData(sModel);
        goBttn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh adapter and list are built first so the new results do not add onto the
                // rows of the previous request.
                initAdapter();
                getResultsData(sModel);
            }
        });

        dDialog = new DatePickerDialog(getContext(), date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));
        // Needs dDialog to exist, so it follows the constructor call.
        setMaxDate();

        // A "date" argument in yyyy-MM-dd form opens the picker on that day; an empty one opens it
        // on today.
        if(!dateStr.isEmpty()){
            setSelectedDate(dDialog);
        }else {
            setCalendarToCurrent(dDialog);
        }

        inputDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dDialog.show();
            }
        });

        return v;
    }


    @Override
    public void showProgressDialog() {

    }

    @Override
    public void showError(String message) {
        CommonUtils.showPopUp(getActivity(),message);
    }

    @Override
    public void hideProgressDialog() {

    }

    /**
     * Caps the picker at 23:59:59 of the current day, so later days cannot be chosen.
     */
    private void setMaxDate(){
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        dDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
    }

    /**
     * Replaces the list, adapter and layout manager, and clears old scroll listeners so only one
     * endless-scroll listener stays attached.
     */
    private void initAdapter() {
        salesManList = new ArrayList<>();
        mAdapter = new SalesManAdapter(salesManList);
        LayoutManager = new LinearLayoutManager(getActivity());
        detailList.setLayoutManager(LayoutManager);
        detailList.setItemAnimator(new DefaultItemAnimator());
        detailList.setAdapter(mAdapter);
        detailList.clearOnScrollListeners();
        detailList.addOnScrollListener(new EndlessRecyclerOnScrollListener(LayoutManager) {
            @Override
            public void onLoadMore(int page) {
                Log.e("On scroll Size", String.valueOf(salesManList.size()));
                // Uses whatever dataList the latest response stored; page counts up as the user
                // scrolls, and each call shows the first page times ten rows.
                refreshDetailList(dataList, page, lastPage);
            }
        });

    }

    /**
     * Creates a new dialog each call; dismissProgress and onDestroyView act on whichever one pd
     * holds last.
     */
    private void showProgress() {
        pd = new ProgressDialog(getActivity());
        pd.setCancelable(false);
        pd.show();
    }

    private void setShopList(ArrayList<ShopModel> sModelList) {
        // ArrayAdapter shows each ShopModel through its toString.
        final ArrayAdapter<ShopModel> adapter = new ArrayAdapter<ShopModel>(getActivity(), R.layout.simple_spinner_item, sModelList);
        shopListSpinner.setAdapter(adapter);
        shopListSpinner.setSelection(Singleton.shopposition);
        Log.i("SalesManFragment", "setShopListPosition1: "+Singleton.shopposition);
        // Singleton.shopposition must be a valid index into the list, or get throws
        // IndexOutOfBoundsException.
        sModel = sModelList.get(Singleton.shopposition);
        getResultsData(sModel);
        shopListSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A selection only changes the shop and saves its group code and position; no
                // request is sent until Go is pressed.
                sModel = sModelList.get(i);
                Singleton.getInstance().saveValue(getActivity(), "groupCode", sModel.getGroupCode());
                Log.i("SalesManFragment", "onItemSelected: "+ Singleton.getInstance().getValue(getActivity(),"groupCode"));
                Singleton.shopposition = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Saves the group code of the first selected shop, since the listener may not have run
        // yet.
        Singleton.getInstance().saveValue(getActivity(), "groupCode", sModel.getGroupCode());
    }

    void setDate(){
        myCalendar = Calendar.getInstance();
        String myFormat = "yyyy-MM-dd";
        // Locale.US keeps ASCII digits in the yyyy-MM-dd text that is sent to the server, whatever
        // the device locale.
        final SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        inputDate.setText(SalePurchaseFragment.getShopDate());

        date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String date = SalePurchaseFragment.getShopDate();
                try {
                    // monthOfYear counts from 0, so month 0, day 5 formats with month 01 and day
                    // 05.
                    date = sdf.format(myCalendar.getTime());
                }catch (Exception ex){
                    ex.printStackTrace();
                }

                // Both branches leave the field showing the picked date in yyyy-MM-dd form.
                if (SalePurchaseFragment.getShopDate().equals(date)){
                    inputDate.setText(SalePurchaseFragment.getShopDate());
                }else {
                    inputDate.setText(date);
                    Log.d("SalesManFragment", "onDateSetnew: " +SalePurchaseFragment.getShopDate());
                }
            }
        };
    }

    private void setCalendarToCurrent(DatePickerDialog datePickerDialog){
        myCalendar = Calendar.getInstance();
        int year = myCalendar.get(Calendar.YEAR);
        Log.i("SalesManFragment", "setCalendarToCurrent: "+year);
        datePickerDialog.updateDate(year, myCalendar.get(Calendar.MONTH) , myCalendar.get(Calendar.DAY_OF_MONTH));
    }

    private void setSelectedDate(DatePickerDialog datePickerDialog){
        // Expects three numeric parts; fewer parts or non-digits throw
        // ArrayIndexOutOfBoundsException or NumberFormatException.
        String[] date = dateStr.split("-");
        int year = Integer.parseInt(date[0]);
        Log.i("SalesManFragment", "setCalendarToCurrent: "+year);
        // DatePicker months count from 0, so a month part of 12 becomes 11; a part of 0 is left as
        // 0.
        int month = Integer.parseInt(date[1]) > 0 ? Integer.parseInt(date[1]) - 1 :Integer.parseInt(date[1]) ;
        int day = Integer.parseInt(date[2]);
        datePickerDialog.updateDate(year, month, day);
    }

    private void getResultsData(ShopModel sModel) {
        ApiClient apiClient = new ApiClient();
        // The base address comes from Singleton.dynamicIp, and the stored "IP" value is also sent
        // as the first argument.
        apiInterface = apiClient.createService(Singleton.getInstance().dynamicIp(this.getActivity()));
        Call<SalesManBean> call = apiInterface.getSalesManWise(Singleton.getInstance().getValue(this.getActivity(), "IP"),
                sModel.getShopCode(), sModel.getGroupCode(),inputDate.getText().toString(),
                Singleton.getInstance().getValue(this.getActivity(), "UserName"));
        call.enqueue(new Callback<SalesManBean>() {

            @Override
            public void onResponse(Call<SalesManBean> call, Response<SalesManBean> response) {
                // When status is false, or there is no body (an HTTP error status), the list and
                // message are left as they were.
                if (response.body() != null && response.body().getStatus().equals(true)) {
                    dataList = response.body().getSalesManDetails();
                    Log.i("SalesManFragment", "onResponse: "+dataList.size());
                    // An empty list hides the RecyclerView and shows the "not available" text
                    // instead.
                    if(dataList.size()>0) {
                        detailList.setVisibility(View.VISIBLE);
                        notAvlbl.setVisibility(View.GONE);
                        for (int i = 0; i < response.body().getSalesManDetails().size(); i++) {
                            dataList.get(i).setListElement(true);
                        }
                        // header row at the top of the list
                        SalesManDetail salesMan = new SalesManDetail();
                        salesMan.setListElement(false);
                        dataList.add(0, salesMan);
                        Log.i("SalesManFragment", "onResponse: listele"+dataList.get(0).isListElement);
                        // Counts the header, so 25 server rows give maxSize 26.
                        maxSize = dataList.size();
                        Log.i("SalesManFragment", "onResponse: " + maxSize);
                        setDetailAdapter(dataList);
                    }else{
                        detailList.setVisibility(View.GONE);
                        notAvlbl.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<SalesManBean> call, Throwable t) {
                // Log error here since request failed
                Log.e("SalesManFragment", "onFailure: "+t.getMessage() );
                // The error text is shown to the user in a pop-up through CommonUtils.
                showError(t.getLocalizedMessage());
            }
        });
    }

    private void dismissProgress() {
        // Does nothing when no dialog was ever created.
        if (pd != null)
            pd.dismiss();
    }

    private void setDetailAdapter(List<SalesManDetail> dataList) {
        Log.i("SalesManFragment", "setSubGroupsAdapter: "+maxSize);
        // With more than 10 rows only the first 10 go into salesManList; with 10 or fewer the list
        // is cleared and filled with all of them.
        if (maxSize > 10) {
            salesManList.addAll(dataList.subList(0, 10));
        } else {
            salesManList.clear();
            salesManList.addAll(dataList.subList(0,maxSize));
        }
        lastPage = 10;
        Log.i("SalesManFragment", "setSubGroupsAdapter:List Size " + salesManList.size());
        // Page 1 swaps the adapter to the first ten rows, or all rows when there are fewer.
        refreshDetailList(dataList, 1, 1);
    }


    private void refreshDetailList(List<SalesManDetail> dataList, int page, int lastpage) {
        Log.i("SalesManFragment", "refreshList: " + lastpage + "-" + page);

        List<SalesManDetail> items = new ArrayList<>();
        // The prefix is page times ten rows, capped at maxSize: with maxSize 26, page 2 shows 20
        // rows and page 3 shows all 26.
        if (page * 10 >= maxSize) {
            items.addAll(dataList.subList(0, maxSize));
            Log.i("SalesManFragment", "refreshDetailList: size exceeded" + items.size());
        } else {
            Log.i("SalesManFragment", "refreshDetailList: " + dataList.subList(0, page * 10));
            items.addAll(dataList.subList(0, page * 10));
        }
        Log.i("SalesManFragment", "refreshList: items" + items.size());
        if (items.size() <= maxSize) {
            Log.i("SalesManFragment", "refreshDetailList:salesManList size " + items.size());
            // swap replaces what the adapter shows with this growing prefix, so earlier pages stay
            // visible.
            mAdapter.swap(items);//new datas notify
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a progress dialog that is still open so it does not outlive the fragment's
        // views.
        if (pd != null)
            pd.cancel();
    }
}
