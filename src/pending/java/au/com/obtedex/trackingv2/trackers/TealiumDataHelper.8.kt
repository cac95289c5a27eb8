package au.com.obtedex.trackingv2.trackers

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.domain.interfaces.Listing.ListingCategory.EDP
import au.com.obtedex.common.domain.interfaces.Listing.ListingCategory.PPD
import au.com.obtedex.common.domain.interfaces.Listing.ListingCategory.PROJECT
import au.com.obtedex.common.domain.interfaces.Listing.ListingCategory.PROJECT_CHILD
import au.com.obtedex.common.domain.interfaces.Listing.ListingType
import au.com.obtedex.common.domain.interfaces.ShortlistResult
import au.com.obtedex.common.maplist.DisplayMode
import au.com.obtedex.common.model.searchservice.Location
import au.com.obtedex.common.model.searchservice.SchoolCatchments
import au.com.obtedex.common.model.searchservice.SearchLocationInfo
import au.com.obtedex.feature.home.view.CarouselItemEventData
import au.com.obtedex.feature.home.view.HomeCarouselEventData
import au.com.obtedex.feature.locationsearch.model.SuggestedLocation
import au.com.obtedex.feature.locationsearch.model.TypeaheadSuggestionTrackingInfo
import au.com.obtedex.feature.shortlist.util.ShortlistCategory
import au.com.obtedex.feature.shortlist.util.ShortlistFilter
import au.com.obtedex.feature.shortlist.util.ShortlistSubscriptionState
import au.com.obtedex.trackingv2.EventSourceValue
import au.com.obtedex.trackingv2.Registration.Errors.FailedToLogout
import au.com.obtedex.trackingv2.Registration.Errors.ForgotPasswordFailure
import au.com.obtedex.trackingv2.Registration.Errors.ForgotPasswordInvalidUsername
import au.com.obtedex.trackingv2.interactions.EventRecord
import au.com.obtedex.trackingv2.screens.ScreenViewRecord
import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode

// Tracking helper functions that build Tealium property maps for search, location, shortlist and
// authentication screen events.
internal fun createSearchIconClickPropertiesTealium(
    locationsSearched: List<SearchLocationInfo>?,
    screenViewRecord: ScreenViewRecord,
    listingType: ListingType?
): Map<String, Any?> {
    // Entries without a display name are dropped, so locationCount counts only named locations. A
    // null input leaves both values null.
    val searchedLocationStrings = locationsSearched?.mapNotNull { it.displayName }

    // Every pair here is non-null, so listOfNotNull drops nothing and null values still reach the
    // map. Keys on the right of + replace any base key with the same name.
    return generateBasePropertiesForLocationSearchTealium(screenViewRecord, listingType) + listOfNotNull(
        "locationsSearched" to searchedLocationStrings,
        "locationCount" to searchedLocationStrings?.size,
    ).toMap()
}

internal fun createPropertiesForMySearchesViewedTealium(
    searchCount: Int?,
    searchIds: List<String>?,
    moreEnabled: Boolean?,
    hasAlerts: Boolean?
): Map<String, Any?> = mapOf(
    "searchCount" to searchCount,
    "searchIds" to searchIds.toString(),
    "hasMoreSearches" to moreEnabled,
    "hasAlertEnabled" to hasAlerts,
)

internal fun generateHomeScreenCarouselEventDataTealium(eventData: HomeCarouselEventData): Map<String, Any?> {
    val carouselName = generateHomeScreenCarouselName(eventData.event)

    // Title and subtitle pairs are dropped when null, so those keys are absent rather than null.
    // The other keys are always present.
    val map = listOfNotNull(
        "carouselName" to carouselName,
        eventData.title?.let { "carouselTitle" to it },
        eventData.subTitle?.let { "carouselSubTitle" to it },
        "itemCount" to eventData.itemCount,
        "itemIds" to eventData.itemIds.toString()
    )

    return map.toMap()
}

