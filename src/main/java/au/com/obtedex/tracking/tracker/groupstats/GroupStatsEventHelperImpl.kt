/*
 * Turns the app's tracking event records into StatEvent payloads for the group stats tracker, with
 * one builder method per record kind. Every builder starts from a single template event built once
 * in init, copies it, and fills in a MetaData derived from a shared base that carries only the
 * client platform. User fields come from the record's super properties, and a missing user id
 * marks the user as a logged-out visitor. The property alert and search builders also turn the
 * record's event type into an event name and flatten the saved search criteria into a
 * GroupStatSearchRequest made mostly of strings. The builders keep no state between calls, so they
 * can be called in any order.
 */
package au.com.obtedex.tracking.tracker.groupstats

import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ChangeSearchResultsViewEventRecord
import au.com.obtedex.tracking.core.event.record.InteractWithPhotoCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.MoveMapEventRecord
import au.com.obtedex.tracking.core.event.record.OpenPropertyAlertEventRecord
import au.com.obtedex.tracking.core.event.record.PropertyAlertEventRecord
import au.com.obtedex.tracking.core.event.record.PropertyAlertSearchCriteria
import au.com.obtedex.tracking.core.event.record.SearchEventRecord
import au.com.obtedex.tracking.core.event.record.SearchResultCardListingViewedEventRecord
import au.com.obtedex.tracking.core.event.record.ShortlistAddedEventRecord
import au.com.obtedex.tracking.core.event.record.ShortlistRemovedEventRecord
import au.com.obtedex.tracking.core.event.record.ViewPhotoRecord
import au.com.obtedex.tracking.core.event.record.ViewTopSpotListingRecord
import au.com.obtedex.tracking.tracker.groupstats.entity.GroupStatSearchRequest
import au.com.obtedex.tracking.tracker.groupstats.entity.MetaData
import au.com.obtedex.tracking.tracker.groupstats.entity.StatData
import au.com.obtedex.tracking.tracker.groupstats.entity.StatEvent

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Injected as a singleton. The class holds only the two read-only fields assigned in init, and
 * every builder returns a new copy instead of changing them, so one shared instance serves all
 * callers.
 */
@Singleton
class GroupStatsEventHelperImpl @Inject constructor() : GroupStatsEventHelper {
    /**
     * These fixed strings become event names, search types and filter placeholders in the payload.
     * Editing one changes what the stats backend receives for every event that uses it.
     */
    companion object {
        private const val EVENT_TYPE_SHORTLISTED = "ShortListed"
        private const val EVENT_TYPE_REMOVED_FROM_SHORT = "RemovedFromShortlist"
        private const val EVENT_TYPE_MAP_DRAG = "SearchResultsMapDrag"
        private const val EVENT_TYPE_CHANGE_TOGGLE = "SearchResultsViewToggle"
        private const val EVENT_NOTIFICATION_SEARCH_REQUEST_HORIZONTAL_LOCATION = "Location - Targeted"
        private const val EVENT_NOTIFICATION_SEARCH_REQUEST_MAP_LOCATION = "Location - Map"
        private const val OPEN_PROPERTY_ALERT_MODAL = "Open Property Alert Modal"
        private const val CLICK_CREATE_PROPERTY_ALERT = "Click Create Property Alert"
        private const val CREATE_PROPERTY_ALERT = "Create Property Alert"
        private const val UPDATE_PROPERTY_ALERT = "Update Property Alert"
        private const val REMOVE_PROPERTY_ALERT = "Remove Property Alert"
        /**
         * This is the four-letter text "null", not a Kotlin null. Filter values that are absent or
         * set to -1 are sent as this string, so the field is never left empty.
         */
        private const val PROPERTY_ALERT_SEARCH_REQUEST_DEFAULT_VALUE = "null"
        private const val SEARCH_RESULTS_VIEW_MAP = "MapView"

        /**
         * Sent in place of the number 0 for the minimum or maximum bedroom filter.
         */
        private const val STUDIO = "studio"
        /**
         * Sent in place of the number 0 for the minimum or maximum car space filter.
         */
        private const val NO_PARKING = "no parking"
    }

