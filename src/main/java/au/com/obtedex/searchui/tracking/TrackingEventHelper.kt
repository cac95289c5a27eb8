/*
 * Declares the builders of the search screen's analytics event records. Each create method takes
 * the screen, swipe or listing state and the interaction details it needs, and returns one record
 * of its own type. getFeatureFlags exposes a map of flags alongside them. Many builders take a
 * nullable UserAccount and a nullable metadata string, so callers may pass null for either.
 */
package au.com.obtedex.searchui.tracking

import au.com.obtedex.businesslogic.entity.ErrorEntity
import au.com.obtedex.core.ui.state.SearchListingState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.searchclient.businesslogic.entities.SearchCriteriaEntity
import au.com.obtedex.searchclient.businesslogic.state.SwipeState
import au.com.obtedex.searchui.presentation.state.SearchScreenState
import au.com.obtedex.searchui.typeahead.TypeAheadScreenState
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ChangeSearchResultsViewEventRecord
import au.com.obtedex.tracking.core.event.record.InteractWithChildListingsCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.InteractWithPhotoCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.MapPinClickedEventRecord
import au.com.obtedex.tracking.core.event.record.MoveMapEventRecord
import au.com.obtedex.tracking.core.event.record.OpenFiltersEventRecord
import au.com.obtedex.tracking.core.event.record.SearchErrorEventRecord
import au.com.obtedex.tracking.core.event.record.SearchEventRecord
import au.com.obtedex.tracking.core.event.record.SearchResultCardListingViewedEventRecord
import au.com.obtedex.tracking.core.event.record.ShortlistAddedEventRecord
import au.com.obtedex.tracking.core.event.record.ShortlistClickedEventRecord
import au.com.obtedex.tracking.core.event.record.ShortlistRemovedEventRecord
import au.com.obtedex.tracking.core.event.record.TapFloatingActionEventRecord
import au.com.obtedex.tracking.core.event.record.TypeAheadClickSearchEventRecord
import au.com.obtedex.tracking.core.event.record.TypeAheadSelectSuggestionEventRecord
import au.com.obtedex.tracking.core.event.record.ViewListingOnSearchResultsRecord
import au.com.obtedex.tracking.core.event.record.ViewPhotoRecord
import au.com.obtedex.tracking.core.event.record.ViewSearchResultsEventRecord
import au.com.obtedex.tracking.core.event.record.ViewTopSpotListingRecord

