package au.com.obtedex.trackingv2.trackers

import au.com.obtedex.common.domain.interfaces.InMarketPropertyDetails
import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.domain.interfaces.ShortlistResult
import au.com.obtedex.common.maplist.DisplayMode
import au.com.obtedex.common.model.searchservice.SearchLocationInfo
import au.com.obtedex.feature.locationsearch.model.SuggestedLocation
import au.com.obtedex.feature.locationsearch.model.TypeaheadSuggestionTrackingInfo
import au.com.obtedex.feature.notification.settings.details.NotificationFrequency
import au.com.obtedex.feature.notification.settings.details.NotificationSource
import au.com.obtedex.feature.notification.settings.model.PreferenceType
import au.com.obtedex.feature.shortlist.util.ShortlistCategory
import au.com.obtedex.feature.shortlist.util.ShortlistFilter
import au.com.obtedex.feature.shortlist.util.ShortlistSubscriptionState
import au.com.obtedex.persistence.notifications.poko.NotificationType
import au.com.obtedex.trackingv2.EventSourceValue
import au.com.obtedex.trackingv2.ProjectDetails.Gallery.MainImage
import au.com.obtedex.trackingv2.ProjectDetails.Gallery.Thumbnail
import au.com.obtedex.trackingv2.ProjectDetails.Gallery.Video
import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.trackingv2.core.DomainScreenViewEvent
import au.com.obtedex.trackingv2.core.screens.GalleryScreen.PhotoView
import au.com.obtedex.trackingv2.interactions.EventRecord
import au.com.obtedex.trackingv2.screens.ScreenViewRecord

fun generateBasePropertiesForHome(
    correlationId: String?,
    screenViewRecord: ScreenViewRecord
): Map<String, Any?> {
    // Map plus lets the right side win on duplicate keys, so any correlationId from the page
    // properties would replace this one.
    return mapOf("correlationId" to correlationId) +
        generateBasePropertyForPage(screenViewRecord)
}

fun generateBasePropertiesForShortlistPage(screenViewRecord: ScreenViewRecord): Map<String, Any?> {
    // Placed last so "location" and "primaryCategory" override whatever the page properties set
    // for those keys.
    return generateBasePropertyForPage(screenViewRecord) +
        mapOf(
            "location" to "Index",
            "primaryCategory" to "Seekers"
        )
}

fun generateBasePropertiesForLocationSearch(screenViewRecord: ScreenViewRecord, listingType: Listing.ListingType?): Map<String, Any?> {
    // A null or blank category falls back to "Buy", so primaryCategory is never empty on location
    // search events.
    var primaryCategory = getPrimaryCategory(listingType).let { if (it.isNullOrBlank()) "Buy" else it }
    return mapOf(
        "location" to "Locations",
        "subCategory1" to "Locations",
        "siteSection" to "Core Funnel",
        "primaryCategory" to primaryCategory,
        "pageType" to getPageType(screenViewRecord)
    )
}

fun createViewShortlistProperties(
    shortlistResults: List<ShortlistResult>?,
    sharedShortlistSubscriptionState: ShortlistSubscriptionState?,
    displayMode: DisplayMode?,
    shortlistCategory: ShortlistCategory?,
    shortlistFilter: ShortlistFilter?
): Map<String, Any?> {
    // A null or blank view type, tab or filter leaves its key out entirely rather than sending it
    // with an empty value.
    val listMapViewType = getListMapViewType(displayMode)
    val shortlistTab = getShortlistTab(shortlistCategory)
    val shortlistFilterText = getShortlistFilter(shortlistFilter)
    // filterNotNull drops only the conditional entries below. The count and sharedShortlist pairs
    // are always kept, even when their values are null.
    return listOf(
        "numberOfProperties" to getNumberOfShortlistProperties(shortlistResults),
        "sharedShortlist" to isSharedShortlist(sharedShortlistSubscriptionState),
        if (!listMapViewType.isNullOrBlank()) "shortlistViewType" to listMapViewType else null,
        if (!shortlistTab.isNullOrBlank()) "shortlistTab" to shortlistTab else null,
        if (!shortlistFilterText.isNullOrBlank()) "shortlistFilter" to shortlistFilterText else null,
        "numberOfPropertiesForSale" to getNumberOfShortlistPropertiesByListingType(shortlistResults, Listing.ListingType.FOR_SELL),
        "numberOfPropertiesForRent" to getNumberOfShortlistPropertiesByListingType(shortlistResults, Listing.ListingType.FOR_RENT),
        "numberOfPropertiesSold" to getNumberOfShortlistPropertiesByListingType(shortlistResults, Listing.ListingType.SOLD),
        "numberOfPropertiesNewHomes" to getNumberOfShortlistPropertiesByListingType(shortlistResults, Listing.ListingType.NEW_DEVELOPMENT)
    ).filterNotNull().toMap()
}