    /**
     * Base metadata that holds only the client platform. Most builders copy this base rather than
     * the template's metadata, so impression-only fields such as positionIndex and topSpot never
     * carry over into other events.
     */
    private val metaData: MetaData
    /**
     * Builders that call copy without passing version inherit version 1 from this template. The
     * shortlist builders pass 1 explicitly, which gives the same result.
     */
    private val stateEvent: StatEvent

    init {
        metaData = MetaData(
            clientPlatform = "App Platform"
        )

        // Template event for search result card impressions; the other events replace its data
        stateEvent = StatEvent(
            data = StatData(
                eventName = "SearchResultCardListingViewed",
                metaData = metaData.copy(
                    sourceEntityType = "SearchResultsListScreen",
                    targetEntityType = "Listing",
                    eventSource = "SearchResultsListScreen",
                    eventCategory = "view",
                    eventSourceDetails = "SearchResultCard"
                )
            ),
            version = 1
        )
    }

    /**
     * This is the only builder that keeps the template's own metadata. It therefore sends the
     * list-screen source, Listing target and view category set in init, and adds the listing and
     * user fields. The record's positionIndex and positionTotal are passed through unchanged; for
     * example, 3 and 20 arrive as 3 and 20. When superProperties is null, the user token becomes
     * an empty string, the user id stays null and the user counts as a visitor.
     */
    override fun buildSearchListingListImpressionEvent(
        event: SearchResultCardListingViewedEventRecord
    ): StatEvent {
        return stateEvent.copy(
            data = stateEvent.data.copy(
                metaData = stateEvent.data.metaData.copy(
                    targetEntityId = event.targetEntityId,
                    userToken = event.superProperties?.userToken ?: "",
                    userId = event.superProperties?.userId,
                    positionIndex = event.positionIndex,
                    positionTotal = event.positionTotal,
                    topSpot = event.isTopSpot,
                    userMemberShipState = getUserMemberShipState(event.superProperties?.userId),
                    userMemberShipType = getUserMemberShipType(event.superProperties?.userId),
                    searchMode = event.searchMode,
                    childListingId = event.childListingId,
                    clientVersion = event.superProperties?.clientVersion
                )
            )
        )
    }

    /**
     * The same listing id fills both the source and the target entity id. The record's
     * interactionCTA becomes the event source, so the screen the tap came from is recorded as
     * given by the caller.
     */
    override fun createShortlistAddedEvent(event: ShortlistAddedEventRecord): StatEvent {
        return stateEvent.copy(
            data = StatData(
                eventName = EVENT_TYPE_SHORTLISTED,
                metaData = metaData.copy(
                    sourceEntityType = "Listing",
                    sourceEntityId = event.listingId,
                    targetEntityType = "Listing",
                    targetEntityId = event.listingId,
                    userToken = event.superProperties?.userToken ?: "",
                    userId = event.superProperties?.userId,
                    eventSource = event.interactionCTA,
                    eventCategory = "Save",
                    eventSourceDetails = "ShortlistStar",
                    userMemberShipState = getUserMemberShipState(event.superProperties?.userId),
                    userMemberShipType = getUserMemberShipType(event.superProperties?.userId),
                    clientVersion = event.superProperties?.clientVersion
                )

            ),
            version = 1
        )
    }

    /**
     * Sets the same fields as createShortlistAddedEvent and differs only in the event name. Keep
     * the two in step when adding or renaming a field.
     */
    override fun createShortlistRemovedEvent(event: ShortlistRemovedEventRecord): StatEvent {
        return stateEvent.copy(data = StatData(
            eventName = EVENT_TYPE_REMOVED_FROM_SHORT,
            metaData = metaData.copy(
                sourceEntityType = "Listing",
                sourceEntityId = event.listingId,
                targetEntityType = "Listing",
                targetEntityId = event.listingId,
                userToken = event.superProperties?.userToken ?: "",
                userId = event.superProperties?.userId,
                eventSource = event.interactionCTA,
                eventCategory = "Save",
                eventSourceDetails = "ShortlistStar",
                userMemberShipState = getUserMemberShipState(event.superProperties?.userId),
                userMemberShipType = getUserMemberShipType(event.superProperties?.userId),
                clientVersion = event.superProperties?.clientVersion
            )
            ), version = 1)
    }

