/*
 * Names the gallery events a user can cause; each constant carries the action label sent with it,
 * and all of them report under the gallery category.
 */
package com.valdavio.domain.lite.tracking;

import com.valdavio.domain.tracking.Action;
import com.valdavio.domain.tracking.Category;

/** The listing gallery. */
public enum GalleryActions implements Action {
    FLOORPLAN_VIEW("floorplan view"),
    GALLERY_SCROLLED("gallery scrolled"),
    PHOTO_VIEW("photo view"),
    VIDEO_CLICK("video click"),
    VIDEO_VIEW("video view");

    private final String mLabel;

    GalleryActions(String label) {
        mLabel = label;
    }

    @Override
    public final Category getCategory() {
        return Category.GALLERY;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
