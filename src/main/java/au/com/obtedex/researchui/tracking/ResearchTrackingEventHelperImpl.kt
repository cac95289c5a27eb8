/*
 * Builds analytics records for the research landing page and hands each one to the injected
 * TrackingSubmissionV3: the screen view goes through screenView and every other record goes
 * through event. Every method first derives the shared SuperProperties from the optional
 * UserAccount with createSuperProperties, then adds its own parameters. The landing-page methods
 * add fixed page labels, while the carousel methods take the carousel name, counts, ids and
 * relationship from the caller. The class keeps no state besides the submission object, so its
 * methods can be called in any order and repeated calls simply submit again.
 */
package au.com.obtedex.researchui.tracking

import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.ownersclient.businesslogic.state.TrackedPropertyState
import au.com.obtedex.ownersclient.data.mapper.ClaimantMapper
import au.com.obtedex.ownersclient.data.mapper.PropertyMarketStatusMapper
import au.com.obtedex.tracking.context.TrackingSubmissionV3
import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.PropertyCarouselItemTapEventRecord
import au.com.obtedex.tracking.core.event.record.PropertyCarouselItemViewEventRecord
import au.com.obtedex.tracking.core.event.record.PropertyCarouselViewEventRecord
import au.com.obtedex.tracking.core.event.record.TapAddPropertyEventRecord
import au.com.obtedex.tracking.core.event.record.TapTrackHomeCTAEventRecord
import au.com.obtedex.tracking.core.event.record.TapTrackedPropertyEventRecord
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.PropertyParameters
import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import au.com.obtedex.tracking.core.screen.record.ResearchScreenViewRecord

import javax.inject.Inject

