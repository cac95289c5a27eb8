package com.valdavio.domain.ui.flatnav;

/**
 * What the search tab shows under the flat navigation bar: the map or the list, with the listing's
 * vitals card shown, expanded or not, on one pane or two.
 */
public enum SearchTabState {
    MAP_SCREEN_NORMAL(false, false, false, true),
    MAP_SCREEN_VITALS_SHOWN(true, false, false, true),
    LIST_SCREEN_NORMAL(false, false, false, false),
    LIST_SCREEN_VITALS_SHOWN(true, false, false, false),
    VITALS_EXPANDED(true, true, false, true),
    TWO_PANE_SCREEN_MAP_NORMAL(false, false, true, true),
    TWO_PANE_SCREEN_MAP_VITALS_SHOWN(true, false, true, true),
    TWO_PANE_SCREEN_LIST_NORMAL(false, false, true, false),
    TWO_PANE_SCREEN_LIST_VITALS_SHOWN(true, false, true, false);

    final boolean mVitalsShown;
    final boolean mVitalsExpanded;
    final boolean mTwoPaneModeEnabled;
    final boolean mMapScreenShown;

    SearchTabState(boolean vitalsShown, boolean vitalsExpanded, boolean twoPaneModeEnabled, boolean mapScreenShown) {
        mVitalsShown = vitalsShown;
        mVitalsExpanded = vitalsExpanded;
        mTwoPaneModeEnabled = twoPaneModeEnabled;
        mMapScreenShown = mapScreenShown;
    }

    /** The state with these flags; expanded vitals take the whole single-pane screen. */
    public static SearchTabState nextState(boolean vitalsShown, boolean vitalsExpanded, boolean twoPaneModeEnabled,
                                           boolean mapScreenShown) {
        if (twoPaneModeEnabled) {
            if (mapScreenShown) {
                return vitalsShown ? TWO_PANE_SCREEN_MAP_VITALS_SHOWN : TWO_PANE_SCREEN_MAP_NORMAL;
            }
            return vitalsShown ? TWO_PANE_SCREEN_LIST_VITALS_SHOWN : TWO_PANE_SCREEN_LIST_NORMAL;
        }
        if (vitalsExpanded) {
            return VITALS_EXPANDED;
        }
        if (mapScreenShown) {
            return vitalsShown ? MAP_SCREEN_VITALS_SHOWN : MAP_SCREEN_NORMAL;
        }
        return vitalsShown ? LIST_SCREEN_VITALS_SHOWN : LIST_SCREEN_NORMAL;
    }
}
