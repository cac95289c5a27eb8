/*
 * Declares the suspend calls for tracking the track-property flow: a screen view, a property tap
 * and a funnel-success event, each taking an optional UserAccount.
 */
package au.com.obtedex.researchui.tracking

import au.com.obtedex.data.claimant.ClaimantType
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.screen.ScreenTrackingType

interface TrackPropertyTrackingEventHelper {

    suspend fun createTrackPropertyScreenViewEvent(
        eventType: ScreenTrackingType,
        userAccount: UserAccount?
    )

    /**
     * Every property detail defaults to null, so a caller can send the tap with only the event
     * type and account.
     */
    suspend fun createGA4TrackPropertyTapEvent(
        eventType: EventTrackingType,
        userAccount: UserAccount?,
        propertyAddress: String? = null,
        propertySuburb: String? = null,
        propertyState: String? = null,
        propertyPostcode: String? = null,
        propertyId: String? = null,
        propertyRelationship: ClaimantType? = null
    )

    /**
     * Unlike the tap event, the address and id are required here; only the relationship may be
     * null.
     */
    suspend fun createTapFunnelSuccessEvent(
        eventType: EventTrackingType,
        userAccount: UserAccount?,
        propertyAddress: String,
        propertyId: String,
        propertyRelationship: ClaimantType?
    )
}
