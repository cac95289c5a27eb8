/*
 * Turns screen views and list/map toggle clicks into screen-name strings for the Nielsen SDK
 * wrapper. observe registers two listeners on the tracking context: screen updates are named
 * through screenNameOf, and toggle clicks are named from the current screen record. Both paths end
 * in addEvent. sendEvent later receives the collected events and forwards each String as metadata,
 * but only while the wrapper reports itself valid. Whether tracking is enabled comes from the GDPR
 * model's shouldTrack value.
 */
package au.com.obtedex.trackingv2.trackers

import au.com.obtedex.common.domain.interfaces.Listing.ListingType
import au.com.obtedex.common.maplist.DisplayMode
import au.com.obtedex.common.model.GdprModel
import au.com.obtedex.trackingv2.DomainTrackingContext
import au.com.obtedex.trackingv2.core.Screen
import au.com.obtedex.trackingv2.core.screens.AppScreen
import au.com.obtedex.trackingv2.interactions.ShortlistViewToggleClickEvent
import au.com.obtedex.trackingv2.interactions.ToggleViewClickEvent
import au.com.obtedex.trackingv2.screens.FilterScreenViewRecord
import au.com.obtedex.trackingv2.screens.PropertyDetailsScreenViewRecord
import au.com.obtedex.trackingv2.screens.SavedNewSearchViewRecord
import au.com.obtedex.trackingv2.screens.ScreenViewRecord
import au.com.obtedex.trackingv2.screens.SearchScreenViewRecord
import au.com.obtedex.trackingv2.screens.ShortlistScreenViewRecord
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class NielsenTracker @Inject constructor(
        private val domainTrackingContext: DomainTrackingContext,
        private val nielsenSdkWrapper: NielsenSdkWrapper,
        private val gdprModel: GdprModel,
        scope: CoroutineScope) : BaseTracker(scope) {

    override fun getEnableTracking(): Boolean? {
        return gdprModel.shouldTrack
    }

    override fun observe() {

        domainTrackingContext.screenUpdate.add { screenViewRecords, oldScreenViewRecords, _ ->
            val lastViewed = (screenViewRecords?.prev as ScreenViewRecord?)?.screen
            // Skips the update when the previous record's screen is AppScreen.viewed, or when the
            // current record equals the current record before this change; a re-posted identical
            // record therefore adds no second event.
            if (lastViewed != AppScreen.viewed &&
                    (screenViewRecords?.current as ScreenViewRecord?) != (oldScreenViewRecords?.current as ScreenViewRecord?)) {
                screenViewRecords?.let {
                    // A null name, such as a search record whose display mode matches none of the
                    // three cases, adds nothing.
                    screenViewEvent(it.current as ScreenViewRecord)?.let {
                        addEvent(it)
                    }
                }
            }
        }

        // Only the two toggle event types are handled; every other event record is ignored.
        domainTrackingContext.eventUpdate.add { eventRecord, _, _ ->
            if (eventRecord is ToggleViewClickEvent) {
                // The toggle is named after the screen currently shown, read from the context
                // rather than from the event.
                val record = domainTrackingContext.screenViewRecords.current as ScreenViewRecord?

                val screenName2 = if (record is SearchScreenViewRecord) {
                    // On a search screen each target mode has its own name; for example, MAP gives
                    // SearchResultMap.
                    when (eventRecord.targetDisplayMode) {
                        DisplayMode.LIST -> SearchResultList
                        DisplayMode.MAP -> SearchResultMap
                        DisplayMode.LIST_MAP -> SearchResultListMap
                    }
                } else if (record is SavedNewSearchViewRecord) {
                    // Saved new search has only two names: LIST gives the List name, and MAP or
                    // LIST_MAP both give the Map name.
                    if (eventRecord.targetDisplayMode == DisplayMode.LIST) SavedNewSearchList else SavedNewSearchMap
                } else {
                    // A toggle on any other screen produces no event.
                    null
                }
                screenName2?.let {
                    addEvent(it)
                }
            } else if (eventRecord is ShortlistViewToggleClickEvent) {
                // Shortlist toggles carry their own display mode and need no screen check; any
                // mode other than LIST is reported as the map name.
                addEvent(if (eventRecord.displayMode == DisplayMode.LIST) ShortlistScreenList else ShortlistScreenMap)
            }
        }
    }

    /**
     * Delegates to screenNameOf, so the result is a String or null, and String is the only type
     * sendEvent forwards.
     */
    private fun screenViewEvent(screenViewRecord: ScreenViewRecord): Any? {
        return screenNameOf(screenViewRecord)
    }

    companion object {
        /**
         * Short listing-type tags appended to property details and filter names; for example,
         * FOR_RENT gives "PropertyDetails - rent". A listing type missing from this map is
         * interpolated as the text null.
         */
        private val suffixFor = mapOf(
            ListingType.FOR_SELL to "buy",
            ListingType.NEW_DEVELOPMENT to "newdev",
            ListingType.FOR_RENT to "rent",
            ListingType.SOLD to "sold",
            ListingType.OFF_MARKET to "off-market")

        /**
         * These names are shared by the screen-update path and the toggle-click path, so a toggle
         * and a later screen view of the same mode report the same string.
         */
        private const val SearchResultList = "SearchResultList"
        private const val SearchResultMap = "SearchResultMap"
        private const val SearchResultListMap = "SearchResultListMap"

        private const val PropertyDetails = "PropertyDetails"

        private const val FilterScreen = "FilterScreen"

        private const val SavedNewSearchList = "SavedNewSearchList"
        private const val SavedNewSearchMap = "SavedNewSearchMap"

        private const val ShortlistScreenList = "ShortlistScreenList"
        private const val ShortlistScreenMap = "ShortlistScreenMap"

        private const val MySearches = "MySearchesScreen"
        private const val Owners = "OwnersScreen"
        private const val MoreMenu = "MoreMenuScreen"

        /**
         * Nielsen screen names for screens without a dedicated record type
         */
        private val screenNamesOf = mapOf(
                Screen.APP_SCREEN to "foreground",
                Screen.LOGIN to "LoginDialogActivity",
                Screen.HOME_PRICE_GUIDE_VIEW to "OffMarketSearchActivity",
                Screen.OWNER_VIEW to Owners,
                Screen.MY_SEARCHES to MySearches,
                Screen.FORGOT_PASSWORD_VIEW to "ForgotPasswordActivity",
                Screen.MORE_MENU_VIEW to MoreMenu,
                Screen.OFF_MARKET_VALUE_VIEW to "OffMarketValuePropActivity",
                Screen.OFF_MARKET_HISTORY_VIEW to "OffMarketHistoryEntryDetailsActivity",
                Screen.OFF_MARKET_EDIT_VIEW to "OffMarketEditPropertyActivity",
                Screen.SEARCH_TOPSPOT_VIEW to "TopSpotListingScreen",
                Screen.PROJECT_DETAILS_VIEW to "ProjectDetailsScreen",
                Screen.MORTGAGE_CALCULATOR_VIEW to "MortgageCalcActivity",
                Screen.AUCTION_RESULTS to "AuctionResultsActivity",
                Screen.SCHOOL_DETAILS_VIEW to "SchoolDetailsActivity",
                Screen.SUBURB_SELECT_VIEW to "SuburbDialogActivity",
                Screen.KEYWORDS_VIEW to "KeywordDialogActivity",
                Screen.CATCHMENTS_VIEW to "CatchmentsMapActivity",
                Screen.LOCATION_SEARCH_VIEW to "LocationSearchScreen",
                Screen.ONBOARDING_VIEW to "OnboardingActivity",
                Screen.NOTIFICATIONS_VIEW to "NotificationsScreen",
                Screen.SETTING_VIEW to "SettingsActivity",
                Screen.INSPECTION_VIEW to "InspectionPlannerActivity",
                Screen.QRCODE_SCANNER_VIEW to "BarcodeCaptureActivity",
                Screen.VENDOR_SCREEN to "VendorWebViewActivity",
                Screen.VENDOR_SEARCH_VIEW to "VendorSearchActivity",
                Screen.NIELSEN_OPT_OUT_VIEW to "NielsenOptOutActivity",
                Screen.INVITE_COLLABORATION_VIEW to "InviteCollaborationActivity",
                Screen.COLLABORATION_MANAGEMENT_VIEW to "CollaborationManagementActivity",
                Screen.SHARE_SHORTLIST_ERROR_VIEW to "ShareShortlistErrorActivity",
                Screen.CONFIRM_COLLABORATION_VIEW to "ConfirmationCollaborationActivity",
                Screen.GALLERY_VIEW to "GalleryActivity",
                Screen.MEDIA_LIST_VIEW to "MediaListActivity",
                Screen.MARKET_INSIGHT_VIEW to "MarketInsightsActivity",
                Screen.INSPECTION_NOTE_VIEW to "InspectionNotesActivity",
                Screen.TAGS_VIEW to "TagsActivity",
                Screen.REACTION_VIEW to "ReactionDialogActivity",
                Screen.NEXT_INSPECTION_VIEW to "NextInspectionDialogActivity"

        )
        /**
         * Checks the dedicated record types in order and uses the screen lookup table only when
         * none of them matches.
         */
        private fun screenNameOf(screenViewRecords: ScreenViewRecord): String? {
            return if (screenViewRecords is SearchScreenViewRecord) {
                // Values other than the three listed modes give null, and the listener then adds
                // nothing.
                when (screenViewRecords.displayMode) {
                    DisplayMode.LIST -> SearchResultList
                    DisplayMode.MAP -> SearchResultMap
                    DisplayMode.LIST_MAP -> SearchResultListMap
                    else -> null
                }
            } else if (screenViewRecords is ShortlistScreenViewRecord) {
                // Only LIST gives the List name; every other value is reported as the map screen.
                if (screenViewRecords.displayMode == DisplayMode.LIST) ShortlistScreenList else ShortlistScreenMap
            } else if (screenViewRecords is PropertyDetailsScreenViewRecord) {
                "$PropertyDetails - ${suffixFor[screenViewRecords.listingType]}"
            } else if (screenViewRecords is FilterScreenViewRecord) {
                "$FilterScreen - ${suffixFor[screenViewRecords.listingType]}"
            } else if (screenViewRecords is SavedNewSearchViewRecord) {
                if (screenViewRecords.displayMode == DisplayMode.LIST) SavedNewSearchList else SavedNewSearchMap
            } else {
                // A screen missing from the table is reported by the record's toString, so an
                // unmapped screen still sends a name instead of nothing.
                if (screenNamesOf.containsKey(screenViewRecords.screen)) screenNamesOf[screenViewRecords.screen]
                else screenViewRecords.toString()
            }
        }
    }

    /**
     * When the wrapper is not valid the whole batch is skipped; otherwise each String event goes
     * to loadMetadata and every other type is ignored.
     */
    override fun sendEvent(events: List<Any>) {
        if (nielsenSdkWrapper.isValid()) {
            events.forEach {
                (it as? String)?.let { nielsenSdkWrapper.loadMetadata(it) }
            }
        }
    }

}
