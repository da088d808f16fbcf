/*
 * Attaches a SalePurchaseFragment to its inflated layout. The constructor finds each required view
 * under the root view and stores it in the fragment's fields, including the charts, the shop
 * spinner and the date input. No listeners are registered here, so any click handling, including
 * for goBttn, must be set up by the fragment itself. unbind nulls every field and the stored
 * target, and a second call throws because the target is already gone.
 */
package com.Daldavia.view.fragment;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Daldavia.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

public class SalePurchaseFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, and its null value is how unbind detects a
   * repeated call.
   */
  private SalePurchaseFragment target;

  public SalePurchaseFragment_ViewBinding(SalePurchaseFragment target, View source) {
    this.target = target;

    // A lookup throws, naming the field, if the id is missing from the layout or the view's class
    // does not match, so the binding fails as a whole instead of leaving some fields null.
    target.textSalesKey1 = Utils.findRequiredViewAsType(source, R.id.text_sales_key1, "field 'textSalesKey1'", TextView.class);
    target.textSalesKey2 = Utils.findRequiredViewAsType(source, R.id.text_sales_key2, "field 'textSalesKey2'", TextView.class);
    target.textSalesKey3 = Utils.findRequiredViewAsType(source, R.id.text_sales_key3, "field 'textSalesKey3'", TextView.class);
    target.textSalesKey4 = Utils.findRequiredViewAsType(source, R.id.text_sales_key4, "field 'textSalesKey4'", TextView.class);
    target.textSalesKey5 = Utils.findRequiredViewAsType(source, R.id.text_sales_key5, "field 'textSalesKey5'", TextView.class);
    target.pieViewSales = Utils.findRequiredViewAsType(source, R.id.pie_view_sales, "field 'pieViewSales'", PieChart.class);
    // Some field names differ from their ids: shopSpinner comes from shop_list_spinner and,
    // further down, linechart comes from graph.
    target.shopSpinner = Utils.findRequiredViewAsType(source, R.id.shop_list_spinner, "field 'shopSpinner'", Spinner.class);
    // Bound as a TextView, so the layout element may be a TextView or any subclass of it, such as
    // a Button.
    target.goBttn = Utils.findRequiredViewAsType(source, R.id.goBttn, "field 'goBttn'", TextView.class);
    target.pieLayoutSales = Utils.findRequiredViewAsType(source, R.id.pie_layout_sales, "field 'pieLayoutSales'", LinearLayout.class);
    target.inputDate = Utils.findRequiredViewAsType(source, R.id.input_date, "field 'inputDate'", EditText.class);
    target.inputLayoutDate = Utils.findRequiredViewAsType(source, R.id.input_layout_date, "field 'inputLayoutDate'", TextInputLayout.class);
    target.linearDate = Utils.findRequiredViewAsType(source, R.id.linear_date, "field 'linearDate'", LinearLayout.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.valueBars = Utils.findRequiredViewAsType(source, R.id.valueBars, "field 'valueBars'", LinearLayout.class);
    target.moreValues = Utils.findRequiredViewAsType(source, R.id.moreValues, "field 'moreValues'", LinearLayout.class);
    target.textPurchase = Utils.findRequiredViewAsType(source, R.id.text_purchase, "field 'textPurchase'", TextView.class);
    target.purchaseSales = Utils.findRequiredViewAsType(source, R.id.purchaseSales, "field 'purchaseSales'", TextView.class);
    target.pieLayout = Utils.findRequiredViewAsType(source, R.id.pieLayout, "field 'pieLayout'", LinearLayout.class);
    target.purchaseTitle = Utils.findRequiredViewAsType(source, R.id.purchase_title, "field 'purchaseTitle'", TextView.class);
    // Looked up without a type check, so this field holds whatever View sits at that id.
    target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
    target.morePurchaseValues = Utils.findRequiredViewAsType(source, R.id.morePurchaseValues, "field 'morePurchaseValues'", LinearLayout.class);
    target.linechart = Utils.findRequiredViewAsType(source, R.id.graph, "field 'linechart'", LineChart.class);
    target.textSalesLineqty = Utils.findRequiredViewAsType(source, R.id.text_sales_lineqty, "field 'textSalesLineqty'", TextView.class);
    target.textSalesLinevalue = Utils.findRequiredViewAsType(source, R.id.text_sales_linevalue, "field 'textSalesLinevalue'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets this.target be cleared first while the fields stay reachable for
    // nulling.
    SalePurchaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the fragment's references to the old view hierarchy. The fields
    // then read as null until a new binding is made.
    target.textSalesKey1 = null;
    target.textSalesKey2 = null;
    target.textSalesKey3 = null;
    target.textSalesKey4 = null;
    target.textSalesKey5 = null;
    target.pieViewSales = null;
    target.shopSpinner = null;
    target.goBttn = null;
    target.pieLayoutSales = null;
    target.inputDate = null;
    target.inputLayoutDate = null;
    target.linearDate = null;
    target.textTitle = null;
    target.valueBars = null;
    target.moreValues = null;
    target.textPurchase = null;
    target.purchaseSales = null;
    target.pieLayout = null;
    target.purchaseTitle = null;
    target.separator = null;
    target.morePurchaseValues = null;
    target.linechart = null;
    target.textSalesLineqty = null;
    target.textSalesLinevalue = null;
  }
}
