/*
 * Provides a details card with post-enquiry options for a property. The row keeps a show flag
 * taken from the property's extra details, and includeInLayout uses that flag to leave the card
 * out. Its binder inflates the card layout, injects a TrackingManager, and logs a shown event
 * whenever it updates with the flag set. It also handles the call-broker, callback-request and
 * disclaimer buttons, each of which logs a PostEnquiryActions event before acting. mListingId and
 * mSearchMode are carried through parceling but are never assigned in this class.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import butterknife.OnClick;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.R;
import com.valdavio.domain.lite.pojo.adapter.PropertyDetails;
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;
import com.valdavio.domain.lite.ui.BaseDetailsRow;
import com.valdavio.domain.tracking.Action;
import com.valdavio.domain.tracking.PostEnquiryActions;
import com.valdavio.domain.tracking.TrackingManager;
import com.valdavio.domain.ui.postenquiry.PostEnquiryCallbackActivity;

import javax.inject.Inject;

public class PostEnquiryRow extends BaseDetailsRow<PropertyDetails, PostEnquiryRow.PostEnquiryRowBinder> {

    @Override
    public int getUserPreferenceKey() {
        return R.string.pref_post_enquiry_card_key;
    }

    /**
     * These fields are package-private so that the Parcelable wrapper in this package can read and
     * write them directly.
     */
    boolean mShouldShowRow;
    long mListingId;
    SearchMode mSearchMode;

    @Override
    protected void update(PropertyDetails data) {
        // The show flag comes only from the property's extra details, stored through
        // setInvalidate.
        mShouldShowRow = setInvalidate(mShouldShowRow, data.getExtraDetails().isShouldShowPostEnquiry());
    }

    @Override
    public boolean includeInLayout() {
        return mShouldShowRow;
    }

    @Override
    public PostEnquiryRowBinder createViewHolder(Activity context) {
        return new PostEnquiryRowBinder(context);
    }

    public static class PostEnquiryRowBinder extends HideableCardViewHolder<PostEnquiryRow> {

        /**
         * Passed to the phone helper together with the loan_broker_phone_number string resource.
         */
        public static final String LOAN_BROKER_PHONE_NUMBER = "1300555010";
        @Inject
        TrackingManager mTrackingManager;

        public PostEnquiryRowBinder(Context context) {
            super(View.inflate(context, R.layout.row_post_enquiry_form, null));
            // Injection runs in the constructor, so mTrackingManager is set before any update or
            // click handler uses it.
            DomainApplication.inject(this, context);
        }

        @Override
        protected void update(PostEnquiryRow data) {
            // The shown event is logged every time update runs with the flag set, not just once
            // per card.
            if (data.mShouldShowRow) {
                mTrackingManager.event(PostEnquiryActions.CARD_SHOWN);
            }
        }

        @OnClick(R.id.call_loan_broker)
        public void onCallLoanBroker(View view) {
            mTrackingManager.event(PostEnquiryActions.CALL_BROKER);
            // Uses the details fragment's context and passes the clicked view through to the
            // helper.
            DomainUtils.callPhoneIntentWithAlternatives(mDetailsFragment.getContext(),
                    R.string.loan_broker_phone_number, LOAN_BROKER_PHONE_NUMBER, view);

        }

        @OnClick(R.id.request_callback)
        public void onRequestCallBack() {
            mTrackingManager.event(PostEnquiryActions.REQUEST_CALLBACK);
            Intent callbackFormIntent = new Intent(mDetailsFragment.getContext(), PostEnquiryCallbackActivity.class);
            // Started from the fragment's activity, so the fragment must be attached when the
            // button is tapped.
            mDetailsFragment.getActivity().startActivity(callbackFormIntent);
        }

        @OnClick(R.id.discover_disclaimer)
        public void onDisclaimerClick() {
            mTrackingManager.event(PostEnquiryActions.CARD_SHOW_DISCLAIMER);
            // The dialog takes its context from the item view, not from the fragment.
            Context context = itemView.getContext();
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.MaterialAlertDialog);
            alertDialogBuilder.setTitle(context.getString(R.string.post_enquiry_disclaimer_label));
            alertDialogBuilder.setMessage(context.getString(R.string.post_enquiry_disclaimer_text));
            // A null listener means the OK button only dismisses the dialog.
            alertDialogBuilder.setPositiveButton(context.getString(R.string.ok), null);
            alertDialogBuilder.show();
        }

        @Override
        protected Action getShowOverflowTrackingAction() {
            return PostEnquiryActions.SHOW_MENU;
        }

        @Override
        protected Action getHideCardTrackingAction() {
            return PostEnquiryActions.CARD_HIDDEN_OVERFLOW;
        }

        @Override
        protected int getMenuResId() {
            // Supplies the overflow menu resource to the hideable card base class.
            return R.menu.post_enquiry_overflow_menu;
        }
    }
}
