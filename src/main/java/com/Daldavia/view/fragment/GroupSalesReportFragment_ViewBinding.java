/*
 * Attaches a GroupSalesReportFragment to its inflated layout. The constructor finds each required
 * view under the given root, stores it in the fragment's fields, and routes taps on the go button
 * to the fragment's onViewClicked. The binding keeps the fragment and the button view so that
 * unbind can later null every field and detach the listener. Construction comes first, and unbind
 * may run only once: a second call finds the target cleared and throws.
 */
package com.Daldavia.view.fragment;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Daldavia.R;

public class GroupSalesReportFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and its null value is how unbind detects a repeated call.
     */
    private GroupSalesReportFragment target;

    /**
     * Kept apart from the fragment's goBttn field so unbind can still remove the listener after
     * that field is nulled.
     */
    private View viewGoBttn;

    public GroupSalesReportFragment_ViewBinding(final GroupSalesReportFragment target, View source) {
        this.target = target;

        View view;
        // A lookup throws if the id is missing from the layout or the view has another type,
        // naming the field, so a broken layout fails here rather than as a later null.
        target.gpwiseRecyclerView = Utils.findRequiredViewAsType(source, R.id.gpwiseRecyclerView, "field 'gpwiseRecyclerView'", RecyclerView.class);
        target.gpwiseSalesDataLayout = Utils.findRequiredViewAsType(source, R.id.gpwiseSalesDataLayout, "field 'gpwiseSalesDataLayout'", LinearLayout.class);
        target.inputDate = Utils.findRequiredViewAsType(source, R.id.input_date, "field 'inputDate'", EditText.class);
        target.inputLayoutDate = Utils.findRequiredViewAsType(source, R.id.input_layout_date, "field 'inputLayoutDate'", TextInputLayout.class);
        target.linearDate = Utils.findRequiredViewAsType(source, R.id.linear_date, "field 'linearDate'", LinearLayout.class);
        // Found untyped first so one view can be both cast into the field and given the listener.
        view = Utils.findRequiredView(source, R.id.goBttn, "field 'goBttn' and method 'onViewClicked'");
        target.goBttn = Utils.castView(view, R.id.goBttn, "field 'goBttn'", Button.class);
        viewGoBttn = view;
        // The debouncing listener drops rapid repeat taps, so a burst of taps does not fire
        // onViewClicked many times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {

                target.onViewClicked();
            }
        });
        target.shopeName = Utils.findRequiredViewAsType(source, R.id.shopeName, "field 'shopeName'", TextView.class);
        // This field takes the view with id netSaleQuantity1, not netSaleQuantity.
        target.netSaleQuantity = Utils.findRequiredViewAsType(source, R.id.netSaleQuantity1, "field 'netSaleQuantity'", TextView.class);
        target.netSaleValue = Utils.findRequiredViewAsType(source, R.id.netSaleValue, "field 'netSaleValue'", TextView.class);
        target.cashSale = Utils.findRequiredViewAsType(source, R.id.cashSale, "field 'cashSale'", TextView.class);
        target.ccSale = Utils.findRequiredViewAsType(source, R.id.ccSale, "field 'ccSale'", TextView.class);
        target.otherSale = Utils.findRequiredViewAsType(source, R.id.otherSale, "field 'otherSale'", TextView.class);
        target.mainLinear = Utils.findRequiredViewAsType(source, R.id.main_linear, "field 'mainLinear'", LinearLayout.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    }

    @Override
    public void unbind() {
        GroupSalesReportFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gpwiseRecyclerView = null;
        target.gpwiseSalesDataLayout = null;
        target.inputDate = null;
        target.inputLayoutDate = null;
        target.linearDate = null;
        target.goBttn = null;
        target.shopeName = null;
        target.netSaleQuantity = null;
        target.netSaleValue = null;
        target.cashSale = null;
        target.ccSale = null;
        target.otherSale = null;
        target.mainLinear = null;
        target.cardView = null;

        // Removing the listener drops the anonymous class's hold on the fragment through the
        // button.
        viewGoBttn.setOnClickListener(null);
        viewGoBttn = null;
    }
}