    /**
     * A map drag has no listing, so both entity ids keep whatever defaults the base metadata
     * holds. The search screen and the "mobile-adapter" source identify the event.
     */
    override fun createMoveMapEvent(event: MoveMapEventRecord): StatEvent {
        return stateEvent.copy(
            data = StatData(
                eventName = EVENT_TYPE_MAP_DRAG,
                metaData = metaData.copy(
                    sourceEntityType = "SearchResultsMapScreen",
                    targetEntityType = "SearchResultsMapScreen",
                    userToken = event.superProperties?.userToken ?: "",
                    userId = event.superProperties?.userId,
                    eventSource = "SearchResultsMapScreen",
                    eventCategory = "search",
                    eventSourceDetails = "MapAreaDrag",
                    source = "mobile-adapter",
                    userMemberShipState = getUserMemberShipState(event.superProperties?.userId),
                    userMemberShipType = getUserMemberShipType(event.superProperties?.userId),
                    clientVersion = event.superProperties?.clientVersion
                )
            )

        )
    }

    /**
     * currentDisplayMode is the mode the user is leaving. "ListView" produces a list-to-map event
     * with MapViewLozenge as the source detail. Any other value, including an unexpected string,
     * takes the map-to-list branch. Both entity ids are set to empty strings rather than left at
     * their defaults.
     */
    override fun createChangeSearchResultsViewEvent(event: ChangeSearchResultsViewEventRecord): StatEvent {
        return stateEvent.copy(
            data = StatData(
                eventName = EVENT_TYPE_CHANGE_TOGGLE,
                metaData = metaData.copy(
                    sourceEntityType = if (event.currentDisplayMode == "ListView") "SearchResultsList" else "SearchResultsMapScreen",
                    sourceEntityId = "",
                    targetEntityType = if (event.currentDisplayMode == "ListView") "SearchResultsMap" else "SearchResultsList",
                    targetEntityId = "",
                    userToken = event.superProperties?.userToken ?: "",
                    userId = event.superProperties?.userId,
                    eventSource = if (event.currentDisplayMode == "ListView") "SearchResults" else "SearchResultsMapScreen",
                    eventCategory = "search",
                    eventSourceDetails = if (event.currentDisplayMode == "ListView") "MapViewLozenge" else "ListViewLozenge",
                    source = "mobile-adapter",
                    userMemberShipState = getUserMemberShipState(event.superProperties?.userId),
                    userMemberShipType = getUserMemberShipType(event.superProperties?.userId),
                    clientVersion = event.superProperties?.clientVersion
                )

            )
        )
    }

    /**
     * The search request is built only when the record has search criteria; a null property leaves
     * searchRequest null. The event source follows searchTypeView, where "MapView" selects the map
     * screen and anything else selects the list screen. The source and target entity types always
     * stay on the list screen, and searchType is always "Location - Map".
     */
    override fun createOpenPropertyAlertEvent(event: OpenPropertyAlertEventRecord): StatEvent {
        // Built before the copy so the metadata below can take it as a plain value.
        val searchRequest = event.property?.let {
            createGroupStatSearchRequest(
                it
            )
        }
        // Null counts are sent as "0". Both searchResultCount and totalResultCount take
        // totalResultCount, so a total of 42 appears as "42" in both fields. The event name comes
        // from convertPropertyAlertEventTrackingType.
        return stateEvent.copy(
            data = StatData(
                eventName = convertPropertyAlertEventTrackingType(event.eventType),
                metaData = metaData.copy(
                    sourceEntityType = "SearchResultsListScreen",
                    targetEntityType = "SearchResultsListScreen",
                    userToken = event.superProperties?.userToken ?: "",
                    userId = event.superProperties?.userId,
                    eventSource = if (event.searchTypeView == SEARCH_RESULTS_VIEW_MAP) "SearchResultsMapScreen" else "SearchResultsListScreen",
                    eventCategory = "search",
                    eventSourceDetails = "SearchNotificationBellTap",
                    source = "mobile-adapter",
                    userMemberShipState = getUserMemberShipState(event.superProperties?.userId),
                    userMemberShipType = getUserMemberShipType(event.superProperties?.userId),
                    searchType = EVENT_NOTIFICATION_SEARCH_REQUEST_MAP_LOCATION,
                    searchRequest = searchRequest,
                    savedSearchCount = (event.savedSearchCount ?: 0).toString(),
                    searchResultCount = (event.totalResultCount ?: 0).toString(),
                    totalResultCount = (event.totalResultCount ?: 0).toString(),
                    clientVersion = event.superProperties?.clientVersion
                )
            )
        )
    }

