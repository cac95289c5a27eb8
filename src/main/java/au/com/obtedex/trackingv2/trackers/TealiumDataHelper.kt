/*
 * Builds the key-value property maps sent with Tealium tracking events. Every function is top
 * level and keeps nothing between calls: it reads listings, search results, screen records,
 * preferences or the previously fired event and returns a new map. Most maps come from
 * listOfNotNull(...).toMap(). That drops a pair only when the pair itself is null, so a key with a
 * null value stays in the map unless a let or takeIf wraps the whole pair or filterValues removes
 * it. Maps are joined with +, and the right-hand operand wins on a shared key, so operand order
 * decides which value is sent. Lookups that compare the prior event with tracking constants return
 * an empty string or null for any event they don't list.
 */
package au.com.obtedex.trackingv2.trackers

import au.com.obtedex.trackingv2.data.CtaEnquiryType

import au.com.obtedex.common.domain.interfaces.AgentContact
import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.domain.interfaces.Listing.ListingType.*
import au.com.obtedex.common.domain.interfaces.Media
import au.com.obtedex.common.maplist.DisplayMode
import au.com.obtedex.common.model.searchservice.SearchResult
import au.com.obtedex.feature.content.data.model.tracking.ContentItemClickedEventData
import au.com.obtedex.feature.notification.settings.details.PreferenceData
import au.com.obtedex.feature.notification.settings.model.DeliveryType
import au.com.obtedex.feature.notification.settings.model.Preference
import au.com.obtedex.feature.notification.settings.model.PreferenceType
import au.com.obtedex.trackingv2.UserLoginRecord
import au.com.obtedex.trackingv2.interactions.LoginSuccessEvent
import java.util.Date
import au.com.obtedex.common.domain.interfaces.AdInfo
import au.com.obtedex.common.domain.interfaces.AddressInfo
import au.com.obtedex.common.domain.interfaces.AuctionOnlineInfo
import au.com.obtedex.common.domain.interfaces.InMarketPropertyDetails
import au.com.obtedex.common.domain.interfaces.Project
import au.com.obtedex.common.domain.interfaces.Property
import au.com.obtedex.common.domain.interfaces.PropertyInProject
import au.com.obtedex.trackingv2.core.DomainEvent
import android.net.Uri
import au.com.obtedex.common.domain.interfaces.ShortlistResult
import au.com.obtedex.common.model.navigation.NavigationTargetIdentifier
import au.com.obtedex.common.model.searchservice.SearchResultListing
import au.com.obtedex.trackingv2.DeepLink
import au.com.obtedex.trackingv2.LocationSearch
import au.com.obtedex.trackingv2.PropertyDetail
import au.com.obtedex.trackingv2.core.views.HomePriceGuide
import au.com.obtedex.trackingv2.core.views.PropertyDetails
import au.com.obtedex.trackingv2.core.views.Search
import au.com.obtedex.trackingv2.interactions.DeepLinkEvent
import au.com.obtedex.trackingv2.interactions.EventRecord
import au.com.obtedex.trackingv2.core.DomainScreenViewEvent
import au.com.obtedex.trackingv2.core.Screen
import au.com.obtedex.trackingv2.screens.HomeOwnersScreenViewRecord
import au.com.obtedex.trackingv2.screens.ScreenViewRecord
import au.com.obtedex.trackingv2.ContextDataHome
import au.com.obtedex.trackingv2.ContextDataNewProperties
import au.com.obtedex.trackingv2.Home
import au.com.obtedex.trackingv2.ProjectDetails
import au.com.obtedex.trackingv2.SearchBarView
import au.com.obtedex.trackingv2.Shortlist
import au.com.obtedex.trackingv2.core.views.Shortlist as ShortlistViews
import au.com.obtedex.feature.notification.settings.details.NotificationSource
import au.com.obtedex.trackingv2.OffMarketPropertyDetails
import au.com.obtedex.trackingv2.core.screens.GalleryScreen
import au.com.obtedex.common.model.searchservice.SearchServiceHelper
import au.com.obtedex.feature.notification.settings.details.NotificationFrequency
import au.com.obtedex.feature.searchupdates.network.SavedSearch
import au.com.obtedex.persistence.notifications.poko.NotificationType
import au.com.obtedex.trackingv2.AccountMenuNavigation
import au.com.obtedex.trackingv2.BottomNavigation
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode
import au.com.obtedex.common.domain.interfaces.Listing.ListingCategory.PROPERTY
import au.com.obtedex.common.domain.interfaces.Listing.ListingCategory.ADVERTISEMENT
import au.com.obtedex.common.domain.interfaces.Listing.ListingCategory.PROJECT
import au.com.obtedex.common.domain.interfaces.Listing.ListingCategory.PROPERTY_IN_PROJECT
import au.com.obtedex.common.domain.interfaces.Listing.ListingType
import au.com.obtedex.common.model.searchservice.Location
import au.com.obtedex.common.model.searchservice.SchoolCatchments
import au.com.obtedex.common.model.searchservice.SearchLocationInfo
import au.com.obtedex.feature.home.view.CarouselItemEventData
import au.com.obtedex.feature.home.view.HomeCarouselEventData
import au.com.obtedex.feature.locationsearch.model.SuggestedLocation
import au.com.obtedex.feature.locationsearch.model.TypeaheadSuggestionTrackingInfo
import au.com.obtedex.feature.shortlist.util.ShortlistCategory
import au.com.obtedex.feature.shortlist.util.ShortlistFilter
import au.com.obtedex.feature.shortlist.util.ShortlistSubscriptionState
import au.com.obtedex.trackingv2.EventSourceValue
import au.com.obtedex.trackingv2.Registration.Errors.FailedToLogout
import au.com.obtedex.trackingv2.Registration.Errors.ForgotPasswordFailure
import au.com.obtedex.trackingv2.Registration.Errors.ForgotPasswordInvalidUsername
import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation
import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.common.model.searchservice.SearchServiceRequestBody
import au.com.obtedex.feature.content.data.model.tracking.ContentItemViewEvent
import au.com.obtedex.presentation.models.CalculatorsCTATrackingEventData
import au.com.obtedex.presentation.models.dhl.tracking.CalculatorTrackingEventData
import au.com.obtedex.presentation.models.dhl.tracking.DHLDriverTrackingEventData
import au.com.obtedex.presentation.models.dhl.tracking.DHLMembershipTrackingEventData
import au.com.obtedex.presentation.models.dhl.tracking.DHLWebViewEventData
import au.com.obtedex.presentation.ui.dhllanding.DHLLandingViewModel
import au.com.obtedex.trackingv2.interactions.NotificationOpenedEvent
import com.valdavio.domain.abtesting.ExperimentData

// Top-level functions that build Tealium property maps for tracking events, such as
// session starts, logins, searches, notification preferences, agent names and
// listing categories.
fun tealiumSuperProperties(
    isLoggedIn: Boolean,
    userToken: String?,
): Map<String, Any?> =
    listOfNotNull(
        "loggedIn" to isLoggedIn,
        "deviceCategory" to "App",
        "sessionToken" to userToken,
        "UserToken" to userToken,
    ).toMap()

/**
 * startDate is the time of this call, not of the login. The domain_user_id pair is built only when
 * subjectId is non-null; otherwise the let yields a null pair, which listOfNotNull drops, so the
 * key is missing rather than present with null.
 */
fun createTealiumPropertiesForSessionStartImpression(userLoginRecords: UserLoginRecord): Map<String, Any> =
    listOfNotNull(
        "startDate" to Date(),
        userLoginRecords.subjectId?.let { "domain_user_id" to it },
    ).toMap()

/**
 * Every key is kept even when its value is null, because each entry is a non-null Pair. readLength
 * is interpolated into text, so a value of 5 is sent as "5 minutes".
 */
fun createTealiumPropertiesForContentItemClicked(
    eventData: ContentItemClickedEventData,
): Map<String, Any?> =
    listOfNotNull(
        "title" to eventData.title,
        "pageType" to eventData.pageType,
        "contentType" to eventData.contentType,
        "readLength" to "${eventData.readLength} minutes",
        "itemPosition" to eventData.itemPosition,
        "articleCategory" to eventData.articleCategory,
        "articleTag" to eventData.articleTag,
    ).toMap()

/**
 * emailAddress and loginMethod are always present, possibly with null values. domain_user_id is
 * added only when the login record has a subjectId, the same rule as the session-start map.
 */
internal fun createTealiumPropertiesForLoginEvent(
    eventData: LoginSuccessEvent,
    userLoginRecords: UserLoginRecord,
): Map<String, Any?> =
    listOfNotNull(
        "emailAddress" to userLoginRecords.emailAddress,
        "loginMethod" to eventData.loginMethod,
        userLoginRecords.subjectId?.let { "domain_user_id" to it },
    ).toMap()

/**
 * The map starts from the search result's tracking metadata, minus entries whose value is null, or
 * from an empty map when the result or its metadata is null. The two fixed keys are added on the
 * right of +, so they replace any metadata entry of the same name. An isMapLocked of null or false
 * both give "Unlocked"; only true gives "Locked".
 */
fun createTealiumPropertiesForCompleteSearchEvent(
    searchResult: SearchResult?,
    displayMode: DisplayMode?,
    isMapLocked: Boolean?,
): Map<String, Any> =
    (searchResult?.trackingMetadata?.let { searchTrackingMetadata ->
        // Only metadata entries with a value are tracked
        searchTrackingMetadata.mapNotNull { (key, value) -> key to (value ?: return@mapNotNull null) }.toMap()
    } ?: hashMapOf()) +
        listOfNotNull(
            "searchMapLockStatus" to (if (isMapLocked == true) "Locked" else "Unlocked"),
            "searchTypeView" to getListMapViewType(displayMode),
        ).toMap()

/**
 * Reads the push delivery frequency for property alerts and pre-market listings from a list of
 * Preference objects and returns their apiKey values. A null or empty list gives an empty map.
 */
fun getFrequencyPropertiesFromPreferenceTealium(preference: List<Preference>?): Map<String, Any> =
    if (preference.isNullOrEmpty()) {
        // An empty mutable map stands in for "no frequencies". Callers merge it with + and it adds
        // nothing.
        hashMapOf()
    } else {
        // first throws NoSuchElementException when no entry matches. A non-empty list must
        // therefore contain both a PropertyAlerts and a PreMarketListings preference.
        val propertyAlerts = preference.first { it.preferenceType == PreferenceType.PropertyAlerts }
        // When delivery is null the safe call gives null and the key is skipped later. When
        // delivery is non-null it must contain a Push entry, or first throws.
        val propertiesPush = propertyAlerts.delivery?.first { it.deliveryType == DeliveryType.Push }

        val premarketListings = preference.first { it.preferenceType == PreferenceType.PreMarketListings }
        val premarketPush = premarketListings.delivery?.first { it.deliveryType == DeliveryType.Push }

        // Each frequency key appears only when its push delivery and that delivery's frequency are
        // both non-null. A preference with a push entry but no frequency simply contributes
        // nothing.
        listOfNotNull(
            propertiesPush?.frequency?.let { "propertyAlertFrequency" to it.apiKey },
            premarketPush?.frequency?.let { "premarketAlertFrequency" to it.apiKey },
        ).toMap()
    }

/**
 * Does the same lookups as getFrequencyPropertiesFromPreferenceTealium, but over PreferenceData
 * and for a non-null list. Only emptiness is checked before the first calls run.
 */
fun getFrequencyPropertiesTealium(preferenceData: List<PreferenceData>): Map<String, Any> =
    if (preferenceData.isNotEmpty()) {
        // Same precondition as above: a non-empty list needs a PropertyAlerts entry and a
        // PreMarketListings entry, and any non-null delivery list needs a Push entry, or first
        // throws.
        val propertyAlerts = preferenceData.first { it.preferenceType == PreferenceType.PropertyAlerts }
        val propertiesPush = propertyAlerts.delivery?.first { it.deliveryType == DeliveryType.Push }

        val premarketListings = preferenceData.first { it.preferenceType == PreferenceType.PreMarketListings }
        val premarketPush = premarketListings.delivery?.first { it.deliveryType == DeliveryType.Push }

        listOfNotNull(
            propertiesPush?.frequency?.let { "propertyAlertFrequency" to it.apiKey },
            premarketPush?.frequency?.let { "premarketAlertFrequency" to it.apiKey },
        ).toMap()
    } else {
        hashMapOf()
    }

/**
 * agency names
 */
