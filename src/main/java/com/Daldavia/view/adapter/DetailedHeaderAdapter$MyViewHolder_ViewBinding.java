/*
 * Binds the data row holder of the brand-wise table to its name, quantity, value and two
 * average-price text views, plus the row container, and clears them on unbind. The holder declares
 * these fields without annotations. Its ButterKnife.bind call is what runs this constructor and
 * gives them their views.
 */
package com.Daldavia.view.adapter;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Daldavia.R;

public class DetailedHeaderAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DetailedHeaderAdapter.MyViewHolder target;

  public DetailedHeaderAdapter$MyViewHolder_ViewBinding(DetailedHeaderAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.textPurchaseValue = Utils.findRequiredViewAsType(source, R.id.text_purchase_value, "field 'textPurchaseValue'", TextView.class);
    target.netSaleQtyValue = Utils.findRequiredViewAsType(source, R.id.netSaleQty_Value, "field 'netSaleQtyValue'", TextView.class);
    target.netSaleValueValue = Utils.findRequiredViewAsType(source, R.id.netSaleValue_value, "field 'netSaleValueValue'", TextView.class);
    target.AvgBillpriceValue = Utils.findRequiredViewAsType(source, R.id.AvgBillprice_value, "field 'AvgBillpriceValue'", TextView.class);
    target.avgPriceValue = Utils.findRequiredViewAsType(source, R.id.avgPrice_value, "field 'avgPriceValue'", TextView.class);
    // The row container whose background the adapter alternates between two colors.
    target.morePurchasedata = Utils.findRequiredViewAsType(source, R.id.morePurchasedata, "field 'morePurchasedata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailedHeaderAdapter.MyViewHolder target = this.target;
    // A second unbind() throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textPurchaseValue = null;
    target.netSaleQtyValue = null;
    target.netSaleValueValue = null;
    target.AvgBillpriceValue = null;
    target.avgPriceValue = null;
    target.morePurchasedata = null;
  }
}
