/*
 * Names the immersive floorplan events: edit prompts, gallery modes, the floorplan view and
 * onboarding. All report under IMMERSIVE_FLOORPLAN, labelled "immersive floorplan", so
 * FLOORPLAN_VIEW here and GalleryActions.FLOORPLAN_VIEW, which share the label "floorplan view",
 * are told apart by category.
 */
package au.com.obtedex.analytics.actions;

import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.Category;

/** The immersive floorplan and its galleries. */
public enum ImmersiveFloorplanActions implements Action {
    EDIT_ADD_PIN_SHOWN("edit add pin shown"),
    EDIT_INLINE_SHOWN("edit inline shown"),
    EDIT_MINIMAL_SHOWN("edit minimal shown"),
    FLOORPLAN_VIEW("floorplan view"),
    FULLSCREEN_GALLERY_SHOWN("fullscreen gallery shown"),
    INLINE_GALLERY_SHOWN("inline gallery shown"),
    MINIMAL_GALLERY_SHOWN("minimal gallery shown"),
    ONBOARDING_SHOWN("onboarding shown");

    private final String mLabel;

    ImmersiveFloorplanActions(String label) {
        mLabel = label;
    }

    @Override
    public final Category getCategory() {
        return Category.IMMERSIVE_FLOORPLAN;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
