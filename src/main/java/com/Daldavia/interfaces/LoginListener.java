/*
 * Callback contract for login validation: one method per error case, plus shop list and message
 * delivery, with no success callback.
 */
package com.Daldavia.interfaces;

import com.Daldavia.model.ShopModel;

import java.util.ArrayList;

public interface LoginListener {

    void errorIP();
    void errorName();
    void errorMobile();
    void errorPassword();
    void errorPhoneEmpty();
    void errorPhoneLength();
    void setData(ArrayList<ShopModel> arrayList);
    void getMessage(String message);

}
