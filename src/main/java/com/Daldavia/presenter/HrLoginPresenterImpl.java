/*
 * Registers an HR login. validate checks the IP, user name and password first. The request then
 * sends the mobile number, a stored token, the literal "android", the IP, the credentials and the
 * device ANDROID_ID. Singleton's shared dialog opens before the call and is dismissed at the end
 * of either callback. Only a body whose status is exactly "true" reaches the hr_details check;
 * every other outcome reports a message through HrLoginListener.
 */
package com.Daldavia.presenter;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.Daldavia.api.ApiClient;
import com.Daldavia.interfaces.HrLoginListener;
import com.Daldavia.model.ShopModel;
import com.Daldavia.model.hr.HrLoginResponse;
import com.Daldavia.utils.Constants;
import com.Daldavia.utils.MySharedPreferences;
import com.Daldavia.utils.Singleton;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HrLoginPresenterImpl implements Constants {
    ArrayList<ShopModel> listShop;
    Context context;
    ApiClient apiClient = new ApiClient();
    private MySharedPreferences mySharedPreference;
    HrLoginListener loginListener;

    public HrLoginPresenterImpl(Context context, HrLoginListener loginListener) {
        this.context = context;
        this.loginListener = loginListener;
    }

    public void getHrLoginData(String mobile, String ip, String username, String password) {
        // Returns before the dialog opens, so a validation failure needs no dismiss.
        if (!validate(ip, username, password)) {
            return;
        }
        Singleton.getInstance().showProgressDialog(context);
        // Created on each call rather than in the constructor. The token it returns is sent as the
        // second argument.
        mySharedPreference = new MySharedPreferences(context);
        String id = mySharedPreference.getToken();
        String  android_id = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // Unlike the other presenters, this call uses a fixed base address instead of one from
        // Singleton.
        apiClient.createService("https://admin.vendor.example/web/").hrRegister(mobile, id, ip, "android", username, password,android_id)

                .enqueue(new Callback<HrLoginResponse>() {
                    @Override
                    public void onResponse(Call<HrLoginResponse> call, Response<HrLoginResponse> response) {
                        Log.d("reponse", String.valueOf(response.raw().request().url()));
                        Log.d("reponseS", String.valueOf(response.body() != null ? response.body().getStatus() : response.code()));
                        // Status arrives as a string and must equal "true" exactly. Any other
                        // value, or no body at all (an HTTP error status), takes the else branch.
                        if(response.body() != null && response.body().getStatus().equals("true")){
                            // With an empty hr_details list, 0 is saved, and neither the listener
                            // nor a toast is called; only the dismiss below follows.
                            if(response.body().getData().getHrDetails().isEmpty()){
                                Log.d("onResponse1: ", response.body().getData().getHrDetails().toString());
                                Singleton.getInstance().saveValue(context,"hrdetails","0");
                            }
                            else{
                                Log.d("onResponse2: ", response.body().getData().getHrDetails().toString());
                                // With at least one entry, 1 is saved, the server message is
                                // toasted and the listener receives the whole response.
                                Singleton.getInstance().saveValue(context,"hrdetails","1");
                                Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_LONG).show();
                                loginListener.onSuccessfullHrLogin(response);
                            }

                        }
                        else
                        {
                            // With no body, Retrofit's HTTP reason phrase is passed instead of the
                            // server message.
                            loginListener.getMessage(response.body() != null ? response.body().getMessage() : response.message());
                        }
                        // Runs after both branches, so the dialog closes on every response that
                        // reaches this point.
                        Singleton.getInstance().dismissDialog();

                    }

                    @Override
                    public void onFailure(Call<HrLoginResponse> call, Throwable t) {
                        Singleton.getInstance().dismissDialog();
                        loginListener.getMessage(t.getLocalizedMessage());

                    }
                });
    }

    /**
     * Checks the fields in order and reports only the first empty one, treating null and empty
     * alike. For example, an empty ip and an empty username call only errorIP.
     */
    public boolean validate(String ip, String username, String password) {
        if (TextUtils.isEmpty(ip)) {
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
