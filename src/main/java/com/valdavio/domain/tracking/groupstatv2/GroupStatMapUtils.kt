/*
 * A shared singleton for group stat lookups that need no MobileInfo. It holds the -1 sentinel for
 * a missing listing, entity type by listing type, and the entry for a screen name. It also keeps
 * the most recent valid listing id, which GroupStatEventRepository writes after each event.
 */
package com.valdavio.domain.tracking.groupstatv2

import com.valdavio.domain.basefeature.pojo.adapter.ListingType

object GroupStatMapUtils {
    const val invalidListId = -1L
    const val propertyDetailsForScreenName = "PropertyDetails - "
    private const val projectDetailsForScreenName = "Project Details"

    private var lastListId: Long = invalidListId


    fun updateLatestListingId(listingId: Long) {
        // Guards the stored id so that -1 never replaces a known listing.
        if (listingId != invalidListId) {
            lastListId = listingId
        }
    }

    fun getEntityType(listingType: ListingType): String{
        return when (listingType) {
            ListingType.PROJECT, ListingType.NO_LISTING_FOR_ADDRESS -> listingType.label
            else -> GroupStatCategory.listing
        }
    }

    fun getGroupStatEntry(screenName: String): GroupStatEntry? {
        return when {
            // A prefix match, so a screen name like "PropertyDetails - 42" matches; project
            // screens also get PropertyDetails as both category and source.
            screenName.startsWith(propertyDetailsForScreenName)
                    || screenName.startsWith(projectDetailsForScreenName) -> {
                GroupStatEntry(
                    "AdvertView",
                    GroupStatCategory.propertyDetails,
                    GroupStatCategory.propertyDetails
                )
            }
            else -> {
                null
            }
        }
    }

}
