/*
 * Fills the available space with the shared MapUi map composable for the shortlist screen, passing
 * on the screen state and the map event handlers, and fixing the tag to SHORTLIST_MAP_UI. It keeps
 * no state of its own: ShortlistScreenState flows in, and map events such as clicks, moves, pin
 * taps and permission results flow out through the caller's lambdas.
 */
package au.com.obtedex.shortlistui.presentation.screens.components.map

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import au.com.obtedex.shortlistui.presentation.state.NewLocation
import au.com.obtedex.shortlistui.presentation.state.ShortlistMapDataState
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenState

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MapType

/**
 * Optional handlers default to empty lambdas, so a caller wires only the events it needs; index
 * and defaultCameraPadding default to 0 and reach MapUi unchanged.
 */
@Composable
fun ShortlistMapViewContent(
    state: ShortlistScreenState,
    onMapClicked: () -> Unit,
    onSearchThisArea: () -> Unit = { },
    onMapLongClick: (latLng: LatLng) -> Unit = {},
    onMapTypeClick: (mapType: MapType) -> Unit,
    onMapTypeOptionsButtonClick: () -> Unit,
    onRequestGPSLocation: () -> Unit,
    onLoadingChanged: (isLoading: Boolean) -> Unit = {},
    onMapMoved: (data: ShortlistMapDataState) -> Unit,
    onLocationPermissionDismissed: () -> Unit,
    onNewLocation: (NewLocation) -> Unit = {},
    index: Int = 0,
    onDismissPreviewCard: () -> Unit = {},
    onMapPinClick: (LatLng) -> Unit = {},
    onMyLocationHighlight: (Boolean) -> Unit = {},
    defaultCameraPadding: Int = 0,
) {
    // The modifier is built here rather than taken as a parameter, so this map always fills both
    // dimensions of its parent. onSearchThisArea is wrapped in a new lambda that calls the
    // caller's handler.
    MapUi(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        state = state,
        onMapTypeClick = onMapTypeClick,
        onMapTypeOptionsButtonClick = onMapTypeOptionsButtonClick,
        onMapClicked = onMapClicked,
        onMapLongClick = onMapLongClick,
        onSearchThisArea = { onSearchThisArea() },
        onLoadingChanged = onLoadingChanged,
        onRequestGPSLocation = onRequestGPSLocation,
        onMapMoved = onMapMoved,
        onLocationPermissionDismissed = onLocationPermissionDismissed,
        onNewLocation = onNewLocation,
        index = index,
        onMapPinClick = onMapPinClick,
        onMyLocationHighlight = onMyLocationHighlight,
        defaultCameraPadding = defaultCameraPadding,
        tag = "SHORTLIST_MAP_UI",

        )
}
