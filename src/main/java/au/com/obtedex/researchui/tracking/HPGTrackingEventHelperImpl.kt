/*
 * Turns home price guide property state and the current user account into analytics records and
 * hands each one to the injected tracking submission, using event() for taps and shares and
 * screenView() for screen views. Each public method picks a record type and fills its parameter
 * groups through shared private builders. createSuperProperties supplies user and page fields,
 * createPropertyParameters and createListingsParameters flatten the property state, and
 * createElementParameters and createLeadParameters choose fixed values by event type. The class
 * keeps no state between calls, so the public methods can be called in any order and each call
 * submits exactly one record.
 */
package au.com.obtedex.researchui.tracking

import au.com.obtedex.data.listing.toTrackingAdType
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.homepriceguideclient.businesslogic.state.EventCategoryType
import au.com.obtedex.homepriceguideclient.businesslogic.state.HomePriceGuidePropertyState
import au.com.obtedex.homepriceguideclient.businesslogic.state.PropertyMarketStatusType
import au.com.obtedex.homepriceguideclient.businesslogic.state.PropertyMediaStateType
import au.com.obtedex.homepriceguideclient.data.mapper.PriceConfidenceMapper
import au.com.obtedex.homepriceguideclient.data.mapper.PropertyMarketStatusTypeMapper
import au.com.obtedex.network.type.ListingMode
import au.com.obtedex.ownersclient.data.mapper.ClaimantMapper
import au.com.obtedex.tracking.context.TrackingSubmissionV3
import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.SharePropertyProfileEventRecord
import au.com.obtedex.tracking.core.event.record.TapAddressSearchEventRecord
import au.com.obtedex.tracking.core.event.record.TapAgentCallEventRecord
import au.com.obtedex.tracking.core.event.record.TapCardEventRecord
import au.com.obtedex.tracking.core.event.record.TapListingCTAEventRecord
import au.com.obtedex.tracking.core.event.record.TapSearchIconEventRecord
import au.com.obtedex.tracking.core.event.record.ga4eventparams.AgencyParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.LeadParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ListingParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.PropertyParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.SearchParameters
import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import au.com.obtedex.tracking.core.screen.record.HomePriceGuideScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.PhotoHistoryScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.PhotoPreviewScreenViewRecord
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import javax.inject.Inject

/**
 * Implements HPGTrackingEventHelper. Its only dependency is the constructor-injected
 * TrackingSubmissionV3, and every public method ends in a single call on it. A null user account
 * or null property state is accepted everywhere: the affected fields fall back to null, to the
 * defaults noted below, or to the text "null" where toString() is called on a nullable value.
 */
class HPGTrackingEventHelperImpl @Inject constructor(private val trackingSubmission: TrackingSubmissionV3) : HPGTrackingEventHelper {

    /**
     * Records a share of the property profile, using the share method passed by the caller. The
     * page name is the property slug, so it is null when propertyState is null. The element
     * parameters come from the SHARE_PROPERTY_PROFILE branch of createElementParameters.
     */
    override suspend fun submitSharePropertyProfileEvent(
        userAccount: UserAccount?,
        propertyState: HomePriceGuidePropertyState?,
        shareMethod: String
    ) {
        trackingSubmission.event(
            SharePropertyProfileEventRecord(
                eventType = EventTrackingType.SHARE_PROPERTY_PROFILE,
                superProperties = createSuperProperties(userAccount, propertyState?.propertySlug),
                elementParameters = createElementParameters(EventTrackingType.SHARE_PROPERTY_PROFILE),
                infoParameters = InfoParameters(
                    section = "Home Price Guide",
                    subsection = "Property Profile",
                    context = "Listing",
                    platform = "Acme",
                    pageType = "Property Profile",
                ),
                propertyParameters = createPropertyParameters(propertyState),
                shareMethod = shareMethod.orEmpty(),
                interactionCTA = "Share Property Profile Icon"
            )
        )
    }