    /**
     * Uses the same event name mapping, counts and search request as createOpenPropertyAlertEvent.
     * It differs in three ways: the source type is "Search", no target entity type is set, and the
     * event source is always the list screen whatever view the user was in.
     */
    override fun createPropertyAlertEvent(event: PropertyAlertEventRecord): StatEvent {
        return stateEvent.copy(
            data = StatData(
                eventName = convertPropertyAlertEventTrackingType(event.eventType),
                metaData = metaData.copy(
                    sourceEntityType = "Search",
                    userToken = event.superProperties?.userToken ?: "",
                    userId = event.superProperties?.userId,
                    eventSource = "SearchResultsListScreen",
                    eventCategory = "search",
                    eventSourceDetails = "SearchNotificationBellTap",
                    source = "mobile-adapter",
                    userMemberShipState = getUserMemberShipState(event.superProperties?.userId),
                    userMemberShipType = getUserMemberShipType(event.superProperties?.userId),
                    searchType = EVENT_NOTIFICATION_SEARCH_REQUEST_MAP_LOCATION,
                    searchRequest = event.property?.let {
                        // A null property gives a null searchRequest; this builder sends no
                        // placeholder object in that case.
                        createGroupStatSearchRequest(
                            it
                        )
                    },
                    savedSearchCount = (event.savedSearchCount ?: 0).toString(),
                    searchResultCount = (event.totalResultCount ?: 0).toString(),
                    totalResultCount = (event.totalResultCount ?: 0).toString(),
                    clientVersion = event.superProperties?.clientVersion
                )
            )
        )
    }

    /**
     * The event type chooses both the name and the search type. SEARCH_LISTING gives
     * "search_listing" with "Location - Targeted". SEARCH_MAP gives "search_map" with "Location -
     * Map", and plain SEARCH gives "search" with "Location - Map". No saved search count or source
     * detail is set here.
     */
    override fun createSearchEvent(event: SearchEventRecord): StatEvent {
        return stateEvent.copy(
            data = StatData(
                eventName = convertToSearchEventType(event.eventType),
                metaData = metaData.copy(
                    sourceEntityType = "Search",
                    targetEntityType = "Search",
                    userToken = event.superProperties?.userToken ?: "",
                    userId = event.superProperties?.userId,
                    eventSource = "SearchResults",
                    eventCategory = "SearchResults",
                    source = "mobile-adapter",
                    userMemberShipState = getUserMemberShipState(event.superProperties?.userId),
                    userMemberShipType = getUserMemberShipType(event.superProperties?.userId),
                    searchType = if (event.eventType == EventTrackingType.SEARCH_LISTING) EVENT_NOTIFICATION_SEARCH_REQUEST_HORIZONTAL_LOCATION else EVENT_NOTIFICATION_SEARCH_REQUEST_MAP_LOCATION,
                    searchRequest = event.property?.let {
                        // Absent criteria leave the search request null, as in the property alert
                        // builders.
                        createGroupStatSearchRequest(
                            it
                        )
                    },
                    searchResultCount = (event.totalResultCount ?: 0).toString(),
                    totalResultCount = (event.totalResultCount ?: 0).toString(),
                    clientVersion = event.superProperties?.clientVersion
                )

            )
        )
    }

    /**
     * No listing ids are set for a carousel interaction. Which gesture happened is carried only by
     * the record's eventSourceDetailsString.
     */
    override fun createInteractWithPhotoCarouselEvent(event: InteractWithPhotoCarouselEventRecord): StatEvent {
        return stateEvent.copy(
            data = StatData(
                eventName = "SearchCarouselView",
                metaData = metaData.copy(
                    sourceEntityType = "Listing",
                    targetEntityType = "Listing",
                    userToken = event.superProperties?.userToken ?: "",
                    userId = event.superProperties?.userId,
                    eventSource = "SearchResults",
                    eventCategory = "SearchResults",
                    eventSourceDetails = event.eventSourceDetailsString,
                    userMemberShipState = getUserMemberShipState(event.superProperties?.userId),
                    userMemberShipType = getUserMemberShipType(event.superProperties?.userId),
                    clientVersion = event.superProperties?.clientVersion
                )

            )
        )
    }

