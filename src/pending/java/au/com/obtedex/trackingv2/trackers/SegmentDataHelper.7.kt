package au.com.obtedex.trackingv2.trackers

import au.com.obtedex.trackingv2.AccountMenuNavigation.AboutUs
import au.com.obtedex.trackingv2.AccountMenuNavigation.ExploreHomeLoans
import au.com.obtedex.trackingv2.AccountMenuNavigation.HomeLoanCalculators
import au.com.obtedex.trackingv2.AccountMenuNavigation.MyHomeLoan
import au.com.obtedex.trackingv2.AccountMenuNavigation.Preferences
import au.com.obtedex.trackingv2.BottomNavigation.Account
import au.com.obtedex.trackingv2.BottomNavigation.Home
import au.com.obtedex.trackingv2.BottomNavigation.More
import au.com.obtedex.trackingv2.BottomNavigation.Notification
import au.com.obtedex.trackingv2.BottomNavigation.Owners
import au.com.obtedex.trackingv2.BottomNavigation.SavedSearch
import au.com.obtedex.trackingv2.BottomNavigation.Search
import au.com.obtedex.trackingv2.BottomNavigation.Shortlist
import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.trackingv2.core.DomainScreenViewEvent
import au.com.obtedex.trackingv2.core.Screen
import au.com.obtedex.trackingv2.interactions.EventRecord
import au.com.obtedex.trackingv2.interactions.NotificationOpenedEvent
import au.com.obtedex.trackingv2.screens.HomeOwnersScreenViewRecord
import au.com.obtedex.trackingv2.screens.PropertyDetailsScreenViewRecord
import au.com.obtedex.trackingv2.screens.ScreenViewRecord
import au.com.obtedex.trackingv2.screens.SearchScreenViewRecord
import au.com.obtedex.trackingv2.screens.ShortlistScreenViewRecord

import com.valdavio.domain.abtesting.ExperimentData

@Suppress("ComplexMethod")
private fun DomainEvent.getTapNavMenuItem(): String = when {
    this == More.click -> "More"

    this == Account.click -> "Account"

    this == Owners.click -> "For Owners"

    this == SavedSearch.click -> "Saved"

    this == Shortlist.click -> "Shortlist"

    this == Search.click -> "Search"

    this == Home.click -> "Home"

    this == Notification.click -> "Notifications"

    this == ExploreHomeLoans.click -> "Explore home loans"
    this == HomeLoanCalculators.click -> "Home Loan Calculators"
    this == MyHomeLoan.click -> "My home loan"
    this == Preferences.click -> "Preferences"
    this == AboutUs.click -> "About"
    else -> ""
}

@Suppress("ComplexMethod")
private fun DomainEvent.getTapNavMenuItemType(): String = when {
    // The bottom navigation tabs are root nav items and the account menu entries below share the
    // account menu type. Any other event gets an empty string, as its label does in
    // getTapNavMenuItem.
    this == Account.click || this == More.click || this == Owners.click ||
        this == SavedSearch.click || this == Shortlist.click ||
        this == Search.click || this == Home.click || this == Notification.click -> TapNavMenuType.RootNav.key
    this == ExploreHomeLoans.click -> TapNavMenuType.AccountMenu.key
    this == HomeLoanCalculators.click -> TapNavMenuType.AccountMenu.key
    this == MyHomeLoan.click -> TapNavMenuType.AccountMenu.key
    this == Preferences.click -> TapNavMenuType.AccountMenu.key
    this == AboutUs.click -> TapNavMenuType.AccountMenu.key
    else -> ""
}

fun getSiteSectionForThePage(screenEvent: DomainScreenViewEvent): String {
    // Only the owner view forms its own section; every other screen, including any added later,
    // counts as Core Funnel.
    return if (screenEvent == Screen.OWNER_VIEW) {
        "Owners"
    } else {
        "Core Funnel"
    }
}

