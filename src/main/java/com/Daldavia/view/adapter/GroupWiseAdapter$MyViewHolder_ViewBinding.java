/*
 * Connects the data-row views of GroupWiseAdapter.MyViewHolder to its fields: four value TextViews
 * and the row's LinearLayout. Each is found by id when the holder is constructed, and unbind
 * clears them again. A binding object can be unbound once.
 */
package com.Daldavia.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Daldavia.R;

public class GroupWiseAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GroupWiseAdapter.MyViewHolder target;

  public GroupWiseAdapter$MyViewHolder_ViewBinding(GroupWiseAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The ids use underscores and other casing than the field names, so renaming one side requires
    // renaming the other. An absent id throws an IllegalStateException.
    target.netSaleQtyValue = Utils.findRequiredViewAsType(source, R.id.netSaleQty_Value, "field 'netSaleQtyValue'", TextView.class);
    target.netSaleValueValue = Utils.findRequiredViewAsType(source, R.id.netSaleValue_value, "field 'netSaleValueValue'", TextView.class);
    target.AvgBillpriceValue = Utils.findRequiredViewAsType(source, R.id.AvgBillprice_value, "field 'AvgBillpriceValue'", TextView.class);
    target.avgPriceValue = Utils.findRequiredViewAsType(source, R.id.avgPrice_value, "field 'avgPriceValue'", TextView.class);
    target.morePurchasedata = Utils.findRequiredViewAsType(source, R.id.morePurchasedata, "field 'morePurchasedata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GroupWiseAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later call fail at the check above.
    this.target = null;

    target.netSaleQtyValue = null;
    target.netSaleValueValue = null;
    target.AvgBillpriceValue = null;
    target.avgPriceValue = null;
    target.morePurchasedata = null;
  }
}
