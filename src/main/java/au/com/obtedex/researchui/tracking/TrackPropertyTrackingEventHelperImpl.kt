/*
 * Builds and submits the track-a-property funnel's records through TrackingSubmissionV3: screen
 * views, taps and the success tap. screenStep and tapStep map screen and tap types to a funnel
 * step, given as a name and a number. funnelParameters turns a step into the funnel fields, with
 * the previous step one less and none for step 1. Types outside the funnel get no funnel
 * parameters, and screen views of them get no page name. Super properties are rebuilt from the
 * account on every record, and a missing or signed-out account counts as a visitor.
 */
package au.com.obtedex.researchui.tracking

import au.com.obtedex.data.claimant.ClaimantType
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.ownersclient.data.mapper.ClaimantMapper
import au.com.obtedex.tracking.context.TrackingSubmissionV3
import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.TapFunnelEventRecord
import au.com.obtedex.tracking.core.event.record.TapFunnelSuccessEventRecord
import au.com.obtedex.tracking.core.event.record.ga4eventparams.FunnelParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.PropertyParameters
import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import au.com.obtedex.tracking.core.screen.record.TrackPropertyScreenViewRecord
import javax.inject.Inject

/**
 * Tracks the track-a-property funnel: address search, relationship (claim confirmation), already tracked and
 * success. Every record carries the member's super properties with site section "Owners" and the funnel's
 * name, step name and number.
 */
class TrackPropertyTrackingEventHelperImpl @Inject constructor(
    private val trackingSubmission: TrackingSubmissionV3
) : TrackPropertyTrackingEventHelper {

    override suspend fun createTrackPropertyScreenViewEvent(
        eventType: ScreenTrackingType,
        userAccount: UserAccount?
    ) {
        // For example, VIEW_RELATIONSHIP_SCREEN maps to ("relationship", 2) and gives the page
        // name "Find my home - relationship". A screen without a step sends null for both the
        // funnel parameters and the page name.
        val step = screenStep(eventType)
        trackingSubmission.screenView(
            TrackPropertyScreenViewRecord(
                eventType = eventType,
                superProperties = createSuperProperties(userAccount),
                infoParameters = INFO_PARAMETERS,
                funnelParameters = step?.let { funnelParameters(it) },
                pageName = step?.let { "$FUNNEL_NAME - ${it.first}" },
            )
        )
    }

    override suspend fun createGA4TrackPropertyTapEvent(
        eventType: EventTrackingType,
        userAccount: UserAccount?,
        propertyAddress: String?,
        propertySuburb: String?,
        propertyState: String?,
        propertyPostcode: String?,
        propertyId: String?,
        propertyRelationship: ClaimantType?
    ) {
        // The property fields go through as given, with the relationship mapped to its tracking
        // value. A type that tapStep does not list is sent without funnel parameters.
        trackingSubmission.event(
            TapFunnelEventRecord(
                eventType = eventType,
                superProperties = createSuperProperties(userAccount),
                propertyParameters = PropertyParameters(
                    propertyId = propertyId,
                    propertyAddress = propertyAddress,
                    propertySuburb = propertySuburb,
                    propertyState = propertyState,
                    propertyPostcode = propertyPostcode,
                    propertyRelationship = propertyRelationship?.let { ClaimantMapper.toTrackingValue(it) },
                ),
                funnelParameters = tapStep(eventType)?.let { funnelParameters(it) },
                infoParameters = INFO_PARAMETERS,
            )
        )
    }

    override suspend fun createTapFunnelSuccessEvent(
        eventType: EventTrackingType,
        userAccount: UserAccount?,
        propertyAddress: String,
        propertyId: String,
        propertyRelationship: ClaimantType?
    ) {
        // This is always sent as the confirmation step, 3, with previous step 2, whatever
        // eventType is passed. The id goes in corePropertyId and the address in address, not the
        // fields the tap record uses.
        trackingSubmission.event(
            TapFunnelSuccessEventRecord(
                eventType = eventType,
                superProperties = createSuperProperties(userAccount),
                propertyParameters = PropertyParameters(
                    corePropertyId = propertyId,
                    address = propertyAddress,
                    propertyRelationship = propertyRelationship?.let { ClaimantMapper.toTrackingValue(it) },
                ),
                funnelParameters = funnelParameters(SUCCESS_STEP),
                pageName = "$FUNNEL_NAME - ${SUCCESS_STEP.first}",
            )
        )
    }

    /** The funnel step (name, number) a screen shows, null for a screen outside the funnel. */
    private fun screenStep(eventType: ScreenTrackingType): Pair<String, Int>? = when (eventType) {
        ScreenTrackingType.VIEW_ADDRESS_SEARCH_SCREEN -> "address search" to 1
        ScreenTrackingType.VIEW_RELATIONSHIP_SCREEN -> "relationship" to 2
        // Relationship and already tracked share step 2, so both report step 1 as their previous
        // step.
        ScreenTrackingType.VIEW_ALREADY_TRACKED_SCREEN -> "already tracked" to 2
        ScreenTrackingType.VIEW_SUCCESS_SCREEN -> SUCCESS_STEP
        else -> null
    }

    /** The funnel step a tap moves the member to: starting, choosing a result, ending. */
    private fun tapStep(eventType: EventTrackingType): Pair<String, Int>? = when (eventType) {
        // Each tap carries the step it leads to, matching the step of the screen it opens in
        // screenStep.
        EventTrackingType.TAP_TRACK_PROPERTY -> "address search" to 1
        EventTrackingType.TAP_SEARCH_PROPERTY_RESULT -> "relationship" to 2
        EventTrackingType.TAP_ALREADY_TRACKED_PROPERTY -> "already tracked" to 2
        EventTrackingType.TAP_CONFIRM_TRACK_PROPERTY -> SUCCESS_STEP
        else -> null
    }

    /**
     * For example, ("relationship", 2) gives step number "2" and previous step "1". Step 1 gives
     * no previous step, because 0 fails the takeIf.
     */
    private fun funnelParameters(step: Pair<String, Int>) = FunnelParameters(
        funnelName = FUNNEL_NAME,
        funnelStepName = step.first,
        funnelStepNumber = step.second.toString(),
        funnelPreviousStepNumber = (step.second - 1).takeIf { it > 0 }?.toString(),
    )

    /**
     * Only isLoggedIn == true counts as a member, so a null account or a null flag gives
     * "visitor". User goals default to an empty list.
     */
    private fun createSuperProperties(userAccount: UserAccount?): SuperProperties {
        return SuperProperties(
            siteSection = "Owners",
            isLoggedInBehaviour = userAccount?.isLoggedIn,
            daaUserName = userAccount?.userId,
            daaUserToken = userAccount?.userToken,
            domainGuid = userAccount?.subjectId,
            userTypeBehaviour = if (userAccount?.isLoggedIn == true) "member" else "visitor",
            userGoals = userAccount?.userGoals ?: listOf()
        )
    }

    private companion object {
        const val FUNNEL_NAME = "Find my home"
        /**
         * The success step is shared by screenStep, tapStep and the success event, so all three
         * report the same name and number.
         */
        val SUCCESS_STEP = "confirmation" to 3
        val INFO_PARAMETERS = InfoParameters(
            siteSection = "Owners",
            pageType = "Track Home Funnel",
            category = "Home Price Guide",
            propertyType = "DO",
            domainQuestion = "Domain"
        )
    }
}