fun getAgencyNames(agents: List<AgentContact>?): String? {
    // A null list gives null, while a non-null list with no usable names also ends as null at the
    // return below. Callers can therefore treat null as "no agent names".
    if (agents == null) return null
    val contactNameList = mutableListOf<String>()

    agents.forEach { agent ->
        if (agent.fullname.isNullOrBlank()) return@forEach
        // The blank check above already skips null and whitespace-only names, so every name added
        // here has visible text.
        agent.fullname?.let { contactNameList.add(it) }
    }

    // The names are joined in list order with a comma and a space. Contacts named "X", "  " and
    // "Y" give "X, Y". An empty name list turns into null through takeUnless rather than an empty
    // string.
    return contactNameList.takeUnless { it.isEmpty() }?.joinToString(separator = ", ")
}

/**
 * Primary category information (list details page)
 */
fun getPrimaryCategoryInfo(listingType: Listing.ListingType?) = when (listingType) {
    // A null type and the off-market type give an empty string.
    null -> ""
    // The when is the function's value and has no else branch, so it must cover null and every
    // ListingType value. Adding a new listing type stops compilation until a branch for it is
    // written here.
    FOR_SELL -> {
        "Buy"
    }

    FOR_RENT -> {
        "Rent"
    }

    SOLD -> {
        "Sold"
    }

    NEW_DEVELOPMENT -> {
        "New Homes"
    }

    OFF_MARKET -> {
        ""
    }
}

/**
 * Returns the number of media items, 0 for an empty list, and null when the list itself is
 * missing. A later filterValues can then tell "no list" apart from "zero items".
 */
fun getListingMediaCountInfo(mediaList: List<Media>?): Int? = mediaList?.size

/**
 * Builds the common listing properties shared by several listing types. Only Property and Project
 * listings produce entries; any other listing gives an empty map. Property is tested first, so an
 * object that is both a Property and a Project takes the Property branch.
 */
private fun createBasePropertiesForListingView(listing: Listing): Map<String, Any?> {
    // The address is the space-joined full address, state and postcode from getListingAddressInfo,
    // or null when none of them has text.
    val address = getListingAddressInfo(listing.addressInfo)
    // These counts are null when mediaInfo or the particular media list is missing. filterValues
    // later removes them, so absent media leaves the count key out instead of sending 0.
    val floorplansCount = getListingMediaCountInfo(listing.mediaInfo?.floorplans)
    val videoCount = getListingMediaCountInfo(listing.mediaInfo?.videos)
    val photoCount = getListingMediaCountInfo(listing.mediaInfo?.images)

    // Entries without a value are left out of the resulting map
    return if (listing is Property) {
        // Agent names and the primary category are computed before the map is built so each can be
        // checked for blankness. A blank value becomes null and is then filtered out.
        val agentName = getAgencyNames(listing.agencyInfo?.contacts)
        val primaryCategory = getPrimaryCategoryInfo(listing.listingType)
        // Every blank string is turned into null before filterValues runs, so the map holds no
        // null and no blank text values. inspectionsCount and the three has* flags are never null
        // and are always sent. projectId appears only when the listing is an
        // InMarketPropertyDetails with a non-null project.
        mapOf(
                "listingId" to listing.id.toString(),
                "address" to address,
                "bathrooms" to listing.propertyInfo?.bathsCount,
                "bedrooms" to listing.propertyInfo?.bedsCount,
                "parking" to listing.propertyInfo?.parkingCount,
                "floorPlansCount" to floorplansCount,
                "videoCount" to videoCount,
                "photoCount" to photoCount,
                "inspectionsCount" to listing.inspections.size,
                "propertyType" to if (listing.propertyType.isNullOrBlank()) null else
                        listing.propertyType,
                "hasDisplayPrice" to (listing.price.isNotBlank()),
                "hasFloorplan" to !listing.mediaInfo?.floorplans.isNullOrEmpty(),
                "hasPhoto" to !listing.mediaInfo?.images.isNullOrEmpty(),
                "postcode" to if (listing.addressInfo?.postcode.isNullOrBlank()) null else
                    listing.addressInfo?.postcode,
                "suburb" to if (listing.addressInfo?.suburb.isNullOrBlank()) null else
                    listing.addressInfo?.suburb,
                "state" to if (listing.addressInfo?.state.isNullOrBlank()) null else
                    listing.addressInfo?.state,
                "price" to if (listing.price.isNullOrBlank()) null else listing.price,
                "propertyFeatures" to if (listing.additionalFeatures.isNullOrEmpty()) null else
                        gson.toJson(listing.additionalFeatures),
                "agencyId" to listing.agencyInfo?.id?.toString(),
                "agentNames" to if (agentName.isNullOrBlank()) null else agentName,
                "primaryCategory" to if (primaryCategory.isNullOrBlank()) null else
                        primaryCategory,
                "projectId" to (listing as? InMarketPropertyDetails)?.project?.id?.toString()
        ).filterValues { it != null }
    } else if (listing is Project) {
        // Agent names come from the agency contacts just as in the Property branch.
        val agentName = getAgencyNames(listing.agencyInfo?.contacts)
        // Here listingId and projectId both carry listing.id unchanged, not converted to a string
        // as in the Property branch. propertyType is the listing type's name, for example
        // "NEW_DEVELOPMENT", rather than the "New Homes" label. Null values are filtered out the
        // same way.
        mapOf(
                "listingId" to listing.id,
                "address" to address,
                "hasPhoto" to !listing.mediaInfo?.images.isNullOrEmpty(),
                "postcode" to if (listing.addressInfo?.postcode.isNullOrBlank()) null else
                    listing.addressInfo?.postcode,
                "suburb" to if (listing.addressInfo?.suburb.isNullOrBlank()) null else
                    listing.addressInfo?.suburb,
                "state" to if (listing.addressInfo?.state.isNullOrBlank()) null else
                    listing.addressInfo?.state,
                "videoCount" to videoCount,
                "listingName" to if (listing.projectInfo.name.isNullOrBlank()) null else
                    listing.projectInfo.name,
                "propertyType" to listing.listingType?.name,
                "agencyId" to listing.agencyInfo?.id?.toString(),
                "agentNames" to if (agentName.isNullOrBlank()) null else agentName,
                "projectId" to listing.id
        ).filterValues { it != null }
    } else {
        (hashMapOf())
    }
}

/**
 * newToYou is always present and is "Yes" only when isNewListing is true, otherwise "No".
 */
private fun addNewToYouProperty(listing: Listing):
        Map<String, String> = mapOf("newToYou" to (if (listing.isNewListing) "Yes" else "No"))

/**
 * Turns the online auction info into one of three labels. A missing info object gives "None".
 */
fun getOnlineAuctionAvailable(auctionOnlineInfo: AuctionOnlineInfo?): String {
    return if (auctionOnlineInfo != null) {
        // A registration URL is checked before the general URL, so info holding both gives "RTA".
        // Info holding only url gives "Other", and info holding neither gives "None".
        if (auctionOnlineInfo.registrationUrl != null) {
            "RTA"
        } else if (auctionOnlineInfo.url != null) {
            "Other"
        } else {
            "None"
        }
    } else {
        "None"
    }
}

/**
 * Builds the properties for opening a listing from the search results. They include the card type,
 * the interaction CTA from the event that was fired, and, for child listings of a project, the
 * listing's position among the project's properties.
 */
fun createPropertiesForViewListingDetailsOnSearchResultsTealium(
        event: DomainEvent,
        listing: Listing,
        position: Int,
        isRecommendationListing: Boolean,
        mapVitalCardPosition: Int? = null
): Map<String, Any?> {

    // get child position info
    val childPosition = if (listing.listingCategory == Listing.ListingCategory.PROPERTY_IN_PROJECT) {
        (listing as? PropertyInProject)?.project?.propertyList?.indexOfFirst {
            // indexOfFirst gives the zero-based position of the first project property with this
            // listing's id. For property ids 10, 20 and 30 and a listing id of 20, the result is
            // 1. When no id matches the result is -1, which is not null and is still sent.
            it.id == listing.id
        }
    } else {
        null
    }

    // listingId, searchResultsPosition, searchResultsCardType and interactionCTA are always
    // present, and interactionCTA may hold null. The child position and map card position keys are
    // added only when their values are non-null.
    return listOfNotNull(
            "listingId" to listing.id,
            "searchResultsPosition" to position,
            "searchResultsCardType" to listing.getSearchResultsCardType(isRecommendationListing),
            "interactionCTA" to getInteractionCTA(event),
            if (childPosition != null) "searchResultsChildPosition" to childPosition else null,
            if (mapVitalCardPosition != null) "searchResultsMapCardPosition" to mapVitalCardPosition else null
    ).toMap()
}

/**
 * An in-market listing attached to a project is reported as a project listing; otherwise it is
 * reported as "Property Details".
 */
fun getInMarketSubCategoryOne(inMarketPropertyDetails: InMarketPropertyDetails) =
        if (inMarketPropertyDetails.project != null) {
            "Project Details - Listing"
        } else "Property Details"

/**
 * Maps each known promotion level to its tracking text. A null level or any level not listed gives
 * null, and callers then leave out adType.
 */
fun getAdInfoType(promoLevel: AdInfo.PromoLevel?): String? {
    return when (promoLevel) {
        AdInfo.PromoLevel.STANDARD -> "standard"
        AdInfo.PromoLevel.STANDARD_PP -> "standardPp"
        AdInfo.PromoLevel.ELITE -> "elite"
        AdInfo.PromoLevel.ELITE_PP -> "elitePp"
        AdInfo.PromoLevel.DOMAIN_PREMIERPLUS -> "premiumPlus"
        else -> null
    }
}

/**
 * Joins the non-blank parts of an address (full address, state, postcode) with single spaces,
 * skipping any part that is null or blank. A null addressInfo, or one with all three parts blank,
 * gives null.
 */
fun getListingAddressInfo(addressInfo: AddressInfo?) : String? {
    return addressInfo?.let {
        // The parts are combined in a fixed order. A full address of "1 X St", state "ST" and
        // postcode "1234" give "1 X St ST 1234". A blank full address with state "ST" and postcode
        // "1234" gives "ST 1234".
        listOf(it.fullAddress?.ifBlank {
            null
        }, it.state.isNullOrBlank().let {
            if (it) {
                null
            } else {
                addressInfo.state
            }
        }, it.postcode.isNullOrBlank().let {
            if (it) {
                null
            } else {
                addressInfo.postcode
            }
        }).filterNotNull().let { fullAddress ->
            fullAddress.ifEmpty {
                null
            }?.joinToString(separator = " ")
        }
    }
}

// Builds the base Tealium tracking properties for the given listing type; null metadata values are dropped.
internal fun generateBasePropertiesForListingTealium(listing: Any): Map<String, Any?> = when(listing) {
    is InMarketPropertyDetails -> createBasePropertiesForListingView(listing) +
            (listing.trackingMetaData?.filterValues { it != null } ?: HashMap<String, Any?>()) +
            listOfNotNull(
                    "propertyId" to listing.id.toString(),
                    "hasDescription" to (listing.description != null),
                    "hasSOI" to (listing.statementOfInformation != null),
                    "virtualTour" to !listing.matterportUrl.isNullOrEmpty(),
                    "onlineAuctionAvailable" to getOnlineAuctionAvailable(listing.auction?.onlineInfo),
                    "subCategory1" to getInMarketSubCategoryOne(listing),
                    listing.buildingArea?.takeIf { !it.isBlank() }?.let { "internalArea" to it },
                    "userHasNotesOnListing" to (listing.userAddedContent?.userNote?.isNotEmpty() ?: false),
                    "siteSection" to "Core Funnel"
            ).toMap()
    is au.com.obtedex.common.domain.interfaces.OffMarketPropertyDetails -> listing.trackingMetaData?.filterValues { it != null } ?: HashMap<String, Any?>()
    is SearchResultListing ->
        createBasePropertiesForListingView(listing.listing) +
                addNewToYouProperty(listing) +
                listOfNotNull(
                        getAdInfoType(listing.adInfo.promoLevel)?.takeIf { !it.isBlank() }?.let { "adType" to it }
                ).toMap()
    is PropertyInProject -> {
        // A child listing inside a project uses the project's address, not its own. The address
        // entry is dropped when the project address is null or blank.
        val addressInfo = getListingAddressInfo(listing.project.addressInfo)
        // The operands of + are applied left to right, and later maps replace earlier keys. Here
        // the project address, subCategory1 and the fixed "New Homes" primaryCategory override
        // what the base properties set. In the other branches of this when, the tracking metadata
        // likewise overrides the base map and the fixed entries override both. Branches are tested
        // top to bottom, so an object matching several types gets only the first matching branch.
        createBasePropertiesForListingView(listing) +
                addNewToYouProperty(listing) +
                listOfNotNull(
                        addressInfo?.takeIf { !it.isBlank() }?.let { "address" to it },
                        "subCategory1" to "Project Details - Listing",
                        "primaryCategory" to "New Homes"
                ).toMap()
    }
    is Property ->
        createBasePropertiesForListingView(listing) +
                addNewToYouProperty(listing)
    is ShortlistResult -> createBasePropertiesForListingView(listing)
    is au.com.obtedex.common.domain.interfaces.ProjectDetails -> createBasePropertiesForListingView(listing) +
            (listing.trackingMetadata?.filterValues { it != null } ?: HashMap<String, Any?>()) +
            listOfNotNull(
                    "subCategory1" to "Project Details",
                    "hasDescription" to !listing.description.isNullOrEmpty(),
                    "hasPhoto" to !listing.mediaInfo?.images.isNullOrEmpty(),
                    "photoCount" to (listing.mediaInfo?.images?.size ?: 0),
                    "videoCount" to (listing.mediaInfo?.videos?.size ?: 0)
            ).toMap()
    is Project -> createBasePropertiesForListingView(listing) +
            addNewToYouProperty(listing)
    else -> hashMapOf()
}

