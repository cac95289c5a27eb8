/*
 * Builds analytics event records and screen-view records for the listing details screen from a
 * listing's domain details and the user's account. Each public create method fills its record by
 * calling listingParameters, agencyParameters and propertyParameters, adds infoParameters or
 * leadParameters for some events, and wraps the user account into SuperProperties. Most tracking
 * values are read from the listing's tracking metadata map by fixed string keys and then turned
 * into text, whole numbers or flags. The class keeps no state, so its methods can be called in any
 * order. The project screen view builds its parameters inline from ProjectDetails instead of going
 * through the helpers.
 */
package au.com.obtedex.feature.propertydetails.tracking

import au.com.obtedex.common.domain.interfaces.AgentContact
import au.com.obtedex.common.domain.interfaces.InMarketPropertyDetails
import au.com.obtedex.common.domain.interfaces.Listing.ListingType
import au.com.obtedex.common.domain.interfaces.OffMarketPropertyDetails
import au.com.obtedex.common.domain.interfaces.ProjectDetails
import au.com.obtedex.common.domain.interfaces.PropertyDetails
import au.com.obtedex.common.model.DomainAccountModel
import au.com.obtedex.common.model.util.ListingLegacyHelper
import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.AgencyParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.LeadParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ListingParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.PropertyParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.SchoolInfoParameters
import au.com.obtedex.tracking.core.event.record.listingscreen.CalendarAuctionAddListingDetailsEventRecord
import au.com.obtedex.tracking.core.event.record.listingscreen.CalendarInspectionAddListingDetailsEventRecord
import au.com.obtedex.tracking.core.event.record.listingscreen.ClickTapEventRecord
import au.com.obtedex.tracking.core.event.record.listingscreen.CtaDriverListingDetailsEventRecord
import au.com.obtedex.tracking.core.event.record.listingscreen.FormSubmitListingDetailsEventRecord
import au.com.obtedex.tracking.core.event.record.listingscreen.GenerateLeadListingDetailsEventRecord
import au.com.obtedex.tracking.core.event.record.listingscreen.ShareListingDetailsEventRecord
import au.com.obtedex.tracking.core.event.record.listingscreen.ShortlistUpdateEventRecord
import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import au.com.obtedex.tracking.core.screen.record.OffMarketListingScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.ProjectListingScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.PropertyListingScreenViewRecord

import javax.inject.Inject

class ListingDetailsTrackingEventHelperImpl @Inject constructor() : ListingDetailsTrackingEventHelper {
    /**
     * Maps in-market and off-market details to the same parameter set. Only in-market details add
     * hasVirtualTour (a Matterport tour) and projectId. Any other PropertyDetails subtype gets an all-default
     * ListingParameters rather than an error.
     */
    fun listingParameters(listingDetails: PropertyDetails): ListingParameters {
        // Both branches read trackingMetaData by string key, so a missing map or a missing key
        // leaves that parameter null. daysListed and hasInteractiveFloorPlan are cast, so a value
        // of any other type under those keys throws. For example, a stored daysListed of 12.9
        // becomes 12, because toInt truncates. A null or blank auction URL gives hasOnlineAuction
        // false, because the negated isNullOrBlank is true for both.
        return when (listingDetails) {
            is InMarketPropertyDetails -> ListingParameters(
                listingId = listingDetails.id.toString(),
                adType = listingDetails.trackingMetaData?.get("adType")?.toString(),
                dateListed = listingDetails.trackingMetaData?.get("dateListed")?.toString(),
                daysListed = (listingDetails.trackingMetaData?.get("daysListed") as Double?)?.toInt(),
                listingFeatures = listingDetails.additionalFeatures?.joinToString(","),
                floorPlanCount = listingDetails.mediaInfo?.floorplans?.size,
                hasInteractiveFloorPlan = listingDetails.trackingMetaData?.get("hasInteractiveFloorplan") as Boolean?,
                hasOnlineAuction = !listingDetails.auction?.onlineInfo?.url.isNullOrBlank(),
                hasSOI = listingDetails.statementOfInformation != null,
                hasVirtualTour = listingDetails.matterportUrl != null,
                inspectionCount = listingDetails.inspections.size,
                listingMethod = listingDetails.trackingMetaData?.get("saleMethod")?.toString(),
                photoCount = listingDetails.mediaInfo?.images?.size,
                price = listingDetails.price,
                projectId = listingDetails.project?.id?.toString(),
                projectPageType = listingDetails.trackingMetaData?.get("projectPageType")?.toString(),
                videoCount = listingDetails.mediaInfo?.videos?.size,
            )
            is OffMarketPropertyDetails -> ListingParameters(
                listingId = listingDetails.id.toString(),
                adType = listingDetails.trackingMetaData?.get("adType")?.toString(),
                dateListed = listingDetails.trackingMetaData?.get("dateListed")?.toString(),
                daysListed = (listingDetails.trackingMetaData?.get("daysListed") as Double?)?.toInt(),
                listingFeatures = listingDetails.additionalFeatures?.joinToString(","),
                floorPlanCount = listingDetails.mediaInfo?.floorplans?.size,
                hasInteractiveFloorPlan = listingDetails.trackingMetaData?.get("hasInteractiveFloorplan") as Boolean?,
                hasOnlineAuction = !listingDetails.auction?.onlineInfo?.url.isNullOrBlank(),
                hasSOI = listingDetails.statementOfInformation != null,
                inspectionCount = listingDetails.inspections.size,
                listingMethod = listingDetails.trackingMetaData?.get("saleMethod")?.toString(),
                photoCount = listingDetails.mediaInfo?.images?.size,
                price = listingDetails.price,
                projectPageType = listingDetails.trackingMetaData?.get("projectPageType")?.toString(),
                videoCount = listingDetails.mediaInfo?.videos?.size,
            )
            else -> ListingParameters()
        }
    }

