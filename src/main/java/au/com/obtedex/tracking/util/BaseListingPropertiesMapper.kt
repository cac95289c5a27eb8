/*
 * Flattens a listing into a map of tracking properties keyed by string. The single function reads
 * either the property part or the project part of the listing, copies a fixed set of its fields
 * under fixed keys, and returns a read-only copy. It keeps no state, so the same input always
 * gives the same result whatever the call order.
 */
package au.com.obtedex.tracking.util

import au.com.obtedex.tracking.core.event.record.BaseListing
import au.com.obtedex.tracking.core.event.record.BaseProjectListing
import au.com.obtedex.tracking.core.event.record.BasePropertyListing

object BaseListingPropertiesMapper {

    /**
     * Property data wins when a listing carries both parts, because its when branch is checked
     * first. The project part is read only when the property part is null. A null listing, or one
     * with neither part, yields an empty map. Within the chosen branch every key is written even
     * when its value is null, so consumers see the key with a null value rather than no key.
     */
    fun createBasePropertiesForListing(listing: BaseListing?): Map<String, Any?> {

        val properties: MutableMap<String, Any?> = mutableMapOf()
        // Safe calls let a null listing fall through to the empty-map result instead of throwing.
        val propertyListing: BasePropertyListing? = listing?.property
        val projectListing: BaseProjectListing? = listing?.project

        when {
            propertyListing != null -> { // Property listing
                properties.put("listingId", propertyListing.listingId)
                properties.put("propertyId", propertyListing.listingId)
                properties.put("address", propertyListing.address)
                properties.put("bathrooms", propertyListing.bathroomCount)
                properties.put("bedrooms", propertyListing.bedroomCount)
                properties.put("parking", propertyListing.parkingCount)
                properties.put("videoCount", propertyListing.videoCount)
                properties.put("photoCount", propertyListing.photoCount)
                properties.put("inspectionsCount", propertyListing.inspectionsCount)
                properties.put("propertyType", propertyListing.propertyType)
                properties.put("hasDisplayPrice", propertyListing.hasDisplayPrice)
                properties.put("hasPhoto", propertyListing.hasPhoto)
                properties.put("postcode", propertyListing.postcode)
                properties.put("suburb", propertyListing.suburb)
                properties.put("state", propertyListing.state)
                properties.put("price", propertyListing.price)
                properties.put("agencyId", propertyListing.agencyId)
                properties.put("agentNames", propertyListing.agentNames)
            }
            // The project branch writes fewer keys: it has no room counts, price, photo count or
            // inspection count. It adds projectId, listingName and projectName.
            projectListing != null -> { // Project Listing
                properties.put("listingId", projectListing.listingId)
                properties.put("address", projectListing.address)
                properties.put("hasPhoto", projectListing.hasPhoto)
                properties.put("postcode", projectListing.postcode)
                properties.put("suburb", projectListing.suburb)
                properties.put("state", projectListing.state)
                properties.put("videoCount", projectListing.videoCount)
                properties.put("listingName", projectListing.listingName)
                properties.put("propertyType", projectListing.propertyType)
                properties.put("agencyId", projectListing.agencyId)
                properties.put("agentNames", projectListing.agentNames)
                properties.put("projectId", projectListing.projectId)
                properties.put("projectName", projectListing.listingName)
            }
        }
        // toMap returns a read-only copy, so the builder map cannot be changed through the
        // returned value.
        return properties.toMap()
    }
}
