/*
 * Binds the six views of a salesman detail row to a SalesmanListAdapter.MyViewHolder by id and
 * nulls them again on unbind, in the same way as the header binding; a binding can be cleared only
 * once.
 */
package com.Daldavia.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Daldavia.R;

public class SalesmanListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SalesmanListAdapter.MyViewHolder target;

  @UiThread
  public SalesmanListAdapter$MyViewHolder_ViewBinding(SalesmanListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw with the quoted field name
    // in its message, so the row layout must contain every one of these views, including the
    // LinearLayout used for the row background.
    target.textPurchaseValue = Utils.findRequiredViewAsType(source, R.id.text_purchase_value, "field 'textPurchaseValue'", TextView.class);
    target.netSaleQtyValue = Utils.findRequiredViewAsType(source, R.id.netSaleQty_Value, "field 'netSaleQtyValue'", TextView.class);
    target.netSaleValueValue = Utils.findRequiredViewAsType(source, R.id.netSaleValue_value, "field 'netSaleValueValue'", TextView.class);
    target.AvgBillpriceValue = Utils.findRequiredViewAsType(source, R.id.AvgBillprice_value, "field 'AvgBillpriceValue'", TextView.class);
    target.avgPriceValue = Utils.findRequiredViewAsType(source, R.id.avgPrice_value, "field 'avgPriceValue'", TextView.class);
    target.morePurchasedata = Utils.findRequiredViewAsType(source, R.id.morePurchasedata, "field 'morePurchasedata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesmanListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference before clearing the fields is what makes a repeat call throw.
    this.target = null;

    target.textPurchaseValue = null;
    target.netSaleQtyValue = null;
    target.netSaleValueValue = null;
    target.AvgBillpriceValue = null;
    target.avgPriceValue = null;
    target.morePurchasedata = null;
  }
}
