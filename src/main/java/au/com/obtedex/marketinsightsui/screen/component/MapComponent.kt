/*
 * Draws the market-insights map: one clustered pin for each suburb insight that has a centre
 * point, plus that suburb's boundary polygons tinted by getPolygonBackgroundAlpha. It reports
 * camera and selection changes upward through two callbacks. Data comes in only through
 * MarketInsightsScreenState. LaunchedEffects copy it into local state (the cluster list and the
 * selected slug) or move the camera when the initial bounds change. Each time the camera stops,
 * the stop reason decides whether the move is reported as USER or APP and whether shouldRunQuery
 * is set; a pin tap arms a flag that the next app-driven stop consumes. setMapBounds and
 * getMapBounds convert between MapBoundState corners and the map's camera and visible region.
 */
package au.com.obtedex.marketinsightsui.screen.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import au.com.obtedex.core.mapper.address.GeoLocationStateMapper.toLatLng
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.data.map.GeoLocationState
import au.com.obtedex.data.map.MapBoundState
import au.com.obtedex.marketinsightsclient.businesslogic.state.SuburbInsightsState
import au.com.obtedex.marketinsightsui.screen.map.InsightsMarker
import au.com.obtedex.marketinsightsui.screen.map.getPolygonBackgroundAlpha
import au.com.obtedex.marketinsightsui.screen.state.InsightsClusterItem
import au.com.obtedex.marketinsightsui.screen.state.MarketInsightsScreenState
import au.com.obtedex.marketinsightsui.screen.state.NewLocation
import au.com.obtedex.marketinsightsui.screen.state.type.MapMovementSourceType

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Polygon
import com.google.maps.android.compose.clustering.Clustering
import com.google.maps.android.compose.rememberCameraPositionState

import kotlinx.coroutines.launch

/**
 * Callbacks can repeat values: onSuburbSelected(null) fires on every plain map or POI tap, and
 * onMapMoved fires once on load and again after every camera stop caused by a gesture or an
 * animation.
 */
