/*
 * Wires the header row's views into a SalesmanListAdapter.HeaderHolder by finding each one by id
 * in the row view, and clears them again later. The constructor fills all seven fields at once,
 * and unbind releases them; a binding can be unbound only once.
 */
package com.Daldavia.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Daldavia.R;

public class SalesmanListAdapter$HeaderHolder_ViewBinding implements Unbinder {
  private SalesmanListAdapter.HeaderHolder target;

  @UiThread
  public SalesmanListAdapter$HeaderHolder_ViewBinding(SalesmanListAdapter.HeaderHolder target,
      View source) {
    this.target = target;

    // Each lookup throws at once, naming the quoted field, if the id is absent from the layout or
    // the view is not of the given class, so the header layout must hold all seven views.
    target.purchaseTitle = Utils.findRequiredViewAsType(source, R.id.purchase_title, "field 'purchaseTitle'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.filter = Utils.findRequiredViewAsType(source, R.id.filter, "field 'filter'", TextView.class);
    target.NetSaleQtyTitle = Utils.findRequiredViewAsType(source, R.id.NetSaleQtyTitle, "field 'NetSaleQtyTitle'", TextView.class);
    target.NetSaleValueTitle = Utils.findRequiredViewAsType(source, R.id.NetSaleValueTitle, "field 'NetSaleValueTitle'", TextView.class);
    target.AvgBillpriceTitle = Utils.findRequiredViewAsType(source, R.id.AvgBillpriceTitle, "field 'AvgBillpriceTitle'", TextView.class);
    target.AvgPriceTitle = Utils.findRequiredViewAsType(source, R.id.AvgPriceTitle, "field 'AvgPriceTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesmanListAdapter.HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping this.target before the fields are cleared makes a second unbind call fail at the
    // check above instead of running again.
    this.target = null;

    target.purchaseTitle = null;
    target.titleLayout = null;
    target.filter = null;
    target.NetSaleQtyTitle = null;
    target.NetSaleValueTitle = null;
    target.AvgBillpriceTitle = null;
    target.AvgPriceTitle = null;
  }
}
