/*
 * Turns tracking events into GaEvent values made of a category, an action and a label. A single
 * EnumMap keyed by Event is filled once, on first use of the object, by a chain of private map
 * builders; each builder starts from a template GaEvent and stores copy() variants. The internal
 * build methods then take a stored entry and may rewrite its action or label from a listing type,
 * display mode, filter state or other input. Entries are found either through buildEvent, which
 * returns null for an unmapped key, or through getValue, which throws. The shortlist tab, filter,
 * sort, view and owner builders skip the map and build fresh events.
 */
package au.com.obtedex.trackingv2.trackers

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.maplist.DisplayMode
import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.feature.filter.FilterOption
import au.com.obtedex.feature.shortlist.util.ShortlistCategory
import au.com.obtedex.feature.shortlist.util.ShortlistFilter
import au.com.obtedex.feature.shortlist.util.ShortlistSort
import au.com.obtedex.trackingv2.ContextDataMappingNewProperties
import au.com.obtedex.trackingv2.ContextDataNewPropertiesScreenEvent
import au.com.obtedex.trackingv2.core.Event
import au.com.obtedex.trackingv2.ownertab.OwnerTabEvents
import com.valdavio.domain.pojo.OffMarketListingStatus
import java.util.EnumMap

/**
 * Gives the word that buildEventForActionWithListingType appends, for example FOR_RENT gives
 * "rent". OFF_MARKET and SOLD share "sold". Null or any other type gives an empty string, which
 * leaves the action unchanged, whereas getSearchMode falls back to "buy".
 */
internal fun getListTypeString(listingType: Listing.ListingType?) =
        when (listingType) {
            Listing.ListingType.FOR_SELL -> "buy"
            Listing.ListingType.FOR_RENT -> "rent"
            Listing.ListingType.OFF_MARKET, Listing.ListingType.SOLD -> "sold"
            else -> ""
        }

/**
 * As a Kotlin object it is initialised once, on first access, so every builder below sees the
 * fully populated map.
 */
internal object GaEventsHelper {

    /**
     * EnumMap requires Event to be an enum and keeps entries in declaration order. Each key holds
     * one GaEvent, and a later put for the same key replaces the earlier one.
     */
    private val eventMap: MutableMap<Event, GaEvent> = EnumMap<Event, GaEvent>(Event::class.java)

    /**
     * eventMap and these two templates are declared above init because Kotlin runs property
     * initialisers and init blocks in source order. If init came first, the builders would find
     * them still null.
     */
    private val shortlistAddEvent = GaEvent(
        category = "Interaction",
        action = GaEventAction.AddedToShortlist.eventAction
    )
    private val shortlistRemoveEvent = GaEvent(
        category = "Interaction",
        action = GaEventAction.RemovedFromShortlist.eventAction
    )

    /**
     * Builds every entry before any lookup can run. The property details and auto-shortlist maps
     * are not called here; they are called at the end of buildSearchResultsListScreenEvents.
     */
    init {
        buildSearchResultsMapScreenEvent()
        buildSearchResultsListScreenEvents()
        buildFilterScreenEventsMap()
        buildNotificationEventMap()
        buildShortlistEventMap()
        buildSearchBarEventsMap()
        buildBottomNavEvents()
        buildLocationSearchEventMap()
        buildSavedSearchEventMap()
        buildOffMarketListingEventMap()
        buildOffMarketDigestEventMap()
        buildRegistrationEventsMap()
        buildAppRelatedEventsMap()
        buildProjectDetailsEventsMap()
    }

    /**
     * Project details entries set all their fields directly instead of copying a shared template.
     */
    private fun buildProjectDetailsEventsMap() {
        eventMap[Event.PROJECT_DETAILS_DESCRIPTION_BROCHURE_CLICK] =
            GaEvent(category = "Interaction", action = "BrochureTap",
                label = "Open land estate brochure form")
        eventMap[Event.PROJECT_DETAILS_ENQUIRY_FORM_GET_BROCHURE_CLICK] =
            GaEvent(
                category = "Interaction",
                action = "GetBrochureTap",
                label = "Download Brochure - New Homes"
            )
        // The report listing tap and impression use the label texts ReportListingTap and
        // ReportListingURL, which the property details and off-market entries use too. Only the
        // action tells the three screens apart.
        eventMap[Event.PROJECT_DETAILS_REPORT_LISTING_CLICK] =
            GaEvent(category = "Interaction",
                action = "ProjectDetailsReportListing", label = "ReportListingTap")
        eventMap[Event.PROJECT_DETAILS_REPORT_LISTING_IMPRESSION] =
            GaEvent(category = "Impression", action = "ProjectDetailsImpression",
                label = "ReportListingURL")
        // Project school taps share the school data category with the search and property details
        // school entries; only the action text differs.
        eventMap[Event.PROJECT_DETAILS_SCHOOL_ITEM_CLICK] =
            GaEvent(category = "school data", action = "Project - Show Schools",
                label = "new dev")
    }

    /**
     * Both entries have no label; builders such as buildCustomLoginImpressionEvent set the label
     * from their argument.
     */
    private fun buildAppRelatedEventsMap() {
        eventMap[Event.FIRST_APP_LAUNCH] =
            GaEvent(category = "Impression", action = "First app launch")
        eventMap[Event.CUSTOM_LOGIN] =
            GaEvent(category = "login dialog", action = "login dialog shown")
    }

    private fun buildRegistrationEventsMap() {
        // The positional arguments fill category and then action, and the label stays null.
        eventMap[Event.LOGOUT] =
            GaEvent(
                "Membership",
                GaEventAction.Logout.eventAction
            )

        // Every registration option shares this category and the selected-option action. Each copy
        // below only swaps the label, so the stored option entries differ by label alone.
        val defaultEvent = GaEvent(
            category = "Membership",
            action = GaEventAction.SelectedRegistrationOption.eventAction
        )
        val smartLockEvent =
            defaultEvent.copy(label = GaEventLabel.RegistrationSmartLock.eventLabel)
        eventMap[Event.REGISTRATION_SMART_LOCK_OPTION_CLICK] = smartLockEvent

        // Sign-in and sign-up map to the same instance. GaEvent exposes only val properties, so
        // one key cannot change the other's value.
        val facebookEvent =
            defaultEvent.copy(label = GaEventLabel.RegistrationFacebook.eventLabel)
        eventMap[Event.REGISTRATION_FACEBOOK_SIGNIN_BUTTON_CLICK] =
            facebookEvent
        eventMap[Event.REGISTRATION_FACEBOOK_SIGNUP_BUTTON_CLICK] =
            facebookEvent

        val googleEvent = defaultEvent.copy(label = GaEventLabel.RegistrationGoogle.eventLabel)
        eventMap[Event.REGISTRATION_GOOGLE_SIGNIN_BUTTON_CLICK] =
            googleEvent
        eventMap[Event.REGISTRATION_GOOGLE_SIGNUP_BUTTON_CLICK] =
            googleEvent

        // Email sign-in and sign-up each get their own label text, unlike the shared Facebook and
        // Google instances.
        eventMap[Event.REGISTRATION_EMAIL_SIGNIN_BUTTON_CLICK] =
            defaultEvent.copy(label = "Log in with email")

        eventMap[Event.REGISTRATION_EMAIL_SIGNUP_BUTTON_CLICK] =
            defaultEvent.copy(label = "Sign up with email")

        // Registration screen
        eventMap[Event.REGISTRATION_NO_ACCOUNT_SIGN_UP] =
            GaEvent("Membership", "Selected sign up")
        // The registration screen entries keep the Membership category but carry no label.
        eventMap[Event.REGISTRATION_HAVE_ACCOUNT_LOGIN] =
            GaEvent("Membership", "Selected log in")
        eventMap[Event.REGISTRATION_FORGOT_PASSWORD] =
            GaEvent("Membership", "Selected forgot password")
        eventMap[Event.REGISTRATION_LOGIN_SUCCESS] =
            GaEvent("Membership", "Successfully logged in")
        eventMap[Event.REGISTRATION_SUBMIT_FORGOT_PASSWORD_FORM] =
            GaEvent("Membership", "Forgot password sent")
    }

