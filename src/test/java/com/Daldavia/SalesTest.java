/*
 * Checks the sales dashboard and the three report tabs that a tap on its pie opens, logged in as
 * the seed's owner. setUp saves the login and resets the static shop and date state before each
 * test. Tests build the home activity, pick a date, tap Go and wait until a watched view is
 * filled, since that shows the server's answer has landed. The tab tests start from openTabs,
 * which taps the pie and builds the tab activity from the intent it started. Results are read as
 * visible texts in layout order: column and texts for lists, rows for the grid tables sorted by
 * cell position.
 */
package com.Daldavia;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.Daldavia.model.ShopModel;
import com.Daldavia.utils.Singleton;
import com.Daldavia.view.activity.HomeActivity;
import com.Daldavia.view.activity.TabActivity;
import com.Daldavia.view.fragment.BrandFragment;
import com.Daldavia.view.fragment.SalePurchaseFragment;
import com.Daldavia.view.fragment.SalesManFragment;
import com.Daldavia.view.fragment.SubGroupFragment;
import com.github.mikephil.charting.charts.PieChart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sales dashboard, a tap on its pie, and the salesman-, brand- and sub-group-wise
 * tabs, run against the report-server stand-in as the seed's user "owner" (figures from
 * stubs/seed.json, whose days count back from today). A tall screen, so lists lay out all rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class SalesTest {

    /**
     * Both dates are computed once, when the class loads, and every date the tests pick is counted
     * from them.
     */
    private static final LocalDate TODAY = LocalDate.now();
    private static final LocalDate YESTERDAY = TODAY.minusDays(1);

    @Before
    public void setUp() throws Exception {
        ReportServerRule.loggedInAsOwner();
        // The shop choice and the shop date are static, so they keep one test's values into the
        // next unless reset here.
        Singleton.shopposition = 0;
        SalePurchaseFragment.setShopDate("");
    }

    @Test
    public void dashboardShowsTheChosenShopsSalesAndMonthlyTarget() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        TextView netSales = home.findViewById(R.id.text_sales_key5);
        TextView monthlySales = home.findViewById(R.id.text_sales_linevalue);
        // The monthly sales line is filled by the answer, so its first text shows that the
        // dashboard's first request has come back.
        ReportServerRule.await(() -> monthlySales.length() > 0);
        assertEquals("NetSales : 3560.0", netSales.getText().toString());
        Spinner shops = home.findViewById(R.id.shop_list_spinner);
        assertEquals(3, shops.getCount());

        TextView date = home.findViewById(R.id.input_date);
        date.performClick();
        // The picker's latest allowed day is read in milliseconds and turned into a local date to
        // compare with today.
        long latest = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker().getMaxDate();
        assertEquals(TODAY, Instant.ofEpochMilli(latest).atZone(ZoneId.systemDefault()).toLocalDate());

        // Index 1 is the second of the three shops the spinner shows.
        shops.setSelection(1);
        pickDate(date, YESTERDAY);
        // Clearing the line makes the next wait end only when the answer to this Go arrives, not
        // on the earlier text.
        monthlySales.setText("");
        home.findViewById(R.id.goBttn).performClick();
        ReportServerRule.await(() -> monthlySales.length() > 0);
        // texts skips empty and hidden views, so the five values are read across both layouts in
        // screen order.
        assertEquals(Arrays.asList("CashSale : 1200.0", "CCSale : 1140.0", "OtherSale : 0.0", "NetSalesQty : 5.0", "NetSales : 2340.0"),
                texts(home.findViewById(R.id.valueBars), home.findViewById(R.id.moreValues)));
        assertEquals(3, ((PieChart) home.findViewById(R.id.pie_view_sales)).getData().getDataSet().getEntryCount());
        assertEquals("Monthly Target:\n450000.00", ((TextView) home.findViewById(R.id.text_sales_lineqty)).getText().toString());
        // The pattern leaves the amount and percentage free but fixes the day count at yesterday's
        // day of the month, for example 14 days when yesterday was the 14th.
        assertTrue(monthlySales.getText().toString(), monthlySales.getText().toString().matches(
                "Monthly Sales:\n\\d+\n\\d+\\.\\d\\d% in " + YESTERDAY.getDayOfMonth() + " days"));
    }

    @Test
    public void goBeforeTheShopsArriveAsksNothing() throws Exception {
        // Nothing answers at the saved address, so the shop list never arrives.
        ReportServerRule.save("IP", "127.0.0.1:1");
        // Port 1 on the local host has no server, so the shop request fails and the spinner stays
        // empty.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        home.findViewById(R.id.goBttn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Zero shops after Go shows that the tap filled nothing in the spinner and no shop was
        // chosen.
        assertEquals(0, ((Spinner) home.findViewById(R.id.shop_list_spinner)).getCount());
    }

    @Test
    public void pieTapOpensTheThreeTabsOnTheDashboardsDate() throws Exception {
        // openTabs picks the date and taps the pie, so these checks see what the dashboard passed
        // on.
        TabActivity tabs = openTabs(YESTERDAY);
        Intent started = tabs.getIntent();
        assertEquals(YESTERDAY.toString(), started.getStringExtra("date"));
        ArrayList<ShopModel> shops = started.getParcelableArrayListExtra("data");
        // The shop models print as their names, so the list's text lists the shops in order.
        assertEquals("[Central Market, Lake Road, Hill View]", shops.toString());

        TabLayout tabLayout = tabs.findViewById(R.id.tabs);
        assertEquals(3, tabLayout.getTabCount());
        assertEquals("Salesman-wise", tabLayout.getTabAt(0).getText().toString());
        assertEquals("Brand-wise", tabLayout.getTabAt(1).getText().toString());
        // yesterday's salesmen, not today's only one
        View salesmen = tab(tabs, SalesManFragment.class).getView();
        // The tab fills its list only after its own request returns, so the names are awaited
        // first.
        ReportServerRule.await(() -> !column(salesmen, R.id.text_purchase_value).isEmpty());
        assertEquals(Arrays.asList("Anita Sharma", "Joseph Mathew", "Ravi Kumar"), column(salesmen, R.id.text_purchase_value));
        ((ViewPager) tabs.findViewById(R.id.viewpager)).setCurrentItem(2);
        ReportServerRule.await(() -> tab(tabs, SubGroupFragment.class) != null);
        // Each tab must carry the same date and shop list in its arguments and show that date in
        // its field.
        for (Class<? extends Fragment> type : Arrays.asList(SalesManFragment.class, BrandFragment.class, SubGroupFragment.class)) {
            Fragment tab = tab(tabs, type);
            assertEquals(YESTERDAY.toString(), tab.getArguments().getString("date"));
            assertEquals(shops.toString(), tab.getArguments().get("data").toString());
            assertEquals(YESTERDAY.toString(), ((TextView) tab.getView().findViewById(R.id.input_date)).getText().toString());
        }
        assertEquals("SubGroupWise", ((TextView) tabs.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void salesmanTabListsOneRowPerSalesmanOrNotAvailable() throws Exception {
        View salesmen = tab(openTabs(TODAY), SalesManFragment.class).getView();
        // Waiting on the average bill column means the rows are bound before their values are
        // compared.
        ReportServerRule.await(() -> !column(salesmen, R.id.AvgBillprice_value).isEmpty());
        // One value shows that today has a single salesman row.
        assertEquals(Arrays.asList("1186.67"), column(salesmen, R.id.AvgBillprice_value));
        // Sixty days back has no sales, so the list is hidden and the no-data text is shown
        // instead.
        pickDate(salesmen.findViewById(R.id.input_date), TODAY.minusDays(60));
        salesmen.findViewById(R.id.goBttn).performClick();
        TextView notAvailable = salesmen.findViewById(R.id.not_avlbl);
        ReportServerRule.await(() -> notAvailable.getVisibility() == View.VISIBLE);
        assertEquals("No data available", notAvailable.getText().toString());
        assertEquals(View.GONE, salesmen.findViewById(R.id.detail_list).getVisibility());

        ((Spinner) salesmen.findViewById(R.id.shop_list_spinner)).setSelection(1);
        pickDate(salesmen.findViewById(R.id.input_date), TODAY.minusDays(2));
        salesmen.findViewById(R.id.goBttn).performClick();
        ReportServerRule.await(() -> !column(salesmen, R.id.text_purchase_value).isEmpty());
        assertEquals(Arrays.asList("Priya Nair", "Suresh Babu"), column(salesmen, R.id.text_purchase_value));
        // A new answer with rows hides the no-data text shown by the previous search.
        assertEquals(View.GONE, notAvailable.getVisibility());
    }

    @Test
    public void brandTabTablesOneRowPerBrandWithStockWhenTicked() throws Exception {
        View brands = tab(openTabs(YESTERDAY), BrandFragment.class).getView();
        // More than two rows means the header and at least one body row have arrived, so the
        // default table is in place.
        ReportServerRule.await(() -> rows(brands).size() > 2);
        // Without the stock box ticked the header has five columns, with no ClosingStock.
        assertEquals(Arrays.asList("BrandName", "NetSaleQty", "NetSaleValue", "AvgBillprice", "AvgPrice"), rows(brands).get(0));

        List<List<String>> table = searchWithStock(brands, TODAY.minusDays(2));
        // firstColumn drops the header and family rows and keeps the first cell of each body row.
        assertEquals(Arrays.asList("Aster", "Bolt", "Crest", "Dune"), firstColumn(table));
        // Row 2 is the first body row, so this is that brand's closing stock, in the sixth column.
        assertEquals("178", table.get(2).get(5));

        assertRefused(brands);
    }

    @Test
    public void subGroupTabTablesOneRowPerGroupAndSubGroupWithStockWhenTicked() throws Exception {
        TabActivity tabs = openTabs(YESTERDAY);
        ((ViewPager) tabs.findViewById(R.id.viewpager)).setCurrentItem(2);
        ReportServerRule.await(() -> tab(tabs, SubGroupFragment.class) != null);
        View subGroups = tab(tabs, SubGroupFragment.class).getView();

        List<List<String>> table = searchWithStock(subGroups, TODAY.minusDays(2));
        // the last row too: the table's rows count the leading family row
        assertEquals(Arrays.asList("Accessories - Bags", "Accessories - Belts", "Apparel - Trousers", "Footwear - Sandals",
                "Footwear - Sneakers"), firstColumn(table));
        // With five body rows starting at index 2, index 6 is the last one, so its closing stock
        // checks the final row.
        assertEquals("121", table.get(6).get(5));

        assertRefused(subGroups);
    }

    /** Dashboard on the given date, Go, then a tap on the pie's first slice: the tabs it opens. */
    private static TabActivity openTabs(LocalDate day) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        TextView monthlySales = home.findViewById(R.id.text_sales_linevalue);
        ReportServerRule.await(() -> monthlySales.length() > 0);
        pickDate(home.findViewById(R.id.input_date), day);
        monthlySales.setText("");
        home.findViewById(R.id.goBttn).performClick();
        ReportServerRule.await(() -> monthlySales.length() > 0);

        PieChart pie = home.findViewById(R.id.pie_view_sales);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same time and point form a tap, here just right of the centre
        // and a quarter of the way down, within the pie.
        pie.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, pie.getWidth() / 2f + 5, pie.getHeight() / 4f, 0));
        pie.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, pie.getWidth() / 2f + 5, pie.getHeight() / 4f, 0));
        // The tap only starts the tab activity, so its intent is taken from the home activity and
        // built separately.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(TabActivity.class.getName(), started.getComponent().getClassName());
        TabActivity tabs = Robolectric.buildActivity(TabActivity.class, started).setup().visible().get();
        // The brand tab is the second page, so its view appearing shows the pager has created its
        // neighbours.
        ReportServerRule.await(() -> tab(tabs, BrandFragment.class) != null);
        // each tab asks twice as it opens: let those answers land before the test's own asks
        long settled = System.currentTimeMillis() + 500;
        ReportServerRule.await(() -> System.currentTimeMillis() > settled);
        return tabs;
    }

    /** From date, "show stock" ticked, Go: the table's rows once the stock column is there. */
    private static List<List<String>> searchWithStock(View report, LocalDate from) throws Exception {
        pickDate(report.findViewById(R.id.input_date), from);
        // Clicking the box ticks it, which adds the stock column to the next answer.
        report.findViewById(R.id.cbshowstock).performClick();
        report.findViewById(R.id.goBttn).performClick();
        // The header gains ClosingStock only once the answer to this search has been laid out.
        ReportServerRule.await(() -> rows(report).get(0).contains("ClosingStock"));
        List<List<String>> table = rows(report);
        assertEquals("ClosingStock", table.get(0).get(5));
        return table;
    }

    /** The first cells of the table's body rows (after the header row and the family row). */
    private static List<String> firstColumn(List<List<String>> table) {
        List<String> names = new ArrayList<>();
        // Rows 0 and 1 are the header and the family row, so the body starts at index 2.
        for (List<String> row : table.subList(2, table.size())) {
            names.add(row.get(0));
        }
        return names;
    }

    /** The report's table as laid out: each row's cell texts, left to right, rows top to bottom. */
    private static List<List<String>> rows(View report) {
        ViewGroup table = report.findViewById(R.id.table);
        // Laying out at 1080 by 1920 gives each cell a top and a left to sort by, even when the
        // table is off screen.
        table.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        table.layout(0, 0, 1080, 1920);
        TreeMap<Integer, TreeMap<Integer, String>> cells = new TreeMap<>();
        for (int i = 0; i < table.getChildCount(); i++) {
            View cell = table.getChildAt(i);
            // Cells are keyed by top, then by left, so the sorted maps give rows from top to
            // bottom and cells from left to right; every child is taken to be a TextView.
            cells.computeIfAbsent(cell.getTop(), top -> new TreeMap<>()).put(cell.getLeft(), ((TextView) cell).getText().toString());
        }
        List<List<String>> rows = new ArrayList<>();
        for (TreeMap<Integer, String> row : cells.values()) {
            rows.add(new ArrayList<>(row.values()));
        }
        if (rows.isEmpty()) {
            // An empty table still yields one empty row, so waits that read get(0) test false
            // instead of failing with an index error.
            rows.add(new ArrayList<>());
        }
        return rows;
    }

    /** A from date after the to date is refused with a message and asks nothing. */
    private static void assertRefused(View report) throws Exception {
        List<List<String>> before = rows(report);
        // A from date of today and a to date of yesterday put the start after the end.
        pickDate(report.findViewById(R.id.input_date), TODAY);
        pickDate(report.findViewById(R.id.todate), YESTERDAY);
        report.findViewById(R.id.goBttn).performClick();
        // A condition that is already true runs the main looper once, letting the click's work and
        // toast happen.
        ReportServerRule.await(() -> true);
        assertEquals("Date to should be greater than Date from!", ShadowToast.getTextOfLatestToast());
        // The table is unchanged, so no new answer replaced it.
        assertEquals(before, rows(report));
    }

    private static Fragment tab(TabActivity tabs, Class<? extends Fragment> type) {
        for (Fragment fragment : tabs.getSupportFragmentManager().getFragments()) {
            // A fragment without a view has not been laid out yet, so it counts as not found and
            // waits keep polling.
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return fragment;
            }
        }
        return null;
    }

    /** Taps the date field and sets the day in the picker it opens. */
    private static void pickDate(View field, LocalDate day) {
        field.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker takes months zero-based, so March, whose value is 3, is passed as 2.
        dialog.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the views with this id under root, in order (rows of a list). */
    private static List<String> column(View root, int id) {
        List<String> found = new ArrayList<>();
        collect(root, id, found);
        return found;
    }

    /** All non-empty texts shown under the given views, in order. */
    private static List<String> texts(View... roots) {
        List<String> found = new ArrayList<>();
        for (View root : roots) {
            // An id of 0 makes collect take every non-empty TextView, not only those with a given
            // id.
            collect(root, 0, found);
        }
        return found;
    }

    private static void collect(View view, int id, List<String> found) {
        // A hidden or gone view skips its whole subtree, so texts left in hidden rows or lists are
        // not counted.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews are skipped, so a cleared or not yet filled view adds nothing.
        if (view instanceof TextView && (id == 0 || view.getId() == id) && ((TextView) view).length() > 0) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }
}
