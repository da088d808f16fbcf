/*
 * Collects stock-report filters (shop, brand, item group, item sub group and a start/end date
 * range) and sends them through a StockReportPresenter, then shows the returned report in another
 * fragment. onCreateView binds the views, sets both dates to today, and asks the presenter for the
 * shop, brand, group and sub group lists. The presenter answers through the StockReportview
 * callbacks. Each callback stores its list, resets the matching code and builds a search dialog
 * whose pick starts the next request down the chain: shop to brands, brand to groups, group to sub
 * groups. The chosen codes live in fields shared by the dialogs and the submit click.
 */
package com.Daldavia.view.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.Daldavia.R;
import com.Daldavia.interfaces.OnBackPressedListener;
import com.Daldavia.interfaces.ToolbarTitleChangeListener;
import com.Daldavia.model.BrandListItem;
import com.Daldavia.model.GroupListItem;
import com.Daldavia.model.ShopModel;
import com.Daldavia.model.StockReportResponse;
import com.Daldavia.model.SubGroupListItem;
import com.Daldavia.presenter.StockReportPresenter;
import com.Daldavia.presenter.StockReportPresenterImpl;
import com.Daldavia.utils.ConnectivityReceiver;
import com.Daldavia.utils.Singleton;
import com.Daldavia.view.StockReportview;
import com.Daldavia.view.base.BaseFragment;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The host activity must implement ToolbarTitleChangeListener (see onAttach) and hold a
 * fragment_container for the report screen.
 */
public class SearchStockReportFragment extends BaseFragment implements StockReportview, OnBackPressedListener {


    /**
     * Made in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @BindView(R.id.brandET)
    EditText brandET;
    @BindView(R.id.brandLayout)
    TextInputLayout brandLayout;

    @BindView(R.id.groupET)
    EditText groupET;
    @BindView(R.id.groupLayout)
    TextInputLayout groupLayout;

    @BindView(R.id.subGroupET)
    EditText subGroupET;
    @BindView(R.id.subGroupLayout)
    TextInputLayout subGroupLayout;
    @BindView(R.id.shopET)
    EditText shopET;
    @BindView(R.id.shopLayout)
    TextInputLayout shopLayout;

    @BindView(R.id.startDateET)
    EditText startDateET;
    @BindView(R.id.startDateLayout)
    TextInputLayout startDateLayout;

    @BindView(R.id.endDateET)
    EditText endDateET;
    @BindView(R.id.endDateLayout)
    TextInputLayout endDateLayout;
    @BindView(R.id.submitBtn)
    Button submitBtn;

    /**
     * startDateCalender follows each start pick and later sets the end picker's lower bound;
     * endDateCalender keeps the creation time and caps both pickers.
     */
    Calendar startDateCalender, endDateCalender;
    DatePickerDialog startDatePickerDialog, endDatePickerDialog;


    /**
     * Created in onCreateView with this fragment as its view, so its results come back through the
     * set... and onSuccessfully... methods below.
     */
    StockReportPresenter stockReportPresenter;

    /**
     * Null until the presenter delivers them; onViewClicked checks for null or empty before
     * opening a dialog.
     */
    List<BrandListItem> brandList;
    List<GroupListItem> groupList;
    List<SubGroupListItem> subGroupList;
    List<ShopModel> shopList;

    SpinnerDialog brandSpinnerDialog, groupSpinnerDialog, subGroupSpinnerDialog, shopSpinnerDialog;


    /**
     * Starts from the stored "groupCode" value and is replaced by the picked shop's group code;
     * every list request and the report request send it.
     */
    String groupCode;
    String userName;
    /**
     * Codes sent with the report. "0" is the value each list callback writes back when a fresh
     * list arrives; shopCode starts empty and is set from the shop list.
     */
    private String brandCode = "0", itemGroupCode = "0", itemSubGroupCode = "0", shopCode = "";
    /**
     * Request dates in yyyy-MM-dd form, while the text fields show dd-MM-yyyy.
     */
    private String startDate, endDate;
    /**
     * Year, zero-based month and day used to open the pickers on their initial dates.
     */
    int sYear, sMonth, sDay, eYear, eMonth, eDay;
    ViewGroup viewGroup;
    /**
     * Never reassigned here, so the report request always carries "0".
     */
    String reportType = "0";

    ToolbarTitleChangeListener toolbarTitleChangeListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement the listener; onCreateView
        // relies on it to set the title.
        toolbarTitleChangeListener = (ToolbarTitleChangeListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewgroup, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.stock_report_layout, viewgroup, false);
        // Binding must come first, because handleStartDate and handleEndDate write into the bound
        // fields.
        unbinder = ButterKnife.bind(this, view);

