/*
 * Fetches attendance detail rows through Retrofit and passes them to an AttendenceDetailView. The
 * request goes to the address from Singleton's dynamicAttendenceIp and always opens the progress
 * dialog, which each callback hides before doing anything else. With Status true the TxnData list
 * reaches setAttendenceDetail; otherwise ErrMsg or a fixed message is shown.
 */
package com.Daldavia.presenter;

import android.content.Context;

import com.Daldavia.api.ApiClient;
import com.Daldavia.model.attendence.AttendenceResponse;
import com.Daldavia.utils.Constants;
import com.Daldavia.utils.Singleton;
import com.Daldavia.view.AttendenceDetailView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttendenceDetailPresenterImpl implements AttendenceDetailPresenter, Constants {
    private final Context context;
    private final AttendenceDetailView mView;
    private final ApiClient apiClient;

    public AttendenceDetailPresenterImpl(Context context, AttendenceDetailView attendenceDetailView) {
        this.context = context;
        this.mView = attendenceDetailView;
        this.apiClient = new ApiClient();
    }

    @Override
    public void getAttandenceDetail(String userName, String userPwd, String shopCode, String currentDate,String vv, String outputType) {
        // Opened unconditionally, unlike the chart presenter's optional dialog.
        mView.showProgressDialog();
        apiClient.createService(Singleton.getInstance().dynamicAttendenceIp(context)).getAttendenceDetail(userName, userPwd, shopCode, currentDate,vv, outputType)
                .enqueue(new Callback<AttendenceResponse>() {
                    @Override
                    public void onResponse(Call<AttendenceResponse> call, Response<AttendenceResponse> response) {
                        mView.hideProgressDialog();
                        try {
                            // A non-2xx reply has no body, so body() returns null. The call then
                            // throws a NullPointerException, and the catch shows the fixed message
                            // instead.
                            if (response.body().isStatus()){
                                // TxnData is handed over without a null or empty check.
                                mView.setAttendenceDetail(response.body().getTxnData());

                            }else {
                                mView.showError(response.body().getErrMsg());

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mView.showError("Something went wrong!Please try again.");

                        }
                    }

                    @Override
                    public void onFailure(Call<AttendenceResponse> call, Throwable t) {
                        // A failure closes the dialog and is shown.
                        mView.hideProgressDialog();
                        mView.showError(t.getLocalizedMessage());
                    }
                });
    }
}
