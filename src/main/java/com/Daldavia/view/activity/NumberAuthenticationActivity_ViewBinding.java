/*
 * Finds the activity's views by id under a root view and assigns them to its package-private
 * fields, and sets those fields back to null on unbind. ButterKnife.bind in the activity
 * constructs this class, which uses the window's decor view as the root.
 */
package com.Daldavia.view.activity;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Daldavia.R;

public class NumberAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; a null value here means the bindings were already
   * cleared.
   */
  private NumberAuthenticationActivity target;

  public NumberAuthenticationActivity_ViewBinding(NumberAuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NumberAuthenticationActivity_ViewBinding(NumberAuthenticationActivity target,
      View source) {
    this.target = target;

    // Optional lookups leave a field null when the layout lacks that id, which is why the activity
    // checks views for null inside its callbacks.
    target.inputPhone = Utils.findOptionalViewAsType(source, R.id.input_Phone, "field 'inputPhone'", EditText.class);
    target.inputLayoutPhoneNo = Utils.findOptionalViewAsType(source, R.id.input_layout_phone_no, "field 'inputLayoutPhoneNo'", TextInputLayout.class);
    target.textPhn = Utils.findOptionalViewAsType(source, R.id.text_phn, "field 'textPhn'", TextView.class);
    target.btnSubmit = Utils.findOptionalViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", ImageView.class);
    target.linearPhn = Utils.findOptionalViewAsType(source, R.id.linear_phn, "field 'linearPhn'", RelativeLayout.class);
    target.textOtp = Utils.findOptionalViewAsType(source, R.id.text_otp, "field 'textOtp'", TextView.class);
    target.textOtp2 = Utils.findOptionalViewAsType(source, R.id.text_otp2, "field 'textOtp2'", TextView.class);
    target.editOtp = Utils.findOptionalViewAsType(source, R.id.edit_otp, "field 'editOtp'", EditText.class);
    target.btnResend = Utils.findOptionalViewAsType(source, R.id.btn_resend, "field 'btnResend'", Button.class);
    target.linearOtp = Utils.findOptionalViewAsType(source, R.id.linear_otp, "field 'linearOtp'", LinearLayout.class);
    // A required lookup throws if the id is missing. This one uses text_otp2, so textWrong and
    // textOtp2 refer to the same view.
    target.textWrong = Utils.findRequiredViewAsType(source, R.id.text_otp2, "field 'textWrong'", TextView.class);
  }

  @Override
  public void unbind() {
    NumberAuthenticationActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the instance counts as unbound before the view fields are set to null.
    this.target = null;

    target.inputPhone = null;
    target.inputLayoutPhoneNo = null;
    target.textPhn = null;
    target.btnSubmit = null;
    target.linearPhn = null;
    target.textOtp = null;
    target.textOtp2 = null;
    target.editOtp = null;
    target.btnResend = null;
    target.linearOtp = null;
    target.textWrong = null;
  }
}