    /**
     * Fills the map view entries: vital card impressions, shortlist add and remove, and map
     * interactions, each with a separate split-pane key and label.
     */
    private fun buildSearchResultsMapScreenEvent() {
        val vitalCardImpressionEvent = GaEvent(
            category = "Impression",
            action = "Vital card viewed - "
        )

        val vitalCardImpressionEventForSearchResultsMap =
            vitalCardImpressionEvent.copy(label = GaEventLabel.SearchResultsMap.eventLabel)
        eventMap[Event.SEARCH_MAP_VITALS_IMPRESSION] = vitalCardImpressionEventForSearchResultsMap
        val vitalCardImpressionEventForSearchResultsMapOnSplitPane =
            vitalCardImpressionEvent.copy(label = GaEventLabel.SearchResultsSplitPane.eventLabel)
        // Split-pane entries already hold the split-pane label, so buildEvent with isSplitPane
        // returns a value equal to the stored one.
        eventMap[Event.SPLIT_PANE_SEARCH_MAP_VITALS_IMPRESSION] =
            vitalCardImpressionEventForSearchResultsMapOnSplitPane

        // shortlisting adding event
        eventMap[Event.SHORTLIST_MAP_VITALS_SHORTLIST_ADD] =
            shortlistAddEvent.copy(label = GaEventLabel.SearchResultsMap.eventLabel)
        eventMap[Event.SPLIT_PANE_SEARCH_RESULT_MAPVIEW_SHORTLIST_ADDED] =
            shortlistAddEvent.copy(label = GaEventLabel.SearchResultsSplitPane.eventLabel)

        // shortlisting remove event
        eventMap[Event.SHORTLIST_MAP_VITALS_SHORTLIST_REMOVED] =
            shortlistRemoveEvent.copy(label = GaEventLabel.SearchResultsMap.eventLabel)
        eventMap[Event.SPLIT_PANE_SEARCH_RESULT_MAPVIEW_SHORTLIST_REMOVED] =
            shortlistRemoveEvent.copy(label = GaEventLabel.SearchResultsSplitPane.eventLabel)

        // Base for the map interactions. Each copy sets an action and a label, and most use the
        // search results map label.
        val interactionEventForSearchResultMap =
            GaEvent(category = "Interaction")
        // Actions ending in " - " work as prefixes. For example,
        // buildEventForActionWithListingType on this entry with FOR_RENT would give "Listing pin
        // tap - rent".
        eventMap[Event.SEARCH_MAP_MARKER_CLICK] =
            interactionEventForSearchResultMap.copy(
                action = "Listing pin tap - ",
                label = GaEventLabel.SearchResultsMap.eventLabel
            )
        // Among the copies of this template, only this marker entry carries the split-pane label.
        eventMap[Event.SPLIT_PANE_SEARCH_MAP_MARKER_CLICK] =
            interactionEventForSearchResultMap.copy(
                action = "Listing pin tap - ",
                label = GaEventLabel.SearchResultsSplitPane.eventLabel
            )
        eventMap[Event.SEARCH_MAP_VITALS_CLICK] =
            interactionEventForSearchResultMap.copy(
                action = "Vital card tap - ",
                label = GaEventLabel.SearchResultsMap.eventLabel
            )

        eventMap[Event.SEARCH_MAP_VITALS_SWIPE] =
            interactionEventForSearchResultMap.copy(
                action = "Vital cards scroll - ",
                label = GaEventLabel.SearchResultsMap.eventLabel
            )
        // This entry records a change to list view, while TOGGLE_LIST_VIEW_CLICK, further down,
        // records a change to map view.
        eventMap[Event.TOGGLE_MAP_VIEW_CLICK] =
            interactionEventForSearchResultMap.copy(
                action = "Change to list view",
                label = GaEventLabel.SearchResultsMap.eventLabel
            )
        eventMap[Event.SEARCH_MAP_AROUND_ME_CLICK] =
            interactionEventForSearchResultMap.copy(
                action = "Map location icon tap",
                label = GaEventLabel.SearchResultsMap.eventLabel
            )
        eventMap[Event.SEARCH_MAP_LAYER_CLICK] =
            interactionEventForSearchResultMap.copy(
                action = "Map layers icon tap",
                label = GaEventLabel.SearchResultsMap.eventLabel
            )
        eventMap[Event.SEARCH_MAP_LAYER_STANDARD_CLICK] =
            interactionEventForSearchResultMap.copy(
                action = "Map layers standard tap",
                label = GaEventLabel.SearchResultsMap.eventLabel
            )
        eventMap[Event.SEARCH_MAP_LAYER_HYBRID_CLICK] =
            interactionEventForSearchResultMap.copy(
                action = "Map layers hybrid tap",
                label = GaEventLabel.SearchResultsMap.eventLabel
            )
        eventMap[Event.SEARCH_MAP_LAYER_SATELLITE_CLICK] =
            interactionEventForSearchResultMap.copy(
                action = "Map layers satellite tap",
                label = GaEventLabel.SearchResultsMap.eventLabel
            )
        eventMap[Event.SEARCH_MAP_FINGER_SEARCH_CLICK] =
            interactionEventForSearchResultMap.copy(
                action = "Finger map search ",
                label = GaEventLabel.SearchResultsMap.eventLabel
            )
        eventMap[Event.SEARCH_MAP_FINGER_SEARCH_DRAW] =
            interactionEventForSearchResultMap.copy(
                action = "Finger search drawn",
                label = GaEventLabel.SearchResultsMap.eventLabel
            )
        eventMap[Event.SEARCH_MAP_LOCK_CLICK] =
            interactionEventForSearchResultMap.copy(
                action = "Map lock icon ",
                label = GaEventLabel.SearchResultsMap.eventLabel
            )
        eventMap[Event.SEARCH_MAP_PAN] =
            interactionEventForSearchResultMap.copy(
                action = "Map area drag",
                label = GaEventLabel.SearchResultsMap.eventLabel
            )
        eventMap[Event.SEARCH_MAP_ZOOM] =
            interactionEventForSearchResultMap.copy(
                action = "Map area zoom",
                label = GaEventLabel.SearchResultsMap.eventLabel
            )
        eventMap[Event.SEARCH_MAP_SEARCH_OUTSIDE_CATCHMENT_CLICK] =
            interactionEventForSearchResultMap.copy(
                action = "Map remove catchment tap",
                label = GaEventLabel.SearchResultsMap.eventLabel
            )
    }

