/*
 * Connects the store row's five key labels and two PieView fields in a StoreListAdapter.ViewHolder
 * to views found by id in the row, then clears them on unbind; each binding can be unbound only
 * once.
 */
package com.Daldavia.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Daldavia.R;
import com.Daldavia.graphChart.PieView;

public class StoreListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoreListAdapter.ViewHolder target;

  @UiThread
  public StoreListAdapter$ViewHolder_ViewBinding(StoreListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup throws, citing the quoted field, if its id is absent from the row layout or the
    // view found is not of the requested class.
    target.textSalesKey1 = Utils.findRequiredViewAsType(source, R.id.text_sales_key1, "field 'textSalesKey1'", TextView.class);
    target.textSalesKey2 = Utils.findRequiredViewAsType(source, R.id.text_sales_key2, "field 'textSalesKey2'", TextView.class);
    target.textSalesKey3 = Utils.findRequiredViewAsType(source, R.id.text_sales_key3, "field 'textSalesKey3'", TextView.class);
    target.textSalesKey4 = Utils.findRequiredViewAsType(source, R.id.text_sales_key4, "field 'textSalesKey4'", TextView.class);
    target.textSalesKey5 = Utils.findRequiredViewAsType(source, R.id.text_sales_key5, "field 'textSalesKey5'", TextView.class);
    target.pieViewSales = Utils.findRequiredViewAsType(source, R.id.pie_view_sales, "field 'pieViewSales'", PieView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", PieView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target before the fields means a second unbind fails at the check above
    // rather than running again.
    this.target = null;

    target.textSalesKey1 = null;
    target.textSalesKey2 = null;
    target.textSalesKey3 = null;
    target.textSalesKey4 = null;
    target.textSalesKey5 = null;
    target.pieViewSales = null;
    target.textTitle = null;
  }
}