    /**
     * Records a tap on a card or tab of the property profile. isValue chooses between floor plans
     * and photos: only true means floor plans, and both false and null mean photos. The same flag
     * is passed to createElementParameters, but it only affects the TAP_PHOTO_HISTORY_TAB branch
     * there.
     */
    override suspend fun createTapCard(
        eventType: EventTrackingType,
        userAccount: UserAccount?,
        propertyState: HomePriceGuidePropertyState?,
        isValue: Boolean?
    ) {
        // For example, isValue = true gives "Floor plans", so the photo history listingStatus
        // becomes "Photo History Floor plans".
        val listingType = if (isValue == true) "Floor plans" else "Photos"
        // Only the photo history tab event reports the Photo History page, with a pageSubSection
        // and a listingStatus. Every other event type reports the plain Property Profile page.
        val info =
            if (eventType == EventTrackingType.TAP_PHOTO_HISTORY_TAB) {
                InfoParameters(
                    section = "Home Price Guide",
                    subsection = "Property Profile",
                    pageSubSection = "Photo History",
                    context = "Listing",
                    listingStatus = "Photo History $listingType",
                    platform = "Acme",
                    pageType = "Photo History",
                )
            } else {
                InfoParameters(
                    section = "Home Price Guide",
                    subsection = "Property Profile",
                    context = "Listing",
                    platform = "Acme",
                    pageType = "Property Profile",
                )
            }

        // photoType is null for every event type except TAP_FLOOR_PLAN_ICON, so it does not follow
        // isValue the way the screen view photoType does.
        trackingSubmission.event(
            TapCardEventRecord(
                eventType = eventType,
                superProperties = createSuperProperties(userAccount, propertyState?.propertySlug),
                propertyParameters = createPropertyParameters(propertyState),
                listingParameters = createListingsParameters(propertyState),
                elementParameters = createElementParameters(eventType, isValue),
                infoParameters = info,
                photoType = getEventPhotoType(eventType)
            )
        )
    }

    /**
     * Records a view of the main property profile screen. The info parameters have no pageType,
     * unlike the tap events on the same screen. photoType follows isValue through
     * getScreenPhotoType.
     */
    override suspend fun createHomePriceGuideScreenViewEvent(
        eventType: ScreenTrackingType,
        userAccount: UserAccount?,
        propertyState: HomePriceGuidePropertyState?,
        isValue: Boolean?
    ) {
        trackingSubmission.screenView(
            record = HomePriceGuideScreenViewRecord(
                eventType = eventType,
                superProperties = createSuperProperties(userAccount, propertyState?.propertySlug),
                trackingMetadata = emptyMap(),
                infoParameters = InfoParameters(
                    section = "Home Price Guide",
                    subsection = "Property Profile",
                    context = "Listing",
                    displayType = "DO",
                    platform = "Acme"
                ),
                propertyParameters = createPropertyParameters(propertyState),
                listingParameters = createListingsParameters(propertyState),
                photoType = getScreenPhotoType(isValue)
            )
        )
    }

    /**
     * Maps an event type to a photo type label. Only a floor plan icon tap gets a label, and
     * callers treat null as no photo type.
     */
    private fun getEventPhotoType(eventType: EventTrackingType): String? {
        return if (eventType == EventTrackingType.TAP_FLOOR_PLAN_ICON) "Floor plans photo" else null
    }

    /**
     * Unlike getEventPhotoType, this never returns null. true gives "Floor plans photo", while
     * false and null both give "Property photo".
     */
    private fun getScreenPhotoType(isValue: Boolean?): String {
        return if (isValue == true) "Floor plans photo" else "Property photo"
    }

    /**
     * Builds the media counts and price for screen views and card taps. It leaves out the listing
     * id, ad type, virtual tour and agency fields that the CTA, search and agent events fill in
     * inline.
     */
    private fun createListingsParameters(propertyState: HomePriceGuidePropertyState?): ListingParameters {
        // The price is only reported for on-market listings that are for sale
        val onMarket =
            propertyState?.feature?.marketStatus == PropertyMarketStatusType.ON_MARKET &&
                propertyState.listings?.firstOrNull()?.listingType == ListingMode.BUY

        // The count is null when propertyState or its media list is null, and 0 when the media
        // list is empty. Media of other types is not counted in either total.
        val floorPlanMedia =
            propertyState?.media
                ?.filter { it.type == PropertyMediaStateType.FLOOR_PLAN }?.size

        val photoMedia =
            propertyState?.media
                ?.filter { it.type == PropertyMediaStateType.PROPERTY }?.size

        // For example, an ON_MARKET property whose first listing is RENT reports its counts but a
        // null price.
        return ListingParameters(
            floorPlanCount = floorPlanMedia,
            photoCount = photoMedia,
            price = if (onMarket) propertyState?.listings?.firstOrNull()?.displayPrice else null,
        )
    }

