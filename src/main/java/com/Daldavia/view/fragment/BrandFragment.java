/*
 * Shows brand-wise sales for one shop between a from-date and a to-date, fetched from a Retrofit
 * service and drawn in a fixed-header table. On creation the fragment fills the shop spinner, sets
 * both date fields to the shop date, builds both date pickers and sends a request. The Go button
 * sends another request after checking that from-date is not after to-date. A successful response
 * replaces branddataList, and a new FamilyNexusAdapter turns it into table rows through the shared
 * list field. A ProgressDialog covers each request started from onCreateView or Go, and the
 * response or failure callback dismisses it.
 */
package com.Daldavia.view.fragment;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.Daldavia.R;
import com.Daldavia.api.ApiClient;
import com.Daldavia.api.ApiEndpointInterface;
import com.Daldavia.model.BrandBean;
import com.Daldavia.model.BrandDetail;
import com.Daldavia.model.ShopModel;
import com.Daldavia.utils.CommonUtils;
import com.Daldavia.utils.Constants;
import com.Daldavia.utils.EndlessRecyclerOnScrollListener;
import com.Daldavia.utils.Singleton;
import com.Daldavia.view.BaseView;
import com.Daldavia.view.adapter.DetailedHeaderAdapter;
import com.Daldavia.view.adapter.DetailedListAdapter;
import com.Daldavia.view.adapter.SampleTableAdapter;
import com.inqbarna.tablefixheaders.TableFixHeaders;
import com.inqbarna.tablefixheaders.adapters.BaseTableAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fields are shared across callbacks: sModel, showStock and the two date fields are read when a
 * request is built, and branddataList is read by each table adapter when it is built.
 */
public class BrandFragment extends Fragment implements BaseView, Constants {
    TextView notAvlbl;
    /**
     * One list is handed to both the detail adapter and the header adapter. initAdapter replaces
     * it with a new empty list each time it runs.
     */
    private List<BrandDetail> brandList;
    private DetailedListAdapter mAdapter;
    Spinner shopListSpinner;
    LinearLayout linearDate,detailLay;
    RecyclerView detailList;
    TextInputLayout inputLayoutDate;
    EditText inputDate;
    Button goBttn;
    private DatePickerDialog dDialog;
    private DatePickerDialog.OnDateSetListener date;
    private ProgressDialog pd;
    private String dateStr;
    private Calendar myCalendar;
    private ArrayList<ShopModel> sModelList;
    ShopModel sModel;
    private CheckBox cbshowstock;
    View view;
    /**
     * Both dataList and branddataList get the same brand details from a successful response.
     * dataList is the source that paging slices; branddataList feeds the table adapter.
     */
    List<BrandDetail> dataList;
    List<BrandDetail> branddataList;
    BrandBean brandBean;
    private TableFixHeaders table;
    /*Date Functions*/
    private EditText todate;
    private DatePickerDialog.OnDateSetListener dateTo;
    private DatePickerDialog toDatePickerDialog;
    private LinearLayoutManager linearLayoutManager, LayoutManager;
    private DetailedHeaderAdapter detailedHeaderAdapter;
    private RecyclerView rv_header;
    /**
     * Upper bound on rows taken from dataList when paging. refreshDetailList never slices past it.
     */
    private int maxSize;
    /**
     * Passed to refreshDetailList on scroll. setDetailAdapter sets it to 10.
     */
    private int lastPage = 0;
    /**
     * show reaches a DetailedListAdapter only when initAdapter builds one. showStock is sent with
     * each request and picks the table's column count.
     */
    private boolean show = false;
    private String showStock = "0";
    /**
     * Dialog used by showProg and hideProg. It is separate from pd, which only onDestroyView and
     * dismissProgress touch.
     */
    ProgressDialog progressDialog1;



    /*=======================table functions=================================*/
    private FamilyNexusAdapter baseTableAdapter;
    private TableFixHeaders tableFixHeaders;
    /**
     * Backing rows for the table. Each NexusTypes constructor replaces it with an empty list, and
     * NexusTypes.size and get read it.
     */
    private List<Nexus> list;
    private ApiEndpointInterface apiInterface;

