package au.com.obtedex.trackingv2.trackers

import au.com.obtedex.common.domain.interfaces.AgentContact
import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.domain.interfaces.Listing.ListingType.*
import au.com.obtedex.common.domain.interfaces.Media
import au.com.obtedex.common.maplist.DisplayMode
import au.com.obtedex.common.model.searchservice.SearchResult
import au.com.obtedex.feature.content.data.model.tracking.ContentItemClickedEventData
import au.com.obtedex.feature.notification.settings.details.PreferenceData
import au.com.obtedex.feature.notification.settings.model.DeliveryType
import au.com.obtedex.feature.notification.settings.model.Preference
import au.com.obtedex.feature.notification.settings.model.PreferenceType
import au.com.obtedex.trackingv2.UserLoginRecord
import au.com.obtedex.trackingv2.interactions.LoginSuccessEvent

import java.util.Date

// Top-level functions that build Tealium property maps for tracking events, such as
// session starts, logins, searches, notification preferences, agent names and
// listing categories.
fun tealiumSuperProperties(
    isLoggedIn: Boolean,
    userToken: String?,
): Map<String, Any?> =
    listOfNotNull(
        "loggedIn" to isLoggedIn,
        "deviceCategory" to "App",
        "sessionToken" to userToken,
        "UserToken" to userToken,
    ).toMap()

/**
 * startDate is the time this map is built. domain_user_id is omitted when subjectId is null.
 */
fun createTealiumPropertiesForSessionStartImpression(userLoginRecords: UserLoginRecord): Map<String, Any> =
    listOfNotNull(
        "startDate" to Date(),
        userLoginRecords.subjectId?.let { "domain_user_id" to it },
    ).toMap()

/**
 * A readLength of 5 is sent as "5 minutes".
 */
fun createTealiumPropertiesForContentItemClicked(
    eventData: ContentItemClickedEventData,
): Map<String, Any?> =
    listOfNotNull(
        "title" to eventData.title,
        "pageType" to eventData.pageType,
        "contentType" to eventData.contentType,
        "readLength" to "${eventData.readLength} minutes",
        "itemPosition" to eventData.itemPosition,
        "articleCategory" to eventData.articleCategory,
        "articleTag" to eventData.articleTag,
    ).toMap()

fun createTealiumPropertiesForLoginEvent(
    eventData: LoginSuccessEvent,
    userLoginRecords: UserLoginRecord,
): Map<String, Any> =
    listOfNotNull(
        "emailAddress" to userLoginRecords.emailAddress,
        "loginMethod" to eventData.loginMethod,
        userLoginRecords.subjectId?.let { "domain_user_id" to it },
    ).toMap()

/**
 * The map after + wins, so searchMapLockStatus and searchTypeView replace any metadata entries
 * with the same keys. A null isMapLocked is tracked as "Unlocked".
 */
fun createTealiumPropertiesForCompleteSearchEvent(
    searchResult: SearchResult?,
    displayMode: DisplayMode?,
    isMapLocked: Boolean?,
): Map<String, Any> =
    (searchResult?.trackingMetadata?.let { searchTrackingMetadata ->
        // Only metadata entries with a value are tracked
        searchTrackingMetadata.mapNotNull { (key, value) -> key to (value ?: return@mapNotNull null) }.toMap()
    } ?: hashMapOf()) +
        listOfNotNull(
            "searchMapLockStatus" to (if (isMapLocked == true) "Locked" else "Unlocked"),
            "searchTypeView" to getListMapViewType(displayMode),
        ).toMap()

fun getFrequencyPropertiesFromPreferenceTealium(preference: List<Preference>?): Map<String, Any> =
    if (preference.isNullOrEmpty()) {
        hashMapOf()
    } else {
        // Both a PropertyAlerts and a PreMarketListings preference must be present once the list
        // is non-empty, or first throws NoSuchElementException.
        val propertyAlerts = preference.first { it.preferenceType == PreferenceType.PropertyAlerts }
        // A non-null delivery list without a Push entry makes first throw; a null delivery list
        // only drops this key.
        val propertiesPush = propertyAlerts.delivery?.first { it.deliveryType == DeliveryType.Push }

        val premarketListings = preference.first { it.preferenceType == PreferenceType.PreMarketListings }
        val premarketPush = premarketListings.delivery?.first { it.deliveryType == DeliveryType.Push }

        // A key is left out, not set to null, when its Push delivery or frequency is missing.
        listOfNotNull(
            propertiesPush?.frequency?.let { "propertyAlertFrequency" to it.apiKey },
            premarketPush?.frequency?.let { "premarketAlertFrequency" to it.apiKey },
        ).toMap()
    }

fun getFrequencyPropertiesTealium(preferenceData: List<PreferenceData>): Map<String, Any> =
    if (preferenceData.isNotEmpty()) {
        // Same preconditions as the Preference version: each preference type, and Push inside any
        // non-null delivery list, must exist or first throws.
        val propertyAlerts = preferenceData.first { it.preferenceType == PreferenceType.PropertyAlerts }
        val propertiesPush = propertyAlerts.delivery?.first { it.deliveryType == DeliveryType.Push }

        val premarketListings = preferenceData.first { it.preferenceType == PreferenceType.PreMarketListings }
        val premarketPush = premarketListings.delivery?.first { it.deliveryType == DeliveryType.Push }

        listOfNotNull(
            propertiesPush?.frequency?.let { "propertyAlertFrequency" to it.apiKey },
            premarketPush?.frequency?.let { "premarketAlertFrequency" to it.apiKey },
        ).toMap()
    } else {
        hashMapOf()
    }

/**
 * agency names
 */
fun getAgencyNames(agents: List<AgentContact>?): String? {
    // Returns null both for a null list and when every name is null or blank. Names "A" and "B"
    // give "A, B".
    if (agents == null) return null
    val contactNameList = mutableListOf<String>()

    agents.forEach { agent ->
        if (agent.fullname.isNullOrBlank()) return@forEach
        agent.fullname?.let { contactNameList.add(it) }
    }

    return contactNameList.takeUnless { it.isEmpty() }?.joinToString(separator = ", ")
}

/**
 * Primary category information (list details page)
 */
fun getPrimaryCategoryInfo(listingType: Listing.ListingType?) = when (listingType) {
    // A null type and the commercial, insights, neighbourhood and unknown types all give an empty
    // string.
    null -> ""
    Residential -> {
        "Buy"
    }

    Rental -> {
        "Rent"
    }

    Sold, Rural -> {
        "Sold"
    }

    NewHomesProject -> {
        "New Homes"
    }

    Commercial, CommercialForLease, CommercialNewLease, Insights, Neighbourhood, Unknown -> {
        ""
    }
}

/**
 * A null list yields null rather than 0.
 */
fun getListingMediaCountInfo(mediaList: List<Media>?): Int? = mediaList?.size
