/*
 * Declares the calls the new-listings sheet makes to record its analytics. Every call except
 * sendShortlistTrackingEvent takes the current NewListingsScreenState, and the implementation
 * reads the user's login details, feature flags and tracking metadata from that state.
 */
package au.com.obtedex.newproperties.util

import au.com.obtedex.data.search.state.SearchListingState
import au.com.obtedex.newproperties.state.NewListingsScreenState
import au.com.obtedex.searchclient.businesslogic.state.newlistings.SearchListingsByIdentifiableSearchState
import au.com.obtedex.tracking.core.event.EventTrackingType

/** The new-listings sheet's tracking events. */
interface NewListingsTrackingHelper {
    /**
     * newListings may be null. In that case the event reports zero properties and takes its search
     * id from the state's searchId.
     */
    fun sendViewNewPropertiesTrackingEvent(newPropertiesUiState: NewListingsScreenState, newListings: SearchListingsByIdentifiableSearchState?)
    fun sendTrackingForListingClick(newPropertiesUiState: NewListingsScreenState, listing: SearchListingState)
    fun sendInteractWithPhotoCarouselEvent(newPropertiesUiState: NewListingsScreenState, listing: SearchListingState, eventSourceDetailsString: String?)
    fun sendViewPhotoEvent(
        newPropertiesUiState: NewListingsScreenState,
        listing: SearchListingState,
        galleryMode: String,
        mediaType: String?,
        eventSourceDetailsString: String?,
    )
    fun sendViewAgentCardEvent(newPropertiesUiState: NewListingsScreenState, listing: SearchListingState, galleryMode: String, eventSourceDetailsString: String?)
    fun sendStreetViewViewedEvent(newPropertiesUiState: NewListingsScreenState, listing: SearchListingState, galleryMode: String, eventSourceDetailsString: String?)
    fun sendClickStreetViewEvent(newPropertiesUiState: NewListingsScreenState, listing: SearchListingState, galleryMode: String, eventSourceDetailsString: String?)
    fun sendClickStarEvent(newPropertiesUiState: NewListingsScreenState, shortlistedId: String)
    /**
     * No screen state is passed in, so the add or remove event this produces carries no user or
     * feature-flag details.
     */
    fun sendShortlistTrackingEvent(shortlist: Boolean, shortlistedId: String)
    /**
     * Only EventTrackingType.REMOVE_PROPERTY_ALERT records a removal; any other eventType records
     * a creation.
     */
    fun trackPropertyAlertEvent(eventType: EventTrackingType, newPropertiesUiState: NewListingsScreenState, source: String)
}
