/*
 * Drives the start, phone-verification, login and home screens through Robolectric by clicking
 * views, typing into fields and idling the main looper. It then reads the results back from
 * started-activity intents, toasts, field errors and values read through Singleton. Steps that
 * wait on the report server use ReportServerRule.await, while clicks, typing and menu actions are
 * settled by idling the main looper. ReportServerRule is called statically, so tests that switch
 * its central service to answer Not Found switch it back in a finally block. The private helpers
 * at the end hold the view ids and idle steps that each action needs, so the tests read as user
 * actions.
 */
package com.Daldavia;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.support.design.widget.TextInputLayout;

import com.Daldavia.utils.Singleton;
import com.Daldavia.view.activity.HomeActivity;
import com.Daldavia.view.activity.LoginActivity;
import com.Daldavia.view.activity.NumberAuthenticationActivity;
import com.Daldavia.view.activity.SplashActivity;
import com.Daldavia.view.fragment.AttendenceChartFragment;
import com.Daldavia.view.fragment.GroupSalesReportFragment;
import com.Daldavia.view.fragment.LedgerFragment;
import com.Daldavia.view.fragment.SalePurchaseFragment;
import com.Daldavia.view.fragment.SearchStockReportFragment;
import com.google.firebase.auth.PhoneAuthProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Start, phone verification, user and HR login, and the home screen, run as a user runs
 * them against the Firebase and report-server stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {

    // A user who logged in before gets the view-stock check and then the home screen.
    @Test
    public void returningUserGetsViewStockCheckAndHome() throws Exception {
        // The flag is set to "0" first so that the "1" asserted below can only come from the
        // splash screen's own check.
        ReportServerRule.loggedInAsOwner();
        ReportServerRule.save("stockreport", "0");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // The start comes only after the check answers, so the test waits for it;
        // peekNextStartedActivity leaves the intent queued for getNextStartedActivity on the next
        // line to consume.
        ReportServerRule.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", value("stockreport"));

        // A check answered with an HTTP error status shows it and keeps the saved flag.
        try {
            // The finally block switches this mode off again, so a failing assertion cannot leave
            // it on for the tests that follow.
            ReportServerRule.centralAnswersNotFound(true);
            Activity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
            ReportServerRule.await(() -> shadowOf(again).peekNextStartedActivity() != null);
            assertEquals(HomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
            // "Not Found" is the HTTP reason phrase of status 404, and the home screen still opens
            // after it.
            assertEquals("Not Found", ShadowToast.getTextOfLatestToast());
        } finally {
            ReportServerRule.centralAnswersNotFound(false);
        }
    }

    // Number, code panel, six digits, LoginActivity with the saved number.
    @Test
    public void phoneVerificationSignsInAndOpensLogin() {
        // A new activity shows only the phone panel; the code panel stays hidden until a number is
        // submitted.
        NumberAuthenticationActivity activity = Robolectric.setupActivity(NumberAuthenticationActivity.class);
        assertTrue(shown(activity, R.id.linear_phn));
        assertFalse(shown(activity, R.id.linear_otp));

        submitNumber(activity, "+919876543210");
        assertTrue(shown(activity, R.id.linear_otp));
        assertFalse(shown(activity, R.id.linear_phn));

        // PhoneAuthProvider.lastCodeSent gives the code sent for the submitted number; typing it
        // alone, with no button click, is expected to sign in.
        typeCode(activity, PhoneAuthProvider.lastCodeSent());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // getNextStartedActivity removes each intent it returns, so a null here shows that only
        // one start was queued.
        assertNull("LoginActivity is opened once", shadowOf(activity).getNextStartedActivity());
        // The saved number is checked only after LoginActivity has been created from the intent it
        // was given.
        Robolectric.buildActivity(LoginActivity.class, next).setup();
        assertEquals("+919876543210", value("MOBILE"));
    }

    // Phone verification, error paths: empty number, wrong code.
    @Test
    public void emptyNumberAndWrongCodeAreRefusedOnTheirFields() {
        NumberAuthenticationActivity activity = Robolectric.setupActivity(NumberAuthenticationActivity.class);
        // With an empty number the error goes on the phone field and the phone panel stays in
        // front.
        submitNumber(activity, "");
        assertEquals(activity.getString(R.string.err_phn_number), ((EditText) activity.findViewById(R.id.input_Phone)).getError().toString());
        assertTrue(shown(activity, R.id.linear_phn));

        submitNumber(activity, "+919876543210");
        String code = PhoneAuthProvider.lastCodeSent();
        // This picks a code that can never match the one sent: if the sent code is 000000 it types
        // 111111, and for any other code it types 000000.
        typeCode(activity, code.equals("000000") ? "111111" : "000000");
        assertEquals(activity.getString(R.string.err_otp), ((EditText) activity.findViewById(R.id.edit_otp)).getError().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    // "wrong number" goes back to the phone panel; resend works only after the timeout and
    // its new code signs in.
    @Test
    public void wrongNumberReturnsToPhonePanelAndResendWorksAfterTimeout() {
        NumberAuthenticationActivity activity = Robolectric.setupActivity(NumberAuthenticationActivity.class);
        submitNumber(activity, "+919876543211");
        // Per the test comment, this view is the "wrong number" link, and it swaps back to the
        // phone panel.
        activity.findViewById(R.id.text_otp2).performClick();
        assertTrue(shown(activity, R.id.linear_phn));
        assertFalse(shown(activity, R.id.linear_otp));

        submitNumber(activity, "+919876543210");
        View resend = activity.findViewById(R.id.btn_resend);
        // Resend starts disabled after a submit. Advancing the main looper by 60 seconds is
        // expected to enable it.
        assertFalse(resend.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(resend.isEnabled());
        String first = PhoneAuthProvider.lastCodeSent();
        resend.performClick();
        // The idle lets the resend request and the timer restart run; the button is disabled again
        // afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(resend.isEnabled());

        String second = PhoneAuthProvider.lastCodeSent();
        // Only the code from the second send is typed, so the sign-in here proves the resent code
        // works.
        typeCode(activity, second);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull("LoginActivity is opened once", shadowOf(activity).getNextStartedActivity());
        assertEquals("+919876543210", value("MOBILE"));
    }

    // A user login opens the home screen on the sales dashboard.
    @Test
    public void userLoginOpensSalesDashboard() throws Exception {
        ReportServerRule.save("MOBILE", "+919876543210");
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // logIn fills ip, name and password, checks the user radio because hr is false, and clicks
        // login.
        logIn(login, ReportServerRule.address(), "owner", "owner123", false);

        ReportServerRule.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent home = shadowOf(login).getNextStartedActivity();
        // Before the home screen is built, the login is expected to have saved the user name and
        // set stockreport to "1".
        assertEquals("owner", value("UserName"));
        assertEquals("1", value("stockreport"));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        // Built from the login's intent, the home screen opens on the sales fragment, whose shop
        // spinner then fills from the server.
        assertTrue(current(activity) instanceof SalePurchaseFragment);
        assertEquals("Central Market", firstShop(activity));
        assertPasswordNotLogged("owner123");
    }

    // User login, error paths: blank fields on their fields, in order; a refusal shows its message.
    @Test
    public void userLoginReportsBlankFieldsAndRefusal() throws Exception {
        ReportServerRule.save("MOBILE", "+919876543210");
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // The fields are checked in the order ip, name, password, and each call leaves only one
        // field blank. Here ip is blank, so the ip layout carries the error.
        logIn(login, "", "owner", "owner123", false);
        assertEquals(login.getString(R.string.login_err_ip), error(login, R.id.input_layout_ip));
        logIn(login, ReportServerRule.address(), "", "owner123", false);
        // Filling the ip clears its error, so an error left over from the previous attempt would
        // fail this line.
        assertNull(error(login, R.id.input_layout_ip));
        assertEquals(login.getString(R.string.login_err_name), error(login, R.id.input_layout_name));
        logIn(login, ReportServerRule.address(), "owner", "", false);
        assertEquals(login.getString(R.string.login_err_password), error(login, R.id.input_layout_password));

        logIn(login, ReportServerRule.address(), "owner", "wrong", false);
        // A refused password gives a toast naming the user, and no activity is started.
        ReportServerRule.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Wrong password for owner", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());

        logInWhileCentralAnswersNotFound(login, "owner", "owner123", false);

        // Registered, but nothing answers at the typed port: the shops' failure is told.
        int toasts = ShadowToast.shownToastCount();
        // Nothing is expected to listen on port 1 of the loopback address, so the shops request
        // fails, and the toast must name the typed address.
        logIn(login, "127.0.0.1:1", "owner", "owner123", false);
        ReportServerRule.await(() -> ShadowToast.shownToastCount() > toasts);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("127.0.0.1:1"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    // An HR login saves the HR credentials and address and opens the attendance chart.
    @Test
    public void hrLoginSavesCredentialsAndOpensAttendance() throws Exception {
        // The HR tests save a different MOBILE value from the user tests before LoginActivity is
        // created.
        ReportServerRule.save("MOBILE", "+919876543212");
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        logIn(login, ReportServerRule.address(), "hradmin", "hr123", true);

        ReportServerRule.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        // Both HR credentials are saved under Singleton's key names before the home screen is
        // built.
        assertEquals("hradmin", value(Singleton.key.HRUSERNAME.name()));
        assertEquals("hr123", value(Singleton.key.HRPASSWORD.name()));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        assertTrue(current(activity) instanceof AttendenceChartFragment);
        // The attendance screen reads its shops with the saved HR credentials and address.
        assertEquals("Central Market", firstShop(activity));
        assertPasswordNotLogged("hr123");
    }

    // HR login, error path: a refused HR login shows its message and saves nothing.
    @Test
    public void hrLoginRefusalShowsMessage() throws Exception {
        ReportServerRule.save("MOBILE", "+919876543212");
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        logIn(login, ReportServerRule.address(), "hradmin", "wrong", true);

        ReportServerRule.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Wrong password for hradmin", ShadowToast.getTextOfLatestToast());
        // The HR name key reads as an empty string, so the refusal saved nothing under it.
        assertEquals("", value(Singleton.key.HRUSERNAME.name()));
        assertNull(shadowOf(login).getNextStartedActivity());
        // Because the refusal above left no activity started, the same LoginActivity can be reused
        // for the Not Found case.
        logInWhileCentralAnswersNotFound(login, "hradmin", "hr123", true);
    }

    // The toolbar shows the fragment's title; the menu opens each report; back goes
    // where the fragment says.
    @Test
    public void homeMenuOpensEachReportAndBackGoesWhereTheFragmentSays() throws Exception {
        ReportServerRule.loggedInAsOwner();
        // visible() attaches the window so the toolbar and its menu exist before menu() reads
        // them.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        assertTrue(current(home) instanceof SalePurchaseFragment);
        // The sales dashboard shows the app name as its title, while the ledger shows its own
        // title string.
        assertEquals(home.getString(R.string.app_name), home.getSupportActionBar().getTitle().toString());

        open(home, R.id.menu_ledger);
        assertTrue(current(home) instanceof LedgerFragment);
        assertEquals(home.getString(R.string.ledger_title), home.getSupportActionBar().getTitle().toString());
        open(home, R.id.menu_group_sales);
        assertTrue(current(home) instanceof GroupSalesReportFragment);
        open(home, R.id.menu_sales);
        assertTrue(current(home) instanceof SalePurchaseFragment);
        open(home, R.id.menu_stock_report);
        assertTrue(current(home) instanceof SearchStockReportFragment);

        // Back from the stock report lands on the sales fragment rather than the previous screen,
        // and the idle lets that fragment change finish before the check.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(home) instanceof SalePurchaseFragment);
    }

    // Stock report only where "stockreport" allows it; attendance only with HR credentials.
    @Test
    public void homeMenuFollowsSavedPermissions() throws Exception {
        ReportServerRule.loggedInAsOwner();
        // With stockreport "0" and no HR values saved, both the stock report and attendance items
        // are hidden.
        ReportServerRule.save("stockreport", "0");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        Menu menu = menu(home);
        assertFalse(menu.findItem(R.id.menu_stock_report).isVisible());
        assertFalse(menu.findItem(R.id.menu_attendance).isVisible());

        ReportServerRule.save("stockreport", "1");
        // All three HR values, including the address under "HRIP", are saved before the attendance
        // item is expected to show.
        ReportServerRule.save(Singleton.key.HRUSERNAME.name(), "hradmin");
        ReportServerRule.save(Singleton.key.HRPASSWORD.name(), "hr123");
        ReportServerRule.save("HRIP", ReportServerRule.address());
        // Invalidating makes the menu be prepared again from the new saved values; menu() idles
        // the looper so that happens before the items are read.
        home.invalidateOptionsMenu();
        menu = menu(home);
        assertTrue(menu.findItem(R.id.menu_stock_report).isVisible());
        assertTrue(menu.findItem(R.id.menu_attendance).isVisible());
        open(home, R.id.menu_attendance);
        assertTrue(current(home) instanceof AttendenceChartFragment);
    }

    /** A login that the central service answers with an HTTP error status shows that status. */
    private static void logInWhileCentralAnswersNotFound(LoginActivity login, String name, String password, boolean hr) throws Exception {
        // The count is taken before the attempt so that the wait below matches only the toast this
        // login produces.
        int toasts = ShadowToast.shownToastCount();
        try {
            ReportServerRule.centralAnswersNotFound(true);
            logIn(login, ReportServerRule.address(), name, password, hr);
            ReportServerRule.await(() -> ShadowToast.shownToastCount() > toasts);
            assertEquals("Not Found", ShadowToast.getTextOfLatestToast());
            // The latest dialog, shown while the request ran, must be closed again after the
            // error.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            ReportServerRule.centralAnswersNotFound(false);
        }
    }

    /** Passwords travel in request bodies, so no logged request address holds one. */
    private static void assertPasswordNotLogged(String password) {
        // ShadowLog holds every message logged during the test, so each one is searched for the
        // plain password text.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains(password));
        }
    }

    /**
     * Clicking submit posts work to the main looper, and the idle runs it so that the panel switch
     * is visible at once.
     */
    private static void submitNumber(NumberAuthenticationActivity activity, String number) {
        ((EditText) activity.findViewById(R.id.input_Phone)).setText(number);
        activity.findViewById(R.id.btn_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * No button is pressed, so the activity must act on the text change itself, and the idle lets
     * it finish.
     */
    private static void typeCode(NumberAuthenticationActivity activity, String code) {
        ((EditText) activity.findViewById(R.id.edit_otp)).setText(code);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The radio button picks the HR or the user login; blank strings are typed as given so the
     * field checks can be tested.
     */
    private static void logIn(LoginActivity login, String ip, String name, String password, boolean hr) {
        ((EditText) login.findViewById(R.id.input_ip)).setText(ip);
        ((EditText) login.findViewById(R.id.input_name)).setText(name);
        ((EditText) login.findViewById(R.id.input_password)).setText(password);
        ((RadioButton) login.findViewById(hr ? R.id.radio_hr : R.id.radio_user)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
    }

    /** The options menu as the action bar shows it. */
    private static Menu menu(HomeActivity home) {
        // The idle runs any pending menu invalidation, so the toolbar menu reflects the latest
        // saved values.
        shadowOf(Looper.getMainLooper()).idle();
        return ((Toolbar) home.findViewById(android.support.v7.appcompat.R.id.action_bar)).getMenu();
    }

    /**
     * Visibility is checked first, so opening a report also proves the user can see its menu item.
     */
    private static void open(HomeActivity home, int itemId) {
        MenuItem item = menu(home).findItem(itemId);
        assertTrue(item.isVisible());
        // performIdentifierAction returns true only when the item was handled, and the idle then
        // lets the fragment change finish.
        assertTrue(menu(home).performIdentifierAction(itemId, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the shop list that the report fragment loads, and gives its first shop. */
    private static String firstShop(HomeActivity home) throws InterruptedException {
        // The spinner has no adapter, or an empty one, until the report fragment's shop request
        // answers.
        Spinner shops = home.findViewById(R.id.shop_list_spinner);
        ReportServerRule.await(() -> shops.getAdapter() != null && shops.getAdapter().getCount() > 0);
        return shops.getAdapter().getItem(0).toString();
    }

    private static Fragment current(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Returns null when the layout shows no error, so assertNull can check that an error has
     * cleared.
     */
    private static String error(Activity activity, int layoutId) {
        CharSequence error = ((TextInputLayout) activity.findViewById(layoutId)).getError();
        return error == null ? null : error.toString();
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Reads the stored value for the key through Singleton with the test application as its
     * context.
     */
    private static String value(String key) {
        return Singleton.getInstance().getValue(RuntimeEnvironment.getApplication(), key);
    }
}