// Maps the previously fired event to the source label reported to Tealium.
internal fun getSourceInfo(prevFiredEvent: EventRecord?): String = when(prevFiredEvent?.event) {
    // Matches on the event carried by the previous record. A null record, or an event not listed
    // below, falls through to the else branch and gives an empty string. Clicks on any search
    // result card, whether list, map vitals, split pane or recommendation, all report "Search
    // Result".
    Search.SplitPane.MapView.Vitals.PropertyInProject.click,
    Search.MapView.Vitals.PropertyInProject.click,
    Search.Recommendation.ListView.PropertyInProject.click,
    Search.SplitPane.Recommendation.ListView.PropertyInProject.click,
    Search.ListView.PropertyInProject.click,
    Search.SplitPane.ListView.PropertyInProject.click,
    Search.MapView.Vitals.Property.click,
    Search.SplitPane.MapView.Vitals.Property.click,
    Search.Recommendation.ListView.Property.click,
    Search.SplitPane.Recommendation.ListView.Property.click,
    Search.ListView.Property.click,
    Search.SplitPane.ListView.Property.click,
    Search.MapView.Vitals.Project.click,
    Search.SplitPane.MapView.Vitals.Project.click,
    Search.Recommendation.ListView.Project.click,
    Search.SplitPane.Recommendation.ListView.Project.click,
    Search.ListView.Project.click,
    Search.SplitPane.ListView.Project.click -> "Search Result"

    // The shortlist list and vitals card clicks, for both plain properties and properties in
    // projects, are grouped under one "Shortlist" source.
    au.com.obtedex.trackingv2.core.views.Shortlist.ListView.Property.click,
    au.com.obtedex.trackingv2.core.views.Shortlist.ListView.propertyInProject.click,
    au.com.obtedex.trackingv2.core.views.Shortlist.Vitals.Property.click,
    au.com.obtedex.trackingv2.core.views.Shortlist.Vitals.propertyInProject.click -> "Shortlist"

    HomePriceGuide.PropertyCard.click -> "Home Price Guide"

    PropertyDetail.Feature.HomeInclusion.click -> "Click Property Feature"
    PropertyDetail.Feature.ReadMoreHomeInclusion.click -> "Reveal All Property Features"

    au.com.obtedex.trackingv2.ProjectDetails.EnquiryForm.SubmitButton.click,
    PropertyDetails.Agent.Enquiry.click,
    au.com.obtedex.trackingv2.OffMarketPropertyDetails.Agent.Enquiry.click -> "Email Enquiry"

    PropertyDetails.Inspection.RequestPrivateInspection.click,
    PropertyDetails.Inspection.RequestPrivateAppointment.click,
    PropertyDetails.Inspection.RequestOnlineInspection.click,
    PropertyDetail.Feature.EnquireAboutCustomisations.click -> "Display Contact Agent Form"

    // For a resolved deep link the source depends on the link's target and its referral URL. Any
    // target other than property details gives an empty string.
    DeepLink.resolve -> {
        // The cast assumes that any record whose event is DeepLink.resolve is a DeepLinkEvent. A
        // record of another type carrying that event would throw ClassCastException.
        val deepLink = prevFiredEvent as DeepLinkEvent
        when(deepLink.navigationData.target?.identifier) {
            // A property-details deep link without a referral URL makes run return null, which the
            // elvis operator turns into an empty string.
            NavigationTargetIdentifier.PropertyDetails -> deepLink.navigationData.target.referralUrl?.run {
                when {
                    // The fbclid check runs before the utm_source check, so a URL containing both
                    // gives the first label.
                    contains("fbclid=") -> "Facebook"
                    // The utm_source query value is returned with its first letter upper-cased, so
                    // "...?utm_source=newsletter" gives "Newsletter". If "utm_source" appears in
                    // the URL but not as a query parameter, getQueryParameter returns null and the
                    // source becomes an empty string.
                    contains("utm_source") -> Uri.parse(this).getQueryParameter("utm_source")?.capitalize()
                    else -> "Deeplinks"
                }
            } ?: ""
            else -> ""
        }
    }

    LocationSearch.RecentSearch.click, LocationSearch.ByAddressSuggestion.click -> "Location Search"

    PropertyDetails.Agent.Call.click,
    au.com.obtedex.trackingv2.ProjectDetails.AgencyCard.CallAgentButton.click,
    au.com.obtedex.trackingv2.OffMarketPropertyDetails.Agent.Call.click -> "Reveal Agent Phone"

    PropertyDetails.Agent.Sms.click,
    au.com.obtedex.trackingv2.ProjectDetails.AgencyCard.SMSEnquiryButton.click,
    au.com.obtedex.trackingv2.OffMarketPropertyDetails.Agent.Sms.click -> "SMS Enquiry"

    else -> ""
}

/**
 * Builds the common properties for a search results event from the result's tracking metadata plus
 * the number of new listings, the map lock state, the list or map view type and an optional
 * experiment flag.
 */
fun getBasePropertiesForSearchResultsTealium(
    searchResult: SearchResult?,
    displayMode: DisplayMode?,
    isMapLocked: Boolean?,
    allowImmediatePropertyAlert: Boolean? = null
): Map<String, Any?> {

    // The count of new listings is reported only when it is positive, so 0 leaves the
    // recentSearchNewToYou key out.
    val recentSearchNewToYou = getNumberOfNewListings(searchResult)
    val trackingMetadata = searchResult?.trackingMetadata

    //Remove null properties
    @Suppress("UNCHECKED_CAST")
    val cleanTrackingMetadata = if (searchResult == null || trackingMetadata == null) {
        // No result or no metadata means an empty starting map. The unchecked cast only widens the
        // HashMap to the read-only Map type shared with the other branch.
        HashMap<String, Any?>() as Map<String, Any?>
    } else {
        // Metadata entries with null values are removed, so only filled metadata is sent.
        trackingMetadata.filterValues { it != null }
    }

    // The fixed entries are on the right of +, so they replace metadata keys with the same name.
    // immediateExperiment is added only when allowImmediatePropertyAlert is non-null.
    return cleanTrackingMetadata + listOfNotNull(

        if (recentSearchNewToYou > 0) "recentSearchNewToYou" to recentSearchNewToYou else null,
        "searchMapLockStatus" to if (isMapLocked == true) "Locked" else "Unlocked",
        "searchTypeView" to getListMapViewType(displayMode),
        if (allowImmediatePropertyAlert != null) "immediateExperiment" to convertBooleanToString(allowImmediatePropertyAlert) else null
    ).toMap()
}

/**
 * Returns null when the listing has no external application form or the form has no type. Known
 * type codes are mapped to fixed display names, and any other code is returned unchanged, so "xyz"
 * stays "xyz".
 */
fun getRentalInfo(listing: InMarketPropertyDetails): String? {
    return when (val type = listing.externalApplicationForms?.type ?: return null) {
        "domain" -> "Domain Apply"
        "tenapp" -> "Tenapp"
        "ire" -> "2Apply"
        "snug" -> "Snug"
        else -> type
    }
}

/**
 * Builds the extra properties for an in-market listing: where the user came from, whether it is
 * shortlisted and its rental application system.
 */
fun createAdditionalPropertiesForListingTealium(
    listing: Listing,
    isShortListed: Boolean,
    prevEvent: EventRecord?,
): Map<String, Any?> {
    // Only in-market property details produce these properties; any other listing gives an empty
    // map.
    val listingAsInMarket = (listing as? InMarketPropertyDetails) ?: return HashMap()
    return listOfNotNull(
        ("source" to getSourceInfo(prevEvent)),
        ("userHasShortlisted" to isShortListed),
        (("rentalSystem" to getRentalInfo(listingAsInMarket)))
    ).toMap()
}

/**
 * Only the owner view is reported under the "Owners" section; every other screen, including ones
 * not otherwise tracked, is "Core Funnel".
 */
fun getSiteSection(screenEvent: DomainScreenViewEvent): String {
    return if (screenEvent == Screen.OWNER_VIEW) "Owners" else "Core Funnel"
}

/**
 * Maps a screen event to its page type key. Screens not listed give null, and callers then leave
 * out pageType. Gallery and authentication screens are mapped only by the ScreenViewRecord
 * overload below.
 */
private fun getPageType(screenEvent: DomainScreenViewEvent): String? {
    return when (screenEvent) {
        Screen.PROJECT_DETAILS_VIEW -> TealiumPageType.ProjectDetails.key
        Screen.PROPERTY_DETAILS_VIEW -> TealiumPageType.PropertyDetails.key
        Screen.SHORTLIST_VIEW -> TealiumPageType.Shortlist.key
        Screen.SEARCH_VIEW -> TealiumPageType.SearchResult.key
        Screen.MORE_MENU_VIEW -> TealiumPageType.Account.key
        Screen.MY_SEARCHES -> TealiumPageType.SavedSearches.key
        Screen.NOTIFICATIONS_VIEW -> TealiumPageType.Notifications.key
        Screen.HOME_VIEW -> TealiumPageType.Home.key
        Screen.SAVED_NEW_SEARCH_VIEW -> TealiumPageType.NewProperties.key
        else -> null
    }
}

/**
 * getPageType runs twice, once for the check and once for the value. pageType is present only for
 * mapped screens, while siteSection is always present.
 */
fun generateBasePropertyForPageTealium(screenEvent: DomainScreenViewEvent): Map<String, Any?> {

    return listOfNotNull(
        if (getPageType(screenEvent) != null) "pageType" to getPageType(screenEvent) else null,
        ("siteSection" to getSiteSection(screenEvent))
    ).toMap()
}

/**
 * Every key is kept, including null values. enquiryIntentSelections holds the array object itself.
 * A null CTA is reported as "Scrolled into view", and enquirySource is always the fixed value
 * shown.
 */
fun createPropertiesForEnquiryEventTealium(
    enquiryLocation: String?,
    enquirySelections: Array<String>?,
    name: String?,
    email: String?,
    hasPhone: Boolean,
    postcode: String?,
    enquiryCta: String?,
) = mapOf(
    "enquiryLocation" to enquiryLocation,
    "enquiryIntentSelections" to enquirySelections,
    "enquiryName" to  name,
    "enquiryEmail" to email,
    "enquiryPhoneProvided" to hasPhone,
    "enquiryPostcode" to postcode,
    "enquiryCTA" to (enquiryCta ?: "Scrolled into view"),
    "enquirySource" to "Domain"
)

/**
 * A home owners screen record is recognised by type before its screen is looked at. It gives the
 * dashboard page type when isUserTrackingProperties is true and the landing page type otherwise.
 */
