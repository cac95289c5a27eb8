/*
 * Defines a contract for recording tracking events from the home price guide: card, search,
 * agent-contact and listing taps, address searches, screen views and property shares. Every method
 * is a suspend function, so it must be called from a coroutine. Every method accepts a nullable
 * user account, and all but the address search also take a nullable property state.
 */
package au.com.obtedex.researchui.tracking

import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.homepriceguideclient.businesslogic.state.HomePriceGuidePropertyState
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.screen.ScreenTrackingType

interface HPGTrackingEventHelper {
    /**
     * isValue defaults to null, so callers may leave it out here, whereas the three screen-view
     * methods make callers pass it explicitly, even if only as null.
     */
    suspend fun createTapCard(
        eventType: EventTrackingType,
        userAccount: UserAccount?,
        propertyState: HomePriceGuidePropertyState?,
        isValue: Boolean? = null
    )

    suspend fun createTapSearchIconEvent(
        eventType: EventTrackingType,
        userAccount: UserAccount?,
        propertyState: HomePriceGuidePropertyState?
    )

    /**
     * Receives the searched address as a plain string instead of a property state.
     */
    suspend fun createAddressSearchEvent(
        eventType: EventTrackingType,
        userAccount: UserAccount?,
        address: String
    )

    suspend fun createHomePriceGuideScreenViewEvent(
        eventType: ScreenTrackingType,
        userAccount: UserAccount?,
        propertyState: HomePriceGuidePropertyState?,
        isValue: Boolean?
    )

    /**
     * Unlike the other methods, this one takes no event type, and the share method is an
     * unconstrained string.
     */
    suspend fun submitSharePropertyProfileEvent(
        userAccount: UserAccount?,
        propertyState: HomePriceGuidePropertyState?,
        shareMethod: String
    )

    suspend fun createPhotoPreviewScreenViewEvent(
        eventType: ScreenTrackingType,
        userAccount: UserAccount?,
        propertyState: HomePriceGuidePropertyState?,
        isValue: Boolean?
    )

    suspend fun createPhotoHistoryScreenViewEvent(
        eventType: ScreenTrackingType,
        userAccount: UserAccount?,
        propertyState: HomePriceGuidePropertyState?,
        isValue: Boolean?
    )

    suspend fun createTapAgentContact(
        eventType: EventTrackingType,
        userAccount: UserAccount?,
        propertyState: HomePriceGuidePropertyState?
    )

    suspend fun createTapListingCTA(
        eventType: EventTrackingType,
        userAccount: UserAccount?,
        propertyState: HomePriceGuidePropertyState?
    )
}