    /**
     * Fills the search results list entries. At its end it also builds the property details and
     * auto-shortlist maps.
     */
    private fun buildSearchResultsListScreenEvents() {
/* ******************************************************************************************************************************************* */
    /* *******************************************************Impression events******************************************************************** */
    /* ******************************************************************************************************************************************* */
    val impressionEvent = GaEvent(category = "Impression")

        // Every impression entry here keeps the search results list label, split-pane ones
        // included. The split-pane label appears only if the caller passes isSplitPane to
        // buildEvent.
        val impressionEventSearchResultList = impressionEvent.copy(label = GaEventLabel.SearchResultsList.eventLabel)
        // Project, property and property-in-project impressions, in both list and split pane, all
        // store the same action. The output alone cannot tell them apart; only the key differs.
        eventMap[Event.SEARCH_RESULT_PROJECT_IMPRESSION] = impressionEventSearchResultList.copy(action = "Search results viewed - ")
        eventMap[Event.SPLIT_PANE_SEARCH_RESULT_PROJECT_IMPRESSION] = impressionEventSearchResultList.copy(action = "Search results viewed - ")
        eventMap[Event.SEARCH_RESULT_PROPERTY_IMPRESSION] = impressionEventSearchResultList.copy(action = "Search results viewed - ")
        eventMap[Event.SPLIT_PANE_SEARCH_RESULT_PROPERTY_IMPRESSION] = impressionEventSearchResultList.copy(action = "Search results viewed - ")
        eventMap[Event.SEARCH_RESULT_PROPERTY_IN_PROJECT_IMPRESSION] = impressionEventSearchResultList.copy(action = "Search results viewed - ")
        eventMap[Event.SPLIT_PANE_SEARCH_RESULT_PROPERTY_IN_PROJECT_IMPRESSION] = impressionEventSearchResultList.copy(action = "Search results viewed - ")
        // Recommendation impressions have their own actions but still use the list label, not the
        // recommendations labels used by the shortlist entries.
        eventMap[Event.RECOMMENDATION_ITEM_IMPRESSION] = impressionEventSearchResultList.copy(action = "Recommendation property served - ")
        eventMap[Event.SEARCH_RESULT_EMPTY_CARD_IMPRESSION] = impressionEventSearchResultList.copy(action = "Zero search results returned - ")
        eventMap[Event.RECOMMENDATION_HEADER_IMPRESSION] = impressionEventSearchResultList.copy(action = "Search recommendations viewed - ")

        eventMap[Event.SPLIT_PANE_RECOMMENDATION_ITEM_IMPRESSION] = impressionEventSearchResultList.copy(action = "Recommendation property served - ")
        eventMap[Event.SPLIT_PANE_RECOMMENDATION_HEADER_IMPRESSION] = impressionEventSearchResultList.copy(action = "Search recommendations viewed - ")

/* ********************************************************************************************************************************************** */
    /* ************************************************************Interaction events************************************************************* */
    /* ********************************************************************************************************************************************** */
    val interactionEventWithSearchResultList = GaEvent(category = "Interaction")
        // This template has the same list label, but the split-pane click entries below replace it
        // with the split-pane label themselves.
        val interactionEventSearchResultList = interactionEventWithSearchResultList.copy(label = GaEventLabel.SearchResultsList.eventLabel)
        eventMap[Event.SEARCH_RESULTS_LISTVIEW_SCROLL] = interactionEventSearchResultList.copy(action = "Search results list scroll - ")
        eventMap[Event.SEARCH_RESULT_PROJECT_CLICK] = interactionEventSearchResultList.copy(action = "Project details tap - ")
        // Property and property-in-project clicks produce identical events.
        eventMap[Event.SEARCH_RESULT_PROPERTY_CLICK] = interactionEventSearchResultList.copy(action = "Property details tap - ")
        eventMap[Event.SEARCH_RESULT_PROPERTY_IN_PROJECT_CLICK] = interactionEventSearchResultList.copy(action = "Property details tap - ")

        eventMap[Event.SPLIT_PANE_SEARCH_RESULT_PROJECT_CLICK] =
            interactionEventSearchResultList.copy(
                action = "Project details tap - ",
                label = GaEventLabel.SearchResultsSplitPane.eventLabel
            )
        eventMap[Event.SPLIT_PANE_SEARCH_RESULT_PROPERTY_CLICK] =
            interactionEventSearchResultList.copy(
                action = "Property details tap - ",
                label = GaEventLabel.SearchResultsSplitPane.eventLabel
            )
        eventMap[Event.SPLIT_PANE_SEARCH_RESULT_PROPERTY_IN_PROJECT_CLICK] =
            interactionEventSearchResultList.copy(
                action = "Property details tap - ",
                label = GaEventLabel.SearchResultsSplitPane.eventLabel
            )

        // Unlike the split-pane recommendation impression, the split-pane recommendation click
        // below gets the split-pane label.
        eventMap[Event.RECOMMENDATION_ITEM_CLICK] = interactionEventSearchResultList.copy(action = "Recommended property tap - ")

        eventMap[Event.SPLIT_PANE_RECOMMENDATION_ITEM_CLICK] =
            interactionEventSearchResultList.copy(
                action = "Recommended property tap - ",
                label = GaEventLabel.SearchResultsSplitPane.eventLabel
            )

        eventMap[Event.TOGGLE_LIST_VIEW_CLICK] = interactionEventSearchResultList.copy(action = "Change to map view")

/* School events */
    val schoolEvent: GaEvent = GaEvent(category = "school data")
        // School entries use their own category and no label. buildSchoolCardClickEvent can fill
        // that label with the search mode, for example "rent".
        eventMap[Event.SEARCH_RESULT_SCHOOL_CARD_ITEM_CLICK] =
            schoolEvent.copy(action = "Search result list - Show Schools")

        eventMap[Event.SEARCH_MAP_SCHOOL_VITAL_CARD_CLICK] =
            schoolEvent.copy(action = "Search result map - Show Schools")

        // This impression has its own category and action text and no label.
        eventMap[Event.SEARCH_RESULT_SCHOOL_CARD_ITEM_IMPRESSION] =
            GaEvent(category = "Search Results", action = "cell cta School")

/* Shortlist events */
        eventMap[Event.SHORTLIST_LIST_SHORTLIST_ADDED] =
            shortlistAddEvent.copy(label = GaEventLabel.SearchResultsList.eventLabel)
        // Shortlist entries copy the shared templates, so their category and action match the
        // map-screen shortlist entries. Only the label marks the list, split-pane or
        // recommendations view.
        eventMap[Event.SPLIT_PANE_SEARCH_RESULT_LISTVIEW_SHORTLIST_ADDED] =
            shortlistAddEvent.copy(label = GaEventLabel.SearchResultsSplitPane.eventLabel)

/* Recommendation events */
        eventMap[Event.RECOMMENDATION_SHORTLIST_ADDED] =
            shortlistAddEvent.copy(label = GaEventLabel.SearchResultsRecommendationsList.eventLabel)
        eventMap[Event.SPLIT_PANE_RECOMMENDATION_SHORTLIST_ADDED] =
            shortlistAddEvent.copy(
                label = GaEventLabel.SearchResultsRecommendationsSplitPane.eventLabel
            )

        // Removals mirror the additions: list, split-pane, recommendations list and
        // recommendations split-pane labels.
        eventMap[Event.SHORTLIST_LIST_SHORTLIST_REMOVED] =
            shortlistRemoveEvent.copy(label = GaEventLabel.SearchResultsList.eventLabel)
        eventMap[Event.SPLIT_PANE_SEARCH_RESULT_LISTVIEW_SHORTLIST_REMOVED] =
            shortlistRemoveEvent.copy(label = GaEventLabel.SearchResultsSplitPane.eventLabel)
        eventMap[Event.RECOMMENDATION_SHORTLIST_REMOVED] =
            shortlistRemoveEvent.copy(label = GaEventLabel.SearchResultsRecommendationsList.eventLabel)
        eventMap[Event.SPLIT_PANE_RECOMMENDATION_SHORTLIST_REMOVED] =
            shortlistRemoveEvent.copy(
                label = GaEventLabel.SearchResultsRecommendationsSplitPane.eventLabel
            )

        // These two builders run only through this call. Without it every PD_ and auto-shortlist
        // key would be unmapped, and the getValue lookups for them would throw.
        buildPropertyDetailsScreenInteractionEventMap()
        buildAutoShortlistedPropertyEventMap()
    }

    /**
     * Built fresh on each call and never stored in eventMap.
     */
    internal fun buildFirstTimeLaunchEvent(): GaEvent = GaEvent(
        category = "First run",
        action = "firstRunDate"
    )

    /**
     * Returns the stored entry, or null when the key has none. The stored entry itself is never
     * changed, because copy returns a new object.
     */
    internal fun buildEvent(event: Event, isSplitPane: Boolean = false): GaEvent? {
        if (eventMap.containsKey(event)) {
            return if (isSplitPane) {
                // For example, SEARCH_RESULT_PROPERTY_CLICK keeps its action "Property details tap
                // - " but takes the split-pane label.
                eventMap.getValue(event).copy(label = GaEventLabel.SearchResultsSplitPane.eventLabel)
            } else {
                eventMap.getValue(event)
            }
        }
        return null
    }

    internal fun buildOwnerEvent(event: OwnerTabEvents): GaEvent {
        // The when covers both OwnerTabEvents values and yields an action and label pair, which is
        // destructured here.
        val (action, label) = when (event) {
            OwnerTabEvents.MainButtonClick -> "CTA - TrackYourHome" to "AddMyPropertyTap"
            OwnerTabEvents.SecondButtonClick -> "CTA - AlreadyFollowingAProperty" to "AlreadyFollowingAPropertyTap"
        }

        return GaEvent(category = "Interaction", action = action, label = label)
    }

    /**
     * FOR_SELL, FOR_RENT and SOLD get a tab action; OFF_MARKET and any other type give null.
     */
    internal fun buildFilterTabEvent(listingType: Listing.ListingType): GaEvent? {
        val event = GaEvent(category = "Interaction", label = GaEventLabel.Filter.eventLabel)

        return when (listingType) {
            Listing.ListingType.FOR_SELL -> event.copy(action = "Buy tab tap")
            Listing.ListingType.FOR_RENT -> event.copy(action = "Rent tab tap")
            Listing.ListingType.SOLD -> event.copy(action = "Sold tab tap")
            else -> null
        }
    }

    /**
     * For the three toggle options the stored action gains " on" or " off" from the updated
     * criteria. Any other option, or null, returns the plain entry. The event picks the base
     * action and filterOption picks which exclusion is checked, so the two are matched by the
     * caller.
     */
    internal fun buildFilterItemClickEvent(event: Event, updatedCriteria: SearchCriteria?, filterOption: FilterOption?): GaEvent? {
        return when (filterOption) {
            FilterOption.EXCLUDE_DEPOSIT_TAKEN -> {
                // Null criteria or null exclusion types count as off.
                val isEnabled = updatedCriteria?.exclusionTypes?.contains(SearchCriteria.ExclusionType.DEPOSIT_TAKEN) ?: false
                val enabledToggleText = isEnabled.toOnOffString()
                // The let runs only for a mapped event, so an unmapped event gives null whatever
                // the toggle. For example, "Exclude deposit taken" with DEPOSIT_TAKEN absent
                // becomes "Exclude deposit taken off".
                buildEvent(event)?.let { it.copy(action = "${it.action} $enabledToggleText") }
            }

            FilterOption.EXCLUDE_UNDER_OFFER -> {
                val isEnabled = updatedCriteria?.exclusionTypes?.contains(SearchCriteria.ExclusionType.UNDER_CONTRACT) ?: false
                val enabledToggleText = isEnabled.toOnOffString()
                buildEvent(event)?.let { it.copy(action = "${it.action} $enabledToggleText") }
            }

            FilterOption.PETS_ALLOWED -> {
                // PETS_ALLOWED reads the NO_PETS_ALLOWED exclusion, so it reports on when that
                // exclusion is in the set.
                val isEnabled = updatedCriteria?.exclusionTypes?.contains(SearchCriteria.ExclusionType.NO_PETS_ALLOWED) ?: false
                val enabledToggleText = isEnabled.toOnOffString()
                buildEvent(event)?.let { it.copy(action = "${it.action} $enabledToggleText") }
            }

            else -> buildEvent(event)
        }
    }