internal fun generateHomeScreenCarouselItemEventDataTealium(eventData: CarouselItemEventData): Map<String, Any?> {
    val carouselName = generateHomeScreenCarouselName(eventData.event)
    val itemStyle = generateCardItemStyle(eventData.cardItemStyle)

    return listOf(
        "carouselName" to carouselName,
        "itemCount" to eventData.itemCount,
        "itemStyle" to itemStyle,
        "listingId" to eventData.listingId,
        "itemPosition" to eventData.position,
        "userHasShortlisted" to eventData.isShortListed,
    ).toMap()
}

    internal fun createViewShortlistPropertiesTealium(
    shortlistResults: List<ShortlistResult>?,
    sharedShortlistSubscriptionState: ShortlistSubscriptionState?,
    displayMode: DisplayMode?,
    shortlistCategory: ShortlistCategory?,
    shortlistFilter: ShortlistFilter?
    ): Map<String, Any?> {
    // Each helper may return null or blank, and those values are filtered out below.
    val listMapViewType = getListMapViewType(displayMode)
    val tabSelected = getShortlistTab(shortlistCategory)
    val shortlistFilterSelected = getShortlistFilter(shortlistFilter)
    // Blank or null view type, tab and filter strings leave their keys out. The count keys are
    // always sent.
    return listOfNotNull(
        "numberOfProperties" to getNumberOfShortlistProperties(shortlistResults),
        "sharedShortlist" to isSharedShortlist(sharedShortlistSubscriptionState),
        if(!listMapViewType.isNullOrBlank()) "shortlistViewType" to listMapViewType else null,
        if(!tabSelected.isNullOrBlank()) "shortlistTab" to tabSelected else null,
        if(!shortlistFilterSelected.isNullOrBlank()) "shortlistFilter" to shortlistFilterSelected else null,
        "numberOfPropertiesForSale" to getNumberOfShortlistPropertiesByListingType(shortlistResults, ListingType.FOR_SELL),
        "numberOfPropertiesForRent" to getNumberOfShortlistPropertiesByListingType(shortlistResults, ListingType.FOR_RENT),
        "numberOfPropertiesSold" to getNumberOfShortlistPropertiesByListingType(shortlistResults, ListingType.SOLD),
        "numberOfPropertiesNewHomes" to getNumberOfShortlistPropertiesByListingType(shortlistResults, ListingType.NEW_DEVELOPMENT),
    ).toMap()
}

private fun Listing.getSearchResultsCardType(isRecommendationListing: Boolean): String {
    // The recommendation flag takes priority over the listing category.
    if (isRecommendationListing) return "Recommendation"

    // Any category not listed here maps to an empty string, not null.
    return when (listingCategory) {
        EDP -> "Listing"
        PPD -> "Topspot"
        PROJECT -> "Project"
        PROJECT_CHILD -> "Project Child"
        else -> ""
    }
}

internal fun generateChangeSearchResultsViewPropertiesTealium(targetDisplayMode: DisplayMode): Map<String, Any?> {
    // The source view is assumed to be the opposite of the target, and any target other than LIST
    // counts as the map view.
    return mapOf(
        "searchTypeViewFrom" to if (targetDisplayMode == DisplayMode.LIST) "MapView" else "ListView",
        "searchTypeViewTo" to if (targetDisplayMode == DisplayMode.LIST) "ListView" else "MapView",
        "ctaPosition" to "Sticky Button"
    )
}

internal fun createAuthScreenViewedPropertiesTealium(
    pageName: String? = null,
    source: EventSourceValue?,
    landingScreen: Boolean? = null
): Map<String, Any?> {
    return mapOf(
        "source" to source?.value,
        "subSource" to source?.interactionCta,
        "pageName" to pageName,
        "landingScreen" to landingScreen
    )
}

/**
 * Returns the page name override for the event, or contextRegistrationType when the event has none.
 */
internal fun authPageNameTealium(contextRegistrationType: String?, event: EventRecord): String? = when (event.event) {
    // Both forgot-password errors report the same page name.
    ForgotPasswordFailure.impression, ForgotPasswordInvalidUsername.impression -> "forgot-password"
    FailedToLogout.impression -> "logout"
    else -> contextRegistrationType
}

internal fun generateBasePropertiesForLocationSearchTealium(screenViewRecord: ScreenViewRecord, listingType: ListingType?): Map<String, Any?> {
    val primaryCategoryString = getPrimaryCategory(listingType)

    return mapOf(
        "location" to "Locations",
        "subCategory1" to "Locations",
        "siteSection" to "Core Funnel",
        "primaryCategory" to if (primaryCategoryString.isNullOrBlank()) "Buy" else primaryCategoryString,
        "pageType" to getPageType(screenViewRecord)
    )
}

