/*
 * Saves the given markers, keyed by map position, as the original map markers in UI state.
 */
package au.com.obtedex.shortlistui.presentation.viewmodel

import au.com.obtedex.core.ui.mapmarker.mappins.shortlistmappins.MapMarkerState

import com.google.android.gms.maps.model.LatLng

private fun ShortlistViewModel.setOriginalMapMarkers(allMarkers: Map<LatLng, MapMarkerState>) {
    setState {
        it.copy(
            originalMapMarkers = allMarkers.toMap()
        )
    }
}
