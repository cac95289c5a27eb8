package au.com.obtedex.trackingv2.trackers

import au.com.obtedex.common.model.searchservice.SearchServiceHelper
import au.com.obtedex.feature.notification.settings.details.NotificationFrequency
import au.com.obtedex.feature.notification.settings.details.NotificationSource
import au.com.obtedex.feature.notification.settings.details.PreferenceData
import au.com.obtedex.feature.notification.settings.model.Preference
import au.com.obtedex.feature.notification.settings.model.PreferenceType
import au.com.obtedex.feature.searchupdates.network.SavedSearch
import au.com.obtedex.persistence.notifications.poko.NotificationType
import au.com.obtedex.trackingv2.AccountMenuNavigation
import au.com.obtedex.trackingv2.BottomNavigation
import au.com.obtedex.trackingv2.ContextDataHome
import au.com.obtedex.trackingv2.Home
import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.trackingv2.core.DomainScreenViewEvent
import au.com.obtedex.trackingv2.interactions.EventRecord
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode

/**
 * Any other preference type still produces "alertType", set to an empty string.
 */
fun getPropertyAlertTypeTealium(type: PreferenceType): String =
    when (type) {
        is PreferenceType.PropertyAlerts -> "Property Alerts"
        is PreferenceType.PreMarketListings -> "PreMarket"
        else -> ""
    }

/**
 * The "immediateExperiment" key is only sent when allowImmediatePropertyAlert is not null.
 */
fun createPropertiesForPropertyAlertFrequencyEventTealium(
    source: NotificationSource,
    type: PreferenceType,
    frequency: NotificationFrequency,
    allowImmediatePropertyAlert: Boolean?
): Map<String, Any?> =
    listOfNotNull(
        "alertType" to getPropertyAlertTypeTealium(type),
        "interactionCTA" to "Notification Preferences",
        "propertyAlertFrequency" to frequency.key,
        "notificationChannel" to source.key,
        allowImmediatePropertyAlert?.let { "immediateExperiment" to convertBooleanToStringTealium(it) }
    ).toMap()

/**
 * An event not listed here gives "" rather than failing, and the "menuItem" key is still sent.
 */
private fun getTapNavMenuItem(event: DomainEvent): String = when (event) {
    BottomNavigation.More.click -> "More"
    BottomNavigation.Account.click -> "Account"
    BottomNavigation.Owners.click -> "For Owners"
    BottomNavigation.SavedSearch.click -> "Saved"
    BottomNavigation.Shortlist.click -> "Shortlist"
    BottomNavigation.Search.click -> "Search"
    BottomNavigation.Home.click -> "Home"
    BottomNavigation.Notification.click -> "Notifications"
    AccountMenuNavigation.ExploreHomeLoans.click -> "Explore home loans"
    AccountMenuNavigation.HomeLoanCalculators.click -> "Home Loan Calculators"
    AccountMenuNavigation.MyHomeLoan.click -> "My home loan"
    AccountMenuNavigation.Preferences.click -> "Preferences"
    AccountMenuNavigation.AboutUs.click -> "About"
    else -> ""
}

private fun getTapNavMenuItemType(event: DomainEvent): String = when (event) {
    // Every bottom-navigation tab is reported as root navigation. The account-menu entries below
    // share one type.
    BottomNavigation.Account.click, BottomNavigation.More.click,
    BottomNavigation.Owners.click, BottomNavigation.SavedSearch.click,
    BottomNavigation.Shortlist.click, BottomNavigation.Search.click,
    BottomNavigation.Home.click, BottomNavigation.Notification.click ->
        TapNavMenuType.RootNav.key
    AccountMenuNavigation.ExploreHomeLoans.click -> TapNavMenuType.AccountMenu.key
    AccountMenuNavigation.HomeLoanCalculators.click -> TapNavMenuType.AccountMenu.key
    AccountMenuNavigation.MyHomeLoan.click -> TapNavMenuType.AccountMenu.key
    AccountMenuNavigation.Preferences.click -> TapNavMenuType.AccountMenu.key
    AccountMenuNavigation.AboutUs.click -> TapNavMenuType.AccountMenu.key
    else -> ""
}

