/*
 * Declares what the home screen's listing carousels need: loading recently viewed, recently sold
 * and recommended listings, applying shortlist changes, and sending tracking events identified by
 * carousel type, screen state and page type.
 */
package au.com.obtedex.homeui.presentation.helpers

import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.homeui.presentation.components.PropertiesCarouselType
import au.com.obtedex.homeui.presentation.state.HomeScreenState
import au.com.obtedex.homeui.presentation.state.SoldListingsCarouselState
import au.com.obtedex.searchclient.data.model.LocalViewedListings

/**
 * Helper interface for the listing carousel component.
 */
internal interface ListingCarouselComponentHelper {
    /**
     * Returns a Boolean together with the listing states and the LocalViewedListings in one
     * Triple.
     */
    suspend fun fetchRecentlyViewedListings(): Triple<Boolean, List<PropertyListingState>, LocalViewedListings>
    suspend fun getRecentlySoldListingsV2(): SoldListingsCarouselState
    suspend fun getUserRecommendations(): List<PropertyListingState>
    suspend fun submitCarouselViewEvent(type: PropertiesCarouselType, state: HomeScreenState, pageType: String?)
    suspend fun submitMoreSoldPropertiesCardClickedEvent(
        pageType: String?,
        userAccount: UserAccount,
        ctaPosition: Int?,
    )
    suspend fun submitSwipeListingCarouselEvent(
        type: PropertiesCarouselType,
        state: HomeScreenState,
        pageType: String?,
    )
    suspend fun submitTapCarouselItemEvent(
        listingId: String,
        type: PropertiesCarouselType,
        state: HomeScreenState,
        pageType: String?,
    )
    suspend fun submitViewListingCarouselItemEvent(
        position: Int,
        propertiesCarouselType: PropertiesCarouselType,
        state: HomeScreenState,
        pageType: String?,
    )
    /**
     * Returns the listing list after the shortlist change for shortlistedId; pageType is non-null
     * here, unlike in the event methods.
     */
    suspend fun updateShortlist(
        shortlistedId: Int,
        isShortlist: Boolean,
        propertiesCarouselType: PropertiesCarouselType,
        properties: List<PropertyListingState>,
        pageType: String,
        userAccount: UserAccount,
    ): List<PropertyListingState>
    /**
     * Takes a listing list and returns a list with shortlist values set.
     */
    suspend fun setShortlistValue(propertyList: List<PropertyListingState>): List<PropertyListingState>
}
