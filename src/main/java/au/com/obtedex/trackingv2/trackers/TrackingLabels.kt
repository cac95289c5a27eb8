/*
 * Each function maps an app enum or boolean to a fixed string, so changing a literal changes the
 * reported value. A missing input gives null, except for the view type, which gives an empty
 * string. The extension forms only forward to the plain functions.
 */
package au.com.obtedex.trackingv2.trackers

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.maplist.DisplayMode
import au.com.obtedex.feature.notification.settings.model.PreferenceType
import au.com.obtedex.feature.shortlist.util.ShortlistCategory
import au.com.obtedex.feature.shortlist.util.ShortlistFilter
import au.com.obtedex.persistence.notifications.poko.NotificationType

/** The labels the V2 Segment and Tealium data helpers give the app's values. */

/** "List", "Map" or "List Map"; empty without a mode. */
fun getListMapViewType(displayMode: DisplayMode?): String = when (displayMode) {
    DisplayMode.LIST -> "List"
    DisplayMode.MAP -> "Map"
    DisplayMode.LIST_MAP -> "List Map"
    null -> ""
}

/**
 * Gives the same lowercase text as Boolean.toString.
 */
fun convertBooleanToString(value: Boolean): String = if (value) "true" else "false"

/** The category a listing type is searched under; null for a type with none. */
fun getPrimaryCategory(listingType: Listing.ListingType?): String? = when (listingType) {
    Listing.ListingType.FOR_SELL -> "Buy"
    Listing.ListingType.FOR_RENT -> "Rent"
    Listing.ListingType.SOLD -> "Sold"
    Listing.ListingType.NEW_DEVELOPMENT -> "New Homes"
    // Any other listing type, or null, reaches the else branch and gets null. A newly added type
    // is therefore reported with no category until it is listed here.
    Listing.ListingType.OFF_MARKET -> "Off Market"
    else -> null
}

/**
 * The extension and the plain function would both compile to a static getPrimaryCategory taking a
 * ListingType, so this JVM name keeps the two from clashing.
 */
@JvmName("primaryCategoryOf")
fun Listing.ListingType?.getPrimaryCategory(): String? = getPrimaryCategory(this)

fun getPropertyAlertToggleEventName(isToggleOn: Boolean): String =
    if (isToggleOn) "Turn On Property Alert" else "Turn Off Property Alert"

/** PROPERTY_PRICE gives "Property Price"; null gives "Unknown". */
fun getNotificationType(notificationType: NotificationType?): String =
    (notificationType ?: NotificationType.UNKNOWN).name.lowercase().split('_')
        .joinToString(" ") { word -> word.replaceFirstChar { it.uppercase() } }

/**
 * The when has no else branch, so it must cover every PreferenceType; adding one fails to compile
 * until it gets a label here.
 */
fun getPropertyAlertType(type: PreferenceType): String = when (type) {
    PreferenceType.PreMarketListings -> "PreMarket"
    PreferenceType.PropertyAlerts -> "Property Alerts"
    PreferenceType.Shortlist -> "Shortlist"
}

/**
 * Renamed on the JVM for the same clash as primaryCategoryOf.
 */
@JvmName("propertyAlertTypeOf")
fun PreferenceType.getPropertyAlertType(): String = getPropertyAlertType(this)

/**
 * Unlike getListMapViewType, a missing value gives null rather than an empty string;
 * getShortlistFilter does the same.
 */
fun getShortlistTab(shortlistCategory: ShortlistCategory?): String? = when (shortlistCategory) {
    ShortlistCategory.ALL -> "All"
    ShortlistCategory.AVAILABLE -> "Available"
    ShortlistCategory.GONE -> "Gone"
    null -> null
}

fun getShortlistFilter(shortlistFilter: ShortlistFilter?): String? = when (shortlistFilter) {
    ShortlistFilter.ALL -> "All"
    ShortlistFilter.BUY -> "Buy"
    ShortlistFilter.RENT -> "Rent"
    null -> null
}