fun getPrimaryCategoryForThePage(screenViewRecord: ScreenViewRecord): String? {
    return when {
        // Type checks run before the screen checks, so a search, property details or home owners
        // record is categorised by its own fields whatever its screen value. A search record
        // without criteria passes a null listing type on.
        screenViewRecord is SearchScreenViewRecord -> getPrimaryCategory(
            screenViewRecord.searchCriteria?.listingType
        )
        screenViewRecord is PropertyDetailsScreenViewRecord -> getPrimaryCategory(screenViewRecord.listingType)
        screenViewRecord is HomeOwnersScreenViewRecord -> {
            if (screenViewRecord.isUserTrackingProperties) {
                PrimaryCategory.MyProperties.key
            } else {
                PrimaryCategory.LandingPage.key
            }
        }
        (screenViewRecord.screen == Screen.MY_SEARCHES) ||
            (screenViewRecord.screen == Screen.INSPECTION_VIEW) ||
            (screenViewRecord.screen == Screen.SHORTLIST_VIEW) -> PrimaryCategory.Seekers.key
        (screenViewRecord.screen == Screen.NOTIFICATIONS_VIEW) -> PrimaryCategory.NotificationList.key
        (screenViewRecord.screen == Screen.MORE_MENU_VIEW) -> PrimaryCategory.MoreMenu.key
        (screenViewRecord.screen == Screen.HOME_VIEW) -> PrimaryCategory.Home.key
        else -> {
            // Screens not listed get no primary category, whereas the site section always falls
            // back to Core Funnel.
            null
        }
    }
}

fun getSubCategory1ForThePage(screenViewRecord: ScreenViewRecord): String? {
    return when {
        // The type check comes first, so a home owners record is placed by whether the user tracks
        // properties, not by its screen.
        screenViewRecord is HomeOwnersScreenViewRecord ->
            if (screenViewRecord.isUserTrackingProperties) {
                SubCategory1.HomeOwners.key
            } else {
                SubCategory1.Owners.key
            }

        screenViewRecord.screen == Screen.SEARCH_VIEW -> SubCategory1.SearchResults.key
        screenViewRecord.screen == Screen.HOME_VIEW -> SubCategory1.Index.key
        screenViewRecord.screen == Screen.MY_SEARCHES -> SubCategory1.SavedSearches.key
        screenViewRecord.screen == Screen.INSPECTION_VIEW -> SubCategory1.InspectionPlanner.key
        // Home and shortlist both report Index as their sub category.
        screenViewRecord.screen == Screen.SHORTLIST_VIEW -> SubCategory1.Index.key
        screenViewRecord.screen == Screen.NOTIFICATIONS_VIEW -> SubCategory1.Alerts.key
        screenViewRecord.screen == Screen.MORE_MENU_VIEW -> SubCategory1.MoreMenu.key
        else -> null
    }
}

fun getLocationForThePage(screenViewRecord: ScreenViewRecord): String? {
    return when {
        screenViewRecord is SearchScreenViewRecord -> Location.SearchResults.key
        // Shortlist is matched by record type here but by screen value in the category lookups, so
        // a shortlist record reports Index whatever its screen.
        screenViewRecord is ShortlistScreenViewRecord -> Location.Index.key
        screenViewRecord is HomeOwnersScreenViewRecord -> {
            if (screenViewRecord.isUserTrackingProperties) {
                Location.HomeOwners.key
            } else {
                Location.Owners.key
            }
        }
        screenViewRecord.screen == Screen.NOTIFICATIONS_VIEW -> Location.Notification.key
        screenViewRecord.screen == Screen.MY_SEARCHES -> Location.SavedSearches.key
        screenViewRecord.screen == Screen.MORE_MENU_VIEW -> Location.MoreMenu.key
        screenViewRecord.screen == Screen.HOME_VIEW -> Location.Index.key
        screenViewRecord.screen == Screen.INSPECTION_VIEW -> Location.InspectionPlanner.key
        else -> {
            null
        }
    }
}

fun generateMasterPlanRequestInteractionCTA(masterPlanAvailable: Boolean): Map<String, String> {
    return if (masterPlanAvailable) {
        mapOf(
            "interactionCTA" to
                "See Masterplan"
        )
    } else {
        mapOf(
            "interactionCTA" to
                "Get Masterplan"
        )
    }
}

fun generateExperimentEventProperties(experimentData: ExperimentData): Map<String, String> = mapOf(
    "Experiment name" to experimentData.experiment,
    "Variant name" to experimentData.value
)

fun createPropertiesContentNotificationClickEvent(eventRecord: NotificationOpenedEvent): Map<String, String> =
    mapOf(
        "notificationChannel" to (eventRecord.eventDetails.notificationChannel ?: ""),
        "notificationType" to "Content",
        "webURL" to (eventRecord.eventDetails.payload?.contentWebUrl ?: ""),
        "notificationTitle" to (eventRecord.eventDetails.title ?: "")
    )
/**
 * The event may be null and is passed to getLabel as it is.
 */
fun mapToGA(event: EventRecord?, category: String): Map<String, String> = mapOf(
    "category" to category,
    "label" to getLabel(event)
)
