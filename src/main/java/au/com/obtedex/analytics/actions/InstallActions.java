/*
 * Lists install-related analytics actions, each pairing a constant with a fixed human-readable
 * label; every constant reports the same INSTALL category and returns its own label as the action
 * label.
 */
package au.com.obtedex.analytics.actions;

import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.Category;
import au.com.obtedex.analytics.core.EventCategory;

public enum InstallActions implements Action {

    // Toolbar
    TOOLBAR_INSTALL_ICON_CLICKED("Toolbar install icon clicked"),

    // Rows
    MORTGAGE_CAL_CLICKED("Mortgage calculator row clicked"),
    AUCTION_ROW_CLICKED("Auction row clicked"),
    INSPECTION_ROW_CLICKED("Inspection row clicked"),

    // Post Enquiry
    POST_ENQUIRY_INSTALL_CLICKED("Post enquiry install clicked"),

    //Prompt
    INSTALL_PROMPT_INSTALL_CLICKED("Install prompt: Install clicked");

    /**
     * Set once per constant in the constructor and never reassigned here, so each label stays
     * fixed.
     */
    private String mLabel;

    InstallActions(String label) {
        mLabel = label;
    }

    @Override
    public EventCategory getCategory() {
        return Category.INSTALL;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
