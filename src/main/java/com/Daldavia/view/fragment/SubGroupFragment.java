/*
 * Shows per-sub-group sales figures for one shop over a from/to date range. The fragment takes a
 * shop list and an optional preset date from its arguments, fills a shop spinner and two date
 * fields, and sends a Retrofit request with the shop code, group code, both dates, the stored user
 * name and a stock flag. A successful non-empty response fills a fixed-header table, which has
 * four data columns, or five when the stock flag is on; an empty one shows the not-available view
 * instead. The shop choice is kept in Singleton, both date pickers write into one shared Calendar
 * field, and after setup new requests go out only from the Go button. A RecyclerView with an
 * endless-scroll listener pages the same rows into GroupWiseAdapter ten at a time.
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
import com.Daldavia.model.GrpSubGrpDetail;
import com.Daldavia.model.ShopModel;
import com.Daldavia.model.SubGrpBEan;
import com.Daldavia.utils.CommonUtils;
import com.Daldavia.utils.Constants;
import com.Daldavia.utils.EndlessRecyclerOnScrollListener;
import com.Daldavia.utils.Singleton;
import com.Daldavia.view.BaseView;
import com.Daldavia.view.adapter.GroupWiseAdapter;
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
 * Implements BaseView, but its two progress methods are empty; progress is shown through showProg
 * and hideProg instead.
 */
