/*
 * Builds tracking record objects for the owners dashboard's screen views, clicks, taps and
 * carousel events. It sends nothing itself and only returns each record for a caller to dispatch.
 * Every public builder runs the caller's possibly null UserAccount through createSuperProperties,
 * so all records share the "Owners" section, the "Dashboard" page type and the member/visitor
 * split. The toolkit button, request appraisal, carousel item tap and unfollow builders also
 * attach element, info and property parameter groups, mostly fixed text plus the caller's property
 * fields. The object holds no fields, so builders can be called in any order.
 */
package au.com.obtedex.researchui.tracking

import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.researchui.presentation.state.owners.OverviewFinanceCarouselItemTypeState
import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ClickDashboardDemandCardEventRecord
import au.com.obtedex.tracking.core.event.record.ClickDashboardLocalActivityCardEventRecord
import au.com.obtedex.tracking.core.event.record.ClickOwnersAddPropertyEventRecord
import au.com.obtedex.tracking.core.event.record.ClickOwnersDemandScreenBottomSheetEventRecord
import au.com.obtedex.tracking.core.event.record.ClickOwnersDemandScreenCarouselEventRecord
import au.com.obtedex.tracking.core.event.record.ClickOwnersPillEventRecord
import au.com.obtedex.tracking.core.event.record.ClickRequestAppraisalEventRecord
import au.com.obtedex.tracking.core.event.record.OwnersCarouselItemViewEventRecord
import au.com.obtedex.tracking.core.event.record.OwnersCarouselViewEventRecord
import au.com.obtedex.tracking.core.event.record.OwnersTapCarouselItemEventRecord
import au.com.obtedex.tracking.core.event.record.TapOwnersMyFinanceEventRecord
import au.com.obtedex.tracking.core.event.record.TapOwnersToolkitButtonEventRecord
import au.com.obtedex.tracking.core.event.record.TapOwnersUnfollowIconEventRecord
import au.com.obtedex.tracking.core.event.record.TapOwnersValueCardEventRecord
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.PropertyParameters
import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import au.com.obtedex.tracking.core.screen.record.OwnersDemandScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.OwnersLocalActivityScreenViewRecord
import au.com.obtedex.tracking.core.screen.record.OwnersScreenViewRecord

/**
 * Each function maps its arguments straight to one record instance, with no shared or cached
 * values between calls.
 */
object OwnersTrackingEventHelper {
    /**
     * trackingMetadata is always an empty map here.
     */
    fun createScreenViewRecord(
        eventType: ScreenTrackingType,
        infoPageName: String,
        userClaim: String,
        propertyId: String,
        propertyType: String,
        propertyBedrooms: String,
        propertyBathrooms: String,
        propertyParking: String,
        propertyState: String,
        postcode: String?,
        correlationId: String,
        userAccount: UserAccount?,
    ) = OwnersScreenViewRecord(
        eventType = eventType,
        superProperties = createSuperProperties(userAccount),
        trackingMetadata = mapOf(),
        infoPageName = infoPageName,
        userClaim = userClaim,
        propertyId = propertyId,
        propertyBathrooms = propertyBathrooms,
        propertyBedrooms = propertyBedrooms,
        propertyParking = propertyParking,
        propertyType = propertyType,
        propertyState = propertyState,
        postcode = postcode,
        correlationId = correlationId,
    )

    /**
     * A null propertyId or propertyAddress becomes an empty string through orEmpty, so the record
     * never holds null here; for example propertyId = null is sent as propertyId = "".
     */
    fun createOwnersPillRecord(
        propertyId: String?,
        propertyAddress: String?,
        correlationId: String,
        userAccount: UserAccount?
    ) = ClickOwnersPillEventRecord(
        eventType = EventTrackingType.CLICK_OWNERS_PILL,
        superProperties = createSuperProperties(userAccount),
        propertyId = propertyId.orEmpty(),
        propertyAddress = propertyAddress.orEmpty(),
        correlationId = correlationId,
    )

    /**
     * Carries only the event type, correlation id and shared super properties, with no property
     * details.
     */
    fun createOwnersAddPropertyRecord(
        correlationId: String,
        userAccount: UserAccount?
    ) = ClickOwnersAddPropertyEventRecord(
        eventType = EventTrackingType.CLICK_OWNERS_ADD_PROPERTY,
        superProperties = createSuperProperties(userAccount),
        correlationId = correlationId,
    )

