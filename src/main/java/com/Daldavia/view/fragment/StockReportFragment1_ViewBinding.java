/*
 * Links StockReportFragment1's relativeLayoutMain field to the view with that id in the inflated
 * layout, and sets the field back to null on unbind.
 */
package com.Daldavia.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Daldavia.R;

public class StockReportFragment1_ViewBinding implements Unbinder {
  private StockReportFragment1 target;

  public StockReportFragment1_ViewBinding(StockReportFragment1 target, View source) {
    this.target = target;

    // Fails with an error naming the field if the view is missing or is not a RelativeLayout.
    target.relativeLayoutMain = Utils.findRequiredViewAsType(source, R.id.relativeLayoutMain, "field 'relativeLayoutMain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StockReportFragment1 target = this.target;
    // Only one unbind is allowed; the target is cleared so that a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayoutMain = null;
  }
}