    /**
     * Flattens the property state into the string-heavy property parameters shared by every event
     * that carries a property, so a change here changes all of them.
     */
    private fun createPropertyParameters(propertyState: HomePriceGuidePropertyState?): PropertyParameters {
        // Both histories are filtered from the same timeline. A null timeline leaves both lists
        // null, which is later reported as "false".
        val rentalHistory = propertyState?.timeline?.filter { it.category == EventCategoryType.RENTAL }
        val salesHistory = propertyState?.timeline?.filter { it.category == EventCategoryType.SALE }
        // Counts whole years between the first SALE entry in timeline order and the current local
        // time, dropping any partial year. For example, a sale at 2020-01-15T00:00 checked at
        // 2021-03-10 gives 1. It stays null when there is no sale entry or it has no date.
        val durationSinceLastSale = salesHistory?.firstOrNull()?.eventDate?.let { ChronoUnit.YEARS.between(it, LocalDateTime.now()) }?.toString()

        // Bedrooms, bathrooms and car spaces fall back to the string "0", not null, when the
        // property state or feature is missing.
        return PropertyParameters(
            bathrooms = propertyState?.feature?.bathrooms?.toString() ?: "0",
            bedrooms = propertyState?.feature?.bedrooms?.toString() ?: "0",
            carSpaces = propertyState?.feature?.carSpaces?.toString() ?: "0",
            postcode = propertyState?.address?.postCode,
            state = propertyState?.address?.state?.toString(),
            suburb = propertyState?.address?.suburbName,
            internalPropertyId = propertyState?.propertyId,
            type = propertyState?.feature?.type?.value,
            estimateAvailable = propertyState?.valuation?.priceConfidence?.let { with(PriceConfidenceMapper) { it.mapToEstimateAvailableState() } } ?: "no estimate",
            priceEstimate = propertyState?.valuation?.midPrice?.toString(),
            rentalHistory = (!rentalHistory.isNullOrEmpty()).toString(),
            saleHistory = (!salesHistory.isNullOrEmpty()).toString(),
            yearsSinceLastSale = durationSinceLastSale,
            lastSaleDate = salesHistory?.firstOrNull()?.eventDate.toString(),
            status = propertyState?.feature?.marketStatus?.let { with(PropertyMarketStatusTypeMapper) { it.mapToPropertyStatus() } },
            claimant = propertyState?.claimant?.let { ClaimantMapper.toClaimantValue(it) },
            propertyAreaInternal = propertyState?.feature?.internalArea.toString(),
            propertyAreaLand = propertyState?.feature?.landArea.toString(),
            displayAddress = propertyState?.address?.displayAddress,
            areaName = propertyState?.areaName.toString(),
        )
    }

    /**
     * Records a tap on the View listing button. Unlike createTapCard, it builds the listing
     * parameters inline and includes the first listing's id, ad type, virtual tour URL and agency
     * contact.
     */
    override suspend fun createTapListingCTA(
        eventType: EventTrackingType,
        userAccount: UserAccount?,
        propertyState: HomePriceGuidePropertyState?
    ) {
        // Uses the same on-market rule as createListingsParameters: ON_MARKET status and a first
        // listing with BUY mode.
        val onMarket =
            propertyState?.feature?.marketStatus == PropertyMarketStatusType.ON_MARKET &&
                propertyState.listings?.firstOrNull()?.listingType == ListingMode.BUY

        // The page name is built by string concatenation, so a null property state or address
        // gives "property profile - null" rather than a null page name.
        trackingSubmission.event(
            TapListingCTAEventRecord(
                eventType = eventType,
                superProperties = createSuperProperties(userAccount,"property profile - " + propertyState?.address?.displayAddress),
                propertyParameters = createPropertyParameters(propertyState),
                listingParameters = ListingParameters(
                    listingId = propertyState?.listings?.firstOrNull()?.listingId.toString(),
                    adType = propertyState?.listings?.firstOrNull()?.promoLevel?.toTrackingAdType(),
                    floorPlanCount = propertyState?.media?.filter { it.type == PropertyMediaStateType.FLOOR_PLAN }?.size,
                    hasVirtualTour = propertyState?.listings?.firstOrNull()?.virtualTourUrl,
                    photoCount = propertyState?.media?.filter { it.type == PropertyMediaStateType.PROPERTY }?.size,
                    price = if (onMarket) propertyState?.listings?.firstOrNull()?.displayPrice else null,
                ),
                agencyParameters = AgencyParameters(
                    id = propertyState?.listings?.firstOrNull()?.advertiser?.agencyId.toString(),
                    name = propertyState?.listings?.firstOrNull()?.advertiser?.name,
                    contactId = propertyState?.listings?.firstOrNull()?.contacts?.agentId.toString(),
                    contactName = propertyState?.listings?.firstOrNull()?.contacts?.name
                ),
                infoParameters = InfoParameters(
                    section = "Home Price Guide",
                    subsection = "Property Profile",
                    context = "Listing",
                    platform = "Acme",
                    pageType = "Property Profile",
                ),
                elementParameters = ElementParameters(
                    name = "View listing",
                    linkType = "button",
                    depth = "4",
                    location = "middle",
                    agentType = propertyState?.listings?.firstOrNull()?.listingType?.name,
                    type = "Listing",
                )
            )
        )
    }

