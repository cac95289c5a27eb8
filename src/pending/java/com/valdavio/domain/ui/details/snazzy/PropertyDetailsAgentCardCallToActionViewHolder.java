/*
 * Drives the agent call-to-action area of the property details screen. A ViewAnimator switches
 * between an agent card and a panel of contact actions. The constructor takes the details
 * fragment, builds the circular photo transformation and injects the tracking, A/B-test and
 * showcase-preference fields. inflate adds cta_agent_card to the parent. The view fields are
 * assigned only by the generated ViewBinding, so update, reset and onScrollDown need it to have
 * run. update fills the views from the fragment's AgencyContactsRow. Scrolling down or tapping the
 * card shows the actions panel, and reset goes back to the card and refreshes.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.support.graphics.drawable.VectorDrawableCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.features.PreferenceChatButtonShowcased;
import com.valdavio.domain.lite.CallToActionType;
import com.valdavio.domain.lite.model.ContactRow;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.ui.RecyclerViewDetailsFragment;
import com.valdavio.domain.messenger.library.tracking.ChatActions;
import com.valdavio.domain.transformation.CircleTransformation;
import com.valdavio.domain.ui.ShowcaseViewHelper;
import com.valdavio.domain.util.CollectionUtils;

import javax.inject.Inject;

/**
 * Shows either Agent card CTA or a list of call options
 */
public class PropertyDetailsAgentCardCallToActionViewHolder implements CallToActionType.PromoViewHolder {

    /**
     * Child indexes of the ViewAnimator, in the order its children are declared.
     */
    private static final int CHILD_AGENT_CARD = 0;
    private static final int CHILD_ACTIONS_PANEL = 1;
    private final PropertyDetailsFragment mFragment;
    private CircleTransformation mCircleTransformation;
    /**
     * The chat-shown event fires at most once per holder; reset does not clear this flag.
     */
    private boolean chatCtaShownTracked = false;

    @Inject
    AbTestManager mAbTestManager;

    @Inject
    @PreferenceChatButtonShowcased
    BooleanPreference mRippleShowcased;

    @Inject
    DomainTrackingManager mTrackingManager;

    public PropertyDetailsAgentCardCallToActionViewHolder(RecyclerViewDetailsFragment fragment) {
        // The fragment passed in must be a PropertyDetailsFragment, or this cast throws
        // ClassCastException.
        mFragment = (PropertyDetailsFragment) fragment;
        mCircleTransformation = new CircleTransformation(mFragment.getContext(),
                mFragment.getResources().getDimensionPixelSize(R.dimen.agent_photo_border_size));
        // The @Inject fields are null until this call, so nothing above may use them.
        DomainApplication.inject(this, fragment.getContext());
    }

    @BindView(R.id.actions_container)
    ViewAnimator mActionsContainer;

    @BindView(R.id.call_agent)
    View mCallAgent;

    @BindView(R.id.message)
    TextView mMessage;

    @BindView(R.id.agent_photo)
    ImageView mAgentPhoto;

    @BindView(R.id.agent_name)
    TextView mAgentName;

    @BindView(R.id.agency_name)
    TextView mAgencyName;


    @Override
    public void onScrollDown(boolean isAnimating) {
        mActionsContainer.setDisplayedChild(CHILD_ACTIONS_PANEL);
        // The event is tracked only while the chat message is visible, and only on the first such
        // scroll.
        if (mMessage.getVisibility() == View.VISIBLE && !chatCtaShownTracked) {
            mTrackingManager.event(ChatActions.PROPERTY_DETAILS_CHAT_CTA_SHOWN);
            chatCtaShownTracked = true;
        }
        // Unlike the tracking, the showcase ripple is requested on every scroll-down while the
        // message is visible, with the preference passed along.
        if (mMessage.getVisibility() == View.VISIBLE) {
            ShowcaseViewHelper.showcaseRipple(mMessage,
                    mRippleShowcased);
        }
    }

    @Override
    public void reset() {
        mActionsContainer.setDisplayedChild(CHILD_AGENT_CARD);
        update();
    }

    @Override
    public void inflate(ViewGroup parent) {
        View.inflate(mFragment.getContext(), R.layout.cta_agent_card, parent);
    }

    @Override
    public void update() {
        // A throwaway AgencyContactsRow is built only to get its type key. If the fragment has no
        // row of that type, the result is null and the next line throws.
        AgencyContactsRow agencyContactRow = (AgencyContactsRow)
                mFragment.getRowByType(new AgencyContactsRow().getType());

        // With no first contact, all agent views are hidden. The agency name, message text and
        // icon below are still set.
        ContactRow first = CollectionUtils.getFirst(agencyContactRow.mContactRows);
        if (first == null) {
            mCallAgent.setVisibility(View.GONE);
            mMessage.setVisibility(View.GONE);
            mAgentName.setVisibility(View.GONE);
            mAgentPhoto.setVisibility(View.GONE);
        } else {
            // The call button needs a phone number, and the chat message needs a non-empty agent
            // participant id. For example, a contact with a phone but an empty participant id
            // shows call and hides chat.
            mCallAgent.setVisibility(first.hasPhone() ? View.VISIBLE : View.GONE);
            mMessage.setVisibility(TextUtils.isEmpty(agencyContactRow.mAgentParticipantId)
                    ? View.GONE : View.VISIBLE);
            mAgentName.setText(first.getContactName());
            mAgentName.setVisibility(View.VISIBLE);
            mAgentPhoto.setVisibility(View.VISIBLE);
            Glide.with(mFragment)
                    .load(first.getThumbnailUrl())
                    .transform(mCircleTransformation)
                    .dontAnimate()
                    .placeholder(R.drawable.user_default_border)
                    .into(mAgentPhoto);
        }
        // The message text comes from the A/B variant "EXP_ChatCtaCopy" and is set even when the
        // message is hidden.
        mMessage.setText(
                mAbTestManager.getStringVariant("EXP_ChatCtaCopy"));
        mAgencyName.setText(agencyContactRow.mAgencyName);
        // The vector icon goes in the top slot (left, top, right, bottom), so it sits above the
        // text. It is recreated on every update.
        mMessage
                .setCompoundDrawablesWithIntrinsicBounds(null, VectorDrawableCompat
                .create(mFragment.getContext().getResources(), R.drawable.ic_chat_orange_vector, null), null, null);
    }

    @OnClick(R.id.call_agent)
    public void onButtonClick(View v) {
        // The fragment receives the tapped view unchanged, because call, message and email all
        // route here through the binding.
        mFragment.onCallToActionClick(v);
    }

    @OnClick(R.id.agent_card)
    public void onAgentCardClick() {
        // Only switches the animator; the card comes back through reset.
        mActionsContainer.setDisplayedChild(CHILD_ACTIONS_PANEL);
    }
}
