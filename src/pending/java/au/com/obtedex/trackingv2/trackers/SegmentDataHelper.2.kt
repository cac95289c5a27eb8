package au.com.obtedex.trackingv2.trackers

import au.com.obtedex.common.domain.interfaces.InMarketPropertyDetails
import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.domain.interfaces.OffMarketPropertyDetails
import au.com.obtedex.common.domain.interfaces.Project
import au.com.obtedex.common.domain.interfaces.ProjectDetails
import au.com.obtedex.common.domain.interfaces.Property
import au.com.obtedex.common.domain.interfaces.PropertyInProject
import au.com.obtedex.common.domain.interfaces.ShortlistResult
import au.com.obtedex.common.maplist.DisplayMode
import au.com.obtedex.common.model.searchservice.SearchResult
import au.com.obtedex.common.model.searchservice.SearchResultListing
import au.com.obtedex.common.model.searchservice.SearchServiceHelper
import au.com.obtedex.feature.searchupdates.network.SavedSearch
import au.com.obtedex.persistence.notifications.poko.NotificationType
import au.com.obtedex.trackingv2.core.DomainEvent
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode
import com.google.gson.Gson

private val gson = Gson()

/**
 * generateBasePropertiesForListing
 * This function does null check on any objects which can be null from json or object created.
 */
fun generateBasePropertiesForListing(listing: Any): Map<String, Any> {
    // Branches are tried top to bottom, so a value matching several of these types gets only the
    // first matching branch; keep narrower types above broader ones.
    return when (listing) {
        is InMarketPropertyDetails -> {
            val baseProperty = createBasePropertiesForListing(listing)
            // Null metadata values are dropped so the result fits Map<String, Any>; missing
            // metadata adds nothing.
            val trackingMetaDataProperties = listing.trackingMetaData?.filterValues { it != null } ?: HashMap()
            val matterportUrl = listing.matterportUrl
            val auctionInfo = listing.auction
            val internalArea = listing.buildingArea
            val userNote = listing.userAddedContent?.userNote
            // Map `+` lets later entries win on duplicate keys, so these listing keys override
            // tracking metadata, which overrides the base properties.
            baseProperty + trackingMetaDataProperties + listOfNotNull(
                "propertyId" to listing.id.toString(),
                "hasDescription" to (listing.description != null),
                "hasSOI" to (listing.statementOfInformation != null),
                "virtualTour" to !matterportUrl.isNullOrEmpty(),
                "onlineAuctionAvailable" to getOnLineAuctionAvailable(auctionInfo?.onlineInfo),
                "subCategory1" to getInMarketSubCategory(listing),
                internalArea.takeUnless { it.isNullOrBlank() }?.let { "internalArea" to listing.buildingArea },
                "userHasNotesOnListing" to !userNote.isNullOrEmpty(),
                "siteSection" to "Core Funnel"
            ).toMap()
        }
        is OffMarketPropertyDetails -> {
            // Off-market listings report only their tracking metadata, with no base properties, or
            // an empty map when there is none.
            listing.trackingMetaData?.filterValues { it != null } ?: HashMap()
        }
        is SearchResultListing -> {
            val promoTypeLabel = getAdType(listing.adInfo.promoLevel)
            val baseProperty = createBasePropertiesForListing(listing.listing)
            baseProperty +
                    addNewToYouProperty(listing) +
                    listOfNotNull(
                        promoTypeLabel.takeUnless { it.isNullOrBlank() }?.let { "adType" to promoTypeLabel }
                    ).toMap()
        }
        is PropertyInProject -> {
            val address = getListingAddress(listing.project.addressInfo)
            createBasePropertiesForListing(listing) +
                    addNewToYouProperty(listing) +
                    listOfNotNull(
                        address.takeIf { a -> !a.isNullOrBlank() }?.let { "address" to it },
                        "subCategory1" to "Project Details - Listing",
                        "primaryCategory" to "New Homes"
                    ).toMap()
        }
        is Property -> {
            createBasePropertiesForListing(listing) +
                    addNewToYouProperty(listing)
        }
        is ShortlistResult -> {
            createBasePropertiesForListing(listing as Listing)
        }
        is ProjectDetails -> {
            val baseProperty = createBasePropertiesForListing(listing as Listing)
            val trackingProperties = listing.trackingMetadata?.filterValues { it != null } ?: HashMap()
            val description = listing.description
            val images = listing.mediaInfo?.images
            val videos = listing.mediaInfo?.videos
            baseProperty + trackingProperties + listOfNotNull(
                "subCategory1" to "Project Details",
                "hasDescription" to !description.isNullOrEmpty(),
                "hasPhoto" to !images.isNullOrEmpty(),
                "photoCount" to (images?.size ?: 0),
                "videoCount" to (videos?.size ?: 0)
            ).toMap()
        }
        is Project -> {
            createBasePropertiesForListing(listing as Listing) +
                    addNewToYouProperty(listing)
        }
        else -> HashMap()
    }
}

