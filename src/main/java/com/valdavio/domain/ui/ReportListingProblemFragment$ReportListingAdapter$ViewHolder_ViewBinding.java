/*
 * Looks up a list row's header, subheader and checkmark views inside the given row view and stores
 * them in the holder's fields, then clears those fields again when unbound.
 */
package com.valdavio.domain.ui;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class ReportListingProblemFragment$ReportListingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReportListingProblemFragment.ReportListingAdapter.ViewHolder target;

  /**
   * Each lookup fails with an exception naming the field if the view is missing or has a different
   * type.
   */
  public ReportListingProblemFragment$ReportListingAdapter$ViewHolder_ViewBinding(
      ReportListingProblemFragment.ReportListingAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'mHeader'", TextView.class);
    target.mSubHeader = Utils.findRequiredViewAsType(source, R.id.subheader, "field 'mSubHeader'", TextView.class);
    target.mCheckedTextView = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'mCheckedTextView'", CheckedTextView.class);
  }

  @Override
  public void unbind() {
    ReportListingProblemFragment.ReportListingAdapter.ViewHolder target = this.target;
    // Unbinding may happen only once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeader = null;
    target.mSubHeader = null;
    target.mCheckedTextView = null;
  }
}
