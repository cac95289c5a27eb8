package au.com.obtedex.trackingv2.trackers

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

// Turns search requests, DHL landing, calculator, driver, membership and web view
// events, notification clicks, content views and experiment data into maps of
// Tealium analytics properties.

fun generateBasePropertiesForSavedSearchSearchRequestTealium(
    searchRequest: SearchServiceRequestBody?,
    allowImmediatePropertyAlert: Boolean?
): Map<String, Any?> {
    // Search filters
    val searchFilterArea = generateSearchFilterAreaList(searchRequest?.locations)
    val searchFilterRegion = generateSearchFilterRegionList(searchRequest?.locations)
    val searchFilterSuburb = generateSearchFilterSuburbList(searchRequest?.locations)
    // The location type depends on the area, region and suburb lists, so those three must be
    // computed first.
    val searchFilterLocationType = generateSearchFilterLocationType(
        searchRequest?.schoolCatchments,
        searchRequest?.boundingPolygon,
        searchFilterArea,
        searchFilterRegion,
        searchFilterSuburb
    )
    // The state list is sent under the key "searchState", not a searchFilter key.
    val searchFilterLocationState = generateSearchState(searchRequest?.locations)
    // A null or blank primary category leaves the key out instead of sending an empty value.
    val primaryCategory = generatePrimaryCategoryString(searchRequest?.searchMode)

    // listOfNotNull drops only the pairs built through let when their value is null. The
    // surrounding-suburbs and searchType pairs are always built, so those keys stay even when
    // their value is null, e.g. when searchRequest is null. No key repeats, so toMap loses
    // nothing.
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
 * Every pair here is built directly, so listOfNotNull removes nothing and null fields reach the
 * map as null values. utmParams is read without a null check here, unlike the other CTA events.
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

fun createPropertiesForDHLCalculatorsMenuCTAClickEventTealium(eventData: CalculatorsCTATrackingEventData): Map<String, Any?> {
    return listOfNotNull(
        Pair("calculator", eventData.calculator),
        Pair("interactionCTA", eventData.interactionCta)
    ).toMap()
}

fun createPropertiesForDHLCalculatorViewedEventTealium(eventData: CalculatorTrackingEventData): Map<String, Any?> {
    return listOfNotNull(
        Pair("calculator", eventData.calculator),
        Pair("interactionCTA", eventData.interactionCta),
        Pair("displayPosition", eventData.displayPosition)
    ).toMap()
}

/**
 * When utmParams is null, all five ltm keys are still sent, each with a null value.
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
 * A null isDHLUser is sent as false, so DHLUser is always a Boolean for driver events.
 */
fun createPropertiesForDHLDriverViewedEventTealium(eventData: DHLDriverTrackingEventData, isDHLUser: Boolean?): Map<String, Any?> {
    return listOfNotNull(
        Pair("entryPoint", eventData.entryPoint),
        Pair("interactionCTA", eventData.interactionCta),
        Pair("mainCardTitle", eventData.mainCardTitle),
        Pair("DHLUser",isDHLUser ?: false),
        ).toMap()
}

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
 * isDHLUser is passed through unchanged, with no false default as the driver events have.
 */
fun createPropertiesForDHLMembershipUpdateEventTealium(eventData: DHLMembershipTrackingEventData): Map<String, Any?> {
    return listOfNotNull(
        Pair("DHLUser", eventData.isDHLUser)
    ).toMap()
}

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
 * Missing channel, URL or title become empty strings, so the result can be typed Map<String,
 * String> with no nulls. notificationType is always "Content".
 */
fun createPropertiesContentNotificationClickEventTealium(eventRecord: NotificationOpenedEvent): Map<String, String> {
    return listOfNotNull(
        Pair("notificationChannel", eventRecord.eventDetails.notificationChannel ?: ""),
        Pair("notificationType", "Content"),
        Pair("webURL", eventRecord.eventDetails.payload?.contentWebUrl ?: ""),
        Pair("notificationTitle", eventRecord.eventDetails.title ?: "" )
    ).toMap()
}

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
 * These keys contain spaces and capitals, unlike the camelCase keys built elsewhere in this file.
 */
fun generateExperimentEventPropertiesTealium(experimentData: ExperimentData): Map<String, String> {
    return mapOf(
        "Experiment name" to experimentData.experiment,
        "Variant name" to experimentData.value
    )
}

/**
 * Produces capitalised "True"/"False", not the lowercase "true"/"false" that Boolean.toString()
 * gives.
 */
fun convertBooleanToStringTealium(flag: Boolean): String = if (flag) {
    "True"
} else {
    "False"
}

/**
 * The toggle state chooses the event name: on gives "Subscribe from List", off gives "Unsubscribe
 * from List".
 */
fun getPropertyAlertToggleEventNameTealium(isToggleOn: Boolean) = if (isToggleOn) {
    "Subscribe from List"
} else {
    "Unsubscribe from List"
}
