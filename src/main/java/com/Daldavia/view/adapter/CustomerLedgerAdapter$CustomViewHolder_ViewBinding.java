/*
 * Connects every view field of a ledger row holder to the matching child of the inflated row, and
 * releases them on unbind. The constructor resolves twenty-four required children by id, typing
 * each as a TextView, LinearLayout or CardView. unbind() nulls the same fields and forgets the
 * holder. A second call to unbind() throws.
 */
package com.Daldavia.view.adapter;

import android.support.annotation.CallSuper;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Daldavia.R;

public class CustomerLedgerAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private CustomerLedgerAdapter.CustomViewHolder target;

  public CustomerLedgerAdapter$CustomViewHolder_ViewBinding(
      CustomerLedgerAdapter.CustomViewHolder target, View source) {
    this.target = target;

    // Fields ending in 1 are the ones the adapter fills only on the first row: the account name,
    // the opening balance text and the balance.
    target.labelCategory1 = Utils.findRequiredViewAsType(source, R.id.labelCategory1, "field 'labelCategory1'", TextView.class);
    target.valCategory1 = Utils.findRequiredViewAsType(source, R.id.valCategory1, "field 'valCategory1'", TextView.class);
    target.cateLayout1 = Utils.findRequiredViewAsType(source, R.id.cateLayout1, "field 'cateLayout1'", LinearLayout.class);
    target.labelMember1 = Utils.findRequiredViewAsType(source, R.id.labelMember1, "field 'labelMember1'", TextView.class);
    target.valMemId1 = Utils.findRequiredViewAsType(source, R.id.valMemId1, "field 'valMemId1'", TextView.class);
    target.memLayout1 = Utils.findRequiredViewAsType(source, R.id.memLayout1, "field 'memLayout1'", LinearLayout.class);
    target.labelBalance1 = Utils.findRequiredViewAsType(source, R.id.labelBalance1, "field 'labelBalance1'", TextView.class);
    target.valBalance1 = Utils.findRequiredViewAsType(source, R.id.valBalance1, "field 'valBalance1'", TextView.class);
    target.balLayout1 = Utils.findRequiredViewAsType(source, R.id.balLayout1, "field 'balLayout1'", LinearLayout.class);
    // The unsuffixed fields form the per-entry block. The adapter writes the bill date, bill
    // number, narration and credit or debit amount into them.
    target.labelName = Utils.findRequiredViewAsType(source, R.id.labelName, "field 'labelName'", TextView.class);
    target.valName = Utils.findRequiredViewAsType(source, R.id.valName, "field 'valName'", TextView.class);
    target.nameLayout = Utils.findRequiredViewAsType(source, R.id.nameLayout, "field 'nameLayout'", LinearLayout.class);
    target.labelCategory = Utils.findRequiredViewAsType(source, R.id.labelCategory, "field 'labelCategory'", TextView.class);
    target.valCategory = Utils.findRequiredViewAsType(source, R.id.valCategory, "field 'valCategory'", TextView.class);
    target.cateLayout = Utils.findRequiredViewAsType(source, R.id.cateLayout, "field 'cateLayout'", LinearLayout.class);
    target.labelMember = Utils.findRequiredViewAsType(source, R.id.labelMember, "field 'labelMember'", TextView.class);
    target.valMemId = Utils.findRequiredViewAsType(source, R.id.valMemId, "field 'valMemId'", TextView.class);
    target.memLayout = Utils.findRequiredViewAsType(source, R.id.memLayout, "field 'memLayout'", LinearLayout.class);
    target.labelCreditOrDebit = Utils.findRequiredViewAsType(source, R.id.labelCreditOrDebit, "field 'labelCreditOrDebit'", TextView.class);
    target.valCreditOrDebit = Utils.findRequiredViewAsType(source, R.id.valCreditOrDebit, "field 'valCreditOrDebit'", TextView.class);
    target.balLayout = Utils.findRequiredViewAsType(source, R.id.balLayout, "field 'balLayout'", LinearLayout.class);
    // Two cards. The adapter shows cardView only on the first row and hides cardView1 when the
    // ledger has a single entry.
    target.cardView1 = Utils.findRequiredViewAsType(source, R.id.cardView1, "field 'cardView1'", CardView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    // The field name and the layout id differ here. The lookup uses the id, and the failure
    // message quotes the field name.
    target.balancedTV = Utils.findRequiredViewAsType(source, R.id.balanceTV, "field 'balancedTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerLedgerAdapter.CustomViewHolder target = this.target;
    // The first unbind() nulls target, so any later call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the references to the row's views even while the holder object
    // itself may still be referenced.
    target.labelCategory1 = null;
    target.valCategory1 = null;
    target.cateLayout1 = null;
    target.labelMember1 = null;
    target.valMemId1 = null;
    target.memLayout1 = null;
    target.labelBalance1 = null;
    target.valBalance1 = null;
    target.balLayout1 = null;
    target.labelName = null;
    target.valName = null;
    target.nameLayout = null;
    target.labelCategory = null;
    target.valCategory = null;
    target.cateLayout = null;
    target.labelMember = null;
    target.valMemId = null;
    target.memLayout = null;
    target.labelCreditOrDebit = null;
    target.valCreditOrDebit = null;
    target.balLayout = null;
    target.cardView1 = null;
    target.cardView = null;
    target.balancedTV = null;
  }
}