    /**
     * Reads only agencyInfo, so any PropertyDetails subtype works here. The agent id comes from
     * the first contact alone, while the agent name lists every contact whose name is not blank.
     */
    fun agencyParameters(listingDetails: PropertyDetails): AgencyParameters {
        // agencyId and agentId call toString on a nullable value after a safe call. When there is
        // no agency or no contact, the result is the text "null" rather than a null value, whereas
        // agencyName stays null.
        return AgencyParameters(
            agencyId = listingDetails.agencyInfo?.id.toString(),
            agencyName = listingDetails.agencyInfo?.name,
            agentId = listingDetails.agencyInfo?.contacts?.firstOrNull()?.id.toString(),
            agentName = getAgentNames(listingDetails.agencyInfo?.contacts),
        )
    }

    /**
     * Takes a nullable argument. Null and any subtype other than in-market or off-market fall into
     * the else branch and give an all-default PropertyParameters.
     */
    fun propertyParameters(listingDetails: PropertyDetails?): PropertyParameters {
        // bathrooms and bedrooms stay null when a count is missing, but parkingSpaces becomes the
        // text "null" because toString is applied to the nullable result. buildingArea is filled
        // only for in-market details. The full address is built by ListingLegacyHelper from
        // addressInfo, and the area, postcode, region, state, suburb and suburb id are copied
        // field by field.
        return when (listingDetails) {
            is InMarketPropertyDetails -> PropertyParameters(
                coreProductId = listingDetails.trackingMetaData?.get("corePropertyID")?.toString(),
                bathrooms = listingDetails.propertyInfo?.bathsCount?.toString(),
                bedrooms = listingDetails.propertyInfo?.bedsCount?.toString(),
                parkingSpaces = listingDetails.propertyInfo?.parkingCount.toString(),
                buildingArea = listingDetails.buildingArea,
                landArea = listingDetails.propertyInfo?.landArea,
                address = ListingLegacyHelper.getListingFullAddress(listingDetails.addressInfo),
                areaCode = listingDetails.addressInfo?.area,
                postcode = listingDetails.addressInfo?.postcode,
                region = listingDetails.addressInfo?.region,
                state = listingDetails.addressInfo?.state,
                suburb = listingDetails.addressInfo?.suburb,
                suburbId = listingDetails.addressInfo?.suburbId?.toString(),
                propertyType = listingDetails.propertyType,
                nbnDetails = listingDetails.trackingMetaData?.get("nbnDetails")?.toString(),
            )
            is OffMarketPropertyDetails -> PropertyParameters(
                coreProductId = listingDetails.trackingMetaData?.get("corePropertyID")?.toString(),
                bathrooms = listingDetails.propertyInfo?.bathsCount?.toString(),
                bedrooms = listingDetails.propertyInfo?.bedsCount?.toString(),
                parkingSpaces = listingDetails.propertyInfo?.parkingCount.toString(),
                landArea = listingDetails.propertyInfo?.landArea,
                address = ListingLegacyHelper.getListingFullAddress(listingDetails.addressInfo),
                areaCode = listingDetails.addressInfo?.area,
                postcode = listingDetails.addressInfo?.postcode,
                region = listingDetails.addressInfo?.region,
                state = listingDetails.addressInfo?.state,
                suburb = listingDetails.addressInfo?.suburb,
                suburbId = listingDetails.addressInfo?.suburbId?.toString(),
                propertyType = listingDetails.propertyType,
                nbnDetails = listingDetails.trackingMetaData?.get("nbnDetails")?.toString(),
            )
            else -> PropertyParameters()
        }
    }