        startDateCalender = Calendar.getInstance();
        endDateCalender = Calendar.getInstance();

        stockReportPresenter = new StockReportPresenterImpl(getActivity(), this);

        viewGroup = viewgroup;

        // List requests below use this stored group code until a shop is picked.
        groupCode = Singleton.getInstance().getValue(getActivity(), "groupCode");

        toolbarTitleChangeListener.setToolbarTitle("Stock Report");

        // Both pickers must exist before any date field can be clicked, since onViewClicked uses
        // them without a null check.
        handleStartDate();
        handleEndDate();


        String dynamicIp = Singleton.getInstance().dynamicIp(getContext());
        userName = Singleton.getInstance().getValue(getContext(), "UserName");
        String password = Singleton.getInstance().getValue(getContext(), "Password");
        // The shop request uses the stored address and credentials; userName is also kept for the
        // report request.
        getShopList(dynamicIp, userName, password);

        // These first loads pass false for isClearAll; picks made later pass true.
        getBrandList(false);
        getGroupList(false);
        getSubGroupList(false);

        return view;
    }


    /**
     * Writes today into the start field and into startDate, then builds the start picker opened on
     * today. A pick also moves startDateCalender, which becomes the end picker's lower bound.
     * Picked values are not zero-padded: day 5 with month index 2 shows as 5-3-year and is stored
     * as year-3-5, whereas the initial value reads 05-03-year and year-03-05.
     */
    private void handleStartDate() {
        String mDate = new SimpleDateFormat("dd-MM-yyyy").format(startDateCalender.getTime());
        String dDate = new SimpleDateFormat("yyyy-MM-dd").format(startDateCalender.getTime());
        startDateET.setText(mDate);
        startDate = dDate;


        sYear = startDateCalender.get(Calendar.YEAR);
        sMonth = startDateCalender.get(Calendar.MONTH);
        sDay = startDateCalender.get(Calendar.DAY_OF_MONTH);

        startDatePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {

                startDateCalender.set(year, month, day);
                startDateET.setText(day + "-" + (month + 1) + "-" + year);
                startDate = year + "-" + (month + 1) + "-" + day;

            }
        }, sYear, sMonth, sDay);


    }

    /**
     * Returns yesterday as dd-MM-yyyy and, as a side effect, overwrites endDate with yesterday in
     * yyyy-MM-dd.
     */
    public String getPreviousDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        String mDate = new SimpleDateFormat("dd-MM-yyyy").format(calendar.getTime());
        endDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());

        return mDate;
    }

    /**
     * Returns today as dd-MM-yyyy and, as a side effect, overwrites endDate with today in
     * yyyy-MM-dd.
     */
    public String getCurrentDate() {
        Calendar calendar = Calendar.getInstance();

        String mDate = new SimpleDateFormat("dd-MM-yyyy").format(calendar.getTime());
        endDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        return mDate;
    }

    /**
     * Mirrors handleStartDate for the end field, but an end pick changes only the text and
     * endDate. endDateCalender keeps its initial value, so both pickers stay capped at the
     * creation time.
     */
    private void handleEndDate() {
        String mDate = new SimpleDateFormat("dd-MM-yyyy").format(endDateCalender.getTime());
        endDate = new SimpleDateFormat("yyyy-MM-dd").format(endDateCalender.getTime());

        eYear = endDateCalender.get(Calendar.YEAR);
        eMonth = endDateCalender.get(Calendar.MONTH);
        eDay = endDateCalender.get(Calendar.DAY_OF_MONTH);

        endDateET.setText(mDate);

        endDatePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {

                endDateET.setText(day + "-" + (month + 1) + "-" + year);
                endDate = year + "-" + (month + 1) + "-" + day;

            }
        }, eYear, eMonth, eDay);

    }

    /**
     * Each request helper checks connectivity first; without it a snack alert is shown instead, no
     * callback follows, and the matching list stays as it was.
     */
    private void getShopList(String ip, String userName, String pwd) {
        if (ConnectivityReceiver.isConnected()) {
            stockReportPresenter.getShopsFromIp(ip, userName, pwd);
        } else {
            Singleton.getInstance().showSnackAlert(getActivity(), viewGroup, getString(R.string.dialog_message_no_internet));
        }
    }

    private void getBrandList(boolean isClearAll) {
        if (ConnectivityReceiver.isConnected()) {
            stockReportPresenter.getBrandList(groupCode, isClearAll);
        } else {
            Singleton.getInstance().showSnackAlert(getActivity(), viewGroup, getString(R.string.dialog_message_no_internet));
        }
    }

    private void getGroupList(boolean isClearAll) {
        if (ConnectivityReceiver.isConnected()) {
            // Passes the current brandCode, which is "0" until a brand is picked.
            stockReportPresenter.getGroupList(groupCode, brandCode, isClearAll);

        } else {
            Singleton.getInstance().showSnackAlert(getActivity(), viewGroup, getString(R.string.dialog_message_no_internet));
        }
    }

    private void getSubGroupList(boolean isClearAll) {
        if (ConnectivityReceiver.isConnected()) {
            // Passes both the brand and group codes chosen so far.
            stockReportPresenter.getSubGroupList(groupCode, brandCode, itemGroupCode, isClearAll);

        } else {
            Singleton.getInstance().showSnackAlert(getActivity(), viewGroup, getString(R.string.dialog_message_no_internet));
        }
    }


    @Override
    public void onSuccessfullyGetStockReport(StockReportResponse stockReportResponse) {
        StockReportFragment1 fragment = new StockReportFragment1();
        Bundle bundle = new Bundle();
        bundle.putParcelable("stockreportdata", stockReportResponse);
        fragment.setArguments(bundle);
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
    }

    @Override
    public void setBrandList(List<BrandListItem> brandsList) {
        // A list that arrives after the view is gone has no fields to fill.
        if (getView() == null) {
            return;
        }
        // A new brand list makes the old pick meaningless, so the field and code reset before the
        // dialog is rebuilt over the new names.
        brandList = brandsList;

        brandET.setText(null);
        brandCode = "0";
        handleBrandSpinner();
    }

    @Override
    public void setGroupList(List<GroupListItem> groupsList) {
        if (getView() == null) {
            return;
        }
        groupList = groupsList;

        // The group pick and the sub group pick under it are both reset, since a sub group belongs
        // to the old group.
        groupET.setText(null);
        itemGroupCode = "0";

        subGroupET.setText(null); // cleared the sub group and set as 0
        itemSubGroupCode = "0";

        handleGroupSpinner();

        // The layout is shown on every new list, whatever its size.
        groupLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSubGroupList(List<SubGroupListItem> subGroupsList) {
        if (getView() == null) {
            return;
        }
        subGroupList = subGroupsList;
        subGroupET.setText(null);
        itemSubGroupCode = "0";
        handleSubGroupSpinner();

        subGroupLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setShopList(List<ShopModel> shopsList) {
        if (getView() == null) {
            return;
        }
        shopList = shopsList;

        // Preselects the shop at the static index Singleton.shopposition, so a pick made earlier
        // is restored when the list reloads.
        shopCode = shopList.get(Singleton.shopposition).getShopCode();
        shopET.setText(shopList.get(Singleton.shopposition).getShopName());

        handleShopListSpinner();

    }


    /**
     * Names are added in list order, and the click handler indexes shopList by the position it
     * receives.
     */
    private void handleShopListSpinner() {
        ArrayList<String> shoplistArray = new ArrayList<>();
        for (int i = 0; i < shopList.size(); i++) {
            shoplistArray.add(shopList.get(i).getShopName());
        }
        shopSpinnerDialog = new SpinnerDialog(getActivity(), shoplistArray, "Select or Search Shop", R.style.DialogAnimations_SmileWindow, "Close");// With 	Animation
        shopSpinnerDialog.setCancellable(true);
        shopSpinnerDialog.setShowKeyboard(false);

        shopSpinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                Singleton.getInstance().hideSoftKeyboard(getActivity(), viewGroup);

                // Stores the index in the static field, takes the shop and group codes, and
                // reloads brands for the new group code. That starts the chain of resets down
                // through groups and sub groups.
                Singleton.shopposition = position;
                shopET.setText(shopList.get(position).getShopName());
                shopCode = String.valueOf(shopList.get(position).getShopCode());
                groupCode = String.valueOf(shopList.get(position).getGroupCode());

                getBrandList(true);
            }
        });


    }


    private void handleBrandSpinner() {
        ArrayList<String> brandArray = new ArrayList<>();
        for (int i = 0; i < brandList.size(); i++) {
            brandArray.add(brandList.get(i).getBrandName());
        }
        brandSpinnerDialog = new SpinnerDialog(getActivity(), brandArray, "Select or Search Brand", R.style.DialogAnimations_SmileWindow, "Close");// With 	Animation
        brandSpinnerDialog.setCancellable(true);
        brandSpinnerDialog.setShowKeyboard(false);

        brandSpinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                Singleton.getInstance().hideSoftKeyboard(getActivity(), viewGroup);
                brandET.setText(brandList.get(position).getBrandName());
                // Reloading groups leads to setGroupList, which clears both the group and sub
                // group picks.
                brandCode = String.valueOf(brandList.get(position).getBrandCode());
                getGroupList(true);
            }
        });

    }

    private void handleGroupSpinner() {
        ArrayList<String> groupArray = new ArrayList<>();
        for (int i = 0; i < groupList.size(); i++) {
            groupArray.add(groupList.get(i).getItemGroupName());
        }
        groupSpinnerDialog = new SpinnerDialog(getActivity(), groupArray, "Select or Search Group", R.style.DialogAnimations_SmileWindow, "Close");// With 	Animation
        groupSpinnerDialog.setCancellable(true);
        groupSpinnerDialog.setShowKeyboard(false);

        groupSpinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                Singleton.getInstance().hideSoftKeyboard(getActivity(), viewGroup);
                groupET.setText(groupList.get(position).getItemGroupName());
                itemGroupCode = String.valueOf(groupList.get(position).getItemGroupCode());
                // Reloading sub groups leads to setSubGroupList, which clears the sub group pick.
                getSubGroupList(true);

            }
        });

    }

    private void handleSubGroupSpinner() {
        ArrayList<String> subGroupArray = new ArrayList<>();
        for (int i = 0; i < subGroupList.size(); i++) {
            subGroupArray.add(subGroupList.get(i).getItemSubGroupName());
        }
        subGroupSpinnerDialog = new SpinnerDialog(getActivity(), subGroupArray, "Select or Search Group", R.style.DialogAnimations_SmileWindow, "Close");// With 	Animation
        subGroupSpinnerDialog.setCancellable(true);
        subGroupSpinnerDialog.setShowKeyboard(false);

        subGroupSpinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String item, int position) {

                Singleton.getInstance().hideSoftKeyboard(getActivity(), viewGroup);
                subGroupET.setText(subGroupList.get(position).getItemSubGroupName());
                // The last link of the chain: it only sets the code sent with the report.
                itemSubGroupCode = String.valueOf(subGroupList.get(position).getItemSubGroupCode());
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, and lists that still arrive are dropped.
        unbinder.unbind();
    }

    @OnClick({R.id.brandET, R.id.groupET, R.id.subGroupET, R.id.startDateET, R.id.endDateET, R.id.submitBtn, R.id.shopET})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.brandET:
                // The dialog is built whenever the list field is set, so a non-null list also
                // means its dialog exists.
                if (brandList!=null&&brandList.size() > 0) {
                    brandSpinnerDialog.showSpinerDialog();
                }
                break;
            case R.id.groupET:
                if (groupList != null && groupList.size() > 0) {
                    groupSpinnerDialog.showSpinerDialog();
                }

                break;

            case R.id.subGroupET:
                if (subGroupList != null && subGroupList.size() > 0) {
                    subGroupSpinnerDialog.showSpinerDialog();
                }

                break;
            case R.id.shopET:
                if (shopList != null && shopList.size() > 0) {
                    shopSpinnerDialog.showSpinerDialog();
                }

                break;

            case R.id.startDateET:
                // The start date cannot go past endDateCalender, which holds the creation time.
                startDatePickerDialog.getDatePicker().setMaxDate(endDateCalender.getTimeInMillis());
                startDatePickerDialog.show();
                break;

            case R.id.endDateET:
                // Recomputed from the current start pick, but used here only for the log line.
                sYear = startDateCalender.get(Calendar.YEAR);
                sMonth = startDateCalender.get(Calendar.MONTH);
                sDay = startDateCalender.get(Calendar.DAY_OF_MONTH);

                Log.i("TAG", "onViewClicked: " + sYear + " " + sMonth + " " + sDay);

                endDatePickerDialog.getDatePicker().setMaxDate(endDateCalender.getTimeInMillis());
                // The old lower bound is cleared before the current start time is applied as the
                // new minimum.
                endDatePickerDialog.getDatePicker().setMinDate(0);
                endDatePickerDialog.getDatePicker().setMinDate(startDateCalender.getTimeInMillis());
                endDatePickerDialog.show();
                break;

            case R.id.submitBtn:

                if (ConnectivityReceiver.isConnected()) {
                    // Sends every current selection; anything not picked goes as its reset value
                    // ("0" codes, or today's dates).
                    stockReportPresenter.getStockReport(groupCode, brandCode, itemGroupCode, itemSubGroupCode, userName, startDate, endDate, shopCode, reportType);

                } else {
                    Singleton.getInstance().showSnackAlert(getActivity(), viewGroup, getString(R.string.dialog_message_no_internet));
                }
                break;


        }

    }

    @Override
    public void onBackPressed() {

        // Skipped when the fragment is detached; otherwise popping returns to the previous back
        // stack entry.
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
