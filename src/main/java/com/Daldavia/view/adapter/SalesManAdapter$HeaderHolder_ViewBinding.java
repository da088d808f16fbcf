/*
 * Fills the seven view fields of SalesManAdapter.HeaderHolder from the header row view by resource
 * id, and nulls them again on unbind so the holder stops referencing those views.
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

public class SalesManAdapter$HeaderHolder_ViewBinding implements Unbinder {
  /**
   * Holder this binding fills; unbind sets it to null, and that null is what marks the binding as
   * already cleared.
   */
  private SalesManAdapter.HeaderHolder target;

  @UiThread
  public SalesManAdapter$HeaderHolder_ViewBinding(SalesManAdapter.HeaderHolder target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call fails with an exception when the id is not in the inflated
    // header layout or the view is not the requested class; the quoted field name is put into that
    // error message.
    target.purchaseTitle = Utils.findRequiredViewAsType(source, R.id.purchase_title, "field 'purchaseTitle'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    // filter is the view SalesManAdapter writes the two-line label into; the four title views
    // below are only bound and cleared here.
    target.filter = Utils.findRequiredViewAsType(source, R.id.filter, "field 'filter'", TextView.class);
    target.NetSaleQtyTitle = Utils.findRequiredViewAsType(source, R.id.NetSaleQtyTitle, "field 'NetSaleQtyTitle'", TextView.class);
    target.NetSaleValueTitle = Utils.findRequiredViewAsType(source, R.id.NetSaleValueTitle, "field 'NetSaleValueTitle'", TextView.class);
    target.AvgBillpriceTitle = Utils.findRequiredViewAsType(source, R.id.AvgBillpriceTitle, "field 'AvgBillpriceTitle'", TextView.class);
    target.AvgPriceTitle = Utils.findRequiredViewAsType(source, R.id.AvgPriceTitle, "field 'AvgPriceTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesManAdapter.HeaderHolder target = this.target;
    // A second unbind is rejected here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled only after target was detached, so an exception above leaves them
    // untouched.
    target.purchaseTitle = null;
    target.titleLayout = null;
    target.filter = null;
    target.NetSaleQtyTitle = null;
    target.NetSaleValueTitle = null;
    target.AvgBillpriceTitle = null;
    target.AvgPriceTitle = null;
  }
}
