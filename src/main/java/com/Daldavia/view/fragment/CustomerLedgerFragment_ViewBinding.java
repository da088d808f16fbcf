/*
 * Links CustomerLedgerFragment's ledger list and not-available text to their views by id, and
 * clears both fields in unbind(). A missing id or a wrong view type makes binding fail and name
 * the field.
 */
package com.Daldavia.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Daldavia.R;

public class CustomerLedgerFragment_ViewBinding implements Unbinder {
  private CustomerLedgerFragment target;

  @UiThread
  public CustomerLedgerFragment_ViewBinding(CustomerLedgerFragment target, View source) {
    this.target = target;

    target.customerLedgerList = Utils.findRequiredViewAsType(source, R.id.customer_ledger_list, "field 'customerLedgerList'", RecyclerView.class);
    target.naTv = Utils.findRequiredViewAsType(source, R.id.na_tv, "field 'naTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind() throws, because target is cleared on the first call.
    CustomerLedgerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customerLedgerList = null;
    target.naTv = null;
  }
}