private fun getPageType(screenViewRecord: ScreenViewRecord): String? {
    return when (screenViewRecord) {

        is HomeOwnersScreenViewRecord -> {
            // This choice does not depend on the record's screen value, which the other branch
            // uses.
            if (screenViewRecord.isUserTrackingProperties) TealiumPageType.OwnersDashboard.key else TealiumPageType.OwnersLanding.key
        }
        else -> {
            // Adds gallery and the four login, registration and forgot-password screens to the
            // mapping used by the DomainScreenViewEvent overload. All four authentication screens
            // share one page type.
            when (screenViewRecord.screen) {
                Screen.PROJECT_DETAILS_VIEW -> TealiumPageType.ProjectDetails.key
                Screen.PROPERTY_DETAILS_VIEW -> TealiumPageType.PropertyDetails.key
                Screen.SHORTLIST_VIEW -> TealiumPageType.Shortlist.key
                Screen.SEARCH_VIEW -> TealiumPageType.SearchResult.key
                Screen.MORE_MENU_VIEW -> TealiumPageType.Account.key
                Screen.MY_SEARCHES -> TealiumPageType.SavedSearches.key
                Screen.NOTIFICATIONS_VIEW -> TealiumPageType.Notifications.key
                Screen.HOME_VIEW -> TealiumPageType.Home.key
                Screen.SAVED_NEW_SEARCH_VIEW -> TealiumPageType.NewProperties.key
                Screen.GALLERY_VIEW -> TealiumPageType.Gallery.key
                Screen.LOGIN, Screen.REGISTRATION_LOGIN, Screen.REGISTRATION_SIGNUP, Screen.FORGOT_PASSWORD_VIEW -> TealiumPageType.Auth.key
                else -> null
            }
        }
    }
}

/**
 * Each optional helper is called twice, once to check for null and once for the value. pageType,
 * primaryCategory, subCategory1 and location appear only when non-null, and siteSection is always
 * added.
 */
fun generateBasePropertyForPageTealium(screenViewRecord: ScreenViewRecord): Map<String, Any?> {
    return listOfNotNull(
        if (getPageType(screenViewRecord) != null) "pageType" to getPageType(screenViewRecord) else null,
        if (getPrimaryCategoryForThePage(screenViewRecord) != null) "primaryCategory" to  getPrimaryCategoryForThePage(screenViewRecord) else null,
        if (getSubCategory1ForThePage(screenViewRecord) != null) "subCategory1" to getSubCategory1ForThePage(screenViewRecord) else null,
        if (getLocationForThePage(screenViewRecord) != null) "location" to getLocationForThePage(screenViewRecord) else null,
        ("siteSection" to getSiteSectionForThePage(screenViewRecord.screen))
    ).toMap()
}

/**
 * correlationId is always present, even when null. The page properties are on the right of plus,
 * so a page property with the same key would replace it.
 */
fun generateBasePropertiesForHomeScreen(correlationId: String?, screenViewRecord: ScreenViewRecord):Map<String, Any?> {
    return mapOf("correlationId" to correlationId).plus(generateBasePropertyForPageTealium(screenViewRecord))
}

/**
 * Every key is kept, with null for any argument that was not supplied. Only itemPosition is
 * required.
 */
fun createPropertiesForMySearchesItemInfo(
    itemPosition: Int,
    savedSearchName: String? = null,
    savedSearchId: String? = null,
    savedSearchType: String? = null,
    hasAlertEnabled: Boolean? = null,
    searchMode: String? = null,
    itemType: String? = null,
    interactionCta: String? = null,
    hasNewListings: Boolean? = null,
    newListingCount: Int? = null,
) = mapOf(
    "itemPosition" to itemPosition,
    "savedSearchName" to savedSearchName,
    "savedSearchId" to savedSearchId,
    "savedSearchType" to savedSearchType,
    "hasAlertEnabled" to hasAlertEnabled,
    "searchMode" to searchMode,
    "itemType" to itemType,
    "interactionCTA" to interactionCta,
    "hasNewListings" to hasNewListings,
    "newListingCount" to newListingCount,
)

// Maps the previously fired event to the call-to-action label it came from, or null if unknown.
private fun getInteractionCTA(prevFiredEvent: DomainEvent): String? = when {

    // The conditions are tested in order and the first true one gives the label; an event matching
    // none gives null. Shortlist icon taps, shortlist add or remove success, and card clicks on
    // any list-style search card all report "Search Result Card".
    prevFiredEvent == Search.ListView.Property.Shortlist.Icon.click ||
        prevFiredEvent == Search.ListView.Property.Shortlist.Add.Success.impression ||
        prevFiredEvent == Search.ListView.Property.Shortlist.Remove.Success.impression ||
        prevFiredEvent == Search.SplitPane.ListView.Property.Shortlist.Icon.click ||
        prevFiredEvent == Search.SplitPane.ListView.Property.Shortlist.Add.Success.impression ||
        prevFiredEvent == Search.SplitPane.ListView.Property.Shortlist.Remove.Success.impression ||
        prevFiredEvent == Search.Recommendation.ListView.Property.Shortlist.Icon.click ||
        prevFiredEvent == Search.Recommendation.ListView.Property.Shortlist.Add.Success.impression ||
        prevFiredEvent == Search.Recommendation.ListView.Property.Shortlist.Remove.Success.impression ||
        prevFiredEvent == Search.SplitPane.Recommendation.ListView.Property.Shortlist.Icon.click ||
        prevFiredEvent == Search.SplitPane.Recommendation.ListView.Property.Shortlist.Add.Success.impression ||
        prevFiredEvent == Search.SplitPane.Recommendation.ListView.Property.Shortlist.Remove.Success.impression ||
        prevFiredEvent == Search.ListView.PropertyInProject.Shortlist.Icon.click ||
        prevFiredEvent == Search.ListView.PropertyInProject.Shortlist.Add.Success.impression ||
        prevFiredEvent == Search.ListView.PropertyInProject.Shortlist.Remove.Success.impression ||
        prevFiredEvent == Search.SplitPane.ListView.PropertyInProject.Shortlist.Icon.click ||
        prevFiredEvent == Search.SplitPane.ListView.PropertyInProject.Shortlist.Add.Success.impression ||
        prevFiredEvent == Search.SplitPane.ListView.PropertyInProject.Shortlist.Remove.Success.impression ||
        prevFiredEvent == Search.Recommendation.ListView.PropertyInProject.Shortlist.Icon.click ||
        prevFiredEvent == Search.Recommendation.ListView.PropertyInProject.Shortlist.Add.Success.impression ||
        prevFiredEvent == Search.Recommendation.ListView.PropertyInProject.Shortlist.Remove.Success.impression ||
        prevFiredEvent == Search.SplitPane.Recommendation.ListView.PropertyInProject.Shortlist.Icon.click ||
        prevFiredEvent == Search.SplitPane.Recommendation.ListView.PropertyInProject.Shortlist.Add.Success.impression ||
        prevFiredEvent == Search.SplitPane.Recommendation.ListView.PropertyInProject.Shortlist.Remove.Success.impression ||
        prevFiredEvent == Search.ListView.Property.click ||
        prevFiredEvent == Search.ListView.Project.click ||
        prevFiredEvent == Search.ListView.PropertyInProject.click ||
        prevFiredEvent == Search.SplitPane.ListView.Property.click ||
        prevFiredEvent == Search.SplitPane.ListView.Project.click ||
        prevFiredEvent == Search.SplitPane.ListView.PropertyInProject.click ||
        prevFiredEvent == Search.Recommendation.ListView.Property.click ||
        prevFiredEvent == Search.Recommendation.ListView.Project.click ||
        prevFiredEvent == Search.Recommendation.ListView.PropertyInProject.click ||
        prevFiredEvent == Search.SplitPane.Recommendation.ListView.Property.click ||
        prevFiredEvent == Search.SplitPane.Recommendation.ListView.Project.click ||
        prevFiredEvent == Search.SplitPane.Recommendation.ListView.PropertyInProject.click -> "Search Result Card"

    // The same shortlist and click events on map vitals cards, including the split-pane map,
    // report "Map Popup" instead.
    prevFiredEvent == Search.MapView.Vitals.Property.Shortlist.Icon.click ||
        prevFiredEvent == Search.MapView.Vitals.Property.Shortlist.Add.Success.impression ||
        prevFiredEvent == Search.MapView.Vitals.Property.Shortlist.Remove.Success.impression ||
        prevFiredEvent == Search.SplitPane.MapView.Vitals.Property.Shortlist.Icon.click ||
        prevFiredEvent == Search.SplitPane.MapView.Vitals.Property.Shortlist.Add.Success.impression ||
        prevFiredEvent == Search.SplitPane.MapView.Vitals.Property.Shortlist.Remove.Success.impression ||
        prevFiredEvent == Search.MapView.Vitals.PropertyInProject.Shortlist.Icon.click ||
        prevFiredEvent == Search.MapView.Vitals.PropertyInProject.Shortlist.Add.Success.impression ||
        prevFiredEvent == Search.MapView.Vitals.PropertyInProject.Shortlist.Remove.Success.impression ||
        prevFiredEvent == Search.SplitPane.MapView.Vitals.PropertyInProject.Shortlist.Icon.click ||
        prevFiredEvent == Search.SplitPane.MapView.Vitals.PropertyInProject.Shortlist.Add.Success.impression ||
        prevFiredEvent == Search.SplitPane.MapView.Vitals.PropertyInProject.Shortlist.Remove.Success.impression ||
        prevFiredEvent == Search.MapView.Vitals.PropertyInProject.click ||
        prevFiredEvent == Search.MapView.Vitals.Property.click ||
        prevFiredEvent == Search.MapView.Vitals.Project.click ||
        prevFiredEvent == Search.SplitPane.MapView.Vitals.PropertyInProject.click ||
        prevFiredEvent == Search.SplitPane.MapView.Vitals.Property.click ||
        prevFiredEvent == Search.SplitPane.MapView.Vitals.Project.click -> "Map Popup"

    // Brochure button clicks on property details and on project details, in a later branch, both
    // report "Brochure Component".
    prevFiredEvent == PropertyDetail.BrochureForm.GetBrochureButton.click -> "Brochure Component"

    // Shortlist add and remove on property details, both the click and the success impression,
    // report "Gallery Button".
    prevFiredEvent == PropertyDetails.Shortlist.Add.click ||
        prevFiredEvent == PropertyDetails.Shortlist.Add.Success.impression ||
        prevFiredEvent == PropertyDetails.Shortlist.Remove.click ||
        prevFiredEvent == PropertyDetails.Shortlist.Remove.Success.impression -> "Gallery Button"

    prevFiredEvent == PropertyDetails.ImmersiveFloorPlan.Shortlist.Icon.click ||
        prevFiredEvent == PropertyDetails.ImmersiveFloorPlan.Shortlist.AddSuccess.impression ||
        prevFiredEvent == PropertyDetails.ImmersiveFloorPlan.Shortlist.RemoveSuccess.impression -> "Interactive Floorplan"

    // Removing an item from the shortlist screen is reported according to where it happened: the
    // map vitals card gives "Shortlist Map Popup", and the list card, in the next branch, gives
    // "Shortlist Card".
    prevFiredEvent == Shortlist.RemoveFromVital.click ||
        prevFiredEvent == ShortlistViews.Vitals.Property.Shortlist.Remove.Success.impression -> "Shortlist Map Popup"

    prevFiredEvent == Shortlist.RemoveFromList.click ||
        prevFiredEvent == ShortlistViews.ListView.Property.Shortlist.Remove.Success.impression -> "Shortlist Card"

    prevFiredEvent == ProjectDetails.Gallery.MainImage.click ||
        prevFiredEvent == ProjectDetails.Gallery.Video.click -> "Hero Image"

    prevFiredEvent == ProjectDetails.Gallery.Thumbnail.click -> "Thumbnail"

    prevFiredEvent == ProjectDetails.EnquiryForm.GetBrochureButton.click -> "Brochure Component"

    prevFiredEvent == ProjectDetails.MapItem.MapView.click ||
        prevFiredEvent == ProjectDetails.MapItem.MapDirectionsButton.click ||
        prevFiredEvent == ProjectDetails.MapItem.MapStreetViewButton.click -> "Map Component"

    prevFiredEvent == Search.MapView.Toolbar.AroundMe.click -> "Current Location"
    prevFiredEvent == Search.MapView.Toolbar.Lock.click -> "Search Map Lock"
    prevFiredEvent == Search.MapView.Toolbar.FingerSearch.click -> "Finger Search"
    prevFiredEvent == Search.MapView.Toolbar.SearchOutsideCatchment.click -> "Search Outside Catchment"

    prevFiredEvent == Search.MapView.pan -> "Pan"
    prevFiredEvent == Search.MapView.zoom -> "Zoom"
    prevFiredEvent == Search.MapView.rotate -> "Rotate"

    prevFiredEvent == SearchBarView.FilterIcon.click -> "All Filters"
    prevFiredEvent == SearchBarView.ListingTypeFilter.click -> "Mode"
    prevFiredEvent == SearchBarView.BedroomFilter.click -> "Bedrooms"
    prevFiredEvent == SearchBarView.PriceFilter.click -> "Price"
    prevFiredEvent == SearchBarView.PropertyTypeFilter.click -> "Property Type"
    prevFiredEvent == SearchBarView.MoreFilters.click -> "More Filters"

    prevFiredEvent == ContextDataHome.OwnersAddMyProperty.click -> "Add my property"
    prevFiredEvent == ContextDataHome.OwnersShowMe.click -> "Show me"

    // A tap on a home carousel card gives "Card", and a tap on its shortlist control gives
    // "Shortlist", whichever of the three carousels it belongs to.
    prevFiredEvent == Home.RecentlyViewedPropertyCarousel.Item.click ||
        prevFiredEvent == Home.RecommendationCarousel.Item.click ||
        prevFiredEvent == Home.TheBlockCarousel.Item.click -> "Card"

    // The generic shortlist click is separate from the Action, Add and Remove clicks below. Those
    // report the carousel by name.
    prevFiredEvent == Home.RecommendationCarousel.Item.Shortlist.click ||
        prevFiredEvent == Home.RecentlyViewedPropertyCarousel.Item.Shortlist.click ||
        prevFiredEvent == Home.TheBlockCarousel.Item.Shortlist.click -> "Shortlist"

    prevFiredEvent == Home.RecentlyViewedPropertyCarousel.Item.NotNow.click -> "Not Now"

    // For the Action, Add and Remove shortlist clicks, each home carousel has its own label, so
    // the three carousels can be told apart.
    prevFiredEvent == Home.RecommendationCarousel.Item.Shortlist.Action.click ||
        prevFiredEvent == Home.RecommendationCarousel.Item.Shortlist.Add.click ||
        prevFiredEvent == Home.RecommendationCarousel.Item.Shortlist.Remove.click -> "Home Screen Recommendations"

    prevFiredEvent == Home.RecentlyViewedPropertyCarousel.Item.Shortlist.Action.click ||
        prevFiredEvent == Home.RecentlyViewedPropertyCarousel.Item.Shortlist.Add.click ||
        prevFiredEvent == Home.RecentlyViewedPropertyCarousel.Item.Shortlist.Remove.click -> "Home Screen Recently Viewed"

    prevFiredEvent == Home.TheBlockCarousel.Item.Shortlist.Action.click ||
        prevFiredEvent == Home.TheBlockCarousel.Item.Shortlist.Add.click ||
        prevFiredEvent == Home.TheBlockCarousel.Item.Shortlist.Remove.click -> "Home Screen The Block"

    prevFiredEvent == ContextDataNewProperties.ListView.Property.Shortlist.Icon.click ||
        prevFiredEvent == ContextDataNewProperties.ListView.Property.Shortlist.Add.Success.impression ||
        prevFiredEvent == ContextDataNewProperties.ListView.Property.Shortlist.Remove.Success.impression -> "New Properties List Card"

    prevFiredEvent == ContextDataNewProperties.MapView.Vital.Property.Shortlist.Icon.click ||
        prevFiredEvent == ContextDataNewProperties.MapView.Vital.Property.Shortlist.Add.Success.impression ||
        prevFiredEvent == ContextDataNewProperties.MapView.Vital.Property.Shortlist.Remove.Success.impression -> "New Properties Map Popup"

    else -> null
}