    @Override
    public void showProgressDialog() {

    }

    @Override
    public void hideProgressDialog() {

    }

    /**
     * Routes error text, such as a Retrofit failure message, to CommonUtils' popup on the hosting
     * activity.
     */
    @Override
    public void showError(String msg) {
        CommonUtils.showPopUp(getActivity(), msg);
    }

    /**
     * Builds the screen and starts the first load. The "data" argument must hold the shop list,
     * and the "date" argument gives the pickers' starting date.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        view = inflater.inflate(R.layout.fragment_tabs, container, false);
        ButterKnife.bind(this, view);
        sModelList = (ArrayList) getArguments().get("data");
        dateStr = getArguments().getString("date");
        todate = view.findViewById(R.id.todate);
        inputDate.setText(SalePurchaseFragment.getShopDate());
        todate.setText(SalePurchaseFragment.getShopDate());
        // setShopList sends its own request here, before setDate runs. That request carries the
        // shop date in both fields, and so does the request at getResultsData below, with the
        // dates written by setDate and setToDate.
        setShopList(sModelList);
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        final TextView title = toolbar.findViewById(R.id.title);
        cbshowstock = view.findViewById(R.id.cbshowstock);
        table = view.findViewById(R.id.table);
        rv_header = view.findViewById(R.id.rv_header);
        title.setText("BrandWise");
        // These must run before the dialogs are built below, because they create the date and
        // dateTo listeners that the dialogs receive.
        setDate();
        setToDate();
        initAdapter();
        getResultsData(sModel);
        // Retrofit on Android delivers callbacks on the main thread, and this method runs on it,
        // so the dialog is shown before onResponse or onFailure can dismiss it.
        showProg();
        // initAdapter runs first, so the lists start empty and the current show flag reaches the
        // new DetailedListAdapter before compareDates may send a request.
        goBttn.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 initAdapter();
                 compareDates();
             }
         }
        );
        // Both dialogs start from myCalendar, which setToDate last set to now. The branch below
        // then moves them to dateStr or today.
        dDialog = new DatePickerDialog(getContext(), date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));

        toDatePickerDialog = new DatePickerDialog(getContext(), dateTo, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));
        // The dialogs must exist before this runs, because it sets the maximum on their
        // DatePickers.
        setMaxDate();
        // A non-empty date argument puts both pickers on that date; otherwise both open on today.
        if (!dateStr.isEmpty()) {
            setSelectedDate(dDialog);
            setSelectedDate(toDatePickerDialog);
        } else {
            setCalendarToCurrent(dDialog);
            setCalendarToCurrentDate(toDatePickerDialog);

        }
        inputDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dDialog.show();
            }
        });
        todate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDatePickerDialog.show();
            }
        });
        onClicks();
        return view;
    }
    /**
     * Parses both fields as yyyy-MM-dd and requests data only when the range is in order. For
     * example, from and to on the same day compare as 0 and pass.
     */
    private void compareDates() {
        try {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        //if you get date string , then convert it to date object

            Date date1 = sdf.parse(inputDate.getText().toString());
            Date date2 = sdf.parse(todate.getText().toString());
        int dateBet = date1.compareTo(date2);

        if (dateBet <= 0) {

            getResultsData(sModel);
            showProg();
        } else {
            Toast.makeText(getActivity(), "Date to should be greater than Date from!", Toast.LENGTH_SHORT).show();
            return;
        }
        } catch (ParseException e) {
            e.printStackTrace();
        }
}
    /**
     * Builds a new table adapter over the current branddataList. cno is the number of scrolling
     * columns: 4, or 5 when closing stock is included.
     */
    private void setTableAdapter(int cno) {
        tableFixHeaders = view.findViewById(R.id.table);
        baseTableAdapter = new FamilyNexusAdapter(getActivity(),cno);
        tableFixHeaders.setAdapter(baseTableAdapter);


    }