@Composable
fun MapComponent(
    modifier: Modifier = Modifier,
    state: MarketInsightsScreenState = MarketInsightsScreenState(),
    onSuburbSelected: (SuburbInsightsState?) -> Unit = {},
    onMapMoved: (MapMovementSourceType, NewLocation) -> Unit = { _, _ -> },
) {
    // The style hides attraction, business and place-of-worship points of interest completely, but
    // hides only the labels of parks and sports complexes; zoom is held between 2 and 20.
    var mapProperties by remember {
        mutableStateOf(
            MapProperties(
                isMyLocationEnabled = false,
                mapStyleOptions = MapStyleOptions(
                    """
                    [
                      {
                        "featureType": "poi.attraction",
                        "stylers": [
                          {
                            "visibility": "off"
                          }
                        ]
                      },
                      {
                        "featureType": "poi.business",
                        "stylers": [
                          {
                            "visibility": "off"
                          }
                        ]
                      },
                      {
                        "featureType": "poi.park",
                        "elementType": "labels",
                        "stylers": [
                          {
                            "visibility": "off"
                          }
                        ]
                      },
                      {
                        "featureType": "poi.place_of_worship",
                        "stylers": [
                          {
                            "visibility": "off"
                          }
                        ]
                      },
                      {
                        "featureType": "poi.sports_complex",
                        "elementType": "labels",
                        "stylers": [
                          {
                            "visibility": "off"
                          }
                        ]
                      }
                    ]
                    """.trimIndent(),
                ),
                maxZoomPreference = 20f,
                minZoomPreference = 2f,
            ),
        )
    }

    // The builder runs only when the state is first remembered, so later changes to
    // state.currentLocation or initialMapZoomLevel do not move the camera by themselves.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(
            state.currentLocation,
            state.initialMapZoomLevel,
        )
    }

    // No selection is held as the empty string, mirroring state.selectedSuburb; this value, not
    // the screen state, is what every InsightsMarker receives.
    var selectedSuburbSlug by remember { mutableStateOf("") }
    val coroutineScope = rememberCoroutineScope()

    // A pin tap sets this just before its camera animation, and the next APP-reported stop reads
    // and clears it, so only moves started by selecting a pin ask for a query.
    var moveStartedByMapPinSelection by remember { mutableStateOf(false) }

    // Snapshot list, so Clustering and the polygon loop below recompose when it is refilled; only
    // the insights effect rewrites it.
    val clusterItems = remember { mutableStateListOf<InsightsClusterItem>() }

    // Restarts only when a new initialMapBoundState arrives; a change to initialMapZoomLevel alone
    // does not move the camera.
    LaunchedEffect(state.initialMapBoundState) {
        setMapBounds(cameraPositionState, state.initialMapBoundState, state.initialMapZoomLevel)
    }

    // A pin tap goes out through onSuburbSelected and reaches this slug only after the caller
    // updates state.selectedSuburb.
    LaunchedEffect(state.selectedSuburb) {
        selectedSuburbSlug = state.selectedSuburb?.suburbSlug ?: ""
    }

    // Keyed on isMoving, so it runs on every start and stop of camera motion; only stops do
    // anything, and the stop reason picks the branch, with other reasons reporting nothing.
    LaunchedEffect(cameraPositionState.isMoving) {
        if (!cameraPositionState.isMoving &&
            (
                    cameraPositionState.cameraMoveStartedReason == CameraMoveStartedReason.DEVELOPER_ANIMATION ||
                            cameraPositionState.cameraMoveStartedReason == CameraMoveStartedReason.API_ANIMATION
                    )
        ) {
            // Without a projection no bounds can be read, so the report is dropped, but the pin
            // flag is still cleared below.
            cameraPositionState.projection?.let {
                onMapMoved(
                    MapMovementSourceType.APP,
                    NewLocation(
                        cameraPositionState.position.target,
                        cameraPositionState.position.zoom,
                        it.getMapBounds(),
                        shouldRunQuery = moveStartedByMapPinSelection,
                    ),
                )
            }
            // After a cluster tap the zoom animation stops with the flag false, giving
            // shouldRunQuery false; after a pin tap it gives true.
            moveStartedByMapPinSelection = false
        }

        // Stops after a user drag or pinch always ask for a query and leave the pin flag
        // untouched.
        if (!cameraPositionState.isMoving && cameraPositionState.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE) {
            cameraPositionState.projection?.let {
                onMapMoved(
                    MapMovementSourceType.USER,
                    NewLocation(
                        cameraPositionState.position.target,
                        cameraPositionState.position.zoom,
                        it.getMapBounds(),
                        shouldRunQuery = true,
                    ),
                )
            }
        }
    }

    // Entries whose suburbShape or its center is null get no pin and, because the polygon loop
    // walks this list, no outline either.
    LaunchedEffect(state.insights) {
        clusterItems.clear()
        state.insights.forEach {
            it.suburbShape?.center?.let { shape ->
                clusterItems.add(
                    InsightsClusterItem(
                        shape.toLatLng(),
                        it,
                    ),
                )
            }
        }
    }

    // Map and POI taps clear the selection by reporting null; the 16dp padding on each side insets
    // the area the camera treats as its viewport.
    GoogleMap(
        modifier = modifier,
        cameraPositionState = cameraPositionState,
        properties = mapProperties,
        uiSettings = MapUiSettings(
            mapToolbarEnabled = false,
            myLocationButtonEnabled = false,
            rotationGesturesEnabled = false,
            zoomControlsEnabled = false,
        ),
        contentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
        onMapClick = { onSuburbSelected(null) },
        onPOIClick = { onSuburbSelected(null) },
        onMapLoaded = {
            cameraPositionState.projection?.let {
                // Gives the caller the first visible bounds once the map has loaded, with
                // shouldRunQuery false so no query is requested yet.
                onMapMoved(
                    MapMovementSourceType.APP,
                    NewLocation(
                        cameraPositionState.position.target,
                        cameraPositionState.position.zoom,
                        it.getMapBounds(),
                        shouldRunQuery = false,
                    ),
                )
            }
        },
    ) {
        // Tapping a cluster zooms in half a level, and returning true from either click handler
        // stops the map's default click handling.
        Clustering(
            items = clusterItems,
            onClusterClick = {
                coroutineScope.launch {
                    cameraPositionState.animate(CameraUpdateFactory.zoomBy(0.5f))
                }
                true
            },
            onClusterItemClick = { marker ->

                moveStartedByMapPinSelection = true

                onSuburbSelected(marker.suburb)

                cameraPositionState.projection?.visibleRegion?.let {
                    // Worked example: with the view spanning latitude -34.0 to -33.8, the centre
                    // is -33.9 and the north-east corner is -33.8, so the offset is 0.1 / 2 =
                    // 0.05, a quarter of the visible span.
                    val latLngBounds = it.latLngBounds
                    // Shift the camera target so the selected pin ends up below the map centre
                    val latZoomOffset = (
                            latLngBounds.northeast.latitude -
                                    latLngBounds.center.latitude
                            ) / 2
                    // Keeps the pin's longitude and moves the target south by the offset, so a pin
                    // at -33.85 gives a target of -33.90.
                    val offsetPosition = LatLng(
                        marker.position.latitude - latZoomOffset,
                        marker.position.longitude,
                    )
                    // This animation's stop goes through the APP branch of the isMoving effect
                    // with the pin flag still set. If no visible region is available, the flag
                    // stays set until the next app-started stop.
                    coroutineScope.launch {
                        cameraPositionState.animate(
                            CameraUpdateFactory.newLatLng(offsetPosition),
                            500,
                        )
                    }
                }

                true
            },
            clusterContent = {},
            clusterItemContent = { clusterItem ->
                InsightsMarker(
                    suburb = clusterItem.suburb,
                    selectedFilter = state.selectedFilter,
                    selectedSuburb = selectedSuburbSlug,
                )
            },
        )

        // Polygons are drawn inside the map content next to the clustered pins, one set per
        // cluster item.
        clusterItems.forEach { clusterItem ->

            val backgroundAlpha by remember(state, clusterItem) {
                // Remembered per state object and item, so the alpha is recomputed whenever a new
                // state arrives; missing profile fields pass through as null and a missing slug as
                // empty.
                derivedStateOf {
                    getPolygonBackgroundAlpha(
                        selectedFilter = state.selectedFilter,
                        selectedSuburb = state.selectedSuburb?.suburbSlug,
                        suburbSlug = clusterItem.suburb.suburbSlug.orEmpty(),
                        medianSoldPrice = clusterItem.suburb.profile?.medianSoldPrice,
                        annualGrowth = clusterItem.suburb.profile?.annualGrowth,
                        daysOnMarket = clusterItem.suburb.profile?.daysOnMarket,
                    )
                }
            }

            val suburbShapeState = clusterItem.suburb.suburbShape ?: return@forEach

            // boundaryGeoJson holds one list of points per part, and each part becomes its own
            // Polygon with the same fill alpha and a 4px bevel-jointed stroke in the theme colour.
            for (boundaryShape in suburbShapeState.boundaryGeoJson) {
                val geoLocation = boundaryShape.map { it.toLatLng() }
                Polygon(
                    points = geoLocation,
                    fillColor = LocalDomainColor.current().interactiveMediumDefault.copy(alpha = backgroundAlpha),
                    strokeColor = LocalDomainColor.current().interactiveMediumDefault,
                    strokeJointType = JointType.BEVEL,
                    strokeWidth = 4f,
                )
            }
        }
    }
}
/**
 * Centres the camera on the given corners at a fixed zoom rather than fitting them, so the area
 * shown afterwards depends on zoom and screen size, not on how far apart the corners are.
 */
