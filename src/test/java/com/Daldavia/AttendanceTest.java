/*
 * Robolectric tests that start HomeActivity with EXTRA_ATTENDANCE against the report server at
 * ReportServerRule.address(), then drive the attendance screens through their real views. @Before
 * saves the HR login values and resets the shop position and chart date set through static
 * members, so no test inherits them from another. Each test opens the chart with openChart, then
 * clicks, picks dates or presses back. It waits with ReportServerRule.await for the expected
 * screen or data before asserting, because the server replies arrive asynchronously. The helpers
 * always read the fragment currently in fragment_container.
 */
package com.Daldavia;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.Daldavia.utils.Singleton;
import com.Daldavia.view.activity.HomeActivity;
import com.Daldavia.view.fragment.AttendenceChartFragment;
import com.Daldavia.view.fragment.AttendenceDetailFragment;
import com.Daldavia.view.fragment.SalePurchaseFragment;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The attendance chart of the HR user's shops, the staff list a tap on it opens, and the
 * back presses between them. Seed (stubs/seed.json), shop 101 "Central Market": today Kiran Rao,
 * Lata Menon, Gopal Reddy present, Vijay Pillai on leave, Farah Khan off; yesterday Kiran Rao
 * absent, Vijay Pillai off, the others present. Shop 102 "Lake Road" yesterday: 2 present,
 * 1 absent, 1 off.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {

    /**
     * The same yyyy-MM-dd US pattern the screens use, so expected dates compare as plain text.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private HomeActivity activity;

    @Before
    public void hrLoggedIn() throws Exception {
        // What a successful HR login saves (LoginActivity.onSuccessfullHrLogin).
        ReportServerRule.save(Singleton.key.HRUSERNAME.name(), "hradmin");
        ReportServerRule.save(Singleton.key.HRPASSWORD.name(), "hr123");
        ReportServerRule.save("HRIP", ReportServerRule.address());
        Singleton.attendenceshopposition = 0;
        // The tests expect the chart on today after this reset.
        AttendenceChartFragment.setShopDate("");
    }

    @Test
    public void chartShowsCountsOfShopAndDateCappedAtToday() throws Exception {
        openChart();
        Spinner shops = (Spinner) view(R.id.shop_list_spinner);
        assertEquals(3, shops.getCount());
        assertEquals("Central Market", shops.getSelectedItem().toString());
        assertEquals(day(0), text(R.id.input_date));
        // Present prints as a decimal ("3.0") while the other counts print as whole numbers, and
        // the labels are compared exactly, so this format is part of what is checked.
        assertEquals(Arrays.asList("Present : 3.0", "Absent : 0", "Leave : 1", "Day Off : 1"), keys());
        PieDataSet slices = ((PieChart) view(R.id.attendenceChart)).getData().getDataSet();
        assertEquals(4, slices.getEntryCount());
        assertEquals("Day Off", slices.getEntryForIndex(3).getLabel());
        view(R.id.input_date).performClick();
        Calendar max = Calendar.getInstance();
        // The picker's maximum date must be today; the dialog is then dismissed without a choice,
        // leaving the field unchanged.
        max.setTimeInMillis(((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker().getMaxDate());
        assertEquals(day(0), format.format(max.getTime()));
        ShadowDialog.getLatestDialog().dismiss();

        shops.setSelection(1);
        pickDate(1);
        view(R.id.goBttn).performClick();
        // The second shop on yesterday's date is fetched by Go. The test waits until the first key
        // shows that shop's present count, then checks all four keys.
        ReportServerRule.await(() -> keys().get(0).equals("Present : 2.0"));
        assertEquals(Arrays.asList("Present : 2.0", "Absent : 1", "Leave : 0", "Day Off : 1"), keys());
    }

    @Test
    public void tapOnSliceListsThoseStaffAndItsDateFetchesAgain() throws Exception {
        openChart();
        PieChart chart = (PieChart) view(R.id.attendenceChart);
        // Slices run clockwise from 12 o'clock; Present (3 of 5) covers 3 o'clock.
        tap(chart, chart.getWidth() * 0.8f, chart.getHeight() / 2f);
        AttendenceDetailFragment list = awaitList();
        assertEquals("Present", list.getArguments().getString("status"));
        // The list opens with the status and date the chart had when tapped.
        assertEquals(day(0), list.getArguments().getString("date"));
        assertEquals("Present Status", text(R.id.text_title));
        assertEquals(day(0), text(R.id.input_date));
        assertEquals(Arrays.asList("Kiran Rao", "Lata Menon", "Gopal Reddy"), names());

        pickDate(1);
        view(R.id.goBttn).performClick();
        // Changing the date on the list screen refetches the same status for yesterday. The test
        // waits for a name found only in yesterday's present list, then compares the whole list in
        // the order the server sent it.
        ReportServerRule.await(() -> names().contains("Farah Khan"));
        assertEquals(Arrays.asList("Lata Menon", "Farah Khan", "Gopal Reddy"), names());
    }

    @Test
    public void shopListAnsweredWithAnErrorIsShownAndGoAsksNothing() throws Exception {
        // A server address typed with a folder the server does not have: an HTTP error status.
        ReportServerRule.save("HRIP", ReportServerRule.address() + "/reports");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra(HomeActivity.EXTRA_ATTENDANCE, true);
        activity = Robolectric.buildActivity(HomeActivity.class, intent).setup().visible().get();
        ReportServerRule.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Something went wrong!Please try again.", ShadowToast.getTextOfLatestToast());
        // The last dialog shown, the progress dialog, must be closed after the error.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        view(R.id.goBttn).performClick();
        // Idling the main looper runs whatever Go posted before the bars are checked, so a late
        // reply can't make them visible after the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, view(R.id.valueBars).getVisibility());
    }

    @Test
    public void eachKeyLabelListsItsStatus() throws Exception {
        openChart();
        int[] keys = {R.id.text_attendence_key1, R.id.text_attendence_key2, R.id.text_attendence_key3, R.id.text_attendence_key4};
        List<List<String>> listed = new ArrayList<>();
        // Each key label opens the list for its own status. Back is awaited before the next click,
        // so view() finds the chart's views again. Absent yields an empty list, matching its count
        // of 0.
        for (int key : keys) {
            view(key).performClick();
            awaitList();
            listed.add(names());
            activity.onBackPressed();
            awaitChart();
        }
        assertEquals(Arrays.asList(Arrays.asList("Kiran Rao", "Lata Menon", "Gopal Reddy"), Arrays.<String>asList(),
                Arrays.asList("Vijay Pillai"), Arrays.asList("Farah Khan")), listed);
    }

    @Test
    public void backGoesFromListToChartOnItsDateThenToSalesDashboard() throws Exception {
        // The dashboard asks the report server saved by a user login ("IP"); an HR login alone
        // saves none, and the dashboard then fails on the empty address.
        ReportServerRule.loggedInAsOwner();
        openChart();
        view(R.id.text_attendence_key2).performClick();
        awaitList();
        // Yesterday is picked on the list screen. Back then shows the chart on that date with
        // yesterday's counts, so the chosen date is carried back to the chart.
        pickDate(1);

        activity.onBackPressed();
        awaitChart();
        assertEquals(day(1), text(R.id.input_date));
        assertEquals(Arrays.asList("Present : 3.0", "Absent : 1", "Leave : 0", "Day Off : 1"), keys());

        // A second back leaves the attendance chart for the sales dashboard.
        activity.onBackPressed();
        ReportServerRule.await(() -> current() instanceof SalePurchaseFragment);
    }

    private void openChart() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra(HomeActivity.EXTRA_ATTENDANCE, true);
        // setup and visible bring the activity to resumed with its views attached, before the wait
        // for chart data.
        activity = Robolectric.buildActivity(HomeActivity.class, intent).setup().visible().get();
        awaitChart();
    }

    private void awaitChart() throws InterruptedException {
        // The chart counts as ready when it is the top fragment, has a view, and shows valueBars;
        // that visibility is the test's sign of a loaded chart.
        ReportServerRule.await(() -> current() instanceof AttendenceChartFragment && current().getView() != null
                && view(R.id.valueBars).getVisibility() == View.VISIBLE);
    }

    private AttendenceDetailFragment awaitList() throws InterruptedException {
        // Ready once the recycler has an adapter; the fragment is returned so the test can read
        // its arguments.
        ReportServerRule.await(() -> current() instanceof AttendenceDetailFragment && current().getView() != null
                && ((RecyclerView) view(R.id.attaindenceDetailRecyView)).getAdapter() != null);
        return (AttendenceDetailFragment) current();
    }

    private Fragment current() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private View view(int id) {
        // Ids are looked up only in the top fragment's view, so a shared id such as input_date
        // resolves on whichever screen is showing.
        return current().getView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private List<String> keys() {
        return Arrays.asList(text(R.id.text_attendence_key1), text(R.id.text_attendence_key2),
                text(R.id.text_attendence_key3), text(R.id.text_attendence_key4));
    }

    /** The names the staff list shows, laid out as on screen. */
    private List<String> names() {
        RecyclerView rows = (RecyclerView) view(R.id.attaindenceDetailRecyView);
        // Measuring and laying out at a fixed 1080 by 1920 makes the recycler create its row
        // views. Only rows that fit that height are read, which is enough for these short lists.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(((TextView) rows.getChildAt(i).findViewById(R.id.empnameDetail)).getText().toString());
        }
        return names;
    }

    /** Opens the fragment's date picker, picks the day that many days back and confirms. */
    private void pickDate(int daysBack) {
        view(R.id.input_date).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -daysBack);
        // updateDate moves the picker, and the positive button fires the fragment's date listener.
        // The looper is then idled so the field updates before the check below.
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(day(daysBack), text(R.id.input_date));
    }

    /**
     * day(0) is today and day(1) yesterday, in the test's format; on the 1st of a month, for
     * example, day(1) rolls back to the last day of the previous month.
     */
    private String day(int daysBack) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -daysBack);
        return format.format(day.getTime());
    }

    /**
     * A down and an up at the same point 50 ms apart, sent straight to the view, form the tap that
     * the slice test relies on to select the slice under that point.
     */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
