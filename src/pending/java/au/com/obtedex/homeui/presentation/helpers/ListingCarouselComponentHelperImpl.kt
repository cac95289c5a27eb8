/*
 * Loads the listings shown in three home-screen carousels (recently viewed, recommendations and
 * recently sold), trims them for display and drops any listing the user has already shortlisted.
 * Each fetch calls a use case that returns a ResultWrapper, treats Error as an empty result, and
 * passes the surviving listings through removeShortlistedListings, which asks the shortlist use
 * case which integer ids are saved. updateShortlist saves or deletes one listing, then flips its
 * flag inside the caller's list in place and submits a tracking event. The submit methods read the
 * carousel lists from a HomeScreenState, and the swipe method also sets per-carousel flags on that
 * state, so each swipe event is sent at most once per state object.
 */
package au.com.obtedex.homeui.presentation.helpers

import au.com.obtedex.data.listing.PromoLevel
import au.com.obtedex.data.search.state.MediaType
import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.homeui.mapper.UserRecommendationsMapper
import au.com.obtedex.homeui.presentation.components.PropertiesCarouselType
import au.com.obtedex.homeui.presentation.state.HomeScreenState
import au.com.obtedex.homeui.presentation.state.SoldListingsCTAState
import au.com.obtedex.homeui.presentation.state.SoldListingsCarouselState
import au.com.obtedex.homeui.tracking.TrackingEventHelper.createShortlistAddedEventRecord
import au.com.obtedex.homeui.tracking.TrackingEventHelper.createShortlistRemovedEventRecord
import au.com.obtedex.homeui.tracking.TrackingEventHelper.createSwipeListingCarouselEventRecord
import au.com.obtedex.homeui.tracking.TrackingEventHelper.createTapListingCarouselItem
import au.com.obtedex.homeui.tracking.TrackingEventHelper.createTapListingCarouselMoreCardEvent
import au.com.obtedex.homeui.tracking.TrackingEventHelper.createViewListingCarouselEventRecord
import au.com.obtedex.homeui.tracking.TrackingEventHelper.createViewListingCarouselItemEventRecord
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.searchclient.businesslogic.usecases.GetSearchListingsByIdsUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.GetViewedListingsUseCase
import au.com.obtedex.searchclient.businesslogic.usecases.PersonalisedSoldListingsV2UseCase
import au.com.obtedex.searchclient.data.model.LocalViewedListings
import au.com.obtedex.searchclient.data.model.ViewedStatus
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.DeleteShortlistedListingsUseCase
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.GetShortlistedListingsUseCase
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.SaveShortlistedListingsUseCase
import au.com.obtedex.tracking.context.TrackingSubmissionV3
import au.com.obtedex.userrecommendationsclient.businesslogic.usecases.GetUserRecommendationsUseCase

import javax.inject.Inject

import timber.log.Timber

/**
 * Implements ListingCarouselComponentHelper with injected use cases and a tracking submitter, and
 * keeps no mutable state of its own; all per-screen state lives in the HomeScreenState and lists
 * passed in by callers.
 */