    /**
     * The listing id fills the source entity id only; the target id is left at the base default.
     * The record's agency id and name are added for the top spot listing.
     */
    override fun createViewTopSpotListingEvent(event: ViewTopSpotListingRecord): StatEvent {
        return stateEvent.copy(
            data = StatData(
                eventName = "TopSpotView",
                metaData = metaData.copy(
                    sourceEntityType = "Listing",
                    sourceEntityId = event.listingId,
                    targetEntityType = "Listing",
                    userToken = event.superProperties?.userToken ?: "",
                    userId = event.superProperties?.userId,
                    eventSource = "SearchResults",
                    eventCategory = "SearchResults",
                    eventSourceDetails = "SearchResults ListView",
                    userMemberShipState = getUserMemberShipState(event.superProperties?.userId),
                    userMemberShipType = getUserMemberShipType(event.superProperties?.userId),
                    agencyId = event.agencyId,
                    agencyName = event.agencyName,
                    clientVersion = event.superProperties?.clientVersion
                )

            )
        )
    }

    /**
     * The listing id fills both the source and the target entity id. The record's gallery mode and
     * media type are passed through as given.
     */
    override fun createViewPhotoEvent(event: ViewPhotoRecord): StatEvent {
        return stateEvent.copy(
            data = StatData(
                eventName = "SearchPhotoView",
                metaData = metaData.copy(
                    sourceEntityType = "Listing",
                    sourceEntityId = event.listingId,
                    targetEntityType = "Listing",
                    targetEntityId = event.listingId,
                    userToken = event.superProperties?.userToken ?: "",
                    userId = event.superProperties?.userId,
                    eventSource = "SearchResults",
                    eventCategory = "SearchResults",
                    eventSourceDetails = event.eventSourceDetails,
                    userMemberShipState = getUserMemberShipState(event.superProperties?.userId),
                    userMemberShipType = getUserMemberShipType(event.superProperties?.userId),
                    clientVersion = event.superProperties?.clientVersion,
                    galleryMode = event.galleryMode,
                    mediaType = event.mediaType
                )

            )
        )
    }

    /**
     * The starting value serves as the fallback. For example, UPDATE_PROPERTY_ALERT becomes
     * "Update Property Alert", while any type not listed below, such as SEARCH, is reported as
     * "Open Property Alert Modal".
     */
    private fun convertPropertyAlertEventTrackingType(eventType: EventTrackingType): String {
        var eventName = OPEN_PROPERTY_ALERT_MODAL
        when (eventType) {
            EventTrackingType.CLICK_CREATE_PROPERTY_ALERT -> eventName = CLICK_CREATE_PROPERTY_ALERT
            EventTrackingType.CREATE_PROPERTY_ALERT -> eventName = CREATE_PROPERTY_ALERT
            EventTrackingType.UPDATE_PROPERTY_ALERT -> eventName = UPDATE_PROPERTY_ALERT
            EventTrackingType.REMOVE_PROPERTY_ALERT -> eventName = REMOVE_PROPERTY_ALERT
            else -> { }
        }
        return eventName
    }

    /**
     * For example, SEARCH_MAP maps to "search_map". Any type not listed falls back to "search",
     * the same name as plain SEARCH.
     */
    private fun convertToSearchEventType(eventType: EventTrackingType): String {
        val eventName = when (eventType) {
            EventTrackingType.SEARCH_LISTING -> "search_listing"
            EventTrackingType.SEARCH -> "search"
            EventTrackingType.SEARCH_MAP -> "search_map"
            else -> "search"
        }
        return eventName
    }

