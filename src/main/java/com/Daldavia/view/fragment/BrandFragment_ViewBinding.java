/*
 * Binds BrandFragment's view fields to views found by id under a given layout view, and releases
 * them in unbind(). The constructor fills eight fields: the shop spinner, date field and its
 * layout, date row, Go button, a detail layout with its list, and a not-available text. unbind()
 * sets the same eight fields to null.
 */
package com.Daldavia.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class BrandFragment_ViewBinding implements Unbinder {
  private BrandFragment target;

  @UiThread
  public BrandFragment_ViewBinding(BrandFragment target, View source) {
    this.target = target;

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
  @CallSuper
  public void unbind() {
    BrandFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
