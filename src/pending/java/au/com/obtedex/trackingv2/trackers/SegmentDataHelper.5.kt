package au.com.obtedex.trackingv2.trackers

import au.com.obtedex.feature.content.data.model.tracking.ContentItemClickedEventData
import au.com.obtedex.feature.content.data.model.tracking.ContentItemViewEvent
import au.com.obtedex.feature.home.view.CardItemStyle
import au.com.obtedex.feature.home.view.CarouselItemEventData
import au.com.obtedex.feature.home.view.HomeCarouselEventData
import au.com.obtedex.presentation.models.CalculatorsCTATrackingEventData
import au.com.obtedex.presentation.models.dhl.tracking.CalculatorTrackingEventData
import au.com.obtedex.presentation.models.dhl.tracking.DHLDriverTrackingEventData
import au.com.obtedex.presentation.models.dhl.tracking.DHLMembershipTrackingEventData
import au.com.obtedex.presentation.models.dhl.tracking.DHLWebViewEventData
import au.com.obtedex.presentation.ui.dhllanding.DHLLandingViewModel
import au.com.obtedex.trackingv2.HomeScreenEvents
import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.trackingv2.core.DomainScreenViewEvent
import au.com.obtedex.trackingv2.screens.ScreenViewRecord

internal const val HOMEPAGE_KEY = "Homepage"
internal const val LOCATION_KEY = "Location"
internal const val PRE_PROCESS_TRACK_METHOD_KEY = "preProcessValueForTracking"
internal const val PAGE_TYPE_KEY = "pageType"
internal const val SITE_SECTION_KEY = "siteSection"
internal const val PRIMARY_CATEGORY_KEY = "primaryCategory"
internal const val SUB_CATEGORY_KEY = "subCategory1"
internal const val GROUP_ID_KEY = "groupId"

internal const val GA_USER_STATUS_KEY = "userStatus"
internal const val GA_USER_STATUS_VALUE_LOGIN = "Logged In"
internal const val GA_USER_STATUS_VALUE_GUEST = "Guest"

internal const val PRP_CARD_ID_KEY = "parCardId"
internal const val SEARCH_LOCATION_KEY = "searchLocation"

/**
 * These placeholders are used when a subtitle or stock id is absent, so the value is never empty.
 */
const val DEFAULT_SUBTITLE_IF_NOT_SPECIFIED = "- -"
const val DEFAULT_STOCK_ID_IF_NOT_SPECIFIED = "- -"
const val LOCATION_NOT_SPECIFIED = "locationNotSpecified"

/**
 * This overload sees only the screen event. The ScreenViewRecord overload also covers the account,
 * settings and location-preference screens.
 */
@Deprecated("Use getPageType(screenViewRecord) instead")
private fun getPageType(screenEvent: DomainScreenViewEvent): String? {
    // This when also has no else branch, so any new screen subtype needs a branch here too.
    // SearchAddressScreen gives "Search Address Screen" here but null in the ScreenViewRecord
    // overload, so the two overloads can report different page types for one screen.
    return when (screenEvent) {
        is DomainScreenViewEvent.HomeScreen -> "Home Page"
        is DomainScreenViewEvent.FindASuburbScreen -> "Explore Screen"
        is DomainScreenViewEvent.FinanceViewReportScreen, is DomainScreenViewEvent.CheckOutInitScreen -> "Finance Report Screen"
        is DomainScreenViewEvent.ListingDescScreen -> {
            val propertyDetails = screenEvent.listingDetailModel.propertyDetails
            if (propertyDetails != null && !propertyDetails.propertyTypes.isNullOrEmpty()) {
                generatePropertyPageType(propertyDetails.propertyTypes)
            } else {
                "Listing Report Screen" // If property types not available
            }
        }
        is DomainScreenViewEvent.CheckoutPaySuccess -> "Checkout Pay Success Screen"
        is DomainScreenViewEvent.ListingSearchMapScreen, is DomainScreenViewEvent.ListingResultsListScreen -> null
        is DomainScreenViewEvent.ListingResultsMapScreen -> null
        is DomainScreenViewEvent.BoundaryScreen -> "Suburb Screen"
        is DomainScreenViewEvent.AgentProfileScreen -> "Agent Profile"
        is DomainScreenViewEvent.ProfileScreen -> "Profile Screen"
        is DomainScreenViewEvent.PublishedListingsSellerPodScreen -> "Seller POD Screen"
        is DomainScreenViewEvent.PropertyProfileScreen -> when {
            // A profile opened with getToInfoDirection set is reported as an apartment page.
            screenEvent.propertyProfileViewModel.getToInfoDirection -> "Apartment Screen"
            else -> "Property Profile"
        }
        is DomainScreenViewEvent.NewDevelopmentsProjectScreen -> "New Development Project Screen"
        is DomainScreenViewEvent.ContentHubScreen -> "Content Hub Screen"
        is DomainScreenViewEvent.SavedSearchesScreen -> "Saved Searches Screen"
        is DomainScreenViewEvent.TrueRealScoreScreen -> "True Real Score"
        is DomainScreenViewEvent.ShortlistScreen -> "Shortlist Screen"
        is DomainScreenViewEvent.SearchAddressScreen -> "Search Address Screen"
        is DomainScreenViewEvent.FlutterPropertyProfileScreen -> "Property Profile"
    }
}

