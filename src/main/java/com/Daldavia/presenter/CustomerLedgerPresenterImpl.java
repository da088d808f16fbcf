/*
 * Loads a customer ledger statement through Retrofit for a CustomerLedgerView. Unlike the
 * attendance presenters, it takes its address from Singleton's dynamicIp, and it logs both its
 * arguments and the final request URL. On success the ledger details go to onSuccessLoadResults. A
 * false Status shows ErrMsg, and any exception while reading the body shows a fixed message naming
 * a service method.
 */
package com.Daldavia.presenter;

import android.content.Context;
import android.util.Log;

import com.Daldavia.api.ApiClient;
import com.Daldavia.model.CustomerLedger;
import com.Daldavia.utils.Singleton;
import com.Daldavia.view.CustomerLedgerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.content.ContentValues.TAG;

public class CustomerLedgerPresenterImpl implements CustomerLedgerPresenter {
    private final ApiClient apiClient;
    CustomerLedgerView mView;
    Context ctx;

    public CustomerLedgerPresenterImpl(Context ctx, CustomerLedgerView view) {
        apiClient = new ApiClient();
        this.mView = view;
        this.ctx = ctx;
    }

    @Override
    public void getLedgerStmt(String customerId, String fromDate, String toDate, String groupCode) {
        // Only the customer id, from date and group code are logged, joined by =, and toDate is
        // left out.
        Log.d(TAG, "getLedgerStmt: "+customerId+"="+fromDate+"="+groupCode);
        mView.showProgressDialog();
        apiClient.createService(Singleton.getInstance().dynamicIp(ctx)).getCustomerLedger(customerId, fromDate, toDate, groupCode).enqueue(new Callback<CustomerLedger>() {
            @Override
            public void onResponse(Call<CustomerLedger> call, Response<CustomerLedger> response) {
                // response.raw() is the underlying OkHttp response, so this logs the full URL
                // actually sent, query included.
                Log.d("reponse ledger", String.valueOf(response.raw().request().url()));
                mView.hideProgressDialog();
                try {
                    if (response.body().getStatus()) {
                        mView.onSuccessLoadResults(response.body().getLedDetails());
                    } else {
                        // getErrMsg is cast to String, so a non-string value throws a
                        // ClassCastException here and falls into the catch.
                        mView.showError((String) response.body().getErrMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.showError("GetAccountsForLedger" + " Web Service method name is not valid.");
                }
            }

            @Override
            public void onFailure(Call<CustomerLedger> call, Throwable t) {
                mView.hideProgressDialog();
                // A failure closes the dialog and is shown.
                Log.i("DataMap", "onFailure: Ledger" + t.getMessage());
                mView.showError(t.getLocalizedMessage());
            }
        });
    }
}