    /**
     * The checkbox only updates the flag fields. Nothing reloads until Go, which rebuilds the list
     * adapter with show and sends showStock.
     */
    private void onClicks() {
        cbshowstock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    show = true;
                    showStock = "1";
                } else {
                    show = false;
                    showStock = "0";
                }
            }
        });
    }

    /**
     * Reads dateStr as year-month-day split on "-" and moves the dialog there. There must be at
     * least three numeric parts, or indexing or parseInt throws.
     */
    private void setSelectedDate(DatePickerDialog pickerDialog) {
        String[] date = dateStr.split("-");
        int year = Integer.parseInt(date[0]);
        Log.i("BrandFragment", "setCalendarToCurrent: " + year);
        int month;
        // Turns the 1-based month in the text into the 0-based month that DatePicker uses, so a
        // month part of 3 becomes 2. A month part of 0 is kept as 0.
        if (Integer.parseInt(date[1]) > 0)
            month = Integer.parseInt(date[1]) - 1;
        else
            month = Integer.parseInt(date[1]);
        int day = Integer.parseInt(date[2]);
        pickerDialog.updateDate(year, month, day);
    }

    /**
     * Caps both pickers at 23:59:59 today, local time, so no future day can be picked while all of
     * today stays selectable.
     */
    private void setMaxDate() {
        Calendar maxcal = Calendar.getInstance();
        maxcal.set(Calendar.HOUR_OF_DAY, 23);
        maxcal.set(Calendar.MINUTE, 59);
        maxcal.set(Calendar.SECOND, 59);
        dDialog.getDatePicker().setMaxDate(maxcal.getTimeInMillis());
        toDatePickerDialog.getDatePicker().setMaxDate(maxcal.getTimeInMillis());

    }

    /**
     * Gives both RecyclerViews new adapters over one fresh, empty brandList and their own layout
     * managers. The endless-scroll listener is attached to the detail list only.
     */
    private void initAdapter() {
        brandList = new ArrayList<>();
        mAdapter = new DetailedListAdapter(brandList, show);
        detailedHeaderAdapter = new DetailedHeaderAdapter(brandList);
        LayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager = new LinearLayoutManager(getActivity());
        detailList.setLayoutManager(LayoutManager);
        rv_header.setLayoutManager(linearLayoutManager);
        detailList.setItemAnimator(new DefaultItemAnimator());
        rv_header.setItemAnimator(new DefaultItemAnimator());
        detailList.setAdapter(mAdapter);
        rv_header.setAdapter(detailedHeaderAdapter);
        // initAdapter runs on each Go press, so old scroll listeners are removed first. Without
        // this, every press would add another listener, and each would page again on the same
        // scroll.
        detailList.clearOnScrollListeners();
        detailList.addOnScrollListener(new EndlessRecyclerOnScrollListener(LayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                Log.e("On scroll Size", String.valueOf(brandList.size()));
                refreshDetailList(dataList, current_page, lastPage);
            }
        });
    }

    /**
     * Binds the shops to the spinner, selects the saved Singleton.shopposition and sends a request
     * for that shop. The position must be valid for sModelList, or get throws.
     */
    private void setShopList(final ArrayList<ShopModel> sModelList) {
        ArrayAdapter<ShopModel> arrayAdapter = new ArrayAdapter<>(getActivity(),
                R.layout.simple_spinner_item, sModelList);
        shopListSpinner.setAdapter(arrayAdapter);
        shopListSpinner.setSelection(Singleton.shopposition);
        Log.i("BrandFragment", "setShopListPosition: " + Singleton.shopposition);
        sModel = sModelList.get(Singleton.shopposition);
        getResultsData(sModel);
        // A new selection only updates sModel, the saved groupCode and the saved position. The
        // next Go press uses them; no request is sent here.
        shopListSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                sModel = sModelList.get(position);
                Singleton.getInstance().saveValue(getActivity(), "groupCode", sModel.getGroupCode());
                Log.i("BrandFragment", "onItemSelected: " + Singleton.getInstance().getValue(getActivity(), "groupCode"));
                Singleton.shopposition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Stores the group code of the shop selected at start, since the listener above only saves
        // it on a change.
        Singleton.getInstance().saveValue(getActivity(), "groupCode", sModel.getGroupCode());
    }

    /**
     * Sets the from-date field to the dashboard's shop date and prepares its DatePickerDialog
     * listener
     */
    void setDate() {

        myCalendar = Calendar.getInstance();
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        inputDate.setText(SalePurchaseFragment.getShopDate());
        // Writes the picked day to the from-date field as yyyy-MM-dd. myCalendar is read when the
        // listener fires, so it is whichever Calendar the field holds at that time.
        date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // The shop date is the fallback text if formatting throws. Both branches below
                // write the same text, because the first runs only when intime already equals the
                // shop date.
                String intime = SalePurchaseFragment.getShopDate();

                try {
                    intime = sdf.format(myCalendar.getTime());
                } catch (Exception e) {

                    e.printStackTrace();
                }
                if (SalePurchaseFragment.getShopDate().equals(intime)) {
                    inputDate.setText(SalePurchaseFragment.getShopDate());

                } else {
                    inputDate.setText(intime);
                    Log.d("BrandFragment", "onDateSetnew: " + SalePurchaseFragment.getShopDate());
                }

            }
        };
    }

    /**
     * Sets the to-date field to the dashboard's shop date and prepares its DatePickerDialog
     * listener
     */
    void setToDate() {

        // Replaces the Calendar that setDate made, so from then on both date listeners set fields
        // on this one instance. Each sets year, month and day before formatting, so sharing it
        // does not mix dates.
        myCalendar = Calendar.getInstance();
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        todate.setText(SalePurchaseFragment.getShopDate());
        dateTo = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {

                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String intime = SalePurchaseFragment.getShopDate();

                try {
                    intime = sdf.format(myCalendar.getTime());
                } catch (Exception e) {

                    e.printStackTrace();
                }
                if (SalePurchaseFragment.getShopDate().equals(intime)) {
                    todate.setText(SalePurchaseFragment.getShopDate());

                } else {
                    todate.setText(intime);
                    Log.d("BrandFragment", "onDateSetnew: " + SalePurchaseFragment.getShopDate());
                }

            }
        };
    }

    /**
     * Moves the given dialog to today's year, month and day from a fresh Calendar, and also
     * replaces myCalendar.
     */
    private void setCalendarToCurrent(DatePickerDialog pickerDialog) {

        myCalendar = Calendar.getInstance();
        int year = myCalendar.get(Calendar.YEAR);
        Log.i("BrandFragment", "setCalendarToCurrent: " + year);
        int month = myCalendar.get(Calendar.MONTH);
        int day = myCalendar.get(Calendar.DAY_OF_MONTH);
        pickerDialog.updateDate(year, month, day);
    }

    /**
     * Same as setCalendarToCurrent, but it always updates toDatePickerDialog whatever dialog is
     * passed in.
     */
    private void setCalendarToCurrentDate(DatePickerDialog pickerDialog) {

        myCalendar = Calendar.getInstance();
        int year = myCalendar.get(Calendar.YEAR);
        Log.i("BrandFragment", "setCalendarToCurrent: " + year);
        int month = myCalendar.get(Calendar.MONTH);
        int day = myCalendar.get(Calendar.DAY_OF_MONTH);
        toDatePickerDialog.updateDate(year, month, day);
    }

    /**
     * Method will call webservice for getting brand wise data
     *
     * @param sModel shop model
     */
    private void getResultsData(ShopModel sModel) {


        // A new service is built for each call, using the address that Singleton.dynamicIp
        // returns.
        apiInterface = new ApiClient().createService(Singleton.getInstance().dynamicIp(getActivity()));
        // The range is read from the text fields, not from the pickers, so it matches what
        // compareDates checked. showStock ("0" or "1") goes with it.
        Call<BrandBean> brandCall = apiInterface.getBrandWise(sModel.getShopCode(), sModel.getGroupCode(), inputDate.getText().toString(), todate.getText().toString(), Singleton.getInstance().getValue(getActivity(), "UserName"), showStock);
        brandCall.enqueue(new Callback<BrandBean>() {
            @Override
            public void onResponse(Call<BrandBean> call, Response<BrandBean> response) {
                // Dismissed before the body is checked, so the dialog goes away for error statuses
                // as well.
                hideProg();
                Log.d("reponse",response.raw().request().url()+"");

                // Only a body whose status equals true changes the views. Any other response, or
                // none (an HTTP error status), just hides the progress dialog.
                if (response.body() != null && response.body().getStatus().equals(true)) {
                    // The response's list replaces the branddataList that the table adapter is
                    // built from. dataList gets the same list.
                    branddataList = new ArrayList<>();
                    dataList = response.body().getBrandDetails();
                    branddataList = response.body().getBrandDetails();
                    brandBean = response.body();
                    Log.i("BrandFragment", "onResponse: " + dataList.size());
                    if (branddataList.size() > 0) {
                        notAvlbl.setVisibility(View.GONE);
                        detailList.setVisibility(View.VISIBLE);
                        table.setVisibility(View.VISIBLE);

                        // Closing stock is the last of the adapter's data columns, so four columns
                        // leave it out and five show it.
                        if(showStock.equals("0"))
                        {
                            setTableAdapter(4);

                        }else{
                            setTableAdapter(5);

                        }

                    } else {
                        detailList.setVisibility(View.GONE);
                        table.setVisibility(View.GONE);
                        notAvlbl.setVisibility(View.VISIBLE);

                    }
                }

            }

            @Override
            public void onFailure(Call<BrandBean> call, Throwable t) {
                hideProg();
                Log.e("BrandFragment", "onFailure: " + t.getMessage());
                showError(t.getLocalizedMessage());
            }
        });
    }

    private void dismissProgress() {
        if (pd != null) {
            pd.dismiss();
        }
    }

    private void showProgress() {
    }
    /**
     * Each call makes a new non-cancelable dialog and keeps only that one in progressDialog1,
     * which is the one hideProg dismisses.
     */
    private void showProg()
    {
        progressDialog1 = new ProgressDialog(getActivity());
        progressDialog1.setCancelable(false);
        progressDialog1.setMessage(getActivity().getString(R.string.loading_login));
        progressDialog1.show();
    }
    /**
     * Does nothing when no dialog has been made, as when the first response arrives before
     * showProg has run.
     */
    private void hideProg()
    {
        if (progressDialog1 != null) {
            progressDialog1.dismiss();
        }
    }

    /**
     * @param dataEntity brand details
     */
    private void setDetailAdapter(List<BrandDetail> dataEntity) {

        Log.i("BrandFragment", "setSubGroupsAdapter: " + maxSize);

        // With more than ten rows, the first ten are appended without clearing. With ten or fewer,
        // the list is cleared and all maxSize rows are loaded.
        if(maxSize>10){
            brandList.addAll(dataEntity.subList(0, 10));
        }else{
            brandList.clear();
            brandList.addAll(dataEntity.subList(0, maxSize));
        }
        lastPage=10;

        Log.i("BrandFragment", "setSubGroupsAdapter:List Size "+brandList.size());
        refreshDetailList(dataEntity,1,1);
        Log.d("Size123>>", brandList.size() + "");
    }

    /**
     * Slices the first current_page × 10 rows of dataEntity, capped at maxSize, and gives the same
     * slice to both adapters. lastPageNo is only logged.
     */
    private void refreshDetailList(List<BrandDetail> dataEntity, int current_page,int lastPageNo) {

        Log.i("BrandFragment", "refreshList: " + lastPageNo+"-"+current_page);
        ArrayList<BrandDetail> items = new ArrayList<>();
        // Example with maxSize 25: page 2 asks for 20 and gets rows 0–19; page 3 asks for 30,
        // which is at least 25, so it gets all 25.
        int reqSize = current_page*10;
        if(reqSize>=maxSize){
            items.addAll(dataEntity.subList(0,maxSize));
            Log.i("BrandFragment", "refreshDetailList: size exceeded"+items.size());
        }
        else{
            Log.i("BrandFragment", "refreshDetailList: "+dataEntity.subList(0,reqSize));
            items.addAll(dataEntity.subList(0,reqSize));
        }
        Log.i("BrandFragment", "refreshList: items"+items.size());
        // By the branches above, items holds min(reqSize, maxSize) rows, so this test is always
        // true and the swap always runs.
        if(items.size()<=maxSize){
            Log.i("BrandFragment", "refreshDetailList:brandList size "+items.size());
            mAdapter.swap(items);
            detailedHeaderAdapter.swap(items);
        }
    }

    /**
     * Closes any dialog still showing, so none outlives the fragment's view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (pd != null) {
            pd.cancel();
        }
        hideProg();
    }

    /**
     * One table row: its six values, in the same order as FamilyNexusAdapter.headers. Column -1
     * shows data[0], and column c shows data[c + 1].
     */
    private class Nexus {

        private final String[] data;

        private Nexus(String brandName, String netSaleQty, String netSaleValue ,String avgBillprice ,String avgPrice, String closingStock) {
            data = new String[]{brandName, netSaleQty, netSaleValue,avgBillprice,avgPrice,closingStock};
        }
    }

    /**
     * Groups the fragment's shared list field. The name argument is not stored.
     */
    private class NexusTypes {

        NexusTypes(String name) {
            // Each construction empties the fragment's list, so building a new FamilyNexusAdapter
            // starts from no rows.
            list = new ArrayList<>();
        }

        public int size() {
            return list.size();
        }

        public Nexus get(int i) {
            return list.get(i);
        }

    }

    /**
     * Table adapter with six fixed-size columns, one row per brandList entry, and a text that
     * labels each cell by its row and column.
     */
    public class MyAdapter extends SampleTableAdapter {

        private final int width;
        private final int height;

        public MyAdapter(Context context) {
            super(context);

            final Resources res = context.getResources();
            width = res.getDimensionPixelSize(R.dimen.table_width);
            height = res.getDimensionPixelSize(R.dimen.table_height);
        }

        @Override
        public int getRowCount() {
            return brandList.size();
        }

        @Override
        public int getWidth(int column) {
            return width;
        }

        @Override
        public int getHeight(int row) {
            return height;
        }

        @Override
        public String getCellString(int row, int column) {
            return "Lorem (" + row + ", " + column + ")";
        }

        @Override
        public int getLayoutResource(int row, int column) {
            final int layoutResource;
            switch (getItemViewType(row, column)) {

                case 0:
                    layoutResource = R.layout.layout_itemtableheader;
                    break;
                case 1:
                    layoutResource = R.layout.item_content;
                    break;
                default:
                    throw new RuntimeException("wtf?");
            }
            return layoutResource;
        }

        @Override
        public int getColumnCount() {
            return 6;
        }

        /**
         * TableFixHeaders puts the header row at row -1, so negative rows get the header layout
         * (type 0) and all other rows get content (type 1).
         */
        @Override
        public int getItemViewType(int row, int column) {
            int type = 0;
            if (row < 0) {
                type = 0;
            } else {
                type = 1;
            }
            return type;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }
    }


    /**
     * Table adapter over branddataList. Row -1 holds column titles, column -1 holds brand names,
     * row 0 is a thin family separator, and rows 1..n show the brands' figures.
     */
    public class FamilyNexusAdapter extends BaseTableAdapter {

        private final String[] headers = {"BrandName","NetSaleQty","NetSaleValue", "AvgBillprice", "AvgPrice","ClosingStock"};

        /**
         * Field initializers run before the constructor body, so this NexusTypes empties list
         * before the loop below refills it.
         */
        private final NexusTypes[] familys = {
                new NexusTypes("Mobiles"),
        };

        private final int width;
        private final int height;

        private final float density;
        private int columnCount;

        public FamilyNexusAdapter(Context context, int cno) {
            density = context.getResources().getDisplayMetrics().density;
            final Resources res = context.getResources();
            // Number of scrolling columns. 4 shows quantity through average price, and 5 adds
            // closing stock.
            this.columnCount = cno;
            width = res.getDimensionPixelSize(R.dimen.table_width);
            height = res.getDimensionPixelSize(R.dimen.table_height);

            // Copies each BrandDetail into a Nexus, with the numbers turned into strings, in
            // branddataList order.
            for (int y = 0; y < branddataList.size(); y++) {
                list.add(new Nexus(branddataList.get(y).getBrandName(),
                        String.valueOf(branddataList.get(y).getNetSaleQty()),
                        String.valueOf(branddataList.get(y).getNetSaleValue()),
                        String.valueOf(branddataList.get(y).getAvgBillprice()),
                        String.valueOf(branddataList.get(y).getAvgPrice()),
                        String.valueOf(branddataList.get(y).getClosingStock())
                ));

            }

        }

        /**
         * Row 0 is the separator of the single family, and rows 1..n map to brands 0..n-1 through
         * getDevice.
         */
        @Override
        public int getRowCount() {
            return branddataList.size() + 1; // + 1 because each family contains one header item
        }

        @Override
        public int getColumnCount() {
            return columnCount;


        }

        /**
         * Dispatches on getItemViewType. Each type has its own layout, and getViewTypeCount
         * returns 5 to cover types 0–4.
         */
        @Override
        public View getView(int row, int column, View convertView, ViewGroup parent) {
            final int itemViewType = getItemViewType(row, column);

            final View view;
            switch (itemViewType) {
                case 0:
                    view = getFirstHeader(row, column, convertView, parent);
                    break;
                case 1:
                    view = getHeader(row, column, convertView, parent);
                    break;
                case 2:
                    view = getFirstBody(row, column, convertView, parent);
                    break;
                case 3:
                    view = getBody(row, column, convertView, parent);
                    break;
                case 4:
                    view = getFamilyView(row, column, convertView, parent);
                    break;
                default:
                    throw new RuntimeException("wtf?");
            }

            return view;
        }

        /**
         * Top-left corner cell, which always shows the first title, BrandName.
         */
        private View getFirstHeader(int row, int column, View convertView, ViewGroup parent) {

            final View view;
            if (convertView != null) {
                view = convertView;
            } else {
                view = getLayoutInflater().inflate(R.layout.item_table_header_first, parent, false);
            }

            TextView textView = view.findViewById(android.R.id.text1);
            textView.setText(headers[0]);
            Log.d("Checking>>" + headers[0], "getFirstHeader");

            return view;
        }

        /**
         * Title cells are shifted by one because headers[0] belongs to the corner. Column 0 shows
         * NetSaleQty, and column 4 shows ClosingStock.
         */
        private View getHeader(int row, int column, View convertView, ViewGroup parent) {

            final View view;
            if (convertView != null) {
                view = convertView;
            } else {
                view = getLayoutInflater().inflate(R.layout.item_table_header, parent, false);


            }

            TextView textView = view.findViewById(android.R.id.text1);
            textView.setText(headers[column + 1]);
            Log.d("Checking>>" + headers[column + 1], "getHeader");

            return view;
        }


        /**
         * Fixed first-column cell. column is -1 here, so data[column + 1] is data[0], the brand
         * name.
         */
        private View getFirstBody(int row, int column, View convertView, ViewGroup parent) {

            final View view;
            if (convertView != null) {
                view = convertView;
            } else {
                view = getLayoutInflater().inflate(R.layout.item_table_first, parent, false);
            }

            // Even and odd rows get different backgrounds, so neighbouring rows alternate.
            if (row % 2 == 0) {
                view.setBackgroundResource(R.drawable.bg_table_color1);
            } else {
                view.setBackgroundResource(R.drawable.bg_table_color2);
            }

            TextView textView = view.findViewById(android.R.id.text1);
            textView.setText(getDevice(row).data[column + 1]);
            Log.d("Checking>>" + getDevice(row).data[column + 1], "getFirstBody");

            return view;
        }

        /**
         * Scrolling data cell. Column c shows data[c + 1], so columns 0–3 show quantity, value,
         * average bill price and average price, and column 4 shows closing stock.
         */
        private View getBody(int row, int column, View convertView, ViewGroup parent) {

            final View view;
            if (convertView != null) {
                view = convertView;
            } else {
                view = getLayoutInflater().inflate(R.layout.item_table, parent, false);
            }

            if (row % 2 == 0) {
                view.setBackgroundResource(R.drawable.bg_table_color1);
            } else {
                view.setBackgroundResource(R.drawable.bg_table_color2);
            }

            TextView textView = view.findViewById(android.R.id.text1);
            textView.setText(getDevice(row).data[column + 1]);
            Log.d("Checking>>" + getDevice(row).data[column + 1], "getBody");
            if (headers[column + 1].equals("ClosingStock")) {
                Log.d("Column>>>>+getBody", String.valueOf(column));
            }
            return view;
        }

        /**
         * Separator row cell with empty text. getHeight makes this row 1 dp tall.
         */
        private View getFamilyView(int row, int column, View convertView, ViewGroup parent) {

            final View view;
            if (convertView != null) {
                view = convertView;
            } else {
                view = getLayoutInflater().inflate(R.layout.item_table_family_temp, parent, false);
            }

            TextView textView = view.findViewById(android.R.id.text1);
            textView.setText("");
            Log.d("Checking>>" + "", "getFamilyView");

            return view;
        }


        @Override
        public int getWidth(int column) {
            return width;
        }

        @Override
        public int getHeight(int row) {
            // Header and brand rows are 45 dp and the family row is 1 dp, turned into pixels. At
            // density 2.0, that gives 90 px and 2 px.
            return Math.round((((row == -1) || !isFamily(row)) ? 45 : 1) * density);
        }

        /**
         * Order matters: the corner is tested before the header row, and the family row before the
         * first column. So row 0 at column -1 is type 4, not 2.
         */
        @Override
        public int getItemViewType(int row, int column) {
            if ((row == -1) && (column == -1)) {

                return 0;

            }
            if (row == -1) {
                return 1;
            }
            if (isFamily(row)) {
                return 4;
            }
            if (column == -1) {

                return 2;
            }

            return 3;
        }

        /**
         * Subtracts each family's size plus its separator row until row is no longer positive, and
         * row 0 means a separator. With 3 brands, row 0 is true, and row 2 gives 2 − 4 = −2, which
         * is false.
         */
        private boolean isFamily(int row) {
            for (int i = 0; row > 0; i++) {
                row -= (familys[i].size() + 1);
            }
            return row == 0;
        }

        /**
         * Finds the family that contains the row by the same subtraction. Any row from 0 to n
         * gives familys[0].
         */
        private NexusTypes getFamily(int row) {
            int i = 0;
            for (; row >= 0; i++) {
                row -= (familys[i].size() + 1);
            }
            return familys[i - 1];
        }

        /**
         * Steps past whole families, then counts back from the last one. With 3 brands, row 2
         * becomes 2 − 4 = −2, and get(−2 + 3) returns item 1, so row r maps to item r − 1.
         */
        private Nexus getDevice(int row) {
            int i = 0;
            for (; row >= 0; i++) {
                row -= (familys[i].size() + 1);
            }
            i--;
            return familys[i].get(row + familys[i].size());
        }

        /**
         * Must match the five types that getItemViewType returns, 0 to 4, because the table keeps
         * recycled views by type.
         */
        @Override
        public int getViewTypeCount() {
            return 5;
        }
    }

}