private fun getPageType(screenViewRecord: ScreenViewRecord): String? {
    // This when has no else branch, so every DomainScreenViewEvent subtype needs a branch here to
    // compile. The list results, map and search-address screens deliberately give null, which
    // leaves pageType out of the map.
    return when (screenViewRecord.screen) {
        is DomainScreenViewEvent.AccountScreen -> "Account Screen"
        is DomainScreenViewEvent.AdjustReviewPreferredLocationScreen -> "Adjust Review Preferred Location Screen"
        is DomainScreenViewEvent.AgentProfileScreen -> "Agent Profile"
        is DomainScreenViewEvent.BoundaryScreen -> "Suburb Screen"
        is DomainScreenViewEvent.CheckoutPaySuccess -> "Checkout Pay Success Screen"
        is DomainScreenViewEvent.ContentHubScreen -> "Content Hub Screen"
        is DomainScreenViewEvent.FindASuburbScreen -> "Explore Screen"
        is DomainScreenViewEvent.FinanceViewReportScreen, is DomainScreenViewEvent.CheckOutInitScreen -> "Finance Report Screen"
        is DomainScreenViewEvent.HomeScreen -> "Home Page"
        is DomainScreenViewEvent.ListingDescScreen -> {
            val propertyDetails =
                (screenViewRecord.screen as? DomainScreenViewEvent.ListingDescScreen)?.listingDetailModel?.propertyDetails
            // Listing pages take their page type from the property types. When the details are
            // missing, or propertyTypes is null or empty, they fall back to "Listing Report
            // Screen".
            if (propertyDetails != null && !propertyDetails.propertyTypes.isNullOrEmpty()) generatePropertyPageType(
                propertyDetails.propertyTypes
            )
            else "Listing Report Screen" // If property types not available
        }
        is DomainScreenViewEvent.FlutterPropertyProfileScreen,
        is DomainScreenViewEvent.PropertyProfileScreen -> {
            // This branch takes both Flutter and native profile screens. The
            // isPropertyProfileFlutter flag is checked first, so a Flutter profile reports
            // PROPERTY_PROFILE even when getToInfoDirection is true. Only a native profile can
            // report APARTMENT.
            val propertyProfileEvent = screenViewRecord.screen as DomainScreenViewEvent.PropertyProfileScreen
            if (propertyProfileEvent.isPropertyProfileFlutter) ScreenTypes.PROPERTY_PROFILE
            else if (propertyProfileEvent.propertyProfileViewModel.getToInfoDirection) ScreenTypes.APARTMENT
            else ScreenTypes.PROPERTY_PROFILE
        }
        is DomainScreenViewEvent.ListingResultsListScreen -> null
        is DomainScreenViewEvent.ListingResultsMapScreen -> null
        is DomainScreenViewEvent.ListingSearchMapScreen -> null
        is DomainScreenViewEvent.NewDevelopmentsProjectScreen -> ScreenTypes.DEV_PROJECT
        is DomainScreenViewEvent.ProfileScreen -> "Profile Screen"
        is DomainScreenViewEvent.ProfileSettingsScreen -> "Account Settings Screen"
        is DomainScreenViewEvent.PublishedListingsSellerPodScreen -> "Seller POD Screen"
        is DomainScreenViewEvent.SavedSearchesScreen -> "Saved Searches Screen"
        is DomainScreenViewEvent.SearchAddressScreen -> null
        is DomainScreenViewEvent.ShortlistScreen -> "Shortlist Screen"
        is DomainScreenViewEvent.TrueRealScoreScreen -> "True Real Score"
    }
}


