/*
 * Turns each tracking call into exactly one record and hands it to trackingSubmission.event,
 * keeping nothing between calls. Every record except the shortlist add and remove ones carries
 * super properties, which superProperties builds from the state's userAccount, together with the
 * state's localFeatureFlags. The four photo-style calls all go through viewPhoto and differ only
 * in interaction label, media type and event type. When they are null, eventSourceDetailsString,
 * mediaType, source and searchId are sent as empty strings, while trackingMetaData is passed
 * through as given.
 */
package au.com.obtedex.newproperties.util

import au.com.obtedex.data.search.state.SearchListingState
import au.com.obtedex.newproperties.state.NewListingsScreenState
import au.com.obtedex.searchclient.businesslogic.state.newlistings.SearchListingsByIdentifiableSearchState
import au.com.obtedex.tracking.context.TrackingSubmissionV3
import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.BaseListing
import au.com.obtedex.tracking.core.event.record.BasePropertyListing
import au.com.obtedex.tracking.core.event.record.CreatePropertyAlertEventRecord
import au.com.obtedex.tracking.core.event.record.InteractWithPhotoCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.RemovePropertyAlertEventRecord
import au.com.obtedex.tracking.core.event.record.ShortlistAddedEventRecord
import au.com.obtedex.tracking.core.event.record.ShortlistClickedEventRecord
import au.com.obtedex.tracking.core.event.record.ShortlistRemovedEventRecord
import au.com.obtedex.tracking.core.event.record.ViewListingOnSearchResultsRecord
import au.com.obtedex.tracking.core.event.record.ViewPhotoRecord
import au.com.obtedex.tracking.core.event.record.newproperties.NewPropertiesScreenViewRecord

