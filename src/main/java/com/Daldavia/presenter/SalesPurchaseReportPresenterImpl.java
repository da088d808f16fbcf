/*
 * Loads sales figures for one shop and date. getSalesPurchase shows a dialog and sends the saved
 * IP and UserName with the shop code, group code and date to the server from Singleton.dynamicIp.
 * It then passes a StoreModel holding the returned sale figures to SalesPurchaseReportListener;
 * errors appear as toasts. It relies on login having stored IP and UserName first.
 */
package com.Daldavia.presenter;

import android.content.Context;
import android.widget.Toast;

import com.Daldavia.api.ApiClient;
import com.Daldavia.interfaces.SalesPurchaseReportListener;
import com.Daldavia.model.StoreModel;
import com.Daldavia.utils.Constants;
import com.Daldavia.utils.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SalesPurchaseReportPresenterImpl implements Constants {

    Context context;
    ApiClient apiClient;
    StoreModel storeModel;
    SalesPurchaseReportListener salesPurchaseReportListener;

    public SalesPurchaseReportPresenterImpl(Context context, SalesPurchaseReportListener salesPurchaseReportListener) {

        this.context=context;
        apiClient=new ApiClient();
        this.salesPurchaseReportListener=salesPurchaseReportListener;
    }

    public void getSalesPurchase(String shopCode,String groupCode,String date){

        Singleton.getInstance().showProgressDialog(context);
        // The field is replaced on each call, and the callback writes into whatever it holds when
        // the response arrives. Only five sale fields are copied into it from the response body.
        storeModel=new StoreModel();
        apiClient.createService(Singleton.getInstance().dynamicIp(context)).getSales(Singleton.getInstance().getValue(context, "IP"),shopCode,groupCode,date,Singleton.getInstance().getValue(context, "UserName")).enqueue(new Callback<StoreModel>() {
            @Override
            public void onResponse(Call<StoreModel> call, Response<StoreModel> response) {

                // The dialog is dismissed before the body is checked, so it closes on success and
                // error alike.
                Singleton.getInstance().dismissDialog();
                // An HTTP error status comes without a body.
                if (response.body() != null && response.body().getStatus()){
                    storeModel.setCashSale(response.body().getCashSale());
                    storeModel.setOtherSale(response.body().getOtherSale());
                    storeModel.setNetSaleQty(response.body().getNetSaleQty());
                    storeModel.setNetSaleValue(response.body().getNetSaleValue());
                    storeModel.setcCSale(response.body().getcCSale());

                    salesPurchaseReportListener.getSalesPurchaseData(storeModel);
                } else {
                    Toast.makeText(context, response.body() != null ? String.valueOf(response.body().getErrMsg()) : response.message(), Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Call<StoreModel> call, Throwable t) {

                Singleton.getInstance().dismissDialog();
                Toast.makeText(context, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
