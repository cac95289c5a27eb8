package au.com.obtedex.trackingv2.trackers

import au.com.obtedex.common.domain.interfaces.InMarketPropertyDetails
import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.domain.interfaces.Project
import au.com.obtedex.common.domain.interfaces.Property
import au.com.obtedex.trackingv2.core.LastTouchUtm
import com.valdavio.domain.abtesting.ExperimentData
import com.google.gson.Gson

/**
 * Gson instances are thread-safe, so this one instance is shared by every call.
 */
val gson = Gson()

/**
 * Creates Segment's super properties.
 *
 * @param isLoggedIn True if the user is logged in, false otherwise.
 * @param userToken The unique identifier for the user's session, or null.
 * @param lastTouchUtm An object containing UTM parameters from the last attribution touch point, or null.
 *
 * @return A map containing the super properties.
 */
fun superProperties(isLoggedIn: Boolean, userToken: String?, lastTouchUtm: LastTouchUtm?): Map<String, Any?> {

    // listOfNotNull drops only the UTM pairs, which are null when missing or blank. The
    // sessionToken pair itself is never null, so that key is always present, even with a null
    // value.
    return listOfNotNull(
        "loggedIn" to isLoggedIn,
        "deviceCategory" to "App",
        "sessionToken" to userToken,
        lastTouchUtm?.campaign?.takeIf { it.isNotBlank() }?.let { "lastTouchUTMCampaign" to it },
        lastTouchUtm?.content?.takeIf { it.isNotBlank() }?.let { "lastTouchUTMContent" to it },
        lastTouchUtm?.medium?.takeIf { it.isNotBlank() }?.let { "lastTouchUTMMedium" to it },
        lastTouchUtm?.source?.takeIf { it.isNotBlank() }?.let { "lastTouchUTMSource" to it }
    ).toMap()
}

/**
 * Prefixes an experiment key with "ff-".
 *
 * @param key The experiment key to be converted.
 * @return The key with the "ff-" prefix, or an empty string if the key is blank.
 */
fun convertExperimentKey(key: String): String {
    // A blank key yields "" rather than a bare "ff-".
    return if (key.isNotBlank()) "ff-$key" else ""
}

fun convertExperimentValueToString(experimentData: ExperimentData): String {
    // Only source 2 counts as resolved; every other source value, including unknown ones, gets the
    // "_Unresolved" suffix.
    val resolution = if (experimentData.source == 2) "_Resolved" else "_Unresolved"

    // Matching ignores case and surrounding spaces, so " TRUE " with source 2 gives
    // "Enabled_Resolved". Other values keep their raw, untrimmed text: "blue" with source 1 gives
    // "blue_Unresolved".
    return when (experimentData.value.trim().lowercase()) {
        "true" -> "Enabled$resolution"
        "false" -> "Disabled$resolution"
        else -> "${experimentData.value}$resolution"
    }
}

private fun Listing.createBasePropertiesForListing(): Map<String, Any?> {
    val address = getListingAddress(addressInfo)

    // Counts are computed for every kind, but the Project branch uses only videoCount.
    val floorplansCount = getListingMediaCount(mediaInfo?.floorplans)
    val videoCount = getListingMediaCount(mediaInfo?.videos)
    val photoCount = getListingMediaCount(mediaInfo?.images)

    // Listing kinds other than Property and Project produce an empty map.
    return when (this) {
        is Property -> {
            val agencyContacts = getAgentNames(agencyInfo?.contacts)
            val primaryCategory = listingType.getPrimaryCategory()


            buildMap {
                put("listingId", id.toString())

                address?.let { put("address", it) }

                propertyInfo?.bathsCount?.let { put("bathrooms", it) }
                propertyInfo?.bedsCount?.let { put("bedrooms", it) }
                propertyInfo?.parkingCount?.let { put("parking", it) }


                floorplansCount?.let { put("floorPlansCount", it) }
                videoCount?.let { put("videoCount", it) }
                photoCount?.let { put("photoCount", it) }

                // Always written, so zero inspections reports 0 rather than omitting the key.
                put("inspectionsCount", inspections.size)

                // Add the original property type
                propertyType?.takeIf { it.isNotBlank() }?.let { put("propertyType", this@createBasePropertiesForListing.propertyType) }

                // add hasDisplayPrice
                put("hasDisplayPrice", price.isNotBlank())

                // add hasFloorPlan
                put("hasFloorplan", !this@createBasePropertiesForListing.mediaInfo?.floorplans.isNullOrEmpty())

                // add hasPhoto
                put("hasPhoto", !this@createBasePropertiesForListing.mediaInfo?.images.isNullOrEmpty())

                addressInfo?.postcode?.takeIf { it.isNotBlank() }?.let { put("postcode", it) }
                addressInfo?.suburb?.takeIf { it.isNotBlank() }?.let { put("suburb", it) }
                addressInfo?.state?.takeIf { it.isNotBlank() }?.let { put("state", it) }

                price.takeIf { it.isNotBlank() }?.let { put("price", this@createBasePropertiesForListing.price) }


                if (!additionalFeatures.isNullOrEmpty()) {
                    // passing a Json array
                    put("propertyFeatures", gson.toJson(this@createBasePropertiesForListing.additionalFeatures))
                }

                agencyInfo?.let { put("agencyId", it.id.toString()) }
                agencyContacts.takeIf { !it.isNullOrBlank() }?.let { put("agentNames", it) }
                primaryCategory.takeIf { it.isNotBlank() }?.let { put("primaryCategory", primaryCategory) }
                (this@createBasePropertiesForListing as? InMarketPropertyDetails)?.project?.id?.let { put("projectId", it.toString()) }
            }.toMap()
        }

        is Project -> {
            val agencyContacts = getAgentNames(this.agencyInfo?.contacts)
            buildMap {
                // Unlike the Property branch, id is stored without toString, so the value type of
                // listingId differs between listing kinds.
                put("listingId", this@createBasePropertiesForListing.id)

                address?.let { put("address", it) }
                // The hasPhoto parameter is a boolean based on the presence of project images.
                put("hasPhoto", !this@createBasePropertiesForListing.mediaInfo?.images.isNullOrEmpty())
                addressInfo?.postcode?.takeIf { it.isNotBlank() }?.let { put("postcode", it) }
                addressInfo?.suburb?.takeIf { it.isNotBlank() }?.let { put("suburb", it) }
                addressInfo?.state?.takeIf { it.isNotBlank() }?.let { put("state", it) }
                videoCount?.let { put("videoCount", it) }
                this@createBasePropertiesForListing.projectInfo.name.takeIf { it.isNotBlank() }?.let { put("listingName", this@createBasePropertiesForListing.projectInfo.name) }
                this@createBasePropertiesForListing.listingType?.name?.takeIf { it.isNotBlank() }?.let { put("propertyType", this@createBasePropertiesForListing.listingType?.name) }
                agencyInfo?.let { put("agencyId", it.id.toString()) }
                agencyContacts.takeIf { !it.isNullOrBlank() }?.let { put("agentNames", it) }
                // For a project, projectId always equals listingId.
                put("projectId", this@createBasePropertiesForListing.id)
            }.toMap()
        }

        else -> HashMap()
    }
}