    /**
     * Records a tap on the search icon from the property profile. It fills the same inline listing
     * and agency parameters as createTapListingCTA, but its element parameters come from
     * createElementParameters. Those are null for any event type other than TAP_SEARCH_ICON.
     */
    override suspend fun createTapSearchIconEvent(
        eventType: EventTrackingType,
        userAccount: UserAccount?,
        propertyState: HomePriceGuidePropertyState?
    ) {
        val onMarket =
            propertyState?.feature?.marketStatus == PropertyMarketStatusType.ON_MARKET &&
                propertyState.listings?.firstOrNull()?.listingType == ListingMode.BUY

        trackingSubmission.event(
            TapSearchIconEventRecord(
                eventType = eventType,
                superProperties = createSuperProperties(userAccount,"property profile - " + propertyState?.address?.displayAddress),
                infoParameters = InfoParameters(
                    section = "Home Price Guide",
                    subsection = "Property Profile",
                    context = "Listing",
                    displayType = "DO",
                    platform = "Acme",
                ),
                elementParameters = createElementParameters(eventType),
                propertyParameters = createPropertyParameters(propertyState),
                listingParameters = ListingParameters(
                    listingId = propertyState?.listings?.firstOrNull()?.listingId.toString(),
                    adType = propertyState?.listings?.firstOrNull()?.promoLevel?.toTrackingAdType(),
                    floorPlanCount = propertyState?.media?.filter { it.type == PropertyMediaStateType.FLOOR_PLAN }?.size,
                    hasVirtualTour = propertyState?.listings?.firstOrNull()?.virtualTourUrl,
                    photoCount = propertyState?.media?.filter { it.type == PropertyMediaStateType.PROPERTY }?.size,
                    price = if (onMarket) propertyState?.listings?.firstOrNull()?.displayPrice else null,
                ),
                agencyParameters = AgencyParameters(
                    id = propertyState?.listings?.firstOrNull()?.advertiser?.agencyId.toString(),
                    name = propertyState?.listings?.firstOrNull()?.advertiser?.name,
                    contactId = propertyState?.listings?.firstOrNull()?.contacts?.agentId.toString(),
                    contactName = propertyState?.listings?.firstOrNull()?.contacts?.name
                ),
            )
        )
    }

    /**
     * Records a tap on an agent contact button. Unlike the listing CTA, the page name is the
     * property slug. Lead and element parameters both depend on eventType: TAP_AGENT_EMAIL gives
     * lead type "email" and element name "Email", TAP_AGENT_PHONE gives "call" and "Call", and any
     * other type leaves both null.
     */
    override suspend fun createTapAgentContact(
        eventType: EventTrackingType,
        userAccount: UserAccount?,
        propertyState: HomePriceGuidePropertyState?
    ) {
        val onMarket =
            propertyState?.feature?.marketStatus == PropertyMarketStatusType.ON_MARKET &&
                propertyState.listings?.firstOrNull()?.listingType == ListingMode.BUY

        trackingSubmission.event(
            TapAgentCallEventRecord(
                eventType = eventType,
                superProperties = createSuperProperties(userAccount, propertyState?.propertySlug),
                propertyParameters = createPropertyParameters(propertyState),
                listingParameters = ListingParameters(
                    listingId = propertyState?.listings?.firstOrNull()?.listingId.toString(),
                    adType = propertyState?.listings?.firstOrNull()?.promoLevel?.toTrackingAdType(),
                    floorPlanCount = propertyState?.media?.filter { it.type == PropertyMediaStateType.FLOOR_PLAN }?.size,
                    hasVirtualTour = propertyState?.listings?.firstOrNull()?.virtualTourUrl,
                    photoCount = propertyState?.media?.filter { it.type == PropertyMediaStateType.PROPERTY }?.size,
                    price = if (onMarket) propertyState?.listings?.firstOrNull()?.displayPrice else null,
                ),
                agencyParameters = AgencyParameters(
                    id = propertyState?.listings?.firstOrNull()?.advertiser?.agencyId.toString(),
                    name = propertyState?.listings?.firstOrNull()?.advertiser?.name,
                    contactId = propertyState?.listings?.firstOrNull()?.contacts?.agentId.toString(),
                    contactName = propertyState?.listings?.firstOrNull()?.contacts?.name
                ),
                infoParameters = InfoParameters(
                    section = "Home Price Guide",
                    subsection = "Property Profile",
                    context = "Listing",
                    platform = "Acme",
                    pageType = "Property Profile"
                ),
                leadParameters = createLeadParameters(eventType),
                elementParameters = createElementParameters(eventType)
            )
        )
    }