fun createPropertiesForMenuItemNavigationTealium(
    event: DomainEvent,
    badgeCount: Int,
    isDHLUser: Boolean?
): Map<String, Any?> {
    // Only the Account tab gets a home-loans label. A null isDHLUser counts as false here and gets
    // "Explore home loans", the same as in "DHLUser" below.
    val homeLoansMenuItem = when {
        getTapNavMenuItem(event) == "Account" -> {
            when {
                isDHLUser == true -> "My home loan"
                else -> "Explore home loans"
            }
        }
        else -> null
    }
    // listOfNotNull drops only pairs that are null themselves. A pair with a null value stays, so
    // "homeLoansMenuItem" is always sent, with null for every tab except Account.
    return listOfNotNull(
        "menuItem" to getTapNavMenuItem(event),
        "menuItemType" to getTapNavMenuItemType(event),
        "badgeCount" to badgeCount.toString(),
        "DHLUser" to (isDHLUser ?: false),
        "homeLoansMenuItem" to homeLoansMenuItem
    ).toMap()
}

fun generateBasePropertyForImmediateNotificationTealium(
    savedSearchId: String?,
    createDate: String?,
    searchMode: SearchMode?,
    eventSource: String?
): Map<String, Any?> {
    val category = SearchServiceHelper.getListingCategory(searchMode)
    // A null savedSearchId or createDate leaves its key out entirely. A null eventSource still
    // sends "source" with a null value.
    return listOfNotNull(
        savedSearchId?.let { "savedSearchId" to savedSearchId },
        createDate?.let { "creationDate" to createDate },
        "primaryCategory" to getPrimaryCategory(category),
        "source" to eventSource,
        "propertyAlertFrequency" to "Immediate"
    ).toMap()
}

fun generateBasePropertiesForPushNotificationTealium(notificationType: NotificationType?): Map<String, Any?> =
    listOfNotNull(
        "notificationChannel" to "Push",
        "notificationType" to getNotificationType(notificationType)
    ).toMap()

// A single listing id is sent as is, several are sent as a JSON array.
private fun generateBasePropertiesForNewPropertiesListing(
    numberOfListing: String?,
    listingIds: List<Long>?
): Map<String, Any?> = listOfNotNull(
    "numberOfProperties" to numberOfListing,
    listingIds?.let {
        // An empty list gives a null pair, which is dropped, so no "listingId" key is sent. For
        // example, [5] is sent as the Long 5, while [5, 7] is sent as the string "[5,7]".
        when {
            it.size > 1 -> {
                "listingId" to gson.toJson(it)
            }
            it.size == 1 -> {
                "listingId" to it[0]
            }
            else -> null
        }
    }
).toMap()

fun createNotificationOpenedPropertiesTealium(
    notificationType: NotificationType?,
    numberOfListing: String?,
    listingIds: List<Long>?
): Map<String, Any?> =
    generateBasePropertiesForPushNotificationTealium(notificationType) +
        generateBasePropertiesForNewPropertiesListing(numberOfListing, listingIds).toMap() +
        mapOf("siteSection" to "Core Funnel")

/**
 * A null or empty list gives an empty map, so no "alertType" key is sent.
 */
fun getAlertTypesPropertiesForPreferenceDataTealium(preferenceData: List<PreferenceData>?): Map<String, Any?> =
    if (preferenceData != null && preferenceData.isNotEmpty()) {
        // The value is a list the same length as preferenceData. An entry with no preferenceType
        // becomes null in that list rather than being removed.
        mapOf("alertType" to preferenceData
            .map { it.preferenceType?.let { type -> getPropertyAlertType(type) } })
    } else HashMap()

fun getAlertTypesPropertiesForPreferenceTealium(preference: List<Preference>?): Map<String, Any?> =
    if (preference != null && preference.isNotEmpty()) {
        mapOf("alertType" to preference
            .map { it.preferenceType?.let { type -> getPropertyAlertType(type) } })
    } else HashMap()

