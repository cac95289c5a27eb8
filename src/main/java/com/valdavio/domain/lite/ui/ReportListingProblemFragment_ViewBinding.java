/*
 * Finds the fragment's comment field and listing list in an inflated view and assigns them to the
 * fragment; unbind clears both references again.
 */
package com.valdavio.domain.lite.ui;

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

        // findRequiredViewAsType throws if source lacks the id or the view is not of the given
        // class, so the layout must contain both ids with these types.
        target.mComments = Utils.findRequiredViewAsType(source, R.id.comments, "field 'mComments'", FloatingHintEditText.class);
        target.mReportListingItems = Utils.findRequiredViewAsType(source, R.id.report_listing_container, "field 'mReportListingItems'", ListView.class);
    }

    @Override
    public void unbind() {
        ReportListingProblemFragment target = this.target;
        // Since this.target is nulled at the end of unbind, a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mComments = null;
        target.mReportListingItems = null;

        this.target = null;
    }
}
