/*
 * Binds the header row holder of the brand-wise table to its title, filter and four column-title
 * views, and clears them on unbind. Each lookup is required and typed. unbind() can run once,
 * after which the holder's fields are null.
 */
package com.Daldavia.view.adapter;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Daldavia.R;

public class DetailedHeaderAdapter$HeaderHolder_ViewBinding implements Unbinder {
  private DetailedHeaderAdapter.HeaderHolder target;

  public DetailedHeaderAdapter$HeaderHolder_ViewBinding(DetailedHeaderAdapter.HeaderHolder target,
      View source) {
    this.target = target;

    // Here field names and layout ids differ in form. Each lookup uses the id, and the quoted
    // field name only labels a failure.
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
    DetailedHeaderAdapter.HeaderHolder target = this.target;
    // A cleared binding has no target, so calling unbind() again throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
