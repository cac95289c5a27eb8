/*
 * Lists shortlist interactions under SHORTLIST: button click, banner change and dismiss, map
 * window, starting favourites from the action bar and swiping the property list.
 */
package com.valdavio.domain.tracking;

public enum ShortlistActions implements Action {
    BUTTON_CLICK("btn_click"),
    BANNER_CHANGE("Banner Change"),
    BANNER_DISMISS("Banner Dismiss"),
    /**
     * Shares the Map Window label with NavigationActions.MAP_WINDOW; only the category separates
     * them.
     */
    MAP_WINDOW("Map Window"),
    START_FAVOURITES("start favourites action bar"),
    SWIPE_PROPERTY_LIST("swipe property list");

    private final String mLabel;

    ShortlistActions(String label) {
        mLabel = label;
    }

    @Override
    public final Category getCategory() {
        return Category.SHORTLIST;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