    /**
     * Passes the form's name, title, type and values through as given, and takes the lead's
     * postcode, state and suburb from the listing's address.
     */
    fun leadParameters(
        leadFormName: String?,
        leadFormTitle: String?,
        leadType: String?,
        leadFormValues: String?,
        listingDetails: PropertyDetails,
    ): LeadParameters {
        // Precondition: the listing must be InMarketPropertyDetails. For off-market details or any
        // other subtype the cast throws instead of producing partial parameters.
        val other = listingDetails as InMarketPropertyDetails
        return LeadParameters(
            leadFormName = leadFormName,
            leadFormPostcode = other.addressInfo?.postcode,
            leadFormState = other.addressInfo?.state,
            leadFormSuburb = other.addressInfo?.suburb,
            leadFormTitle = leadFormTitle,
            leadFormValue = leadFormValues,
            leadType = leadType,
        )
    }

    /**
     * Combines the lead type and school type supplied by the caller with the listing's status, id
     * and address into the info block that most event records carry.
     */
    fun infoParameters(
        infoLeadType: String?,
        schoolType: String?,
        listingDetails: PropertyDetails,
    ): InfoParameters {
        // Same precondition as leadParameters: only in-market details pass this cast.
        val other = listingDetails as InMarketPropertyDetails
        // propertyAction is null when listingType is null, and otherwise holds a status word from
        // getPropertyStatus, for example FOR_RENT gives "Rent". The category and label are fixed
        // text. leadFormSuburbId becomes the text "null" when addressInfo or its suburbId is
        // missing. The school catchment position is always null here.
        return InfoParameters(
            propertyAction = other.listingType?.getPropertyStatus(),
            propertyCategory = "property details",
            propertyLabel = "listing",
            propertyValue = listingDetails.id.toString(),
            leadFormPostcode = other.addressInfo?.postcode,
            leadFormState = other.addressInfo?.state,
            leadFormSuburb = other.addressInfo?.suburb,
            leadFormSuburbId = other.addressInfo?.suburbId.toString(),
            leadType = infoLeadType,
            schoolType = schoolType,
            schoolCatchmentCentreLatLong = null,
        )
    }

    /**
     * Turns the listing type into the status word that infoParameters sends as propertyAction.
     */
    private fun ListingType.getPropertyStatus(): String {
        // This when has no else branch, so it compiles only while these five cases cover every
        // ListingType. Any new type has to be mapped here before the code builds.
        return when (this) {
            ListingType.FOR_SELL -> "Buy"
            ListingType.FOR_RENT -> "Rent"
            ListingType.SOLD -> "Sold"
            ListingType.OFF_MARKET -> "Off-market"
            ListingType.NEW_DEVELOPMENT -> "New Development"
        }
    }

    /**
     * The cast to InMarketPropertyDetails smart-casts listingDetails for the agency and property
     * calls that follow, so the whole event requires in-market details. This event sends no info
     * block, and unlike the screen views its SuperProperties carries the subject id but no
     * login-state or subject-type text. A missing userAccount leaves every user field null except
     * the segment, which falls back to an empty list.
     */
    override fun createShortlistUpdateTrackingEvent(
        elementText: String?,
        elementType: String?,
        eventType: EventTrackingType,
        listingDetails: PropertyDetails,
        accountModel: DomainAccountModel,
    ): ShortlistUpdateEventRecord = ShortlistUpdateEventRecord(
        eventType = eventType,
        elementParameters = ElementParameters(
            elementText = elementText,
            elementType = elementType,
        ),
        listingParameters = listingParameters(listingDetails as InMarketPropertyDetails),
        agencyParameters = agencyParameters(listingDetails),
        propertyParameters = propertyParameters(listingDetails),
        infoParameters = null,
        superProperties = SuperProperties(
            subjectLoggedIn = accountModel.userAccount?.isLoggedIn,
            subjectId = accountModel.userAccount?.subjectId,
            subjectSegment = accountModel.userAccount?.userGoals ?: listOf(),
            userAccountId = accountModel.userAccount?.userId,
            userAuthType = accountModel.userAccount?.userToken,
        ),
        featureFlags = emptyMap(),
    )

