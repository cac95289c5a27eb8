/*
 * Lays out the search screen's map mode: a full-size map with the search app bar drawn over its
 * top edge. The screen state and transition data flow down into both children, and user actions
 * flow back up through the callback parameters to the caller. The window width class sets the
 * container's top inset and background.
 */
package au.com.obtedex.searchui.presentation.screens.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import au.com.obtedex.core.ui.helper.ScreenSizeHelper
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClassProvider
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.data.map.GeoLocationState
import au.com.obtedex.propertyalerts.tracking.AlertClickSource
import au.com.obtedex.searchui.presentation.state.AllFilterType
import au.com.obtedex.searchui.presentation.state.MapDataState
import au.com.obtedex.searchui.presentation.state.NewLocation
import au.com.obtedex.searchui.presentation.state.SearchScreenState

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MapType

/**
 * Holds no state of its own, and each callback defaults to a no-op, so a caller or preview can
 * wire only the events it handles. The map callbacks all go to MapUi, and the bar callbacks plus
 * showFilters all go to SearchAppBar. No callback is shared between the two.
 */
@Composable
fun SearchMapContent(
    state: SearchScreenState,
    transitionData: SearchScreenTransitionData,
    onMapTypeChange: (MapType) -> Unit = {},
    onMapReady: () -> Unit = {},
    onNewLocation: (NewLocation) -> Unit = {},
    onMapClick: (LatLng) -> Unit = {},
    onMapCameraIdle: () -> Unit = {},
    onMapDragStarted: () -> Unit = {},
    onMapDragged: (Boolean) -> Unit = {},
    onMapZoomChanged: (Boolean) -> Unit = {},
    onLocationSearch: () -> Unit = {},
    onLocationsSelected: (List<GeoLocationState>) -> Unit = {},
    onPolygonDrawn: () -> Unit = {},
    onMapSearchClick: () -> Unit = {},
    onRedoSearch: () -> Unit = {},
    onCurrentLocationClick: () -> Unit = {},
    onClearSearch: () -> Unit = {},
    onMapDataChanged: (MapDataState) -> Unit = {},
    onSearchBarClick: () -> Unit = {},
    onQueryChanged: (String) -> Unit = {},
    onSearchSubmit: () -> Unit = {},
    onAlertClick: (AlertClickSource) -> Unit = {},
    onSaveSearch: () -> Unit = {},
    onFilterClick: () -> Unit = {},
    onSortClick: () -> Unit = {},
    onSaveClick: () -> Unit = {},
    onBack: () -> Unit = {},
    onClear: () -> Unit = {},
    onRetry: () -> Unit = {},
    onReset: () -> Unit = {},
    onFilterTypeSelected: (AllFilterType) -> Unit = {},
    showFilters: Boolean = false
) {

    // Read once here and used for both the top padding and the background colour below, so those
    // two always switch together when the width class changes.
    val isCompactScreen = DomainWindowWidthSizeClassProvider.isCompactWidth()
    // On compact widths the surface starts flush at the top, with no extra inset. Its neutral
    // colour takes its alpha from transitionData.searchBoxAlpha, so 0 gives no tint and 1 gives
    // full colour. Wider windows get a 20 dp top gap and a transparent background.
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                top = if (isCompactScreen) LocalDomainDimension.current().none else 20.dp
            ),
        color = if (isCompactScreen)
            LocalDomainColor.current().neutralSurfaceDefault.copy(alpha = transitionData.searchBoxAlpha)
        else
            Color.Transparent
    ) {

        // Emitted before the app bar, so the bar draws on top of the map. Material3 Surface stacks
        // its content in a Box. The fixed test tag lets UI tests locate the map.
        MapUi(
            modifier = Modifier.fillMaxSize(),
            state = state,
            onMapTypeChange = onMapTypeChange,
            onMapReady = onMapReady,
            onNewLocation = onNewLocation,
            onMapCameraIdle = onMapCameraIdle,
            onMapDragStarted = { onMapDragStarted() },
            onMapClick = onMapClick,
            onMapDragged = onMapDragged,
            onCurrentLocationClick = onCurrentLocationClick,
            onMapDataChanged = onMapDataChanged,
            onMapZoomChanged = onMapZoomChanged,
            onLocationSearch = onLocationSearch,
            onPolygonDrawn = onPolygonDrawn,
            onMapSearchClick = onMapSearchClick,
            onRedoSearch = onRedoSearch,
            onLocationsSelected = onLocationsSelected,
            onClearSearch = onClearSearch,
            testTag = "MAP_UI",
        )

        // The width fraction comes from ScreenSizeHelper.filterHorizontalListSize through
        // fillMaxWidth. The bar is centred at the top of this box.
        Box(
            modifier = Modifier.fillMaxWidth(ScreenSizeHelper.filterHorizontalListSize),
            contentAlignment = Alignment.TopCenter
        ) {
            // Gets the same transitionData, as animationData, whose searchBoxAlpha tints the
            // surface above. The bar and the backdrop therefore follow one transition source.
            SearchAppBar(
                state = state,
                animationData = transitionData,
                onSearchBarClick = onSearchBarClick,
                onQueryChanged = onQueryChanged,
                onSearchSubmit = onSearchSubmit,
                onAlertClick = onAlertClick,
                onSaveSearch = onSaveSearch,
                onFilterClick = onFilterClick,
                onSortClick = onSortClick,
                onSaveClick = onSaveClick,
                onBack = onBack,
                onClear = onClear,
                onRetry = onRetry,
                onReset = onReset,
                onFilterTypeSelected = onFilterTypeSelected,
                showFilters = showFilters
            )
        }
    }

}
