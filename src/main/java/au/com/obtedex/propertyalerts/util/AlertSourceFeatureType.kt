package au.com.obtedex.propertyalerts.util

/**
 * The feature the property-alert flow was opened from.
 */
enum class AlertSourceFeatureType {
    SEARCH,
    SEARCH_RECENT_SEARCH_VIEWED_3_TIMES,
    MY_SEARCHES,
    UNKNOWN
}