    /**
     * Filter screen entries share the Interaction category and the filter label; each copy sets
     * only the action.
     */
    private fun buildFilterScreenEventsMap() {
        val filterScreenEvent = GaEvent(category = "Interaction", label = GaEventLabel.Filter.eventLabel)

        /**
         *  Generic filter events
         **/
        eventMap[Event.FILTER_CLEAR_BUTTON_CLICKED] = filterScreenEvent.copy(action = "Clear tap")
        eventMap[Event.FILTER_SEARCH_BUTTON_CLICKED] = filterScreenEvent.copy(action = "Search tapped")
        eventMap[Event.FILTER_OPTION_EXCLUDE_DEPOSIT_TAKEN_CLICK] = filterScreenEvent.copy(action = "Exclude deposit taken")
        eventMap[Event.FILTER_OPTION_EXCLUDE_UNDER_OFFER_CLICK] = filterScreenEvent.copy(action = "Exclude under offer")
        eventMap[Event.FILTER_OPTION_SOLD_DATE_RANGE_CLICK] = filterScreenEvent.copy(action = "Date range tap - sold")
        eventMap[Event.FILTER_OPTION_SOLD_DATE_DIALOG_DONE] = filterScreenEvent.copy(action = "Date range select - sold")

        /**
         * Individual Filter options click Event
         **/
        eventMap[Event.FILTER_OPTION_PRICE_CLICK] = filterScreenEvent.copy(action = "Price filter tap")
        // The sold price tap stores the same action as the price tap, so both report "Price filter
        // tap" with the filter label. The search bar price entry has the same action with a
        // different label.
        eventMap[Event.FILTER_OPTION_SOLD_PRICE_CLICK] = filterScreenEvent.copy(action = "Price filter tap")
        eventMap[Event.FILTER_OPTION_PROPERTY_TYPE_CLICK] = filterScreenEvent.copy(action = "Property type tap")
        eventMap[Event.FILTER_OPTION_BEDROOMS_CLICK] = filterScreenEvent.copy(action = "Bedrooms tap")
        eventMap[Event.FILTER_OPTION_BATHROOMS_CLICK] = filterScreenEvent.copy(action = "Bathrooms tap")
        eventMap[Event.FILTER_OPTION_PARKING_CLICK] = filterScreenEvent.copy(action = "Parking tap")
        eventMap[Event.FILTER_OPTION_FEATURES_CLICK] = filterScreenEvent.copy(action = "Features Tap")
        eventMap[Event.FILTER_OPTION_LAND_SIZE_CLICK] = filterScreenEvent.copy(action = "Land size tap")
        eventMap[Event.FILTER_OPTION_KEYWORDS_CLICK] = filterScreenEvent.copy(action = "Keywords tap")
        eventMap[Event.FILTER_OPTION_INSPECTIONS_CLICK] = filterScreenEvent.copy(action = "Inspections scheduled tap")
        eventMap[Event.FILTER_OPTION_AUCTIONS_CLICK] = filterScreenEvent.copy(action = "Auctions scheduled tap")
        eventMap[Event.FILTER_OPTION_PETS_ALLOWED_CLICK] = filterScreenEvent.copy(action = "Pets allowed")
        eventMap[Event.FILTER_OPTION_FURNISHED_ONLY_CLICK] = filterScreenEvent.copy(action = "Furnished only tap")
    }

    /**
     * Notification entries share the notifications label, except the system tray open, which sets
     * its own.
     */
    private fun buildNotificationEventMap() {
        val notificationEvent = GaEvent(category = "Interaction", label = GaEventLabel.Notifications.eventLabel)

        /**
         *  Notification list event map
         **/
        eventMap[Event.NOTIFICATION_OPENED_FROM_NOTIFICATION_SCREEN] =
            notificationEvent.copy(action = "Notification opened")
        // Only this entry's label differs from the template. buildNotificationOpenedEvent appends
        // the type to whichever label the event has.
        eventMap[Event.NOTIFICATION_OPENED_FROM_SYSTEM_TRAY] =
            notificationEvent.copy(action = "Notification opened", label = "Notifications tray")
        eventMap[Event.NOTIFICATION_LIST_MENU_MARK_ALL_NOTIFICATION_READ] =
            notificationEvent.copy(action = "All notification read tap")
        eventMap[Event.NOTIFICATION_LIST_MENU_OPEN_NOTIFICATION_SETTINGS] =
            notificationEvent.copy(action = "Notification settings tap")
        eventMap[Event.NOTIFICATION_LIST_MENU_DELETE_ALL_NOTIFICATION] =
            notificationEvent.copy(action = "Delete all tap")
        eventMap[Event.NOTIFICATION_DELETE] =
            notificationEvent.copy(action = "Delete notification")
        eventMap[Event.NOTIFICATION_DELETE_UNDO] =
            notificationEvent.copy(action = "Delete notification undo")
        eventMap[Event.NOTIFICATION_TURN_ON_NOTIFICATIONS] =
            notificationEvent.copy(action = "Turn on notifications button")
        eventMap[Event.NOTIFICATION_BACK_TO_LAST_SEARCH] =
            notificationEvent.copy(action = "Back to last search button")
        eventMap[Event.NOTIFICATION_EXPLORE_MORE_PROPERTIES] =
            notificationEvent.copy(action = "Explore more properties button")

/* Impression events */
    val impressionEvent = GaEvent(category = "Impression", label = GaEventLabel.Notifications.eventLabel)
        // Impressions share the notifications label with the interactions and differ in category
        // and action.
        val systemTrayImpressionEvent: GaEvent = impressionEvent.copy(action = "New notification received")

        eventMap[Event.NEW_NOTIFICATION_POSTED_ON_SYSTEM_TRAY] = systemTrayImpressionEvent

        eventMap[Event.NEW_NOTIFICATION_LIST_CARD_IMPRESSION] =
            impressionEvent.copy(action = "New notification viewed")
    }

    /**
     * Appends " - " and the notification type to the stored label. For example,
     * NOTIFICATION_OPENED_FROM_SYSTEM_TRAY with type "x" gives "Notifications tray - x". getValue
     * throws NoSuchElementException for an unmapped event.
     */
    internal fun buildNotificationOpenedEvent(event: Event, notificationType: String): GaEvent {
        val gaEvent = eventMap.getValue(event)
        return gaEvent.copy(
            label = "${gaEvent.label} - $notificationType"
        )
    }

    /**
     * Appends " - " and the search mode to the stored action. For example, PD_AGENT_CALL_CLICK
     * with FOR_RENT gives "Agent call button - rent", and with null gives "Agent call button -
     * buy". When isSplitPane is true the label becomes the split-pane label; otherwise it stays as
     * stored.
     */
    internal fun buildPropertyDetailsEventWithListingType(
        event: Event,
        listingType: Listing.ListingType?,
        isSplitPane: Boolean = false
    ): GaEvent {

        // getValue throws NoSuchElementException for an unmapped event, so callers pass a key
        // stored by one of the map builders.
        val searchMode = getSearchMode(listingType)
        val gaEvent = eventMap.getValue(event)

        return gaEvent.copy(
            action = "${gaEvent.action} - $searchMode",
            label = if (isSplitPane) GaEventLabel.SearchResultsSplitPane.eventLabel else gaEvent.label
        )
    }

    /**
     * A count above zero replaces the stored action with "Send another enquiry", so only the first
     * enquiry keeps the entry's own action. Zero or a negative count takes the same path as
     * buildPropertyDetailsEventWithListingType. For example, PD_AGENT_EMAIL_CLICK with SOLD and a
     * count of 2 gives "Send another enquiry - sold".
     */
    internal fun buildPropertyDetailsEnquiryEvent(
        event: Event,
        listingType: Listing.ListingType?,
        count: Int,
        isSplitPane: Boolean
    ): GaEvent {

        val searchMode = getSearchMode(listingType)
        val gaEvent = eventMap.getValue(event)

        return if (count > 0) {
            gaEvent.copy(
                action = "Send another enquiry - $searchMode",
                label = if (isSplitPane) GaEventLabel.SearchResultsSplitPane.eventLabel else gaEvent.label
            )
        } else {
            gaEvent.copy(
                action = "${gaEvent.action} - $searchMode",
                label = if (isSplitPane) GaEventLabel.SearchResultsSplitPane.eventLabel else gaEvent.label
            )
        }
    }

    /**
     * A plain getValue lookup, so unlike buildEvent it throws instead of returning null for an
     * unmapped event.
     */
    internal fun buildAutoShortlistEvent(event: Event): GaEvent {
        return eventMap.getValue(event)
    }

    private fun buildAutoShortlistedPropertyEventMap() {
        val autoShortlistEvent = GaEvent(category = "Interaction")
        // Each auto-shortlist entry pairs its own action with a property details label. For
        // example, the calendar and planner buttons use the inspection planner label also stored
        // for PD_ADD_TO_INSPECTION_PLANNER_CLICK.
        eventMap[Event.PD_AUTO_SHORTLISTED_ADD_TO_CALENDAR_CLICKED] =
            autoShortlistEvent.copy(
                action = "Auto shortlist - add to calendar button",
                label = "Property details inspection planner"
            )

        eventMap[Event.PD_AUTO_SHORTLISTED_ADD_TO_PLANNER_CLICKED] =
            autoShortlistEvent.copy(
                action = "Auto shortlist - add to planner button",
                label = "Property details inspection planner"
            )
        eventMap[Event.PD_AUTO_SHORTLISTED_SAVE_NOTE_CLICKED] =
            autoShortlistEvent.copy(
                action = "Auto shortlist - save notes button",
                label = "Property details save notes"
            )
        eventMap[Event.PD_AUTO_SHORTLISTED_SEND_AGENT_ENQUIRY_CLICKED] =
            autoShortlistEvent.copy(
                action = "Auto shortlist - send email enquiry button",
                label = "Property details send email enquiry to agent"
            )
        eventMap[Event.PD_AUTO_SHORTLISTED_SHARE_PROPERTY_PROMOTE_CLICKED] =
            autoShortlistEvent.copy(
                action = "Auto shortlist - share property icon",
                label = "Property details share property promote"
            )
    }