    /**
     * The eventType is fixed to GENERATE_LEAD. listingDetails is nullable in the signature, but
     * the cast throws on null or on any non-in-market details, and infoParameters then reuses the
     * smart-cast value. The caller's lead type goes into the info block, and the school type is
     * always null.
     */
    override fun createGenerateLeadTrackingEvent(
        propertyId: Long,
        infoLeadType: String?,
        elementText: String?,
        elementType: String?,
        listingDetails: PropertyDetails?,
        accountModel: DomainAccountModel,
    ): GenerateLeadListingDetailsEventRecord = GenerateLeadListingDetailsEventRecord(
        eventType = EventTrackingType.GENERATE_LEAD,
        elementParameters = ElementParameters(
            elementText = elementText,
            elementType = elementType,
        ),
        listingParameters = listingParameters(listingDetails as InMarketPropertyDetails),
        agencyParameters = agencyParameters(listingDetails),
        propertyParameters = propertyParameters(listingDetails),
        infoParameters = infoParameters(
            infoLeadType = infoLeadType,
            schoolType = null,
            listingDetails = listingDetails,
        ),
        superProperties = SuperProperties(
            subjectLoggedIn = accountModel.userAccount?.isLoggedIn,
            subjectId = accountModel.userAccount?.subjectId,
            subjectSegment = accountModel.userAccount?.userGoals ?: listOf(),
            userAccountId = accountModel.userAccount?.userId,
            userAuthType = accountModel.userAccount?.userToken,
        ),
        emptyMap(),
    )

    /**
     * Records an inspection being added to the calendar, with CALENDAR_INSPECTION_ADD as the type.
     * It has the same in-market precondition and parameter set as the generate-lead event, except
     * that the info block carries no lead type and no school type.
     */
    override fun createCalendarInspectionAddTrackingEvent(
        propertyId: Long,
        elementText: String?,
        elementType: String?,
        listingDetails: PropertyDetails?,
        accountModel: DomainAccountModel,
    ): CalendarInspectionAddListingDetailsEventRecord = CalendarInspectionAddListingDetailsEventRecord(
        eventType = EventTrackingType.CALENDAR_INSPECTION_ADD,
        elementParameters = ElementParameters(
            elementText = elementText,
            elementType = elementType,
        ),
        listingParameters = listingParameters(listingDetails as InMarketPropertyDetails),
        agencyParameters = agencyParameters(listingDetails),
        propertyParameters = propertyParameters(listingDetails),
        infoParameters = infoParameters(
            infoLeadType = null,
            schoolType = null,
            listingDetails = listingDetails,
        ),
        superProperties = SuperProperties(
            subjectLoggedIn = accountModel.userAccount?.isLoggedIn,
            subjectId = accountModel.userAccount?.subjectId,
            subjectSegment = accountModel.userAccount?.userGoals ?: listOf(),
            userAccountId = accountModel.userAccount?.userId,
            userAuthType = accountModel.userAccount?.userToken,
        ),
        emptyMap(),
    )

    /**
     * Same structure as the inspection event, but typed CALENDAR_AUCTION_ADD. Null or
     * non-in-market details make the cast throw before the record is built.
     */
    override fun createCalendarAuctionAddTrackingEvent(
        propertyId: Long,
        elementText: String?,
        elementType: String?,
        listingDetails: PropertyDetails?,
        accountModel: DomainAccountModel,
    ): CalendarAuctionAddListingDetailsEventRecord = CalendarAuctionAddListingDetailsEventRecord(
        eventType = EventTrackingType.CALENDAR_AUCTION_ADD,
        elementParameters = ElementParameters(
            elementText = elementText,
            elementType = elementType,
        ),
        listingParameters = listingParameters(listingDetails as InMarketPropertyDetails),
        agencyParameters = agencyParameters(listingDetails),
        propertyParameters = propertyParameters(listingDetails),
        infoParameters = infoParameters(
            infoLeadType = null,
            schoolType = null,
            listingDetails = listingDetails,
        ),
        superProperties = SuperProperties(
            subjectLoggedIn = accountModel.userAccount?.isLoggedIn,
            subjectId = accountModel.userAccount?.subjectId,
            subjectSegment = accountModel.userAccount?.userGoals ?: listOf(),
            userAccountId = accountModel.userAccount?.userId,
            userAuthType = accountModel.userAccount?.userToken,
        ),
        emptyMap(),
    )

