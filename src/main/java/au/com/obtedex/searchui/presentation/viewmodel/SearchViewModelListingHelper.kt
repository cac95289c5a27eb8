/*
 * Helpers that turn search listing entities into UI states and trim UI listing lists. Conversion
 * keeps only listings that can be placed or have a featured agency. It also marks each listing, or
 * each child of a project, as shortlisted by its Int id.
 */
package au.com.obtedex.searchui.presentation.viewmodel

import au.com.obtedex.data.search.state.ProjectListingState
import au.com.obtedex.core.ui.state.PropertyListingState
import au.com.obtedex.core.ui.state.SearchListingState
import au.com.obtedex.core.ui.state.SearchSchoolState
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingEntity
import au.com.obtedex.searchui.mapper.SearchListingEntityToState
import au.com.obtedex.searchui.presentation.state.MapBoundState

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

object SearchViewModelListingHelper {

    /**
     * Drops only property listings flagged as recently sold. Project and school states always
     * stay.
     */
    fun removeRecentlySoldProperties(listings: List<SearchListingState>) =
        listings.filterNot { listing ->
            listing is PropertyListingState && listing.isRecentlySold
        }

    fun removeListingsOutsideOfMapBounds(
        listings: List<SearchListingState>,
        mapBounds: MapBoundState
    ): List<SearchListingState> {
        // The bounds are built from the south-west and north-east corners, in that order.
        val bounds = LatLngBounds(
            LatLng(mapBounds.southWest.latitude, mapBounds.southWest.longitude),
            LatLng(mapBounds.northEast.latitude, mapBounds.northEast.longitude)
        )
        // A listing without a geoLocation is removed rather than kept.
        return listings.filter { listing ->
            listing.geoLocation?.let { bounds.contains(LatLng(it.latitude, it.longitude)) } ?: false
        }
    }

    fun convertListingEntityToState(
        listings: List<SearchListingEntity>,
        shortlistedListings: List<Int>
    ): List<SearchListingState> {
        // Returns straight away for an empty input list.
        if (listings.isEmpty()) {
            return emptyList()
        }

        val entityToListingStateMapper = SearchListingEntityToState
        return listings
            .map { entityToListingStateMapper.map(it) }
            .filter { searchListingState ->
                searchListingState.geoLocation != null ||
                        (searchListingState is PropertyListingState && searchListingState.featuredAgency != null)
            }
            .map { listing ->
                when (listing) {
                    is ProjectListingState -> {
                        // Projects get no flag of their own here. Only their children are marked,
                        // and the ids must parse as Int or toInt throws.
                        listing.childListings.forEach { child ->
                            child.shortlisted = shortlistedListings.contains(child.id.toInt())
                        }
                        listing
                    }
                    is SearchSchoolState -> {
                        listing
                    }
                    else -> {
                        // The mapped state is changed in place and then returned.
                        listing.shortlisted = shortlistedListings.contains(listing.id.toInt())
                        listing
                    }
                }
            }
    }
}
