package au.com.obtedex.trackingv2.trackers

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.model.searchservice.Location
import au.com.obtedex.common.model.searchservice.SchoolCatchments
import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.common.model.searchservice.SearchServiceRequestBody
import au.com.obtedex.trackingv2.core.DomainScreenViewEvent
import au.com.obtedex.trackingv2.core.Screen
import au.com.obtedex.trackingv2.screens.HomeOwnersScreenViewRecord
import au.com.obtedex.trackingv2.screens.ScreenViewRecord
import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode

/**
 * An entry is added only when both region and state are non-blank. For example, region "Inner
 * West" and state "NSW" give "Inner West, NSW".
 */
private fun generateSearchFilterRegionList(locations: List<Location>?): ArrayList<String> {
    val searchFilterRegionList: ArrayList<String> = arrayListOf()
    locations?.forEach {
        val state = it.stateShort
        val region = it.region

        if (state?.isNotBlank() == true && region?.isNotBlank() == true) {
            searchFilterRegionList.add("$region, $state")
        }
    }
    return searchFilterRegionList
}

private fun generateSearchFilterSuburbList(locations: List<Location>?): ArrayList<String> {
    val searchFilterSuburbList: ArrayList<String> = arrayListOf()
    locations?.forEach {
        val state = it.stateShort
        val postCode = it.postcode
        val suburb = it.suburb

        // All three parts must be non-blank. For example, suburb "Newtown", state "NSW" and
        // postcode "2042" give "Newtown, NSW, 2042".
        if (state?.isNotBlank() == true && postCode?.isNotBlank() == true
                && suburb?.isNotBlank() == true) {
            searchFilterSuburbList.add("$suburb, $state, $postCode")
        }
    }
    return searchFilterSuburbList
}

/**
 * This adds one entry per location with duplicates kept, so two NSW suburbs give ["NSW", "NSW"].
 */
private fun generateSearchState(locations: List<Location>?): ArrayList<String> {
    val searchState: ArrayList<String> = arrayListOf()
    locations?.forEach {
        val state = it.stateShort
        if (state?.isNotBlank() == true) {
            searchState.add(state)
        }
    }
    return searchState
}
/**
 * HomeOwnersScreenViewRecord is matched before its screen is looked at, so it yields an owners
 * page type whatever its screen is. Screens not listed give null.
 */
private fun getPageType(screenViewRecord: ScreenViewRecord): String? {
    return when (screenViewRecord) {
        is HomeOwnersScreenViewRecord -> {
            if (screenViewRecord.isUserTrackingProperties){
                SegmentPageType.OwnersDashboard.key
            } else {
                SegmentPageType.OwnersLanding.key
            }
        }
        else -> when (screenViewRecord.screen) {
            Screen.PROJECT_DETAILS_VIEW -> SegmentPageType.ProjectDetails.key
            Screen.PROPERTY_DETAILS_VIEW -> SegmentPageType.PropertyDetails.key
            Screen.SHORTLIST_VIEW -> SegmentPageType.Shortlist.key
            Screen.SEARCH_VIEW -> SegmentPageType.SearchResult.key
            Screen.MORE_MENU_VIEW -> SegmentPageType.Account.key
            Screen.MY_SEARCHES -> SegmentPageType.SavedSearches.key
            Screen.NOTIFICATIONS_VIEW -> SegmentPageType.Notifications.key
            Screen.HOME_VIEW -> SegmentPageType.Home.key
            Screen.SAVED_NEW_SEARCH_VIEW -> SegmentPageType.NewProperties.key
            Screen.GALLERY_VIEW -> SegmentPageType.Gallery.key
            Screen.LOGIN,
            Screen.REGISTRATION_LOGIN,
            Screen.REGISTRATION_SIGNUP,
            Screen.FORGOT_PASSWORD_VIEW -> SegmentPageType.Auth.key
            else -> null
        }
    }
}

/**
 * This overload maps fewer screens than the ScreenViewRecord one, so gallery and auth screens give
 * null here.
 */
@Deprecated("Use getPageType(screenViewRecord) instead")
private fun getPageType(screenEvent: DomainScreenViewEvent): String? {
    return when (screenEvent) {
        Screen.PROJECT_DETAILS_VIEW -> SegmentPageType.ProjectDetails.key
        Screen.PROPERTY_DETAILS_VIEW -> SegmentPageType.PropertyDetails.key
        Screen.SHORTLIST_VIEW -> SegmentPageType.Shortlist.key
        Screen.SEARCH_VIEW -> SegmentPageType.SearchResult.key
        Screen.MORE_MENU_VIEW -> SegmentPageType.Account.key
        Screen.MY_SEARCHES -> SegmentPageType.SavedSearches.key
        Screen.NOTIFICATIONS_VIEW -> SegmentPageType.Notifications.key
        Screen.HOME_VIEW -> SegmentPageType.Home.key
        Screen.SAVED_NEW_SEARCH_VIEW -> SegmentPageType.NewProperties.key
        else -> null
    }
}

/**
 * The recommendation flag overrides the listing category. An unmatched category gives an empty
 * string, not null.
 */
