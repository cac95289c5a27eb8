/*
 * Binds item_wrapper inside a MortgageRowCard to its mItemWrapper field. unbind clears the field
 * and may run only once.
 */
package com.valdavio.domain.homeloans;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class MortgageRowCard_ViewBinding implements Unbinder {
  private MortgageRowCard target;

  @UiThread
  public MortgageRowCard_ViewBinding(MortgageRowCard target) {
    // The card itself serves as the view to search, which works because init inflates row_mortgage
    // into the card.
    this(target, target);
  }

  @UiThread
  public MortgageRowCard_ViewBinding(MortgageRowCard target, View source) {
    this.target = target;

    // Throws at bind time if item_wrapper is missing or is not a LinearLayout.
    target.mItemWrapper = Utils.findRequiredViewAsType(source, R.id.item_wrapper, "field 'mItemWrapper'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MortgageRowCard target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemWrapper = null;
  }
}
