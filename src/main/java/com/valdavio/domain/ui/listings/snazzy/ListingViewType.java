package com.valdavio.domain.ui.listings.snazzy;

import au.com.obtedex.analytics.actions.RecyclerListviewActions;
import au.com.obtedex.analytics.core.Action;

import com.valdavio.domain.basefeature.pojo.adapter.ListingPromoLevel;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.search.pojo.SearchResultEntry;

/**
 * How a search result card is shown, which decides the actions its clicks and gallery swipes are
 * tracked under. Standard and priority placement cards have the standard gallery; premium plus
 * and top spot cards the premium one.
 */
public enum ListingViewType {

    STANDARD(RecyclerListviewActions.STANDARD_CLICKED, RecyclerListviewActions.STD_GALLERY_SCROLLED),
    PRIORITY_PLACEMENT(RecyclerListviewActions.PRIORITY_PLACEMENT_CLICKED, RecyclerListviewActions.STD_GALLERY_SCROLLED),
    PREMIUM_PLUS(RecyclerListviewActions.P_PLUS_LISTING_CLICKED, RecyclerListviewActions.PP_GALLERY_SCROLLED),
    TOP_SPOT(RecyclerListviewActions.TOP_SPOT_CLICKED, RecyclerListviewActions.PP_GALLERY_SCROLLED);

    private final RecyclerListviewActions mGATrackingAction;
    private final Action mGalleryScrollTrackingAction;

    ListingViewType(RecyclerListviewActions gaTrackingAction, Action galleryScrollTrackingAction) {
        mGATrackingAction = gaTrackingAction;
        mGalleryScrollTrackingAction = galleryScrollTrackingAction;
    }

    /** The action a click on the card is tracked under. */
    public RecyclerListviewActions getGATrackingAction() {
        return mGATrackingAction;
    }

    /** The action a swipe through the card's photos is tracked under. */
    public Action getGalleryScrollTrackingAction() {
        return mGalleryScrollTrackingAction;
    }

    /**
     * Top spots by their listing type; other listings by their promotion level: the priority
     * placement levels (StandardPP, ElitePP), the premium levels (P+, Elite), and standard when
     * the entry has no level.
     */
    public static ListingViewType fromSearchResultEntry(SearchResultEntry entry) {
        if (entry.getListingType() == ListingType.TOPSPOT) {
            return TOP_SPOT;
        }
        ListingPromoLevel promoLevel = entry.getPromoLevel();
        if (promoLevel == null) {
            return STANDARD;
        }
        switch (promoLevel) {
            case STANDARD_PP:
            case ELITE_PP:
                return PRIORITY_PLACEMENT;
            case P_PLUS:
            case ELITE:
                return PREMIUM_PLUS;
            default:
                return STANDARD;
        }
    }
}
