/*
 * Switches report fragments in one container from the options menu. onCreate places the first
 * fragment, and onPrepareOptionsMenu hides menu items based on saved preferences. openFragment
 * stacks later choices. onBackPressed lets a fragment that implements OnBackPressedListener handle
 * Back itself.
 */
package com.Daldavia.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.Daldavia.R;
import com.Daldavia.interfaces.OnBackPressedListener;
import com.Daldavia.interfaces.ToolbarTitleChangeListener;
import com.Daldavia.utils.Singleton;
import com.Daldavia.view.fragment.AttendenceChartFragment;
import com.Daldavia.view.fragment.GroupSalesReportFragment;
import com.Daldavia.view.fragment.LedgerFragment;
import com.Daldavia.view.fragment.SalePurchaseFragment;
import com.Daldavia.view.fragment.SearchStockReportFragment;

/**
 * Hosts the report fragments in fragment_container. It opens on the sales dashboard, or on the
 * attendance chart when started with EXTRA_ATTENDANCE.
 */
public class HomeActivity extends AppCompatActivity implements ToolbarTitleChangeListener {

    public static final String EXTRA_ATTENDANCE = "attendance";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // After a configuration change the fragment manager restores the fragment that was shown,
        // so a second replace here would throw away its state.
        if (savedInstanceState == null) {
            Fragment fragment;
            if (getIntent().getBooleanExtra(EXTRA_ATTENDANCE, false)) {
                fragment = new AttendenceChartFragment();
            } else {
                fragment = new SalePurchaseFragment();
            }
            // The first fragment is not added to the back stack, so Back from it leaves the
            // activity unless the fragment handles Back itself.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // "stockreport" holds the view_stock flag of the login or of the start-up check; "1"
        // allows the report.
        menu.findItem(R.id.menu_stock_report).setVisible("1".equals(Singleton.getInstance().getValue(this, "stockreport")));
        // The attendance item shows only once an HR user name is saved, which LoginActivity does
        // after an HR login.
        menu.findItem(R.id.menu_attendance).setVisible(!TextUtils.isEmpty(Singleton.getInstance().getValue(this, Singleton.key.HRUSERNAME.name())));
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_sales:
                // Each choice builds a new fragment, even for the report already shown, so
                // repeated taps stack copies that Back then walks through.
                openFragment(new SalePurchaseFragment());
                return true;
            case R.id.menu_group_sales:
                openFragment(new GroupSalesReportFragment());
                return true;
            case R.id.menu_stock_report:
                openFragment(new SearchStockReportFragment());
                return true;
            case R.id.menu_ledger:
                openFragment(new LedgerFragment());
                return true;
            case R.id.menu_attendance:
                openFragment(new AttendenceChartFragment());
                return true;
        }
        // Any other item goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reports open on the back stack, which the stock report's own back press pops.
     */
    private void openFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
    }

    @Override
    public void setToolbarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    @Override
    public void onBackPressed() {
        // Only the fragment currently in the container is asked.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Such a fragment owns Back completely. The activity does not call super, so the fragment
        // must pop the stack or finish on its own.
        if (fragment instanceof OnBackPressedListener) {
            ((OnBackPressedListener) fragment).onBackPressed();
        } else {
            super.onBackPressed();
        }
    }
}