fun createPropertiesForViewListingDetailsOnSearchResults(
    event: DomainEvent,
    listing: Listing,
    position: Int,
    isRecommendationListing: Boolean,
    mapVitalCardPosition: Int?
): Map<String, Any?> {
    // Index of this listing among its project's properties, or -1 when it is not among them
    val childPosition =
        if (listing.listingCategory == Listing.ListingCategory.PROPERTY_IN_PROJECT)
            (listing as? PropertyInProject)?.project?.propertyList?.indexOfFirst {
                // Matches by id, so a different instance of the same listing still counts as
                // found.
                it.id == listing.id
            }
        else null

    // Only whole null pairs are dropped, so the child and map-card positions are left out when
    // unknown, but a -1 child position is still sent.
    return listOfNotNull(
        "listingId" to listing.id,
        "searchResultsPosition" to position,
        "searchResultsCardType" to getSearchResultsCardType(listing, isRecommendationListing),
        "interactionCTA" to getInteractionCTA(event),
        childPosition?.let { "searchResultsChildPosition" to it },
        mapVitalCardPosition?.let { "searchResultsMapCardPosition" to it }
    ).toMap()
}

/**
 * Sent as the strings "Yes"/"No", not as a boolean.
 */
private fun addNewToYouProperty(listing: Listing): Map<String, String> {
    return mapOf(
        "newToYou" to if (listing.isNewListing) "Yes" else "No"
    )
}

fun getBasePropertiesForSearchResults(
    searchResult: SearchResult?,
    displayMode: DisplayMode?,
    isMapLocked: Boolean?,
    allowImmediatePropertyAlert: Boolean? = null
): Map<String, Any> {
    val numberOfNewListings = getNumberOfNewListings(searchResult)

    // Null metadata values are removed so the map stays non-null; absent metadata contributes
    // nothing.
    val trackingMetaDataProperties: Map<String, Any> = searchResult?.trackingMetadata?.filterValues { it != null } ?: HashMap()

    // "recentSearchNewToYou" appears only with at least one new listing, and "immediateExperiment"
    // only when the flag was passed.
    return trackingMetaDataProperties + listOfNotNull(
        numberOfNewListings.takeIf { it > 0 }?.let { "recentSearchNewToYou" to it },
        "searchMapLockStatus" to if (isMapLocked == true) "Locked" else "Unlocked",
        "searchTypeView" to getListMapViewType(displayMode),
        allowImmediatePropertyAlert?.let { "immediateExperiment" to convertBooleanToString(it) }
    ).toMap()
}

/**
 * A null result or null listing list counts as zero new listings.
 */
fun getNumberOfNewListings(searchResult: SearchResult?): Int =
    searchResult?.listings?.count { it.isNewListing } ?: 0

fun newToYouExperimentProperty(isNewToYouExperimentOn: Boolean, searchResult: SearchResult?): Map<String, String> {
    val numberOfNewListings = getNumberOfNewListings(searchResult)
    return mapOf(
        "newToYouExperiment" to if (isNewToYouExperimentOn && numberOfNewListings > 0) "Yes" else "No"
    )
}

fun generateBasePropertiesForSaveSearch(savedSearch: SavedSearch?): Map<String, Any?> {
    if (savedSearch != null) {
        val savedSearchId = getSavedSearchId(savedSearch)
        val savedSearchRequest = savedSearch.savedSearchRequest
        val primaryCategory = SearchServiceHelper.getListingCategory(savedSearchRequest?.searchMode)
        val createdDate = savedSearch.createdDate

        // Here a blank id or date keeps its key with a null value, whereas the
        // immediate-notification variant leaves the key out entirely.
        return listOfNotNull(
            "savedSearchId" to savedSearchId.takeUnless { it.isNullOrBlank() },
            "creationDate" to createdDate.takeUnless { it.isNullOrBlank() }?.let { savedSearch.createdDate },
            "primaryCategory" to getPrimaryCategory(primaryCategory)
        ).toMap()
    }
    // A null saved search yields an empty map rather than keys with null values.
    return HashMap()
}

fun generateBasePropertyForImmediateNotification(savedSearchId: String?,
                                                 createDate: String?,
                                                 searchMode: SearchMode?,
                                                 eventSource: String?): Map<String, Any?> {
    val primaryCategory = SearchServiceHelper.getListingCategory(searchMode)

    // "source" is always present, even with a null value; only id and date are dropped when null.
    return listOfNotNull(
        savedSearchId?.let { "savedSearchId" to it },
        createDate?.let { "creationDate" to it },
        "primaryCategory" to getPrimaryCategory(primaryCategory),
        "source" to eventSource,
        "propertyAlertFrequency" to "Immediate"
    ).toMap()
}

fun generateBasePropertiesForPushNotification(notificationType: NotificationType?): Map<String, Any> {
    return mapOf(
        "notificationChannel" to "Push",
        "notificationType" to getNotificationType(notificationType)
    )
}

private fun generateBasePropertiesForNewPropertiesListing(numberOfListing: String?, listingIds: List<Long>?): Map<String, Any?> {
    // Several ids become one JSON array string, e.g. [11, 12] gives "[11,12]"; a single id stays a
    // Long; null or empty omits the key.
    val listingIdsProperty = when {
        listingIds == null -> null
        listingIds.size > 1 -> "listingId" to gson.toJson(listingIds)
        listingIds.size == 1 -> "listingId" to listingIds[0]
        else -> null
    }

    return listOfNotNull(
        "numberOfProperties" to numberOfListing,
        listingIdsProperty
    ).toMap()
}