    /**
     * Named arguments are evaluated in the order they are written. The cast therefore runs inside
     * the leadParameters argument, and every later argument uses the smart-cast in-market details.
     * This is the only event that fills both the lead block and the info block, and the only one
     * that passes elementValuesSelected through.
     */
    override fun createFormSubmitTrackingEvent(
        propertyId: Long,
        infoLeadType: String?,
        elementText: String?,
        elementType: String?,
        elementValuesSelected: String?,
        leadFormName: String?,
        leadFormTitle: String?,
        leadType: String?,
        leadFormValues: String?,
        listingDetails: PropertyDetails?,
        accountModel: DomainAccountModel,
    ): FormSubmitListingDetailsEventRecord = FormSubmitListingDetailsEventRecord(
        eventType = EventTrackingType.FORM_SUBMIT,
        elementParameters = ElementParameters(
            elementText = elementText,
            elementType = elementType,
            elementValuesSelected = elementValuesSelected,
        ),
        leadParameters = leadParameters(
            leadFormName = leadFormName,
            leadFormTitle = leadFormTitle,
            leadType = leadType,
            leadFormValues = leadFormValues,
            listingDetails = listingDetails as InMarketPropertyDetails,
        ),
        listingParameters = listingParameters(listingDetails),
        agencyParameters = agencyParameters(listingDetails),
        propertyParameters = propertyParameters(listingDetails),
        infoParameters = infoParameters(
            infoLeadType = infoLeadType,
            schoolType = null,
            listingDetails = listingDetails,
        ),
        superProperties = SuperProperties(
            subjectLoggedIn = accountModel.userAccount?.isLoggedIn,
            subjectId = accountModel.userAccount?.subjectId,
            subjectSegment = accountModel.userAccount?.userGoals ?: listOf(),
            userAccountId = accountModel.userAccount?.userId,
            userAuthType = accountModel.userAccount?.userToken,
        ),
        emptyMap(),
    )

    /**
     * Typed CTA_DRIVER. It carries the same listing, agency, property and empty-lead-type info
     * blocks as the calendar events, and requires in-market details.
     */
    override fun createCtaDriverTrackingEvent(
        elementText: String?,
        elementType: String?,
        listingDetails: PropertyDetails?,
        accountModel: DomainAccountModel,
    ): CtaDriverListingDetailsEventRecord = CtaDriverListingDetailsEventRecord(
        eventType = EventTrackingType.CTA_DRIVER,
        elementParameters = ElementParameters(
            elementText = elementText,
            elementType = elementType,
        ),
        listingParameters = listingParameters(listingDetails as InMarketPropertyDetails),
        agencyParameters = agencyParameters(listingDetails),
        propertyParameters = propertyParameters(listingDetails),
        infoParameters = infoParameters(
            infoLeadType = null,
            schoolType = null,
            listingDetails = listingDetails,
        ),
        superProperties = SuperProperties(
            subjectLoggedIn = accountModel.userAccount?.isLoggedIn,
            subjectId = accountModel.userAccount?.subjectId,
            subjectSegment = accountModel.userAccount?.userGoals ?: listOf(),
            userAccountId = accountModel.userAccount?.userId,
            userAuthType = accountModel.userAccount?.userToken,
        ),
        emptyMap(),
    )

    /**
     * Typed SHARE. Like the shortlist event, it sends no info block and requires in-market
     * details.
     */
    override fun createShareListingTrackingEvent(
        elementText: String?,
        elementType: String?,
        listingDetails: PropertyDetails,
        accountModel: DomainAccountModel,
    ): ShareListingDetailsEventRecord = ShareListingDetailsEventRecord(
        eventType = EventTrackingType.SHARE,
        elementParameters = ElementParameters(
            elementText = elementText,
            elementType = elementType,
        ),
        listingParameters = listingParameters(listingDetails as InMarketPropertyDetails),
        agencyParameters = agencyParameters(listingDetails),
        propertyParameters = propertyParameters(listingDetails),
        infoParameters = null,
        superProperties = SuperProperties(
            subjectLoggedIn = accountModel.userAccount?.isLoggedIn,
            subjectId = accountModel.userAccount?.subjectId,
            subjectSegment = accountModel.userAccount?.userGoals ?: listOf(),
            userAccountId = accountModel.userAccount?.userId,
            userAuthType = accountModel.userAccount?.userToken,
        ),
        emptyMap(),
    )