private fun generateSearchFilterAreaList(location: List<Location>?): ArrayList<String> {
    val filteredAreas = arrayListOf<String>()
    location?.forEach { locationObj ->
        val state = locationObj.stateShort
        val area = locationObj.area
        // Entries missing either part are skipped, so the result may be shorter than the input.
        // Each entry has the form "area, state".
        if (state.isNullOrBlank() || area.isNullOrBlank()) return@forEach

        filteredAreas.add("$area, $state")
    }
    return filteredAreas
}

private fun generateSearchFilterRegionList(location: List<Location>?): ArrayList<String> {
    val filteredRegion = arrayListOf<String>()
    location?.forEach { locationObj ->
        val state = locationObj.stateShort
        val region = locationObj.region
        // Entries missing either part are skipped. Each entry has the form "region, state".
        if (state.isNullOrBlank() || region.isNullOrBlank()) return@forEach

        filteredRegion.add("$region, $state")
    }
    return filteredRegion
}

private fun generateSearchFilterSuburbList(location: List<Location>?): ArrayList<String> {
    val filteredSuburb = arrayListOf<String>()
    location?.forEach { locationObj ->
        val state = locationObj.stateShort
        val postCode = locationObj.postcode
        val suburb = locationObj.suburb
        // All three parts are required. Each entry has the form "suburb, state, postcode".
        if (state.isNullOrBlank() || postCode.isNullOrBlank() || suburb.isNullOrBlank()) return@forEach

        filteredSuburb.add("$suburb, $state, $postCode")
    }
    return filteredSuburb
}

private fun generateSearchState(location: List<Location>?): ArrayList<String> {
    val filteredState = arrayListOf<String>()
    location?.forEach { locationObj ->
        val state = locationObj.stateShort
        // Duplicate states are kept, one per location.
        if (state.isNullOrBlank()) return@forEach
        filteredState.add(state)
    }
    return filteredState
}

internal fun createLocationSearchClickPropertiesTealium(
    suggestedLocation: SuggestedLocation?,
    screenViewRecord: ScreenViewRecord,
    listingType: ListingType?
): Map<String, Any?> {
    return generateBasePropertiesForLocationSearchTealium(screenViewRecord, listingType) + listOf(
        "locationsSearched" to suggestedLocation?.let { listOf(it.displayName) },
        "locationCount" to 1
    ).toMap()
}

internal fun createSearchSuggestionPropertiesTealium(
    trackingInfo: TypeaheadSuggestionTrackingInfo,
    screenViewRecord: ScreenViewRecord,
    listingType: ListingType?
): Map<String, Any?> {
    // Suggestion keys on the right of + replace any base key with the same name.
    return generateBasePropertiesForLocationSearchTealium(screenViewRecord, listingType) + mapOf(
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

// The first non-empty source, in this order, decides the location type.
private fun generateSearchFilterLocationType(
    schoolCatchments: List<SchoolCatchments>?,
    boundingPolygon: List<GeoLocation>?,
    filteredArea: ArrayList<String>?,
    filteredRegion: ArrayList<String>?,
    filteredSuburb: ArrayList<String>?
): String? = when {
    // The bounding polygon is checked before school catchments, whatever the parameter order.
    // Region is checked before area, and area before suburb.
    !boundingPolygon.isNullOrEmpty() -> LocationType.BoundingBox.key
    !schoolCatchments.isNullOrEmpty() -> LocationType.SchoolCatchment.key
    !filteredRegion.isNullOrEmpty() -> LocationType.Region.key
    !filteredArea.isNullOrEmpty() -> LocationType.Area.key
    !filteredSuburb.isNullOrEmpty() -> LocationType.Suburb.key
    else -> null
}

private fun generatePrimaryCategoryString(searchMode: SearchMode?): String? = when (searchMode) {
    SearchMode.FOR_SALE -> "Buy"
    SearchMode.FOR_RENT -> "Rent"
    SearchMode.SHARE -> "Share"
    SearchMode.SOLD -> "Sold"
    SearchMode.NEW_HOMES -> "New Homes"
    SearchMode.OFF_THE_MARKET -> "Off-Market"
    else -> null
}

/**
 * Null and empty lists both give "Location". Only a non-empty list gives "School Catchment".
 */
private fun generateSearchType(schoolCatchments: List<SchoolCatchments>?) = schoolCatchments?.isNullOrEmpty()?.let {
    if (it) "Location" else "School Catchment"
} ?: "Location"
