/*
 * Maps screens and screen-view records to analytics screen names and, for one screen, to a
 * screen-view event. Two EnumMaps keyed by Screen are filled once in init. buildScreenViewedEvent
 * reads the event map. buildScreenName first checks the record's type: it builds search and
 * off-market names from record fields and uses the name map for every other record.
 */
package au.com.obtedex.trackingv2.trackers

import au.com.obtedex.common.maplist.DisplayMode
import au.com.obtedex.trackingv2.core.DomainScreenViewEvent
import au.com.obtedex.trackingv2.core.Screen
import au.com.obtedex.trackingv2.screens.OffMarketPropertyDetailsScreenViewRecord
import au.com.obtedex.trackingv2.screens.ScreenViewRecord
import au.com.obtedex.trackingv2.screens.SearchScreenViewRecord

import com.valdavio.domain.pojo.OffMarketListingStatus

import java.util.EnumMap

internal object GaScreenEventsHelper : DomainScreenViewEvent {

    private val screenViewMap = EnumMap<Screen, GaEvent>(Screen::class.java)

    private val screenNameMap = EnumMap<Screen, GaScreen>(Screen::class.java)

    /**
     * The two builders fill separate maps, so their order has no effect.
     */
    init {
        buildScreenNamesMap()
        buildScreenViewEventsMap()
    }

    private fun buildScreenViewEventsMap() {
        // The single positional argument sets the category; the label is added per screen, and the
        // action stays null.
        val eventCategoryInteraction = GaEvent("Interaction")
        screenViewMap.apply {
            put(Screen.FILTER_VIEW, eventCategoryInteraction.copy(label = "Search filter icon"))
        }
    }

    private fun buildScreenNamesMap() {
        screenNameMap.apply {
            put(Screen.PROPERTY_DETAILS_VIEW, GaScreen("Property details"))
            put(Screen.FILTER_VIEW, GaScreen("Search Filter"))
            put(Screen.SHORTLIST_VIEW, GaScreen("Shortlist"))
            put(Screen.NOTIFICATIONS_VIEW, GaScreen("member - notifications"))
            put(Screen.MORE_MENU_VIEW, GaScreen("More menu"))
            put(Screen.INSPECTION_VIEW, GaScreen("Inspection planner"))
            put(Screen.LOCATION_SEARCH_VIEW, GaScreen("Location search"))
            put(Screen.MY_SEARCHES, GaScreen("Saved searches"))
            put(Screen.OFF_MARKET_DETAILS_VIEW, GaScreen("Pre-market property details"))
            put(Screen.OWNER_VIEW, GaScreen("OwnersIntro"))
            put(Screen.LOGIN, GaScreen("Membership/customised"))
            put(Screen.REGISTRATION_LOGIN, GaScreen("Membership/log in"))
            put(Screen.REGISTRATION_SIGNUP, GaScreen("Membership/sign up"))
            put(Screen.FORGOT_PASSWORD_VIEW, GaScreen("Membership/forgot password"))
            put(Screen.OFF_MARKET_DIGEST_VIEW, GaScreen("premarket digest"))
            put(Screen.PROJECT_DETAILS_VIEW, GaScreen("Project Details"))
        }
    }

    /**
     * A screen with no entry gives null, so only FILTER_VIEW returns an event.
     */
    fun buildScreenViewedEvent(event: Screen): GaEvent? {
        return screenViewMap[event]
    }

    fun buildScreenName(screenViewRecord: ScreenViewRecord): GaScreen? {
        var gaScreen: GaScreen? = null
        // Only one branch runs, and a branch that matches nothing leaves gaScreen null, so an
        // unknown screen or display mode returns null.
        when (screenViewRecord) {

            is SearchScreenViewRecord -> {
                // LIST, MAP and LIST_MAP each get a fixed name; a null or other mode gives null.
                when (screenViewRecord.displayMode) {
                    DisplayMode.LIST ->
                        gaScreen = GaScreen("Search results - list")
                    DisplayMode.MAP ->
                        gaScreen = GaScreen("Search results - map")
                    DisplayMode.LIST_MAP ->
                        gaScreen = GaScreen("Search results - list+map")
                    else -> {}
                }
            }

            is OffMarketPropertyDetailsScreenViewRecord -> {
                // A known status is appended; for example, SOLD gives "Pre-market property details
                // - Sold". A null or other status leaves the plain name.
                val status = getOffMarketListingStatus(screenViewRecord.listingStatus)
                val string = status?.let { "Pre-market property details - $it" } ?: "Pre-market property details"
                gaScreen = GaScreen(string)
            }

            else -> {
                // Off-market records take the branch above, so the OFF_MARKET_DETAILS_VIEW name
                // here is used only by a record of another type that carries that screen.
                if (screenViewRecord.screen in screenNameMap.keys) {
                    gaScreen = screenNameMap.getValue(screenViewRecord.screen as Screen)
                }
            }
        }

        return gaScreen
    }

    /**
     * Uses the same words as the action suffix in GaEventsHelper.buildOffMarketListingStatusEvent,
     * but an unknown status gives null here instead of an empty string.
     */
    private fun getOffMarketListingStatus(preMarketStatus: OffMarketListingStatus?) =
            when (preMarketStatus) {
                OffMarketListingStatus.LISTED -> "Listed"
                OffMarketListingStatus.SOLD -> "Sold"
                OffMarketListingStatus.WITHDRAWN -> "Withdrawn"
                OffMarketListingStatus.REMOVED -> "Removed"
                else -> null
            }
}