class ListingCarouselComponentHelperImpl @Inject constructor(
    private val getViewedListingsUseCase: GetViewedListingsUseCase,
    private val getSearchListingsByIdsUseCase: GetSearchListingsByIdsUseCase,
    private val getShortlistedListingsUseCase: GetShortlistedListingsUseCase,
    private val getUserRecommendationsUseCase: GetUserRecommendationsUseCase,
    private val personalisedSoldListingsV2UseCase: PersonalisedSoldListingsV2UseCase,
    private val saveShortlistedListingsUseCase: SaveShortlistedListingsUseCase,
    private val deleteShortlistedListingsUseCase: DeleteShortlistedListingsUseCase,
    private val trackingSubmission: TrackingSubmissionV3
) : ListingCarouselComponentHelper {

    /**
     * The Triple holds a success flag, the carousel listings and the raw viewed-listings record,
     * which is returned unchanged on every path. The flag is false only when there are no usable
     * ids or the search fails. It stays true when the search succeeds but yields nothing, for
     * example null data, which ends as an empty list through orEmpty.
     */
    override suspend fun fetchRecentlyViewedListings(): Triple<Boolean, List<PropertyListingState>, LocalViewedListings> {

        // get viewed listings

        val viewedListings = getViewedListingsUseCase(null)

        // extract ids of viewed listings

        val listingIds = viewedListings.viewedPropertiesList
            .filter { it.viewStatus == ViewedStatus.VIEWED }
            .mapNotNull { it.listingId.toIntOrNull() }

        // Only entries with VIEWED status count, and ids that do not parse as Int are dropped, so
        // ["12", "abc"] gives [12]. With no ids left, the search use case is never called.
        if (listingIds.isEmpty())
            return Triple(false, mutableListOf(), viewedListings)

        // get search listing states for these ids

        val searchListingsResult = getSearchListingsByIdsUseCase(listingIds)

        // The cast below relies on Success being the only other case. The exhaustive when in
        // getShortlistedListingIds, which has no else branch, shows this.
        if (searchListingsResult is ResultWrapper.Error)
            return Triple(false, mutableListOf(), viewedListings)

        // extract properties, filter images and map to property listing state for carousel

        return (searchListingsResult as ResultWrapper.Success)
            .data
            ?.listings
            ?.mapNotNull {
                // Search results that are not PropertyListingState are dropped. Each kept listing
                // keeps only its first IMAGE-type media entry, is forced to STANDARD promo level
                // and is marked viewed. Duplicates by id are then removed, keeping the first
                // occurrence. The cap of 20 is applied before shortlisted listings are removed, so
                // 25 results with 3 repeated ids become 22 distinct, then 20, then 18 if two of
                // them are shortlisted.
                if (it is PropertyListingState) {
                    val filteredImagesUrls =
                        it.imageUrls
                            .filter { imageUrl -> imageUrl.mediaType == MediaType.IMAGE }
                    it.copy(
                        promoLevel = PromoLevel.STANDARD,
                        imageUrls = filteredImagesUrls.take(1),
                        viewed = true
                    )
                } else null
            }
            ?.distinctBy { property -> property.id }
            ?.take(20)
            .orEmpty()
            .let { Triple(true, removeShortlistedListings(it), viewedListings) }
    }

    /**
     * An Error gives an empty list. That list then skips the shortlist lookup, because
     * getShortlistedListingIds returns early on no ids. On Success, each recommendation is mapped
     * to a PropertyListingState before shortlisted listings are filtered out.
     */
    override suspend fun getUserRecommendations(): List<PropertyListingState> {
        return getUserRecommendationsUseCase()
            .run {
                if (this is ResultWrapper.Error) {
                    emptyList()
                } else {
                    (this as ResultWrapper.Success).data.map { userRecommendations ->
                        UserRecommendationsMapper.toPropertyListingState(userRecommendations)
                    }
                }
            }.let {
                removeShortlistedListings(it)
            }
    }

    /**
     * Returns the default SoldListingsCarouselState when the use case errors, when its data is
     * null, or when recentlySoldProperties is null. Otherwise it builds a state from the listings
     * and the CTA driver cards.
     */
    override suspend fun getRecentlySoldListingsV2(): SoldListingsCarouselState {
        return personalisedSoldListingsV2UseCase().run {
            if (this is ResultWrapper.Error) {
                SoldListingsCarouselState()
            } else {
                (this as ResultWrapper.Success).data?.let {
                    // This return leaves the whole function, not just the let block. The map
                    // copies every property with STANDARD promo level, so the objects returned by
                    // the use case are not modified.
                    val allListings = (it.recentlySoldProperties ?: return SoldListingsCarouselState())
                        .map { property ->         
                            property.copy(promoLevel = PromoLevel.STANDARD)
                    }

                    // Reassigns imageUrls on the copies made above, keeping only the first entry.
                    // Unlike the recently viewed path, no media-type filter is applied here.
                    allListings.forEach { property ->
                        property.imageUrls = property.imageUrls.take(1)
                    }

                    // Shortlisted sold listings are removed after trimming, so the carousel can
                    // end up shorter than what the use case returned.
                    val recentlySoldPropertyListingStates =
                        removeShortlistedListings(allListings, )
                    // showCta is true only for an explicit true, so null counts as false. A null
                    // CTA entry still produces a card with an empty search name, a count of 0 and
                    // null criteria. Only the first two cards are kept, and a null list becomes
                    // empty.
                    SoldListingsCarouselState(
                        recentlySoldProperties = recentlySoldPropertyListingStates,
                        showCta = it.showCta == true,
                        ctaDriverCardStates = it.ctaDriverCardStates?.map { ctaDriverCardState ->
                            SoldListingsCTAState(
                                searchName = ctaDriverCardState?.searchName.orEmpty(),
                                remainingListingCount = ctaDriverCardState?.remainingListingsCount ?: 0,
                                searchCriteriaState = ctaDriverCardState?.searchCriteriaState
                            )
                        }?.take(2).orEmpty()
                    )
                } ?: SoldListingsCarouselState()
            }
        }
    }

    /**
     * Overwrites every entry of the caller's list in place and returns that same list. Ids that do
     * not parse as Int are never queried, so they always end up unshortlisted. For example, ids
     * ["10", "x", "12"] with a shortlist result of [12] give false, false, true.
     */
    override suspend fun setShortlistValue(
        propertyList: MutableList<PropertyListingState>,
    ): List<PropertyListingState> {
        val listings = propertyList.mapNotNull { it.id.toIntOrNull() }
        val shortlistedListingIds = getShortlistedListingIds(listings)
        // An empty result covers both "nothing shortlisted" and a failed lookup, because
        // getShortlistedListingIds maps errors to an empty list, so every flag is cleared.
        if (shortlistedListingIds.isEmpty()) {
            propertyList.forEachIndexed { index, propertyListingState ->
                propertyList[index] = propertyListingState.copy(shortlisted = false)
            }
        } else {
            propertyList.forEachIndexed { index, propertyListingState ->
                val isShortlisted =
                    shortlistedListingIds.any { it.toString() == propertyListingState.id }
                propertyList[index] = propertyListingState.copy(shortlisted = isShortlisted)
            }
        }
        return propertyList
    }

    /**
     * When nothing is shortlisted, the same list instance is returned. Otherwise a new filtered
     * list keeps the original order. A failed shortlist lookup therefore keeps every listing.
     */
    suspend fun removeShortlistedListings(propertyList: List<PropertyListingState>): List<PropertyListingState> {
        val listings = propertyList.mapNotNull { it.id.toIntOrNull() }
        val shortListedIds = getShortlistedListingIds(listings)
        if (shortListedIds.isEmpty()) {
            return propertyList
        }
        return propertyList.filterNot { property -> shortListedIds.any { property.id == it.toString() } }
    }

    /**
     * An empty id list returns at once without calling the use case. Null data and null elements
     * are discarded, and an error is only logged at debug level, so callers cannot tell a failure
     * from an empty shortlist.
     */
    private suspend fun getShortlistedListingIds(propertyIds: List<Int>): List<Int> {
        if (propertyIds.isEmpty()) return emptyList()
        return when (val result = getShortlistedListingsUseCase(propertyIds)) {
            is ResultWrapper.Success -> {
                result.data?.filterNotNull() ?: emptyList()
            }

            is ResultWrapper.Error -> {
                Timber.d("getShortlistedListingIds error %s", result.exception.localizedMessage)
                emptyList()
            }
        }
    }

    /**
     * Returns null when the save or delete does not report success, and the list is left untouched
     * in that case. On success it returns the same list it was given, with the matching entry
     * updated in place. The three carousel branches differ only in the dataSet and title labels
     * sent with the event.
     */
    override suspend fun updateShortlist(
        shortlistedId: Int,
        isShortlist: Boolean,
        propertiesCarouselType: PropertiesCarouselType,
        properties: MutableList<PropertyListingState>,
        pageType: String?,
        userAccount: UserAccount?
    ): List<PropertyListingState>? {
        // update shortlist
        val successful = if (isShortlist) {
            addShortList(shortlistedId = shortlistedId)
        } else {
            deleteShortList(shortlistedId = shortlistedId)
        }
        return if (successful) {
            // find property listing, change shortlist state and submit event
            when (propertiesCarouselType) {
                PropertiesCarouselType.RECENTLY_VIEWED -> {
                    // If no entry has the id, the event is still sent, with a null property and
                    // position -1. If several entries match, every match is updated, and the last
                    // one's state and index are reported. The reported property is the state from
                    // before the flag was flipped.
                    var propertyListingState: PropertyListingState? = null
                    var position = -1
                    properties.forEachIndexed { index, state ->
                        if (state.id == shortlistedId.toString()) {
                            propertyListingState = state
                            properties[index] = properties[index].copy(shortlisted = isShortlist)
                            position = index
                        }
                    }
                    // isShortlist picks both the flag written above and whether an added or a
                    // removed event is recorded.
                    if (isShortlist) {
                        trackingSubmission.event(
                            createShortlistAddedEventRecord(
                                pageType = pageType,
                                userAccount = userAccount,
                                property = propertyListingState,
                                dataSet = "Home Screen Recently Viewed",
                                title = "You were looking at",
                                cardDisplayed = position
                            )
                        )
                    } else {
                        trackingSubmission.event(
                            createShortlistRemovedEventRecord(
                                pageType = pageType,
                                userAccount = userAccount,
                                property = propertyListingState,
                                dataSet = "Home Screen Recently Viewed",
                                title = "You were looking at",
                                cardDisplayed = position
                            )
                        )
                    }
                    properties
                }

                // Same steps as the recently viewed branch, with the recommendations labels.
                PropertiesCarouselType.USER_RECOMMENDATIONS -> {
                    var propertyListingState: PropertyListingState? = null
                    var position = -1
                    properties.forEachIndexed { index, state ->
                        if (state.id == shortlistedId.toString()) {
                            propertyListingState = state
                            properties[index] = properties[index].copy(shortlisted = isShortlist)
                            position = index
                        }
                    }
                    if (isShortlist) {
                        trackingSubmission.event(
                            createShortlistAddedEventRecord(
                                pageType = pageType,
                                userAccount = userAccount,
                                property = propertyListingState,
                                dataSet = "Home Screen Recommendations",
                                title = "We found these just for you",
                                cardDisplayed = position
                            )
                        )
                    } else {
                        trackingSubmission.event(
                            createShortlistRemovedEventRecord(
                                pageType = pageType,
                                userAccount = userAccount,
                                property = propertyListingState,
                                dataSet = "Home Screen Recommendations",
                                title = "We found these just for you",
                                cardDisplayed = position
                            )
                        )
                    }
                    properties
                }
                // Same steps again, with the sold carousel labels.
                PropertiesCarouselType.RECENTLY_SOLD -> {
                    var propertyListingState: PropertyListingState? = null
                    var position = -1
                    properties.forEachIndexed { index, state ->
                        if (state.id == shortlistedId.toString()) {
                            propertyListingState = state
                            properties[index] = properties[index].copy(shortlisted = isShortlist)
                            position = index
                        }
                    }
                    if (isShortlist) {
                        trackingSubmission.event(
                            createShortlistAddedEventRecord(
                                pageType = pageType,
                                userAccount = userAccount,
                                property = propertyListingState,
                                dataSet = "Sold Listings Carousel",
                                title = "Recently sold for your searches",
                                cardDisplayed = position
                            )
                        )
                    } else {
                        trackingSubmission.event(
                            createShortlistRemovedEventRecord(
                                pageType = pageType,
                                userAccount = userAccount,
                                property = propertyListingState,
                                dataSet = "Sold Listings Carousel",
                                title = "Recently sold for your searches",
                                cardDisplayed = position
                            )
                        )
                    }
                    properties
                }
            }
        } else {
            null
        }
    }

    /**
     * Sends one view event per call listing every id in display order, and nothing when that
     * carousel's list is empty. Only the recently viewed carousel sends a subtitle. The recently
     * sold list is read from soldListingsCarouselState rather than directly from the state.
     */
    override suspend fun submitCarouselViewEvent(
        type: PropertiesCarouselType,
        state: HomeScreenState,
        pageType: String?
    ) {
        when (type) {
            PropertiesCarouselType.RECENTLY_VIEWED -> {
                val recentlyViewedProperties = state.recentlyViewedProperties
                if (recentlyViewedProperties.isNotEmpty()) {
                    val event = createViewListingCarouselEventRecord(
                        pageType = pageType,
                        userAccount = state.userAccount,
                        dataSet = "Home Screen Recently Viewed",
                        title = "You were looking at",
                        subtitle = "Shortlist them to keep them close",
                        totalListings = recentlyViewedProperties.size,
                        listingIds = recentlyViewedProperties.map { it.id }
                    )
                    trackingSubmission.event(event)
                }
            }

            PropertiesCarouselType.USER_RECOMMENDATIONS -> {
                val userRecommendationsList = state.userRecommendationsList
                if (userRecommendationsList.isNotEmpty()) {
                    val event = createViewListingCarouselEventRecord(
                        pageType = pageType,
                        userAccount = state.userAccount,
                        dataSet = "Home Screen Recommendations",
                        title = "We found these just for you",
                        subtitle = null,
                        totalListings = userRecommendationsList.size,
                        listingIds = userRecommendationsList.map { it.id }
                    )
                    trackingSubmission.event(event)
                }
            }

            PropertiesCarouselType.RECENTLY_SOLD -> {
                val recentlySoldProperties = state.soldListingsCarouselState.recentlySoldProperties
                if (recentlySoldProperties.isNotEmpty()) {
                    val event = createViewListingCarouselEventRecord(
                        pageType = pageType,
                        userAccount = state.userAccount,
                        dataSet = "Sold Listings Carousel",
                        title = "Recently sold for your searches",
                        subtitle = null,
                        totalListings = recentlySoldProperties.size,
                        listingIds = recentlySoldProperties.map { it.id }
                    )
                    trackingSubmission.event(event)
                }
            }
        }
    }

    /**
     * position is used both as the reported card index and as the direct index into the carousel
     * list, so it must be a valid zero-based index for that list. Nothing is sent for an empty
     * list.
     */
    override suspend fun submitViewListingCarouselItemEvent(
        position: Int,
        propertiesCarouselType: PropertiesCarouselType,
        state: HomeScreenState,
        pageType: String?
    ) {
        when (propertiesCarouselType) {
            PropertiesCarouselType.RECENTLY_VIEWED -> {
                val recentlyViewedProperties = state.recentlyViewedProperties
                if (recentlyViewedProperties.isNotEmpty()) {
                    val event = createViewListingCarouselItemEventRecord(
                        pageType = pageType,
                        userAccount = state.userAccount,
                        dataSet = "Home Screen Recently Viewed",
                        title = "You were looking at",
                        subtitle = "Shortlist them to keep them close",
                        totalListings = recentlyViewedProperties.size,
                        cardDisplayed = position,
                        listingId = recentlyViewedProperties[position].id,
                        shortlisted = recentlyViewedProperties[position].shortlisted
                    )
                    trackingSubmission.event(event)
                }
            }

            PropertiesCarouselType.USER_RECOMMENDATIONS -> {
                val userRecommendationsList = state.userRecommendationsList
                if (userRecommendationsList.isNotEmpty()) {
                    val event = createViewListingCarouselItemEventRecord(
                        pageType = pageType,
                        userAccount = state.userAccount,
                        dataSet = "Home Screen Recommendations",
                        title = "We found these just for you",
                        subtitle = null,
                        totalListings = userRecommendationsList.size,
                        cardDisplayed = position,
                        listingId = userRecommendationsList[position].id,
                        shortlisted = userRecommendationsList[position].shortlisted
                    )
                    trackingSubmission.event(event)
                }
            }

            PropertiesCarouselType.RECENTLY_SOLD -> {
                val recentlySoldProperties = state.soldListingsCarouselState.recentlySoldProperties
                if (recentlySoldProperties.isNotEmpty()) {
                    // the card after the last listing has no listing to report
                    if (position == recentlySoldProperties.size) return
                    val event = createViewListingCarouselItemEventRecord(
                        pageType = pageType,
                        userAccount = state.userAccount,
                        dataSet = "Sold Listings Carousel",
                        title = "Recently sold for your searches",
                        subtitle = null,
                        totalListings = recentlySoldProperties.size,
                        cardDisplayed = position,
                        listingId = recentlySoldProperties[position].id,
                        shortlisted = recentlySoldProperties[position].shortlisted
                    )
                    trackingSubmission.event(event)
                }
            }
        }
    }

    /**
     * Looks up the first listing whose id equals listingId. Because ids are non-null strings, a
     * null or unknown listingId sends nothing. cardDisplayed comes from indexOf, which gives the
     * zero-based index of the first element equal to the found listing.
     */
    override suspend fun submitTapCarouselItemEvent(
        listingId: String?,
        type: PropertiesCarouselType,
        state: HomeScreenState,
        pageType: String?
    ) {
        when (type) {
            PropertiesCarouselType.RECENTLY_VIEWED -> {
                val recentlyViewedProperties = state.recentlyViewedProperties
                val clickedProperty = recentlyViewedProperties.find { it.id == listingId }
                clickedProperty?.let { property ->
                    val event = createTapListingCarouselItem(
                        pageType = pageType,
                        userAccount = state.userAccount,
                        dataSet = "Home Screen Recently Viewed",
                        title = "You were looking at",
                        subtitle = "Shortlist them to keep them close",
                        clickType = "Card",
                        totalListings = recentlyViewedProperties.size,
                        cardDisplayed = recentlyViewedProperties.indexOf(property),
                        propertyListingState = property,
                        shortlisted = property.shortlisted
                    )
                    trackingSubmission.event(event)
                }
            }
            // Same lookup and event as the recently viewed branch, with no subtitle and the
            // recommendations labels.
            PropertiesCarouselType.USER_RECOMMENDATIONS -> {
                val userRecommendationsList = state.userRecommendationsList
                val clickedProperty = userRecommendationsList.find { it.id == listingId }
                clickedProperty?.let { propertyState ->
                    val event = createTapListingCarouselItem(
                        pageType = pageType,
                        userAccount = state.userAccount,
                        dataSet = "Home Screen Recommendations",
                        title = "We found these just for you",
                        subtitle = null,
                        clickType = "Card",
                        totalListings = userRecommendationsList.size,
                        cardDisplayed = userRecommendationsList.indexOf(propertyState),
                        propertyListingState = propertyState,
                        shortlisted = propertyState.shortlisted
                    )
                    trackingSubmission.event(event)

                }
            }

            // Same lookup and event again, with the sold carousel labels. The CTA card is not a
            // listing, so taps on it go through submitMoreSoldPropertiesCardClickedEvent instead.
            PropertiesCarouselType.RECENTLY_SOLD -> {
                val recentlySoldProperties = state.soldListingsCarouselState.recentlySoldProperties
                val clickedProperty = recentlySoldProperties.find { it.id == listingId }

                clickedProperty?.let { propertyState ->
                    val event = createTapListingCarouselItem(
                        pageType = pageType,
                        userAccount = state.userAccount,
                        dataSet = "Sold Listings Carousel",
                        title = "Recently sold for your searches",
                        subtitle = null,
                        clickType = "Card",
                        totalListings = recentlySoldProperties.size,
                        cardDisplayed = recentlySoldProperties.indexOf(propertyState),
                        propertyListingState = propertyState,
                        shortlisted = propertyState.shortlisted
                    )
                    trackingSubmission.event(event)
                }
            }
        }
    }

    /**
     * Sends a swipe event at most once per carousel for a given HomeScreenState, by checking and
     * then setting that carousel's flag on the state. An empty list neither sends an event nor
     * sets the flag, so a swipe after the data arrives can still be reported.
     */
    override suspend fun submitSwipeListingCarouselEvent(
        type: PropertiesCarouselType,
        state: HomeScreenState,
        pageType: String?
    ) {
        when (type) {
            PropertiesCarouselType.RECENTLY_VIEWED -> {
                if (state.recentlyViewedProperties.isNotEmpty() &&
                    !state.wasRecentlyViewedCarouselSwiped
                ) {
                    val recentlyViewedProperties = state.recentlyViewedProperties
                    // The flag is set before the event is built and submitted, so it stays set
                    // even if submission fails.
                    state.wasRecentlyViewedCarouselSwiped = true
                    val event = createSwipeListingCarouselEventRecord(
                        pageType = pageType,
                        userAccount = state.userAccount,
                        dataSet = "Home Screen Recently Viewed",
                        title = "You were looking at",
                        subtitle = "Shortlist them to keep them close",
                        totalListings = recentlyViewedProperties.size,
                        listingIds = recentlyViewedProperties.map { it.id }
                    )
                    trackingSubmission.event(event)
                }
            }

            PropertiesCarouselType.USER_RECOMMENDATIONS -> {
                if (state.userRecommendationsList.isNotEmpty() &&
                    !state.wasUserRecommendationsCarouselSwiped
                ) {
                    val userRecommendationsList = state.userRecommendationsList
                    // Same pattern for recommendations, using its own flag so the carousels do not
                    // suppress each other.
                    state.wasUserRecommendationsCarouselSwiped = true
                    val event = createSwipeListingCarouselEventRecord(
                        pageType = pageType,
                        userAccount = state.userAccount,
                        dataSet = "Home Screen Recommendations",
                        title = "We found these just for you",
                        subtitle = null,
                        totalListings = userRecommendationsList.size,
                        listingIds = userRecommendationsList.map { it.id }
                    )
                    trackingSubmission.event(event)
                }
            }

            PropertiesCarouselType.RECENTLY_SOLD -> {
                if (state.soldListingsCarouselState.recentlySoldProperties.isNotEmpty() &&
                    !state.wasRecentlySoldCarouselSwiped
                ) {
                    val recentlySoldProperties = state.soldListingsCarouselState.recentlySoldProperties
                    // Same pattern for sold listings, reading the list from
                    // soldListingsCarouselState.
                    state.wasRecentlySoldCarouselSwiped = true
                    val event = createSwipeListingCarouselEventRecord(
                        pageType = pageType,
                        userAccount = state.userAccount,
                        dataSet = "Sold Listings Carousel",
                        title = "Recently sold for your searches",
                        subtitle = null,
                        totalListings = recentlySoldProperties.size,
                        listingIds = recentlySoldProperties.map { it.id }
                    )
                    trackingSubmission.event(event)
                }
            }
        }
    }

    /**
     * The CTA position is shifted by one before it is reported, so 0 becomes 1, and null stays
     * null. Unlike the other events, clickType here is passed as an Int.
     */
    override suspend fun submitMoreSoldPropertiesCardClickedEvent(
        pageType: String?,
        userAccount: UserAccount?,
        ctaPosition: Int?
    ) {
        trackingSubmission.event(
            createTapListingCarouselMoreCardEvent(
                pageType = pageType,
                userAccount = userAccount,
                title = "Recently sold for your searches",
                dataSet = "Sold Listings Carousel",
                subtitle = "Track the market in this area",
                ctaTitle = "More sold properties",
                clickType = 7,
                cardDisplayed = ctaPosition?.plus(1)
            )
        )
    }

    /**
     * Returns true only when the save succeeds and its data is exactly true. A null or false
     * result counts as failure. An error is logged at debug level and also returns false, which
     * makes updateShortlist return null.
     */
    private suspend fun addShortList(shortlistedId: Int): Boolean {
        val propertyIds = listOf(shortlistedId)
        return when (val result = saveShortlistedListingsUseCase(propertyIds)) {
            is ResultWrapper.Success -> {
                result.data == true
            }

            is ResultWrapper.Error -> {
                Timber.d("addShortList error %s", result.exception.localizedMessage)
                false
            }
        }
    }

    /**
     * Mirrors addShortList for removal. Success requires data that is exactly true, and any error
     * is logged and returns false.
     */
    private suspend fun deleteShortList(shortlistedId: Int): Boolean {
        val propertyIds = listOf(shortlistedId)
        return when (val result = deleteShortlistedListingsUseCase(propertyIds)) {
            is ResultWrapper.Success -> {
                result.data == true
            }

            is ResultWrapper.Error -> {
                Timber.d("deleteShortlist error %s", result.exception.localizedMessage)
                false
            }
        }
    }
}
