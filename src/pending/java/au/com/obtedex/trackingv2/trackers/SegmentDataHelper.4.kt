package au.com.obtedex.trackingv2.trackers

import au.com.obtedex.common.domain.interfaces.AddressInfo
import au.com.obtedex.common.domain.interfaces.AgentContact
import au.com.obtedex.common.domain.interfaces.InMarketPropertyDetails
import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.domain.interfaces.Media
import au.com.obtedex.common.domain.interfaces.ShortlistResult
import au.com.obtedex.common.maplist.DisplayMode
import au.com.obtedex.feature.searchupdates.network.SavedSearch
import au.com.obtedex.feature.shortlist.util.ShortlistSubscriptionState
import au.com.obtedex.trackingv2.ContextDataHome
import au.com.obtedex.trackingv2.Home
import au.com.obtedex.trackingv2.ProjectDetails
import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.trackingv2.interactions.EventRecord

/**
 * Events with no mapping get an empty string, not null, unlike generateMapEventName.
 */
fun getHomeEventNames(eventRecord: EventRecord): String =

    when (eventRecord.event) {

        Home.ScreenView.impression -> {

            "View Homepage"

        }

        Home.SearchBox.click -> {

            "Tap Search Box"

        }

        Home.OwnersCardRendered.impression -> {

            "View Owners Card"

        }

        ContextDataHome.OwnersShowMe.click,

        ContextDataHome.OwnersAddMyProperty.click -> {

            "Tap Owners Card CTA"

        }

        Home.MembershipCardRendered.impression -> {

            "View Membership Card"

        }

        Home.MembershipCardClick.click -> {

            "Tap Membership Card CTA"

        }

        Home.RecentlyViewedPropertyCarousel.impression,

        Home.RecommendationCarousel.impression,

        Home.TheBlockCarousel.impression -> {

            "View Listing Carousel"

        }

        // Shortlist and Not Now taps on a carousel item are reported as item taps. Add, Remove and
        // Action are listed separately below.
        Home.RecommendationCarousel.Item.Shortlist.click,

        Home.RecommendationCarousel.Item.click,

        Home.RecentlyViewedPropertyCarousel.Item.click,

        Home.RecentlyViewedPropertyCarousel.Item.Shortlist.click,

        Home.RecentlyViewedPropertyCarousel.Item.NotNow.click,

        Home.TheBlockCarousel.Item.click,

        Home.TheBlockCarousel.Item.Shortlist.click -> {

            "Tap Listing Carousel Item"

        }

        Home.RecentlyViewedPropertyCarousel.Item.impression,

        Home.RecommendationCarousel.Item.impression,

        Home.RecentlyViewedPropertyCarousel.Item.EndCard.impression,

        Home.TheBlockCarousel.Item.impression -> {

            "View Listing Carousel Item"

        }
        Home.RecentlyViewedPropertyCarousel.Item.Shortlist.Add.click,

        Home.RecommendationCarousel.Item.Shortlist.Add.click,

        Home.TheBlockCarousel.Item.Shortlist.Add.click -> {

            "Add to Shortlist"

        }
        Home.RecommendationCarousel.Item.Shortlist.Remove.click,

        Home.RecentlyViewedPropertyCarousel.Item.Shortlist.Remove.click,

        Home.TheBlockCarousel.Item.Shortlist.Remove.click -> {

            "Remove from Shortlist"

        }

        Home.RecommendationCarousel.Item.Shortlist.Action.click,

        Home.RecentlyViewedPropertyCarousel.Item.Shortlist.Action.click,

        Home.TheBlockCarousel.Item.Shortlist.Action.click-> {

            "Click Shortlist Button"

        }

        else -> ""

    }

/**
 * Both keys are always present. Outside the website button, the CTA and type carry null values.
 */
fun generateOutboundLinkProperties(eventRecord: DomainEvent, linkText: String, url: String): Map<String, Any?> =
    mapOf(
        "outboundLinkCTA" to if (eventRecord == ProjectDetails.Description.WebsiteButton.click) "Description Component" else null,
        "outboundLinkText" to linkText,
        "outboundLinkType" to if (eventRecord == ProjectDetails.Description.WebsiteButton.click) "Project" else null,
        "outboundLinkURL" to url
    )

fun generateMapEventName(eventRecord: DomainEvent) =
    when {

        eventRecord == ProjectDetails.MapItem.MapView.click -> "Expand Map"

        eventRecord == ProjectDetails.MapItem.MapDirectionsButton.click -> "Click Directions"

        eventRecord == ProjectDetails.MapItem.MapStreetViewButton.click -> "Click Street View"

        else -> null

    }

/**
 * The key is always present but is only non-null for the directions button.
 */
fun generateMapProviderProperty(eventRecord: DomainEvent) =
    mapOf(
        "mapProvider" to if (eventRecord == ProjectDetails.MapItem.MapDirectionsButton.click) "Google Maps" else null
    )

/**
 * A target of LIST means the user came from the map. The from and to values are always opposites,
 * and every mode other than LIST counts as the map view.
 */
fun generateChangeSearchResultsViewProperties(targetDisplayMode: DisplayMode): Map<String, Any?> =
    mapOf(
        "searchTypeViewFrom" to if (targetDisplayMode == DisplayMode.LIST) "MapView" else "ListView",
        "searchTypeViewTo" to if (targetDisplayMode == DisplayMode.LIST) "ListView" else "MapView",
        "ctaPosition" to "Sticky Button"
    )

/**
 * A null CTA falls back to "Scrolled into view", the same default createPropertiesForEnquiryEvent
 * uses.
 */
