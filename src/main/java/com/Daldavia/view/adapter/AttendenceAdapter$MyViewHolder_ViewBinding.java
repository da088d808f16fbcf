/*
 * Wires each view field of an attendance row holder to its child view in the inflated row, and
 * later clears those references. The constructor looks up five required children by id and casts
 * each one to its type. unbind() then nulls the same fields and drops the holder, and it can run
 * only once per binding.
 */
package com.Daldavia.view.adapter;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Daldavia.R;

public class AttendenceAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AttendenceAdapter.MyViewHolder target;

  public AttendenceAdapter$MyViewHolder_ViewBinding(AttendenceAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A lookup fails when the id is missing from the row or the view has another type. The quoted
    // field name only labels that failure.
    target.empCodedetail = Utils.findRequiredViewAsType(source, R.id.empCodedetail, "field 'empCodedetail'", TextView.class);
    target.empnameDetail = Utils.findRequiredViewAsType(source, R.id.empnameDetail, "field 'empnameDetail'", TextView.class);
    target.empDepartmentDetail = Utils.findRequiredViewAsType(source, R.id.empDepartmentDetail, "field 'empDepartmentDetail'", TextView.class);
    target.attendenceData = Utils.findRequiredViewAsType(source, R.id.attendenceData, "field 'attendenceData'", LinearLayout.class);
    target.attendence_header = Utils.findRequiredViewAsType(source, R.id.attendence_header, "field 'attendence_header'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendenceAdapter.MyViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind() finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empCodedetail = null;
    target.empnameDetail = null;
    target.empDepartmentDetail = null;
    target.attendenceData = null;
    target.attendence_header = null;
  }
}