    /**
     * hasResult is passed through unchanged; this builder does not work it out.
     */
    fun createOwnersValueCardRecord(
        hasResult: Boolean,
        correlationId: String,
        userAccount: UserAccount?,
    ) = TapOwnersValueCardEventRecord(
        eventType = EventTrackingType.TAP_OWNERS_VALUE_CARD,
        superProperties = createSuperProperties(userAccount),
        hasResult = hasResult,
        correlationId = correlationId,
    )

    /**
     * articleName is derived from typeState by toArticleName below, so the record carries fixed
     * title text rather than the enum value.
     */
    fun createOwnersMyFinanceCardRecord(
        typeState: OverviewFinanceCarouselItemTypeState,
        correlationId: String,
        userAccount: UserAccount?
    ) = TapOwnersMyFinanceEventRecord(
        eventType = EventTrackingType.TAP_OWNERS_MY_FINANCE_ITEM_CARD,
        superProperties = createSuperProperties(userAccount),
        articleName = typeState.toArticleName(),
        correlationId = correlationId,
    )

    /**
     * The element and info groups are fixed text for the property report button, so only the
     * property group and super properties vary between calls. Nullable property fields go through
     * as null, unlike the pill record, which blanks them. propertyParking is mapped to
     * propertyCarSpaces and propertyId to coreId. userPropertyRelationship goes into the super
     * properties, not the property group.
     */
    fun createOwnersToolkitButtonRecord(
        elementName: String,
        correlationId: String,
        userAccount: UserAccount?,
        propertyBedrooms: String?,
        propertyBathrooms: String?,
        propertyParking: String?,
        propertyAddress: String?,
        propertyPostcode: String?,
        propertyType: String?,
        marketStatus: String?,
        propertyId: String?,
        userPropertyRelationship: String?
    ) = TapOwnersToolkitButtonEventRecord(
        eventType = EventTrackingType.TAP_OWNERS_TOOLKIT_BUTTON,
        superProperties = createSuperProperties(userAccount, userPropertyRelationship),
        elementName = elementName,
        correlationId = correlationId,
        elementParameters = ElementParameters(
            destinationUrl = "Download a property report",
            elementType = "button",
            creativeName = "Property Toolkit",
            elementPosition = "1",
            elementText = "Download Property Report",
            elementLocation = "middle",
            funnelType = "Funnel"
        ),
        infoParameters = InfoParameters(
            journey = "Owners Dashboard",
            pageCategory = "Owners Property",
            pageType = "Dashboard",
            pageNavPath = "Owners Property Overview",
            pageBrand = "domain"
        ),
        propertyParameters = PropertyParameters(
            coreId = propertyId,
            propertyBathrooms = propertyBathrooms,
            propertyBedrooms = propertyBedrooms,
            propertyCarSpaces = propertyParking,
            propertyAddress = propertyAddress,
            propertyPostcode = propertyPostcode,
            propertyType = propertyType,
            propertyMarketStatus = marketStatus
        )
    )

    /**
     * Has the same shape as createScreenViewRecord but carries suburbName in place of property id
     * and claim. trackingMetadata is also fixed to an empty map, and postcode is the only nullable
     * field.
     */
    fun createDemandScreenViewRecord(
        eventType: ScreenTrackingType,
        infoPageName: String,
        suburbName: String,
        propertyType: String,
        propertyBathrooms: String,
        propertyBedrooms: String,
        propertyParking: String,
        propertyState: String,
        postcode: String?,
        correlationId: String,
        userAccount: UserAccount?,
    ) = OwnersDemandScreenViewRecord(
        eventType = eventType,
        superProperties = createSuperProperties(userAccount),
        trackingMetadata = mapOf(),
        infoPageName = infoPageName,
        suburbName = suburbName,
        propertyBathrooms = propertyBathrooms,
        propertyBedrooms = propertyBedrooms,
        propertyParking = propertyParking,
        propertyType = propertyType,
        propertyState = propertyState,
        postcode = postcode,
        correlationId = correlationId,
    )

    /**
     * Emits a CLICK_OWNERS_HOW_TO_CALCULATE_BUTTON event. suburbName may be null and is passed on
     * as is.
     */
    fun createOwnersBottomSheetViewRecord(
        infoPageName: String,
        elementName: String,
        suburbName: String?,
        correlationId: String,
        userAccount: UserAccount?,
    ) = ClickOwnersDemandScreenBottomSheetEventRecord(
        eventType = EventTrackingType.CLICK_OWNERS_HOW_TO_CALCULATE_BUTTON,
        superProperties = createSuperProperties(userAccount),
        infoPageName = infoPageName,
        elementName = elementName,
        correlationId = correlationId,
        suburbName = suburbName
    )