    /**
     * Property details entries start from two templates labelled "Property details", and any entry
     * that sets no label keeps that label.
     */
    private fun buildPropertyDetailsScreenInteractionEventMap() {
/* ******************************************************************************************************************************************* */
    /* *******************************************************Impression events******************************************************************** */
    /* ******************************************************************************************************************************************* */
    val impressionEvent = GaEvent(category = "Impression", label = "Property details")
        // Impressions keep the template label, except the in-app review and report listing
        // entries, which set their own.
        eventMap[Event.PD_PRICE_VIEWED] = impressionEvent.copy(action = "Price change viewed")
        eventMap[Event.PD_IN_APP_REVIEW_PD_SCROLLED_PRICE_VIEWED] =
            impressionEvent.copy(
                action = "In-app review prompt requested",
                label = "Property details scrolled after price change view"
            )
        eventMap[Event.PD_REPORT_LISTING_IMPRESSION] =
            impressionEvent.copy(
                action = "PropertyDetailsImpression", label = "ReportListingURL"
            )

        val interactionEvent = GaEvent(category = "Interaction", label = "Property details")
/* ******************************************************************************************************************************************** */
    /* ************************************************************Interaction events************************************************************* */
    /* ********************************************************************************************************************************************** */

    eventMap[Event.PD_GALLERY_CLICK] =
            interactionEvent.copy(
                action = "Listing carousel photo tap",
                label = "Property details gallery vertical"
            )
        eventMap[Event.PD_GALLERY_FLOOR_PLAN_VIEW] =
            interactionEvent.copy(
                action = "Listing carousel floorplan tap",
                label = "Property details fullscreen floorplan"
            )
        eventMap[Event.PD_GALLERY_VIDEO_VIEW] =
            interactionEvent.copy(
                action = "Video tap listing carousel",
                label = "Property details video view"
            )
        eventMap[Event.PD_VIRTUAL_BUTTON_CLICKED] =
            interactionEvent.copy(
                action = "Virtual tour button",
                label = "Property details virtual tour view"
            )
        eventMap[Event.PD_MONTHLY_PAYMENT_CLICKED] =
            interactionEvent.copy(
                action = "Calculate monthly repayments button",
                label = "Property details repayments calculator"
            )
        eventMap[Event.PD_DESCRIPTION_READ_MORE_CLICKED] =
            interactionEvent.copy(
                action = "Read more tap", label = "Property details description reveal"
            )
        eventMap[Event.PD_DESCRIPTION_READ_LESS_CLICKED] =
            interactionEvent.copy(
                action = "Read less tap", label = "Property details description hide"
            )
        eventMap[Event.PD_ADD_TO_INSPECTION_PLANNER_CLICK] =
            interactionEvent.copy(
                action = "Add to planner button",
                label = "Property details inspection planner"
            )
        eventMap[Event.PD_VIEW_IN_PLANNER_CLICKED] =
            interactionEvent.copy(
                action = "View in planner button",
                label = "Property details inspection planner"
            )
        // Adding and removing an inspection date share the calendar label and differ only in
        // action.
        eventMap[Event.PD_SAVED_INSPECTION_TIME_CLICKED] =
            interactionEvent.copy(
                action = "Inspection date tap add", label = "Property details inspection calendar"
            )
        eventMap[Event.PD_REMOVED_INSPECTION_TIME_CLICKED] =
            interactionEvent.copy(
                action = "Inspection date tap remove", label = "Property details inspection calendar"
            )

        eventMap[Event.PD_INSPECTION_CTA_VIEW_VIDEO_CLICKED] =
            interactionEvent.copy(
                action = "View property video tap", label = "Property details video view"
            )
        // Request inspection taps set only an action, so they keep the Property details label.
        eventMap[Event.PD_REQUEST_PRIVATE_INSPECTION_CLICKED] =
            interactionEvent.copy(action = "Request private inspection tap")

        eventMap[Event.PD_REQUEST_ONLINE_INSPECTION_CLICKED] =
            interactionEvent.copy(action = "Request online inspection tap")
        eventMap[Event.PD_REQUEST_ONLINE_INSPECTION_CLICKED] =
            interactionEvent.copy(action = "Request online inspection tap")

    eventMap[Event.PD_MAP_VIEW_CLICKED] =
            interactionEvent.copy(action = "View map property location tap")

        eventMap[Event.PD_REVEAL_SCHOOL_CLICKED] = interactionEvent.copy(action = "View schools tap")
        eventMap[Event.PD_SHOW_LESS_SCHOOL_CLICKED] = interactionEvent.copy(action = "Schools show less tap")

        eventMap[Event.PD_MARKET_INSIGHT_VIEW_MORE_CLICKED] =
            interactionEvent.copy(action = "Market insights view more tap")

    eventMap[Event.PD_MARKET_INSIGHT_HIDE_CLICKED] = interactionEvent.copy(action = "Exit tap")

    eventMap[Event.PD_ADD_LOCATIONS_CLICKED] = interactionEvent.copy(action = "Add locations button")

    eventMap[Event.PD_SAVE_LOCATION_CLICKED] =
        interactionEvent.copy(action = "Save commute location button")
    eventMap[Event.PD_RESET_LOCATIONS_CLICKED] =
        interactionEvent.copy(action = "Reset all commute locations tap")

    // The DLF entries set only an action and keep the Property details label.
    eventMap[Event.PD_DLF_BORROWING_POWER_CLICKED] =
        interactionEvent.copy(action = "Calculate my borrowing power CTA DLF")

    eventMap[Event.PD_DLF_COMPARE_HOME_LOANS_CLICKED] =
        interactionEvent.copy(action = "Compare home loans CTA DLF")

    eventMap[Event.PD_DLF_REQUEST_CALLBACK_CLICKED] =
        interactionEvent.copy(action = "Request a callback CTA DLF")
        eventMap[Event.PD_DLF_REPAYMENT_CALCULATOR_CLICKED] =
            interactionEvent.copy(action = "Repayments calculator CTA DLF")

    eventMap[Event.PD_ADD_NOTES_CLICKED] = interactionEvent.copy(action = "Save your notes tap")

    eventMap[Event.PD_AGENCY_DETAIL_CLICKED] = interactionEvent.copy(action = "View agency profile")
        eventMap[Event.PD_AGENT_DETAIL_CLICKED] = interactionEvent.copy(action = "View agent profile")

    eventMap[Event.PD_AGENT_SMS_CLICK] = interactionEvent.copy(action = "Agent sms button")
        eventMap[Event.PD_AGENT_CALL_CLICK] = interactionEvent.copy(action = "Agent call button")
        eventMap[Event.PD_AGENT_EMAIL_CLICK] = interactionEvent.copy(action = "Send enquiry button")

    eventMap[Event.PD_SHARED_WITH_FRIEND_CLICKED] =
        interactionEvent.copy(action = "Share listing icon")
        eventMap[Event.PD_SHARED_VIA_SOCIAL_MEDIA_CLICKED] =
            interactionEvent.copy(action = "Share modal social media")

    // These shortlist entries reuse the shared add and remove action texts but take the Property
    // details label and the template's category.
    eventMap[Event.PD_SHORTLIST_ADD_CLICK] =
            interactionEvent.copy(action = GaEventAction.AddedToShortlist.eventAction)
        eventMap[Event.PD_SHORTLIST_REMOVE_CLICKED] =
            interactionEvent.copy(action = GaEventAction.RemovedFromShortlist.eventAction)

    eventMap[Event.PD_PRIVACY_POLICY_CLICKED] =
        interactionEvent.copy(action = "Get more info privacy policy")

    eventMap[Event.PD_DLF_TEXT_CLICKED] =
            interactionEvent.copy(action = "Get started DLF funnel")

        eventMap[Event.PD_SOI_CLICKED] =
            interactionEvent.copy(action = "SOI view")

    eventMap[Event.PD_SOI_DOWNLOAD] =
            interactionEvent.copy(action = "SOI download")
        eventMap[Event.PD_SOI_DISCLAIMER_CLICKED] =
            interactionEvent.copy(action = "SOI disclaimer view")

        eventMap[Event.PD_REPORT_LISTING_CLICKED] =
            interactionEvent.copy(
                action = "PropertyDetailsReportListing", label = "ReportListingTap"
            )

        // Built directly instead of from a template, so it has no label.
        eventMap[Event.PD_SCHOOL_ITEM_CLICKED] =
            GaEvent(category = "school data", action = "Property - Show Schools")
    }

    /**
     * Unlike getListTypeString, null and unlisted types fall back to "buy", so this never returns
     * an empty string.
     */
    fun getSearchMode(listingType: Listing.ListingType?): String {
        return when (listingType) {
            Listing.ListingType.FOR_RENT -> "rent"
            Listing.ListingType.SOLD,
            Listing.ListingType.OFF_MARKET -> "sold"
            else -> "buy"
        }
    }

