/*
 * Looks up the ViewBinder's report label in the inflated row, stores it on the target and sends
 * debounced clicks on it to onReportProblemClick; unbind clears both the field and the listener.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class ReportProblemRow$ViewBinder_ViewBinding<T extends ReportProblemRow.ViewBinder> implements Unbinder {
  protected T target;

  /**
   * Keeps the clicked view so unbind can remove the listener even after the target field has been
   * nulled.
   */
  private View view2131887357;

  public ReportProblemRow$ViewBinder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.report_listing_label, "field 'mReportListingLabel' and method 'onReportProblemClick'");
    target.mReportListingLabel = Utils.castView(view, R.id.report_listing_label, "field 'mReportListingLabel'", TextView.class);
    view2131887357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportProblemClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mReportListingLabel = null;

    view2131887357.setOnClickListener(null);
    view2131887357 = null;

    this.target = null;
  }
}
