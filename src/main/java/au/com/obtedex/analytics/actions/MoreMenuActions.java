/*
 * Holds the more menu's profile tap, reported under MORE_MENU_ACTIONS, labelled "more menu", with
 * the capitalised action label "User profile tapped".
 */
package au.com.obtedex.analytics.actions;

import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.Category;

/** The more menu. */
public enum MoreMenuActions implements Action {
    PROFILE_TAPPED("User profile tapped");

    private final String mLabel;

    MoreMenuActions(String label) {
        mLabel = label;
    }

    @Override
    public final Category getCategory() {
        return Category.MORE_MENU_ACTIONS;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
