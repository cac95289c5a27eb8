/*
 * Drives the agent call-to-action card on a property details screen. inflate must run first: it
 * adds the layout to the section frame and binds the view fields that every other method uses. A
 * ViewAnimator flips between the agent card and an actions panel; scrolling down or tapping the
 * card shows the panel, and reset goes back to the card. update reads the fragment's agency
 * contacts row and shows its first contact, while button taps are passed back to the fragment.
 */
package com.valdavio.domain.lite.pojo.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.valdavio.domain.base.BaseApplication;
import com.valdavio.domain.lite.CallToActionType;
import com.valdavio.domain.lite.R;
import com.valdavio.domain.lite.model.ContactRow;
import com.valdavio.domain.lite.transformation.CircleTransformation;
import com.valdavio.domain.lite.ui.AgencyContactsRow;
import com.valdavio.domain.lite.ui.PropertyDetailsFragment;
import com.valdavio.domain.lite.ui.RecyclerViewDetailsFragment;
import com.valdavio.domain.util.CollectionUtils;

public class PropertyDetailsAgentCardCallToActionViewHolder implements CallToActionType.PromoViewHolder {

    private static final int CHILD_AGENT_CARD = 0;
    private static final int CHILD_ACTIONS_PANEL = 1;
    @BindView(R.id.agency_name)
    TextView mAgencyName;
    @BindView(R.id.agent_name)
    TextView mAgentName;
    @BindView(R.id.agent_photo)
    ImageView mAgentPhoto;
    @BindView(R.id.actions_container)
    ViewAnimator mActionsContainer;
    @BindView(R.id.call_agent)
    View mCallAgent;
    private final PropertyDetailsFragment mFragment;
    private CircleTransformation mCircleTransformation;
    private boolean chatCtaShownTracked = false;

    /**
     * Casts the fragment to PropertyDetailsFragment, so passing any other
     * RecyclerViewDetailsFragment throws ClassCastException here.
     */
    public PropertyDetailsAgentCardCallToActionViewHolder(RecyclerViewDetailsFragment fragment) {
        this.mFragment = (PropertyDetailsFragment) fragment;
        mCircleTransformation = new CircleTransformation(mFragment.getContext(), mFragment.getResources().getDimensionPixelSize(R.dimen.agent_photo_border_size));
        BaseApplication.inject(this, fragment.getContext());
    }

    @Override
    public void onScrollDown(boolean animate) {
        mActionsContainer.setDisplayedChild(CHILD_ACTIONS_PANEL);
    }

    @Override
    public void reset() {
        mActionsContainer.setDisplayedChild(CHILD_AGENT_CARD);
        update();
    }

    @Override
    public void inflate(ViewGroup sectionFrame) {
        // With a root given, View.inflate attaches the layout to sectionFrame and returns
        // sectionFrame, so binding searches the whole frame.
        ButterKnife.bind(this, View.inflate(mFragment.getContext(), R.layout.cta_agent_card, sectionFrame));
    }

    @Override
    public void update() {
        // The fragment must already hold an agency contacts row; a null result would fail on the
        // next line.
        final AgencyContactsRow agencyContactRow = (AgencyContactsRow) mFragment.getRowByType(new AgencyContactsRow().getType());
        ContactRow contact = CollectionUtils.getFirst(agencyContactRow.mContactRows);
        // With no contact, the call button, name and photo are hidden, but the agency name below
        // is still set.
        if (contact == null) {
            mCallAgent.setVisibility(View.GONE);
            mAgentName.setVisibility(View.GONE);
            mAgentPhoto.setVisibility(View.GONE);
        } else {
            mCallAgent.setVisibility(contact.hasPhone() ? View.VISIBLE : View.GONE);
            mAgentName.setText(contact.getContactName());
            mAgentName.setVisibility(View.VISIBLE);
            mAgentPhoto.setVisibility(View.VISIBLE);
            // Loads the thumbnail cropped to a bordered circle, with no fade, and shows the
            // default placeholder until it arrives.
            Glide.with(mFragment.getContext()).load(contact.getThumbnailUrl()).transform(new BitmapTransformation[]{mCircleTransformation}).dontAnimate().placeholder(R.drawable.user_default_border).into(mAgentPhoto);
        }
        mAgencyName.setText(agencyContactRow.mAgencyName);
    }

    /**
     * The binding routes both the call and email views here, so the fragment tells them apart by
     * the view passed in.
     */
    @OnClick
    public void onButtonClick(View button) {
        mFragment.onCallToActionClick(button);
    }

    @OnClick
    public void onAgentCardClick() {
        mActionsContainer.setDisplayedChild(CHILD_ACTIONS_PANEL);
    }
}