    /**
     * Saved search entries share the Interaction category and the saved search screen label, and
     * each copy sets only the action.
     */
    private fun buildSavedSearchEventMap() {
        val savedSearchInteraction = GaEvent(category = "Interaction", label = "Saved search screen")
        eventMap[Event.SAVED_SEARCH_BACK_TO_LAST_SEARCH] =
            savedSearchInteraction.copy(action = "Back to last search button")
        eventMap[Event.SAVED_SEARCH_ITEM_CLICK] =
            savedSearchInteraction.copy(action = "Notification search tap")
        eventMap[Event.RECENT_SEARCH_ITEM_CLICK] =
            savedSearchInteraction.copy(action = "Recent search tap")
        eventMap[Event.RECENT_SEARCH_ITEM_ENABLE_UPDATE] =
            savedSearchInteraction.copy(action = "Search notification bell add tap")
        eventMap[Event.SAVED_SEARCH_REMOVE_ITEM_MODEL_FROM_RECENT_SEARCH] =
            savedSearchInteraction.copy(action = "Search notification bell remove tap")
        eventMap[Event.RECENT_SEARCH_ITEM_DISABLE_UPDATE] =
            savedSearchInteraction.copy(action = "Recent search delete confirmed")
        eventMap[Event.RECENT_SEARCH_ITEM_DELETE] =
            savedSearchInteraction.copy(action = "Recent search delete swipe")
        eventMap[Event.RECENT_SEARCH_ITEM_DISABLED_NOTIFICATION_BY_SWIPE] =
            savedSearchInteraction.copy(action = "Recent search delete confirmed")
        eventMap[Event.SAVED_SEARCH_ITEM_DISABLED_NOTIFICATION_BY_SWIPE] =
            savedSearchInteraction.copy(action = "Notification search delete swipe")
        eventMap[Event.SAVED_SEARCH_ITEM_DISABLE_UPDATE] =
            savedSearchInteraction.copy(action = "Notification search delete confirmed")
        eventMap[Event.RECENT_SEARCH_REMOVE_CONFIRMATION_DIALOG_IMPRESSION_BY_TOGGLING] =
            savedSearchInteraction.copy(action = "Search notification bell remove tap")
        eventMap[Event.SAVED_SEARCH_REMOVE_CONFIRMATION_DIALOG_IMPRESSION_BY_TOGGLING] =
            savedSearchInteraction.copy(action = "Search notification bell remove tap")
        eventMap[Event.RECENT_SEARCH_ITEM_CONFIRMATION_DIALOG_IMPRESSION_BY_SWIPE] =
            savedSearchInteraction.copy(action = "Recent search deleted")
        eventMap[Event.SAVED_SEARCH_REMOVE_CONFIRMATION_DIALOG_IMPRESSION_BY_SWIPE] =
            savedSearchInteraction.copy(action = "Notification search delete swipe")
        eventMap[Event.SAVED_SEARCH_ITEM_DISABLE_UPDATE] =
            savedSearchInteraction.copy(action = "Notification search delete confirmed")

        /**
         * Screen Impression event
         **/
        eventMap[Event.SAVED_SEARCH_SCREEN_VIEW] =
            savedSearchInteraction.copy(category = "Impression", action = "Saved root nav tap")
    }

    /**
     * Appends the listing-type word with no separator, so the stored action supplies its own
     * spacing. For example, "Vital card viewed - " with SOLD gives "Vital card viewed - sold",
     * while null leaves the action unchanged. An unmapped event throws.
     */
    internal fun buildEventForActionWithListingType(event: Event, listingType: Listing.ListingType?): GaEvent {
        val gaEvent = eventMap.getValue(event)
        return gaEvent.copy(
            action = "${gaEvent.action}${getListTypeString(listingType)}"
        )
    }

    /**
     * Appends the state straight onto the stored action. For example,
     * SEARCH_MAP_FINGER_SEARCH_CLICK with false gives "Finger map search disabled", using the
     * stored trailing space.
     */
    internal fun buildFingerSearchClickEvent(event: Event, isEnabled: Boolean): GaEvent {
        val gaEvent = eventMap.getValue(event)
        return gaEvent.copy(
            action = "${gaEvent.action}${if (isEnabled) "enabled" else "disabled"}"
        )
    }

    /**
     * Same pattern: SEARCH_MAP_LOCK_CLICK with true gives "Map lock icon locked". An unmapped
     * event throws.
     */
    internal fun buildMapLockClickEvent(event: Event, isLocked: Boolean): GaEvent {
        val gaEvent = eventMap.getValue(event)
        return gaEvent.copy(
            action = "${gaEvent.action}${if (isLocked) "locked" else "unlocked"}"
        )
    }

    /**
     * Appends the view and the search mode to the stored label. Only MAP gives "map"; LIST,
     * LIST_MAP and null give "list". For example, SEARCH_LOCATION_DELIVERED with MAP and FOR_RENT
     * gives "Location search results map - rent".
     */
    internal fun buildSearchIconClickInLocationSearch(event: Event, mode: DisplayMode?, listingType: Listing.ListingType?): GaEvent {
        val gaEvent = eventMap.getValue(event)
        return gaEvent.copy(
            label = "${gaEvent.label} ${if (mode == DisplayMode.MAP) "map" else "list"} - ${getSearchMode(listingType)}"
        )
    }

    /**
     * Most location search entries use the "Location search" label. The map and list taps,
     * project, school and delivered entries carry their own.
     */
    private fun buildLocationSearchEventMap() {
        val locationSearchInteraction = GaEvent(category = "Interaction")
        eventMap[Event.SEARCH_LOCATION_CLICK_MAP] = locationSearchInteraction.copy(action = "Location search tap", label = "Search results map")
        eventMap[Event.SEARCH_LOCATION_CLICK_LIST] = locationSearchInteraction.copy(action = "Location search tap", label = "Search results list")
        eventMap[Event.SEARCH_LOCATION_TOGGLE_SURROUNDING_SUBURB_ON] = locationSearchInteraction.copy(action = "Surrounding suburbs toggle on", label = "Location search")

        eventMap[Event.SEARCH_LOCATION_TOGGLE_SURROUNDING_SUBURB_OFF] = locationSearchInteraction.copy(action = "Surrounding suburbs toggle off", label = "Location search")
        eventMap[Event.SEARCH_LOCATION_AROUND_ME] = locationSearchInteraction.copy(action = "Around me tap", label = "Location search")
        eventMap[Event.SEARCH_LOCATION_BY_ADDRESS] = locationSearchInteraction.copy(action = "By address toggle", label = "Location search")
        eventMap[Event.SEARCH_LOCATION_BY_ADDRESS_SUGGESTION] = locationSearchInteraction.copy(action = "Address suggestion selected", label = "Location search")
        eventMap[Event.SEARCH_LOCATION_BY_LOCATION] = locationSearchInteraction.copy(action = "By location toggle", label = "Location search")
        eventMap[Event.SEARCH_LOCATION_BY_LOCATION_SUGGESTION] = locationSearchInteraction.copy(action = "Location suggestion selected", label = "Location search")
        // Project and school suggestions reuse the location suggestion action and differ only by
        // label.
        eventMap[Event.SEARCH_LOCATION_BY_PROJECT_SUGGESTION] = locationSearchInteraction.copy(action = "Location suggestion selected", label = "Project")
        eventMap[Event.SEARCH_LOCATION_BY_SCHOOL_SUGGESTION] = locationSearchInteraction.copy(action = "Location suggestion selected", label = "School search")
        eventMap[Event.SEARCH_LOCATION_RECENT] = locationSearchInteraction.copy(action = "Recent searches location selected", label = "Location search")
        eventMap[Event.SEARCH_LOCATION_QR_CODE] = locationSearchInteraction.copy(action = "By QR Code tap", label = "Location search")
        eventMap[Event.SEARCH_LOCATION_DELIVERED] = locationSearchInteraction.copy(action = "Search icon tap", label = "Location search results")
    }

