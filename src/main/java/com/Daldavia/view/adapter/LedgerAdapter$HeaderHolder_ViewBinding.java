/*
 * Fills the five view fields of LedgerAdapter.HeaderHolder with children of the row view, looked
 * up by resource id, and clears them again when unbind is called.
 */
package com.Daldavia.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Daldavia.R;

public class LedgerAdapter$HeaderHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private LedgerAdapter.HeaderHolder target;

  @UiThread
  public LedgerAdapter$HeaderHolder_ViewBinding(LedgerAdapter.HeaderHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is absent from the inflated
    // layout or the view has a different type; the quoted field name is used in that error
    // message.
    target.purchaseTitle = Utils.findRequiredViewAsType(source, R.id.purchase_title, "field 'purchaseTitle'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.narrationTv = Utils.findRequiredViewAsType(source, R.id.narration_tv, "field 'narrationTv'", TextView.class);
    target.drTv = Utils.findRequiredViewAsType(source, R.id.dr_tv, "field 'drTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LedgerAdapter.HeaderHolder target = this.target;
    // A second unbind fails here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the holder no longer keeps references to the row's views.
    target.purchaseTitle = null;
    target.titleLayout = null;
    target.dateTv = null;
    target.narrationTv = null;
    target.drTv = null;
  }
}
