/*
 * Binds the comments text field and the list of report items from the fragment's view into its
 * fields, and nulls them in unbind so the fragment no longer holds those views. Both lookups throw
 * if the id is missing or the view is not of the expected class.
 */
package com.valdavio.domain.ui;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdavio.domain.R;
import com.valdavio.domain.lite.text.FloatingHintEditText;

public class ReportListingProblemFragment_ViewBinding implements Unbinder {
  private ReportListingProblemFragment target;

  public ReportListingProblemFragment_ViewBinding(ReportListingProblemFragment target, View source) {
    this.target = target;

    target.mComments = Utils.findRequiredViewAsType(source, R.id.comments, "field 'mComments'", FloatingHintEditText.class);
    target.mReportListingItems = Utils.findRequiredViewAsType(source, R.id.report_listing_container, "field 'mReportListingItems'", ListView.class);
  }

  @Override
  public void unbind() {
    ReportListingProblemFragment target = this.target;
    // unbind sets target to null, so it can succeed only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mComments = null;
    target.mReportListingItems = null;
  }
}
