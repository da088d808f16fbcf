/*
 * Shows one account's ledger statement for a date range. onCreateView sets up an empty list with
 * its adapter, then asks the presenter for the statement using the "actCode", "sdate" and "edate"
 * arguments and the stored "groupCode" value. The presenter reports back through
 * onSuccessLoadResults, which fills the adapter or shows the not-available text, or through
 * showError, which shows a popup. Back returns to the previous back-stack entry.
 */
package com.Daldavia.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.Daldavia.R;
import com.Daldavia.interfaces.OnBackPressedListener;
import com.Daldavia.model.LedDetail;
import com.Daldavia.presenter.CustomerLedgerPresenter;
import com.Daldavia.presenter.CustomerLedgerPresenterImpl;
import com.Daldavia.utils.CommonUtils;
import com.Daldavia.utils.Singleton;
import com.Daldavia.view.CustomerLedgerView;
import com.Daldavia.view.adapter.CustomerLedgerAdapter;
import com.Daldavia.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import static android.content.ContentValues.TAG;

public class CustomerLedgerFragment extends BaseFragment implements CustomerLedgerView, OnBackPressedListener {

    CustomerLedgerPresenter mPresenter;
    @BindView(R.id.customer_ledger_list)
    RecyclerView customerLedgerList;
    Unbinder unbinder;
    private CustomerLedgerAdapter mAdapter;
    private LinearLayoutManager LayoutManager;
    @BindView(R.id.na_tv)
    TextView naTv;
    /**
     * Empty list the adapter starts with; results reach the adapter through swap() rather than
     * being added here.
     */
    private ArrayList<LedDetail> customerledgerDetail = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_customer_ledger, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The adapter must exist before the request goes out, because the results are handed to
        // mAdapter.
        initRecyclerList();
        mPresenter = new CustomerLedgerPresenterImpl(getActivity(), this);
        // Reads the arguments directly, so the fragment must be created with them; the group code
        // comes from Singleton storage, not from the arguments.
        mPresenter.getLedgerStmt(getArguments().getString("actCode"), getArguments().getString("sdate"), getArguments().getString("edate"),
                Singleton.getInstance().getValue(getActivity(), "groupCode"));
        return rootView;
    }

    private void initRecyclerList() {
        customerledgerDetail = new ArrayList<>();
        // The "actName" argument is passed to the adapter together with the list.
        mAdapter = new CustomerLedgerAdapter(customerledgerDetail,getArguments().getString("actName"));
        LayoutManager = new LinearLayoutManager(getActivity());
        customerLedgerList.setLayoutManager(LayoutManager);
        customerLedgerList.setItemAnimator(new DefaultItemAnimator());
        customerLedgerList.setAdapter(mAdapter);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onSuccessLoadResults(List<LedDetail> resultsList) {
        Log.i(TAG, "onSuccessLoadResults: " + resultsList.size());
        // An empty result hides the list and shows naTv instead; a non-empty one is handed to the
        // adapter's swap().
        if (resultsList.size() > 0) {
            mAdapter.swap(resultsList);
        } else {
            naTv.setVisibility(View.VISIBLE);
            customerLedgerList.setVisibility(View.GONE);
        }


    }

    @Override
    public void showError(String message) {
        // Keeps the base class handling and also shows the message in a popup.
        super.showError(message);
        CommonUtils.showPopUp(getActivity(), message);
    }

    @Override
    public void onBackPressed() {
        // Pops the top back-stack entry, so it returns to the previous screen only if this
        // fragment was added with addToBackStack.
        getActivity().getSupportFragmentManager().popBackStack();
    }
}
