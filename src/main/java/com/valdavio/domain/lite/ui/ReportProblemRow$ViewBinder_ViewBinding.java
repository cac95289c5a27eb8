/*
 * Binds the row holder's label and sends clicks on it to onReportProblemClick. unbind removes the
 * listener and clears both references.
 */
package com.valdavio.domain.lite.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class ReportProblemRow$ViewBinder_ViewBinding implements Unbinder {
    private ReportProblemRow.ViewBinder target;

    private View view7f0a05cd;

    public ReportProblemRow$ViewBinder_ViewBinding(final ReportProblemRow.ViewBinder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.report_listing_label, "field 'mReportListingLabel' and method 'onReportProblemClick'");
        target.mReportListingLabel = Utils.castView(view, R.id.report_listing_label, "field 'mReportListingLabel'", TextView.class);
        view7f0a05cd = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a burst of taps runs the handler
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onReportProblemClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ReportProblemRow.ViewBinder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mReportListingLabel = null;

        // The listener is removed through the stored view, because the target's field was already
        // cleared. Otherwise the anonymous listener would keep the holder reachable from the view.
        view7f0a05cd.setOnClickListener(null);
        view7f0a05cd = null;

        this.target = null;
    }
}