    /**
     * The optional school parameters are attached as their own block, and their type is also
     * copied into the info block's schoolType. When schoolInfoParameters is null, both the block
     * and the schoolType are null.
     */
    override fun createClickTapTrackingEvent(
        elementText: String?,
        elementType: String?,
        schoolInfoParameters: SchoolInfoParameters?,
        listingDetails: PropertyDetails,
        accountModel: DomainAccountModel,
    ): ClickTapEventRecord = ClickTapEventRecord(
        eventType = EventTrackingType.CLICK_TAP,
        elementParameters = ElementParameters(
            elementText = elementText,
            elementType = elementType,
        ),
        schoolInfoParameters = schoolInfoParameters,
        listingParameters = listingParameters(listingDetails as InMarketPropertyDetails),
        agencyParameters = agencyParameters(listingDetails),
        propertyParameters = propertyParameters(listingDetails),
        infoParameters = infoParameters(
            infoLeadType = null,
            schoolType = schoolInfoParameters?.type,
            listingDetails = listingDetails,
        ),
        superProperties = SuperProperties(
            subjectLoggedIn = accountModel.userAccount?.isLoggedIn,
            subjectId = accountModel.userAccount?.subjectId,
            subjectSegment = accountModel.userAccount?.userGoals ?: listOf(),
            userAccountId = accountModel.userAccount?.userId,
            userAuthType = accountModel.userAccount?.userToken,
        ),
        featureFlags = emptyMap(),
    )

    /**
     * The cast here is to PropertyDetails, so both in-market and off-market details pass and only
     * null throws. listingParameters then picks the branch by subtype. The login state and subject
     * type come from isLoggedIn; when it is false or null, the result is "not_logged_in" and
     * "visitor".
     */
    override fun createListingScreenViewEvent(
        eventType: ScreenTrackingType,
        listingDetails: PropertyDetails?,
        infoParameters: InfoParameters,
        accountModel: DomainAccountModel,
    ): PropertyListingScreenViewRecord = PropertyListingScreenViewRecord(
        eventType = eventType,
        infoParameters = infoParameters,
        listingParameters = listingParameters(listingDetails as PropertyDetails),
        agencyParameters = agencyParameters(listingDetails),
        propertyParameters = propertyParameters(listingDetails),
        superProperties = SuperProperties(
            subjectLoggedIn = accountModel.userAccount?.isLoggedIn,
            subjectLoginState = if (accountModel.userAccount?.isLoggedIn == true) "logged_in" else "not_logged_in",
            subjectType = if (accountModel.userAccount?.isLoggedIn == true) "member" else "visitor",
            subjectSegment = accountModel.userAccount?.userGoals ?: listOf(),
            userAccountId = accountModel.userAccount?.userId,
            userAuthType = accountModel.userAccount?.userToken,
        ),
    )

    /**
     * The cast only removes nullability, so null throws. The off-market branches of
     * listingParameters and propertyParameters are used, which leave out hasVirtualTour, projectId
     * and buildingArea. The info block is supplied by the caller rather than built here.
     */
    override fun createOffMarketListingScreenViewEvent(
        eventType: ScreenTrackingType,
        listingDetails: OffMarketPropertyDetails?,
        infoParameters: InfoParameters,
        accountModel: DomainAccountModel,
    ): OffMarketListingScreenViewRecord = OffMarketListingScreenViewRecord(
        eventType = eventType,
        infoParameters = infoParameters,
        listingParameters = listingParameters(listingDetails as OffMarketPropertyDetails),
        agencyParameters = agencyParameters(listingDetails),
        propertyParameters = propertyParameters(listingDetails),
        superProperties = SuperProperties(
            subjectLoggedIn = accountModel.userAccount?.isLoggedIn,
            subjectLoginState = if (accountModel.userAccount?.isLoggedIn == true) "logged_in" else "not_logged_in",
            subjectType = if (accountModel.userAccount?.isLoggedIn == true) "member" else "visitor",
            subjectSegment = accountModel.userAccount?.userGoals ?: listOf(),
            userAccountId = accountModel.userAccount?.userId,
            userAuthType = accountModel.userAccount?.userToken,
        ),
    )