    /**
     * Records an address search from the research landing screen, where no property is loaded yet.
     * createSuperProperties is called without a page name, so pageName is null. The typed address
     * is sent both as the element name and as the search term.
     */
    override suspend fun createAddressSearchEvent(
        eventType: EventTrackingType,
        userAccount: UserAccount?,
        address: String
    ) {
        trackingSubmission.event(
            TapAddressSearchEventRecord(
                eventType = eventType,
                superProperties = createSuperProperties(userAccount),
                infoParameters = InfoParameters(
                    section = "Home Price Guide",
                    subsection = "Landing Page",
                    context = "Listing",
                    displayType = "DO",
                    platform = "Acme",
                    pageType = "Research Landing Screen"
                ),
                elementParameters = ElementParameters(
                    name = address,
                    linkType = "search bar",
                    value = "Search for an address",
                    isFeatured = false,
                    location = "top"
                ),
                searchParameter = SearchParameters(searchTerm = address)
            )
        )
    }

    /**
     * Records a view of the photo history screen. It matches the home price guide screen view
     * except for the record type and the subsection label.
     */
    override suspend fun createPhotoHistoryScreenViewEvent(
        eventType: ScreenTrackingType,
        userAccount: UserAccount?,
        propertyState: HomePriceGuidePropertyState?,
        isValue: Boolean?
    ) {
        trackingSubmission.screenView(
            record = PhotoHistoryScreenViewRecord(
                eventType = eventType,
                superProperties = createSuperProperties(userAccount, propertyState?.propertySlug),
                trackingMetadata = emptyMap(),
                infoParameters = InfoParameters(
                    section = "Home Price Guide",
                    subsection = "Property Profile - Photo History",
                    context = "Listing",
                    displayType = "DO",
                    platform = "Acme"
                ),
                propertyParameters = createPropertyParameters(propertyState),
                listingParameters = createListingsParameters(propertyState),
                photoType = getScreenPhotoType(isValue)
            )
        )
    }

    /**
     * Records a view of the photo preview screen. isValue drives two fields: true gives photoType
     * "Floor plans photo" and mediaType "Floorplan", while false or null give "Property photo" and
     * "Photo". The interaction and gallery mode labels are fixed.
     */
    override suspend fun createPhotoPreviewScreenViewEvent(
        eventType: ScreenTrackingType,
        userAccount: UserAccount?,
        propertyState: HomePriceGuidePropertyState?,
        isValue: Boolean?
    ) {
        trackingSubmission.screenView(
            record = PhotoPreviewScreenViewRecord(
                eventType = eventType,
                superProperties = createSuperProperties(userAccount, propertyState?.propertySlug),
                trackingMetadata = emptyMap(),
                infoParameters = InfoParameters(
                    section = "Home Price Guide",
                    subsection = "Property Profile",
                    context = "Listing",
                    displayType = "DO",
                    platform = "Acme"
                ),
                propertyParameters = createPropertyParameters(propertyState),
                listingParameters = createListingsParameters(propertyState),
                photoType = getScreenPhotoType(isValue),
                interactionCTA = "Thumbnail",
                galleryMode = "Carousel",
                mediaType = if (isValue == true) "Floorplan" else "Photo"
            )
        )
    }

