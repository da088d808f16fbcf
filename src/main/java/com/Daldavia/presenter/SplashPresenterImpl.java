/*
 * Asks a fixed server whether the given IP and user may view the stock report. It passes the
 * result's data to SplashView, or an error text to showError.
 */
package com.Daldavia.presenter;

import android.content.Context;

import com.Daldavia.api.ApiClient;
import com.Daldavia.model.ViewStockResponse;
import com.Daldavia.view.SplashView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashPresenterImpl implements SplashPresenter {
    Context context;
    ApiClient apiClient;
    SplashView mView;

    public SplashPresenterImpl(Context context, SplashView mView) {
        this.context = context;
        apiClient = new ApiClient();
        this.mView = mView;
    }

    @Override
    public void checkViewStockOrNot(String ip, String username) {
        apiClient.createService("https://api.example/web/").checkViewStockOrNot(ip, username).enqueue(new Callback<ViewStockResponse>() {
            @Override
            public void onResponse(Call<ViewStockResponse> call, Response<ViewStockResponse> response) {
                // Hides a dialog this method never shows; showing it is left to the caller.
                mView.hideProgressDialog();
                // An HTTP error status comes without a body.
                if (response.body() != null && response.body().getStatus().equalsIgnoreCase("true")) {
                    mView.setViewStockReportOrNot(response.body().getData());
                } else {
                    // Without a body, the HTTP status message is shown.
                    mView.showError(response.body() != null ? response.body().getMessage() : response.message());
                }
            }

            @Override
            public void onFailure(Call<ViewStockResponse> call, Throwable t) {
                mView.hideProgressDialog();
                mView.showError(t.getLocalizedMessage());
            }
        });
    }
}