public class SubGroupFragment extends Fragment implements BaseView, Constants {
    private static final String TAG = "SubGroupFragment";
    LinearLayout detailLay;
    RecyclerView detailList;
    private ApiEndpointInterface apiInterface;
    TextInputLayout inputLayoutDate;
    EditText inputDate;
    /**
     * After a successful response, both fields point to the same returned list: dataList feeds the
     * paged RecyclerView and subGroupDataList feeds the table adapter.
     */
    List<GrpSubGrpDetail> dataList,subGroupDataList;
    private ProgressDialog pd;
    private TableFixHeaders table;
    ShopModel sModel;
    Spinner shopListSpinner;
    /**
     * Built by setDate. The from-date dialog keeps the listener it is given when it is
     * constructed, so this must exist before dDialog is created.
     */
    private DatePickerDialog.OnDateSetListener date;
    LinearLayout linearDate;
    private String dateStr;
    /**
     * Passed through to refreshDetailList, which only logs it.
     */
    private int lastPage = 0;
    private FamilyNexusAdapter baseTableAdapter;
   /**
    * Replaced by setDate, setToDate and the setCalendarTo methods. Both date listeners write into
    * whichever Calendar this field holds at the moment the user picks a date.
    */
   private Calendar myCalendar;
    private ArrayList<ShopModel> sModelList;
    private GroupWiseAdapter mAdapter;
    private List<GrpSubGrpDetail> sbGrpList;
    private LinearLayoutManager LayoutManager;
    private TableFixHeaders tableFixHeaders;
    /**
     * Table rows. The NexusTypes constructor resets this list and the FamilyNexusAdapter
     * constructor refills it.
     */
    private List<Nexus> list;
    private DatePickerDialog toDatePickerDialog;
    private DatePickerDialog.OnDateSetListener dateTo;
    private EditText todate;
    Button goBttn;
    /**
     * Upper bound on the rows copied into the detail list; it must not exceed the size of the
     * source list, or the subList calls throw.
     */
    private int maxSize;
    ProgressDialog progressDialog;
    TextView notAvlbl;
    /**
     * Set to "1" or "0" by the checkbox. It is sent with each request and read again when the
     * response arrives to choose the table's column count.
     */
    private String showStock="0";
    private CheckBox cbshowstock;
    private DatePickerDialog dDialog;


    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_tabs, container, false);

        ButterKnife.bind(this, view);
        // The arguments must hold "data", a ShopModel ArrayList, and a non-null "date" string,
        // because dateStr.isEmpty() is called further down.
        sModelList = (ArrayList<ShopModel>) getArguments().get("data");
        dateStr = getArguments().getString("date");
        inputDate.setText(SalePurchaseFragment.getShopDate());

        todate = view.findViewById(R.id.todate);
        todate.setText(SalePurchaseFragment.getShopDate());
        table = view.findViewById(R.id.table);
        // This already sends a request. It reads inputDate and todate, set just above from
        // SalePurchaseFragment.getShopDate(). setDate and setToDate then set both fields to that
        // date again before the request at getResultsData below.
        setShopList(sModelList);
        Toolbar myToolbar = getActivity().findViewById(R.id.toolbar);
        TextView tv=myToolbar.findViewById(R.id.title);
        tv.setText("SubGroupWise");
        // setDate and setToDate create the listeners that the dialogs built below capture, so they
        // must run first. myCalendar is left as the instance made by setToDate.
        setDate();
        initAdapter();
        setToDate();
        showProg();
        getResultsData(sModel);
          // Must be looked up before onClicks attaches its listener further down.
          cbshowstock = view.findViewById(R.id.cbshowstock);
        goBttn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps in a fresh empty list adapter and a new scroll listener before validating
                // the dates and possibly sending a request.
                initAdapter();
                compareDates();
            }
        });

        // Both dialogs start at today's date taken from myCalendar, then the block below moves
        // them to the preset date or to today.
        dDialog = new DatePickerDialog(getContext(), date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));

          toDatePickerDialog = new DatePickerDialog(getContext(), dateTo, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));
        setMaxDate();

        // dateStr must look like "year-month-day". When it is empty, both dialogs are set to the
        // current date.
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
        onClicks();
        todate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toDatePickerDialog.show();
            }
        });

        return view;
    }


    /**
     * Both fields are parsed as yyyy-MM-dd. Equal dates compare to 0 and still send a request. If
     * either field fails to parse, the stack trace is printed and no request or toast follows.
     */
    private void compareDates(){
        SimpleDateFormat fromDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        try {

            Date fromDateObj = fromDate.parse(inputDate.getText().toString());
            Date toDateObj = fromDate.parse(todate.getText().toString());
            if (fromDateObj.compareTo(toDateObj) <= 0){
                getResultsData(sModel);
                showProg();
            } else {
                Toast.makeText(getActivity(),"Date to should be greater than Date from!",Toast.LENGTH_SHORT).show();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets myCalendar to now and moves the to-date dialog held in the field to today.
     */
    private void setCalendarToCurrentDate(DatePickerDialog toDate) {
        myCalendar = Calendar.getInstance();
        int year = myCalendar.get(Calendar.YEAR);
        Log.i(TAG, "setCalendarToCurrent: " + year);
        int month = myCalendar.get(Calendar.MONTH);
        int day = myCalendar.get(Calendar.DAY_OF_MONTH);
        toDatePickerDialog.updateDate(year, month, day);
    }

    void setToDate() {
        myCalendar = Calendar.getInstance();
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        todate.setText(SalePurchaseFragment.getShopDate());

        // Applies the picked day to the shared myCalendar and formats it. formatteddate starts as
        // the shop date, so that value is kept if formatting throws. A pick that matches the shop
        // date writes that same string back.
        dateTo = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String formatteddate = SalePurchaseFragment.getShopDate();
                try {
                    formatteddate = sdf.format(myCalendar.getTime());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String currentDate = SalePurchaseFragment.getShopDate();
                if (currentDate.equals(formatteddate)) {
                    todate.setText(SalePurchaseFragment.getShopDate());

                } else {
                    todate.setText(formatteddate);
                    Log.d(TAG, "onDateSetnew: " + SalePurchaseFragment.getShopDate());
                }


            }

        };
    }
    private void onClicks() {
        // Changing the checkbox sends no request; the new flag takes effect at the next Go.
        cbshowstock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {

                if (isChecked)
                    showStock = "1";

                else
                    showStock = "0";

            }
        });


    }

    private void initAdapter() {
        // Each call creates a new backing list and adapter, so earlier pages are dropped.
        sbGrpList = new ArrayList<>();
        mAdapter = new GroupWiseAdapter(sbGrpList);
        LayoutManager = new LinearLayoutManager(getActivity());
        detailList.setLayoutManager(LayoutManager);
        detailList.setItemAnimator(new DefaultItemAnimator());
        detailList.setAdapter(mAdapter);

        // Removes the previous endless listener, which still points at the old list, so scroll
        // events don't stack.
        detailList.clearOnScrollListeners();
        detailList.addOnScrollListener(new EndlessRecyclerOnScrollListener(LayoutManager) {
            @Override
            public void onLoadMore(int page) {
                Log.e("On scroll Size", String.valueOf(sbGrpList.size()));
                // The page number comes from EndlessRecyclerOnScrollListener, and the rows come
                // from the latest response's dataList.
                refreshDetailList(dataList, page, lastPage);
            }
        });
    }

    /**
     * Sets 23:59:59 today as the latest date, so today can still be picked but no future day can.
     */
    private void setMaxDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        dDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        toDatePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
    }

    /**
     * Uses the pd field, which is separate from progressDialog; only dismissProgress and
     * onDestroyView close it.
     */
    private void showProgress() {
        pd = new ProgressDialog(getActivity());
        pd.setCancelable(false);
        pd.show();
    }


    private void setShopList(final ArrayList<ShopModel> sModelList) {
        // ArrayAdapter labels each entry using ShopModel.toString().
        ArrayAdapter<ShopModel> adapter = new ArrayAdapter<ShopModel>(getActivity(), R.layout.simple_spinner_item, sModelList);
        shopListSpinner.setAdapter(adapter);
        // Singleton.shopposition must be a valid index into sModelList, or get throws
        // IndexOutOfBoundsException.
        shopListSpinner.setSelection(Singleton.shopposition);
        sModel = sModelList.get(Singleton.shopposition);
        getResultsData(sModel);
        shopListSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                sModel = sModelList.get(position);
                Singleton.getInstance().saveValue(getActivity(), "groupCode", sModel.getGroupCode());
                Log.i(TAG, "onItemSelected: "+Singleton.getInstance().getValue(getActivity(),"groupCode") );
                Singleton.shopposition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Stores the group code of the initially selected shop, which covers the case where the
        // listener has not fired yet.
        Singleton.getInstance().saveValue(getActivity(), "groupCode", sModel.getGroupCode());


    }


    void setDate() {

        myCalendar = Calendar.getInstance();
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        inputDate.setText(SalePurchaseFragment.getShopDate());

        // Does the same as the to-date listener in setToDate, but writes to inputDate.
        date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String formatteddate = SalePurchaseFragment.getShopDate();
                try {
                    formatteddate = sdf.format(myCalendar.getTime());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String currentDate = SalePurchaseFragment.getShopDate();
                if (currentDate.equals(formatteddate)) {
                    inputDate.setText(SalePurchaseFragment.getShopDate());

                } else {
                    inputDate.setText(formatteddate);
                    Log.d(TAG, "onDateSetnew: " + SalePurchaseFragment.getShopDate());
                }


            }

        };
    }



    /**
     * Resets myCalendar to now and moves the given dialog to today.
     */
    private void setCalendarToCurrent(DatePickerDialog dialog) {
        myCalendar = Calendar.getInstance();
        int year = myCalendar.get(Calendar.YEAR);
        Log.i(TAG, "setCalendarToCurrent: " + year);
        int month = myCalendar.get(Calendar.MONTH);
        int day = myCalendar.get(Calendar.DAY_OF_MONTH);
        dialog.updateDate(year, month, day);
    }

    /**
     * Expects at least three dash-separated numeric parts in dateStr, otherwise parseInt or the
     * array index throws.
     */
    private void setSelectedDate(DatePickerDialog dialog) {
        String[] separated = dateStr.split("-");
        int year = Integer.parseInt(separated[0]);
        Log.i(TAG, "setCalendarToCurrent: " + year);
        int month = Integer.parseInt(separated[1]);
        // Converts a 1-based month to DatePicker's 0-based month: for example, "05" becomes 4. A
        // month of 0 is left as it is.
        month = (month > 0) ? month - 1 : month;
        int day = Integer.parseInt(separated[2]);
        dialog.updateDate(year, month, day);
    }

    /**
     * Adapter for TableFixHeaders, where row -1 is the header row and column -1 is the frozen
     * first column. Row 0 is a thin "family" row, and rows 1..n map to the n response rows.
     */
    public class FamilyNexusAdapter extends BaseTableAdapter {

        private final float density;
        /**
         * Index 0 labels the frozen first column. Column c of the body uses index c+1, so a
         * columnCount of 4 ends at AvgPrice and 5 adds ClosingStock.
         */
        private final String[] headers = {"BrandName", "NetSaleQty","NetSaleValue","AvgBillprice","AvgPrice","ClosingStock"};
        private final int columnCount;

        private final int width;
        private final int height;

        /**
         * Field initializers run before the constructor body, so creating this NexusTypes empties
         * the outer list before the loop below fills it.
         */
        private final NexusTypes[] familys = {
                new NexusTypes("Mobiles"),

        };

        /**
         * subGroupDataList must be set before construction, and one Nexus is added per response
         * row, in order.
         */
        public FamilyNexusAdapter(final Context context, int columnCount) {

            density = context.getResources().getDisplayMetrics().density;
            final Resources resources = context.getResources();
            this.columnCount = columnCount;
            width = resources.getDimensionPixelSize(R.dimen.table_width);
            height = resources.getDimensionPixelSize(R.dimen.table_height);

            for (int i = 0; i < subGroupDataList.size(); i++) {

                list.add(new Nexus(subGroupDataList.get(i).getGrpSubGrpName(),
                        String.valueOf(subGroupDataList.get(i).getNetSaleQty()),
                        String.valueOf(subGroupDataList.get(i).getNetSaleValue()),
                        String.valueOf(subGroupDataList.get(i).getAvgBillprice()),
                        String.valueOf(subGroupDataList.get(i).getAvgPrice()),
                        String.valueOf(subGroupDataList.get(i).getClosingStock())));
            }

        }


        @Override
        public int getRowCount() {

            // The extra row is the family row at index 0.
            return subGroupDataList.size() + 1;
        }

        @Override
        public int getColumnCount() {
            return columnCount;
        }

        @Override
        public View getView(int row, int column, View convertView, ViewGroup parent) {
            final View view;
            // The type from getItemViewType chooses which layout and which data source to use for
            // the cell.
            int type = getItemViewType(row, column);
            switch (type) {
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
                    // getItemViewType only returns 0 to 4, so this branch is not reached.
                    throw new RuntimeException("wtf?");
            }
            return view;
        }

        private View getFirstHeader(int row, int column, View convertView, ViewGroup parent) {
            View recycledView = convertView;
            if (recycledView == null) {
                recycledView = getLayoutInflater().inflate(R.layout.item_table_header_first,
                        parent, false);
            }

            // The top-left corner cell always shows the first header.
            final String header = headers[0];
            ((TextView) recycledView.findViewById(android.R.id.text1)).setText(header);
            Log.d("Checking>>" + header, "getFirstHeader");
            return recycledView;
        }

        private View getHeader(int row, int column, View convertView, ViewGroup parent) {
            View recycledView = convertView;
            if (recycledView == null) {
                recycledView = getLayoutInflater().inflate(R.layout.item_table_header,
                        parent, false);
            }
            // Shifted by one because index 0 belongs to the frozen column: column 0 shows
            // "NetSaleQty".
            String header = headers[column + 1];
            ((TextView) recycledView.findViewById(android.R.id.text1)).setText(header);
            Log.d("Checking>>" + header, "getHeader");
            return recycledView;
        }

        private View getFirstBody(int row, int column, View convertView, ViewGroup parent) {
            View recycledView = convertView;
            if (recycledView == null) {
                recycledView = getLayoutInflater().inflate(R.layout.item_table_first,
                        parent, false);
            }
            // With column -1, this reads data[0], the sub-group name.
            final String item = getDevice(row).data[column + 1];
            // Alternates the background by row parity, so rows 1, 3, 5 share one colour and rows
            // 2, 4 the other.
            recycledView.setBackgroundResource(row % 2 == 0 ? R.drawable.bg_table_color1 : R.drawable.bg_table_color2);
            ((TextView) recycledView.findViewById(android.R.id.text1)).setText(item);
            Log.d("Checking>>" + item, "getFirstBody");
            return recycledView;
        }

        private View getBody(int row, int column, View convertView, ViewGroup parent) {
            View recycledView = convertView;
            if (recycledView == null) {
                recycledView = getLayoutInflater().inflate(R.layout.item_table,
                        parent, false);
            }

            final String item = getDevice(row).data[column + 1];
            recycledView.setBackgroundResource(row % 2 == 0 ? R.drawable.bg_table_color1 : R.drawable.bg_table_color2);
            ((TextView) recycledView.findViewById(android.R.id.text1)).setText(item);

            Log.d("Checking>>" + item, "getBody");
            // Only used for the log statement below; the cell text does not depend on it.
            String columnValue = headers[column + 1];
            if (columnValue.equals("ClosingStock")) {
                Log.d("Column>>>>+getBody", String.valueOf(column));
            }
            return recycledView;
        }

        private View getFamilyView(int row, int column, View convertView, ViewGroup parent) {
            View recycledView = convertView;
            if (recycledView == null) {
                recycledView = getLayoutInflater().inflate(R.layout.item_table_family_temp,
                        parent, false);
            }

            // The family row shows "test" only in the frozen column and is blank elsewhere.
            final String item = column == -1 ? "test" : "";
            ((TextView) recycledView.findViewById(android.R.id.text1)).setText(item);

            Log.d("Checking>>" + item, "getFamilyView");
            return recycledView;
        }

        @Override
        public int getWidth(int column) {
            // Every column has the same width, taken from R.dimen.table_width.
            return width;
        }

        @Override
        public int getHeight(int row) {
            // The header row and data rows are 45dp tall and the family row is 1dp, converted to
            // pixels: at density 2.0 that is 90px and 2px.
            int size = row == -1 || !isFamily(row) ? 45 : 1;
            return Math.round(size * this.density);
        }

        @Override
        public int getItemViewType(int row, int column) {
            // The checks run in order: corner 0, header row 1, family row 4, first column 2, and
            // any other cell 3.
            return row == -1 && column == -1 ? 0 :
                    row == -1 ? 1 :
                            isFamily(row) ? 4 :
                                    column == -1 ? 2 : 3;
        }

        /**
         * Subtracts each family's size plus one from the row. With one family of n rows, row 0
         * skips the loop and returns true, and rows 1..n become negative and return false.
         */
        private boolean isFamily(int row) {
            int i = 0;
            while (row > 0) {
                row -= familys[i++].size() + 1;
            }
            return row == 0;
        }

        /**
         * Same walk as isFamily, returning the family whose block contains the row.
         */
        private NexusTypes getFamily(int row) {
            int i = 0;
            while (row >= 0) {
                row -= familys[i++].size() + 1;
            }
            return familys[i - 1];
        }

        /**
         * With one family of n rows, row r becomes r-n-1 after one step, so the item index is r-1.
         * For example, with n=3 and row 2, the index is 1.
         */
        private Nexus getDevice(int row) {
            int i = 0;
            while (row >= 0) {
                row -= familys[i++].size() + 1;
            }
            i--;
            return familys[i].get(familys[i].size() + row);
        }

        @Override
        public int getViewTypeCount() {
            // Must match the five types that getItemViewType returns.
            return 5;
        }
    }

    private class Nexus {
        private final String[] data;

        private Nexus(String grpSubGrpName, String netSaleQty, String netSaleValue, String avgBillprice, String avgPrice, String closingStock) {
            // The column order here matches the headers array.
            data = new String[]{grpSubGrpName, netSaleQty, netSaleValue,avgBillprice, avgPrice, closingStock};

        }
    }

    private class NexusTypes {

        /**
         * The name is ignored. Every NexusTypes shares the outer list, and creating one clears
         * that list.
         */
        NexusTypes(String name) {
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
     * Builds a new adapter, which refills the row list from subGroupDataList. subGroupDataList must
     * be set before this runs.
     */
    private void setTableAdapter(int days) {
        tableFixHeaders = view.findViewById(R.id.table);
        baseTableAdapter = new FamilyNexusAdapter(getActivity(), days);
        tableFixHeaders.setAdapter(baseTableAdapter);


    }




    /**
     * Fills the first page: 10 rows when maxSize is above 10, otherwise exactly maxSize rows after
     * clearing. The list must hold at least that many rows.
     */
    private void setDetailAdapter(List<GrpSubGrpDetail> list) {

        Log.i(TAG, "setSubGroupsAdapter: " + maxSize);
        if (maxSize > 10) {
            sbGrpList.addAll(list.subList(0, 10));
        } else {
            sbGrpList.clear();
            sbGrpList.addAll(list.subList(0, maxSize));
        }
        lastPage = 10;
        Log.i(TAG, "setSubGroupsAdapter:List Size " + sbGrpList.size());
        int page = 1;
        // Page 1 replaces the adapter contents again, through refreshDetailList, with the first 10
        // rows, or maxSize rows if that is smaller.
        refreshDetailList(list, page, page);


    }

    /**
     * Rebuilds the visible prefix from the start of wholeData on each call. With maxSize 25, pages
     * 1, 2 and 3 give 10, 20 and 25 rows. lastP is only logged.
     */
    private void refreshDetailList(List<GrpSubGrpDetail> wholeData, int page, int lastP) {
        int toIndex = 0;
        Log.i(TAG, "refreshList: " + lastP + "-" + page);
        List<GrpSubGrpDetail> items = new ArrayList<>();
        toIndex = page * 10;
        if (toIndex >= maxSize) {
            items.addAll(wholeData.subList(0, maxSize));
            Log.i(TAG, "refreshDetailList: size exceeded" + items.size());
        } else {
            Log.i(TAG, "refreshDetailList: " + wholeData.subList(0, toIndex));
            items.addAll(wholeData.subList(0, toIndex));
        }
        Log.i(TAG, "refreshList: items" + items.size());
        // Both branches copy at most maxSize rows, so this check passes and the adapter contents
        // are swapped.
        if (items.size() <= maxSize) {
            Log.i(TAG, "refreshDetailList:sbGrpList size " + items.size());
            mAdapter.swap(items);
        }
    }

    @Override
    public void hideProgressDialog() {

    }

    private void dismissProgress() {
        if (pd != null)
            pd.dismiss();
    }

    @Override
    public void showProgressDialog() {
    }




    /**
     * Builds a new service on each call from Singleton's dynamic IP. The request reads the date
     * fields and showStock at the moment it is sent, and the reply arrives asynchronously.
     */
    private void getResultsData(ShopModel sModel) {
        apiInterface = new ApiClient().createService(Singleton.getInstance().dynamicIp(getActivity()));
        Call<SubGrpBEan> call = apiInterface.getSubGroupWise(sModel.getShopCode(), sModel.getGroupCode(), inputDate.getText().toString(),
                todate.getText().toString(), Singleton.getInstance().getValue(getActivity(), "UserName"),showStock);

        call.enqueue(new Callback<SubGrpBEan>() {
            @Override
            public void onResponse(Call<SubGrpBEan> call, Response<SubGrpBEan> response) {
                hideProg();
                Log.d("reponse",String.valueOf(response.raw().request().url()));
                if (response.body() != null && response.body().getStatus().equals(true)) {
                    subGroupDataList = new ArrayList<>();
                    dataList = response.body().getGrpSubGrpDetails();
                    subGroupDataList = response.body().getGrpSubGrpDetails();
                    Log.i(TAG, "onResponse: " + dataList.size());
                    if (subGroupDataList.size() > 0) {
                        notAvlbl.setVisibility(View.GONE);
                        detailList.setVisibility(View.VISIBLE);
                        table.setVisibility(View.VISIBLE);
                        // The column count passed to the table matches the flag at the time of the
                        // response: 4 without stock, 5 with ClosingStock.
                        if (showStock.equals("0")) {

                            setTableAdapter(4);

                        } else {
                            setTableAdapter(5);
                        }


                    } else {
                        // An empty result hides the list and the table and shows the not-available
                        // view.
                        detailList.setVisibility(View.GONE);
                        table.setVisibility(View.GONE);
                        notAvlbl.setVisibility(View.VISIBLE);
                    }

                }
            }


            @Override
            public void onFailure(Call<SubGrpBEan> call, Throwable t) {

                // Network or conversion failures close the spinner and show the localized message
                // in a popup.
                hideProg();
                Log.e(TAG, "onFailure: " + t.getMessage());
                showError(t.getLocalizedMessage());

            }
        });

    }

    @Override
    public void showError(String errorMessage) {
        CommonUtils.showPopUp(getActivity(), errorMessage);

    }

    /**
     * Closes both progress dialogs so that neither outlives the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (pd != null)
            pd.cancel();
        hideProg();
    }

    /**
     * Each call creates a new non-cancelable dialog and overwrites the field, so hideProg closes
     * only the most recent one.
     */
    private void showProg() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getActivity().getString(R.string.loading_login));
        progressDialog.show();
    }

    private void hideProg() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }
}
