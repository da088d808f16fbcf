/*
 * Runs the two attendance chart requests through Retrofit and reports to an AttendenceChartView.
 * Each request goes to the address returned by Singleton's dynamicAttendenceIp and is enqueued
 * asynchronously. Each callback hides the dialog first, then hands either the data or an error
 * text to the view. A body with Status false shows the server's ErrMsg, while an exception raised
 * while reading the body shows a fixed message.
 */
package com.Daldavia.presenter;

import android.content.Context;
import android.util.Log;

import com.Daldavia.api.ApiClient;
import com.Daldavia.model.GetShopIpModel;
import com.Daldavia.model.attendencechart.AttendenceChartResponse;
import com.Daldavia.utils.Constants;
import com.Daldavia.utils.Singleton;
import com.Daldavia.view.AttendenceChartView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttendenceChartPresenterImpl implements AttendenceChartPresenter, Constants {

    private final Context context;
    private final AttendenceChartView mView;
    private final ApiClient apiClient;

    public AttendenceChartPresenterImpl(Context context, AttendenceChartView attendenceChartView) {
        this.context = context;
        this.mView = attendenceChartView;
        // createService is called per request with the address looked up at that moment, so a
        // changed address takes effect on the next call.
        this.apiClient = new ApiClient();
    }

    @Override
    public void getAttendenceChaertData(boolean show, String userName, String userPwd, String shopCode, String currentDate,String vv, String outputType) {
        // With show false no dialog opens, but both callbacks still call hideProgressDialog, so
        // the view has to accept hiding a dialog that is not open.
        if (show)
            mView.showProgressDialog();
        apiClient.createService(Singleton.getInstance().dynamicAttendenceIp(context)).getAttendenceChartDat(userName, userPwd, shopCode, currentDate,vv, outputType)
                .enqueue(new Callback<AttendenceChartResponse>() {
                    @Override
                    public void onResponse(Call<AttendenceChartResponse> call, Response<AttendenceChartResponse> response) {
                        mView.hideProgressDialog();
                        try {
                            if (response.body().isStatus()){
                                // getChartData is null if the JSON has no ChartData key, and it is
                                // passed on as is.
                                mView.setPieChartData(response.body().getChartData());
                            }else {
                                mView.showError(response.body().getErrMsg());
                            }
                        } catch (Exception e) {
                            // Also an HTTP error status, which comes without a body.
                            e.printStackTrace();
                            mView.showError("Something went wrong!Please try again.");
                            Log.i("TAG", "onResponseAttendence: " + e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<AttendenceChartResponse> call, Throwable t) {
                        // On a network or parse failure the dialog closes and the cause is shown.
                        mView.hideProgressDialog();
                        Log.i("TAG", "onResponseAttendence: " + t.getLocalizedMessage());
                        mView.showError(t.getLocalizedMessage());

                    }
                });

    }

    @Override
    public void getShopList(String userName, String userPwd) {
        // Unlike the chart request, the shop list always opens the dialog.
        mView.showProgressDialog();
        apiClient.createService(Singleton.getInstance().dynamicAttendenceIp(context)).getAttendenceShopList(userName, userPwd)
                .enqueue(new Callback<GetShopIpModel>() {
            @Override
            public void onResponse(Call<GetShopIpModel> call, Response<GetShopIpModel> response) {
                mView.hideProgressDialog();
                try {
                    if (response.body().getStatus()){
                        // The raw cast to ArrayList matches the view's setShopList parameter. If
                        // the list has another runtime type, the ClassCastException falls into the
                        // catch below and the fixed message is shown.
                        mView.setShopList((ArrayList) response.body().getShops());
                    }else {
                        mView.showError(response.body().getErrMsg());
                    }
                } catch (Exception e) {
                    // Also an HTTP error status, which comes without a body.
                    e.printStackTrace();
                    mView.showError("Something went wrong!Please try again.");
                }
            }

            @Override
            public void onFailure(Call<GetShopIpModel> call, Throwable t) {
                // Same failure path as the chart request, minus the log line.
                mView.hideProgressDialog();
                mView.showError(t.getLocalizedMessage());
            }
        });
    }
}
