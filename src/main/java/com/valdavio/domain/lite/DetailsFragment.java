package com.valdavio.domain.lite;

import androidx.fragment.app.Fragment;

/**
 * A listing details screen that can sit under the search map: the map loads a listing into it,
 * then expands it to full screen or contracts it back to the vitals strip.
 */
public interface DetailsFragment {

    /**
     * The host of a details screen with its own toolbar: hears the toolbar's up button.
     */
    interface EmbeddedToolbarListener {
        void onUpClicked();
    }

    /**
     * The host of a details screen that closes when the user pulls the details down past their top.
     */
    interface OnOverscrolledListener {
        void onOverscrolledDetails();
    }

    Fragment asFragment();

    /**
     * Shows the summary of the listing while its details load.
     */
    void loadProperty(int propertyId);

    /**
     * Loads every detail of the listing.
     */
    void loadFullDetails(int propertyId);

    /**
     * The URL of the photo showing now, for the transition back to the map; null when none.
     */
    String getCurrentImageUrl();

    /**
     * How far the details are scrolled, in pixels.
     */
    int getMainScrollerScrollY();

    void prepareToContract();

    void prepareToExpand();

    void showAnchorView();

    void hideAnchorView();

    /**
     * Scrolls so that the shared photo is in view; false when there is nothing to scroll.
     */
    boolean smoothScrollToSharedImage();
}
