/*
 * Names the gallery actions, reported under the GALLERY category, whose label is "gallery view".
 * FLOORPLAN_VIEW shares its label "floorplan view" with ImmersiveFloorplanActions, which reports
 * under another category.
 */
package au.com.obtedex.analytics.actions;

import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.Category;

/** The listing gallery. */
public enum GalleryActions implements Action {
    FLOORPLAN_VIEW("floorplan view"),
    GALLERY_SCROLLED("gallery scrolled"),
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
