/*
 * Names the search result card actions, from listing tier clicks to gallery scrolls and expand or
 * collapse taps, all reported under SEARCH_RESULTS, which SearchResultActions also uses. Beside
 * its fixed label each constant holds a mutable recommendation flag, read and written through the
 * accessors at the end.
 */
package au.com.obtedex.analytics.actions;

import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.Category;

/** The listing cards of the search results. */
public enum RecyclerListviewActions implements Action {
    AD_CLICKED("ad clicked"),
    GOLD_CLICKED("gold clicked"),
    MAP_SHOWN("map shown"),
    PLATINUM_CLICKED("platinum clicked"),
    PP_GALLERY_SCROLLED("priority placement gallery scrolled"),
    PREMIUM_AD_CLICKED("premium ad clicked"),
    PRIORITY_PLACEMENT_CLICKED("priority placement clicked"),
    PROJECTS_CLICKED("projects clicked"),
    PROPERTY_COLLAPSE_BUTTON_TAPPED("property collapse button tapped"),
    PROPERTY_EXPAND_BUTTON_TAPPED("property expand button tapped"),
    P_PLUS_LISTING_CLICKED("premium plus listing clicked"),
    SEARCH_CAROUSEL_IMAGE_FIRST_SCROLL("search carousel image first scroll"),
    SEARCH_CAROUSEL_VIEW("search carousel view"),
    SILVER_CLICKED("silver clicked"),
    STANDARD_CLICKED("standard clicked"),
    STD_GALLERY_SCROLLED("standard gallery scrolled"),
    TOP_SPOT_CLICKED("top spot clicked");

    private final String mLabel;

    /** Set for the click being tracked: whether the listing was shown as a recommendation. */
    private boolean mInRecommendation;

    RecyclerListviewActions(String label) {
        mLabel = label;
    }

    @Override
    public final Category getCategory() {
        return Category.SEARCH_RESULTS;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }

    public boolean isInRecommendation() {
        return mInRecommendation;
    }

    /**
     * Each constant is one instance shared across the app, so the flag set here is what every
     * later isInRecommendation call on that constant reads until it is set again; it starts false.
     */
    public void setInRecommendation(boolean inRecommendation) {
        mInRecommendation = inRecommendation;
    }
}