/**
 * Iis there any value for SiteSection for this screen?
 * Eg: Saved Searches? Home Page?
 * This maps to [siteSection] for eg [Saved Search]
 *
 *
 * @return String? null or the Site Section Key
 */
@Suppress("RedundantNullableReturnType", "UNUSED_PARAMETER")
fun getSiteSectionForThePage(screenEvent: DomainScreenViewEvent): String? {
    // TODO: Should return the same value as GA? For calculator pages it will be :
    // "Home Loans, Calculators: Borrowing Power"

    return null
}

/**
 * Gets the primary category for the page depending on the screen
 *
 * @param screenViewRecord
 */
@Suppress("RedundantNullableReturnType")
fun getPrimaryCategoryForThePage(screenViewRecord: ScreenViewRecord): String? {

    return when (screenViewRecord.screen) {
        is DomainScreenViewEvent.HomeScreen -> null
        else -> null
    }
}

/**
 * getSubCategory1ForThePage is a subCategory and should exist on all screens for which there is a Primary Category
 *
 * @param screenViewRecord
 * @return subCategory1 for the screen, or null
 */
@Suppress("RedundantNullableReturnType", "KotlinConstantConditions")
fun getSubCategory1ForThePage(screenViewRecord: ScreenViewRecord): String? {
    return when (screenViewRecord.screen) {
        null -> null
        else -> null
    }
}

/**
 * Gets the location of the page depending on the screen
 *
 * @param screenViewRecord
 * @return the location, or null
 */
// Todo: determine what the "value for location" is for each page
// ( this means for each page is "country/state/suburb"? Or for the dev project page
// is the map location entered in the CMS?)
@Suppress("RedundantNullableReturnType")
fun getLocationForThePage(screenViewRecord: ScreenViewRecord): String? {
        return when (screenViewRecord.screen) {

            is DomainScreenViewEvent.ListingResultsListScreen -> null
            is DomainScreenViewEvent.ListingResultsMapScreen -> null
            is DomainScreenViewEvent.ListingSearchMapScreen -> null
            is DomainScreenViewEvent.SavedSearchesScreen -> null
            is DomainScreenViewEvent.HomeScreen -> null

            is DomainScreenViewEvent.ListingDescScreen -> null
            is DomainScreenViewEvent.FindASuburbScreen, is DomainScreenViewEvent.SearchAddressScreen -> {
                // These two screens never carry a location, so they send the
                // LOCATION_NOT_SPECIFIED marker rather than leaving the key out.
                LOCATION_NOT_SPECIFIED
            }
            else -> null
        }
}

@Suppress("DeprecatedCallableAddReplaceWith")
@Deprecated("For some pages we need additional data than the screenEvent to generate the base page properties, So we need to have the screenViewRecords")
fun generateBasePropertyForPage(screenEvent: DomainScreenViewEvent): Map<String, Any?> = listOfNotNull(
    if (getPageType(screenEvent) != null) PAGE_TYPE_KEY to getPageType(screenEvent) else null,
    SITE_SECTION_KEY to getSiteSectionForThePage(screenEvent),
).toMap()

fun generateBasePropertyForPage(screenViewRecord: ScreenViewRecord): Map<String, Any?> {
    // listOfNotNull drops only the pairs that are themselves null. A pair with a null value is
    // kept. So each optional key below is tested before its pair is built, while siteSection is
    // always present in the result, even when its value is null.
    return listOfNotNull(
        if (getPageType(screenViewRecord) != null) PAGE_TYPE_KEY to getPageType(screenViewRecord) else null,
        if (getPrimaryCategoryForThePage(screenViewRecord) != null)
            PRIMARY_CATEGORY_KEY to getPrimaryCategoryForThePage(screenViewRecord) else null,
        if (getSubCategory1ForThePage(screenViewRecord) != null)
            SUB_CATEGORY_KEY to getSubCategory1ForThePage(screenViewRecord) else null,
        if (getLocationForThePage(screenViewRecord) != null)
            "location" to getLocationForThePage(screenViewRecord) else null,
        SITE_SECTION_KEY to getSiteSectionForThePage(screenViewRecord.screen),
    ).toMap()
}