    /**
     * The helpers take PropertyDetails, so agency, listing and property values are copied here
     * from ProjectDetails directly. projectId is the project's own id, no listingId or price is
     * set, and a null inspections list gives a null inspectionCount. The property block holds only
     * address fields, so bedrooms, bathrooms and property type keep their defaults. A null
     * projectDetails makes the first cast throw.
     */
    override fun createProjectListingScreenViewEvent(
        eventType: ScreenTrackingType,
        projectDetails: ProjectDetails?,
        infoParameters: InfoParameters,
        accountModel: DomainAccountModel,
    ): ProjectListingScreenViewRecord = ProjectListingScreenViewRecord(
        eventType = eventType,
        infoParameters = infoParameters,
        agencyParameters = AgencyParameters(
            agencyId = (projectDetails as ProjectDetails).agencyInfo?.id.toString(),
            agencyName = projectDetails.agencyInfo?.name,
            agentId = projectDetails.agencyInfo?.contacts?.firstOrNull()?.id.toString(),
            agentName = getAgentNames(projectDetails.agencyInfo?.contacts),
        ),
        listingParameters = ListingParameters(
            adType = projectDetails.trackingMetadata?.get("adType")?.toString(),
            dateListed = projectDetails.trackingMetadata?.get("dateListed")?.toString(),
            daysListed = (projectDetails.trackingMetadata?.get("daysListed") as Double?)?.toInt(),
            listingFeatures = projectDetails.additionalFeatures?.joinToString(","),
            floorPlanCount = projectDetails.mediaInfo?.floorplans?.size,
            hasInteractiveFloorPlan = projectDetails.trackingMetadata?.get("hasInteractiveFloorplan") as Boolean?,
            hasSOI = projectDetails.statementOfInformation != null,
            inspectionCount = projectDetails.inspections?.size,
            listingMethod = projectDetails.trackingMetadata?.get("saleMethod")?.toString(),
            photoCount = projectDetails.mediaInfo?.images?.size,
            projectId = projectDetails.id.toString(),
            projectName = projectDetails.projectInfo.name,
            projectPageType = projectDetails.trackingMetadata?.get("projectPageType")?.toString(),
            videoCount = projectDetails.mediaInfo?.videos?.size,
        ),
        propertyParameters = PropertyParameters(
            address = ListingLegacyHelper.getListingFullAddress(projectDetails.addressInfo),
            areaCode = projectDetails.addressInfo?.area,
            postcode = projectDetails.addressInfo?.postcode,
            region = projectDetails.addressInfo?.region,
            state = projectDetails.addressInfo?.state,
            suburb = projectDetails.addressInfo?.suburb,
            suburbId = projectDetails.addressInfo?.suburbId?.toString(),
        ),
        superProperties = SuperProperties(
            subjectLoggedIn = accountModel.userAccount?.isLoggedIn,
            subjectLoginState = if (accountModel.userAccount?.isLoggedIn == true) "logged_in" else "not_logged_in",
            subjectType = if (accountModel.userAccount?.isLoggedIn == true) "member" else "visitor",
            subjectSegment = accountModel.userAccount?.userGoals ?: listOf(),
            userAccountId = accountModel.userAccount?.userId,
            userAuthType = accountModel.userAccount?.userToken,
        ),
    )

    /**
     * Builds the agent name text shared by agencyParameters and the project screen view.
     */
    private fun getAgentNames(agents: List<AgentContact>?): String? {
        // A null contact list gives null, while an empty list reaches the check below and also
        // gives null.
        if (agents == null) return null
        // Drops contacts whose fullname is null, empty or only spaces. For example, the names "A
        // B", "  " and a null name leave only "A B".
        val agentNames = agents.mapNotNull { it.fullname?.takeIf { name -> name.isNotBlank() } }
        // Joins the remaining names with a comma and a space, so "A B" and "C D" become "A B, C
        // D". If no name survives the filter, the result is null rather than an empty string.
        return if (agentNames.isEmpty()) null else agentNames.joinToString(", ")
    }
}
