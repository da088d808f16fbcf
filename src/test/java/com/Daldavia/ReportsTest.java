/*
 * Drives the group-wise sales, stock report and ledger screens of the home activity through their
 * menu items against a local report server, then checks what they show. The login values are saved
 * before each activity is built. Each test opens a screen with open, fills its fields with pick or
 * pickDate, taps its button and calls answered, which runs the main looper until the progress
 * dialog closes. What appears on screen is then read by text, which joins each TextView's text
 * with a newline after it, so the assertions match runs of lines.
 */
package com.Daldavia;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.Daldavia.utils.Singleton;
import com.Daldavia.view.activity.HomeActivity;
import com.Daldavia.view.fragment.CustomerLedgerFragment;
import com.Daldavia.view.fragment.SearchStockReportFragment;
import com.Daldavia.view.fragment.StockReportFragment1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Group-wise sales, the stock report and the account ledgers, opened from the home menu
 * and answered by the report-server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ReportsTest {

    /**
     * Built fresh for each test in logIn; every helper that opens a screen reads its fragment
     * container.
     */
    private HomeActivity home;

    /**
     * The login values must be saved before the activity is built, so that it starts as the
     * logged-in user and asks the server at the saved address.
     */
    @Before
    public void logIn() throws Exception {
        ReportServerRule.loggedInAsOwner();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void forgetShop() {
        // The chosen shop is a static field, so it outlives the activity; setting it back to the
        // first shop keeps one test's choice from leaking into the next.
        Singleton.shopposition = 0;
    }

    @Test
    public void groupSalesShowsACardPerShopAndTheTotals() throws Exception {
        // open waits for the menu's progress dialog to close, so the fragment in the container is
        // the report screen and not the one it replaced.
        Fragment report = open(R.id.menu_group_sales);
        // A daysBack of -1 picks yesterday, for example the 10th when today is the 11th.
        pickDate(report.getView().findViewById(R.id.input_date), -1);
        report.getView().findViewById(R.id.goBttn).performClick();
        answered();

        // The shop cards and the totals row lie in different views, so each is read separately.
        String cards = text(report.getView().findViewById(R.id.gpwiseRecyclerView));
        assertTrue(cards, cards.contains("Central Market") && cards.contains("₹10,380.00"));
        assertTrue(cards, cards.contains("Lake Road") && cards.contains("Hill View"));
        ViewGroup data = report.getView().findViewById(R.id.gpwiseSalesDataLayout);
        // The totals row is the last child of the data layout, after one row per shop.
        View totals = data.getChildAt(data.getChildCount() - 1);
        assertEquals("Total", ((TextView) totals.findViewById(R.id.shopeName)).getText().toString());
        assertEquals("₹15,840.00", ((TextView) totals.findViewById(R.id.netSaleValue)).getText().toString());

        // A day with only a return: the quantity keeps its minus sign.
        pickDate(report.getView().findViewById(R.id.input_date), -50);
        report.getView().findViewById(R.id.goBttn).performClick();
        answered();
        // Laying out the list 2000 pixels tall makes it bind every card, so the returned row is
        // among the text read.
        layOut(report.getView().findViewById(R.id.gpwiseRecyclerView), 2000);
        cards = text(report.getView().findViewById(R.id.gpwiseRecyclerView));
        assertTrue(cards, cards.contains("Hill View\nNet Sale Qty\n-1.00\nNet Sale Value\n-₹600.00\n"));
    }

    @Test
    public void stockReportNarrowsEachListAndShowsTheTable() throws Exception {
        Fragment search = open(R.id.menu_stock_report);
        pick(search, R.id.shopET, "Hill View");
        assertEquals("[Aster, Dune]", items(search, R.id.brandET).toString());
        pick(search, R.id.brandET, "Dune");
        assertEquals("[Footwear, Accessories]", items(search, R.id.groupET).toString());
        pick(search, R.id.groupET, "Accessories");
        assertEquals("[Bags, Belts]", items(search, R.id.subGroupET).toString());
        pick(search, R.id.subGroupET, "Belts");
        pickDate(search.getView().findViewById(R.id.startDateET), -30);
        search.getView().findViewById(R.id.submitBtn).performClick();
        answered();

        // A successful submit swaps the search screen for the table screen in the same container.
        Fragment table = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(table instanceof StockReportFragment1);
        String shown = text(table.getView());
        assertTrue(shown, shown.startsWith("Brand") && shown.contains("Dune\nAccessories\nBelts\n"));
        // Back pops the table off the stack; idling the looper lets that take effect before the
        // container is checked.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SearchStockReportFragment);
    }

    @Test
    public void stockReportWithoutNetworkShowsTheNoInternetAlert() throws Exception {
        ConnectivityManager network = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the submit is expected to stop at the alert without asking the
        // server or opening the table.
        shadowOf(network).setActiveNetworkInfo(null);
        Fragment search = open(R.id.menu_stock_report);
        search.getView().findViewById(R.id.submitBtn).performClick();
        // No server call is expected here, so only the looper is run, not answered.
        shadowOf(Looper.getMainLooper()).idle();

        // The alert is read from the whole window, because it is shown in a dialog rather than in
        // the fragment.
        assertTrue(text(home.getWindow().getDecorView()).contains(home.getString(R.string.dialog_message_no_internet)));
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SearchStockReportFragment);
    }

    @Test
    public void ledgerTapOpensTheAccountStatementWithRunningBalance() throws Exception {
        Fragment ledger = open(R.id.menu_ledger);
        pickDate(ledger.getView().findViewById(R.id.ledger_from_date), -30);
        RecyclerView accounts = ledger.getView().findViewById(R.id.ledger_list);
        // The second laid-out row of the account list is the account whose statement is opened
        // below.
        assertEquals("Sunrise Distributors", ((TextView) accounts.getChildAt(1).findViewById(R.id.text_purchase_value)).getText().toString());
        accounts.getChildAt(1).findViewById(R.id.morePurchasedata).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tap posts the screen change and the request, so the looper is idled first and
        // answered then waits for the answer.
        answered();

        Fragment statement = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(statement instanceof CustomerLedgerFragment);
        String shown = text(statement.getView());
        // The running balance carries down the rows: 50800 plus the 2400 credit gives Cr 53200,
        // and 53200 less the 4700 debit gives Cr 48500.
        assertTrue(shown, shown.contains("Sunrise Distributors\nNarration\nOpening Balance\nBalance\n50800\n"));
        assertTrue(shown, shown.contains("PB-1006\nNarration\nPurchase bill\nCredit\n2400.0\nBalance\nCr 53200\n"));
        assertTrue(shown, shown.contains("PY-1007\nNarration\nPayment made\nDebit\n4700.0\nBalance\nCr 48500\n"));

        // Scrolled to its end on a short screen, the closing row reuses a row that showed an
        // entry, and shows no credit or debit of its own.
        RecyclerView rows = statement.getView().findViewById(R.id.customer_ledger_list);
        // At 600 pixels only some rows fit, so the rows scrolled into view must reuse views bound
        // earlier.
        layOut(rows, 600);
        // The last adapter position is the closing-balance row.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        layOut(rows, 600);
        View last = rows.getChildAt(rows.getChildCount() - 1);
        // The empty line after Amount shows that the closing row cleared the amount left by the
        // entry whose view it reuses.
        assertTrue(text(last), text(last).contains("Narration\nClosing Balance\nAmount\n\nBalance"));
    }

    @Test
    public void emptyStatementShowsNotAvailable() throws Exception {
        Fragment ledger = open(R.id.menu_ledger);
        // A daysBack of 0 picks today, which gives an empty statement here.
        pickDate(ledger.getView().findViewById(R.id.ledger_from_date), 0);
        RecyclerView accounts = ledger.getView().findViewById(R.id.ledger_list);
        // Same second row as in the statement test, so only the date differs between the two.
        accounts.getChildAt(1).findViewById(R.id.morePurchasedata).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        answered();

        View statement = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        assertEquals(View.VISIBLE, statement.findViewById(R.id.na_tv).getVisibility());
        assertEquals(View.GONE, statement.findViewById(R.id.customer_ledger_list).getVisibility());
    }

    private Fragment open(int menuItem) throws InterruptedException {
        // The click goes through the activity's options-menu handling, as a tap on that menu item
        // would.
        shadowOf(home).clickMenuItem(menuItem);
        answered();
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Taps a filter field and picks the item named in its list. */
    private static void pick(Fragment search, int field, String item) throws InterruptedException {
        // items opens the field's list dialog; its position of the item is then clicked in that
        // same dialog.
        int position = items(search, field).indexOf(item);
        ListView list = (ListView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        // The dialog's click listener needs only the position, so no row view is passed.
        list.performItemClick(null, position, 0);
        answered();
    }

    /** Taps a filter field and returns the items its list offers. */
    private static List<String> items(Fragment search, int field) {
        // The click opens the dialog, so the latest dialog is this field's list.
        search.getView().findViewById(field).performClick();
        ListView list = (ListView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // String.valueOf turns each adapter item into the text compared against, as it is
            // shown in the list.
            shown.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        return shown;
    }

    /**
     * Searches depth-first, the view itself before its children and children in order, and returns
     * the first match, or null when nothing under view has the type.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits until the report server has answered and the progress dialog is gone. */
    private static void answered() throws InterruptedException {
        // The condition reads the latest dialog, so a dialog must have been shown before the call;
        // if that dialog has already closed, the wait ends after one pass of the looper.
        ReportServerRule.await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private static void layOut(View view, int height) {
        // An exact width of 1080 and the given height make the view lay out its children as on a
        // screen of that size, without a window.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
    }

    /** Taps the date field and sets the picker daysBack days from today. */
    private static void pickDate(View field, int daysBack) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        // Calendar.add rolls over month and year ends, so -50 can land in an earlier month.
        day.add(Calendar.DATE, daysBack);
        // The picker takes the month zero-based, which is what Calendar.MONTH returns, so no
        // adjustment is made.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming posts the date to the field's listener; idling runs it before the caller goes
        // on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View view) {
        StringBuilder shown = new StringBuilder();
        if (view instanceof TextView) {
            // A newline after each text lets assertions match consecutive lines, such as a label
            // followed by its value.
            shown.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            // Children are read in order and depth-first, so the result follows the layout from
            // top to bottom.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shown.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return shown.toString();
    }
}
