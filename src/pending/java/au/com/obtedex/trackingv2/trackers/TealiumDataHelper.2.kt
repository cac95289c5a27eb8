package au.com.obtedex.trackingv2.trackers

import au.com.obtedex.common.domain.interfaces.AdInfo
import au.com.obtedex.common.domain.interfaces.AddressInfo
import au.com.obtedex.common.domain.interfaces.AuctionOnlineInfo
import au.com.obtedex.common.domain.interfaces.InMarketPropertyDetails
import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.domain.interfaces.Project
import au.com.obtedex.common.domain.interfaces.Property
import au.com.obtedex.common.domain.interfaces.PropertyInProject
import au.com.obtedex.trackingv2.core.DomainEvent

/**
 * Only Property and Project produce keys; any other Listing yields an empty map. listingId is a
 * String for Property but the raw id for Project.
 */
private fun createBasePropertiesForListingView(listing: Listing): Map<String, Any?> {
    val address = getListingAddressInfo(listing.addressInfo)
    val floorplansCount = getListingMediaCountInfo(listing.mediaInfo?.floorplans)
    val videoCount = getListingMediaCountInfo(listing.mediaInfo?.videos)
    val photoCount = getListingMediaCountInfo(listing.mediaInfo?.images)

    // Entries without a value are left out of the resulting map
    return if (listing is Property) {
        val agentName = getAgencyNames(listing.agencyInfo?.contacts)
        val primaryCategory = getPrimaryCategoryInfo(listing.listingType)
        // propertyFeatures is sent as one JSON string, and hasDisplayPrice is true only for a
        // non-blank price.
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
        val agentName = getAgencyNames(listing.agencyInfo?.contacts)
        // For a project, projectId repeats its own id, and propertyType is the listingType enum
        // name.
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
 * Always a single "newToYou" entry, "Yes" or "No".
 */
private fun addNewToYouProperty(listing: Listing):
        Map<String, String> = mapOf("newToYou" to (if (listing.isNewListing) "Yes" else "No"))

/**
 * A registration URL takes precedence over a plain URL; null info gives "None".
 */
fun getOnlineAuctionAvailable(auctionOnlineInfo: AuctionOnlineInfo?): String {
    return if (auctionOnlineInfo != null) {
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
 * searchResultsChildPosition is set only for PROPERTY_IN_PROJECT listings whose project and
 * property list are present; indexOfFirst gives -1 when the listing's id isn't in that list.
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
            it.id == listing.id
        }
    } else {
        null
    }

    // Optional pairs are null when their value is absent, and listOfNotNull drops them, so those
    // keys are left out of the map rather than mapped to null.
    return listOfNotNull(
            "listingId" to listing.id,
            "searchResultsPosition" to position,
            "searchResultsCardType" to getSearchResultsCardType(listing, isRecommendationListing),
            "interactionCTA" to getInteractionCTA(event),
            if (childPosition != null) "searchResultsChildPosition" to childPosition else null,
            if (mapVitalCardPosition != null) "searchResultsMapCardPosition" to mapVitalCardPosition else null
    ).toMap()
}

/**
 * Any non-null project counts as project details.
 */
fun getInMarketSubCategoryOne(inMarketPropertyDetails: InMarketPropertyDetails) =
        if (inMarketPropertyDetails.project != null) {
            "Project Details - Listing"
        } else "Property Details"

/**
 * Null or unlisted promo levels map to null; DOMAIN_PREMIERPLUS reports as "premiumPlus".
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
 * Joins full address, state and postcode with single spaces, skipping blank parts, e.g. "1 Main
 * St", "NSW", "2000" gives "1 Main St NSW 2000". Returns null when addressInfo is null or all
 * three parts are blank.
 */
fun getListingAddressInfo(addressInfo: AddressInfo?) : String? {
    return addressInfo?.let {
        listOf(it.fullAddress.ifBlank {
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