    /**
     * The event type is fixed to CLICK_OWNERS_DEMAND_CAROUSEL, so which entry was clicked is
     * carried only by elementName.
     */
    fun createOwnersDemandScreenCarouselRecord(
        infoPageName: String,
        elementName: String,
        correlationId: String,
        userAccount: UserAccount?,
    ) = ClickOwnersDemandScreenCarouselEventRecord(
        eventType = EventTrackingType.CLICK_OWNERS_DEMAND_CAROUSEL,
        superProperties = createSuperProperties(userAccount),
        infoPageName = infoPageName,
        elementName = elementName,
        correlationId = correlationId,
    )

    /**
     * Beyond the page name and correlation id, this screen view carries only the property id.
     * trackingMetadata is empty, as in the other screen builders.
     */
    fun createLocalActivityScreenViewRecord(
        eventType: ScreenTrackingType,
        infoPageName: String,
        propertyId: String,
        correlationId: String,
        userAccount: UserAccount?
    ) = OwnersLocalActivityScreenViewRecord(
        eventType = eventType,
        superProperties = createSuperProperties(userAccount),
        trackingMetadata = mapOf(),
        infoPageName = infoPageName,
        propertyId = propertyId,
        correlationId = correlationId,
    )

    /**
     * Has the same shape as createOwnersValueCardRecord but uses the CLICK_OWNERS_DEMAND_CARD
     * type; hasResult is again supplied by the caller.
     */
    fun createDashboardDemandCardRecord(
        hasResult: Boolean,
        correlationId: String,
        userAccount: UserAccount?,
    ) = ClickDashboardDemandCardEventRecord(
        eventType = EventTrackingType.CLICK_OWNERS_DEMAND_CARD,
        superProperties = createSuperProperties(userAccount),
        hasResult = hasResult,
        correlationId = correlationId,
    )

    /**
     * Like createOwnersAddPropertyRecord, it attaches no property details.
     */
    fun createDashboardLocalActivityCardRecord(
        correlationId: String,
        userAccount: UserAccount?
    ) = ClickDashboardLocalActivityCardEventRecord(
        eventType = EventTrackingType.CLICK_OWNERS_LOCAL_ACTIVITY_CARD,
        superProperties = createSuperProperties(userAccount),
        correlationId = correlationId,
    )

    /**
     * itemCount and itemIds are taken separately and not checked against each other. A caller
     * passing three ids with itemCount 5 gets exactly those values in the record.
     */
    fun createViewCarouselEventRecord(
        infoPageName: String,
        correlationId: String,
        propertyId: String?,
        carouselName: String,
        carouselTitle: String,
        listingType: String,
        itemCount: Int,
        itemIds: List<Long>,
        userAccount: UserAccount?
    ) = OwnersCarouselViewEventRecord(
        eventType = EventTrackingType.VIEW_LISTING_CAROUSEL,
        superProperties = createSuperProperties(userAccount),
        infoPageName = infoPageName,
        propertyId = propertyId,
        correlationId = correlationId,
        carouselName = carouselName,
        carouselTitle = carouselTitle,
        listingType = listingType,
        itemCount = itemCount,
        itemIds = itemIds
    )

    /**
     * The per-item view record takes itemPosition as an Int and keeps it as one, whereas the tap
     * builder below also turns it into text. listingId may be null.
     */
    fun createViewCarouselItemEventRecord(
        infoPageName: String,
        correlationId: String,
        propertyId: String?,
        carouselName: String,
        itemCount: Int,
        itemPosition: Int,
        listingType: String,
        listingId: Long?,
        userAccount: UserAccount?
    ) = OwnersCarouselItemViewEventRecord(
        eventType = EventTrackingType.VIEW_LISTING_CAROUSEL_ITEM,
        superProperties = createSuperProperties(userAccount),
        infoPageName = infoPageName,
        propertyId = propertyId,
        correlationId = correlationId,
        carouselName = carouselName,
        itemCount =  itemCount,
        itemPosition = itemPosition,
        listingType = listingType,
        listingId = listingId
    )

