/*
 * Fills the view fields that SalesManFragment marks with BindView, looking each one up by its id
 * in the inflated layout, and sets them back to null on unbind; the fragment reaches this class
 * through ButterKnife.bind in onCreateView.
 */
package com.Daldavia.view.fragment;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Daldavia.R;

public class SalesManFragment_ViewBinding implements Unbinder {
  private SalesManFragment target;

  public SalesManFragment_ViewBinding(SalesManFragment target, View source) {
    this.target = target;

    // Each lookup fails when the layout lacks the id or the view has another type, with the field
    // name in the message.
    target.shopListSpinner = Utils.findRequiredViewAsType(source, R.id.shop_list_spinner, "field 'shopListSpinner'", Spinner.class);
    target.inputDate = Utils.findRequiredViewAsType(source, R.id.input_date, "field 'inputDate'", EditText.class);
    target.inputLayoutDate = Utils.findRequiredViewAsType(source, R.id.input_layout_date, "field 'inputLayoutDate'", TextInputLayout.class);
    target.linearDate = Utils.findRequiredViewAsType(source, R.id.linear_date, "field 'linearDate'", LinearLayout.class);
    target.goBttn = Utils.findRequiredViewAsType(source, R.id.goBttn, "field 'goBttn'", Button.class);
    target.detailLay = Utils.findRequiredViewAsType(source, R.id.detail_lay, "field 'detailLay'", LinearLayout.class);
    target.detailList = Utils.findRequiredViewAsType(source, R.id.detail_list, "field 'detailList'", RecyclerView.class);
    target.notAvlbl = Utils.findRequiredViewAsType(source, R.id.not_avlbl, "field 'notAvlbl'", TextView.class);
  }

  @Override
  public void unbind() {
    SalesManFragment target = this.target;
    // A second unbind throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the detached views be garbage collected while the fragment
    // object lives on.
    target.shopListSpinner = null;
    target.inputDate = null;
    target.inputLayoutDate = null;
    target.linearDate = null;
    target.goBttn = null;
    target.detailLay = null;
    target.detailList = null;
    target.notAvlbl = null;
  }
}