private fun getSearchResultsCardType(listing: Listing, isRecommendationListing: Boolean): String {
    return if (isRecommendationListing) {
        "Recommendation"
    } else {
        when (listing.listingCategory) {
            Listing.ListingCategory.ADVERTISEMENT -> "Topspot"
            Listing.ListingCategory.PROPERTY -> "Listing"
            Listing.ListingCategory.PROJECT -> "Project"
            Listing.ListingCategory.PROPERTY_IN_PROJECT -> "Project Child"
            else -> ""
        }
    }
}

fun generateBasePropertiesForSavedSearchSearchRequest(searchRequest: SearchServiceRequestBody?,
                                                      allowImmediatePropertyAlert: Boolean? = null): Map<String, Any?> {
    // The location lists are built once so the same values feed both their own entries and the
    // location type derivation.
    val searchFilterArea = generateSearchFilterAreaList(searchRequest?.locations)
    val searchFilterRegion = generateSearchFilterRegionList(searchRequest?.locations)
    val searchFilterSuburb = generateSearchFilterSuburbList(searchRequest?.locations)
    // listOfNotNull drops each filter that is null or whose list is empty, so absent filters never
    // appear as keys. The surrounding-suburbs and searchType pairs are always present;
    // surrounding-suburbs maps to null when there is no request or no exclusion types.
    return listOfNotNull(
            searchRequest?.bathroomsMin?.let { "searchFilterBathroomFrom" to it.toInt() },
            searchRequest?.bathroomsMax?.let { "searchFilterBathroomTo" to it.toInt() },
            searchRequest?.bedroomsMin?.let { "searchFilterBedroomFrom" to it.toInt() },
            searchRequest?.bedroomsMax?.let { "searchFilterBedroomTo" to it.toInt() },
            searchRequest?.carspacesMin?.let { "searchFilterCarspaceFrom" to it.toInt() },
            searchRequest?.carspacesMax?.let { "searchFilterCarspaceTo" to it.toInt() },
            searchRequest?.priceMin?.let { "searchFilterPriceMin" to it.toInt() },
            searchRequest?.priceMax?.let { "searchFilterPriceMax" to it.toInt() },
            searchFilterArea.takeIf { it.isNotEmpty() }?.let { "searchFilterArea" to searchFilterArea },
            searchFilterRegion.takeIf { it.isNotEmpty() }?.let { "searchFilterRegion" to searchFilterRegion },
            searchFilterSuburb.takeIf { it.isNotEmpty() }?.let { "searchFilterSuburb" to searchFilterSuburb },
            generateSearchFilterLocationType(searchRequest?.schoolCatchments, searchRequest?.boundingPolygon, searchFilterArea, searchFilterRegion, searchFilterSuburb)
                    ?.takeIf { it.isNotBlank() }?.let { "searchFilterLocationType" to it },
            generateSearchState(searchRequest?.locations)
                    .takeIf { it.isNotEmpty() }?.let { "searchState" to it },
            "searchFilterSurroundingSuburbs" to searchRequest?.exclusionTypes?.contains(SearchCriteria.ExclusionType.SURROUNDING_SUBURBS),
            "searchType" to generateSearchType(searchRequest?.schoolCatchments),
            generatePrimaryCategoryString(searchRequest?.searchMode)
                    ?.takeIf { it.isNotBlank() }?.let { "primaryCategory" to it },
            allowImmediatePropertyAlert?.let { "immediateExperiment" to convertBooleanToString(it) }
    ).toMap()
}

/**
 * A null or unlisted mode gives null, and the caller then leaves out primaryCategory.
 */
private fun generatePrimaryCategoryString(searchMode: SearchMode?): String? {
    return when(searchMode) {
        SearchMode.BUY -> "Buy"
        SearchMode.NEW -> "New Homes"
        SearchMode.OFF_MARKET -> "Off-Market"
        SearchMode.RENT -> "Rent"
        SearchMode.SHARE -> "Share"
        SearchMode.SOLD -> "Sold"
        else -> null
    }
}


/**
 * The first non-empty source wins, in this order: bounding polygon, school catchments, region,
 * area, suburb. A search with both a polygon and suburbs reports only the bounding box type, so
 * changing the order changes what is tracked.
 */
private fun generateSearchFilterLocationType(schoolCatchments: List<SchoolCatchments>?,
                                             boundingPolygon: List<GeoLocation>?,
                                             filterArea: ArrayList<String>?,
                                             filterRegion: ArrayList<String>?,
                                             filterSuburb: ArrayList<String>?): String? = when {
    boundingPolygon?.isNotEmpty() == true -> LocationType.BoundingBox.key
    schoolCatchments?.isNotEmpty() == true -> LocationType.SchoolCatchment.key
    filterRegion?.isNotEmpty() == true -> LocationType.Region.key
    filterArea?.isNotEmpty() == true -> LocationType.Area.key
    filterSuburb?.isNotEmpty() == true -> LocationType.Suburb.key
    else -> null
}

/**
 * A null or empty catchment list both count as a plain location search.
 */
private fun generateSearchType(schoolCatchments: List<SchoolCatchments>?): String = when {
    schoolCatchments?.isNotEmpty() == true -> "School Catchment"
    else -> "Location"
}
