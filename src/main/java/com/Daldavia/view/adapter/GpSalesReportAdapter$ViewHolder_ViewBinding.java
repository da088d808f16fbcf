/*
 * Connects the views of one GpSalesReportAdapter card to its ViewHolder: the shop name, five
 * sale-figure TextViews, the main LinearLayout and the CardView. Each is found by id when the
 * holder is constructed. unbind nulls all eight fields and can run once per binding object. The
 * holder's two closing-stock views are looked up in the holder itself, not here.
 */
package com.Daldavia.view.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Daldavia.R;

public class GpSalesReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GpSalesReportAdapter.ViewHolder target;

  public GpSalesReportAdapter$ViewHolder_ViewBinding(GpSalesReportAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.shopeName = Utils.findRequiredViewAsType(source, R.id.shopeName, "field 'shopeName'", TextView.class);
    // This field is bound from the id netSaleQuantity1, not netSaleQuantity, so the item layout
    // must keep that exact id.
    target.netSaleQuantity = Utils.findRequiredViewAsType(source, R.id.netSaleQuantity1, "field 'netSaleQuantity'", TextView.class);
    target.netSaleValue = Utils.findRequiredViewAsType(source, R.id.netSaleValue, "field 'netSaleValue'", TextView.class);
    target.cashSale = Utils.findRequiredViewAsType(source, R.id.cashSale, "field 'cashSale'", TextView.class);
    target.ccSale = Utils.findRequiredViewAsType(source, R.id.ccSale, "field 'ccSale'", TextView.class);
    target.otherSale = Utils.findRequiredViewAsType(source, R.id.otherSale, "field 'otherSale'", TextView.class);
    target.mainLinear = Utils.findRequiredViewAsType(source, R.id.main_linear, "field 'mainLinear'", LinearLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    GpSalesReportAdapter.ViewHolder target = this.target;
    // A cleared target marks the binding as already released, so calling again throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopeName = null;
    target.netSaleQuantity = null;
    target.netSaleValue = null;
    target.cashSale = null;
    target.ccSale = null;
    target.otherSale = null;
    target.mainLinear = null;
    target.cardView = null;
  }
}