interface TrackingEventHelper {
    /**
     * The recently-sold flag, availability and count are each nullable, so a caller can pass null
     * for any of them without the others.
     */
    fun createViewSearchResultsEvent(state: SearchScreenState,
        trackingMetaData: String?,
        shouldFetchRecentlySoldListings: Boolean?,
        areRecentlySoldListingsAvailable: Boolean?,
        recentlySoldListingCount: Int?): ViewSearchResultsEventRecord
    /**
     * This form reads its context from SearchScreenState. The overload at the end takes the user,
     * swipe state and page names directly, and there the swipe state and map lock status may be
     * null.
     */
    fun createOpenFiltersEvent(state: SearchScreenState,
        searchMapLockStatus: String,
        interactionCTA: String): OpenFiltersEventRecord
    /**
     * clientVersion and id are plain caller-supplied strings, so the record carries whatever
     * values it is given.
     */
    fun createCardListingViewedEvent(state: SearchScreenState,
        clientVersion: String,
        id: String): SearchResultCardListingViewedEventRecord
    /**
     * Both swipe states have the same type, so the compiler cannot catch a swap. Pass the current
     * state first and the target second, or the record reports the change backwards.
     */
    fun createChangeSearchResultsViewEvent(currentSwipeState: SwipeState,
        targetSwipeState: SwipeState,
        trackingMetaData: String?,
        searchMapLockStatus: String,
        interaction: String,
        userAccount: UserAccount?): ChangeSearchResultsViewEventRecord
    /**
     * searchListingState is required here, while the user and the metadata may be null.
     */
    fun createMapPinClickedEvent(swipeState: SwipeState,
        searchMapLockStatus: String,
        searchListingState: SearchListingState,
        trackingMetaData: String?,
        userAccount: UserAccount?): MapPinClickedEventRecord
    fun createMoveMapEvent(trackingMetaData: String?,
        searchMapLockStatus: String,
        swipeState: SwipeState,
        interaction: String,
        userAccount: UserAccount?): MoveMapEventRecord
    /**
     * The parent is passed as a SearchListingState, the same type used for single listings in the
     * other builders.
     */
    fun createInteractWithChildListingCarouselEvent(eventType: EventTrackingType,
        swipeState: SwipeState,
        parentProject: SearchListingState,
        trackingMetaData: String?,
        interactionCTA: String,
        userAccount: UserAccount?): InteractWithChildListingsCarouselEventRecord
    fun createShortlistClickedEvent(eventType: EventTrackingType,
        searchListingState: SearchListingState,
        interaction: String,
        userAccount: UserAccount?): ShortlistClickedEventRecord
    /**
     * The added and removed builders take the same arguments in the same order, including a
     * listingId beside the SearchListingState, so both events are built the same way.
     */
    fun createShortlistAddedEvent(eventType: EventTrackingType,
        searchListingState: SearchListingState,
        interaction: String,
        listingId: String,
        clientVersion: String,
        userAccount: UserAccount?): ShortlistAddedEventRecord
    fun createShortlistRemovedEvent(eventType: EventTrackingType,
        searchListingState: SearchListingState,
        interaction: String,
        listingId: String,
        clientVersion: String,
        userAccount: UserAccount?): ShortlistRemovedEventRecord
    /**
     * errorEntity is nullable, so an error event can still be built when no ErrorEntity is at
     * hand.
     */
    fun createSearchErrorEvent(eventType: EventTrackingType,
        trackingMetaData: String?,
        searchMapLockStatus: String,
        swipeState: SwipeState,
        errorEntity: ErrorEntity?,
        userAccount: UserAccount?): SearchErrorEventRecord
    fun createTapFloatingActionButtonEvent(trackingMetaData: String?,
        searchMapLockStatus: String,
        swipeState: SwipeState,
        interaction: String,
        userAccount: UserAccount?): TapFloatingActionEventRecord
    /**
     * eventSourceDetailsString is required here, as it is in createViewPhotoEvent.
     */
    fun createInteractWithPhotoCarouselEvent(eventType: EventTrackingType,
        swipeState: SwipeState,
        isRecentlySold: Boolean,
        searchListingState: SearchListingState,
        interaction: String,
        trackingMetaData: String?,
        userAccount: UserAccount?,
        eventSourceDetailsString: String): InteractWithPhotoCarouselEventRecord
    /**
     * The list, child and map-card positions are separate nullable Ints, so each may be null
     * independently of the others.
     */
    fun createViewListingOnSearchResultsEvent(interaction: String,
        searchResultsPosition: Int?,
        searchResultsChildPosition: Int?,
        searchResultsMapCardPosition: Int?,
        searchResultsCardType: String,
        listingId: String,
        isRecentlySold: Boolean,
        userAccount: UserAccount?,
        metaData: String?): ViewListingOnSearchResultsRecord
    /**
     * totalResultCount may be null, but searchCriteria is always required.
     */
    fun createSearchEvent(eventType: EventTrackingType,
        trackingMetaData: String?,
        searchMapLockStatus: String,
        swipeState: SwipeState,
        totalResultCount: Int?,
        searchCriteria: SearchCriteriaEntity): SearchEventRecord
    /**
     * The agency id and name are required strings, taken alongside the listing id.
     */
    fun createViewTopSpotListingEvent(interaction: String,
        agencyId: String,
        agencyName: String,
        listingId: String,
        isRecentlySold: Boolean,
        userAccount: UserAccount?,
        metaData: String?): ViewTopSpotListingRecord
    fun createViewPhotoEvent(eventType: EventTrackingType,
        interaction: String,
        listingId: String,
        galleryMode: String,
        mediaType: String,
        eventSourceDetailsString: String,
        isRecentlySold: Boolean,
        userAccount: UserAccount?,
        metaData: String?): ViewPhotoRecord
    /**
     * Values are typed Any, so a reader must cast each flag to the type it expects.
     */
    fun getFeatureFlags(): Map<String, Any>

    /** The type-ahead's Search with the chosen locations. */
    fun createTypeAheadClickSearchEvent(appState: TypeAheadScreenState,
        locationsSearched: List<String>,
        locationCount: Int?): TypeAheadClickSearchEventRecord
    /** A suggestion picked in the type-ahead, with where it stood in the list. */
    fun createTypeAheadSelectSuggestionEvent(appState: TypeAheadScreenState,
        query: String?,
        selectedLocationsCount: Int?,
        displayName: String?,
        nameSlug: String?,
        category: String?,
        index: Int?,
        sortOrder: Int?,
        suggestionType: String?,
        parentSuburb: String?,
        parentSuburbNameSlug: String?): TypeAheadSelectSuggestionEventRecord
    /** A filter sheet opened outside the results screen (the type-ahead's pills). */
    fun createOpenFiltersEvent(userAccount: UserAccount?,
        trackingMetaData: String?,
        swipeState: SwipeState?,
        searchMapLockStatus: String?,
        interactionCTA: String,
        pageCategory: String,
        pageName: String): OpenFiltersEventRecord
}
