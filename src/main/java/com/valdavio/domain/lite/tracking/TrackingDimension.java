/*
 * Lists custom tracking dimensions, each a pair of a numeric slot index and a label, exposed
 * through the Dimension interface.
 */
package com.valdavio.domain.lite.tracking;

import com.valdavio.domain.tracking.Dimension;

public enum TrackingDimension implements Dimension {
    /**
     * Indexes are unique but not contiguous: no constant here uses 6, 12 or 15.
     */
    ENTRY_POINT(1, "Entry_Point"),
    LISTING_LAYOUT_TYPE(2, "Listing layout"),
    LOGGED_IN_USERS(3, "Logged In Users"),
    CONTACT_PHOTO_BTN(4, "contact_photo_btn"),
    IMAGE_SERVICE(5, "image_service"),
    GALLERY_COLLAGE(7, "gallery_collage"),
    CTA_TYPE(8, "cta_type"),
    EXPERIMENT(9, "experiment"),
    LISTING_ID(10, "listing_id"),
    PROPERTY_ID(11, "property_id"),
    USER_INTENT_TYPE(13, "user_intent"),
    ANONYMOUS_USER(14, "anonymous_user"),
    FLAT_NAVIGATION(16, "FlatNav");


    /**
     * Index and label are fixed per constant and never change after construction.
     */
    private final int mIndex;
    private final String mLabel;

    TrackingDimension(int index, String label) {
        mIndex = index;
        mLabel = label;
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    @Override
    public int getIndex() {
        return mIndex;
    }

}