fun createNotificationOpenedProperties(
    notificationType: NotificationType?,
    numberOfListing: String?,
    listingIds: List<Long>?
): Map<String, Any?> {
    // Joined left to right, so "siteSection" is added last and always ends up as "Core Funnel".
    return generateBasePropertiesForPushNotification(notificationType) +
        generateBasePropertiesForNewPropertiesListing(
            numberOfListing,
            listingIds
        ).toMap() +
        mapOf("siteSection" to "Core Funnel")
}

fun createNewPropertiesScreenViewProperties(
    screenEvent: DomainScreenViewEvent,
    eventSource: String?,
    numberOfListing: String?,
    listingIds: List<Long>?
): Map<String, Any?> {
    return generateBasePropertiesForNewPropertiesListing(
        numberOfListing,
        listingIds
    ) + listOf(
        "pageName" to "New Properties",
        "source" to eventSource
    ).filterNotNull() + generateBasePropertyForPage(screenEvent)
}

fun createAdditionalPropertiesForListing(listing: Listing, isShortListed: Boolean, prevEvent: EventRecord?): Map<String, Any?> {
    // Only in-market listings get extra properties. Any other listing gives an empty map.
    return if (listing is InMarketPropertyDetails) {
        listOf(
            "source" to getSource(prevEvent),
            "userHasShortlisted" to isShortListed,
            "rentalSystem" to getRentalData(listing)
        ).filterNotNull().toMap()
    } else {
        HashMap()
    }
}

fun createSearchIconClickProperties(
    locationsSearched: List<SearchLocationInfo>?,
    screenViewRecord: ScreenViewRecord,
    listingType: Listing.ListingType?
): Map<String, Any?> {
    // Locations without a display name are dropped before counting. For example, three locations
    // with one unnamed give a locationCount of 2.
    val locationsList = locationsSearched?.mapNotNull { it.displayName }
    // Both keys are always present. With no searched locations, both values are null.
    return generateBasePropertiesForLocationSearch(screenViewRecord, listingType) + listOf("locationsSearched" to locationsList, "locationCount" to locationsList?.size).filterNotNull().toMap()
}

fun createLocationSearchClickProperties(
    suggestedLocation: SuggestedLocation?,
    screenViewRecord: ScreenViewRecord,
    listingType: Listing.ListingType?
): Map<String, Any?> {
    val locationsSearched = suggestedLocation?.let { listOf(it.displayName) }
    // locationCount is always 1, and locationsSearched is null when there is no suggestion.
    return generateBasePropertiesForLocationSearch(screenViewRecord, listingType) + listOf("locationsSearched" to locationsSearched, "locationCount" to 1).filterNotNull().toMap()
}

fun createSearchSuggestionProperties(trackingInfo: TypeaheadSuggestionTrackingInfo, screenViewRecord: ScreenViewRecord, listingType: Listing.ListingType?): Map<String, Any?> {
    return generateBasePropertiesForLocationSearch(screenViewRecord, listingType) +
        mapOf(
            "suggestionCategory" to trackingInfo.category,
            "suggestionSelectionCount" to trackingInfo.selectionCount,
            "suggestionLabel" to trackingInfo.label,
            "suggestionValue" to trackingInfo.value,
            "suggestionPosition" to trackingInfo.position,
            "suggestionUiPosition" to trackingInfo.uiPosition,
            "suggestionType" to trackingInfo.type,
            "suggestionSourceSuburb" to trackingInfo.sourceSuburb,
            "suggestionTargetSuburb" to trackingInfo.targetSuburb,
            "suggestionTextTyped" to trackingInfo.textTyped
        )
}

