/*
 * Keeps map marker shortlist flags in step with listing shortlist flags. Each update copies the
 * given marker map into a new mutable map and replaces entries keyed by the listing's exact
 * LatLng. Listing states inside markers are changed in place, while the markers themselves are
 * replaced by copies. A project counts as shortlisted when any one of its children is shortlisted.
 * School listings are left untouched everywhere.
 */
package au.com.obtedex.searchui.presentation.viewmodel

import au.com.obtedex.core.ui.mapmarker.MapMarkerState
import au.com.obtedex.data.search.state.ProjectListingState
import au.com.obtedex.core.ui.state.SearchListingState
import au.com.obtedex.core.ui.state.SearchSchoolState

import com.google.android.gms.maps.model.LatLng

object ViewModelShortlistingHelper {

            /**
             * Applies one shortlist change. shortlistedListingId picks the child to change when
             * the listing is a project. For any other listing, the listing's own id is matched.
             */
            fun updateSingleMarkersShortlistedState(
                shortlistedListing: SearchListingState?,
                shortlistedListingId: String?,
                mapMarkers: Map<LatLng, MapMarkerState>,
                isShortlisted: Boolean
            ): Map<LatLng, MapMarkerState> {
                val latLngMap = mutableMapOf<LatLng, MapMarkerState>()
                // Markers at positions the listing doesn't touch are carried over unchanged.
                latLngMap.putAll(mapMarkers)
                var allChildListingsAreShortlisted: Boolean
                when (shortlistedListing) {
                    is SearchSchoolState -> {
                        // Do nothing
                    }
                    is ProjectListingState -> {
                        allChildListingsAreShortlisted = false
                        shortlistedListing.geoLocation?.let {
                            val latLng = LatLng(it.latitude, it.longitude)
                            // A marker is found only when its key equals the listing's LatLng
                            // exactly. Without a match, nothing changes.
                            val marker: MapMarkerState? = latLngMap[latLng]
                            marker?.let {
                                it.listings.forEach { projectListing ->
                                    if (projectListing.id == shortlistedListing.id) {
                                        (projectListing as ProjectListingState).childListings.forEach { child ->
                                            if (child.id == shortlistedListingId) {
                                                child.shortlisted = isShortlisted
                                            }
                                            // The flag turns true at the first shortlisted child.
                                            // For example, unshortlisting child A while child B
                                            // stays shortlisted still leaves the marker
                                            // shortlisted.
                                            if (!allChildListingsAreShortlisted &&
                                                child.shortlisted
                                            ) {
                                                allChildListingsAreShortlisted = true
                                            }
                                        }
                                    }
                                }
                                // The marker is replaced even if no child matched
                                // shortlistedListingId.
                                latLngMap[latLng] =
                                    it.copy(isShortListed = allChildListingsAreShortlisted)
                            }
                        }
                    }
                    else -> {
                        // A null shortlistedListing reaches this branch and leaves the map
                        // unchanged.
                        shortlistedListing?.geoLocation?.let {
                            val latLng = LatLng(it.latitude, it.longitude)
                            latLngMap[latLng]?.let {
                                val markerListings = it.listings
                                // Only the marker's listing with the same id as the shortlisted
                                // listing is updated.
                                markerListings.forEach { markerListing ->
                                    if (markerListing.id == shortlistedListing?.id) {
                                        markerListing.shortlisted = isShortlisted
                                    }
                                }
                                // The marker flag takes isShortlisted directly, whatever other
                                // listings share that marker.
                                latLngMap[latLng] =
                                    it.copy(isShortListed = isShortlisted, listings = markerListings)
                            }
                        }
                    }
                }
                return latLngMap
            }

    /**
     * Applies a full list of shortlisted ids to every listing and its marker. Markers that no
     * listing points to keep their current flag.
     */
    fun updateShortListingsForListingsAndMarkers(
        shortlistIds: List<Int>,
        listings: List<SearchListingState>,
        mapMarkers: Map<LatLng, MapMarkerState>
    ): MutableMap<LatLng, MapMarkerState> {
        val latLngMap = mutableMapOf<LatLng, MapMarkerState>()
        latLngMap.putAll(mapMarkers)
        var allChildListingsAreShortlisted: Boolean

        listings.forEach { searchListing ->
            when (searchListing) {

                is SearchSchoolState -> {
                    // Do nothing
                }

                is ProjectListingState -> {
                    // The flag is reset for each project, so one project's children never affect
                    // another's marker.
                    allChildListingsAreShortlisted = false
                    // toMutableList copies only the list, so the flags set here still land on the
                    // project's own child states.
                    searchListing?.childListings?.toMutableList()?.forEach {
                        // Each child id must parse as Int, or toInt throws.
                        it.shortlisted = shortlistIds.contains(it.id.toInt())
                        if (!allChildListingsAreShortlisted &&
                                    it.shortlisted
                        ) {
                                allChildListingsAreShortlisted = true
                            }
                    }
                    searchListing.geoLocation?.let { geoLocation ->
                        val latLng = LatLng(geoLocation.latitude, geoLocation.longitude)
                        // Only markers already in the map are replaced. No marker is added for a
                        // listing without one.
                        latLngMap[latLng]?.let {
                            latLngMap[latLng] = it.copy(isShortListed = allChildListingsAreShortlisted)
                        }
                    }
                }

                else -> {
                    // The listing's own flag is set before its marker is updated, so both agree.
                    searchListing.shortlisted = shortlistIds.contains(searchListing.id.toInt())
                    searchListing.geoLocation?.let { geoLocation ->
                        val latLng = LatLng(geoLocation.latitude, geoLocation.longitude)
                        latLngMap[latLng]?.let {
                            latLngMap[latLng] = it.copy(isShortListed = searchListing.shortlisted)
                        }
                    }
                }
            }
        }

        return latLngMap
    }

    /**
     * Schools are never shortlisted. A project with no children, or with no shortlisted child, is
     * false. One shortlisted child makes it true.
     */
    fun isListingShortlisted(listing: SearchListingState): Boolean {
        return when (listing) {
            is SearchSchoolState -> false
            is ProjectListingState -> {
                var allChildListingsAreShortlisted = false
                listing.childListings.forEach {
                    if (!allChildListingsAreShortlisted && it.shortlisted) {
                        allChildListingsAreShortlisted = true
                    }
                }
                allChildListingsAreShortlisted
            }
            else -> {
                listing.shortlisted
            }
        }
    }
}
