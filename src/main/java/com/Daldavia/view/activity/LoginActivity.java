/*
 * Login screen that sends the typed server address, user name and password to one of two
 * presenters, chosen by a radio button. The presenters answer through the LoginListener and
 * HrLoginListener callbacks. These callbacks show field errors or toasts and save the HR
 * credentials. On success they open HomeActivity and close this screen.
 */
package com.Daldavia.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.Daldavia.R;
import com.Daldavia.interfaces.HrLoginListener;
import com.Daldavia.interfaces.LoginListener;
import com.Daldavia.model.ShopModel;
import com.Daldavia.model.hr.HrLoginResponse;
import com.Daldavia.presenter.HrLoginPresenterImpl;
import com.Daldavia.presenter.LoginPresenterImpl;
import com.Daldavia.utils.Singleton;

import java.util.ArrayList;

import retrofit2.Response;

public class LoginActivity extends AppCompatActivity implements LoginListener, HrLoginListener {

    TextInputLayout inputLayoutIp;
    TextInputLayout inputLayoutName;
    TextInputLayout inputLayoutPassword;
    EditText inputIp;
    EditText inputName;
    EditText inputPassword;
    RadioGroup radioRole;
    LoginPresenterImpl loginPresenter;
    HrLoginPresenterImpl hrLoginPresenter;
    /**
     * The values from the last login click are kept here, so the asynchronous HR success callback
     * saves exactly what was sent, even if the fields have been edited since.
     */
    String ip;
    String userName;
    String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        inputLayoutIp = findViewById(R.id.input_layout_ip);
        inputLayoutName = findViewById(R.id.input_layout_name);
        inputLayoutPassword = findViewById(R.id.input_layout_password);
        inputIp = findViewById(R.id.input_ip);
        inputName = findViewById(R.id.input_name);
        inputPassword = findViewById(R.id.input_password);
        radioRole = findViewById(R.id.radio_role);
        loginPresenter = new LoginPresenterImpl(this, this);
        hrLoginPresenter = new HrLoginPresenterImpl(this, this);
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    void login() {
        // Old errors are cleared first, so only errors from this attempt remain.
        inputLayoutIp.setError(null);
        inputLayoutName.setError(null);
        inputLayoutPassword.setError(null);
        ip = inputIp.getText().toString().trim();
        userName = inputName.getText().toString().trim();
        // The password is not trimmed, so leading and trailing spaces count, unlike in the address
        // and user name.
        password = inputPassword.getText().toString();
        if (radioRole.getCheckedRadioButtonId() == R.id.radio_hr) {
            // The HR path also passes the MOBILE value that NumberAuthenticationActivity saves
            // after phone sign-in. If that value was never saved, an empty string is sent.
            hrLoginPresenter.getHrLoginData(Singleton.getInstance().getValue(this, "MOBILE"), ip, userName, password);
        } else {
            loginPresenter.getData("user", "login", ip, userName, password);
        }
    }

    private void openHome(boolean attendance) {
        // finish removes the login screen, so Back from HomeActivity does not return to it.
        startActivity(new Intent(this, HomeActivity.class).putExtra(HomeActivity.EXTRA_ATTENDANCE, attendance));
        finish();
    }

    @Override
    public void errorIP() {
        inputLayoutIp.setError(getString(R.string.login_err_ip));
    }

    @Override
    public void errorName() {
        inputLayoutName.setError(getString(R.string.login_err_name));
    }

    @Override
    public void errorPassword() {
        inputLayoutPassword.setError(getString(R.string.login_err_password));
    }

    @Override
    public void errorMobile() {
        Toast.makeText(this, R.string.login_err_mobile, Toast.LENGTH_LONG).show();
    }

    @Override
    public void errorPhoneEmpty() {
        // Shows the same message as errorMobile.
        Toast.makeText(this, R.string.login_err_mobile, Toast.LENGTH_LONG).show();
    }

    @Override
    public void errorPhoneLength() {
        Toast.makeText(this, R.string.login_err_phone_length, Toast.LENGTH_LONG).show();
    }

    @Override
    public void setData(ArrayList<ShopModel> arrayList) {
        // The shop list is not passed on, and HomeActivity opens on the sales dashboard.
        openHome(false);
    }

    @Override
    public void getMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSuccessfullHrLogin(Response<HrLoginResponse> response) {
        // The HR credentials and server address are stored for later use. A saved HR user name
        // also makes HomeActivity show its attendance menu item.
        Singleton.getInstance().saveValue(this, Singleton.key.HRUSERNAME.name(), userName);
        Singleton.getInstance().saveValue(this, Singleton.key.HRPASSWORD.name(), password);
        Singleton.getInstance().saveValue(this, "HRIP", ip);
        // The sales dashboard, where back from the attendance chart leads, asks the same server.
        Singleton.getInstance().saveValue(this, "IP", ip);
        openHome(true);
    }
}
