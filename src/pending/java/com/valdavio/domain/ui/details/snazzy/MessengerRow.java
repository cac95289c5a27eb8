/*
 * Details row that offers a message box for contacting the listing's agent. update takes the first
 * advertiser contact that has an inbox id and copies that id, the contact's photo and full name,
 * plus a sparse copy of the property details, into the row. The row appears only when such a
 * contact exists and messaging was enabled. The view holder shows the agent photo as a circle and,
 * on send, starts a conversation through InboxHelper with these stored values and the typed text.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.pojo.adapter.Advertiser;
import com.valdavio.domain.lite.pojo.adapter.AdvertiserContact;
import com.valdavio.domain.lite.ui.BaseDetailsRow;
import com.valdavio.domain.pojo.ParcelableSparsePropertyDetails;
import com.valdavio.domain.pojo.PropertyDetails;
import com.valdavio.domain.transformation.CircleTransformation;
import com.valdavio.domain.ui.InboxHelper;
import com.valdavio.domain.util.CollectionUtils;
import com.calroto.atlas.pojo.ParticipantImpl;

import javax.inject.Inject;

/**
 * Row to display a messenger for chatting with the agent.
 */
public class MessengerRow extends BaseDetailsRow<PropertyDetails, MessengerRow.MessengerRowViewHolder> {

    String mAgentPhoto;
    String mAgentParticipantId;
    String mAgentName;

    ParcelableSparsePropertyDetails mPropertyDetails;
    boolean mMessengerEnabled;

    MessengerRow() {
    }

    /**
     * Auto-unboxing means a null argument throws a NullPointerException here.
     */
    MessengerRow(Boolean messengerEnabled) {
        mMessengerEnabled = messengerEnabled;
    }

    @Override
    protected void update(PropertyDetails details) {
        AdvertiserContact advertiserContact = getFirstParticipant(details);

        // With no usable contact all three agent fields become null, which also makes
        // includeInLayout return false.
        boolean noContact = advertiserContact == null;
        mAgentParticipantId = setInvalidate(mAgentParticipantId, noContact ? null : advertiserContact.getInboxId());
        mAgentPhoto = setInvalidate(mAgentPhoto, noContact ? null : advertiserContact.getImageUrl());
        // The name is assigned directly, while the id and photo go through setInvalidate.
        mAgentName = noContact ? null : advertiserContact.getDisplayFullName();

        mPropertyDetails = details.asSparsePropertyDetails();
    }

    /**
     * Returns null when there is no advertiser, its contact list is empty, or every contact has an
     * empty inbox id. For example, contacts A with inbox id "" and B with inbox id "x" yield B.
     */
    public static AdvertiserContact getFirstParticipant(PropertyDetails details) {
        Advertiser advertiser = details.getAdvertiser();
        if (advertiser != null && CollectionUtils.isNotEmpty(advertiser.getAdvertiserContactList())) {
            for (AdvertiserContact advertiserContact : advertiser.getAdvertiserContactList()) {
                if (!TextUtils.isEmpty(advertiserContact.getInboxId())) {
                    return advertiserContact;
                }
            }
        }
        return null;
    }

    @Override
    public boolean includeInLayout() {
        // Both conditions are required: an agent with an inbox id, and messaging enabled for this
        // row.
        return mAgentParticipantId != null && mMessengerEnabled;
    }

    @Override
    public MessengerRowViewHolder createViewHolder(Activity activity) {
        return new MessengerRowViewHolder(activity);
    }

    /**
     * View holder for the agent messenger row.
     */
    public static class MessengerRowViewHolder extends CardViewHolder<MessengerRow> {

        @BindView(R.id.agent_photo)
        ImageView mAgentPhoto;

        @BindView(R.id.message_edit_text)
        TextView mMessage;

        @Inject
        InboxHelper mInboxHelper;

        private CircleTransformation mCircleTransformation;

        public MessengerRowViewHolder(Activity activity) {
            // The layout is inflated without a parent view.
            super(activity.getLayoutInflater().inflate(R.layout.row_messenger, null));
            mCircleTransformation = new CircleTransformation(activity, 0);
            // Injection runs after the views are set up and fills mInboxHelper, which onSend
            // depends on.
            DomainApplication.inject(this, activity);
        }

        @Override
        protected void update(MessengerRow row) {
            // The agent photo is loaded with a circular transformation, with a default user
            // drawable as the placeholder.
            Glide.with(mDetailsFragment)
                    .load(row.mAgentPhoto)
                    .transform(mCircleTransformation)
                    .placeholder(R.drawable.user_default_border)
                    .into(mAgentPhoto);
        }

        @OnClick(R.id.send_button)
        public void onSend() {
            // The participant is built from the agent values stored on the row by its last update,
            // not read again from the property details.
            ParticipantImpl participant = new ParticipantImpl(mRow.mAgentParticipantId, mRow.mAgentName, mRow.mAgentPhoto);
            // The text typed in the message box is passed along when the conversation starts.
            mInboxHelper.startConversation(itemView.getContext(), participant, mRow.mPropertyDetails, mMessage.getText().toString());
        }
    }
}