    /**
     * Flattens the saved search criteria into the request shape the backend expects. A null
     * boolean flag counts as false, so surrounding suburbs becomes false and the two exclude flags
     * become "Off". A null location list stays null, and each location present is copied field by
     * field. A null priceMin becomes the "null" placeholder, while priceMax is sent as its own
     * toString with no explicit default. A missing land size also becomes the "null" placeholder.
     * Property types, features, keywords and the primary category pass through unchanged.
     */
    private fun createGroupStatSearchRequest(criteria: PropertyAlertSearchCriteria): GroupStatSearchRequest {
        return GroupStatSearchRequest(
            locationAndSurroundingSuburbs = criteria.searchFilterSurroundingSuburbs == true,
            excludeUnderOffer = if (criteria.searchFilterExcludeUnderOffer == true) "On" else "Off",
            excludeDepositTaken = if (criteria.searchFilterExcludeDepositTaken == true) "On" else "Off",
            location = criteria.searchFilterLocations?.map {
                GroupStatSearchRequest.Location(
                    area = it.area,
                    postcode = it.postcode,
                    state = it.state,
                    suburb = it.suburb,
                    region = it.region
                )
            },
            priceMin = criteria.searchFilterPriceMin?.toString() ?: PROPERTY_ALERT_SEARCH_REQUEST_DEFAULT_VALUE,
            priceMax = criteria.searchFilterPriceMax.toString(),
            propertyTypes = criteria.searchFilterPropertyTypes,
            bedroomsMin = when (criteria.searchFilterBedroomFrom) {
                // A null or -1 bedroom filter means no limit and becomes "null", 0 becomes
                // "studio", and any other count becomes its digits; for example, 3 becomes "3".
                null, -1 -> PROPERTY_ALERT_SEARCH_REQUEST_DEFAULT_VALUE
                0 -> STUDIO
                else -> criteria.searchFilterBedroomFrom.toString()
            },
            bedroomsMax = when (criteria.searchFilterBedroomTo) {
                // Uses the same mapping as bedroomsMin, applied to the upper bound.
                null, -1 -> PROPERTY_ALERT_SEARCH_REQUEST_DEFAULT_VALUE
                0 -> STUDIO
                else -> criteria.searchFilterBedroomTo.toString()
            },
            bathroomsMin = when (criteria.searchFilterBathroomFrom) {
                // Bathrooms have no zero case, so 0 is sent as "0". Only null and -1 become the
                // placeholder.
                null, -1 -> PROPERTY_ALERT_SEARCH_REQUEST_DEFAULT_VALUE
                else -> criteria.searchFilterBathroomFrom.toString()
            },
            bathroomsMax = when (criteria.searchFilterBathroomTo) {
                // Uses the same mapping as bathroomsMin, applied to the upper bound.
                null, -1 -> PROPERTY_ALERT_SEARCH_REQUEST_DEFAULT_VALUE
                else -> criteria.searchFilterBathroomTo.toString()
            },
            carSpacesMin = when (criteria.searchFilterCarSpaceFrom) {
                // A car space filter of 0 becomes "no parking", null or -1 becomes the "null"
                // placeholder, and other counts such as 2 become "2".
                null, -1 -> PROPERTY_ALERT_SEARCH_REQUEST_DEFAULT_VALUE
                0 -> NO_PARKING
                else -> criteria.searchFilterCarSpaceFrom.toString()
            },
            carSpacesMax = when (criteria.searchFilterCarSpaceTo) {
                // Uses the same mapping as carSpacesMin, applied to the upper bound.
                null, -1 -> PROPERTY_ALERT_SEARCH_REQUEST_DEFAULT_VALUE
                0 -> NO_PARKING
                else -> criteria.searchFilterCarSpaceTo.toString()
            },
            features = criteria.searchFilterFeatures,
            sizeGreaterThan = criteria.searchFilterLandSize ?: PROPERTY_ALERT_SEARCH_REQUEST_DEFAULT_VALUE,
            keywords = criteria.searchFilterKeyWords,
            primaryCategory = criteria.primaryCategory
        )
    }

    /**
     * Login state depends only on whether a user id is present; the user token is not checked. A
     * user with a token but no id is therefore reported as "NotLoggedIn".
     */
    private fun getUserMemberShipState(userId: Int?): String {
        return if (userId == null) "NotLoggedIn" else "LoggedIn"
    }

    /**
     * Uses the same null test as getUserMemberShipState, so for the same id the pair is always
     * either "NotLoggedIn" with "Visitor" or "LoggedIn" with "Member".
     */
    private fun getUserMemberShipType(userId: Int?): String {
        return if (userId == null) "Visitor" else "Member"
    }
}
