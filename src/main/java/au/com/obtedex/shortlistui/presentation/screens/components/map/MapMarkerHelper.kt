/*
 * Builds map marker state from shortlisted listings and keeps a Compose snapshot map of displayed
 * markers in step with it. createInitialMarkersForMap groups listings that share a coordinate into
 * one MapMarkerState. Its result is meant to be passed as newMapMarkers to updateMapMarkers. That
 * function removes stale entries from the displayed map, adds display states for new coordinates
 * and swaps fresh marker state into existing ones. Both functions key everything by LatLng, so
 * listings at exactly equal coordinates always share one marker.
 */
package au.com.obtedex.shortlistui.presentation.screens.components.map

import androidx.compose.runtime.snapshots.SnapshotStateMap

import au.com.obtedex.core.mapper.address.GeoLocationStateMapper
import au.com.obtedex.core.ui.mapmarker.MapMarkerHelper.MarkerListingType
import au.com.obtedex.core.ui.mapmarker.mappins.shortlistmappins.MapMarkerDisplayState
import au.com.obtedex.core.ui.mapmarker.mappins.shortlistmappins.MapMarkerState
import au.com.obtedex.data.search.state.ShortlistedListingState

import com.google.android.gms.maps.model.LatLng

import timber.log.Timber

object MapMarkerHelper {

    /**
     * Returns a map from coordinate to marker, and an empty list gives an empty map. For example,
     * listing A (not shortlisted) and listing B (shortlisted) at the same point give one marker
     * with listings {A, B} and isShortListed true, while a listing elsewhere gets its own marker.
     */
    fun createInitialMarkersForMap(
        listings: List<ShortlistedListingState>
    ): Map<LatLng, MapMarkerState> {
        val newShortListItemMapMarker = mutableMapOf<LatLng, MapMarkerState>()
        if (listings.isNotEmpty()) {
            // Listings with no geoLocation are dropped here, so they never get a marker.
            listings.filter {
                it.propertyListingState.geoLocation != null
            }.forEach { shortListingDetail ->
                val latLng = shortListingDetail.propertyListingState.geoLocation?.let {
                    GeoLocationStateMapper.toLatLng(it)
                } ?: LatLng(0.0, 0.0)
                val existingMapMarker =
                    newShortListItemMapMarker[latLng]
                if (existingMapMarker != null) {
                    (existingMapMarker.listings as MutableSet<ShortlistedListingState>).add(shortListingDetail)
                    // The copy keeps viewed as it was and ORs the shortlisted flag, so one
                    // shortlisted listing marks the whole marker as shortlisted.
                    newShortListItemMapMarker[latLng] = existingMapMarker.copy(
                        markerListingType = MarkerListingType.PROPERTY,
                        viewed = existingMapMarker.viewed,
                        isShortListed = shortListingDetail.propertyListingState.shortlisted
                                || existingMapMarker.isShortListed,
                        listings = existingMapMarker.listings
                        )
                } else {
                    // The first listing at a coordinate starts a marker that is not yet viewed.
                    newShortListItemMapMarker[latLng] =
                        MapMarkerState(
                            markerListingType = MarkerListingType.PROPERTY,
                            viewed = false,
                            isShortListed = shortListingDetail.propertyListingState.shortlisted,
                            listings = mutableSetOf(shortListingDetail),
                            latLng = latLng,
                        )
                }
            }
        } else {
            mutableMapOf<LatLng, MapMarkerState>()
        }
        return newShortListItemMapMarker
    }


    /**
     * Reconciles displayedMapMarkers with newMapMarkers in two passes, removal first and then add
     * or update. Because it writes to a SnapshotStateMap, Compose readers of that map see each
     * change.
     */
    fun updateMapMarkers(
        onMapMarkerClicked: (LatLng) -> Unit,
        newMapMarkers: Map<LatLng, MapMarkerState>,
        displayedMapMarkers: SnapshotStateMap<LatLng, MapMarkerDisplayState>,
        selectedMapMaker: LatLng?
    ) {

        // Remove any displayed marker that no longer exists
        displayedMapMarkers.keys.forEach { key ->
            if (newMapMarkers.none { it.key == key }) {
                displayedMapMarkers.remove(key)
            }
        }
        // Add or update
        newMapMarkers.keys.forEach { location ->
            val mapMarker = newMapMarkers[location]

            if (mapMarker != null) {
                // If the marker is new, add it
                if (displayedMapMarkers[location] == null) {
                    // The click handler captures location and onMapMarkerClicked when the marker
                    // is first added. It returns true to report the click as handled.
                    val flow = MapMarkerDisplayState(
                        geoLocation = mapMarker.latLng,
                        onClick = {
                            onMapMarkerClicked(location)
                            Timber.d("marker clicked: ${mapMarker.listings.firstOrNull()?.id}")
                            true
                        },
                        isSoldProperty = mapMarker.allSoldOrLeased,
                        mapMarkerState = mapMarker,
                    )
                    displayedMapMarkers[location] = flow
                } else {
                    // Update existing marker display state
                    when (location) {
                        // Both branches only replace mapMarkerState. So geoLocation, onClick and
                        // isSoldProperty keep the values set when the marker was first added, even
                        // if allSoldOrLeased later changes.
                        selectedMapMaker -> {
                            // Refresh the selected marker's state
                            if (newMapMarkers[location] != null) {
                                val marker = displayedMapMarkers[location]
                                if (marker != null) {
                                    val flow = marker.copy(
                                        mapMarkerState = mapMarker
                                    )
                                    displayedMapMarkers[location] = flow
                                }
                            }
                        }

                        else -> {
                            // Refresh the marker's state
                            if (displayedMapMarkers.contains(location)) {
                                val marker = displayedMapMarkers[location]
                                if (marker != null) {
                                    val flow = marker.copy(
                                        mapMarkerState = mapMarker
                                    )
                                    displayedMapMarkers[location] = flow
                                }
                            }
                        }
                    }

                }
            }
        }
    }
}
