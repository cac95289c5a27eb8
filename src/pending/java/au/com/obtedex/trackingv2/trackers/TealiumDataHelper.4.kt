package au.com.obtedex.trackingv2.trackers

import au.com.obtedex.common.domain.interfaces.InMarketPropertyDetails
import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.maplist.DisplayMode
import au.com.obtedex.common.model.searchservice.SearchResult
import au.com.obtedex.trackingv2.core.DomainScreenViewEvent
import au.com.obtedex.trackingv2.core.Screen
import au.com.obtedex.trackingv2.interactions.EventRecord
import au.com.obtedex.trackingv2.screens.HomeOwnersScreenViewRecord
import au.com.obtedex.trackingv2.screens.ScreenViewRecord

fun getBasePropertiesForSearchResultsTealium(
    searchResult: SearchResult?,
    displayMode: DisplayMode?,
    isMapLocked: Boolean?,
    allowImmediatePropertyAlert: Boolean?
): Map<String, Any?> {

    // The count is sent only when positive; zero or less leaves the key out.
    val recentSearchNewToYou = getNumberOfNewListings(searchResult)
    val trackingMetadata = searchResult?.trackingMetadata

    //Remove null properties
    @Suppress("UNCHECKED_CAST")
    val cleanTrackingMetadata = if (searchResult == null || trackingMetadata == null) {
        // With no search result or no metadata, only the built-in keys below are sent.
        HashMap<String, Any?>() as Map<String, Any?>
    } else {
        // Entries whose value is null are dropped; the keys added below are not filtered this way.
        trackingMetadata.filterValues { it != null }
    }

    // Keys on the right of + win, so any tracking metadata entry named like a built-in key (e.g.
    // "searchTypeView") is replaced by the built-in value.
    return cleanTrackingMetadata + listOfNotNull(

        if (recentSearchNewToYou > 0) "recentSearchNewToYou" to recentSearchNewToYou else null,
        "searchMapLockStatus" to if (isMapLocked == true) "Locked" else "Unlocked",
        "searchTypeView" to getListMapViewType(displayMode),
        if (allowImmediatePropertyAlert != null) "immediateExperiment" to convertBooleanToString(allowImmediatePropertyAlert) else null
    ).toMap()
}

fun getRentalInfo(listing: InMarketPropertyDetails): String? {
    // A missing form or type returns null from the whole function; unknown types pass through
    // unchanged.
    return when (val type = listing.externalApplicationForms?.type ?: return null) {
        "domain" -> "Domain Apply"
        "tenapp" -> "Tenapp"
        "ire" -> "2Apply"
        "snug" -> "Snug"
        else -> type
    }
}

fun createAdditionalPropertiesForListingTealium(
    listing: Listing,
    isShortListed: Boolean,
    prevEvent: EventRecord?,
): Map<String, Any?> {
    // Listings that are not InMarketPropertyDetails send no extra properties at all.
    val listingAsInMarket = (listing as? InMarketPropertyDetails) ?: return HashMap()
    // Each pair here is never null, so all three keys are always present; "rentalSystem" may map
    // to null.
    return listOfNotNull(
        ("source" to getSourceInfo(prevEvent)),
        ("userHasShortlisted" to isShortListed),
        (("rentalSystem" to getRentalInfo(listingAsInMarket)))
    ).toMap()
}

fun getSiteSection(screenEvent: DomainScreenViewEvent): String {
    // Only OWNER_VIEW counts as "Owners"; every other screen, mapped or not, is "Core Funnel".
    return if (screenEvent == Screen.OWNER_VIEW) "Owners" else "Core Funnel"
}

/**
 * Unlike the ScreenViewRecord overload, this one has no gallery or auth mapping, so those screens
 * get no pageType.
 */
private fun getPageType(screenEvent: DomainScreenViewEvent): String? {
    return when (screenEvent) {
        Screen.PROJECT_DETAILS_VIEW -> TealiumPageType.ProjectDetails.key
        Screen.PROPERTY_DETAILS_VIEW -> TealiumPageType.PropertyDetails.key
        Screen.SHORTLIST_VIEW -> TealiumPageType.Shortlist.key
        Screen.SEARCH_VIEW -> TealiumPageType.SearchResult.key
        Screen.MORE_MENU_VIEW -> TealiumPageType.Account.key
        Screen.MY_SEARCHES -> TealiumPageType.SavedSearches.key
        Screen.NOTIFICATIONS_VIEW -> TealiumPageType.Notifications.key
        Screen.HOME_VIEW -> TealiumPageType.Home.key
        Screen.SAVED_NEW_SEARCH_VIEW -> TealiumPageType.NewProperties.key
        else -> null
    }
}

