/*
 * Names the sign-in and member feature actions, all reported under MEMBERSHIP. Unlike BUTTON_CLICK
 * in several other enums, whose label is "btn_click", this BUTTON_CLICK's label is "button click".
 */
package au.com.obtedex.analytics.actions;

import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.Category;

/** Sign-in and the member-only features. */
public enum MembershipActions implements Action {
    ADD_TO_SHORTLIST("add to shortlist"),
    BUTTON_CLICK("button click"),
    VIEW_RECENT_SEARCH("view recent search"),
    VIEW_SAVED_SEARCH("view saved search"),
    SMART_LOCK("smart lock");

    private final String mLabel;

    MembershipActions(String label) {
        mLabel = label;
    }

    @Override
    public final Category getCategory() {
        return Category.MEMBERSHIP;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
