/*
 * Connects SearchStockReportFragment's fields to the views in its inflated layout and sends clicks
 * on seven of them to onViewClicked. The constructor looks up each view by id under the source
 * view and casts it to the field's type. For each clickable view it keeps a reference, so unbind
 * can later detach the listener. unbind clears the fragment's fields and those listeners, and
 * works once per binding.
 */
package com.Daldavia.view.fragment;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Daldavia.R;

public class SearchStockReportFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses the null to detect a second call.
   */
  private SearchStockReportFragment target;

  /**
   * These references exist only so unbind can remove the click listeners.
   */
  private View brandETView;
  private View groupETView;
  private View subGroupETView;
  private View shopETView;
  private View startDateETView;
  private View endDateETView;
  private View submitBtnView;

  /**
   * source is the root of the inflated layout. A missing id or a view of the wrong type throws at
   * once, and the description string names the field and method in the message.
   */
  public SearchStockReportFragment_ViewBinding(final SearchStockReportFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.brandET, "field 'brandET' and method 'onViewClicked'");
    target.brandET = Utils.castView(view, R.id.brandET, "field 'brandET'", EditText.class);
    brandETView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap opens one dialog or sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Layouts are bound as plain fields, with no listener.
    target.brandLayout = Utils.findRequiredViewAsType(source, R.id.brandLayout, "field 'brandLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.groupET, "field 'groupET' and method 'onViewClicked'");
    target.groupET = Utils.castView(view, R.id.groupET, "field 'groupET'", EditText.class);
    groupETView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.groupLayout = Utils.findRequiredViewAsType(source, R.id.groupLayout, "field 'groupLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.subGroupET, "field 'subGroupET' and method 'onViewClicked'");
    target.subGroupET = Utils.castView(view, R.id.subGroupET, "field 'subGroupET'", EditText.class);
    subGroupETView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.subGroupLayout = Utils.findRequiredViewAsType(source, R.id.subGroupLayout, "field 'subGroupLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.shopET, "field 'shopET' and method 'onViewClicked'");
    target.shopET = Utils.castView(view, R.id.shopET, "field 'shopET'", EditText.class);
    shopETView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.shopLayout = Utils.findRequiredViewAsType(source, R.id.shopLayout, "field 'shopLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.startDateET, "field 'startDateET' and method 'onViewClicked'");
    target.startDateET = Utils.castView(view, R.id.startDateET, "field 'startDateET'", EditText.class);
    startDateETView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.startDateLayout = Utils.findRequiredViewAsType(source, R.id.startDateLayout, "field 'startDateLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.endDateET, "field 'endDateET' and method 'onViewClicked'");
    target.endDateET = Utils.castView(view, R.id.endDateET, "field 'endDateET'", EditText.class);
    endDateETView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.endDateLayout = Utils.findRequiredViewAsType(source, R.id.endDateLayout, "field 'endDateLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SearchStockReportFragment target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which is why its list callbacks check
    // getView() before touching them.
    target.brandET = null;
    target.brandLayout = null;
    target.groupET = null;
    target.groupLayout = null;
    target.subGroupET = null;
    target.subGroupLayout = null;
    target.shopET = null;
    target.shopLayout = null;
    target.startDateET = null;
    target.startDateLayout = null;
    target.endDateET = null;
    target.endDateLayout = null;
    target.submitBtn = null;

    // Removing the listeners stops the views from calling back into the fragment after unbinding.
    brandETView.setOnClickListener(null);
    brandETView = null;
    groupETView.setOnClickListener(null);
    groupETView = null;
    subGroupETView.setOnClickListener(null);
    subGroupETView = null;
    shopETView.setOnClickListener(null);
    shopETView = null;
    startDateETView.setOnClickListener(null);
    startDateETView = null;
    endDateETView.setOnClickListener(null);
    endDateETView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
