/*
 * Builds analytics event records for the search results screen, its map, filters, shortlist, photo
 * gallery and type-ahead search. Each public method copies the values its caller passes into a new
 * record and adds three shared pieces: a feature-flag map from getFeatureFlags, SuperProperties
 * built from the user account, and a display-mode label read from a SwipeState. Listing states are
 * turned into property or project summaries by createBaseListing, which also counts images and
 * videos. The class keeps no state beyond the injected feature toggle, so the methods can be
 * called in any order, and each one only returns its record without sending it.
 */
package au.com.obtedex.searchui.tracking

import au.com.obtedex.businesslogic.entity.ErrorEntity
import au.com.obtedex.core.ui.state.MediaState
import au.com.obtedex.core.ui.state.MediaType
import au.com.obtedex.data.search.state.ProjectListingState
import au.com.obtedex.core.ui.state.PropertyListingState
import au.com.obtedex.core.ui.state.SearchListingState
import au.com.obtedex.data.feature.ReinventSearchFeature
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.propertyalerts.mapper.PropertyAlertsMapper
import au.com.obtedex.searchclient.businesslogic.entities.SearchCriteriaEntity
import au.com.obtedex.searchclient.businesslogic.state.SwipeState
import au.com.obtedex.searchui.presentation.state.SearchModeType
import au.com.obtedex.searchui.presentation.state.SearchScreenState
import au.com.obtedex.searchui.typeahead.TypeAheadScreenState
import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.EventTrackingType.CHANGE_SEARCH_RESULTS_VIEW
import au.com.obtedex.tracking.core.event.EventTrackingType.MAP_CLICK_PIN
import au.com.obtedex.tracking.core.event.EventTrackingType.MAP_MOVE
import au.com.obtedex.tracking.core.event.EventTrackingType.OPEN_FILTERS
import au.com.obtedex.tracking.core.event.EventTrackingType.TAP_FLOATING_ACTION_BUTTON
import au.com.obtedex.tracking.core.event.EventTrackingType.VIEW_LISTINGS_ON_SEARCH_RESULTS
import au.com.obtedex.tracking.core.event.EventTrackingType.VIEW_SEARCH_RESULTS
import au.com.obtedex.tracking.core.event.EventTrackingType.VIEW_SEARCH_RESULT_CARD_LISTING
import au.com.obtedex.tracking.core.event.EventTrackingType.VIEW_TOP_SPOT_LISTING
import au.com.obtedex.tracking.core.event.record.BaseListing
import au.com.obtedex.tracking.core.event.record.BaseProjectListing
import au.com.obtedex.tracking.core.event.record.BasePropertyListing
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

import javax.inject.Inject

/**
 * The only dependency is the injected search feature toggle, which is read again on every call
 * through getFeatureFlags, so each record reflects the toggle as it is at that moment. Methods
 * that take a SearchScreenState or TypeAheadScreenState pull the account and criteria from that
 * state. The other methods take the pieces one by one.
 */
