/*
 * Binds the item_wrapper view inside a MortgageRow.ViewBinder's layout to its mItemWrapper field.
 * unbind clears the field again.
 */
package com.valdavio.domain.homeloans;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class MortgageRow$ViewBinder_ViewBinding implements Unbinder {
  private MortgageRow.ViewBinder target;

  public MortgageRow$ViewBinder_ViewBinding(MortgageRow.ViewBinder target, View source) {
    this.target = target;

    // Fails at bind time if item_wrapper is missing from source or is not a LinearLayout.
    target.mItemWrapper = Utils.findRequiredViewAsType(source, R.id.item_wrapper, "field 'mItemWrapper'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MortgageRow.ViewBinder target = this.target;
    // unbind may run only once, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemWrapper = null;
  }
}
