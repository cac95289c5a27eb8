/*
 * Hosts the shortlist's Google Map and its overlay controls, and turns camera and marker changes
 * into callbacks. The camera starts from the state's last search location and zoom. The displayed
 * pins live in a remembered map that MapMarkerHelper brings in line with the state's markers and
 * selection whenever either changes. When the camera comes to rest, the new target and zoom are
 * always reported, but only a gesture-driven move is also reported as a user map move. The
 * built-in map buttons are turned off, and ShortlistMapControls supplies the map-type and
 * my-location actions instead.
 */
package au.com.obtedex.shortlistui.presentation.screens.components.map

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import au.com.obtedex.core.ui.mapmarker.mappins.shortlistmappins.MapMarkerDisplayState
import au.com.obtedex.shortlistui.presentation.state.MapMoveSource
import au.com.obtedex.shortlistui.presentation.state.NewLocation
import au.com.obtedex.shortlistui.presentation.state.ShortlistMapDataState
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenState
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState

/**
 * The shortlist map: one pin per marker of the state, the map type and location controls, and the
 * camera's moves reported when it comes to rest. A tap on a pin reports its coordinate.
 */
@Composable
fun MapUi(
    modifier: Modifier = Modifier,
    state: ShortlistScreenState,
    onMapTypeClick: (MapType) -> Unit,
    onMapTypeOptionsButtonClick: () -> Unit,
    onMapClicked: () -> Unit,
    onMapLongClick: (LatLng) -> Unit = {},
    onSearchThisArea: () -> Unit = {},
    onLoadingChanged: (Boolean) -> Unit = {},
    onRequestGPSLocation: () -> Unit,
    onMapMoved: (ShortlistMapDataState) -> Unit,
    onLocationPermissionDismissed: () -> Unit = {},
    onNewLocation: (NewLocation) -> Unit = {},
    onMapPinClick: (LatLng) -> Unit = {},
    onMyLocationHighlight: (Boolean) -> Unit = {},
    defaultCameraPadding: Int = 0,
    index: Int = 0,
    tag: String = "",
) {
    // The key includes index, so each index keeps its own saved camera. The initial position is
    // applied only when that state is first created, so later changes to lastSearchLocation or
    // mapZoomLevel do not move the camera.
    val cameraPositionState = rememberCameraPositionState(key = "shortlist_map_$index") {
        position = CameraPosition.fromLatLngZoom(state.lastSearchLocation, state.mapZoomLevel)
    }
    // Kept across recompositions so the helper can update pins in place instead of rebuilding
    // them. Keyed by coordinate, so two markers at the same LatLng share one entry.
    val displayedMarkers = remember { mutableStateMapOf<LatLng, MapMarkerDisplayState>() }
    // Runs again only when the marker list or the selection changes. Just the second part of the
    // selected pair is handed on as the selected marker.
    LaunchedEffect(state.mapMarkers, state.selectedMapMarker) {
        MapMarkerHelper.updateMapMarkers(
            onMapMarkerClicked = onMapPinClick,
            newMapMarkers = state.mapMarkers,
            displayedMapMarkers = displayedMarkers,
            selectedMapMaker = state.selectedMapMarker?.second,
        )
    }
    // Reports loading as the inverse of readiness. This also fires on first composition, so the
    // caller hears the starting value.
    LaunchedEffect(state.areMarkersReady) { onLoadingChanged(!state.areMarkersReady) }
    // Reported once the camera settles, so a drag gives one move rather than one per frame.
    LaunchedEffect(cameraPositionState.isMoving) {
        // On first composition the camera is not moving, so this branch also reports the starting
        // target and zoom once.
        if (!cameraPositionState.isMoving) {
            val target = cameraPositionState.position.target
            // Moves caused by the app or by an API call are left out here, so only the user's own
            // gestures become a USER map move.
            if (cameraPositionState.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE) {
                onMapMoved(ShortlistMapDataState(searchLocation = target, mapMoveSource = MapMoveSource.USER))
            }
            // Reported after every settled move, whatever caused it.
            onNewLocation(NewLocation(location = target, zoom = cameraPositionState.position.zoom))
        }
    }
    // The padding is given in pixels and converted to dp for the current density. For example, 300
    // px at density 2.0 gives 150 dp.
    val topPadding = with(LocalDensity.current) { defaultCameraPadding.toDp() }
    Box(modifier = modifier.testTag(tag)) {
        GoogleMap(
            modifier = Modifier.fillMaxSize(),
            cameraPositionState = cameraPositionState,
            contentPadding = PaddingValues(top = topPadding),
            properties = MapProperties(mapType = state.mapType, isMyLocationEnabled = false),
            uiSettings = MapUiSettings(zoomControlsEnabled = false, myLocationButtonEnabled = false, mapToolbarEnabled = false),
            onMapClick = { onMapClicked() },
            onMapLongClick = onMapLongClick,
        ) {
            // Pins are drawn from displayedMarkers, not from state.mapMarkers, so they only change
            // once the helper has updated that map.
            displayedMarkers.forEach { (location, display) ->
                key(location) {
                    // key plus remember ties each MarkerState to its coordinate, so adding or
                    // removing other pins does not move or recreate this one.
                    Marker(state = remember { MarkerState(position = location) }, onClick = display.onClick)
                }
            }
        }
        // Turns on the my-location highlight before asking for the GPS fix, so the button shows as
        // selected while the location is being fetched.
        ShortlistMapControls(
            modifier = Modifier.align(Alignment.BottomEnd),
            mapConfiguration = state.mapConfiguration,
            isVisible = state.mapTypeOptionsExpanded,
            isLocationSelected = state.myLocationButtonSelected,
            onMyLocationButtonClick = {
                onMyLocationHighlight(true)
                onRequestGPSLocation()
            },
            onMapTypeClick = onMapTypeClick,
            onMapTypeOptionsClick = onMapTypeOptionsButtonClick,
        )
    }
}