    /**
     * listingType chooses both creativeName and elementLocation. "sold" gives "Just sold" at
     * "top", "forSale" gives "For sale nearby" at "middle", and any other value gives "For rent
     * nearby" at "middle". The match is case-sensitive, so "Sold" falls into that last branch.
     * listingAddress is sent as destinationUrl, and itemPosition 2 becomes elementPosition "2".
     * The info group's nav path is "Owners Property Demand", where the toolkit builder uses
     * "Owners Property Overview".
     */
    fun createTapCarouselItemEventRecord(
        infoPageName: String,
        correlationId: String,
        propertyId: String?,
        propertyBedrooms: String?,
        propertyBathrooms: String?,
        propertyParking: String?,
        propertyAddress: String?,
        propertyPostcode: String?,
        propertyType: String?,
        marketStatus: String?,

        carouselName: String,
        itemCount: Int,
        itemPosition: Int,
        listingType: String,
        listingAddress: String?,
        listingTitle: String?,
        listingId: Long?,
        userAccount: UserAccount?,
        userPropertyRelationship: String?
    ) = OwnersTapCarouselItemEventRecord(
        eventType = EventTrackingType.TAP_LISTING_CAROUSEL_ITEM,
        superProperties = createSuperProperties(userAccount, userPropertyRelationship),
        infoPageName = infoPageName,
        propertyId = propertyId,
        correlationId = correlationId,
        carouselName = carouselName,
        itemCount =  itemCount,
        itemPosition = itemPosition,
        listingType = listingType,
        listingId = listingId,
        elementParameters = ElementParameters(
            destinationUrl = listingAddress,
            elementTitle = listingTitle,
            creativeName = when(listingType) {
                "sold" -> {"Just sold"}
                "forSale" -> {"For sale nearby"}
                else -> {"For rent nearby"}
            },
            elementPosition = "$itemPosition",
            elementLocation = if (listingType == "sold") "top" else "middle",
            elementSection = "Local activity"
        ),
        infoParameters = InfoParameters(
            journey = "Owners Dashboard",
            pageCategory = "Owners Property",
            pageType = "Dashboard",
            pageNavPath = "Owners Property Demand",
            pageBrand = "domain"
        ),
        propertyParameters = PropertyParameters(
            coreId = propertyId,
            propertyBathrooms = propertyBathrooms,
            propertyBedrooms = propertyBedrooms,
            propertyCarSpaces = propertyParking,
            propertyAddress = propertyAddress,
            propertyPostcode = propertyPostcode,
            propertyType = propertyType,
            propertyMarketStatus = marketStatus
        )
    )

    /**
     * Shared super properties for every record. When userAccount is null, isLoggedIn, userId,
     * userToken and subjectId are all null. propRelation defaults to "", so builders that pass
     * only the account get an empty relationship, while builders that forward a null
     * userPropertyRelationship get null.
     */
    private fun createSuperProperties(
        userAccount: UserAccount?,
        propRelation: String? = "",
    ): SuperProperties {
        val isLoggedIn = userAccount?.isLoggedIn
        val userId = userAccount?.userId
        val userToken = userAccount?.userToken
        val subjectId = userAccount?.subjectId
        // The == true test treats a null isLoggedIn (no account) as not logged in, so memberType
        // is always "member" or "visitor" and is never null.
        val clientType = if (userAccount?.isLoggedIn == true) "member" else "visitor"
        // A null account, or any null result of this chain, becomes an empty list, so userGoals is
        // never null.
        val userGoals = userAccount?.userGoals ?: emptyList()

        // pageSection and pageType are fixed, so every record built here reports the owners
        // dashboard whichever screen its event type names.
        return SuperProperties(
            pageSection = "Owners",
            isLoggedIn = isLoggedIn,
            pageType = "Dashboard",
            userId = userId,
            userToken = userToken,
            subjectId = subjectId,
            memberType = clientType,
            userPropertyRelationship = propRelation,
            userGoals = userGoals
        )
    }

    /**
     * This when expression must cover every enum value. Adding a value to
     * OverviewFinanceCarouselItemTypeState without a branch here stops compiling rather than
     * sending an empty name.
     */
    private fun OverviewFinanceCarouselItemTypeState.toArticleName(): String = when (this) {
        OverviewFinanceCarouselItemTypeState.SAVING_FOR_A_DEPOSIT -> "Saving for a deposit?"
        OverviewFinanceCarouselItemTypeState.BUYING_GUIDE -> "Buying guide"
    }

