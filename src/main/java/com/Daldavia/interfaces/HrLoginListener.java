/*
 * Callback contract for an HR login flow: each validation failure has its own method, alongside
 * shop list delivery, plain messages and the success result.
 */
package com.Daldavia.interfaces;

import com.Daldavia.model.ShopModel;
import com.Daldavia.model.hr.HrLoginResponse;

import java.util.ArrayList;

import retrofit2.Response;

public interface HrLoginListener {

    void errorIP();
    void errorName();
    void errorMobile();
    void errorPassword();
    void errorPhoneEmpty();
    void errorPhoneLength();
    void setData(ArrayList<ShopModel> arrayList);
    void getMessage(String message);



    /**
     * Receives the whole Retrofit response, so checking its status and body is left to the
     * implementer.
     */
    void onSuccessfullHrLogin(Response<HrLoginResponse> response);

}