/**
 * The main image and thumbnail clicks report a "Carousel" gallery with "Photo" media. The video
 * click reports "Video" media with no gallery mode. The interaction CTA comes from
 * getInteractionCTA: "Hero Image" for the main image and video, "Thumbnail" for the thumbnail.
 */
internal fun generateOpenGalleryEventPropertiesTealium(event: DomainEvent): Map<String, Any?> {
    val galleryMode = if (event == ProjectDetails.Gallery.MainImage.click ||
            event == ProjectDetails.Gallery.Thumbnail.click
    ) "Carousel" else null
    // Any other event still produces all three keys, each with a null value.
    val mediaType = if (event == ProjectDetails.Gallery.MainImage.click ||
            event == ProjectDetails.Gallery.Thumbnail.click
    ) "Photo" else if (event == ProjectDetails.Gallery.Video.click) "Video" else null
    return mapOf("galleryMode" to galleryMode,
            "mediaType" to mediaType,
            "interactionCTA" to getInteractionCTA(event))
}

/**
 * Only the project gallery video click fills in values. Every other event yields both keys with
 * null values.
 */
internal fun generateTapMediaCtaEventPropertiesTealium(event: DomainEvent): Map<String, Any?> {
    val interactionCTA =
            if (event == ProjectDetails.Gallery.Video.click) "Hero Gallery Icon" else null
    val mediaType = if (event == ProjectDetails.Gallery.Video.click) "Video" else null
    return mapOf("interactionCTA" to interactionCTA,
            "mediaType" to mediaType)
}

internal fun mapEnquiryCTATypeEventTealium(enquiryCTA: String): Map<String, String> {
    return mapOf("enquiryCTA" to enquiryCTA)
}

/** The name of a project's new-lot alert event: registering interest or asking to be notified. */
internal fun getProjectNewLotEventNameTealium(ctaEnquiryType: CtaEnquiryType): String = when (ctaEnquiryType) {
    CtaEnquiryType.Register -> "Register Interest"
    CtaEnquiryType.Notify -> "Get Notified"
}

/**
 * The link text and URL are always sent. The CTA and link type are filled in only for the project
 * description website button, and are null for any other event.
 */
internal fun generateOutboundLinkPropertiesTealium(
        eventRecord: DomainEvent,
        linkText: String,
        url: String
): Map<String, Any?> {
    return mapOf("outboundLinkCTA" to if (eventRecord == ProjectDetails.Description.WebsiteButton.click) "Description Component" else null,
            "outboundLinkText" to linkText,
            "outboundLinkType" to if (eventRecord == ProjectDetails.Description.WebsiteButton.click) "Project" else null,
            "outboundLinkURL" to url)
}

/**
 * A null or blank interaction CTA gives an empty map, so no interactionCTA key is sent for
 * unmapped events.
 */
internal fun generateInteractionCtaPropertyTealium(event: DomainEvent): Map<String, Any?> {
    return listOfNotNull(getInteractionCTA(event)?.let {
        if (it.isNotBlank()) {
            "interactionCTA" to it
        } else {
            null
        }
    }).toMap()
}

/**
 * The form type is always "inline". A null CTA becomes "Scrolled into view" before it is stored
 * under enquiryCTA.
 */
internal fun createPropertiesForShowEnquiryFormEventTealium(
        enquiryLocation: String?,
        enquiryCTA: String?
): Map<String, Any?> {
    return mapOf("enquiryLocation" to enquiryLocation,
            "enquiryFormType" to "inline") + mapEnquiryCTATypeEventTealium(enquiryCTA
            ?: "Scrolled into view")
}

/**
 * The category is the caller's string. The label comes from getLabel for the event record, which
 * may be null.
 */
internal fun mapToGATealium(event: EventRecord?, category: String): Map<String, String?> {
    return mapOf("category" to category,
            "label" to getLabel(event))
}

/**
 * An available master plan gives "See Masterplan"; otherwise the CTA is "Get Masterplan".
 */
internal fun generateMasterPlanRequestInteractionCTATealium(masterPlanAvailable: Boolean): Map<String, String> {
    return mapOf("interactionCTA" to (if (masterPlanAvailable) "See Masterplan" else "Get Masterplan"))
}

/**
 * For every event it maps the same labels as getSourceInfo above, including the deep-link rules.
 * The two functions must therefore be changed together to keep reporting the same source.
 */
internal fun getSourceTealium(prevFiredEvent: EventRecord?): String {
    return when (prevFiredEvent?.event) {
        Search.SplitPane.MapView.Vitals.PropertyInProject.click,
        Search.MapView.Vitals.PropertyInProject.click,
        Search.Recommendation.ListView.PropertyInProject.click,
        Search.SplitPane.Recommendation.ListView.PropertyInProject.click,
        Search.ListView.PropertyInProject.click,
        Search.SplitPane.ListView.PropertyInProject.click,
        Search.MapView.Vitals.Property.click,
        Search.SplitPane.MapView.Vitals.Property.click,
        Search.Recommendation.ListView.Property.click,
        Search.SplitPane.Recommendation.ListView.Property.click,
        Search.ListView.Property.click,
        Search.SplitPane.ListView.Property.click,
        Search.MapView.Vitals.Project.click,
        Search.SplitPane.MapView.Vitals.Project.click,
        Search.Recommendation.ListView.Project.click,
        Search.SplitPane.Recommendation.ListView.Project.click,
        Search.ListView.Project.click,
        Search.SplitPane.ListView.Project.click
        -> "Search Result"

        au.com.obtedex.trackingv2.core.views.Shortlist.ListView.Property.click,
        au.com.obtedex.trackingv2.core.views.Shortlist.ListView.propertyInProject.click,
        au.com.obtedex.trackingv2.core.views.Shortlist.Vitals.Property.click,
        au.com.obtedex.trackingv2.core.views.Shortlist.Vitals.propertyInProject.click,
        -> "Shortlist"

        HomePriceGuide.PropertyCard.click -> "Home Price Guide"

        PropertyDetail.Feature.HomeInclusion.click -> "Click Property Feature"
        PropertyDetail.Feature.ReadMoreHomeInclusion.click -> "Reveal All Property Features"

        ProjectDetails.EnquiryForm.SubmitButton.click,
        PropertyDetails.Agent.Enquiry.click,
        OffMarketPropertyDetails.Agent.Enquiry.click
        -> "Email Enquiry"

        PropertyDetails.Inspection.RequestPrivateInspection.click,
        PropertyDetails.Inspection.RequestPrivateAppointment.click,
        PropertyDetails.Inspection.RequestOnlineInspection.click,
        PropertyDetail.Feature.EnquireAboutCustomisations.click
        -> "Display Contact Agent Form"

        // A null record or an unlisted event reaches the final else and gives an empty string,
        // just as in getSourceInfo.
        DeepLink.resolve -> {
            // Derive the source from the referral URL of a property details deep link
            val navigationDate = (prevFiredEvent as DeepLinkEvent).navigationData
            // The elvis operator after this when turns any null into an empty string. That covers
            // a non-property-details target, a missing referral URL, and a URL whose utm_source is
            // not a query parameter.
            when {
                navigationDate.target?.identifier == NavigationTargetIdentifier.PropertyDetails
                -> {
                    // fbclid is checked before utm_source. A utm_source value such as "newsletter"
                    // is sent as "Newsletter", and a URL with neither gives "Deeplinks".
                    navigationDate.target?.referralUrl?.let { url ->
                        when {
                            url.contains("fbclid=") -> "Facebook"
                            url.contains("utm_source") -> {
                                val uri = Uri.parse(url)
                                val utmSource = uri.getQueryParameter("utm_source")
                                utmSource?.capitalize()
                            }
                            else -> "Deeplinks"
                        }
                    }
                }
                else -> null
            } ?: ""
        }

        LocationSearch.RecentSearch.click,
        LocationSearch.ByAddressSuggestion.click
        -> "Location Search"

        PropertyDetails.Agent.Call.click,
        ProjectDetails.AgencyCard.CallAgentButton.click,
        OffMarketPropertyDetails.Agent.Call.click
        -> "Reveal Agent Phone"

        PropertyDetails.Agent.Sms.click,
        ProjectDetails.AgencyCard.SMSEnquiryButton.click,
        OffMarketPropertyDetails.Agent.Sms.click
        -> "SMS Enquiry"

        else -> ""
    }
}

/**
 * Only the three project map controls have event names; any other event gives null.
 */
internal fun generateMapEventNameTealium(
        eventRecord: DomainEvent
): String? {
    return when (eventRecord) {
        ProjectDetails.MapItem.MapView.click -> "Expand Map"
        ProjectDetails.MapItem.MapDirectionsButton.click -> "Click Directions"
        ProjectDetails.MapItem.MapStreetViewButton.click -> "Click Street View"
        else -> null
    }
}

/**
 * A provider name is filled in only for the directions button. Other events still produce the
 * mapProvider key, with null.
 */
internal fun generateMapProviderPropertyTealium(
        eventRecord: DomainEvent
): Map<String, String?> {
    return mapOf("mapProvider" to if (eventRecord == ProjectDetails.MapItem.MapDirectionsButton.click) "Google Maps" else null)
}

/**
 * Only the gallery photo view impression fills in values; other events produce both keys with
 * null.
 */