fun createPropertiesForPropertyAlertToggleEvent(source: NotificationSource): Map<String, Any?> {
    // The key is lower-cased and its first letter upper-cased. For example, "EMAIL" becomes
    // "Email".
    val channel = source.key.toLowerCase().capitalize()
    val propTypeVal = listOf("Property Alerts", "PreMarket")
    val map: MutableMap<String, Any?> = mutableMapOf("notificationChannel" to channel)
    // Email alerts report the same type list under both emailType and notificationType. Other
    // channels report it only as notificationType.
    if (source is NotificationSource.Email) {
        map.putAll(mapOf("emailType" to propTypeVal, "notificationType" to propTypeVal))
    } else {
        map.putAll(mapOf("notificationType" to propTypeVal))
    }
    return map
}

fun createPropertiesForPropertyAlertFrequencyEvent(
    source: NotificationSource,
    type: PreferenceType,
    frequency: NotificationFrequency,
    allowImmediatePropertyAlert: Boolean?
): Map<String, Any?> {
    // The immediateExperiment entry is only sent when the flag is known. A null flag leaves the
    // key out.
    return listOf(
        "alertType" to getPropertyAlertType(type),
        "interactionCTA" to "Notification Preferences",
        "propertyAlertFrequency" to frequency.key,
        "notificationChannel" to source.key,
        if (allowImmediatePropertyAlert != null) "immediateExperiment" to convertBooleanToString(allowImmediatePropertyAlert) else null
    ).filterNotNull().toMap()
}

fun createAuthScreenViewedProperties(pageName: String? = null, source: EventSourceValue?, landingScreen: Boolean? = null): Map<String, Any?> {
    return mapOf("source" to source?.value, "subSource" to source?.interactionCta, "pageName" to pageName, "landingScreen" to landingScreen)
}

fun createPropertiesForMenuItemNavigation(
    event: DomainEvent,
    badgeCount: Int,
    isDHLUser: Boolean?
): Map<String, Any?> {
    // Special case for the home loan menu item
    val homeLoansMenuItem = if (getTapNavMenuItem(event) == "Account") {
        // A null isDHLUser is treated as not a DHL user, so it gets the "Explore home loans"
        // label.
        if (isDHLUser == true) "My home loan" else "Explore home loans"
    } else {
        null // Not a menu item we need to generate the extra link for
    }

    // homeLoansMenuItem stays in the map with a null value for menu items other than "Account".
    return listOf(
        "menuItem" to getTapNavMenuItem(event),
        "menuItemType" to getTapNavMenuItemType(event),
        "badgeCount" to badgeCount.toString(),
        "DHLUser" to (isDHLUser ?: false),
        "homeLoansMenuItem" to homeLoansMenuItem
    ).filterNotNull().toMap()
}

fun generateOpenGalleryEventProperties(event: DomainEvent): Map<String, Any?> {
    // Main image and thumbnail clicks both count as carousel photo views. A video click sets
    // mediaType only, with galleryMode left null.
    val trackingActions = listOf(MainImage.click, Thumbnail.click)
    return mapOf(
        "galleryMode" to if (event in trackingActions) "Carousel" else null,
        "mediaType" to when (event) {
            in trackingActions -> "Photo"
            Video.click -> "Video"
            else -> null
        },
        "interactionCTA" to getInteractionCTA(event)
    )
}

/**
 * Every event produces both keys. Anything other than a video click gets null values.
 */
fun generateTapMediaCtaEventProperties(event: DomainEvent): Map<String, Any?> {
    return mapOf(
        "interactionCTA" to if (event == Video.click) "Hero Gallery Icon" else null,
        "mediaType" to if (event == Video.click) "Video" else null
    )
}

/**
 * Only the photo view impression fills these keys. Other events get both keys with null values.
 */
fun generateViewPhotoEventProperties(event: DomainEvent): Map<String, Any?> {
    return mapOf(
        "galleryMode" to if (event == PhotoView.impression) "Carousel" else null,
        "mediaType" to if (event == PhotoView.impression) "Photo" else null
    )
}
