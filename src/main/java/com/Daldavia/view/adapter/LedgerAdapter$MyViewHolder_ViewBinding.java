/*
 * Fills the five view fields of LedgerAdapter.MyViewHolder from the row view by resource id, and
 * clears them on unbind so the holder drops its view references.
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

public class LedgerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private LedgerAdapter.MyViewHolder target;

  @UiThread
  public LedgerAdapter$MyViewHolder_ViewBinding(LedgerAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception when the id is missing or the view is not of the
    // requested class; the quoted field name appears in the error.
    target.textPurchaseValue = Utils.findRequiredViewAsType(source, R.id.text_purchase_value, "field 'textPurchaseValue'", TextView.class);
    target.customerLayout = Utils.findRequiredViewAsType(source, R.id.customer_layout, "field 'customerLayout'", LinearLayout.class);
    // moreData is taken from the morePurchasedata id; LedgerAdapter attaches its row click
    // listener to this view.
    target.moreData = Utils.findRequiredViewAsType(source, R.id.morePurchasedata, "field 'moreData'", LinearLayout.class);
    target.netSaleQtyValue = Utils.findRequiredViewAsType(source, R.id.netSaleQty_Value, "field 'netSaleQtyValue'", TextView.class);
    target.netSaleValueValue = Utils.findRequiredViewAsType(source, R.id.netSaleValue_value, "field 'netSaleValueValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LedgerAdapter.MyViewHolder target = this.target;
    // Calling unbind twice fails here, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textPurchaseValue = null;
    target.customerLayout = null;
    target.moreData = null;
    target.netSaleQtyValue = null;
    target.netSaleValueValue = null;
  }
}