    /**
     * Shortlist screen entries use the Membership category. The two remove entries at the end copy
     * the shared remove template and so keep its Interaction category.
     */
    private fun buildShortlistEventMap() {
        val shortlistInteraction: GaEvent = GaEvent(category = "Membership", label = "Shortlist")

        eventMap[Event.SHORTLIST_PROPERTY_NOTES_CLICK] = shortlistInteraction.copy(action = "Property notes tap")
        eventMap[Event.SHORTLIST_INSPECTION_PLANNER_VIEWED] = shortlistInteraction.copy(action = "Inspections tab tap")

        val shortlistSortByMenuInteractionEvent = GaEvent(category = "Membership", label = "Shortlist filter")
        eventMap[Event.SHORTLIST_SORTBY_CLICK] = shortlistSortByMenuInteractionEvent.copy(action = "Sort arrows tap")

        // The invite, manage and notes groups each have their own label template, so the action
        // and label together identify the card or screen.
        val shortlistInviteEvent = GaEvent(category = "Membership", label = "Shortlist together")
        eventMap[Event.SHORTLIST_INVITE_PARTNER] = shortlistInviteEvent.copy(action = "Invite partner tap")
        eventMap[Event.SHORTLIST_INVITE_PARTNER_NOT_NOW] = shortlistInviteEvent.copy(action = "Not now tap")
        eventMap[Event.SHORTLIST_OPEN_SHARED_INVITE] = shortlistInviteEvent.copy(action = "Invite partner icon tap")

        val shortlistInviteAgainEvent = GaEvent(category = "Membership", label = "Shortlist invite again card")
        eventMap[Event.SHORTLIST_SHARED_INVITE_AGAIN] = shortlistInviteAgainEvent.copy(action = "Invite again")

        val shortlistSentInviteEvent = GaEvent(category = "Membership", label = "Shortlist invite a partner")
        eventMap[Event.SHORTLIST_SENT_SHARED_INVITE] = shortlistSentInviteEvent.copy(action = "Send invite tap")

        val shortlistSharedManageEvent = GaEvent(category = "Membership", label = "Manage your shortlist")
        eventMap[Event.SHORTLIST_SHARED_CHANGE] = shortlistSharedManageEvent.copy(action = "Change shortlisting with tap")
        eventMap[Event.SHORTLIST_SHARED_CHANGE_ICON] = shortlistSharedManageEvent.copy(action = "Shortlist user icons tap")
        eventMap[Event.SHORTLIST_REMOVE_SHARED_PARTNER] = shortlistSharedManageEvent.copy(action = "Remove share")

        val shortlistPropertyNotesEvent = GaEvent(category = "Membership", label = "Shortlist property notes")
        eventMap[Event.SHORTLIST_START_NOTE_CLICK] = shortlistPropertyNotesEvent.copy(action = "Start a note tap")
        eventMap[Event.SHORTLIST_ADDED_NOTES] = shortlistPropertyNotesEvent.copy(action = "Save note tick tap")

        eventMap[Event.SHORTLIST_REMOVE_LISTING] = shortlistRemoveEvent.copy(label = GaEventLabel.ShortlistList.eventLabel)
        eventMap[Event.SHORTLIST_REMOVE_VITAL] = shortlistRemoveEvent.copy(label = GaEventLabel.ShortlistMap.eventLabel)
    }

    /**
     * Built fresh instead of looked up. The when covers all three categories with no else, so a
     * new ShortlistCategory value would stop this compiling until a branch is added.
     */
    internal fun buildShortlistTabEvent(category: ShortlistCategory): GaEvent {
        val shortlistInteraction = GaEvent(category = "Membership", label = "Shortlist")
        return when (category) {
            ShortlistCategory.ALL -> shortlistInteraction.copy(action = "All tab tap")
            ShortlistCategory.AVAILABLE -> shortlistInteraction.copy(action = "Available tab tap")
            ShortlistCategory.GONE -> shortlistInteraction.copy(action = "Gone tab tap")
        }
    }

    /**
     * A null or unlisted filter is reported the same way as BUY.
     */
    internal fun buildShortlistFilterEvent(filter: ShortlistFilter?): GaEvent {
        val shortlistInteraction = GaEvent(category = "Membership", label = "Shortlist filter")
        return when (filter) {
            ShortlistFilter.ALL -> shortlistInteraction.copy(action = "All filter select")
            ShortlistFilter.BUY -> shortlistInteraction.copy(action = "Buy filter select")
            ShortlistFilter.RENT -> shortlistInteraction.copy(action = "Rent filter select")
            else -> shortlistInteraction.copy(action = "Buy filter select")
        }
    }

    /**
     * Exhaustive over ShortlistSort and built without the map. Its "Shortlist sort" label differs
     * from the "Shortlist filter" label of the stored SHORTLIST_SORTBY_CLICK entry.
     */
    internal fun buildShortlistSortByMenuEventMap(sort: ShortlistSort): GaEvent {
        val shortlistSortByMenuInteractionEvent = GaEvent(category = "Membership", label = "Shortlist sort")

        return when (sort) {
            // The first four sort actions share the "Sort by inspection" prefix, and the
            // INSPECTION sort uses that text alone.
            ShortlistSort.NEWEST_IN_MARKET -> shortlistSortByMenuInteractionEvent.copy(action = "Sort by inspection newest in market")
            ShortlistSort.NEWEST_IN_SHORTLIST -> shortlistSortByMenuInteractionEvent.copy(action = "Sort by inspection newest in shortlist")
            ShortlistSort.LOWEST_PRICE -> shortlistSortByMenuInteractionEvent.copy(action = "Sort by inspection lowest price")
            ShortlistSort.HIGHEST_PRICE -> shortlistSortByMenuInteractionEvent.copy(action = "Sort by inspection highest price")
            ShortlistSort.SUBURB -> shortlistSortByMenuInteractionEvent.copy(action = "Sort by suburb")
            ShortlistSort.INSPECTION -> shortlistSortByMenuInteractionEvent.copy(action = "Sort by inspection")
        }
    }

    /**
     * Only LIST counts as the card list; MAP, LIST_MAP and null all report a vital card tap.
     */
    internal fun buildShortlistPropertyViewEvent(viewMode: DisplayMode?): GaEvent {
        val shortlistInteractionEvent = GaEvent(category = "Membership", label = "Shortlist")

        return if (viewMode == DisplayMode.LIST) {
            shortlistInteractionEvent.copy(action = "Shortlisted property card tap")
        } else {
            shortlistInteractionEvent.copy(action = "Shortlisted vital card tap")
        }
    }

    /**
     * A viewMode of LIST records "Map view tap", and anything else, null included, records "List
     * view tap".
     */
    internal fun buildShortlistViewToggleEvent(viewMode: DisplayMode?): GaEvent {
        val shortlistInteractionEvent = GaEvent(category = "Membership", label = "Shortlist")
        return if (viewMode == DisplayMode.LIST) {
            shortlistInteractionEvent.copy(action = "Map view tap")
        } else {
            shortlistInteractionEvent.copy(action = "List view tap")
        }
    }

    /**
     * These entries carry the open-filter-screen label, which the two search bar builders below
     * replace.
     */
    private fun buildSearchBarEventsMap() {
        val searchBarEvent = GaEvent(category = "Interaction", label = GaEventLabel.OpenFilterScreen.eventLabel)

        eventMap[Event.SEARCH_BAR_FILTER_ICON_CLICK] = searchBarEvent.copy(action = "Filter icon tap")
        eventMap[Event.SEARCH_BAR_MORE_FILTERS_CLICK] = searchBarEvent.copy(action = "More filters tap")
        eventMap[Event.SEARCH_BAR_LISTING_TYPE_OPTION_CLICK] = searchBarEvent.copy(action = "Search mode filter tap")

        eventMap[Event.SEARCH_BAR_BEDROOM_OPTION_CLICK] = searchBarEvent.copy(action = "Beds filter tap")
        eventMap[Event.SEARCH_BAR_BEDROOM_DIALOG_DONE_CLICK] = searchBarEvent.copy(action = "Beds filter done tap")

        eventMap[Event.SEARCH_BAR_PRICE_OPTION_CLICK] = searchBarEvent.copy(action = "Price filter tap")
        eventMap[Event.SEARCH_BAR_PRICE_DIALOG_DONE_CLICK] = searchBarEvent.copy(action = "Price filter done tap")

        eventMap[Event.SEARCH_BAR_PROPERTY_TYPE_OPTION_CLICK] = searchBarEvent.copy(action = "Property type filter tap")
        eventMap[Event.SEARCH_BAR_PROPERTY_TYPE_DIALOG_DONE_CLICK] = searchBarEvent.copy(action = "Property type filter done tap")

        eventMap[Event.SEARCH_BAR_BELL_ICON_SAVE_CLICK] = searchBarEvent.copy(action = "Search bell icon save tap")
        eventMap[Event.SEARCH_BAR_BELL_ICON_REMOVE_CLICK] = searchBarEvent.copy(action = "Search bell icon remove tap")
    }

    /**
     * Replaces the label with the search bar filter label plus the view. Only LIST gives "list",
     * so MAP, LIST_MAP and null give "map", the reverse of buildSearchIconClickInLocationSearch's
     * default. An unmapped event gives null.
     */
    internal fun buildSearchBarFilterEvents(event: Event, displayMode: DisplayMode?): GaEvent? {
        val listType = if (displayMode == DisplayMode.LIST) "list" else "map"
        return buildEvent(event)?.copy(label = "${GaEventLabel.SearchBarFilter.eventLabel} $listType")
    }

    /**
     * Uses the map label only for MAP; every other mode, null included, gets the list label.
     */
    internal fun buildSearchBarBellIconClickEvents(event: Event, displayMode: DisplayMode?): GaEvent? {
        return buildEvent(event)?.copy(label = if (displayMode == DisplayMode.MAP) GaEventLabel.SearchResultsMap.eventLabel else GaEventLabel.SearchResultsList.eventLabel)
    }

    /**
     * The saved tab shares its action text with SAVED_SEARCH_SCREEN_VIEW, which differs in
     * category and label.
     */
    private fun buildBottomNavEvents() {
        val navEvent = GaEvent(category = "Interaction", label = "Root nav")

        eventMap[Event.BOTTOM_NAV_SEARCH_TAB_CLICKED] = navEvent.copy(action = "Search root nav tap")
        eventMap[Event.BOTTOM_NAV_SHORTLIST_TAB_CLICKED] = navEvent.copy(action = "Shortlist root nav tap")
        eventMap[Event.BOTTOM_NAV_SAVED_SEARCH_TAB_CLICKED] = navEvent.copy(action = "Saved root nav tap")
        eventMap[Event.BOTTOM_NAV_OWNERS_TAB_CLICKED] = navEvent.copy(action = "For owners root nav tap")
        eventMap[Event.BOTTOM_NAV_MORE_TAB_CLICKED] = navEvent.copy(action = "More root nav tap")
    }