fun generateBasePropertiesForSaveSearchTealium(savedSearch: SavedSearch?): Map<String, Any?> {
    // The return inside run exits the whole function. A null savedSearch skips the block and falls
    // through to the empty map.
    savedSearch?.run {
        val id = getSavedSearchId(this)
        val category = SearchServiceHelper.getListingCategory(savedSearchRequest?.searchMode)
        // Blank or null ids and dates still keep their keys, but with null values. This differs
        // from the immediate-notification builder, which leaves those keys out.
        return listOfNotNull(
            "savedSearchId" to id.takeIf { !id.isNullOrBlank() },
            "creationDate" to createdDate.takeIf { !createdDate.isNullOrBlank() },
            "primaryCategory" to getPrimaryCategory(category)
        ).toMap()
    }
    return HashMap()
}

fun createNewPropertiesScreenViewPropertiesTealium(
    screenEvent: DomainScreenViewEvent,
    eventSource: String?,
    numberOfListing: String?,
    listingIds: List<Long>?
): Map<String, Any?> {
    // On duplicate keys the later map wins. The page properties are added last, so they override
    // any matching keys from the two maps before them.
    return generateBasePropertiesForNewPropertiesListing(numberOfListing, listingIds) +
        listOfNotNull("pageName" to "New Properties", "source" to eventSource).toMap() +
        generateBasePropertyForPageTealium(screenEvent)
}

fun getHomeEventNamesTealium(eventRecord: EventRecord): String {
    // The first matching branch wins, and an unlisted event gives "".
    return when (eventRecord.event) {
        Home.ScreenView.impression -> "View Homepage"
        Home.SearchBox.click -> "Tap Search Box"
        Home.OwnersCardRendered.impression -> "View Owners Card"
        ContextDataHome.OwnersShowMe.click, ContextDataHome.OwnersAddMyProperty.click -> "Tap Owners Card CTA"
        Home.MembershipCardRendered.impression -> "View Membership Card"
        Home.MembershipCardClick.click -> "Tap Membership Card CTA"
        // Different carousels are reported under the same event name.
        Home.RecentlyViewedPropertyCarousel.impression,
        Home.RecommendationCarousel.impression,
        Home.TheBlockCarousel.impression -> "View Listing Carousel"
        Home.RecommendationCarousel.Item.Shortlist.click,
        Home.RecommendationCarousel.Item.click,
        Home.RecentlyViewedPropertyCarousel.Item.click,
        Home.RecentlyViewedPropertyCarousel.Item.Shortlist.click,
        Home.RecentlyViewedPropertyCarousel.Item.NotNow.click,
        Home.TheBlockCarousel.Item.click,
        Home.TheBlockCarousel.Item.Shortlist.click -> "Tap Listing Carousel Item"
        Home.RecentlyViewedPropertyCarousel.Item.impression,
        Home.RecommendationCarousel.Item.impression,
        Home.RecentlyViewedPropertyCarousel.Item.EndCard.impression,
        Home.TheBlockCarousel.Item.impression -> "View Listing Carousel Item"
        // The trailing comma before -> is valid in a Kotlin when condition list.
        Home.RecentlyViewedPropertyCarousel.Item.Shortlist.Add.click,
        Home.RecommendationCarousel.Item.Shortlist.Add.click,
        Home.TheBlockCarousel.Item.Shortlist.Add.click,
        -> "Add to Shortlist"
        Home.RecommendationCarousel.Item.Shortlist.Remove.click,
        Home.RecentlyViewedPropertyCarousel.Item.Shortlist.Remove.click,
        Home.TheBlockCarousel.Item.Shortlist.Remove.click -> "Remove from Shortlist"
        Home.RecommendationCarousel.Item.Shortlist.Action.click,
        Home.RecentlyViewedPropertyCarousel.Item.Shortlist.Action.click,
        Home.TheBlockCarousel.Item.Shortlist.Action.click -> "Click Shortlist Button"
        else -> ""
    }
}