internal fun generateViewPhotoEventPropertiesTealium(event: DomainEvent): Map<String, Any?> {
    return mapOf("galleryMode" to if (event == GalleryScreen.PhotoView.impression) "Carousel" else null,
            "mediaType" to if (event == GalleryScreen.PhotoView.impression) "Photo" else null)
}

/**
 * Gives the same result as getRentalInfo for every input: null without a form type, a display name
 * for the four known codes, and the code itself otherwise.
 */
internal fun getRentalDataTealium(listing: InMarketPropertyDetails): String? {
    val formName = listing.externalApplicationForms?.type
            ?.let {
                when (it) {
                    "ire" -> "2Apply"
                    "domain" -> "Domain Apply"
                    "snug" -> "Snug"
                    "tenapp" -> "Tenapp"
                    else -> it
                }
            }
            ?: return null

    return formName
}

fun createPropertiesForPropertyAlertToggleEventTealium(source: NotificationSource): Map<String, Any?> {
    // The channel key is lower-cased and then its first letter is upper-cased, so "EMAIL" becomes
    // "Email". This differs from the frequency event below, which sends source.key unchanged.
    val properties = mutableMapOf<String, Any?>(
            "notificationChannel" to source.key.lowercase().capitalize(),
    )
    // Email sources also get emailType. Both branches report the same two alert types as
    // notificationType.
    if (source is NotificationSource.Email) {
        properties.putAll(mapOf(
                "emailType" to listOf("Property Alerts", "PreMarket"),
                "notificationType" to listOf("Property Alerts", "PreMarket"),
        ))
    } else {
        properties.putAll(mapOf(
                "notificationType" to listOf("Property Alerts", "PreMarket"),
        ))
    }
    return properties
}

/**
 * Only the two alert preference types have names; every other preference type gives an empty
 * string.
 */
fun getPropertyAlertTypeTealium(type: PreferenceType): String =
    when (type) {
        is PreferenceType.PropertyAlerts -> "Property Alerts"
        is PreferenceType.PreMarketListings -> "PreMarket"
        else -> ""
    }

/**
 * alertType, interactionCTA, propertyAlertFrequency and notificationChannel are always present.
 * immediateExperiment is added only when allowImmediatePropertyAlert is non-null and is sent as
 * "True" or "False".
 */
fun createPropertiesForPropertyAlertFrequencyEventTealium(
    source: NotificationSource,
    type: PreferenceType,
    frequency: NotificationFrequency,
    allowImmediatePropertyAlert: Boolean?
): Map<String, Any?> =
    listOfNotNull(
        "alertType" to getPropertyAlertTypeTealium(type),
        "interactionCTA" to "Notification Preferences",
        "propertyAlertFrequency" to frequency.key,
        "notificationChannel" to source.key,
        allowImmediatePropertyAlert?.let { "immediateExperiment" to convertBooleanToStringTealium(it) }
    ).toMap()

/**
 * Each bottom navigation or account menu click has its own label; any other event gives an empty
 * string. getTapNavMenuItemType lists the same thirteen events, so every event with a label also
 * has a type.
 */
internal fun getTapNavMenuItem(event: DomainEvent): String = when (event) {
    BottomNavigation.More.click -> "More"
    BottomNavigation.Account.click -> "Account"
    BottomNavigation.Owners.click -> "For Owners"
    BottomNavigation.SavedSearch.click -> "Saved"
    BottomNavigation.Shortlist.click -> "Shortlist"
    BottomNavigation.Search.click -> "Search"
    BottomNavigation.Home.click -> "Home"
    BottomNavigation.Notification.click -> "Notifications"
    AccountMenuNavigation.ExploreHomeLoans.click -> "Explore home loans"
    AccountMenuNavigation.HomeLoanCalculators.click -> "Home Loan Calculators"
    AccountMenuNavigation.MyHomeLoan.click -> "My home loan"
    AccountMenuNavigation.Preferences.click -> "Preferences"
    AccountMenuNavigation.AboutUs.click -> "About"
    else -> ""
}

/**
 * All eight bottom navigation clicks share the root navigation type, and the five account menu
 * clicks share the account menu type. Any other event gives an empty string.
 */
internal fun getTapNavMenuItemType(event: DomainEvent): String = when (event) {
    BottomNavigation.Account.click, BottomNavigation.More.click,
    BottomNavigation.Owners.click, BottomNavigation.SavedSearch.click,
    BottomNavigation.Shortlist.click, BottomNavigation.Search.click,
    BottomNavigation.Home.click, BottomNavigation.Notification.click ->
        TapNavMenuType.RootNav.key
    AccountMenuNavigation.ExploreHomeLoans.click -> TapNavMenuType.AccountMenu.key
    AccountMenuNavigation.HomeLoanCalculators.click -> TapNavMenuType.AccountMenu.key
    AccountMenuNavigation.MyHomeLoan.click -> TapNavMenuType.AccountMenu.key
    AccountMenuNavigation.Preferences.click -> TapNavMenuType.AccountMenu.key
    AccountMenuNavigation.AboutUs.click -> TapNavMenuType.AccountMenu.key
    else -> ""
}

/**
 * Builds the properties for a navigation menu tap: the item label and its type, the badge count,
 * whether the user is flagged as a DHL user, and for the Account tab which home-loans menu item
 * applies.
 */
fun createPropertiesForMenuItemNavigationTealium(
    event: DomainEvent,
    badgeCount: Int,
    isDHLUser: Boolean?
): Map<String, Any?> {
    // homeLoansMenuItem is computed only for the Account tab click. isDHLUser true gives "My home
    // loan"; false or null gives "Explore home loans". Every other event gives null.
    val homeLoansMenuItem = when {
        getTapNavMenuItem(event) == "Account" -> {
            when {
                isDHLUser == true -> "My home loan"
                else -> "Explore home loans"
            }
        }
        else -> null
    }
    // badgeCount is sent as text, so 3 becomes "3". DHLUser falls back to false when the flag is
    // null. homeLoansMenuItem stays in the map even when null.
    return listOfNotNull(
        "menuItem" to getTapNavMenuItem(event),
        "menuItemType" to getTapNavMenuItemType(event),
        "badgeCount" to badgeCount.toString(),
        "DHLUser" to (isDHLUser ?: false),
        "homeLoansMenuItem" to homeLoansMenuItem
    ).toMap()
}

/**
 * Builds the base properties for an immediate-frequency alert, taking the primary category from
 * the listing category that SearchServiceHelper derives from the search mode.
 */
fun generateBasePropertyForImmediateNotificationTealium(
    savedSearchId: String?,
    createDate: String?,
    searchMode: SearchMode?,
    eventSource: String?
): Map<String, Any?> {
    val category = SearchServiceHelper.getListingCategory(searchMode)
    // savedSearchId and creationDate are sent only when non-null. source is always present,
    // possibly null, and propertyAlertFrequency is always "Immediate".
    return listOfNotNull(
        savedSearchId?.let { "savedSearchId" to savedSearchId },
        createDate?.let { "creationDate" to createDate },
        "primaryCategory" to getPrimaryCategory(category),
        "source" to eventSource,
        "propertyAlertFrequency" to "Immediate"
    ).toMap()
}

/**
 * The channel is always "Push". notificationType is whatever getNotificationType returns for the
 * type, including for a null type.
 */
fun generateBasePropertiesForPushNotificationTealium(notificationType: NotificationType?): Map<String, Any?> =
    listOfNotNull(
        "notificationChannel" to "Push",
        "notificationType" to getNotificationType(notificationType)
    ).toMap()

// A single listing id is sent as is, several are sent as a JSON array.
private fun generateBasePropertiesForNewPropertiesListing(
    numberOfListing: String?,
    listingIds: List<Long>?
): Map<String, Any?> = listOfNotNull(
    "numberOfProperties" to numberOfListing,
    listingIds?.let {
        // The listing ids are sent according to how many there are. Several ids are serialised
        // with gson into one JSON string, so ids 5 and 7 become "[5,7]". A single id is sent as
        // the Long value 5. An empty list yields a null pair, and listingId is left out.
        when {
            it.size > 1 -> {
                "listingId" to gson.toJson(it)
            }
            it.size == 1 -> {
                "listingId" to it[0]
            }
            else -> null
        }
    }
).toMap()

/**
 * The push notification base comes first, then the listing properties, then siteSection, and later
 * keys replace earlier ones. The .toMap() on the middle map only makes a copy.
 */
fun createNotificationOpenedPropertiesTealium(
    notificationType: NotificationType?,
    numberOfListing: String?,
    listingIds: List<Long>?
): Map<String, Any?> =
    generateBasePropertiesForPushNotificationTealium(notificationType) +
        generateBasePropertiesForNewPropertiesListing(numberOfListing, listingIds).toMap() +
        mapOf("siteSection" to "Core Funnel")

/**
 * alertType is one list holding, for each preference, its getPropertyAlertType value, in list
 * order. An entry with a null preferenceType contributes a null element instead of being skipped,
 * so the list length always equals the input size.
 */
fun getAlertTypesPropertiesForPreferenceDataTealium(preferenceData: List<PreferenceData>?): Map<String, Any?> =
    if (preferenceData != null && preferenceData.isNotEmpty()) {
        mapOf("alertType" to preferenceData
            .map { it.preferenceType?.let { type -> getPropertyAlertType(type) } })
    } else HashMap()

/**
 * Does the same as the PreferenceData version for a list of Preference: a null or empty list gives
 * an empty map, and a null preferenceType gives a null element.
 */
fun getAlertTypesPropertiesForPreferenceTealium(preference: List<Preference>?): Map<String, Any?> =
    if (preference != null && preference.isNotEmpty()) {
        mapOf("alertType" to preference
            .map { it.preferenceType?.let { type -> getPropertyAlertType(type) } })
    } else HashMap()

/**
 * A null savedSearch skips the run block and returns an empty map.
 */
fun generateBasePropertiesForSaveSearchTealium(savedSearch: SavedSearch?): Map<String, Any?> {
    // The return inside run leaves the whole function, so the final return is reached only when
    // savedSearch is null.
    savedSearch?.run {
        val id = this.getSavedSearchId()
        val category = SearchServiceHelper.getListingCategory(savedSearchRequest?.searchMode)
        // takeIf turns a blank id or creation date into null, but the pair itself is not null.
        // savedSearchId and creationDate are therefore still sent, with null values, rather than
        // omitted.
        return listOfNotNull(
            "savedSearchId" to id.takeIf { !id.isNullOrBlank() },
            "creationDate" to createdDate.takeIf { !createdDate.isNullOrBlank() },
            "primaryCategory" to getPrimaryCategory(category)
        ).toMap()
    }
    return HashMap()
}

/**
 * The listing count and ids come first, then pageName and source, then the page properties. The
 * page properties, last, replace any earlier key with the same name.
 */
fun createNewPropertiesScreenViewPropertiesTealium(
    screenEvent: DomainScreenViewEvent,
    eventSource: String?,
    numberOfListing: String?,
    listingIds: List<Long>?
): Map<String, Any?> {
    return generateBasePropertiesForNewPropertiesListing(numberOfListing, listingIds) +
        listOfNotNull("pageName" to "New Properties", "source" to eventSource).toMap() +
        generateBasePropertyForPageTealium(screenEvent)
}

/**
 * Maps each home screen event to its event name, grouping the three carousels under shared names.
 * Any other event gives an empty string.
 */
