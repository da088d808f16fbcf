/*
 * Fetches an account's ledger for the view: getAccountLedger shows a progress dialog and sends the
 * user name, group code and account name to the server given by Singleton.dynamicIp. The
 * asynchronous callback hides the dialog, then hands either the account details to
 * onSuccessLoadResults or an error text to showError. The view and context passed to the
 * constructor are the only shared state.
 */
package com.Daldavia.presenter;

import android.content.Context;
import android.util.Log;

import com.Daldavia.api.ApiClient;
import com.Daldavia.model.Ledger;
import com.Daldavia.utils.Singleton;
import com.Daldavia.view.LedgerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LedgerPresenterImpl implements LedgerPresenter {

    LedgerView mView;
    ApiClient apiClient = new ApiClient();
    Context ctx;

    public LedgerPresenterImpl(Context ctx, LedgerView mView) {

        this.mView = mView;
        this.ctx = ctx;
    }

    @Override
    public void getAccountLedger(String userName, String groupCode, String accountName) {
        mView.showProgressDialog();
        apiClient.createService(Singleton.getInstance().dynamicIp(ctx)).getAccountLedger(userName, groupCode, accountName).enqueue(new Callback<Ledger>() {
            @Override
            public void onResponse(Call<Ledger> call, Response<Ledger> response) {

                Log.d("reponse ledger", String.valueOf(response.raw().request().url()));

                mView.hideProgressDialog();
                // Any exception while reading the body, including one thrown by the view's success
                // handler, ends here and is shown as a fixed message instead of the exception
                // text.
                try {
                    if (response != null && response.body().getStatus()) {

                        mView.onSuccessLoadResults(response.body().getAccountsDetails());
                    } else {

                        mView.showError(response.body().getErrMsg());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    mView.showError("GetAccountsForLedger Web Service method name is not valid.");
                }
            }

            @Override
            public void onFailure(Call<Ledger> call, Throwable t) {
                mView.hideProgressDialog();
                Log.i("DataMap", "onFailure: Ledger" + t.getMessage());
                mView.showError(t.getLocalizedMessage());

            }
        });
    }
}