class ResearchTrackingEventHelperImpl @Inject constructor(
    private val trackingSubmission: TrackingSubmissionV3
) : ResearchTrackingEventHelper {

    /**
     * Sends a screen-view record rather than an event. The InfoParameters literal here is repeated
     * verbatim in createTrackCTAButtonEvent and createTapTrackedPropertyEvent, so a change to
     * these page labels must be made in all three places to keep the records consistent.
     */
    override suspend fun createResearchScreenViewEvent(
        eventType: ScreenTrackingType,
        userAccount: UserAccount?
    ) {
        trackingSubmission.screenView(
            ResearchScreenViewRecord(
                eventType,
                createSuperProperties(userAccount),
                emptyMap(),
                infoParameters = InfoParameters(
                    siteSection = "Owners",
                    pageType = "Landing Page",
                    category = "Home Price Guide",
                    propertyType = "DO",
                    domainQuestion = "Domain"
                )
            )
        )
    }

    /**
     * Only the element text comes from the caller; element type and placement are fixed, so every
     * record built here reports a button in the middle placement.
     */
    override suspend fun createTrackCTAButtonEvent(
        eventType: EventTrackingType,
        userAccount: UserAccount?,
        elementText: String
    ) {
        trackingSubmission.event(
            TapAddPropertyEventRecord(
                eventType,
                createSuperProperties(userAccount),
                elementParameters = ElementParameters(
                    elementText = elementText,
                    elementType = "button",
                    elementPlacement = "middle"
                ),
                infoParameters = InfoParameters(
                    siteSection = "Owners",
                    pageType = "Landing Page",
                    category = "Home Price Guide",
                    propertyType = "DO",
                    domainQuestion = "Domain"
                )
            )
        )
    }

    /**
     * The list position is sent as its decimal text, so 2 becomes "2". There is no range check, so
     * whether positions count from zero or one is up to the caller. Bedroom, bathroom and car
     * counts fall back to "0" when the feature or the count is missing, while the other property
     * fields stay null. For example, a state with no feature gives beds "0" and a null area.
     */
    override suspend fun createTapTrackedPropertyEvent(
        eventType: EventTrackingType,
        userAccount: UserAccount?,
        elementListPosition: Int,
        propertyState: TrackedPropertyState
    ) {
        trackingSubmission.event(
            TapTrackedPropertyEventRecord(
                eventType,
                createSuperProperties(userAccount),
                elementParameters = ElementParameters(
                    elementType = "carousel",
                    elementPlacement = "middle",
                    elementListPosition = elementListPosition.toString()
                ),
                infoParameters = InfoParameters(
                    siteSection = "Owners",
                    pageType = "Landing Page",
                    category = "Home Price Guide",
                    propertyType = "DO",
                    domainQuestion = "Domain"
                ),
                propParameters = PropertyParameters(
                    propertyId = propertyState.propertyId,
                    propertyAddress = propertyState.address?.displayAddress,
                    propertyPostcode = propertyState.address?.postCode,
                    propertyState = propertyState.address?.state?.toString(),
                    propertySuburb = propertyState.address?.suburbName,
                    propertyBeds = propertyState.feature?.bedrooms?.toString() ?: "0",
                    propertyBaths = propertyState.feature?.bathrooms?.toString() ?: "0",
                    propertyCars = propertyState.feature?.carSpaces?.toString() ?: "0",
                    propertyArea = propertyState.feature?.internalArea?.toString(),
                    propertyAreaType = propertyState.feature?.landArea?.toString(),
                    propertyStatus = propertyState.feature?.marketStatus?.let {
                        // The market status is mapped only when it is present, through the
                        // mapper's extension called inside the with scope. A null status leaves
                        // propertyStatus null.
                        with(PropertyMarketStatusMapper) { it.mapToTrackingValue() }
                    },
                    propertyType = propertyState.feature?.type?.value,
                    propertyRelationship = propertyState.claimant?.let {
                        // A missing claimant leaves propertyRelationship null, because the mapper
                        // is only called inside let.
                        ClaimantMapper.toTrackingValue(
                            it
                        )
                    }
                )
            )
        )
    }

    /**
     * itemCount is passed separately and is not derived from the size of itemIds, so this method
     * does not keep the two in step.
     */
    override suspend fun createCarouselViewedEvent(
        eventType: EventTrackingType,
        userAccount: UserAccount?,
        itemCount: Int,
        itemIds: List<String>,
        carouselName: String,
        carouselTitle: String
    ) {
        trackingSubmission.event(
            PropertyCarouselViewEventRecord(
                eventType,
                createSuperProperties(userAccount),
                carouselName = carouselName,
                carouselTitle = carouselTitle,
                itemCount = itemCount,
                propertyIds = itemIds
            )
        )
    }

    /**
     * The relationship arrives here as ready-made text, unlike createTapTrackedPropertyEvent,
     * which maps the claimant itself. A null relationship is passed through unchanged.
     */
    override suspend fun createTrackedItemViewedEvent(
        eventType: EventTrackingType,
        userAccount: UserAccount?,
        carouselName: String,
        itemCount: Int,
        itemPosition: Int,
        propertyId: String,
        propertyRelationship: String?
    ) {
        trackingSubmission.event(
            PropertyCarouselItemViewEventRecord(
                eventType,
                createSuperProperties(userAccount),
                carouselName = carouselName,
                itemPosition = itemPosition,
                itemCount = itemCount,
                propertyId = propertyId,
                propertyRelationship = propertyRelationship
            )
        )
    }

    /**
     * Carries the same carousel fields as the item-view record, plus the caller's interactionCTA
     * text.
     */
    override suspend fun createTrackedPropertyTapEvent(
        eventType: EventTrackingType,
        userAccount: UserAccount?,
        carouselName: String,
        itemCount: Int,
        itemPosition: Int,
        interactionCTA: String,
        propertyId: String,
        propertyRelationship: String?
    ) {
        trackingSubmission.event(
            PropertyCarouselItemTapEventRecord(
                eventType,
                createSuperProperties(userAccount),
                carouselName = carouselName,
                itemPosition = itemPosition,
                itemCount = itemCount,
                propertyId = propertyId,
                propertyRelationship = propertyRelationship,
                interactionCTA = interactionCTA
            )
        )
    }

    /**
     * This record carries only the super properties and the CTA text, with no element, info or
     * property parameters.
     */
    override suspend fun createTapCTAButtonEvent(
        eventType: EventTrackingType,
        userAccount: UserAccount?,
        interactionCTA: String
    ) {
        trackingSubmission.event(
            TapTrackHomeCTAEventRecord(
                eventType,
                createSuperProperties(userAccount),
                interactionCTA = interactionCTA
            )
        )
    }

    /**
     * The parameter accepts null (no account known yet). With null, the identity fields stay null, the user type falls back to "visitor" and goals become
     * an empty list.
     */
    private fun createSuperProperties(userAccount: UserAccount?): SuperProperties {
        // userTypeBehaviour is "member" only when isLoggedIn is exactly true, so an account whose
        // isLoggedIn is false also gives "visitor". isLoggedInBehaviour still carries the raw
        // flag. siteSection repeats the "Owners" label used in the InfoParameters blocks.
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
}
