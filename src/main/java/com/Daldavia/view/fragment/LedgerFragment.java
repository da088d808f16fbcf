/*
 * Searches accounts by the typed name and lists them, then turns a tap into a
 * CustomerLedgerFragment for the chosen account and date range. onCreateView finds the views and
 * starts the range on the first of the current month, ending today. It wires both date fields to
 * pickDate and the Go button to loadAccounts, then loads once straight away. The presenter answers
 * through onSuccessLoadResults. The dates matter only for the tap, because the account search
 * sends none.
 */
package com.Daldavia.view.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;

import com.Daldavia.R;
import com.Daldavia.interfaces.ToolbarTitleChangeListener;
import com.Daldavia.model.AccountsDetail;
import com.Daldavia.presenter.LedgerPresenter;
import com.Daldavia.presenter.LedgerPresenterImpl;
import com.Daldavia.utils.CommonUtils;
import com.Daldavia.utils.ItemPosClickListener;
import com.Daldavia.utils.Singleton;
import com.Daldavia.view.LedgerView;
import com.Daldavia.view.adapter.LedgerAdapter;
import com.Daldavia.view.base.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The accounts of the selected shop's group whose name holds the typed text. A tap opens that
 * account's statement between the two dates in CustomerLedgerFragment.
 */
public class LedgerFragment extends BaseFragment implements LedgerView, ItemPosClickListener {

    EditText inputActName;
    EditText inputFromDate;
    EditText inputToDate;
    RecyclerView ledgerList;
    LedgerPresenter mPresenter;
    private LedgerAdapter mAdapter;
    /**
     * Made together with the adapter in each onCreateView and handed to it; onItemClick reads rows
     * from this same object.
     */
    private List<AccountsDetail> accounts;
    /**
     * Each range end has its own calendar, so each picker reopens on its own date and the two move
     * independently.
     */
    private Calendar fromCalendar;
    private Calendar toCalendar;
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ledger, container, false);
        ((ToolbarTitleChangeListener) getActivity()).setToolbarTitle(getString(R.string.ledger_title));
        inputActName = rootView.findViewById(R.id.ledger_act_name);
        inputFromDate = rootView.findViewById(R.id.ledger_from_date);
        inputToDate = rootView.findViewById(R.id.ledger_to_date);
        ledgerList = rootView.findViewById(R.id.ledger_list);

        fromCalendar = Calendar.getInstance();
        // Only the day is changed; for example, on the 17th the range starts on the 1st of the
        // same month and year, at the current time of day.
        fromCalendar.set(Calendar.DAY_OF_MONTH, 1);
        toCalendar = Calendar.getInstance();
        inputFromDate.setText(sdf.format(fromCalendar.getTime()));
        inputToDate.setText(sdf.format(toCalendar.getTime()));
        inputFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(inputFromDate, fromCalendar);
            }
        });
        inputToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(inputToDate, toCalendar);
            }
        });

        accounts = new ArrayList<>();
        mAdapter = new LedgerAdapter(this, accounts);
        ledgerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        ledgerList.setAdapter(mAdapter);
        mPresenter = new LedgerPresenterImpl(getActivity(), this);
        rootView.findViewById(R.id.ledger_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadAccounts();
            }
        });
        // Loads once as the view is made, before any tap on Go.
        loadAccounts();
        return rootView;
    }

    private void loadAccounts() {
        // The presenter passes its arguments on in the endpoint's order: UserName, GroupCode,
        // ActName.
        mPresenter.getAccountLedger(Singleton.getInstance().getValue(getActivity(), "UserName"),
                Singleton.getInstance().getValue(getActivity(), "groupCode"),
                inputActName.getText().toString().trim());
    }

    /**
     * Shared by both date fields. The picker opens on the field's own calendar and writes the
     * choice back to that calendar and that field only.
     */
    private void pickDate(final EditText field, final Calendar calendar) {
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
                // The picker's month is zero-based like Calendar's, so it is passed on as is.
                calendar.set(year, month, dayOfMonth);
                field.setText(sdf.format(calendar.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        CommonUtils.setMaxDate(dialog);
        dialog.show();
    }

    @Override
    public void onSuccessLoadResults(List<AccountsDetail> resultsList) {
        // The new rows go to the adapter, which holds the same accounts list that onItemClick
        // reads.
        mAdapter.swap(resultsList);
    }

    @Override
    public void onItemClick(int position) {
        // The adapter shares this list and keeps the header's null at 0, so the position indexes
        // it directly.
        AccountsDetail account = accounts.get(position);
        Bundle bundle = new Bundle();
        // The dates are read from the fields at tap time, so the statement uses the range shown
        // then, in yyyy-MM-dd form.
        bundle.putString("actCode", String.valueOf(account.getActCode()));
        bundle.putString("sdate", inputFromDate.getText().toString());
        bundle.putString("edate", inputToDate.getText().toString());
        bundle.putString("actName", account.getAccountName());
        Fragment fragment = new CustomerLedgerFragment();
        fragment.setArguments(bundle);
        // replace with addToBackStack lets back pop the statement and bring this screen back. That
        // runs onCreateView again, which resets the dates and reloads the accounts.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
    }
}