    /**
     * bedrooms and propertySlug are required, while the other property fields may be null.
     * corePropertyID and address are blanked with orEmpty at the top level but passed as null into
     * PropertyParameters, so one record can hold both "" and null for the same value. bathrooms,
     * parking and marketStatus only reach the property group. userPropertyRelationship is
     * forwarded by name to propRelation.
     */
    fun createRequestAppraisalRecord(
        correlationId: String,
        corePropertyID: String?,
        address: String?,
        userAccount: UserAccount?,
        bedrooms: String,
        bathrooms: String?,
        parking: String?,
        postcode: String?,
        state: String?,
        propertySlug: String,
        propertyType: String?,
        suburb: String?,
        marketStatus: String?,
        userPropertyRelationship: String?
    ) = ClickRequestAppraisalEventRecord(
        eventType = EventTrackingType.CLICK_REQUEST_APPRAISAL,
        superProperties = createSuperProperties(userAccount, propRelation = userPropertyRelationship),
        correlationId = correlationId,
        corePropertyID = corePropertyID.orEmpty(),
        address = address.orEmpty(),
        propertyType = propertyType,
        propertySlug = propertySlug,
        state = state,
        suburb = suburb,
        postcode = postcode,
        bedrooms = bedrooms,
        infoParameters = InfoParameters(
            journey = "Owners Dashboard",
            pageCategory = "Owners Property",
            pageType = "Dashboard",
            pageNavPath = "Owners Property Estimated Value",
            pageBrand = "domain"
        ),
        elementParameters = ElementParameters(
            destinationUrl = "Get a free appraisal",
            elementType = "button",
            elementAction = true,
            elementLocation = "bottom"
        ),
        propertyParameters = PropertyParameters(
            coreId = corePropertyID,
            propertyBathrooms = bathrooms,
            propertyBedrooms = bedrooms,
            propertyCarSpaces = parking,
            propertyAddress = address,
            propertyPostcode = postcode,
            propertyType = propertyType,
            propertyMarketStatus = marketStatus
        )
    )

    /**
     * The caller chooses the event type. TAP_UNFOLLOW_ICON gets infoDetail "DFO - Dashboard", and
     * every other type gets "DFO - Unfollow Modal". The element group comes from
     * createElementProperties. Most property fields default to null, so a caller may pass only
     * propertyId. This is the only builder here that fills propertyState and propertySuburb.
     */
    fun createUnfollowIconClickRecord(
        eventType: EventTrackingType,
        infoPageName: String,
        correlationId: String,
        propertyId: String?,
        propertyBedrooms: String? = null,
        propertyBathrooms: String? = null,
        propertyParking: String? = null,
        propertyAddress: String? = null,
        propertyPostcode: String? = null,
        propertyType: String? = null,
        propertyState: String? = null,
        propertySuburb: String? = null,
        marketStatus: String? = null,
        userAccount: UserAccount?,
        userPropertyRelationship: String? = null
    ) = TapOwnersUnfollowIconEventRecord(
        eventType,
        superProperties = createSuperProperties(userAccount, userPropertyRelationship),
        infoPageName = infoPageName,
        correlationId = correlationId,
        propertyParameters = PropertyParameters(
            coreId = propertyId,
            propertyBathrooms = propertyBathrooms,
            propertyBedrooms = propertyBedrooms,
            propertyCarSpaces = propertyParking,
            propertyAddress = propertyAddress,
            propertyPostcode = propertyPostcode,
            propertyType = propertyType,
            propertyState = propertyState,
            propertySuburb = propertySuburb,
            propertyMarketStatus = marketStatus
        ),
        infoParameters = InfoParameters(
            journey = "Owners Dashboard",
            pageCategory = "Owners Property",
            pageType = "Dashboard",
            pageNavPath = "Owners Property Overview",
            pageBrand = "domain",
            infoDetail = if (eventType == EventTrackingType.TAP_UNFOLLOW_ICON) {
                "DFO - Dashboard"
            } else {
                "DFO - Unfollow Modal"
            },
        ),
        elementParameters = createElementProperties(eventType)
    )

    /**
     * Uses the same test as infoDetail in createUnfollowIconClickRecord, so the two must change
     * together. TAP_UNFOLLOW_ICON yields a non-action button at "top" with no destination. Any
     * other type yields an action button at "middle" with destinationUrl "Unfollow".
     */
    private fun createElementProperties(eventType: EventTrackingType): ElementParameters
    = if (eventType == EventTrackingType.TAP_UNFOLLOW_ICON) {
        ElementParameters(
            elementType = "button",
            elementLocation = "top",
            elementAction = false,
        )
    } else {
        ElementParameters(
            elementType = "button",
            elementLocation = "middle",
            elementAction = true,
            destinationUrl = "Unfollow"
        )
    }

}