    /**
     * Builds the user part of every record. A null account leaves the user fields null but still
     * yields an empty goal list and the "visitor" member type.
     */
    private fun createSuperProperties(
        userAccount: UserAccount?,
        pageName: String? = null
    ): SuperProperties {
        return SuperProperties(
            pageName = pageName,
            isLoggedIn = userAccount?.isLoggedIn,
            userId = userAccount?.userId,
            userToken = userAccount?.userToken,
            subjectId = userAccount?.subjectId,
            userGoals = userAccount?.userGoals
                ?: emptyList(),
            memberType = if (userAccount?.isLoggedIn == true) "member" else "visitor"
        )
    }

    /**
     * Picks the fixed element description for an event type. It returns null for any type without
     * a branch, and callers pass that null straight into the record. isFloorPlanTab is read only
     * by the photo history tab branch.
     */
    private fun createElementParameters(eventType: EventTrackingType, isFloorPlanTab: Boolean? = null): ElementParameters? {
        return when (eventType) {
            // The estimate card is the only branch that sets info to an empty string instead of
            // leaving it out.
            EventTrackingType.TAP_ESTIMATE_CARD ->
                ElementParameters(
                    name = "Estimated value",
                    linkType = "widget",
                    value = "Estimated value",
                    info = "",
                    isFeatured = false,
                    location = "middle",
                )

            EventTrackingType.TAP_TRACK_PROPERTY_BUTTON ->
                ElementParameters(
                    name = "Track Property",
                    linkType = "button",
                    isFeatured = false,
                    location = "middle",
                    agentType = "Owners",
                    depth = "4",
                    type = "funnel",
                )

            EventTrackingType.TAP_AGENT_EMAIL ->
                ElementParameters(
                    name = "Email",
                    linkType = "button",
                    isFeatured = false,
                    location = "middle",
                    depth = "4",
                )

            EventTrackingType.TAP_AGENT_PHONE ->
                ElementParameters(
                    name = "Call",
                    linkType = "button",
                    isFeatured = false,
                    location = "middle",
                    depth = "4",
                )

            EventTrackingType.TAP_PHOTO_GALLERY ->
                ElementParameters(
                    linkType = "image",
                    info = "photo",
                    isFeatured = false,
                    location = "top",
                )

            EventTrackingType.TAP_PHOTO_HISTORY ->
                ElementParameters(
                    linkType = "image",
                    info = "photo",
                    isFeatured = false,
                    location = "middle",
                    depth = "5",
                )

            EventTrackingType.TAP_FLOOR_PLAN_ICON ->
                ElementParameters(
                    linkType = "overlay button",
                    info = "floorplan",
                    isFeatured = false,
                    location = "top",
                )

            // name is the tab that was tapped and target is the other tab. For example,
            // isFloorPlanTab = true gives name "Floor plans" and target "Photos", while false or
            // null give the reverse.
            EventTrackingType.TAP_PHOTO_HISTORY_TAB ->
                ElementParameters(
                    name = if (isFloorPlanTab == true) "Floor plans" else "Photos",
                    location = "top",
                    linkType = "tab",
                    target = if (isFloorPlanTab == true) "Photos" else "Floor plans",
                )

            EventTrackingType.TAP_APPRAISAL_LINK ->
                ElementParameters(
                    name = "Get a free appraisal",
                    linkType = "button",
                    isFeatured = false,
                    location = "middle",
                    depth = "4",
                    type = "funnel",
                )

            EventTrackingType.TAP_SHOW_MORE ->
                ElementParameters(
                    name = "Show all",
                    linkType = "button",
                    location = "middle",
                    depth = "6",
                    type = "gallery",
                )

            EventTrackingType.TAP_SEARCH_ICON ->
                ElementParameters(
                    name = "search icon",
                    linkType = "search icon",
                    location = "top",
                )

            EventTrackingType.SHARE_PROPERTY_PROFILE ->
                ElementParameters(
                    name = "share icon",
                    linkType = "share icon",
                    location = "top",
                )

            else -> null
        }
    }

    /**
     * Gives a lead type only for the two agent contact events, and null for every other event
     * type. It is called only from createTapAgentContact.
     */
    private fun createLeadParameters(eventType: EventTrackingType): LeadParameters? {
        return when (eventType) {
            EventTrackingType.TAP_AGENT_EMAIL ->
                LeadParameters(
                    type = "email"
                )

            EventTrackingType.TAP_AGENT_PHONE ->
                LeadParameters(
                    type = "call"
                )

            else -> null
        }
    }
}
