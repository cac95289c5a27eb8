/*
 * Binds a MortgageRowLite.ViewBinder to its views: the constructor fills the two TextView fields
 * and wires the calculator click to onMortgageButtonClick, and unbind clears both fields and the
 * listener.
 */
package com.valdavio.domain.lite.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class MortgageRowLite$ViewBinder_ViewBinding implements Unbinder {
  private MortgageRowLite.ViewBinder target;

  private View view7f0a00f5;

  public MortgageRowLite$ViewBinder_ViewBinding(final MortgageRowLite.ViewBinder target, View source) {
    this.target = target;

    View view;
    // Each lookup is required; a missing id or a view that is not a TextView raises an error
    // quoting the description.
    target.mMonthlyRepayment = Utils.findRequiredViewAsType(source, R.id.calc_monthly_repayment, "field 'mMonthlyRepayment'", TextView.class);
    target.mDepositTerms = Utils.findRequiredViewAsType(source, R.id.calc_deposit_terms, "field 'mDepositTerms'", TextView.class);
    // The calculator view only receives a listener and is kept here for unbind; no field of the
    // target holds it.
    view = Utils.findRequiredView(source, R.id.calculator, "method 'onMortgageButtonClick'");
    view7f0a00f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMortgageButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MortgageRowLite.ViewBinder target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMonthlyRepayment = null;
    target.mDepositTerms = null;

    // Detaching the listener drops its reference to the target.
    view7f0a00f5.setOnClickListener(null);
    view7f0a00f5 = null;
  }
}
