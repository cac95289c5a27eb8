/*
 * Enumerates navigation events (screen views, map and list switches, vitals pager gestures and
 * flat-nav tab selections), each with a fixed label and the NAVIGATION_ACTIONS category.
 */
package com.valdavio.domain.tracking;

/**
 * Navigation actions
 */
public enum NavigationActions implements Action {

    /**
     * MAP and MAIN_LIST, along with SWITCH_TO_MAP and SWITCH_TO_LIST, are matched by identity in
     * NielsenTrackingManager.event, which reports the map or list result screen for them.
     */
    MAP("Map"),
    MAP_WINDOW("Map Window"),
    MAIN_LIST("Main List"),
    VITALS("Vitals Junior"),
    SHORTLIST("Shortlist"),
    SWITCH_TO_MAP("Switch to map"),
    SWITCH_TO_LIST("Switch to list"),
    BACK_TO_MAP("Back button switch to map"),
    VITALS_SWIPE("Vitals pager swipe"),
    VITALS_DRAG_OPEN("Vitals dragged open"),
    VITALS_DRAG_CLOSED("Vitals dragged closed"),
    OVERSCROLL_CLOSE("Overscroll details close"),
    SUBURB_SELECTOR("Suburb selector"),
    SEARCH_TAB_SELECTED("Search on flat nav selected"),
    ALERT_TAB_SELECTED("Alert on flat nav selected"),
    SHORTLIST_TAB_SELECTED("Shortlist on flat nav selected"),
    SAVEDSEARCH_TAB_SELECTED("Saved Search on flat nav selected"),
    MORE_TAB_SELECTED("More on flat nav selected"),
    FEED_TAB_SELECTED("Feed on flat nav selected"),
    /**
     * Matched in NielsenTrackingManager.event to report the SearchResultTwoPane screen, so
     * renaming or removing it changes that reporting.
     */
    SEARCH_RESULT_TWO_PANE("Search result two-pane");

    private final String mLabel;

    /**
     * Enum constructors are implicitly private, so the modifier here has no effect.
     */
    private NavigationActions(String label) {
        mLabel = label;
    }

    @Override
    public final Category getCategory() {
        return Category.NAVIGATION_ACTIONS;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
