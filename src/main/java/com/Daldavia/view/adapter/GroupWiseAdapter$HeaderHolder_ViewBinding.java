/*
 * Connects the header-row views of GroupWiseAdapter.HeaderHolder to its fields: the title, the
 * title layout and four column headings. Each is found by id in the given root when the holder is
 * built, and unbind sets them back to null. Only one successful unbind is allowed per binding
 * object.
 */
package com.Daldavia.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Daldavia.R;

public class GroupWiseAdapter$HeaderHolder_ViewBinding implements Unbinder {
  /**
   * This holds the bound holder until unbind and is null afterwards, which marks the binding as
   * spent.
   */
  private GroupWiseAdapter.HeaderHolder target;

  public GroupWiseAdapter$HeaderHolder_ViewBinding(GroupWiseAdapter.HeaderHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw an IllegalStateException
    // naming the quoted field.
    target.purchaseTitle = Utils.findRequiredViewAsType(source, R.id.purchase_title, "field 'purchaseTitle'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.NetSaleQtyTitle = Utils.findRequiredViewAsType(source, R.id.NetSaleQtyTitle, "field 'NetSaleQtyTitle'", TextView.class);
    target.NetSaleValueTitle = Utils.findRequiredViewAsType(source, R.id.NetSaleValueTitle, "field 'NetSaleValueTitle'", TextView.class);
    target.AvgBillpriceTitle = Utils.findRequiredViewAsType(source, R.id.AvgBillpriceTitle, "field 'AvgBillpriceTitle'", TextView.class);
    target.AvgPriceTitle = Utils.findRequiredViewAsType(source, R.id.AvgPriceTitle, "field 'AvgPriceTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupWiseAdapter.HeaderHolder target = this.target;
    // A repeated unbind reaches this check with null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.purchaseTitle = null;
    target.titleLayout = null;
    target.NetSaleQtyTitle = null;
    target.NetSaleValueTitle = null;
    target.AvgBillpriceTitle = null;
    target.AvgPriceTitle = null;
  }
}
