/*
 * Connects AttendenceChartFragment's annotated fields to views found by id in the inflated layout,
 * and routes clicks on the four legend texts to onViewClicked. The constructor does every lookup
 * at once, so a missing id or a wrong view type fails at bind time with IllegalStateException
 * naming the field. unbind reverses this by nulling every field and detaching the four click
 * listeners, and it may run only once per binding.
 */
package com.Daldavia.view.fragment;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Daldavia.R;
import com.github.mikephil.charting.charts.PieChart;

public class AttendenceChartFragment_ViewBinding implements Unbinder {
  private AttendenceChartFragment target;

  /**
   * Kept so unbind can still detach their click listeners after the fragment's fields have been
   * nulled.
   */
  private View textAttendenceKey1View;
  private View textAttendenceKey2View;
  private View textAttendenceKey3View;
  private View textAttendenceKey4View;

  public AttendenceChartFragment_ViewBinding(final AttendenceChartFragment target, View source) {
    this.target = target;

    View view;
    target.attendenceChart = Utils.findRequiredViewAsType(source, R.id.attendenceChart, "field 'attendenceChart'", PieChart.class);
    view = Utils.findRequiredView(source, R.id.text_attendence_key1, "field 'textAttendenceKey1' and method 'onViewClicked'");
    target.textAttendenceKey1 = Utils.castView(view, R.id.text_attendence_key1, "field 'textAttendenceKey1'", TextView.class);
    textAttendenceKey1View = view;
    // DebouncingOnClickListener drops a further click that arrives before the main thread has run
    // again after the previous one, so a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_attendence_key2, "field 'textAttendenceKey2' and method 'onViewClicked'");
    target.textAttendenceKey2 = Utils.castView(view, R.id.text_attendence_key2, "field 'textAttendenceKey2'", TextView.class);
    textAttendenceKey2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_attendence_key3, "field 'textAttendenceKey3' and method 'onViewClicked'");
    target.textAttendenceKey3 = Utils.castView(view, R.id.text_attendence_key3, "field 'textAttendenceKey3'", TextView.class);
    textAttendenceKey3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_attendence_key4, "field 'textAttendenceKey4' and method 'onViewClicked'");
    target.textAttendenceKey4 = Utils.castView(view, R.id.text_attendence_key4, "field 'textAttendenceKey4'", TextView.class);
    textAttendenceKey4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without click handling are only looked up and cast.
    target.valueBars = Utils.findRequiredViewAsType(source, R.id.valueBars, "field 'valueBars'", LinearLayout.class);
    target.shopListSpinner = Utils.findRequiredViewAsType(source, R.id.shop_list_spinner, "field 'shopListSpinner'", Spinner.class);
    target.inputDate = Utils.findRequiredViewAsType(source, R.id.input_date, "field 'inputDate'", EditText.class);
    target.inputLayoutDate = Utils.findRequiredViewAsType(source, R.id.input_layout_date, "field 'inputLayoutDate'", TextInputLayout.class);
    target.linearDate = Utils.findRequiredViewAsType(source, R.id.linear_date, "field 'linearDate'", LinearLayout.class);
    target.goBttn = Utils.findRequiredViewAsType(source, R.id.goBttn, "field 'goBttn'", Button.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.pieLayout = Utils.findRequiredViewAsType(source, R.id.pieLayout, "field 'pieLayout'", LinearLayout.class);
    target.pieLayoutSales = Utils.findRequiredViewAsType(source, R.id.pie_layout_sales, "field 'pieLayoutSales'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AttendenceChartFragment target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attendenceChart = null;
    target.textAttendenceKey1 = null;
    target.textAttendenceKey2 = null;
    target.textAttendenceKey3 = null;
    target.textAttendenceKey4 = null;
    target.valueBars = null;
    target.shopListSpinner = null;
    target.inputDate = null;
    target.inputLayoutDate = null;
    target.linearDate = null;
    target.goBttn = null;
    target.textTitle = null;
    target.pieLayout = null;
    target.pieLayoutSales = null;

    // Listeners are removed through the saved views, since the fragment's copies are already null.
    textAttendenceKey1View.setOnClickListener(null);
    textAttendenceKey1View = null;
    textAttendenceKey2View.setOnClickListener(null);
    textAttendenceKey2View = null;
    textAttendenceKey3View.setOnClickListener(null);
    textAttendenceKey3View = null;
    textAttendenceKey4View.setOnClickListener(null);
    textAttendenceKey4View = null;
  }
}
