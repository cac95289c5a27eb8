/*
 * Declares suspend calls that record research-screen views, tracked-property card taps and views,
 * call-to-action button taps and carousel views. Each returns Unit, so callers must run them from
 * a coroutine and get no record back to dispatch, unlike the builders in
 * OwnersTrackingEventHelper.
 */
package au.com.obtedex.researchui.tracking

import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.ownersclient.businesslogic.state.TrackedPropertyState
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.screen.ScreenTrackingType

interface ResearchTrackingEventHelper {
    suspend fun createResearchScreenViewEvent(
        screenTrackingType: ScreenTrackingType,
        userAccount: UserAccount?,
    )

    /**
     * claimantType may be null, while cardUrl and listingId are required strings.
     */
    suspend fun createTrackedPropertyTapEvent(
        eventType: EventTrackingType,
        userAccount: UserAccount?,
        carouselName: String,
        carouselItemCount: Int,
        cardPosition: Int,
        cardUrl: String,
        listingId: String,
        claimantType: String?
    )

    suspend fun createTrackCTAButtonEvent(
        eventType: EventTrackingType,
        userAccount: UserAccount?,
        elementText: String
    )

    suspend fun createTapTrackedPropertyEvent(
        eventType: EventTrackingType,
        userAccount: UserAccount?,
        elementListPosition: Int,
        propertyState: TrackedPropertyState,
    )

    suspend fun createTapCTAButtonEvent(
        eventType: EventTrackingType,
        userAccount: UserAccount?,
        interactionCTA: String,
    )

    /**
     * listingPositions and carouselPosition are text, unlike the Int cardPosition used by the
     * other carousel calls.
     */
    suspend fun createCarouselViewedEvent(
        eventType: EventTrackingType,
        userAccount: UserAccount?,
        carouselItemCount: Int,
        listingPositions: List<String>,
        carouselPosition: String,
        carouselName: String
    )

    suspend fun createTrackedItemViewedEvent(
        eventType: EventTrackingType,
        userAccount: UserAccount?,
        carouselName: String,
        carouselItemCount: Int,
        cardPosition: Int,
        listingId: String,
        claimantType: String?
    )
}
