/*
 * Decides where the app starts: with a saved server address and user name it asks the presenter
 * whether the user may view the stock report, and otherwise it sends the user to number
 * authentication. The presenter answers through the SplashView callbacks, and both a result and an
 * error lead on to HomeActivity. Each route finishes the splash, so back never returns to it.
 */
package com.Daldavia.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.Daldavia.R;
import com.Daldavia.presenter.SplashPresenterImpl;
import com.Daldavia.utils.Singleton;
import com.Daldavia.view.SplashView;

public class SplashActivity extends AppCompatActivity implements SplashView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        String ip = Singleton.getInstance().getValue(this, "IP");
        String userName = Singleton.getInstance().getValue(this, "UserName");
        // Both values must be non-empty; TextUtils.isEmpty treats null as empty too, so a key that
        // was never saved takes the authentication route.
        if (!TextUtils.isEmpty(ip) && !TextUtils.isEmpty(userName)) {
            new SplashPresenterImpl(this, this).checkViewStockOrNot(ip, userName);
        } else {
            startActivity(new Intent(this, NumberAuthenticationActivity.class));
            finish();
        }
    }

    @Override
    public void setViewStockReportOrNot(String viewStock) {
        // The answer is stored under "stockreport" before HomeActivity is started.
        Singleton.getInstance().saveValue(this, "stockreport", viewStock);
        openHome();
    }

    private void openHome() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public void showProgressDialog() {
        Singleton.getInstance().showProgressDialog(this);
    }

    @Override
    public void hideProgressDialog() {
        Singleton.getInstance().dismissDialog();
    }

    @Override
    public void showError(String message) {
        // The flag saved at the last login stays in force.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        openHome();
    }
}