/** Sends the sheet's events through the V3 trackers, as the search screen's helper does. */
class NewListingsTrackingHelperImpl(
    private val trackingSubmission: TrackingSubmissionV3,
) : NewListingsTrackingHelper {

    /**
     * A state without a userAccount still produces a record, with isLoggedIn and userToken both
     * null.
     */
    private fun NewListingsScreenState.superProperties() =
        SuperProperties(isLoggedIn = userAccount?.isLoggedIn, userToken = userAccount?.userToken)

    override fun sendViewNewPropertiesTrackingEvent(newPropertiesUiState: NewListingsScreenState, newListings: SearchListingsByIdentifiableSearchState?) {
        // A null newListings gives an empty list, so numberOfProperties is 0 and listingId is
        // empty.
        val listings = newListings?.listings.orEmpty()
        // savedSearchId prefers the search returned with the listings, then the state's searchId,
        // then an empty string. trackingMetaData also comes from newListings, not from the state.
        // Ids that are not whole numbers are left out of listingId but still counted: ids "12",
        // "ab", "7" give listingId [12, 7] with numberOfProperties 3.
        trackingSubmission.event(
            NewPropertiesScreenViewRecord(
                superProperties = newPropertiesUiState.superProperties(),
                eventType = EventTrackingType.VIEW_SEARCH_RESULTS,
                featureFlags = newPropertiesUiState.localFeatureFlags,
                interaction = "View New Properties",
                savedSearchId = newListings?.recentSearch?.searchId ?: newPropertiesUiState.searchId.orEmpty(),
                primaryCategory = newPropertiesUiState.searchName,
                source = newPropertiesUiState.source.orEmpty(),
                creationDate = newListings?.recentSearch?.createdDate.orEmpty(),
                numberOfProperties = listings.size,
                listingId = listings.mapNotNull { it.id.toIntOrNull() },
                trackingMetaData = newListings?.trackingMetaData,
            ),
        )
    }

    override fun sendTrackingForListingClick(newPropertiesUiState: NewListingsScreenState, listing: SearchListingState) {
        // searchResultsPosition is the zero-based index that indexOf finds in the state's
        // listings, so the third card reports 2. A listing missing from that list gives -1, which
        // takeIf turns into null. searchResultsCardType is the simple name of the runtime class,
        // so each SearchListingState subtype reports its own name.
        trackingSubmission.event(
            ViewListingOnSearchResultsRecord(
                superProperties = newPropertiesUiState.superProperties(),
                eventType = EventTrackingType.VIEW_LISTINGS_ON_SEARCH_RESULTS,
                featureFlags = newPropertiesUiState.localFeatureFlags,
                interactionCTA = "New Properties",
                searchResultsPosition = newPropertiesUiState.listings.indexOf(listing).takeIf { it >= 0 },
                searchResultsChildPosition = null,
                searchResultsMapCardPosition = null,
                searchResultsCardType = listing.javaClass.simpleName,
                listingId = listing.id,
                isRecentlySold = false,
                trackingMetaData = newPropertiesUiState.trackingMetaData,
            ),
        )
    }

    override fun sendInteractWithPhotoCarouselEvent(newPropertiesUiState: NewListingsScreenState, listing: SearchListingState, eventSourceDetailsString: String?) {
        // The listing id is parsed to a Long for BaseListing, and a non-numeric id becomes null.
        // displayMode and interaction are fixed, so every carousel event reports a swipe in list
        // mode.
        trackingSubmission.event(
            InteractWithPhotoCarouselEventRecord(
                eventType = EventTrackingType.INTERACT_WITH_PHOTO_CAROUSEL,
                featureFlags = newPropertiesUiState.localFeatureFlags,
                superProperties = newPropertiesUiState.superProperties(),
                displayMode = "List",
                trackingMetaData = newPropertiesUiState.trackingMetaData,
                interaction = "Swipe",
                isRecentlySold = false,
                listing = BaseListing(property = BasePropertyListing(listingId = listing.id.toLongOrNull())),
                eventSourceDetailsString = eventSourceDetailsString.orEmpty(),
            ),
        )
    }

    /**
     * Uses viewPhoto's default VIEW_PHOTO event type and sends a null mediaType as an empty
     * string.
     */
    override fun sendViewPhotoEvent(
        newPropertiesUiState: NewListingsScreenState,
        listing: SearchListingState,
        galleryMode: String,
        mediaType: String?,
        eventSourceDetailsString: String?,
    ) = viewPhoto(newPropertiesUiState, listing, "View Photo", galleryMode, mediaType.orEmpty(), eventSourceDetailsString)

    /**
     * The agent card is reported through the photo record, with the fixed media type "Agent Card"
     * and its own event type.
     */
    override fun sendViewAgentCardEvent(newPropertiesUiState: NewListingsScreenState, listing: SearchListingState, galleryMode: String, eventSourceDetailsString: String?) =
        viewPhoto(newPropertiesUiState, listing, "View Agent Card", galleryMode, "Agent Card", eventSourceDetailsString, EventTrackingType.VIEW_AGENT_CARD)

    /**
     * This call and sendClickStreetViewEvent both report the media type "Street View". Only the
     * interaction label and event type tell a preview view apart from a click.
     */
    override fun sendStreetViewViewedEvent(newPropertiesUiState: NewListingsScreenState, listing: SearchListingState, galleryMode: String, eventSourceDetailsString: String?) =
        viewPhoto(newPropertiesUiState, listing, "View Street View", galleryMode, "Street View", eventSourceDetailsString, EventTrackingType.VIEW_STREET_VIEW_PREVIEW)

    override fun sendClickStreetViewEvent(newPropertiesUiState: NewListingsScreenState, listing: SearchListingState, galleryMode: String, eventSourceDetailsString: String?) =
        viewPhoto(newPropertiesUiState, listing, "Click Street View", galleryMode, "Street View", eventSourceDetailsString, EventTrackingType.CLICK_STREET_VIEW)

    /**
     * Builds the one ViewPhotoRecord shape that the four photo-style calls share. eventType
     * defaults to VIEW_PHOTO, so any caller that needs a different event must pass it explicitly.
     */
    private fun viewPhoto(
        state: NewListingsScreenState,
        listing: SearchListingState,
        interaction: String,
        galleryMode: String,
        mediaType: String,
        eventSourceDetailsString: String?,
        eventType: EventTrackingType = EventTrackingType.VIEW_PHOTO,
    ) = trackingSubmission.event(
        ViewPhotoRecord(
            interactionCTA = interaction,
            listingId = listing.id,
            galleryMode = galleryMode,
            mediaType = mediaType,
            eventSourceDetails = eventSourceDetailsString.orEmpty(),
            isRecentlySold = false,
            trackingMetaData = state.trackingMetaData,
            superProperties = state.superProperties(),
            eventType = eventType,
            featureFlags = state.localFeatureFlags,
        ),
    )

    override fun sendClickStarEvent(newPropertiesUiState: NewListingsScreenState, shortlistedId: String) {
        trackingSubmission.event(
            ShortlistClickedEventRecord(
                eventType = EventTrackingType.SHORTLIST_ICON_CLICKED,
                featureFlags = newPropertiesUiState.localFeatureFlags,
                superProperties = newPropertiesUiState.superProperties(),
                trackingMetaData = newPropertiesUiState.trackingMetaData,
                interactionCTA = "New Properties",
            ),
        )
    }

    override fun sendShortlistTrackingEvent(shortlist: Boolean, shortlistedId: String) {
        // shortlist picks the added or the removed record. Neither record gets super properties,
        // feature flags or tracking metadata, because this call receives no state.
        trackingSubmission.event(
            if (shortlist) {
                ShortlistAddedEventRecord(eventType = EventTrackingType.SHORTLIST_ADDED, interactionCTA = "New Properties", listingId = shortlistedId)
            } else {
                ShortlistRemovedEventRecord(eventType = EventTrackingType.SHORTLIST_REMOVED, interactionCTA = "New Properties", listingId = shortlistedId)
            },
        )
    }

    override fun trackPropertyAlertEvent(eventType: EventTrackingType, newPropertiesUiState: NewListingsScreenState, source: String) {
        // A state without a searchId sends an empty string rather than null.
        val searchId = newPropertiesUiState.searchId.orEmpty()
        trackingSubmission.event(
            if (eventType == EventTrackingType.REMOVE_PROPERTY_ALERT) {
                RemovePropertyAlertEventRecord(eventType, newPropertiesUiState.superProperties(), newPropertiesUiState.localFeatureFlags, source, searchId, null, null)
            } else {
                CreatePropertyAlertEventRecord(eventType, newPropertiesUiState.superProperties(), newPropertiesUiState.localFeatureFlags, source, searchId)
            },
        )
    }
}
