package com.valdavio.domain.search.ui.listings.snazzy;

import android.view.View;

import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.features.PreferenceOnboardGalleryMap;
import com.valdavio.domain.features.PreferenceOnboardGalleryPhoto;
import com.valdavio.domain.features.PreferenceRollingShareShowcase;
import com.valdavio.domain.search.pojo.SearchResultEntry;
import com.valdavio.domain.search.ui.listings.CallEmailToAgentListener;

import javax.inject.Inject;

/**
 * Base class of the search result cards with a swipeable gallery whose first page is the map. It
 * holds the onboarding flags of the gallery and map hints and the agent call/email handler.
 */
public abstract class GalleryListingViewHolder extends SearchListingHolder<SearchResultEntry> {

    @Inject
    @PreferenceOnboardGalleryMap
    BooleanPreference mOnBoardGalleryMap;

    @Inject
    @PreferenceOnboardGalleryPhoto
    BooleanPreference mOnBoardGalleryPhoto;

    @Inject
    @PreferenceRollingShareShowcase
    BooleanPreference mRollingShareShowcase;

    @Inject
    CallEmailToAgentListener mCallEmailToAgentListener;

    public GalleryListingViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Marks the hint of the page the user reached as seen: the map hint when the map page shows,
     * else the photo hint.
     */
    protected void onGalleryPageShown(int position) {
        BooleanPreference onboarding = position == 0 ? mOnBoardGalleryMap : mOnBoardGalleryPhoto;
        if (onboarding != null && onboarding.get()) {
            onboarding.set(false);
        }
    }

    @Override
    public void onViewDetached() {
        super.onViewDetached();
        if (mCallEmailToAgentListener != null) {
            mCallEmailToAgentListener.cancel();
        }
    }

    /**
     * The value sent with a gallery page event.
     */
    public static final class Trackable {

        private Trackable() {
        }

        /**
         * 1 when the gallery moved forward, 0 when it moved back.
         */
        public static long createTrackingObject(boolean forward) {
            return forward ? 1L : 0L;
        }
    }
}
