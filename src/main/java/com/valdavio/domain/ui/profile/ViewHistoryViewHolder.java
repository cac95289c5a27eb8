/*
 * Shows one visited-property row and opens that listing when it is tapped. bindEntryToView first
 * resets the texts to defaults and shows a loading drawable. When a listing is attached, it then
 * fills in the address, a compact age of the visit, the bed/bath/car summary and the first photo.
 * itemClicked picks the detail screen from the listing type and defaults to a project page.
 */
package com.valdavio.domain.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.FeatureStringUtils;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.basefeature.pojo.adapter.Media;
import com.valdavio.domain.pojo.SearchResultEntry;
import com.valdavio.domain.tracking.ProfilePageActions;

import java.util.List;

import timber.log.Timber;

public class ViewHistoryViewHolder extends BaseHistoryViewHolder<MashedHistoryEntry> {
    /**
     * 24 × 60 minutes; together with MINS_IN_A_HR it sets the cut-offs between the minute, hour
     * and day labels.
     */
    private static final int MINS_IN_A_DAY = 1440;
    private static final int MINS_IN_A_HR = 60;

    @BindView(R.id.date_viewed)
    TextView mDateViewed;

    @BindView(R.id.property_features_text)
    TextView mPropertyFeatures;

    public ViewHistoryViewHolder(int layoutId, ViewGroup parent) {
        super(layoutId, parent);
        ((DomainApplication) itemView.getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected void trackItemClick() {
        mTrackingManager.event(ProfilePageActions.VIEW_PROPERTY_DETAILS, "view");
    }

    @Override
    void bindEntryToView(final MashedHistoryEntry mashedHistoryEntry) {
        // Defaults go first so a recycled row with no listing shows "N/A" and blank text instead
        // of the previous row's values.
        setDefaultValues();

        final Context context = itemView.getContext();
        RequestManager glide = Glide.with(context);
        // The placeholder replaces any earlier photo and stays when the listing has no media.
        glide.load(R.drawable.loading_image).centerCrop().into(image);

        if (mashedHistoryEntry.getSearchResult() != null) {
            SearchResultEntry listing = mashedHistoryEntry.getSearchResult();
            address.setText(listing.getAddress());
            // Subtracting from currentTimeMillis treats getCreated as epoch milliseconds; dividing
            // by 60000 gives whole minutes, rounded down.
            long diff = (System.currentTimeMillis() - mashedHistoryEntry.getEntry().getCreated()) / 60000;
            String text;
            // For example, 45 minutes gives "45m", 150 gives "2h" (150 / 60 rounded down) and 3000
            // gives "2d" (3000 / 1440 rounded down).
            if (diff < MINS_IN_A_HR) {
                text = diff + "m";
            } else if (diff < MINS_IN_A_DAY) {
                text = (diff / MINS_IN_A_HR) + "h";
            } else {
                // time in days
                text = (diff / MINS_IN_A_DAY) + "d";
            }
            mDateViewed.setText(text);
            // The bedroom, bathroom and car-space counts are turned into one summary line using
            // the app's resources.
            mPropertyFeatures.setText(FeatureStringUtils.getFeaturesString(
                listing.getBedroomCount(), listing.getBathroomCount(), listing.getCarspaceCount(), context.getResources()));

            final List<Media> mediaList = listing.getMediaList();
            if (mediaList != null && !mediaList.isEmpty()) {
                // The first media item replaces the placeholder.
                glide.load(mediaList.get(0).getImageUrl())
                    .priority(Priority.NORMAL)
                    .centerCrop()
                    .into(image);
            }
        }
    }

    private void setDefaultValues() {
        address.setText("");
        mDateViewed.setText("N/A");
        mPropertyFeatures.setText("");
    }

    @Override
    void itemClicked(MashedHistoryEntry listEntry) {
        Intent nextPage;

        if (listEntry.getSearchResult() != null
            && listEntry.getSearchResult().getListingType() != null) {

            ListingType listingType = listEntry.getSearchResult().getListingType();
            // The listing type chooses the destination screen, and the entry id is narrowed to int
            // for the intent.
            nextPage = DomainUtils.ListingTypeHelper.createViewIntent(listingType,
                itemView.getContext(), listEntry.getEntry().getId().intValue());
        } else {
            // With no listing, or no listing type, the row opens as a project details page using
            // the same entry id.
            Timber.w("Doing the assumption that this is a project. Proceeding to open project details page.");
            nextPage = DomainUtils.ListingTypeHelper.createViewIntent(ListingType.PROJECT, itemView.getContext(), listEntry.getEntry().getId().intValue());
        }

        itemView.getContext().startActivity(nextPage);
    }
}