fun generateBasePropertyForPageTealium(screenEvent: DomainScreenViewEvent): Map<String, Any?> {

    return listOfNotNull(
        if (getPageType(screenEvent) != null) "pageType" to getPageType(screenEvent) else null,
        ("siteSection" to getSiteSection(screenEvent))
    ).toMap()
}

/**
 * Null arguments stay in the map as null values; a missing CTA means the form was scrolled into
 * view.
 */
fun createPropertiesForEnquiryEventTealium(
    enquiryLocation: String?,
    enquirySelections: Array<String>?,
    name: String?,
    email: String?,
    hasPhone: Boolean,
    postcode: String?,
    enquiryCta: String?,
) = mapOf(
    "enquiryLocation" to enquiryLocation,
    "enquiryIntentSelections" to enquirySelections,
    "enquiryName" to  name,
    "enquiryEmail" to email,
    "enquiryPhoneProvided" to hasPhone,
    "enquiryPostcode" to postcode,
    "enquiryCTA" to (enquiryCta ?: "Scrolled into view"),
    "enquirySource" to "Domain"
)

private fun getPageType(screenViewRecord: ScreenViewRecord): String? {
    return when (screenViewRecord) {

        is HomeOwnersScreenViewRecord -> {
            // Owners records are matched before their screen is read; the page type depends only
            // on isUserTrackingProperties.
            if (screenViewRecord.isUserTrackingProperties) TealiumPageType.OwnersDashboard.key else TealiumPageType.OwnersLanding.key
        }
        else -> {
            when (screenViewRecord.screen) {
                Screen.PROJECT_DETAILS_VIEW -> TealiumPageType.ProjectDetails.key
                Screen.PROPERTY_DETAILS_VIEW -> TealiumPageType.PropertyDetails.key
                Screen.SHORTLIST_VIEW -> TealiumPageType.Shortlist.key
                Screen.SEARCH_VIEW -> TealiumPageType.SearchResult.key
                Screen.MORE_MENU_VIEW -> TealiumPageType.Account.key
                Screen.MY_SEARCHES -> TealiumPageType.SavedSearches.key
                Screen.NOTIFICATIONS_VIEW -> TealiumPageType.Notifications.key
                Screen.HOME_VIEW -> TealiumPageType.Home.key
                Screen.SAVED_NEW_SEARCH_VIEW -> TealiumPageType.NewProperties.key
                Screen.GALLERY_VIEW -> TealiumPageType.Gallery.key
                Screen.LOGIN, Screen.REGISTRATION_LOGIN, Screen.REGISTRATION_SIGNUP, Screen.FORGOT_PASSWORD_VIEW -> TealiumPageType.Auth.key
                else -> null
            }
        }
    }
}

fun generateBasePropertyForPageTealium(screenViewRecord: ScreenViewRecord): Map<String, Any?> {
    // Each optional key is left out when its helper returns null; siteSection is always present.
    return listOfNotNull(
        if (getPageType(screenViewRecord) != null) "pageType" to getPageType(screenViewRecord) else null,
        if (getPrimaryCategoryForThePage(screenViewRecord) != null) "primaryCategory" to  getPrimaryCategoryForThePage(screenViewRecord) else null,
        if (getSubCategory1ForThePage(screenViewRecord) != null) "subCategory1" to getSubCategory1ForThePage(screenViewRecord) else null,
        if (getLocationForThePage(screenViewRecord) != null) "location" to getLocationForThePage(screenViewRecord) else null,
        ("siteSection" to getSiteSectionForThePage(screenViewRecord.screen))
    ).toMap()
}

fun generateBasePropertiesForHomeScreen(correlationId: String?, screenViewRecord: ScreenViewRecord):Map<String, Any?> {
    // "correlationId" is always present, even when null.
    return mapOf("correlationId" to correlationId).plus(generateBasePropertyForPageTealium(screenViewRecord))
}

/**
 * Every key is always present; only itemPosition is required, the rest default to null.
 */
fun createPropertiesForMySearchesItemInfo(
    itemPosition: Int,
    savedSearchName: String? = null,
    savedSearchId: String? = null,
    savedSearchType: String? = null,
    hasAlertEnabled: Boolean? = null,
    searchMode: String? = null,
    itemType: String? = null,
    interactionCta: String? = null,
    hasNewListings: Boolean? = null,
    newListingCount: Int? = null,
) = mapOf(
    "itemPosition" to itemPosition,
    "savedSearchName" to savedSearchName,
    "savedSearchId" to savedSearchId,
    "savedSearchType" to savedSearchType,
    "hasAlertEnabled" to hasAlertEnabled,
    "searchMode" to searchMode,
    "itemType" to itemType,
    "interactionCTA" to interactionCta,
    "hasNewListings" to hasNewListings,
    "newListingCount" to newListingCount,
)
