/*
 * Shows one discovery feature as a card among the search results and handles taps on it. The
 * constructor injects the managers and search service through the application. bind stores the
 * entry's feature, logs a shown event, loads the background image and fills the text. It shows the
 * primary and secondary buttons only when the feature offers them. A tap on the action button, on
 * the hide control, or on the card itself for the HPG feature disables the feature in
 * DiscoveryManager and removes the entry from the search service's current result.
 */
package com.valdavio.domain.ui.discovery;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.managers.DiscoveryFeature;
import com.valdavio.domain.managers.DiscoveryManager;
import com.valdavio.domain.managers.DiscoveryManagerImpl;
import com.valdavio.domain.managers.SimpleDiscoveryFeature;
import com.valdavio.domain.service.SearchService;
import com.valdavio.domain.tracking.Action;
import com.valdavio.domain.tracking.TrackingManager;
import com.valdavio.domain.ui.OffMarketSearchActivity;
import com.valdavio.domain.ui.VendorSearchActivity;
import com.valdavio.domain.ui.listings.snazzy.SearchListingHolder;

import javax.inject.Inject;

/**
 * View holder for a discovery feature card shown among the search results.
 */
public class DiscoveryCardViewHolder extends SearchListingHolder<DiscoveryManagerImpl.DiscoverySearchResultEntry> {

    @Inject
    DiscoveryManager mDiscoveryManager;

    @Inject
    TrackingManager mTrackingManager;

    @Inject
    SearchService mSearchService;

    @BindView(R.id.headline)
    TextView mHeadline;

    @BindView(R.id.body)
    TextView mBody;

    @BindView(R.id.action)
    TextView mAction;

    @BindView(R.id.secondary_action)
    TextView mSecondaryAction;

    @BindView(R.id.image)
    ImageView mImage;

    @BindView(R.id.discovery_card)
    CardView mCardView;

    private DiscoveryFeature mFeature;

    public DiscoveryCardViewHolder(int layoutId, ViewGroup parent) {
        super(layoutId, parent);
        // Injection happens in the constructor, so the managers and service are set before the
        // first bind.
        DomainApplication.inject(this, parent.getContext());
    }

    @Override
    protected Action getItemClickGATracking() {
        return null;
    }

    @Override
    public void bind(DiscoveryManagerImpl.DiscoverySearchResultEntry entry) {
        mFeature = entry.getDiscoveryFeature();

        // The shown event is sent on every bind call, so a holder bound again to the same entry
        // logs it again.
        mTrackingManager.event(mFeature.getTrackingShownAction());


        Context context = itemView.getContext();

        // Glide treats an Integer as an Android resource id, so the feature's background image is
        // loaded as a drawable resource and scaled to fit inside mImage.
        Glide.with(context)
                .load(Integer.valueOf(mFeature.getBackgroundImage()))
                .fitCenter()
                .into(mImage);

        Resources res = context.getResources();
        mBody.setText(mFeature.getBodyText(res));

        mHeadline.setText(mFeature.getTitle(res));

        // The secondary button is visible only when the feature has one and its label for these
        // resources is non-null. Otherwise it is set to GONE and its earlier text is left as it
        // was.
        boolean hasSecondaryAction = mFeature.hasSecondaryAction() && mFeature.getSecondaryActionLabel(res) != null;
        mSecondaryAction.setVisibility(hasSecondaryAction ? View.VISIBLE : View.GONE);
        if (hasSecondaryAction) {
            mSecondaryAction.setText(mFeature.getSecondaryActionLabel(res));
        }

        if (mFeature.isActionable()) {
            mAction.setText(mFeature.getActionLabel(res));
            mAction.setVisibility(View.VISIBLE);
        } else {
            mAction.setVisibility(View.GONE);
        }

        // Only a feature that is the same object as SimpleDiscoveryFeature.HPG makes the whole
        // card clickable. For any other feature the listener and clickability are cleared, because
        // a reused holder may still carry the HPG listener from an earlier bind.
        if (mFeature == SimpleDiscoveryFeature.HPG) {
            mCardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showHPG();
                    disableFeature();
                }
            });
        } else {
            mCardView.setOnClickListener(null);
            mCardView.setClickable(false);
        }
    }

    @OnClick(R.id.action)
    public void onAction() {
        // The clicked event is logged before the branch, so it is sent even when the feature is
        // neither HPG nor "Vendor Leads" and no screen opens.
        mTrackingManager.event(mFeature.getTrackingClickedAction());
        if (mDiscoveryManager.isFeature(mFeature, SimpleDiscoveryFeature.HPG)) {
            showHPG();
        } else if (mDiscoveryManager.isFeature(mFeature, "Vendor Leads")) {
            Intent intent = new Intent(itemView.getContext(), VendorSearchActivity.class);

            itemView.getContext().startActivity(intent);
        }

        // Every action tap disables the feature and drops this card from the result, whichever
        // branch ran.
        disableFeature();
    }

    /**
     * Disables the current feature in the manager, then removes mEntry, the entry field inherited
     * from SearchListingHolder, from the search service's current result.
     */
    private void disableFeature() {
        mDiscoveryManager.disableDiscovery(mFeature);
        mSearchService.removeFromCurrentResult(mEntry);
    }

    private void showHPG() {
        Intent intent = new Intent(itemView.getContext(), OffMarketSearchActivity.class);
        // Sets the INTENT_EXTRA_FROM_DISCOVERY flag to true for OffMarketSearchActivity to read.
        intent.putExtra("INTENT_EXTRA_FROM_DISCOVERY", true);
        itemView.getContext().startActivity(intent);
    }

    @OnClick(R.id.secondary_action)
    public void onSecondaryAction() {

    }

    @OnClick(R.id.hide)
    public void onHide() {
        // Hiding logs a dismissed event instead of a clicked one and opens no screen. The entry is
        // removed from the result and the entry's feature is disabled.
        mTrackingManager.event(mFeature.getTrackingDismissedAction());
        mSearchService.removeFromCurrentResult(mEntry);
        mDiscoveryManager.disableDiscovery(mEntry.getDiscoveryFeature());
    }
}
