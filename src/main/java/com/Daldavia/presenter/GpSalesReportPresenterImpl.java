/*
 * Loads the group sales report through Retrofit for a GroupSalesView. The request goes to the
 * address from Singleton's dynamicIp, opens the progress dialog, and each callback hides it first.
 * When Status is true the entire parsed reply, rows and total alike, goes to setGroupSalesData.
 * Otherwise ErrMsg, a fixed message or the failure's text is shown.
 */
package com.Daldavia.presenter;

import android.content.Context;
import android.util.Log;

import com.Daldavia.api.ApiClient;
import com.Daldavia.model.gpsalereport.GroupSaleReportResponse;
import com.Daldavia.utils.Singleton;
import com.Daldavia.view.GroupSalesView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GpSalesReportPresenterImpl implements GpSalePresemter {

    private final Context context;
    private final GroupSalesView mView;
    private final ApiClient apiClient;

    public GpSalesReportPresenterImpl(Context context, GroupSalesView groupSalesView) {
        this.context = context;
        this.mView = groupSalesView;
        this.apiClient = new ApiClient();

    }

    @Override
    public void getGpSalesReportData(String userId, String fromDate, String todate, String showStock) {
        mView.showProgressDialog();
        // The interface takes userId first, but getGroupSalesReport receives fromDate, todate,
        // userId, showStock in that order.
        apiClient.createService(Singleton.getInstance().dynamicIp(context)).getGroupSalesReport(fromDate, todate, userId, showStock)
                .enqueue(new Callback<GroupSaleReportResponse>() {
                    @Override
                    public void onResponse(Call<GroupSaleReportResponse> call, Response<GroupSaleReportResponse> response) {
                        mView.hideProgressDialog();
                        try {
                            // A missing body on a non-2xx reply throws here, and the catch logs it
                            // and shows a fixed message.
                            if (response.body().isStatus()){
                                // The whole body is handed over, so the view reads both
                                // SaleGrpReport and TotalReport from it.
                                mView.setGroupSalesData(response.body());
                            }else{
                                mView.showError(response.body().getErrMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.i("TAG", "GpWiseSalesReportError: " + e.getLocalizedMessage());
                            mView.showError("Something went wrong!Please try again.");
                        }
                    }

                    @Override
                    public void onFailure(Call<GroupSaleReportResponse> call, Throwable t) {
                        // A failure closes the dialog and is shown.
                        mView.hideProgressDialog();
                        mView.showError(t.getLocalizedMessage());
                    }
                });
    }

}
