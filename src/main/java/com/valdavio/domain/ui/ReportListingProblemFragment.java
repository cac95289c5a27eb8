/*
 * Shows a dialog where the user ticks listing problems from a fixed list and/or types comments,
 * then sends them as a feedback report for one listing. The listing id travels through the
 * fragment arguments from createNewInstance to onCreateDialog, and onCreate must inject first so
 * the API service and tracking manager are set. The list adapter, the comments watcher and the
 * send handler all share mSendReportButton and call isFormValid, keeping the button enabled only
 * while something is ticked or typed. Sending builds a text message from the checked rows and
 * comments, starts the request and closes the dialog without waiting for the result.
 */
package com.valdavio.domain.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import au.com.obtedex.analytics.actions.ListingDetailsActions;
import au.com.obtedex.common.api.error.ServiceException;
import au.com.obtedex.common.model.DomainAccountModel;
import au.com.obtedex.feature.home.DIComponents;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.FeatureStringUtils;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.text.FloatingHintEditText;
import com.valdavio.domain.pojo.PropertyDetails;
import com.valdavio.domain.pojo.adapter.Feedback;
import com.valdavio.domain.pojo.membership.DomainAccount;
import com.valdavio.domain.rest.AdapterApiService;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ReportListingProblemFragment extends DialogFragment {

    /**
     * Key under which the listing id is stored in the fragment arguments; onCreateDialog reads it
     * back with 0 as the default.
     */
    public static final String ARG_LISTING_ID = "arg_listing_id";

    PropertyDetails mPropertyDetails;
    @Inject
    AdapterApiService mAdapterApiService;
    /**
     * Fetched from the models component when the fragment object is constructed, so that component
     * must exist by then; onSendReport uses it to decide whether an email and author name are
     * attached.
     */
    DomainAccountModel domainAccountModel = DIComponents.INSTANCE.getModelsComponent().accountModel();

    private long mListingId;

    @BindView(R.id.report_listing_items)
    ListView              mReportListingItems;
    @BindView(R.id.report_listing_comments)
    FloatingHintEditText mComments;

    /**
     * Set only once the dialog is shown, in the show listener; the row click handler and the text
     * watcher both read it to refresh its enabled state.
     */
    private Button                  mSendReportButton;
    /**
     * Written by onSendReport before the message is built, because getFeedbackMessage reads it for
     * the "Sent by" line.
     */
    private String                  mEmailAddress;

    private CompositeDisposable subscriptions = new CompositeDisposable();

    @Inject
    DomainTrackingManager mTrackingManager;

    /**
     * The id goes into the arguments bundle rather than a field so it is still there when the
     * fragment is recreated.
     */
    public static ReportListingProblemFragment createNewInstance(long listingId) {
        DialogFragment fragment = new ReportListingProblemFragment();

        Bundle bundle = new Bundle();
        bundle.putLong(ARG_LISTING_ID, listingId);
        fragment.setArguments(bundle);
        return (ReportListingProblemFragment) fragment;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills mAdapterApiService and mTrackingManager; it has to happen here, before
        // onCreateDialog and the button handlers use them.
        DomainApplication.mainComponent.inject(this);
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MaterialAlertDialog);
        // A null listener is passed so a tap does not close the dialog by itself; the real handler
        // is attached in the show listener, where it can refuse an invalid form.
        builder.setPositiveButton(getString(R.string.report), null);
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismiss();
                mTrackingManager.event(ListingDetailsActions.REPORT_LISTING, "canceled");
            }
        });

        final View inflate = getActivity().getLayoutInflater().inflate(R.layout.report_listing_form, null);
        builder.setView(inflate);

        // Binding must precede setting the adapter and any use of mComments or mReportListingItems
        // below.
        ButterKnife.bind(this, inflate);

        mListingId = getArguments().getLong(ARG_LISTING_ID, 0L);

        mReportListingItems.setAdapter(new ReportListingAdapter(mPropertyDetails));

        AlertDialog alertDialog = builder.create();
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // AlertDialog hands out its buttons only after it is shown, which is why this
                // wiring sits in onShow rather than straight after create.
                mSendReportButton = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
                mSendReportButton.setEnabled(isFormValid());
                mSendReportButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onSendReport(view);
                    }
                });

                mComments.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Re-checked after every edit, so clearing the comment disables the button
                        // again unless a row is still ticked.
                        mSendReportButton.setEnabled(isFormValid());
                    }
                });
            }
        });
        return alertDialog;
    }

    public void onSendReport(View view) {
        if (!isFormValid()) {
            Toast.makeText(getActivity(), R.string.error_report_listing, Toast.LENGTH_SHORT).show();
            return;
        } else {
            // Reset on each send so a logged-out user's report carries no email or author from an
            // earlier send.
            mEmailAddress = null;
            String authorName = null;
            if(domainAccountModel.isLoggedIn()){
                DomainAccount account = domainAccountModel.getDomainAccount();
                mEmailAddress = account.getEmail();
                authorName = account.getFullName();
            }
            final Feedback feedback = new Feedback()//
                    .setMessage(getFeedbackMessage())//
                    .setTag("report-listing")//
                    .setEmail(mEmailAddress)//
                    .setAuthor(authorName);
            // The toast, tracking event and dismiss below run straight away, not on completion, so
            // the user is thanked even if the request later fails.
            mAdapterApiService.reportListing(feedback)
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Not tracked, so closing the dialog does not dispose the request.
                        }

                        @Override
                        public void onComplete() {
                            
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only a ServiceException that is not a network error is logged;
                            // network errors and any other throwable are dropped silently.
                            if (e instanceof ServiceException && !((ServiceException) e).isNetworkError()) {
                                Timber.e(e, "Failed to send feedback: " + feedback);
                            }
                        }
                    });

            Toast.makeText(getActivity(), R.string.thanks_for_trying, Toast.LENGTH_LONG).show();
            mTrackingManager.event(ListingDetailsActions.REPORT_LISTING, "sent");
            dismiss();
        }
    }

    /**
     * True when at least one row is ticked or the comment box has text. The checked array may keep
     * false entries for rows that were unticked, so each value is tested rather than the size: for
     * {0: false, 2: true} the loop returns true at index 1.
     */
    private boolean isFormValid() {
        SparseBooleanArray positions = mReportListingItems.getCheckedItemPositions();
        for (int i = 0; i < positions.size(); i++) {
            if (positions.valueAt(i)) {
                return true;
            }
        }
        return !TextUtils.isEmpty(mComments.getText().toString());
    }

    /**
     * Builds blocks separated by blank lines; for listing 42 with only PRICE ticked, comment
     * "wrong" and no email it yields Listing ID: 42, Report: the price label, Comments: wrong, the
     * OS and app versions, Device Model when known, and Sent by: Not provided.
     */
    String getFeedbackMessage() {
        StringBuilder sb = new StringBuilder();
        sb.append("Listing ID: ").append(mListingId).append("\n\n");
        sb.append("Report: ").append(getReportedErrors()).append("\n\n");
        sb.append("Comments: ").append(mComments.getText()).append("\n\n");
        sb.append("OS version: ").append(Build.VERSION.SDK_INT).append("\n\n");
        sb.append("App version: ").append("10.0.7");
        String model = Build.MODEL;
        if (model != null) {
            sb.append("\n\nDevice Model: ").append(model);
        }
        sb.append("\n\n");
        sb.append("Sent by: ").append(TextUtils.isEmpty(mEmailAddress) ? "Not provided" : mEmailAddress);
        
        return sb.toString();
    }

    /**
     * Turns each ticked position into its label text, relying on the adapter listing
     * ListingProblemItem values in ordinal order so a list position equals an enum ordinal; with
     * positions 0 and 3 ticked it returns the PRICE and DESCRIPTION labels joined by ", ", and an
     * empty string when nothing is ticked.
     */
    public String getReportedErrors() {
        List<String> reportedErrors = new ArrayList<>();
        SparseBooleanArray  positions = mReportListingItems.getCheckedItemPositions();
        for (int i = 0; i < positions.size(); i++) {
            if (positions.valueAt(i)) {
                int position = positions.keyAt(i);
                reportedErrors.add(getActivity().getString(ListingProblemItem.values()[position].getLabel()));
            }
        }
        return TextUtils.join(", ", reportedErrors);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        mTrackingManager.event(ListingDetailsActions.REPORT_LISTING, "canceled");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disposes any tracked subscriptions still running when the fragment pauses.
        subscriptions.clear();
    }

    /**
     * Problem kinds in the order the adapter shows them; each gives a label resource and, through
     * getValue, the listing's current value shown under the label, or null to hide that line.
     */
    enum ListingProblemItem {
        PRICE(R.string.report_listing_label_price) {
            @Override
            String getValue(PropertyDetails propertyDetails) {
                return propertyDetails == null ? null : propertyDetails.getPrice();
            }
        },
        ADDRESS(R.string.report_listing_label_address) {
            @Override
            String getValue(PropertyDetails propertyDetails) {
                return propertyDetails == null ? null : propertyDetails.getAddress();
            }
        }, BED_BATH_PARKING(R.string.report_listing_label_amenities) {
            @Override
            String getValue(PropertyDetails propertyDetails) {
                // The counts are cast to int before being formatted into one feature summary using
                // the application's resources.
                return propertyDetails == null ? null : FeatureStringUtils.getFeaturesString((int) propertyDetails.getBedroomCount(), (int) propertyDetails.getBathroomCount(), (int) propertyDetails.getCarspaceCount(), DomainApplication.context.getResources());
            }
        }, DESCRIPTION(R.string.report_listing_label_description) {
            @Override
            String getValue(PropertyDetails propertyDetails) {
                // No current value is offered for the description, so its subheader is always
                // hidden.
                return null;
            }
        }, PROPERTY_TYPE(R.string.report_listing_label_prop_type) {
            @Override
            String getValue(PropertyDetails propertyDetails) {
                return propertyDetails == null ? null : propertyDetails.getDwellingType();
            }
        };

        private final int labelId;

        ListingProblemItem(int label) {
            this.labelId = label;
        }

        public int getLabel() {
            return labelId;
        }

        abstract String getValue(PropertyDetails propertyDetails);
    }

    /**
     * One checkable row per ListingProblemItem; the ListView's checked-item state is the record of
     * what is ticked, and the rows only mirror it.
     */
    class ReportListingAdapter extends BaseAdapter {

        PropertyDetails mPropertyDetails;

        ReportListingAdapter(PropertyDetails propertyDetails) {
            mPropertyDetails = propertyDetails;
        }

        @Override
        public int getCount() {
            return ListingProblemItem.values().length;
        }

        @Override
        public ListingProblemItem getItem(int position) {
            return ListingProblemItem.values()[position];
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A recycled row already carries its ViewHolder in its tag, so only new rows are
            // inflated and bound.
            if (convertView != null) {
                viewHolder = (ViewHolder) convertView.getTag();
            } else {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.list_item_multiselect_multiline, parent, false);
                viewHolder = new ViewHolder(convertView);

                convertView.setTag(viewHolder);
            }

            viewHolder.mHeader.setText(getItem(position).getLabel());
            // Restored from the ListView state because a recycled row may still show the tick of
            // the item it displayed before.
            viewHolder.mCheckedTextView.setChecked(mReportListingItems.isItemChecked(position));
            String value = getItem(position).getValue(mPropertyDetails);
            if (TextUtils.isEmpty(value)) {
                viewHolder.mSubHeader.setVisibility(View.GONE);
            } else {

                viewHolder.mSubHeader.setText(value);
                viewHolder.mSubHeader.setVisibility(View.VISIBLE);
            }

            // Rows handle their own clicks: the list's checked state is toggled by hand, the
            // checkmark updated to match, and the send button re-validated. A fresh listener is
            // set on every bind so it captures this row's current position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean checked = mReportListingItems.isItemChecked(position);
                    mReportListingItems.setItemChecked(position, !checked);
                    ReportListingAdapter.ViewHolder viewHolder = (ReportListingAdapter.ViewHolder) view.getTag();
                    viewHolder.mCheckedTextView.setChecked(!checked);
                    mSendReportButton.setEnabled(isFormValid());
                }
            });
            return convertView;
        }

        /**
         * Holds the three row views, bound once per inflated row and kept in the row's tag.
         */
        class ViewHolder {
            @BindView(R.id.header)
            TextView        mHeader;
            @BindView(R.id.subheader)
            TextView        mSubHeader;
            @BindView(android.R.id.text1)
            CheckedTextView mCheckedTextView;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