fun generateInteractionCtaProperty(event: DomainEvent): Map<String, Any?> {
    val key = "interactionCTA"
    val interactionCTA = getInteractionCTA(event)

    return listOfNotNull(
        if (!interactionCTA.isNullOrBlank()) key to interactionCTA else null
    ).toMap()
}

fun generateHomeScreenCarouselEventData(eventData: HomeCarouselEventData): Map<String, Any?> = listOfNotNull(
    "carouselName" to generateHomeScreenCarouselName(eventData.event),
    if (eventData.title != null) "carouselTitle" to eventData.title else null,
    if (eventData.subTitle != null) "carouselSubTitle" to eventData.subTitle else null,
    "itemCount" to eventData.itemCount,
    "itemIds" to eventData.itemIds.toString(),
).toMap()

fun generateHomeScreenCarouselItemEventData(eventData: CarouselItemEventData): Map<String, Any?> = listOfNotNull(
    "carouselName" to generateHomeScreenCarouselName(eventData.event),
    "itemCount" to eventData.itemCount,
    "itemStyle" to generateCardItemStyle(eventData.cardItemStyle),
    "listingId" to eventData.listingId,
    "itemPosition" to eventData.position,
    "userHasShortlisted" to eventData.isShortListed,
).toMap()

fun createPropertiesForDHLDriverViewedEvent(
    eventData: DHLDriverTrackingEventData,
    isDHLUser: Boolean?
): Map<String, Any?> = listOfNotNull(
    "entryPoint" to eventData.entryPoint,
    "interactionCTA" to eventData.interactionCta,
    "mainCardTitle" to eventData.mainCardTitle,
    "DHLUser" to (isDHLUser ?: false)
).toMap()

fun createPropertiesForDHLDriverCTAClickEvent(
    eventData: DHLDriverTrackingEventData,
    isDHLUser: Boolean?
): Map<String, Any?> = listOfNotNull(
    "entryPoint" to eventData.entryPoint,
    "interactionCTA" to eventData.interactionCta,
    "mainCardTitle" to eventData.mainCardTitle,
    "ltmTerm" to eventData.utmParams?.term,
    "ltmSource" to eventData.utmParams?.source,
    "ltmContent" to eventData.utmParams?.content,
    "ltmMedium" to eventData.utmParams?.medium,
    "ltmCampaign" to eventData.utmParams?.campaign,
    "DHLUser" to (isDHLUser ?: false)
).toMap()

fun createPropertiesForDHLLandingCTAClickEvent(
    eventData: DHLLandingViewModel.CTATrackingEventData
): Map<String, Any?> = listOfNotNull(
    "interactionCTA" to eventData.interactionCta,
    "entryPoint" to "Home Loans Page",
    "mainCardTitle" to eventData.mainCardTitle,
    "ltmTerm" to eventData.utmParams.term,
    "ltmSource" to eventData.utmParams.source,
    "ltmContent" to eventData.utmParams.content,
    "ltmMedium" to eventData.utmParams.medium,
    "ltmCampaign" to eventData.utmParams.campaign
).toMap()

fun createPropertiesForDHLCalculatorsMenuCTAClickEvent(
    eventData: CalculatorsCTATrackingEventData
): Map<String, Any?> = listOfNotNull(
    "calculator" to eventData.calculator,
    "interactionCTA" to eventData.interactionCta
).toMap()

fun createPropertiesForDHLCalculatorViewedEvent(eventData: CalculatorTrackingEventData): Map<String, Any?> = listOfNotNull(
    "calculator" to eventData.calculator,
    "interactionCTA" to eventData.interactionCta,
    "displayPosition" to eventData.displayPosition
).toMap()

fun createPropertiesForDHLMembershipUpdateEvent(
    eventData: DHLMembershipTrackingEventData
): Map<String, Any?> = listOfNotNull(
    "DHLUser" to eventData.isDHLUser
).toMap()

