/*
 * A property-details row that holds the listing id and shows a label which, when tapped, opens
 * ReportListingProblemFragment for that listing. update copies the id out of PropertyDetails. The
 * nested ViewBinder inflates row_report_problem, styles the label once, and reads the id from its
 * row at click time. The Parcelable wrapper reads and writes the row's fields directly when saving
 * and restoring it.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.R;
import com.valdavio.domain.lite.pojo.adapter.PropertyDetails;
import com.valdavio.domain.lite.ui.BaseDetailsRow;
import com.valdavio.domain.lite.ui.BaseRowViewHolder;
import com.valdavio.domain.ui.ReportListingProblemFragment;

public class ReportProblemRow extends BaseDetailsRow<PropertyDetails, ReportProblemRow.ViewBinder> {
    /**
     * Package-private so the Parcelable wrapper can set it directly on restore; it stays 0 until
     * update runs.
     */
    long mListingId;

    @Override
    protected void update(PropertyDetails details) {
        mListingId = details.getId();
    }

    @Override
    public ViewBinder createViewHolder(Activity activity) {
        return new ViewBinder(activity);
    }

    public static class ViewBinder extends BaseRowViewHolder<ReportProblemRow> {

        @BindView(R.id.report_listing_label)
        TextView mReportListingLabel;

        public ViewBinder(Context context) {
            super(View.inflate(context, R.layout.row_report_problem, null));

            // The label is styled only here, once per holder; update below leaves it untouched, so
            // row changes never restyle it.
            DomainUtils.composeSpannableString(
                    mReportListingLabel,
                    context.getResources().getColor(R.color.green),
                    " ",
                    context.getString(R.string.report_listing_label),
                    context.getString(R.string.report_listing_text), null);
        }

        @Override
        protected void update(ReportProblemRow report) {
            //Nothing for now
        }

        @OnClick
        public void onReportProblemClick(View view) {
            // The id is read from the row when the tap happens, so it reflects the latest update
            // rather than the value at bind time.
            ReportListingProblemFragment fragment = ReportListingProblemFragment
                    .createNewInstance(mRow.mListingId);
            // The fragment is added with no container under the tag "report_listing".
            // commitAllowingStateLoss lets the commit go through even after the activity state is
            // saved, but the transaction may then be lost on restore.
            mDetailsFragment.getFragmentManager().beginTransaction()
                    .add(fragment, "report_listing")
                    .commitAllowingStateLoss();
        }
    }
}
