/*
 * Drives the stock report screen through five independent requests to the server from
 * Singleton.dynamicIp, each handled the same way. A true status hands the decoded data to a
 * StockReportview setter, while a false status or a missing body goes to showError, and exceptions
 * inside the callback are reported too. The list requests form a narrowing chain: brands by group
 * code, groups by brand, sub-groups by item group. getStockReport uses every selection. The view
 * is shared by all requests and also owns the progress dialog shown and hidden here.
 */
package com.Daldavia.presenter;

import android.content.Context;

import com.Daldavia.api.ApiClient;
import com.Daldavia.model.BrandListResponse;
import com.Daldavia.model.GetShopIpModel;
import com.Daldavia.model.GroupListResponse;
import com.Daldavia.model.StockReportResponse;
import com.Daldavia.model.SubGroupListResponse;
import com.Daldavia.utils.Singleton;
import com.Daldavia.view.StockReportview;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StockReportPresenterImpl implements StockReportPresenter {
    Context context;
    ApiClient apiClient;
    StockReportview mView;

    public StockReportPresenterImpl(Context context, StockReportview mView) {
        this.context = context;
        apiClient = new ApiClient();
        this.mView = mView;
    }

    @Override
    public void getBrandList(String groupCode, boolean showProgressDialog) {
        if (showProgressDialog)
            mView.showProgressDialog();
        // Each call builds its service for the current dynamicIp value rather than reusing an
        // earlier one.
        apiClient.createService(Singleton.getInstance().dynamicIp(context)).getBrandList(groupCode).enqueue(new Callback<BrandListResponse>() {
            @Override
            public void onResponse(Call<BrandListResponse> call, Response<BrandListResponse> response) {
                if (showProgressDialog)
                    mView.hideProgressDialog();
                try {

                    // Without a body, response.message() carries the HTTP status text to
                    // showError.
                    if (response.body() != null && response.body().isStatus()) {
                        mView.setBrandList(response.body().getBrandList());
                    } else {
                        mView.showError(response.body() != null ? response.body().getErrMsg() : response.message());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.showError(e.getLocalizedMessage());
                }
            }

            @Override
            public void onFailure(Call<BrandListResponse> call, Throwable t) {
                // A failure hides the dialog whatever the flag was.
                mView.hideProgressDialog();
                mView.showError(t.getLocalizedMessage());
            }
        });
    }

    @Override
    public void getGroupList(String groupCode, String brandCode, boolean showProgressDialog) {
        if (showProgressDialog)
            mView.showProgressDialog();
        apiClient.createService(Singleton.getInstance().dynamicIp(context)).getGroupList(groupCode, brandCode).enqueue(new Callback<GroupListResponse>() {
            @Override
            public void onResponse(Call<GroupListResponse> call, Response<GroupListResponse> response) {
                if (showProgressDialog)
                    mView.hideProgressDialog();
                try {

                    if (response.body() != null && response.body().isStatus()) {
                        mView.setGroupList(response.body().getGroupList());
                    } else {
                        mView.showError(response.body() != null ? response.body().getErrMsg() : response.message());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.showError(e.getLocalizedMessage());
                }
            }

            @Override
            public void onFailure(Call<GroupListResponse> call, Throwable t) {
                // As in getBrandList, a failure hides the dialog regardless of the flag.
                mView.hideProgressDialog();
                mView.showError(t.getLocalizedMessage());
            }
        });
    }

    @Override
    public void getSubGroupList(String groupCode, String brandCode, String itemGroupCode, boolean showProgressDialog) {
        if (showProgressDialog)
            mView.showProgressDialog();
        apiClient.createService(Singleton.getInstance().dynamicIp(context)).getSubGroupList(groupCode, brandCode, itemGroupCode).enqueue(new Callback<SubGroupListResponse>() {
            @Override
            public void onResponse(Call<SubGroupListResponse> call, Response<SubGroupListResponse> response) {
                mView.hideProgressDialog();
                try {

                    if (response.body() != null && response.body().isStatus()) {
                        mView.setSubGroupList(response.body().getSubGroupList());
                    } else {
                        mView.showError(response.body() != null ? response.body().getErrMsg() : response.message());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.showError(e.getLocalizedMessage());
                }
            }

            @Override
            public void onFailure(Call<SubGroupListResponse> call, Throwable t) {
                mView.hideProgressDialog();
                mView.showError(t.getLocalizedMessage());
            }
        });
    }

    @Override
    public void getShopsFromIp(String api_IP, String username, String password) {
        mView.showProgressDialog();
        apiClient.createService(Singleton.getInstance().dynamicIp(context)).getShopsFromIp(api_IP, username, password).enqueue(new Callback<GetShopIpModel>() {
            @Override
            public void onResponse(Call<GetShopIpModel> call, Response<GetShopIpModel> response) {
                try {
                    if (response.body() != null && response.body().getStatus()) {
                        mView.setShopList(response.body().getShops());
                    } else {
                        mView.hideProgressDialog();
                        mView.showError(response.body() != null ? response.body().getErrMsg() : response.message());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.hideProgressDialog();
                    mView.showError(e.getLocalizedMessage());
                }
            }

            @Override
            public void onFailure(Call<GetShopIpModel> call, Throwable t) {
                mView.hideProgressDialog();
                mView.showError(t.getLocalizedMessage());
            }
        });
    }

    @Override
    public void getStockReport(String groupCode, String brandCode, String itemGroupCode, String itemSubGroupCode, String userName, String fromDate, String toDate, String shopCode, String reportType) {
        mView.showProgressDialog();
        apiClient.createService(Singleton.getInstance().dynamicIp(context)).getStockReport(groupCode, brandCode, itemGroupCode, itemSubGroupCode, userName, fromDate, toDate, shopCode, reportType).enqueue(new Callback<StockReportResponse>() {
            @Override
            public void onResponse(Call<StockReportResponse> call, Response<StockReportResponse> response) {
                // The dialog is hidden before the body is inspected, so success and error both end
                // it.
                mView.hideProgressDialog();
                try {
                    if (response.body() != null && response.body().isStatus()) {
                        mView.onSuccessfullyGetStockReport(response.body());
                    } else {
                        mView.showError(response.body() != null ? response.body().getErrMsg() : response.message());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mView.showError(e.getLocalizedMessage());
                }
            }

            @Override
            public void onFailure(Call<StockReportResponse> call, Throwable t) {
                mView.hideProgressDialog();
                mView.showError(t.getLocalizedMessage());
            }
        });
    }
}
