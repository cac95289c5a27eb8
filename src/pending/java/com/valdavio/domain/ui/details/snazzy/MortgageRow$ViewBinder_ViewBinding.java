/*
 * Binds a MortgageRow.ViewBinder to views found under a source view. The constructor fills three
 * TextView fields on the target and routes clicks on the calculator view to onMortgageButtonClick
 * through a debouncing listener. unbind later nulls those fields, detaches the listener and drops
 * the target, so it can succeed only once per binding.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class MortgageRow$ViewBinder_ViewBinding<T extends MortgageRow.ViewBinder> implements Unbinder {
  protected T target;

  /**
   * Holds the clicked view so unbind can remove its listener; it stays set until unbind.
   */
  private View view2131887333;

  public MortgageRow$ViewBinder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mMonthlyRepayment = Utils.findRequiredViewAsType(source, R.id.calc_monthly_repayment, "field 'mMonthlyRepayment'", TextView.class);
    target.mCalculatorLabel = Utils.findRequiredViewAsType(source, R.id.calc_label, "field 'mCalculatorLabel'", TextView.class);
    target.mDepositTerms = Utils.findRequiredViewAsType(source, R.id.calc_deposit_terms, "field 'mDepositTerms'", TextView.class);
    view = Utils.findRequiredView(source, R.id.calculator, "method 'onMortgageButtonClick'");
    view2131887333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMortgageButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already nulled and fails here rather than touching stale
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMonthlyRepayment = null;
    target.mCalculatorLabel = null;
    target.mDepositTerms = null;

    view2131887333.setOnClickListener(null);
    view2131887333 = null;

    this.target = null;
  }
}