fun getHomeEventNamesTealium(eventRecord: EventRecord): String {
    return when (eventRecord.event) {
        Home.ScreenView.impression -> "View Homepage"
        Home.SearchBox.click -> "Tap Search Box"
        Home.OwnersCardRendered.impression -> "View Owners Card"
        ContextDataHome.OwnersShowMe.click, ContextDataHome.OwnersAddMyProperty.click -> "Tap Owners Card CTA"
        Home.MembershipCardRendered.impression -> "View Membership Card"
        Home.MembershipCardClick.click -> "Tap Membership Card CTA"
        Home.RecentlyViewedPropertyCarousel.impression,
        Home.RecommendationCarousel.impression,
        Home.TheBlockCarousel.impression -> "View Listing Carousel"
        Home.RecommendationCarousel.Item.Shortlist.click,
        Home.RecommendationCarousel.Item.click,
        Home.RecentlyViewedPropertyCarousel.Item.click,
        Home.RecentlyViewedPropertyCarousel.Item.Shortlist.click,
        Home.RecentlyViewedPropertyCarousel.Item.NotNow.click,
        Home.TheBlockCarousel.Item.click,
        Home.TheBlockCarousel.Item.Shortlist.click -> "Tap Listing Carousel Item"
        Home.RecentlyViewedPropertyCarousel.Item.impression,
        Home.RecommendationCarousel.Item.impression,
        Home.RecentlyViewedPropertyCarousel.Item.EndCard.impression,
        Home.TheBlockCarousel.Item.impression -> "View Listing Carousel Item"
        Home.RecentlyViewedPropertyCarousel.Item.Shortlist.Add.click,
        Home.RecommendationCarousel.Item.Shortlist.Add.click,
        Home.TheBlockCarousel.Item.Shortlist.Add.click,
        -> "Add to Shortlist"
        Home.RecommendationCarousel.Item.Shortlist.Remove.click,
        Home.RecentlyViewedPropertyCarousel.Item.Shortlist.Remove.click,
        Home.TheBlockCarousel.Item.Shortlist.Remove.click -> "Remove from Shortlist"
        Home.RecommendationCarousel.Item.Shortlist.Action.click,
        Home.RecentlyViewedPropertyCarousel.Item.Shortlist.Action.click,
        Home.TheBlockCarousel.Item.Shortlist.Action.click -> "Click Shortlist Button"
        else -> ""
    }
}

// Tracking helper functions that build Tealium property maps for search, location, shortlist and
// authentication screen events.
internal fun createSearchIconClickPropertiesTealium(
    locationsSearched: List<SearchLocationInfo>?,
    screenViewRecord: ScreenViewRecord,
    listingType: ListingType?
): Map<String, Any?> {
    // Locations without a display name are dropped. A null input leaves both locationsSearched and
    // locationCount null, while a non-null input gives a count equal to the number of names kept.
    val searchedLocationStrings = locationsSearched?.mapNotNull { it.displayName }

    // The location search base properties are on the left, so the two search-specific keys are
    // added after them.
    return generateBasePropertiesForLocationSearchTealium(screenViewRecord, listingType) + listOfNotNull(
        "locationsSearched" to searchedLocationStrings,
        "locationCount" to searchedLocationStrings?.size,
    ).toMap()
}

/**
 * searchIds is sent as its string form: a list of "a" and "b" becomes "[a, b]", and a null list
 * becomes the text "null". The other values are sent as given, including null.
 */
internal fun createPropertiesForMySearchesViewedTealium(
    searchCount: Int?,
    searchIds: List<String>?,
    moreEnabled: Boolean?,
    hasAlerts: Boolean?
): Map<String, Any?> = mapOf(
    "searchCount" to searchCount,
    "searchIds" to searchIds.toString(),
    "hasMoreSearches" to moreEnabled,
    "hasAlertEnabled" to hasAlerts,
)

/**
 * carouselTitle and carouselSubTitle are added only when non-null. itemIds is sent in its string
 * form.
 */
internal fun generateHomeScreenCarouselEventDataTealium(eventData: HomeCarouselEventData): Map<String, Any?> {
    val carouselName = generateHomeScreenCarouselName(eventData.event)

    val map = listOfNotNull(
        "carouselName" to carouselName,
        eventData.title?.let { "carouselTitle" to it },
        eventData.subTitle?.let { "carouselSubTitle" to it },
        "itemCount" to eventData.itemCount,
        "itemIds" to eventData.itemIds.toString()
    )

    return map.toMap()
}

/**
 * Built with listOf, so all six keys are always present, including any null values.
 */
internal fun generateHomeScreenCarouselItemEventDataTealium(eventData: CarouselItemEventData): Map<String, Any?> {
    val carouselName = generateHomeScreenCarouselName(eventData.event)
    val itemStyle = generateCardItemStyle(eventData.cardItemStyle)

    return listOf(
        "carouselName" to carouselName,
        "itemCount" to eventData.itemCount,
        "itemStyle" to itemStyle,
        "listingId" to eventData.listingId,
        "itemPosition" to eventData.position,
        "userHasShortlisted" to eventData.isShortListed,
    ).toMap()
}

    /**
     * Builds the shortlist screen-view properties: the number of shortlisted properties, whether
     * the shortlist is shared, the view type, tab and filter, and the count for each listing type.
     */
    internal fun createViewShortlistPropertiesTealium(
    shortlistResults: List<ShortlistResult>?,
    sharedShortlistSubscriptionState: ShortlistSubscriptionState?,
    displayMode: DisplayMode?,
    shortlistCategory: ShortlistCategory?,
    shortlistFilter: ShortlistFilter?
    ): Map<String, Any?> {
    val listMapViewType = getListMapViewType(displayMode)
    val tabSelected = getShortlistTab(shortlistCategory)
    val shortlistFilterSelected = getShortlistFilter(shortlistFilter)
    // The view type, tab and filter are added only when non-blank. The total count, the shared
    // flag and the four per-type counts are always present.
    return listOfNotNull(
        "numberOfProperties" to getNumberOfShortlistProperties(shortlistResults),
        "sharedShortlist" to sharedShortlistSubscriptionState.isSharedShortlist(),
        if(!listMapViewType.isNullOrBlank()) "shortlistViewType" to listMapViewType else null,
        if(!tabSelected.isNullOrBlank()) "shortlistTab" to tabSelected else null,
        if(!shortlistFilterSelected.isNullOrBlank()) "shortlistFilter" to shortlistFilterSelected else null,
        "numberOfPropertiesForSale" to getNumberOfShortlistPropertiesByListingType(shortlistResults, ListingType.FOR_SELL),
        "numberOfPropertiesForRent" to getNumberOfShortlistPropertiesByListingType(shortlistResults, ListingType.FOR_RENT),
        "numberOfPropertiesSold" to getNumberOfShortlistPropertiesByListingType(shortlistResults, ListingType.SOLD),
        "numberOfPropertiesNewHomes" to getNumberOfShortlistPropertiesByListingType(shortlistResults, ListingType.NEW_DEVELOPMENT),
    ).toMap()
}

/**
 * A recommendation listing is always reported as "Recommendation", whatever its category.
 */
private fun Listing.getSearchResultsCardType(isRecommendationListing: Boolean): String {
    if (isRecommendationListing) return "Recommendation"

    // The other categories map to card types; any category not listed gives an empty string.
    return when (listingCategory) {
        PROPERTY -> "Listing"
        ADVERTISEMENT -> "Topspot"
        PROJECT -> "Project"
        PROPERTY_IN_PROJECT -> "Project Child"
        else -> ""
    }
}

/**
 * The "from" view is always the opposite of the target. A LIST target gives MapView to ListView,
 * and any other display mode gives ListView to MapView.
 */
internal fun generateChangeSearchResultsViewPropertiesTealium(targetDisplayMode: DisplayMode): Map<String, Any?> {
    return mapOf(
        "searchTypeViewFrom" to if (targetDisplayMode == DisplayMode.LIST) "MapView" else "ListView",
        "searchTypeViewTo" to if (targetDisplayMode == DisplayMode.LIST) "ListView" else "MapView",
        "ctaPosition" to "Sticky Button"
    )
}

/**
 * All four keys are present. source and subSource are both null when the source value is null.
 */
internal fun createAuthScreenViewedPropertiesTealium(
    pageName: String? = null,
    source: EventSourceValue?,
    landingScreen: Boolean? = null
): Map<String, Any?> {
    return mapOf(
        "source" to source?.value,
        "subSource" to source?.interactionCta,
        "pageName" to pageName,
        "landingScreen" to landingScreen
    )
}

/**
 * Returns the page name override for the event, or contextRegistrationType when the event has none.
 */
internal fun authPageNameTealium(contextRegistrationType: String?, event: EventRecord): String? = when (event.event) {
    ForgotPasswordFailure.impression, ForgotPasswordInvalidUsername.impression -> "forgot-password"
    FailedToLogout.impression -> "logout"
    else -> contextRegistrationType
}

/**
 * Because the argument is a ScreenViewRecord, the record overload of getPageType is used, which
 * also covers gallery and authentication screens. A null or blank primary category from
 * getPrimaryCategory is sent as "Buy".
 */
internal fun generateBasePropertiesForLocationSearchTealium(screenViewRecord: ScreenViewRecord, listingType: ListingType?): Map<String, Any?> {
    val primaryCategoryString = getPrimaryCategory(listingType)

    return mapOf(
        "location" to "Locations",
        "subCategory1" to "Locations",
        "siteSection" to "Core Funnel",
        "primaryCategory" to if (primaryCategoryString.isNullOrBlank()) "Buy" else primaryCategoryString,
        "pageType" to getPageType(screenViewRecord)
    )
}

/**
 * Formats each location that has both an area and a short state as "area, state", so area "North"
 * and state "ST" give "North, ST". Locations missing either part are skipped, and a null list
 * gives an empty list.
 */
private fun generateSearchFilterAreaList(location: List<Location>?): ArrayList<String> {
    val filteredAreas = arrayListOf<String>()
    location?.forEach { locationObj ->
        val state = locationObj.stateShort
        val area = locationObj.area
        if (state.isNullOrBlank() || area.isNullOrBlank()) return@forEach

        filteredAreas.add("$area, $state")
    }
    return filteredAreas
}

/**
 * Formats each location that has both a region and a short state as "region, state", skipping
 * locations missing either. A null list gives an empty list.
 */
private fun generateSearchFilterRegionList(location: List<Location>?): ArrayList<String> {
    val filteredRegion = arrayListOf<String>()
    location?.forEach { locationObj ->
        val state = locationObj.stateShort
        val region = locationObj.region
        if (state.isNullOrBlank() || region.isNullOrBlank()) return@forEach

        filteredRegion.add("$region, $state")
    }
    return filteredRegion
}

/**
 * A suburb is kept only when the state, postcode and suburb are all non-blank. Suburb "X", state
 * "ST" and postcode "1234" give "X, ST, 1234".
 */
private fun generateSearchFilterSuburbList(location: List<Location>?): ArrayList<String> {
    val filteredSuburb = arrayListOf<String>()
    location?.forEach { locationObj ->
        val state = locationObj.stateShort
        val postCode = locationObj.postcode
        val suburb = locationObj.suburb
        if (state.isNullOrBlank() || postCode.isNullOrBlank() || suburb.isNullOrBlank()) return@forEach

        filteredSuburb.add("$suburb, $state, $postCode")
    }
    return filteredSuburb
}

/**
 * Collects every non-blank short state in location order. Duplicates are kept, so two locations in
 * the same state add that state twice.
 */
private fun generateSearchState(location: List<Location>?): ArrayList<String> {
    val filteredState = arrayListOf<String>()
    location?.forEach { locationObj ->
        val state = locationObj.stateShort
        if (state.isNullOrBlank()) return@forEach
        filteredState.add(state)
    }
    return filteredState
}

/**
 * locationsSearched wraps the one suggestion's display name in a list, and is null when no
 * suggestion is given. locationCount is fixed at 1.
 */
internal fun createLocationSearchClickPropertiesTealium(
    suggestedLocation: SuggestedLocation?,
    screenViewRecord: ScreenViewRecord,
    listingType: ListingType?
): Map<String, Any?> {
    return generateBasePropertiesForLocationSearchTealium(screenViewRecord, listingType) + listOf(
        "locationsSearched" to suggestedLocation?.let { listOf(it.displayName) },
        "locationCount" to 1
    ).toMap()
}

/**
 * Each suggestion field is copied unchanged after the location search base properties; null fields
 * stay in the map.
 */
internal fun createSearchSuggestionPropertiesTealium(
    trackingInfo: TypeaheadSuggestionTrackingInfo,
    screenViewRecord: ScreenViewRecord,
    listingType: ListingType?
): Map<String, Any?> {
    return generateBasePropertiesForLocationSearchTealium(screenViewRecord, listingType) + mapOf(
        "suggestionCategory" to trackingInfo.category,
        "suggestionSelectionCount" to trackingInfo.selectionCount,
        "suggestionLabel" to trackingInfo.label,
        "suggestionValue" to trackingInfo.value,
        "suggestionPosition" to trackingInfo.position,
        "suggestionUiPosition" to trackingInfo.uiPosition,
        "suggestionType" to trackingInfo.type,
        "suggestionSourceSuburb" to trackingInfo.sourceSuburb,
        "suggestionTargetSuburb" to trackingInfo.targetSuburb,
        "suggestionTextTyped" to trackingInfo.textTyped
    )
}