fun createPropertiesForDHLCalculatorCTAClickEvent(eventData: CalculatorTrackingEventData): Map<String, Any?> = listOfNotNull(
    "calculator" to eventData.calculator,
    "interactionCTA" to eventData.interactionCta,
    "displayPosition" to eventData.displayPosition,
    "ltmTerm" to eventData.utmParams?.term,
    "ltmSource" to eventData.utmParams?.source,
    "ltmContent" to eventData.utmParams?.content,
    "ltmMedium" to eventData.utmParams?.medium,
    "ltmCampaign" to eventData.utmParams?.campaign,
    "urlCTA" to eventData.urlCTA
).toMap()

fun createPropertiesForDHLWebView(eventData: DHLWebViewEventData): Map<String, Any?> = listOfNotNull(
    "entryPoint" to eventData.entryPoint,
    "interactionCTA" to eventData.interactionCta,
    "closedType" to eventData.closedType,
    "webviewDestination" to eventData.webviewDestination,
    "webviewURL" to eventData.webviewURL,
    "ltmTerm" to eventData.utmParams?.term,
    "ltmSource" to eventData.utmParams?.source,
    "ltmContent" to eventData.utmParams?.content,
    "ltmMedium" to eventData.utmParams?.medium,
    "ltmCampaign" to eventData.utmParams?.campaign,
    "timeWebviewOpen" to eventData.timeWebviewOpen
).toMap()

fun createPropertiesForContentItemClicked(
    eventData: ContentItemClickedEventData
): Map<String, Any?> = listOfNotNull(
    "title" to eventData.title,
    "pageType" to eventData.pageType,
    "contentType" to eventData.contentType,
    "readLength" to "${eventData.readLength} minutes",
    "itemPosition" to eventData.itemPosition,
    "articleCategory" to eventData.articleCategory,
    "articleTag" to eventData.articleTag,
).toMap()

fun createPropertiesForContentItemViewed(
    eventData: ContentItemViewEvent
): Map<String, Any?> = listOfNotNull(
    "contentId" to eventData.contentId,
    "title" to eventData.contentTitle,
    "pageType" to eventData.pageType,
    "label" to eventData.label,
    "publishedTime" to eventData.publishTime,
    "previouslyViewed" to eventData.previouslyViewed,
    "itemPosition" to eventData.itemPosition,
).toMap()

/**
 * Any style other than these three, including ones added later, is reported as "None".
 */
fun generateCardItemStyle(cardItemStyle: CardItemStyle): String = when (cardItemStyle) {
    CardItemStyle.SHORTLIST -> "Shortlist"
    CardItemStyle.SHORTLIST_PLUS_NOT_NOW -> "Shortlist + Not Now"
    CardItemStyle.END_CARD -> "End Card"
    else -> "None"
}

/**
 * Events are matched by equality against the HomeScreenEvents entries. Any other event gives null,
 * and the carousel builders still store that null under "carouselName".
 */
fun generateHomeScreenCarouselName(event: DomainEvent): String? = when {
    event == HomeScreenEvents.RECOMMENDATION_CAROUSEL_IMPRESSION ||
        event == HomeScreenEvents.RECOMMENDATION_ITEM_CLICKED ||
        event == HomeScreenEvents.RECOMMENDATION_ITEM_IMPRESSION ||
        event == HomeScreenEvents.RECOMMENDATION_SHORTLIST_CLICKED -> "Home Screen Recommendations"

    event == HomeScreenEvents.RECENTLY_VIEWED_PROPERTY_CAROUSEL_IMPRESSION ||
        event == HomeScreenEvents.RECENTLY_VIEWED_PROPERTY_ITEM_CLICKED ||
        event == HomeScreenEvents.RECENTLY_VIEWED_PROPERTY_NOT_NOW_CLICKED ||
        event == HomeScreenEvents.RECENTLY_VIEWED_PROPERTY_ITEM_IMPRESSION ||
        event == HomeScreenEvents.RECENTLY_VIEWED_PROPERTY_END_CARD_IMPRESSION ||
        event == HomeScreenEvents.RECENTLY_VIEWED_PROPERTY_SHORTLIST_CLICKED -> "Home Screen Recently Viewed"

    event == HomeScreenEvents.THE_BLOCK_CAROUSEL_IMPRESSION ||
        event == HomeScreenEvents.THE_BLOCK_PROPERTY_SHORTLIST_CLICKED ||
        event == HomeScreenEvents.THE_BLOCK_ITEM_CLICKED ||
        event == HomeScreenEvents.THE_BLOCK_ITEM_IMPRESSION -> "Home Screen The Block"

    else -> null
}
