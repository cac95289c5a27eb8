/*
 * The lifecycle order matters here. onCreate injects the API service and tracker and unpacks the
 * row from the arguments before onCreateDialog builds the list from that row. On Report, the
 * checked list positions are mapped back to their strings, and the message is built from those
 * strings plus the comment field.
 */
package com.valdavio.domain.lite.ui;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import au.com.obtedex.analytics.actions.ListingDetailsActions;

import butterknife.ButterKnife;

import com.valdavio.domain.R;
import com.valdavio.domain.base.BaseApplication;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.pojo.adapter.Feedback;
import com.valdavio.domain.lite.rest.LiteAdapterApiService;
import com.valdavio.domain.lite.text.FloatingHintEditText;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/**
 * The report-a-problem dialog of the details' report row: the user ticks what is wrong with the
 * listing (its price, address, features, description or property type, each shown with the
 * listing's value) or writes a comment, and Report sends it to the server as feedback tagged
 * "report-listing".
 */
public class ReportListingProblemFragment extends DialogFragment {

    /**
     * Key of the parcelled row in the fragment arguments: createNewInstance writes it and onCreate
     * reads it back.
     */
    private static final String ARG_ROW = "arg_report_problem_row";

    @Inject
    LiteAdapterApiService mLiteAdapterApiService;

    @Inject
    DomainTrackingManager mTrackingManager;

    FloatingHintEditText mComments;

    ListView mReportListingItems;

    private ReportProblemRow mRow;

    private Disposable mReport;

    /**
     * The row is wrapped with Parceler so it is restored from the arguments when the fragment is
     * recreated.
     */
    public static ReportListingProblemFragment createNewInstance(ReportProblemRow row) {
        ReportListingProblemFragment fragment = new ReportListingProblemFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_ROW, Parcels.wrap(row));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before anything uses the injected service or tracker, including the tracking
        // done by the Cancel button.
        BaseApplication.inject(this, getActivity());
        mRow = Parcels.unwrap(getArguments().getParcelable(ARG_ROW));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent because the AlertDialog supplies the container. bind then
        // fills the view fields from this form, so it must come before the adapter is set.
        View form = getActivity().getLayoutInflater().inflate(R.layout.report_listing_form, null);
        ButterKnife.bind(this, form);
        // Multiple-choice rows keep a checked state per position, and onSendReport reads that
        // state.
        mReportListingItems.setAdapter(new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_list_item_multiple_choice, getProblemItems()));
        return new AlertDialog.Builder(getActivity())
                .setView(form)
                .setPositiveButton(R.string.report, (dialog, which) -> onSendReport())
                .setNegativeButton(R.string.cancel, (dialog, which) ->
                        mTrackingManager.event(ListingDetailsActions.REPORT_LISTING, "canceled"))
                .create();
    }

    /** Each problem the user can tick, with the listing's value where it has one. */
    private List<String> getProblemItems() {
        // The order fixes the positions: price is 0, address 1, amenities 2, description 3 and
        // property type 4.
        List<String> items = new ArrayList<>();
        items.add(withValue(R.string.report_listing_label_price, mRow.mPrice));
        items.add(withValue(R.string.report_listing_label_address, mRow.mAddress));
        items.add(withValue(R.string.report_listing_label_amenities, mRow.mBedBathParking));
        items.add(getString(R.string.report_listing_label_description));
        items.add(withValue(R.string.report_listing_label_prop_type, mRow.mPropertyType));
        return items;
    }

    private String withValue(int label, String value) {
        // For example, a label L with value "3 bed" shows "L: 3 bed", while a null or empty value
        // shows only L.
        return TextUtils.isEmpty(value) ? getString(label) : getString(label) + ": " + value;
    }

    void onSendReport() {
        List<String> reported = new ArrayList<>();
        SparseBooleanArray checked = mReportListingItems.getCheckedItemPositions();
        // The sparse array can hold positions that were unchecked again with the value false, so
        // each value is tested, and keyAt gives the list position.
        for (int i = 0; i < checked.size(); i++) {
            if (checked.valueAt(i)) {
                reported.add((String) mReportListingItems.getItemAtPosition(checked.keyAt(i)));
            }
        }
        // At least one ticked item or a non-empty comment is required; otherwise a short toast
        // shows and nothing is sent.
        if (reported.isEmpty() && TextUtils.isEmpty(mComments.getText())) {
            Toast.makeText(getActivity(), R.string.error_report_listing, Toast.LENGTH_SHORT).show();
            return;
        }
        // With positions 0 and 3 ticked and no comment, the message reads "Listing ID: <id>", then
        // "Report: <price item>, <description item>", then "Comments: " with nothing after it,
        // then the SDK level. A blank line separates each part.
        Feedback feedback = new Feedback()
                .setMessage("Listing ID: " + mRow.mListingId + "\n\n"
                        + "Report: " + TextUtils.join(", ", reported) + "\n\n"
                        + "Comments: " + mComments.getText() + "\n\n"
                        + "OS version: " + Build.VERSION.SDK_INT)
                .setTag("report-listing");
        // The toast and the "sent" event follow at once, without waiting for the server. A failure
        // is only logged.
        mLiteAdapterApiService.reportListing(feedback)
                .subscribe(() -> { }, e -> Timber.e(e, "Failed to send feedback: " + feedback));
        Toast.makeText(getActivity(), R.string.thanks_for_trying, Toast.LENGTH_LONG).show();
        mTrackingManager.event(ListingDetailsActions.REPORT_LISTING, "sent");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mReport != null) {
            mReport.dispose();
        }
    }
}