    /**
     * Delegates to ContextDataMappingNewProperties and does not use eventMap.
     */
    internal fun buildNewListingsEvent(event: ContextDataNewPropertiesScreenEvent): GaEvent {
        return ContextDataMappingNewProperties.getGAEvent(event)
    }

    /**
     * Off-market details entries come from three templates: interaction, conversion and
     * impression.
     */
    private fun buildOffMarketListingEventMap() {
        val offMarketPdInteractionEvent = GaEvent(category = "Interaction")

        // Share actions carry a fixed "- buy" suffix and the pre-market label.
        eventMap[Event.OFF_MARKET_PD_SHARED_WITH_FRIEND_CLICKED] = offMarketPdInteractionEvent.copy(action = "Share property icon - buy", label = "Pre-market property details")
        eventMap[Event.OFF_MARKET_PD_SHARED_VIA_SOCIAL_MEDIA_CLICKED] = offMarketPdInteractionEvent.copy(action = "Shared property - buy", label = "Pre-market property details")
        eventMap[Event.OFF_MARKET_PD_MAP_VIEW_CLICKED] = offMarketPdInteractionEvent.copy(action = "View map property location tap", label = "Pre-market property details")
        eventMap[Event.OFF_MARKET_PD_MAP_DIRECTIONS_CLICKED] = offMarketPdInteractionEvent.copy(action = "Directions property location tap", label = "Pre-market property details")
        eventMap[Event.OFF_MARKET_PD_MAP_STREET_VIEW_CLICKED] = offMarketPdInteractionEvent.copy(action = "Street view property location tap", label = "Pre-market property details")
        eventMap[Event.OFF_MARKET_PD_GALLERY_VIEW_CLICKED] = offMarketPdInteractionEvent.copy(action = "Listing carousel photo tap", label = "PreMarket property details gallery vertical")
        eventMap[Event.OFF_MARKET_PD_GALLERY_FLOORPLAN_ICON_CLICKED] = offMarketPdInteractionEvent.copy(action = "Listing carousel floorplan tap", label = "PreMarket property details fullscreen floorplan")
        eventMap[Event.OFF_MARKET_PD_OPT_OUT_CLICKED] = offMarketPdInteractionEvent.copy(action = "PreMarketOptOut", label = "OptOutTap")

        // The only entry in this builder without a label; buildOffMarketDeepLinkEvent supplies
        // one.
        eventMap[Event.OFF_MARKET_PD_DEEPLINK_OPENED] = offMarketPdInteractionEvent.copy(action = "PreMarket Deeplink Open")
        // The in-market and similar listing taps share the action "PreMarket" and differ only by
        // label.
        eventMap[Event.OFF_MARKET_PD_INMARKET_LISTING_CLICKED] = offMarketPdInteractionEvent.copy(action = "PreMarket", label = "view listing tap")
        eventMap[Event.OFF_MARKET_PD_SIMILAR_LISTINGS_CLICKED] = offMarketPdInteractionEvent.copy(action = "PreMarket", label = "view similar listing tap")
        eventMap[Event.OFF_MARKET_PD_REPORT_LISTING_CLICKED] = offMarketPdInteractionEvent.copy(action = "PreMarketDetailsReportListing", label = "ReportListingTap")

        /***
         * Conversion events
         **/
        val offMarketPdConversionEvent = GaEvent(category = "Conversion")

        // Agent contact conversions store the "- buy" suffix in the action instead of getting a
        // mode from a builder.
        eventMap[Event.OFF_MARKET_PD_AGENT_CALL_FROM_MOBILE] = offMarketPdConversionEvent.copy(action = "Agent call button - buy", label = "Pre-market property details")
        eventMap[Event.OFF_MARKET_PD_AGENT_SEND_SMS_ENQUIRY] = offMarketPdConversionEvent.copy(action = "Agent sms button - buy", label = "Pre-market property details")
        eventMap[Event.OFF_MARKET_PD_AGENT_SEND_EMAIL_ENQUIRY] = offMarketPdConversionEvent.copy(action = "Send enquiry button - buy", label = "Pre-market property details")

        /**
         * Impression events
         *
         **/
        val offMarketPdImpressionEvent = GaEvent(category = "Impression")
        eventMap[Event.OFF_MARKET_PD_REPORT_LISTING_IMPRESSION] =
            offMarketPdImpressionEvent.copy(
                action = "PreMarketDetailsImpression", label = "ReportListingURL"
            )
    }

    /**
     * Fills the label from the pre-listing id, or an empty string when it is null. Null comes back
     * only if the deep link entry is absent from the map.
     */
    internal fun buildOffMarketDeepLinkEvent(preListingId: String?): GaEvent? {
        return buildEvent(Event.OFF_MARKET_PD_DEEPLINK_OPENED)?.copy(label = preListingId ?: "")
    }

    /**
     * Replaces the stored action entirely with "PreMarket" plus the status word. For example,
     * WITHDRAWN gives "PreMarketWithdrawn", and a null status gives "PreMarket". Category and
     * label stay as stored.
     */
    internal fun buildOffMarketListingStatusEvent(event: Event, listingStatus: OffMarketListingStatus?): GaEvent? {
        return buildEvent(event)?.copy(
            action = "PreMarket${
                when (listingStatus) {
                    OffMarketListingStatus.LISTED -> "Listed"
                    OffMarketListingStatus.SOLD -> "Sold"
                    OffMarketListingStatus.WITHDRAWN -> "Withdrawn"
                    OffMarketListingStatus.REMOVED -> "Removed"
                    else -> ""
                }
            }"
        )
    }

    /**
     * The error impression has an action but no label.
     */
    private fun buildOffMarketDigestEventMap() {

        val offMarketDigestInteraction = GaEvent(category = "Interaction")
        // The digest tap and impression share the action "PreMarket digest" and differ by category
        // and label.
        eventMap[Event.OFF_MARKET_DIGEST_PROPERTY_CLICKED] = offMarketDigestInteraction.copy(action = "PreMarket digest", label = "PreMarketPropertyTap")

        val offMarketDigestImpression = GaEvent(category = "Impression")
        eventMap[Event.OFF_MARKET_DIGEST_PROPERTY_IMPRESSION] = offMarketDigestImpression.copy(action = "PreMarket digest", label = "PreMarketCard")
        eventMap[Event.OFF_MARKET_DIGEST_ERROR_SCREEN_IMPRESSION] = offMarketDigestImpression.copy(action = "PreMarket digest error")
    }

    /**
     * Names the search area only when exactly one of bounding polygon, locations and school
     * catchments is non-empty; for example, a polygon alone gives "Location - Map". Null criteria,
     * none set, or two or more set all give null.
     */
    fun getLocationSearchType(searchCriteria: SearchCriteria?): String? {
        return when {
            !searchCriteria?.boundingPolygon.isNullOrEmpty() && searchCriteria?.locations.isNullOrEmpty() && searchCriteria?.schoolCatchments.isNullOrEmpty() -> "Location - Map"
            searchCriteria?.boundingPolygon.isNullOrEmpty() && !searchCriteria?.locations.isNullOrEmpty() && searchCriteria?.schoolCatchments.isNullOrEmpty() -> "Location - Targeted"
            searchCriteria?.boundingPolygon.isNullOrEmpty() && searchCriteria?.locations.isNullOrEmpty() && !searchCriteria?.schoolCatchments.isNullOrEmpty() -> "Location - School"
            else -> null
        }
    }

    /**
     * Puts the login method in the label, or an empty string when it is null.
     */
    internal fun buildLoginSuccessEvent(event: Event, loginMethod: String?): GaEvent? {
        return buildEvent(event)?.copy(label = loginMethod ?: "")
    }

    /**
     * Same pattern as buildLoginSuccessEvent, with the custom screen name as the label.
     */
    internal fun buildCustomLoginImpressionEvent(event: Event, customScreen: String?): GaEvent? {
        return buildEvent(event)?.copy(label = customScreen ?: "")
    }

    /**
     * The label becomes the search mode word, with null read as "buy".
     */
    internal fun buildSchoolCardClickEvent(event: Event, listingType: Listing.ListingType?): GaEvent? {
        return buildEvent(event)?.copy(label = getSearchMode(listingType))
    }

    /**
     * Builds a GaTrackingCampaign positionally from "Entry", the deep-linking action and the given
     * url, without using eventMap.
     */
    fun buildTrackingCampaign(url: String): GaTrackingCampaign {
        return GaTrackingCampaign("Entry", GaEventAction.DeepLinking.eventAction, url)
    }

    /**
     * Private to this object and used only by buildFilterItemClickEvent to append the toggle
     * state.
     */
    private fun Boolean.toOnOffString(): String = if (this) {
        "on"
    } else {
        "off"
    }
}
