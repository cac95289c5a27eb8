/*
 * A contacts row for the property details screen that extends the base contacts row. It keeps a
 * sparse copy of the property details and supplies a ViewBinder whose per-contact holders add an
 * SMS button and agent-profile navigation. Because of the Parceler annotation, its fields are
 * written and read by AgencyContactsRow$$Parcelable.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.DomainReactActivity;
import com.valdavio.domain.R;
import com.valdavio.domain.lite.model.ContactRow;
import com.valdavio.domain.lite.pojo.adapter.PropertyDetails;
import com.valdavio.domain.pojo.ParcelableSparsePropertyDetails;
import com.valdavio.domain.tracking.EnquiryFormActions;
import com.valdavio.domain.ui.InboxHelper;

import org.parceler.Parcel;

import javax.inject.Inject;

/**
 * Contacts row for snazzy property details UI
 */
@Parcel
public class AgencyContactsRow extends com.valdavio.domain.lite.ui.AgencyContactsRow {

    /**
     * Package-private so the parcel code can set it directly. It is filled only by update, so it
     * stays null until update has run.
     */
    ParcelableSparsePropertyDetails mPropertyDetails;

    /**
     * The no-argument constructor is what the parcel read path uses to create an empty row before
     * filling its fields.
     */
    public AgencyContactsRow() {
    }

    @Override
    protected void update(PropertyDetails d) {
        super.update(d);
        // The cast assumes d is the com.valdavio.domain.pojo.PropertyDetails subclass; any other
        // PropertyDetails throws ClassCastException. Only the sparse copy is kept, and that copy
        // is what gets parcelled.
        mPropertyDetails = ((com.valdavio.domain.pojo.PropertyDetails) d).asSparsePropertyDetails();
    }

    @Override
    public ViewBinder createViewHolder(Activity context) {
        // Returns this class's ViewBinder so that the snazzy contact holders are used.
        return new ViewBinder(context);
    }

    public static class ViewBinder extends com.valdavio.domain.lite.ui.AgencyContactsRow.ViewBinder {
        /**
         * Filled by AgencyContactsRow$ViewBinder$$InjectAdapter, and null unless that injection
         * runs.
         */
        @Inject InboxHelper mInboxHelper;
        @Inject AbTestManager mAbTestManager;

        public ViewBinder(Context context) {
            super(context, R.dimen.padding_std);
        }

        @Override
        protected ContactRowViewHolder createContactRowViewHolder(View view) {
            // Overriding this factory makes the base binder build this holder type for each
            // contact.
            return new ContactRowViewHolder(view);
        }

        public class ContactRowViewHolder extends com.valdavio.domain.lite.ui.AgencyContactsRow.ViewBinder.ContactRowViewHolder {
            View mMessageAgent;
            ContactRow mContactRow;

            public ContactRowViewHolder(View itemView) {
                super(itemView);
                // The item layout must contain a message_agent view, or setOnClickListener throws
                // NullPointerException.
                mMessageAgent = itemView.findViewById(R.id.message_agent);
                mMessageAgent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        composesmsMessage(v);
                    }
                });
            }

            @Override
            public void update(ContactRow row, boolean showPhoto) {
                // Kept for the click handlers, which read it later.
                mContactRow = row;
                super.update(row, showPhoto);
                // The button shows only when SMS is available and the mobile number is non-empty.
                // For example, a null or "" mobile number hides it.
                mMessageAgent.setVisibility(mSmsAvailable && !TextUtils.isEmpty(mContactRow.getMobilePhone())? View.VISIBLE :
                        View.GONE);
            }

            public void composesmsMessage(View v) {
                // mRow is cast to the base row type to get the listing type and property id. A
                // click before update has set mContactRow would throw NullPointerException.
                startSmsIntent(mContactRow.getMobilePhone(), mTrackingManager, ((com.valdavio.domain.lite.ui.AgencyContactsRow)mRow)
                                .mListingType, ((com.valdavio.domain.lite.ui.AgencyContactsRow)mRow).mPropertyId,
                        itemView.getContext());
            }

            @Override
            public void onAgentPhotoNameClick(View v) {
                // Without a profile URL the click does nothing, and no tracking event is sent.
                if(!TextUtils.isEmpty(mContactRow.getAgentProfileUrl())) {
                    // A view other than the photo or the name still opens the activity, but
                    // without any tracking event.
                    if(R.id.agent_photo == v.getId()) {
                        mTrackingManager.event(EnquiryFormActions.AGENT_PHOTO_CLICKED);
                    } else if(R.id.agent_name == v.getId()) {
                        mTrackingManager.event(EnquiryFormActions.AGENT_NAME_CLICKED);
                    }
                    Intent intent = new Intent(itemView.getContext(), DomainReactActivity.class);
                    // The agent id is passed to DomainReactActivity under the extra key
                    // extra_agent_id.
                    intent.putExtra("extra_agent_id", mContactRow.getAgentId());
                    itemView.getContext().startActivity(intent);
                }
            }
        }
    }
}
