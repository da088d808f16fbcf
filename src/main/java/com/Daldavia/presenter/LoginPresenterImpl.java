/*
 * Handles user login in two chained network steps. getData validates the input, registers the
 * device and credentials with a fixed server and stores the login values through Singleton.
 * verifyIP then asks the server from Singleton.dynamicIp for the shops that this IP and account
 * can see. Results reach the screen through LoginListener as messages, field errors or the shop
 * list built by getShopList. The progress dialog belongs only to the first step; the shop request
 * has none of its own.
 */
package com.Daldavia.presenter;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.Daldavia.api.ApiClient;
import com.Daldavia.interfaces.LoginListener;
import com.Daldavia.model.GetShopIpModel;
import com.Daldavia.model.LoginModel;
import com.Daldavia.model.ShopModel;
import com.Daldavia.utils.Constants;
import com.Daldavia.utils.MySharedPreferences;
import com.Daldavia.utils.Singleton;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenterImpl  implements Constants {
    Context context;
    ApiClient apiClient = new ApiClient();

    LoginListener loginListener;
    ArrayList<ShopModel> listShop;
    /**
     * Created on each user login in getData, just before its token is read.
     */
    private MySharedPreferences mySharedPreference;

    public LoginPresenterImpl(Context context, LoginListener loginListener) {
        this.context = context;
        this.loginListener = loginListener;
    }

    /**
     * Does nothing unless role equals "user" ignoring case, or when validate reports a missing
     * field. The request carries the stored MOBILE value, the saved token, the IP, the platform
     * string "android", the credentials and the device's ANDROID_ID.
     */
    public void getData(String role, String mode, String IP, String username, String password) {

        if (role.equalsIgnoreCase("user")) {
            if (validate(IP, username, password)) {
                Singleton.getInstance().showProgressDialog(context);
                mySharedPreference = new MySharedPreferences(context);
                String refreshedToken = mySharedPreference.getToken();
                String android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                apiClient.createService("https://api.example/web/").register(Singleton.getInstance().getValue(context, "MOBILE"), refreshedToken, IP, "android", username, password, android_id).enqueue(new Callback<LoginModel>() {
                    @Override
                    public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
                        // An HTTP error status comes without a body.
                        if (response.body() != null && response.body().getStatus().equals("true")) {

                            // The stored IP and UserName are read back later as request
                            // parameters, for example by
                            // SalesPurchaseReportPresenterImpl.getSalesPurchase.
                            Singleton.getInstance().saveValue(context, "IP", IP);
                            Singleton.getInstance().saveValue(context, "UserName", username);
                            Singleton.getInstance().saveValue(context, "Password", password);
                            Singleton.getInstance().saveValue(context, "stockreport", response.body().getData().getStockReport());

                            // verifyIP starts a second asynchronous request; its shop list or
                            // error reaches the listener on its own, independently of the rest of
                            // this callback.
                            verifyIP(IP, username, password);

                            // "hrdetails" is "1" when the user has HR details, otherwise "0"
                            if (response.body().getData().getHrDetails().isEmpty()) {
                                Log.d("onResponse1: ", response.body().getData().getHrDetails().toString());
                                Singleton.getInstance().saveValue(context, "hrdetails", "0");
                            } else {
                                Log.d("onResponse2: ", response.body().getData().getHrDetails().toString());
                                Singleton.getInstance().saveValue(context, "hrdetails", "1");
                            }

                        } else {
                            // Without a body, the HTTP status message of the response is shown
                            // instead of the server's message.
                            loginListener.getMessage(response.body() != null ? response.body().getMessage() : response.message());
                        }
                        // Dismissed on both branches, after the shop request has only been queued.
                        Singleton.getInstance().dismissDialog();
                    }

                    @Override
                    public void onFailure(Call<LoginModel> call, Throwable t) {
                        Singleton.getInstance().dismissDialog();
                        // A network failure is shown as a toast, not through the listener.
                        Toast.makeText(context, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                    }
                });
            }
        }
    }

    /**
     * Asks the dynamic server for the shops linked to the IP and credentials. A true status leads
     * to getShopList, a false one sends the server's errMsg to the listener, and transport
     * failures also go to the listener.
     */
    public void verifyIP(String IP, String username, String password) {

        Log.i("TAG", "DynamicIp: " + Singleton.getInstance().dynamicIp(context));
        apiClient.createService(Singleton.getInstance().dynamicIp(context)).getShopsFromIp(IP, username, password).enqueue(new Callback<GetShopIpModel>() {
            @Override
            public void onResponse(Call<GetShopIpModel> call, Response<GetShopIpModel> response) {
                try {

                    Log.d("reponse", String.valueOf(response.raw()));
                    Log.d("reponseStatus", String.valueOf(response.body().getStatus()));

                    if (response.body().getStatus()) {

                        getShopList(response);

                    } else {
                        loginListener.getMessage(response.body().getErrMsg());
                    }
                } catch (Exception e) {
                    Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<GetShopIpModel> call, Throwable t) {
                loginListener.getMessage(t.getLocalizedMessage());
            }
        });

    }

    /**
     * Copies only the shop name, group code and shop code of each returned shop into new ShopModel
     * objects, replacing listShop on every call. An empty shop list still reaches setData, as an
     * empty list.
     */
    void getShopList(Response<GetShopIpModel> response) {
        listShop = new ArrayList<ShopModel>();
        for (int i = 0; i < response.body().getShops().size(); i++) {
            ShopModel shopModel = new ShopModel();
            shopModel.setShopName(response.body().getShops().get(i).getShopName());
            shopModel.setGroupCode(response.body().getShops().get(i).getGroupCode());
            shopModel.setShopCode(response.body().getShops().get(i).getShopCode());
            listShop.add(shopModel);
        }
        loginListener.setData(listShop);

    }

    /**
     * Checks the fields in a fixed order and reports only the first empty one: with IP "" and
     * username "", only errorIP fires. TextUtils.isEmpty treats null and "" alike.
     */
    public boolean validate(String IP, String username, String password) {

        if (TextUtils.isEmpty(IP)) {

            loginListener.errorIP();
            return false;
        } else if (TextUtils.isEmpty(username)) {

            loginListener.errorName();
            return false;
        } else if (TextUtils.isEmpty(password)) {

            loginListener.errorPassword();
            return false;
        }

        return true;
    }


    /**
     * Runs the same checks as validate, preceded by the phone. An empty phone gives
     * errorPhoneEmpty and a shorter one gives errorPhoneLength: "98765" has length 5 and fails,
     * while any 10 or more characters pass.
     */
    public boolean validate1(String phone, String IP, String username, String password) {

        if (TextUtils.isEmpty(phone)) {

            loginListener.errorPhoneEmpty();
            return false;
        } else if (phone.length() < 10) {
            loginListener.errorPhoneLength();
            return false;
        } else if (TextUtils.isEmpty(IP)) {

            loginListener.errorIP();
            return false;
        } else if (TextUtils.isEmpty(username)) {

            loginListener.errorName();
            return false;
        } else if (TextUtils.isEmpty(password)) {

            loginListener.errorPassword();
            return false;
        }

        return true;
    }

}