fun createPropertiesForShowEnquiryFormEvent(
    enquiryLocation: String?,
    enquiryCTA: String?
): Map<String, Any?> =
    mapOf("enquiryLocation" to enquiryLocation,
        "enquiryFormType" to "inline"
    ) +
            mapEnquiryCTATypeEvent(
                enquiryCTA ?: "Scrolled into view"
            )

fun createPropertiesForEnquiryEvent(
    enquiryLocation: String?,
    enquirySelections: Array<String>?,
    name: String?,
    email: String?,
    hasPhone: Boolean,
    postcode: String?,
    enquiryCta: String?
): Map<String, Any?> =
    mapOf(
        "enquiryLocation" to enquiryLocation,
        "enquiryIntentSelections" to enquirySelections,
        "enquiryName" to name,
        "enquiryEmail" to email,
        "enquiryPhoneProvided" to hasPhone,
        "enquiryPostcode" to postcode,
        "enquiryCTA" to (enquiryCta ?: "Scrolled into view"),
        "enquirySource" to "Domain"
    )

fun mapEnquiryCTATypeEvent(enquiryCTA: String) = mapOf("enquiryCTA" to enquiryCTA)

/**
 * The ids go through a string template, so a null list is sent as the text "null" and a list as
 * "[a, b]".
 */
fun createPropertiesForMySearchesViewed(
    searchCount: Int?,
    searchIds: List<String>?,
    moreEnabled: Boolean?,
    hasAlerts: Boolean?
): Map<String, Any?> =
    mapOf(
        "searchCount" to searchCount,
        "searchIds" to "$searchIds",
        "hasMoreSearches" to moreEnabled,
        "hasAlertEnabled" to hasAlerts
    )

fun createPropertiesForMySearchesItem(
    itemPosition: Int,
    savedSearchName: String? = null,
    savedSearchId: String? = null,
    savedSearchType: String? = null,
    hasAlertEnabled: Boolean? = null,
    searchMode: String? = null,
    itemType: String? = null,
    interactionCta: String? = null,
    hasNewListings: Boolean? = null,
    newListingCount: Int? = null
): Map<String, Any?> =
    mapOf(
        "itemPosition" to itemPosition,
        "savedSearchName" to savedSearchName,
        "savedSearchId" to savedSearchId,
        "savedSearchType" to savedSearchType,
        "hasAlertEnabled" to hasAlertEnabled,
        "searchMode" to searchMode,
        "itemType" to itemType,
        "interactionCTA" to interactionCta,
        "hasNewListings" to hasNewListings,
        "newListingCount" to newListingCount
    )

/**
 * A null list counts as zero.
 */
fun getNumberOfShortlistProperties(list: List<ShortlistResult>?) =
    list?.size ?: 0

fun getNumberOfShortlistPropertiesByListingType(list: List<ShortlistResult>?, type: Listing.ListingType) =
    list?.count { it.listingType == type } ?: 0

/**
 * Only this one state counts as shared; a null receiver gives false.
 */
fun ShortlistSubscriptionState?.isSharedShortlist(): Boolean {
    return when (this) {
        ShortlistSubscriptionState.PERMITTED_AND_SUBSCRIBED_AND_INBOX_FEATURE_FLAG_ENABLED -> true
        else -> false
    }
}

/**
 * The numeric savedSearchId wins over savedSearchUUID when both are set. The id is converted to
 * text so either source yields a String.
 */
fun SavedSearch?.getSavedSearchId(): String? {
    return if (this == null) {
        null
    } else if (savedSearchId != null) {
        savedSearchId.toString()
    } else if (savedSearchUUID != null) {
        savedSearchUUID
    } else {
        null
    }
}

fun getListingAddress(addressInfo: AddressInfo?): String? =
    addressInfo?.let {
        // Only non-blank parts are joined, each separated by one space. For example, "1 Main St",
        // "NSW", "2000" gives "1 Main St NSW 2000". If every part is blank, the result is null.
        listOfNotNull(
            it.fullAddress.takeUnless { it.isBlank() },
            it.state.takeUnless { it.isNullOrBlank() },
            it.postcode.takeUnless { it.isNullOrBlank() }
        )
            .joinToString(" ")
            .takeUnless { it.isBlank() }
    }

/**
 * A null list gives null here, not zero.
 */
fun getListingMediaCount(mediaList: List<Media>?) = mediaList?.size

fun getAgentNames(agents: List<AgentContact>?): String? {
    return agents?.run {
        // The accumulator starts as an empty list and is never null. Null or blank names are
        // skipped, and an empty result becomes null rather than "". For example, "Ann", "", null,
        // "Bo" gives "Ann, Bo".
        fold<AgentContact, MutableList<String>?>(mutableListOf()) { names, agent ->
            agent.fullname.takeUnless { it.isNullOrBlank() }?.run {
                names?.add(this)
            }
            names
        }?.takeUnless {
            it.isEmpty()
        }?.joinToString(", ")
    }
}

/**
 * The match is case-sensitive. Unknown codes pass through unchanged and null stays null.
 */
fun getBookingData(bookingSystem: String?): String? =
    when (bookingSystem) {

        "tenapp" -> "Tenapp"

        "snug" -> "Snug"

        "ire" -> "Inspect Real Estate"

        else -> bookingSystem

    }

/**
 * A null form or null type gives null. Here "ire" maps to "2Apply", not the booking label.
 */
fun getRentalData(listing: InMarketPropertyDetails): String? =
    listing.externalApplicationForms
        ?.takeIf { it.type != null }
        ?.let { it.type }
        ?.run {

            when (this) {

                "domain" -> "Domain Apply"

                "tenapp" -> "Tenapp"

                "ire" -> "2Apply"

                "snug" -> "Snug"

                else -> this

            }

        }
