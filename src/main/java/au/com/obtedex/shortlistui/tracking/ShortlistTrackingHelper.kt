/*
 * Declares the analytics calls made from the shortlist screens, each sending one tracking event.
 * Every suspend method except sendShortlistScreenViewEvent takes the current screen state, either
 * ShortlistScreenState or ShortlistTogetherAcceptScreenState for the invite-accept screen, plus
 * event-specific details such as a listing, a CTA label or a list position. Because the senders
 * are suspend functions, callers must run them from a coroutine. The two non-suspend builders
 * return the ga4eventparams parameter objects that event records carry.
 */
package au.com.obtedex.shortlistui.tracking

import au.com.obtedex.core.ui.state.PhotoViewedEventData
import au.com.obtedex.data.listing.ListingStatusType
import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.data.ui.SwipeState
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenState
import au.com.obtedex.shortlistui.presentation.state.ShortlistTogetherAcceptScreenState
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ListingParameters

interface ShortlistTrackingHelper {
    /**
     * eventSourceDetailsString is an untyped string, so callers must supply whatever source label
     * the event expects.
     */
    suspend fun sendInteractWithPhotoCarouselEvent(
        state: ShortlistScreenState,
        listing: PropertyListingState,
        eventSourceDetailsString: String
    )

    /**
     * The caller picks the EventTrackingType, so one method covers several shortlist button
     * events.
     */
    suspend fun sendShortlistButtonClickEvent(
        eventType: EventTrackingType,
        state: ShortlistScreenState,
        listing: PropertyListingState
    )

    suspend fun sendViewShortlistEvent(state: ShortlistScreenState)
    /**
     * elementListPosition arrives as a String, so the caller formats the position.
     * listingStatusType may be null when the status is unknown.
     */
    suspend fun sendListingSelectEvent(
        state: ShortlistScreenState,
        listing: PropertyListingState,
        elementListPosition: String,
        listingStatusType: ListingStatusType?
    )

    /**
     * Takes the same arguments as sendListingSelectEvent but for removing a listing from the
     * shortlist.
     */
    suspend fun sendShortlistRemoveEvent(
        state: ShortlistScreenState,
        listing: PropertyListingState,
        elementListPosition: String,
        listingStatusType: ListingStatusType?
    )

    suspend fun sendViewStreetViewPreviewEvent(
        state: ShortlistScreenState,
        listing: PropertyListingState,
        eventSourceDetailsString: String
    )

    suspend fun sendClickStreetViewEvent(
        state: ShortlistScreenState,
        listing: PropertyListingState,
        eventSourceDetailsString: String
    )

    suspend fun sendClickDirectionsEvent(
        state: ShortlistScreenState,
        listing: PropertyListingState,
        interactionCTA: String
    )

    suspend fun sendMoveShortlistMapEvent(
        state: ShortlistScreenState,
        interactionCTA: String
    )

    suspend fun sendMapPinClickedEvent(
        state: ShortlistScreenState,
        listing: PropertyListingState
    )

    suspend fun sendSwipeMapListingCardEvent(
        state: ShortlistScreenState,
        listing: PropertyListingState
    )

    /**
     * Receives only the SwipeState, with no screen state, so this event cannot carry fields read
     * from ShortlistScreenState.
     */
    suspend fun sendShortlistScreenViewEvent(
        swipeState: SwipeState
    )

    /**
     * The previous SwipeState is passed alongside the current state, so the view being left and
     * the screen state are both available.
     */
    suspend fun sendChangeShortlistViewEvent(
        state: ShortlistScreenState,
        oldSwipeState: SwipeState,
        ctaPosition: String
    )

    /**
     * Invite-link and invite-accept events take ShortlistTogetherAcceptScreenState rather than
     * ShortlistScreenState.
     */
    suspend fun sendOpenInviteLink(
        state: ShortlistTogetherAcceptScreenState
    )

    suspend fun sendInviteAccepted(
        state: ShortlistTogetherAcceptScreenState,
        interactionCTA: String
    )

    suspend fun sendInviteCollaborator(
        state: ShortlistScreenState,
        interactionCTA: String
    )

    /**
     * method is a free-form string naming how the invite was shared.
     */
    suspend fun sendShortlistShareInviteEvent(
        state: ShortlistScreenState,
        method: String
    )

    suspend fun sendShortlistAcceptInviteEvent(
        state: ShortlistTogetherAcceptScreenState,
        method: String
    )

    suspend fun sendOpenSharedShortlist(
        state: ShortlistScreenState,
        interactionCTA: String
    )

    suspend fun sendRemoveShortlistPartnerEvent(
        state: ShortlistScreenState,
        interactionCTA: String
    )

    suspend fun sendViewListingOnShortlistEvent(
        state: ShortlistScreenState,
        listing: PropertyListingState
    )

    /**
     * All photo details come in PhotoViewedEventData rather than as separate arguments.
     */
    suspend fun sendViewPhotoEvent(
        state: ShortlistScreenState,
        eventData: PhotoViewedEventData
    )

    /**
     * Takes only a listing id, not a PropertyListingState, so an impression can be sent without
     * the full listing.
     */
    suspend fun sendInspectionListingImpressionEvent(
        state: ShortlistScreenState,
        listingId: String
    )

    suspend fun sendViewedInspectionTabEvent(state: ShortlistScreenState)

    suspend fun sendApplyFilterEvent(state: ShortlistScreenState, interactionCTA: String)

    /**
     * listing is nullable, so implementations must handle the event without listing details.
     */
    suspend fun sendRemovedFromShortlistEvent(
        state: ShortlistScreenState,
        listing: PropertyListingState?
    )

    suspend fun sendGetDirectionsToInspectionEvent(
        state: ShortlistScreenState,
        listing: PropertyListingState?
    )

    suspend fun sendChangeSortOrderEvent(state: ShortlistScreenState, interactionCTA: String)

    /** Every listing was shortlisted ([shortlisted]) or removed at once from the prompt. */
    suspend fun sendBulkShortlistedFromPromptEvent(state: ShortlistScreenState, shortlisted: Boolean)

    suspend fun sendSearchSavedEvent(state: ShortlistScreenState)

    suspend fun sendDismissSearchLoadingEvent(state: ShortlistScreenState)

    /**
     * bookingSystem is a plain string, and listing may be null as in the other inspection events.
     */
    suspend fun sendMakeAppointmentEvent(
        state: ShortlistScreenState,
        listing: PropertyListingState?,
        interactionCTA: String,
        bookingSystem: String
    )

    suspend fun sendViewAgentCardEvent(state: ShortlistScreenState, listing: PropertyListingState?, eventSourceDetailsString: String)

    /**
     * listingIds defaults to null. Kotlin forbids defaults on overriding functions, so
     * implementations inherit this default.
     */
    fun listingParameters(listing: PropertyListingState, listingIds: List<String>? = null): ListingParameters

    /**
     * The defaulted listing comes before the required infoCategorySub2, so a call that omits
     * listing must pass infoCategorySub2 by name.
     */
    fun infoParameters(listing: PropertyListingState? = null, infoCategorySub2: String): InfoParameters
}
