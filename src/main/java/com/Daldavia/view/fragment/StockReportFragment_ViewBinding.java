/*
 * Links StockReportFragment's table field to the TableLayout in the inflated view and sets it back
 * to null on unbind; unbinding twice throws.
 */
package com.Daldavia.view.fragment;

import android.view.View;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Daldavia.R;

public class StockReportFragment_ViewBinding implements Unbinder {
  private StockReportFragment target;

  public StockReportFragment_ViewBinding(StockReportFragment target, View source) {
    this.target = target;

    // Fails with an error naming the field if R.id.table is missing or is not a TableLayout.
    target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", TableLayout.class);
  }

  @Override
  public void unbind() {
    StockReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.table = null;
  }
}