class TrackingEventHelperImpl @Inject constructor(
    private val reinventSearchFeature: ReinventSearchFeature
) : TrackingEventHelper {

    /**
     * Only event whose map lock status is fixed to UNLOCKED_PROP instead of being passed in. Its
     * SuperProperties carry only the login flag and token, with no user id, and all of them are
     * null when the state has no user account. The three recently-sold values are passed through
     * unchanged, so null stays null.
     */
    override fun createViewSearchResultsEvent(
        state: SearchScreenState,
        trackingMetaData: String?,
        shouldFetchRecentlySoldListings: Boolean?,
        areRecentlySoldListingsAvailable: Boolean?,
        recentlySoldListingCount: Int?
    ): ViewSearchResultsEventRecord =
        ViewSearchResultsEventRecord(
            eventType = VIEW_SEARCH_RESULTS,
            featureFlags = getFeatureFlags(),
            superProperties = SuperProperties(isLoggedIn = state.userAccount?.isLoggedIn, userToken = state.userAccount?.userToken),
            searchMapLockStatus = UNLOCKED_PROP,
            displayMode = getDisplayMode(state.localSearchCriteria.swipeState),
            trackingMetaData = trackingMetaData,
            shouldFetchRecentlySoldListings = shouldFetchRecentlySoldListings,
            areRecentlySoldListingsAvailable = areRecentlySoldListingsAvailable,
            recentlySoldListingCount = recentlySoldListingCount
        )

    /**
     * Reads the tracking metadata and swipe state from the screen state. The overload further down
     * takes them as separate nullable values and can fall back to page details when they are
     * missing.
     */
    override fun createOpenFiltersEvent(
        state: SearchScreenState,
        searchMapLockStatus: String,
        interactionCTA: String
    ): OpenFiltersEventRecord =
        OpenFiltersEventRecord(
            eventType = OPEN_FILTERS,
            featureFlags = getFeatureFlags(),
            superProperties = SuperProperties(isLoggedIn = state.userAccount?.isLoggedIn, userToken = state.userAccount?.userToken),
            trackingMetaData = state.trackingMetaData,
            interactionCTA = interactionCTA,
            displayMode = getDisplayMode(state.localSearchCriteria.swipeState),
            searchMapLockStatus = searchMapLockStatus,
        )

    /**
     * Reports a result card coming into view, located by its listing id within state.propertyList.
     */
    override fun createCardListingViewedEvent(
        state: SearchScreenState,
        clientVersion: String,
        id: String
    ): SearchResultCardListingViewedEventRecord {
        // indexOfFirst gives the zero-based index of the first card with a matching id, or -1 when
        // the id is not in the list. Example: for ids [a, b, c] and id b, position is 1 and
        // searchResultCount is 3.
        val position = state.propertyList.indexOfFirst { it.id == id }
        // The interaction, location, object type and target label are fixed strings, and objectId
        // is always null. Only targetId and position vary with the card. Unlike most builders
        // here, SuperProperties also carries the client version passed in by the caller.
        return SearchResultCardListingViewedEventRecord(
            eventType = VIEW_SEARCH_RESULT_CARD_LISTING,
            featureFlags = getFeatureFlags(),
            interactionCTA = "view",
            location = "SearchResultsListScreen",
            objectType = "SearchResultCard",
            objectId = null,
            position = position,
            searchResultCount = state.propertyList.size,
            searchMode = getSearchModeString(state.selectedSearchMode),
            superProperties = SuperProperties(
                isLoggedIn = state.userAccount?.isLoggedIn,
                userToken = state.userAccount?.userToken,
                userId = state.userAccount?.userId,
                clientVersionNumber = clientVersion
            ),
            targetId = id,
            targetLabel = "Listing"
        )
    }

    /**
     * Both modes are labels from getDisplayMode, so a switch from list to map records each side's
     * label. When userAccount is null, all three SuperProperties fields are null.
     */
    override fun createChangeSearchResultsViewEvent(
        currentSwipeState: SwipeState,
        targetSwipeState: SwipeState,
        trackingMetaData: String?,
        searchMapLockStatus: String,
        interaction: String,
        userAccount: UserAccount?
    ): ChangeSearchResultsViewEventRecord =
        ChangeSearchResultsViewEventRecord(
            eventType = CHANGE_SEARCH_RESULTS_VIEW,
            featureFlags = getFeatureFlags(),
            superProperties = SuperProperties(isLoggedIn = userAccount?.isLoggedIn, userToken = userAccount?.userToken, userId = userAccount?.userId),
            trackingMetaData = trackingMetaData,
            currentDisplayMode = getDisplayMode(currentSwipeState),
            targetDisplayMode = getDisplayMode(targetSwipeState),
            searchMapLockStatus = searchMapLockStatus,
            interaction = interaction
        )

    /**
     * Accepts any listing state. createBaseListing fills in whichever of the property or project
     * part matches the pin.
     */
    override fun createMapPinClickedEvent(
        swipeState: SwipeState,
        searchMapLockStatus: String,
        searchListingState: SearchListingState,
        trackingMetaData: String?,
        userAccount: UserAccount?
    ): MapPinClickedEventRecord {
        // The as? cast yields null for anything that is not a property listing, and comparing with
        // true turns that null into false. A project pin is therefore always reported as not
        // recently sold.
        val isRecentlySoldListing = (searchListingState as? PropertyListingState)?.isRecentlySold == true
        return MapPinClickedEventRecord(
            eventType = MAP_CLICK_PIN,
            featureFlags = getFeatureFlags(),
            superProperties = SuperProperties(isLoggedIn = userAccount?.isLoggedIn, userToken = userAccount?.userToken, userId = userAccount?.userId),
            listing = createBaseListing(searchListingState),
            displayMode = getDisplayMode(swipeState),
            searchMapLockStatus = searchMapLockStatus,
            trackingMetaData = trackingMetaData,
            isRecentlySold = isRecentlySoldListing
        )
    }

    /**
     * Plain pass-through record for a map move, with the display mode derived from the swipe
     * state.
     */
    override fun createMoveMapEvent(
        trackingMetaData: String?,
        searchMapLockStatus: String,
        swipeState: SwipeState,
        interaction: String,
        userAccount: UserAccount?
    ): MoveMapEventRecord =
        MoveMapEventRecord(
            eventType = MAP_MOVE,
            featureFlags = getFeatureFlags(),
            superProperties = SuperProperties(
                isLoggedIn = userAccount?.isLoggedIn, userToken = userAccount?.userToken, userId = userAccount?.userId
            ),
            displayMode = getDisplayMode(swipeState),
            trackingMetaData = trackingMetaData,
            searchMapLockStatus = searchMapLockStatus,
            interaction = interaction
        )

    /**
     * The caller chooses the event type, so one builder serves several carousel interactions.
     * parentProject must be a ProjectListingState, because the hard cast below throws
     * ClassCastException for any other SearchListingState subtype.
     */
    override fun createInteractWithChildListingCarouselEvent(
        eventType: EventTrackingType,
        swipeState: SwipeState,
        parentProject: SearchListingState,
        trackingMetaData: String?,
        interactionCTA: String,
        userAccount: UserAccount?
    ): InteractWithChildListingsCarouselEventRecord =
        InteractWithChildListingsCarouselEventRecord(
            eventType = eventType,
            featureFlags = getFeatureFlags(),
            superProperties = SuperProperties(
                isLoggedIn = userAccount?.isLoggedIn, userToken = userAccount?.userToken, userId = userAccount?.userId
            ),
            displayMode = getDisplayMode(swipeState),
            trackingMetaData = trackingMetaData,
            interactionCTA = interactionCTA,
            parentProject = createBaseProject(parentProject as ProjectListingState)
        )

    /**
     * Carries no feature flags, unlike most records here. The interaction argument is written into
     * the trackingMetaData field of the record.
     */
    override fun createShortlistClickedEvent(
        eventType: EventTrackingType,
        searchListingState: SearchListingState,
        interaction: String,
        userAccount: UserAccount?
    ): ShortlistClickedEventRecord =
        ShortlistClickedEventRecord(
            eventType = eventType,
            superProperties = SuperProperties(
                isLoggedIn = userAccount?.isLoggedIn, userToken = userAccount?.userToken, userId = userAccount?.userId
            ),
            trackingMetaData = interaction,
            listing = createBaseListing(searchListingState)
        )

    /**
     * Same shape as the removal builder below, differing only in the record type. listingId is
     * passed separately from the listing summary, and the client version goes into
     * SuperProperties.
     */
    override fun createShortlistAddedEvent(
        eventType: EventTrackingType,
        searchListingState: SearchListingState,
        interaction: String,
        listingId: String,
        clientVersion: String,
        userAccount: UserAccount?
    ): ShortlistAddedEventRecord =
        ShortlistAddedEventRecord(
            eventType = eventType,
            superProperties = SuperProperties(
                isLoggedIn = userAccount?.isLoggedIn,
                userToken = userAccount?.userToken,
                userId = userAccount?.userId,
                clientVersionNumber = clientVersion
            ),
            trackingMetaData = interaction,
            listing = createBaseListing(searchListingState),
            listingId = listingId
        )

    /**
     * Mirror of the add builder. The caller supplies the event type, so both builders can share an
     * event type or use different ones.
     */
    override fun createShortlistRemovedEvent(
        eventType: EventTrackingType,
        searchListingState: SearchListingState,
        interaction: String,
        listingId: String,
        clientVersion: String,
        userAccount: UserAccount?
    ): ShortlistRemovedEventRecord =
        ShortlistRemovedEventRecord(
            eventType = eventType,
            superProperties = SuperProperties(
                isLoggedIn = userAccount?.isLoggedIn,
                userToken = userAccount?.userToken,
                userId = userAccount?.userId,
                clientVersionNumber = clientVersion
            ),
            trackingMetaData = interaction,
            listing = createBaseListing(searchListingState),
            listingId = listingId
        )

    /**
     * A null errorEntity, or null messages inside it, are turned into blank text by orEmpty, so
     * the record's message fields are never null.
     */
    override fun createSearchErrorEvent(
        eventType: EventTrackingType,
        trackingMetaData: String?,
        searchMapLockStatus: String,
        swipeState: SwipeState,
        errorEntity: ErrorEntity?,
        userAccount: UserAccount?
    ): SearchErrorEventRecord =
        SearchErrorEventRecord(
            eventType = eventType,
            featureFlags = getFeatureFlags(),
            superProperties = SuperProperties(
                isLoggedIn = userAccount?.isLoggedIn,
                userToken = userAccount?.userToken,
                userId = userAccount?.userId
            ),
            trackingMetaData = trackingMetaData,
            searchMapLockStatus = searchMapLockStatus,
            displayMode = getDisplayMode(swipeState),
            userMessage = errorEntity?.userMessage.orEmpty(),
            errorMessage = errorEntity?.errorMessage.orEmpty()
        )

    /**
     * Pass-through record for a floating action button tap, built the same way as the map move
     * event.
     */
    override fun createTapFloatingActionButtonEvent(
        trackingMetaData: String?,
        searchMapLockStatus: String,
        swipeState: SwipeState,
        interaction: String,
        userAccount: UserAccount?
    ): TapFloatingActionEventRecord =
        TapFloatingActionEventRecord(
            eventType = TAP_FLOATING_ACTION_BUTTON,
            featureFlags = getFeatureFlags(),
            superProperties = SuperProperties(
                isLoggedIn = userAccount?.isLoggedIn, userToken = userAccount?.userToken, userId = userAccount?.userId
            ),
            displayMode = getDisplayMode(swipeState),
            trackingMetaData = trackingMetaData,
            searchMapLockStatus = searchMapLockStatus,
            interaction = interaction
        )

    /**
     * isRecentlySold is taken from the caller here, not derived from the listing state as in the
     * map pin event. The listing summary still comes from createBaseListing.
     */
    override fun createInteractWithPhotoCarouselEvent(
        eventType: EventTrackingType,
        swipeState: SwipeState,
        isRecentlySold: Boolean,
        searchListingState: SearchListingState,
        interaction: String,
        trackingMetaData: String?,
        userAccount: UserAccount?,
        eventSourceDetailsString: String
    ): InteractWithPhotoCarouselEventRecord =
        InteractWithPhotoCarouselEventRecord(
            eventType = eventType,
            featureFlags = getFeatureFlags(),
            superProperties = SuperProperties(
                isLoggedIn = userAccount?.isLoggedIn, userToken = userAccount?.userToken, userId = userAccount?.userId
            ),
            displayMode = getDisplayMode(swipeState),
            trackingMetaData = trackingMetaData,
            interaction = interaction,
            isRecentlySold = isRecentlySold,
            listing = createBaseListing(searchListingState),
            eventSourceDetailsString = eventSourceDetailsString
        )

    /**
     * The three positions are independent and nullable. A caller can set only the one that applies
     * to where the card sits, such as the main list, a child carousel or a map card, and leave the
     * others null.
     */
    override fun createViewListingOnSearchResultsEvent(
        interaction: String,
        searchResultsPosition: Int?,
        searchResultsChildPosition: Int?,
        searchResultsMapCardPosition: Int?,
        searchResultsCardType: String,
        listingId: String,
        isRecentlySold: Boolean,
        userAccount: UserAccount?,
        metaData: String?
    ): ViewListingOnSearchResultsRecord =
        ViewListingOnSearchResultsRecord(
            eventType = VIEW_LISTINGS_ON_SEARCH_RESULTS,
            featureFlags = getFeatureFlags(),
            superProperties = SuperProperties(
                isLoggedIn = userAccount?.isLoggedIn, userToken = userAccount?.userToken, userId = userAccount?.userId
            ),
            trackingMetaData = metaData,
            searchResultsPosition = searchResultsPosition,
            searchResultsChildPosition = searchResultsChildPosition,
            searchResultsMapCardPosition = searchResultsMapCardPosition,
            searchResultsCardType = searchResultsCardType,
            isRecentlySold = isRecentlySold,
            listingId = listingId,
            interactionCTA = interaction
        )

    /**
     * Carries no SuperProperties. The search criteria are turned into the record's property-search
     * shape by PropertyAlertsMapper, and totalResultCount may be null.
     */
    override fun createSearchEvent(
        eventType: EventTrackingType,
        trackingMetaData: String?,
        searchMapLockStatus: String,
        swipeState: SwipeState,
        totalResultCount: Int?,
        searchCriteria: SearchCriteriaEntity
    ) = SearchEventRecord(
        eventType = eventType,
        featureFlags = getFeatureFlags(),
        displayMode = getDisplayMode(swipeState),
        propertySearch = PropertyAlertsMapper.createPropertyAlertSearchCriteria(searchCriteria),
        searchResultCount = totalResultCount
    )

    /**
     * Copies the agency details and listing id into a top-spot view record with the fixed
     * VIEW_TOP_SPOT_LISTING type.
     */
    override fun createViewTopSpotListingEvent(
        interaction: String,
        agencyId: String,
        agencyName: String,
        listingId: String,
        isRecentlySold: Boolean,
        userAccount: UserAccount?,
        metaData: String?
    ): ViewTopSpotListingRecord =
        ViewTopSpotListingRecord(
            eventType = VIEW_TOP_SPOT_LISTING,
            featureFlags = getFeatureFlags(),
            superProperties = SuperProperties(
                isLoggedIn = userAccount?.isLoggedIn, userToken = userAccount?.userToken, userId = userAccount?.userId
            ),
            trackingMetaData = metaData,
            agencyId = agencyId,
            agencyName = agencyName,
            isRecentlySold = isRecentlySold,
            listingId = listingId,
            interaction = interaction
        )

    /**
     * The gallery mode and media type arrive as strings from the caller and are copied as they
     * are, with no mapping to MediaType.
     */
    override fun createViewPhotoEvent(
        eventType: EventTrackingType,
        interaction: String,
        listingId: String,
        galleryMode: String,
        mediaType: String,
        eventSourceDetailsString: String,
        isRecentlySold: Boolean,
        userAccount: UserAccount?,
        metaData: String?
    ): ViewPhotoRecord =
        ViewPhotoRecord(
            eventType = eventType,
            featureFlags = getFeatureFlags(),
            superProperties = SuperProperties(
                isLoggedIn = userAccount?.isLoggedIn, userToken = userAccount?.userToken, userId = userAccount?.userId
            ),
            trackingMetaData = metaData,
            eventSourceDetails = eventSourceDetailsString,
            isRecentlySold = isRecentlySold,
            listingId = listingId,
            galleryMode = galleryMode,
            mediaType = mediaType,
            interactionCTA = interaction,
        )

    /**
     * Builds a map with a single entry and returns a read-only copy through toMap. The key is
     * FEATURE_FLAG_PREFIX followed by the feature's flag name, so a flag named search-v2 would
     * become the prefix plus search-v2, and the value is whether the feature is enabled at the
     * time of the call.
     */
    override fun getFeatureFlags() = mutableMapOf<String, Any>().apply {
        this["$FEATURE_FLAG_PREFIX${reinventSearchFeature.reinventSearchFeatureFlagName}"] =
            reinventSearchFeature.isReinventSearchFeatureEnabled()
    }.toMap()

    /**
     * Every display-mode label in this class comes from the swipe state's own tracking label, so
     * the strings are controlled by SwipeState and not here.
     */
    private fun getDisplayMode(swipeState: SwipeState) =
        swipeState.trackingLabelForSearchViewType

    /**
     * Used as an expression, so this when must cover every SearchModeType value. Adding a new
     * value to that enum stops this file compiling until a label is added here.
     */
    private fun getSearchModeString(searchMode: SearchModeType) =
        when (searchMode) {
            SearchModeType.BUY -> "Buy"
            SearchModeType.RENT -> "Rent"
            SearchModeType.SOLD -> "Sold"
        }

    /**
     * Returns null when the media list is null, and 0 when the list is empty or has nothing of the
     * given type. Example: three images and one video give 3 for Image and 1 for Video.
     */
    private fun getMediaCategoryCount(mediaList: List<MediaState>?, category: MediaType): Int? {
        return mediaList?.filter { it.mediaType == category }?.size
    }

    /** The same count for a project's media, whose types are named in capitals. */
    @JvmName("getProjectMediaCategoryCount")
    private fun getMediaCategoryCount(mediaList: List<au.com.obtedex.data.search.state.MediaState>?, category: MediaType): Int? =
        mediaList?.filter { it.mediaType.name.equals(category.name, ignoreCase = true) }?.size

    /**
     * At most one side is filled: a property state sets only property, a project state sets only
     * project, and any other subtype leaves both null.
     */
    private fun createBaseListing(searchListingState: SearchListingState): BaseListing =
        BaseListing(
            property = if (searchListingState is PropertyListingState) createBaseProperty(searchListingState) else null,
            project = (searchListingState as? ProjectListingState)?.let { createBaseProject(it) }
        )

    /**
     * Maps a property listing state to the flat summary used by map pin, shortlist and photo
     * events.
     */
    private fun createBaseProperty(listing: PropertyListingState): BasePropertyListing {
        // The image count is computed once and reused for both imageCount and hasImages. Video and
        // image counts are both taken from the same imageUrls list, split by media type.
        val imageCount = getMediaCategoryCount(listing.imageUrls, MediaType.Image)
        // hasPrice is false for an empty or whitespace-only price, such as "  ". The address
        // fields are all null when the address is null, and state is the enum name of the
        // address's state. agencyName is filled from agentNames.
        return BasePropertyListing(
            id = listing.id,
            listingAddress = listing.address?.displayAddress,
            bathrooms = listing.bathroomCount,
            bedrooms = listing.bedroomCount,
            carspaces = listing.parkingCount,
            videoCount = getMediaCategoryCount(listing.imageUrls, MediaType.Video),
            imageCount = imageCount,
            inspectionCount = listing.inspections.size,
            propertyType = listing.propertyType?.value,
            hasPrice = listing.price.isNotBlank(),
            hasImages = imageCount != 0,
            postCode = listing.address?.postCode,
            suburbName = listing.address?.suburbName,
            state = listing.address?.state?.name,
            price = listing.price,
            agencyId = listing.agencyId,
            agencyName = listing.agentNames,
        )
    }

    /**
     * Builds the project summary used by createBaseListing and by the child-carousel event.
     * Project media types are matched by name without regard to case, so IMAGE counts as Image.
     */
    private fun createBaseProject(listing: ProjectListingState): BaseProjectListing {
        val imageCount = getMediaCategoryCount(listing.imageUrls, MediaType.Image)
        // Price range, agency id, agency name and stock count are always sent as null. Only the
        // id, address details, name, video count and hasImages come from the listing.
        return BaseProjectListing(
            projectId = listing.id,
            listingAddress = listing.address?.displayAddress,
            hasImages = imageCount != 0,
            postCode = listing.address?.postCode,
            suburbName = listing.address?.suburbName,
            state = listing.address?.state?.name,
            videoCount = getMediaCategoryCount(listing.imageUrls, MediaType.Video),
            projectName = listing.projectName,
            priceRange = null,
            agencyId = null,
            agencyName = null,
            totalStockCount = null,
        )
    }

    /**
     * UNLOCKED_PROP is used only by the view-search-results event. FEATURE_FLAG_PREFIX starts
     * every feature-flag key built by getFeatureFlags.
     */
    private companion object {
        const val UNLOCKED_PROP = "Unlocked"
        const val FEATURE_FLAG_PREFIX = "ff-DomainLabs-"
    }

    /**
     * Records a type-ahead search under the generic SEARCH event type. locationCount is passed
     * separately and is not computed from locationsSearched, so the two can differ.
     */
    override fun createTypeAheadClickSearchEvent(
        appState: TypeAheadScreenState,
        locationsSearched: List<String>,
        locationCount: Int?
    ) = TypeAheadClickSearchEventRecord(
        eventType = EventTrackingType.SEARCH,
        featureFlags = getFeatureFlags(),
        superProperties = SuperProperties(isLoggedIn = appState.userAccount?.isLoggedIn, userToken = appState.userAccount?.userToken),
        locationsSearched = locationsSearched,
        locationCount = locationCount
    )

    /**
     * Renames each suggestion detail to its suggestion-prefixed field. For example, index becomes
     * suggestionPosition and sortOrder becomes suggestionUiPosition, which keeps the position in
     * the data apart from the position on screen. All the values are nullable and are passed
     * through without checks.
     */
    override fun createTypeAheadSelectSuggestionEvent(
        appState: TypeAheadScreenState,
        query: String?,
        selectedLocationsCount: Int?,
        displayName: String?,
        nameSlug: String?,
        category: String?,
        index: Int?,
        sortOrder: Int?,
        suggestionType: String?,
        parentSuburb: String?,
        parentSuburbNameSlug: String?
    ) = TypeAheadSelectSuggestionEventRecord(
        eventType = EventTrackingType.TAP_SEARCH_PROPERTY_RESULT,
        featureFlags = getFeatureFlags(),
        superProperties = SuperProperties(isLoggedIn = appState.userAccount?.isLoggedIn, userToken = appState.userAccount?.userToken),
        suggestionTextTyped = query,
        suggestionSelectionCount = selectedLocationsCount,
        suggestionLabel = displayName,
        suggestionValue = nameSlug,
        suggestionCategory = category,
        suggestionPosition = index,
        suggestionUiPosition = sortOrder,
        suggestionType = suggestionType,
        suggestionSourceSuburb = parentSuburb,
        suggestionTargetSuburb = parentSuburbNameSlug
    )

    /**
     * Overload for screens other than search results. With no swipe state, displayMode falls back
     * to pageName, and with no lock status, searchMapLockStatus falls back to pageCategory.
     * Example: a null swipe state with pageName Home gives a displayMode of Home.
     */
    override fun createOpenFiltersEvent(
        userAccount: UserAccount?,
        trackingMetaData: String?,
        swipeState: SwipeState?,
        searchMapLockStatus: String?,
        interactionCTA: String,
        pageCategory: String,
        pageName: String
    ) = OpenFiltersEventRecord(
        eventType = OPEN_FILTERS,
        featureFlags = getFeatureFlags(),
        superProperties = SuperProperties(isLoggedIn = userAccount?.isLoggedIn, userToken = userAccount?.userToken),
        trackingMetaData = trackingMetaData,
        interactionCTA = interactionCTA,
        displayMode = swipeState?.let { getDisplayMode(it) } ?: pageName,
        searchMapLockStatus = searchMapLockStatus ?: pageCategory
    )
}
