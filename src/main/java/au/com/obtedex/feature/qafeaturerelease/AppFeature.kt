/*
 * Lists the app's toggleable features as enum constants. @Keep stops code shrinking from removing
 * or renaming them, so their names stay stable at runtime.
 */
package au.com.obtedex.feature.qafeaturerelease

import androidx.annotation.Keep

@Keep
enum class AppFeature {
    SEGMENT_TRACKING,
    NEW_USER_EXPERIENCE,
    AA_TEST_NEW_USER,
    SEARCH_BY_PROJECT,
    TYPEAHEAD_SCHOOL_MESSAGE,
    BRANCH_TRACKING,
    NEW_LISTINGS,
    UTM_METADATA_GS_TRACKING,
    PROPERTY_ALERT_BOTTOM_SHEET,
    NATIVE_DFO,
    DISPLAY_PRICE_RANGE,
    HOME_SCREEN_V2,

    // Search Screen
    PROPERTY_SIZE_FILTER_OTHER_UNITS,

    MARKET_INSIGHTS,
    TEALIUM_EVENTS,

    FINGER_SEARCH,

    // Native Ads
    NATIVE_ADS,

    REFINANCE_CALCULATOR,
}
