/*
 * Declares the contract for sending GA4 tracking events from search screens. Two builders,
 * infoParameters and listingParameters, turn listing state into parameter objects synchronously.
 * Their results can be handed to the send methods, which suspend and so must be called from a
 * coroutine. Every sender takes a nullable UserAccount with no default, so callers must pass it
 * explicitly, even when it is null.
 */
package au.com.obtedex.searchui.util

import au.com.obtedex.data.search.state.ProjectChildListingState
import au.com.obtedex.data.search.state.SearchListingState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.searchui.presentation.state.SearchListingStatusType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.AdParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.AgencyParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ListingParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.PropertyParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.SearchParameters
import au.com.obtedex.tracking.core.event.record.search.TrackingData

interface SearchGA4TrackingEventHelper {

    /**
     * Only trackingData and userAccount are required; info and search parameters default to null.
     */
    suspend fun sendSearchScreenViewEvent(
        infoParameters: InfoParameters? = null,
        searchParameters: SearchParameters? = null,
        trackingData: TrackingData,
        userAccount: UserAccount?
    )

    suspend fun sendSearchResultsViewEvent(
        elementParameters: ElementParameters,
        infoParameters: InfoParameters? = null,
        trackingData: TrackingData,
        userAccount: UserAccount?
    )

    /**
     * Its tracking data is named trackingMetaData, which is the name callers must use with named
     * arguments.
     */
    suspend fun sendSearchMapDrawEvent(
        elementParameters: ElementParameters,
        listingStatus: SearchListingStatusType,
        trackingMetaData: TrackingData,
        userAccount: UserAccount?
    )

    /**
     * This builder does not suspend, so it can build parameters outside a coroutine; childListing
     * is optional here.
     */
    fun infoParameters(
        infoTags: String,
        infoCategoryPrimary: SearchListingStatusType,
        listing: SearchListingState,
        childListing: ProjectChildListingState? = null
    ): InfoParameters

    fun listingParameters(
        listing: SearchListingState,
        listingIds: List<String>? = null
    ): ListingParameters

    /**
     * Unlike infoParameters, this method needs a non-null childListing, so the caller must already
     * hold a child listing to send this event.
     */
    suspend fun sendListingSelectTrackingEvent(
        elementParameters: ElementParameters,
        infoTags: String,
        listingStatus: SearchListingStatusType,
        listing: SearchListingState,
        childListing: ProjectChildListingState,
        trackingData: TrackingData,
        userAccount: UserAccount?
    )

    /**
     * Despite its name, it returns nothing. Every parameter group is optional, while
     * listingStatus, listing and trackingData must be supplied.
     */
    suspend fun createShortlistUpdateTrackingEvent(
        elementParameters: ElementParameters? = null,
        infoParameters: InfoParameters? = null,
        searchParameters: SearchParameters? = null,
        listingParameters: ListingParameters? = null,
        propertyParameters: PropertyParameters? = null,
        agencyParameters: AgencyParameters? = null,
        listingStatus: SearchListingStatusType,
        listing: SearchListingState,
        trackingData: TrackingData,
        userAccount: UserAccount?
    )

    /**
     * It takes no TrackingData, unlike the screen view, results view and listing select senders.
     */
    suspend fun sendSearchEvent(
        elementParameters: ElementParameters,
        infoParameters: InfoParameters? = null,
        listingStatus: SearchListingStatusType? = null,
        userAccount: UserAccount?
    )

    /**
     * Only elementParameters and userAccount are required; listing, status, ids and
     * trackingMetaData all default to null.
     */
    suspend fun sendClickTapEvent(
        elementParameters: ElementParameters,
        infoParameters: InfoParameters? = null,
        listing: SearchListingState? = null,
        listingStatus: SearchListingStatusType? = null,
        listingIds: List<String>? = null,
        trackingMetaData: TrackingData? = null,
        userAccount: UserAccount?
    )

    /**
     * userAccount comes first here, so positional calls must follow this order.
     */
    suspend fun sendVendorLeadsBannerClickedEvent(
        userAccount: UserAccount?,
        elementParameters: ElementParameters,
        agencyParameters: AgencyParameters,
        adParameters: AdParameters
    )

    suspend fun sendSearchSuggestionClickedEvent(
        elementParameters: ElementParameters,
        infoParameters: InfoParameters,
        userAccount: UserAccount?
    )
}
