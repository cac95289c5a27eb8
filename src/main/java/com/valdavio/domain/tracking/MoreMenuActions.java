/*
 * Enumerates the taps on the More menu that can be tracked; each constant carries a fixed label
 * that getActionLabel returns, and every constant reports the MORE_MENU_ACTIONS category.
 */
package com.valdavio.domain.tracking;

/**
 * More menu actions
 */
public enum MoreMenuActions implements Action {
    SAVEDSEARCH_TAPPED("SavedSearch tapped"),
    HPG_TAPPED("Home Price Guide tapped"),
    SELL_TAPPED("Looking to sell tapped"),
    NEWS_TAPPED("News tapped"),
    AUCTION_TAPPED("Action results tapped"),
    FEEDBACK_TAPPED("Feedback tapped"),
    SETTINGS_TAPPED("Settings tapped"),
    SHARE_TAPPED("Share app tapped"),
    PROFILE_TAPPED("User profile tapped");

    /**
     * Set once per constant by the constructor and returned unchanged as the action name.
     */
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