// The first non-empty source, in this order, decides the location type.
private fun generateSearchFilterLocationType(
    schoolCatchments: List<SchoolCatchments>?,
    boundingPolygon: List<GeoLocation>?,
    filteredArea: ArrayList<String>?,
    filteredRegion: ArrayList<String>?,
    filteredSuburb: ArrayList<String>?
): String? = when {
    // The checks run in the order shown, not in parameter order: the bounding polygon, then school
    // catchments, region, area and finally suburb. A request with both a polygon and suburbs
    // reports the bounding-box type.
    !boundingPolygon.isNullOrEmpty() -> LocationType.BoundingBox.key
    !schoolCatchments.isNullOrEmpty() -> LocationType.SchoolCatchment.key
    !filteredRegion.isNullOrEmpty() -> LocationType.Region.key
    !filteredArea.isNullOrEmpty() -> LocationType.Area.key
    !filteredSuburb.isNullOrEmpty() -> LocationType.Suburb.key
    else -> null
}

/**
 * Maps a search mode to its category label. Off-market search gives "Off-Market", unlike
 * getPrimaryCategoryInfo, which gives an empty string for an off-market listing. A null or
 * unlisted mode gives null.
 */
private fun generatePrimaryCategoryString(searchMode: SearchMode?): String? = when (searchMode) {
    SearchMode.BUY -> "Buy"
    SearchMode.RENT -> "Rent"
    SearchMode.SHARE -> "Share"
    SearchMode.SOLD -> "Sold"
    SearchMode.NEW -> "New Homes"
    SearchMode.OFF_MARKET -> "Off-Market"
    else -> null
}

/**
 * A null or empty catchment list gives "Location"; only a non-empty list gives "School Catchment".
 */
private fun generateSearchType(schoolCatchments: List<SchoolCatchments>?) = schoolCatchments?.isNullOrEmpty()?.let {
    if (it) "Location" else "School Catchment"
} ?: "Location"

// Turns search requests, DHL landing, calculator, driver, membership and web view
// events, notification clicks, content views and experiment data into maps of
// Tealium analytics properties.

fun generateBasePropertiesForSavedSearchSearchRequestTealium(
    searchRequest: SearchServiceRequestBody?,
    allowImmediatePropertyAlert: Boolean? = null
): Map<String, Any?> {
    // Search filters
    val searchFilterArea = generateSearchFilterAreaList(searchRequest?.locations)
    val searchFilterRegion = generateSearchFilterRegionList(searchRequest?.locations)
    val searchFilterSuburb = generateSearchFilterSuburbList(searchRequest?.locations)
    // The three formatted location lists are computed once and used both for the location type and
    // as values in the map.
    val searchFilterLocationType = generateSearchFilterLocationType(
        searchRequest?.schoolCatchments,
        searchRequest?.boundingPolygon,
        searchFilterArea,
        searchFilterRegion,
        searchFilterSuburb
    )
    val searchFilterLocationState = generateSearchState(searchRequest?.locations)
    // The primary category is left out of the map when this returns null.
    val primaryCategory = generatePrimaryCategoryString(searchRequest?.searchMode)

    // Each minimum and maximum filter is sent as an Int and only when set. The location lists and
    // state list are sent only when non-empty. searchFilterSurroundingSuburbs and searchType are
    // always present; the former is null when the request or its exclusion types are missing,
    // otherwise true or false. immediateExperiment appears only for a non-null flag.
    return listOfNotNull(
        searchRequest?.bathroomsMin?.let { Pair("searchFilterBathroomFrom", it.toInt()) },
        searchRequest?.bathroomsMax?.let { Pair("searchFilterBathroomTo", it.toInt()) },
        searchRequest?.bedroomsMin?.let { Pair("searchFilterBedroomFrom", it.toInt()) },
        searchRequest?.bedroomsMax?.let { Pair("searchFilterBedroomTo", it.toInt()) },
        searchRequest?.carspacesMin?.let { Pair("searchFilterCarspaceFrom", it.toInt()) },
        searchRequest?.carspacesMax?.let { Pair("searchFilterCarspaceTo", it.toInt()) },
        searchRequest?.priceMin?.let { Pair("searchFilterPriceMin", it.toInt()) },
        searchRequest?.priceMax?.let { Pair("searchFilterPriceMax", it.toInt()) },
        searchFilterArea
            .takeIf { !it.isNullOrEmpty() }
            ?.let { Pair("searchFilterArea", searchFilterArea) },
        searchFilterRegion
            .takeIf { !it.isNullOrEmpty() }
            ?.let { Pair("searchFilterRegion", searchFilterRegion) },
        searchFilterSuburb
            .takeIf { !it.isNullOrEmpty() }
            ?.let { Pair("searchFilterSuburb", searchFilterSuburb) },
        searchFilterLocationType
            .takeIf { !it.isNullOrBlank() }
            ?.let { Pair("searchFilterLocationType", searchFilterLocationType) },
        searchFilterLocationState
            .takeIf { !it.isNullOrEmpty() }
            ?.let { Pair("searchState", searchFilterLocationState) },
        Pair(
            "searchFilterSurroundingSuburbs",
            searchRequest?.exclusionTypes?.contains(SearchCriteria.ExclusionType.SURROUNDING_SUBURBS)
        ),
        Pair("searchType", generateSearchType(searchRequest?.schoolCatchments)),
        primaryCategory.takeIf { !(it == null || it.isBlank()) }
            ?.let { Pair("primaryCategory", it) },
        allowImmediatePropertyAlert?.let { Pair("immediateExperiment", convertBooleanToString(it)) }
    ).toMap()
}

/**
 * All pairs are kept, including null values. entryPoint is always "Home Loans Page", and the five
 * utmParams fields go under the ltmTerm, ltmSource, ltmContent, ltmMedium and ltmCampaign keys.
 * utmParams is read without a null check.
 */
fun createPropertiesForDHLLandingCTAClickEventTealium(eventData: DHLLandingViewModel.CTATrackingEventData): Map<String, Any?> {
    return listOfNotNull(
        Pair("interactionCTA", eventData.interactionCta),
        Pair("entryPoint", "Home Loans Page"),
        Pair("mainCardTitle", eventData.mainCardTitle),
        Pair("ltmTerm", eventData.utmParams.term),
        Pair("ltmSource", eventData.utmParams.source),
        Pair("ltmContent", eventData.utmParams.content),
        Pair("ltmMedium", eventData.utmParams.medium),
        Pair("ltmCampaign", eventData.utmParams.campaign),
    ).toMap()
}

/**
 * Sends the calculator and the CTA exactly as given, null values included.
 */
fun createPropertiesForDHLCalculatorsMenuCTAClickEventTealium(eventData: CalculatorsCTATrackingEventData): Map<String, Any?> {
    return listOfNotNull(
        Pair("calculator", eventData.calculator),
        Pair("interactionCTA", eventData.interactionCta)
    ).toMap()
}

/**
 * Sends the calculator, CTA and display position as given, null values included.
 */
fun createPropertiesForDHLCalculatorViewedEventTealium(eventData: CalculatorTrackingEventData): Map<String, Any?> {
    return listOfNotNull(
        Pair("calculator", eventData.calculator),
        Pair("interactionCTA", eventData.interactionCta),
        Pair("displayPosition", eventData.displayPosition)
    ).toMap()
}

/**
 * When utmParams is null, all five ltm keys are still sent, each with a null value. urlCTA is sent
 * as given.
 */
fun createPropertiesForDHLCalculatorCTAClickEventTealium(eventData: CalculatorTrackingEventData): Map<String, Any?> {
    return listOfNotNull(
        Pair("calculator", eventData.calculator),
        Pair("interactionCTA", eventData.interactionCta),
        Pair("displayPosition", eventData.displayPosition),
        Pair("ltmTerm", eventData.utmParams?.term),
        Pair("ltmSource", eventData.utmParams?.source),
        Pair("ltmContent", eventData.utmParams?.content),
        Pair("ltmMedium", eventData.utmParams?.medium),
        Pair("ltmCampaign", eventData.utmParams?.campaign),
        Pair("urlCTA",eventData.urlCTA)
    ).toMap()
}

/**
 * DHLUser falls back to false when the flag is null. The other three values are copied as given.
 */
fun createPropertiesForDHLDriverViewedEventTealium(eventData: DHLDriverTrackingEventData, isDHLUser: Boolean?): Map<String, Any?> {
    return listOfNotNull(
        Pair("entryPoint", eventData.entryPoint),
        Pair("interactionCTA", eventData.interactionCta),
        Pair("mainCardTitle", eventData.mainCardTitle),
        Pair("DHLUser",isDHLUser ?: false),
        ).toMap()
}

/**
 * The click adds the five utm fields under the ltm keys; they are null when utmParams is missing.
 * DHLUser falls back to false as in the viewed event.
 */
fun createPropertiesForDHLDriverCTAClickEventTealium(eventData: DHLDriverTrackingEventData, isDHLUser: Boolean?): Map<String, Any?> {
    return listOfNotNull(
        Pair("entryPoint", eventData.entryPoint),
        Pair("interactionCTA", eventData.interactionCta),
        Pair("mainCardTitle", eventData.mainCardTitle),
        Pair("ltmTerm", eventData.utmParams?.term),
        Pair("ltmSource", eventData.utmParams?.source),
        Pair("ltmContent", eventData.utmParams?.content),
        Pair("ltmMedium", eventData.utmParams?.medium),
        Pair("ltmCampaign", eventData.utmParams?.campaign),
        Pair("DHLUser",isDHLUser ?: false),
    ).toMap()
}

/**
 * The single DHLUser value is copied from the event data as is.
 */
fun createPropertiesForDHLMembershipUpdateEventTealium(eventData: DHLMembershipTrackingEventData): Map<String, Any?> {
    return listOfNotNull(
        Pair("DHLUser", eventData.isDHLUser)
    ).toMap()
}

/**
 * Every field is copied as given. A null utmParams still sends the five ltm keys with null values.
 */
fun createPropertiesForDHLWebViewTealium(eventData: DHLWebViewEventData): Map<String, Any?> {
    return listOfNotNull(
        Pair("entryPoint", eventData.entryPoint),
        Pair("interactionCTA", eventData.interactionCta),
        Pair("closedType", eventData.closedType),
        Pair("webviewDestination", eventData.webviewDestination),
        Pair("webviewURL", eventData.webviewURL),
        Pair("ltmTerm", eventData.utmParams?.term),
        Pair("ltmSource", eventData.utmParams?.source),
        Pair("ltmContent", eventData.utmParams?.content),
        Pair("ltmMedium", eventData.utmParams?.medium),
        Pair("ltmCampaign", eventData.utmParams?.campaign),
        Pair("timeWebviewOpen", eventData.timeWebviewOpen)
    ).toMap()
}

/**
 * Missing channel, URL or title become empty strings, so every value is a non-null String.
 * notificationType is always "Content".
 */
fun createPropertiesContentNotificationClickEventTealium(eventRecord: NotificationOpenedEvent): Map<String, String> {
    return listOfNotNull(
        Pair("notificationChannel", eventRecord.eventDetails.notificationChannel ?: ""),
        Pair("notificationType", "Content"),
        Pair("webURL", eventRecord.eventDetails.payload?.contentWebUrl ?: ""),
        Pair("notificationTitle", eventRecord.eventDetails.title ?: "" )
    ).toMap()
}

/**
 * Every content field is copied under its tracking key, null values included. publishTime is sent
 * under publishedTime.
 */
fun createPropertiesForContentItemViewedTealium(eventData: ContentItemViewEvent): Map<String, Any?> {
    return listOfNotNull(
        Pair("contentId", eventData.contentId),
        Pair("title", eventData.contentTitle),
        Pair("pageType", eventData.pageType),
        Pair("label", eventData.label),
        Pair("publishedTime", eventData.publishTime),
        Pair("previouslyViewed", eventData.previouslyViewed),
        Pair("itemPosition", eventData.itemPosition)
    ).toMap()
}

/**
 * The keys contain spaces and are sent exactly as written.
 */
fun generateExperimentEventPropertiesTealium(experimentData: ExperimentData): Map<String, String> {
    return mapOf(
        "Experiment name" to experimentData.experiment,
        "Variant name" to experimentData.value
    )
}

/**
 * Returns capitalised text, "True" or "False".
 */
fun convertBooleanToStringTealium(flag: Boolean): String = if (flag) {
    "True"
} else {
    "False"
}

/**
 * An enabled toggle is reported as a subscribe, a disabled one as an unsubscribe.
 */
fun getPropertyAlertToggleEventNameTealium(isToggleOn: Boolean) = if (isToggleOn) {
    "Subscribe from List"
} else {
    "Unsubscribe from List"
}