private fun setMapBounds(
    cameraPositionState: CameraPositionState,
    mapBoundState: MapBoundState,
    zoom: Float,
) {
    val projection = cameraPositionState.projection
    if (projection != null) {
        val currentMapBounds = projection.getMapBounds()
        // Nothing moves if the map already shows exactly these corners. The check is exact
        // equality, so any tiny drift triggers a move, and before the map is ready the projection
        // is null, so the move always happens.
        if (mapBoundState.northEast == currentMapBounds.northEast &&
            mapBoundState.northWest == currentMapBounds.northWest &&
            mapBoundState.southEast == currentMapBounds.southEast &&
            mapBoundState.southWest == currentMapBounds.southWest
        ) {
            return
        }
    }

    // Including all four corners yields the smallest box around them, whose centre becomes the
    // camera target.
    val builder = LatLngBounds.Builder()

    builder.include(mapBoundState.northWest.toLatLng())
    builder.include(mapBoundState.northEast.toLatLng())
    builder.include(mapBoundState.southEast.toLatLng())
    builder.include(mapBoundState.southWest.toLatLng())

    val bounds = builder.build()

    // Jumps without animation to the centre of the four corners at the requested zoom, in one move:
    // before the map is ready a second move would replace the first.
    cameraPositionState.move(CameraUpdateFactory.newLatLngZoom(bounds.center, zoom))
}

/**
 * farLeft and farRight are the top corners of the view and nearLeft and nearRight the bottom ones,
 * so the north and south names hold while the map is unrotated, and MapComponent turns rotation
 * gestures off.
 */
private fun Projection.getMapBounds() =
    MapBoundState(
        northWest = GeoLocationState(visibleRegion.farLeft.latitude, visibleRegion.farLeft.longitude),
        northEast = GeoLocationState(visibleRegion.farRight.latitude, visibleRegion.farRight.longitude),
        southEast = GeoLocationState(visibleRegion.nearRight.latitude, visibleRegion.nearRight.longitude),
        southWest = GeoLocationState(visibleRegion.nearLeft.latitude, visibleRegion.nearLeft.longitude),
    )
