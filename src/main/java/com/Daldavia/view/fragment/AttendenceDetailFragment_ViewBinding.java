/*
 * Links AttendenceDetailFragment's annotated view fields to views in its inflated layout, and
 * clears them again. The constructor runs when the fragment calls ButterKnife.bind with its root
 * view: it looks up each id and casts the view to the field's type. unbind() is called from the
 * fragment's onDestroyView and nulls the same fields.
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

public class AttendenceDetailFragment_ViewBinding implements Unbinder {
  private AttendenceDetailFragment target;

  @UiThread
  public AttendenceDetailFragment_ViewBinding(AttendenceDetailFragment target, View source) {
    this.target = target;

    target.shopListSpinner = Utils.findRequiredViewAsType(source, R.id.shop_list_spinner, "field 'shopListSpinner'", Spinner.class);
    target.inputDate = Utils.findRequiredViewAsType(source, R.id.input_date, "field 'inputDate'", EditText.class);
    target.inputLayoutDate = Utils.findRequiredViewAsType(source, R.id.input_layout_date, "field 'inputLayoutDate'", TextInputLayout.class);
    target.linearDate = Utils.findRequiredViewAsType(source, R.id.linear_date, "field 'linearDate'", LinearLayout.class);
    target.goBttn = Utils.findRequiredViewAsType(source, R.id.goBttn, "field 'goBttn'", Button.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.notAvlbl = Utils.findRequiredViewAsType(source, R.id.not_avlbl, "field 'notAvlbl'", TextView.class);
    target.attaindenceDetailRecyView = Utils.findRequiredViewAsType(source, R.id.attaindenceDetailRecyView, "field 'attaindenceDetailRecyView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendenceDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopListSpinner = null;
    target.inputDate = null;
    target.inputLayoutDate = null;
    target.linearDate = null;
    target.goBttn = null;
    target.textTitle = null;
    target.notAvlbl = null;
    target.attaindenceDetailRecyView = null;
  }
}
