/*
 * Draws the map's overlay controls: a vertical column of circular buttons, with a slide-out panel
 * of map-type choices to its left. Every piece of state arrives as a parameter, and every click
 * goes back out through a callback, so the caller owns what is expanded and selected and must
 * recompose with new values. Flags in MapConfiguration decide which buttons appear. Spacing comes
 * from the domain dimension scale, not fixed values.
 */
package au.com.obtedex.core.ui.commoncomponents.map

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import au.com.obtedex.core.ui.R as DomainRes
import au.com.obtedex.core.ui.theme.LocalDomainDimension

import com.google.maps.android.compose.MapType

/**
 * Each callback defaults to a no-op, so a caller can wire up only the buttons it shows.
 */
@Composable
fun MapControls(
    modifier: Modifier,
    mapConfiguration: MapConfiguration,
    mapTypeOptionsExpanded: Boolean,
    myLocationButtonSelected: Boolean,
    fingerSearchButtonSelected: Boolean,
    onMyLocationButtonClick: () -> Unit = {},
    onFingerSearchButtonClick: (isSelected: Boolean) -> Unit = {},
    onMapTypeClick: (MapType) -> Unit = {},
    onMapTypeOptionsClick: () -> Unit = {},
    onDomainInsightsButtonClick: () -> Unit = {}
) {
    // The composition local holds a function, and calling it gives the spacing scale used by every
    // padding and spacer below.
    val spaces = LocalDomainDimension.current()
    // Because of Arrangement.Start the type panel sits before the buttons, so opening it pushes
    // the button column to the right.
    Row(
        modifier = modifier
            .padding(
                start = 0.dp,
                top = 0.dp,
                end = spaces.xs,
                bottom = spaces.xxl
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The entry slide starts a third of the panel's width to the right, so a 300px-wide panel
        // begins at +100px. The exit slide ends at twice its width, +600px, over 200ms. Its fade
        // lasts only 20ms, so the panel turns invisible almost at once while it is still moving.
        AnimatedVisibility(
            visible = mapTypeOptionsExpanded,
            enter = slideInHorizontally(
                animationSpec = tween(durationMillis = 200),
                initialOffsetX = { it / 3 }
            ) + fadeIn(
                animationSpec = tween(durationMillis = 200),
                initialAlpha = 0f
            ),
            exit = slideOutHorizontally(
                animationSpec = tween(durationMillis = 200),
                targetOffsetX = { it * 2 }
            ) + fadeOut(
                animationSpec = tween(durationMillis = 20),
                targetAlpha = 0f
            )
        ) {
            // Each choice becomes a fixed MapType, so callers get the map library's enum rather
            // than a UI-specific value.
            MapTypes(
                onStandardClick = { onMapTypeClick(MapType.NORMAL) },
                onSatelliteClick = { onMapTypeClick(MapType.SATELLITE) },
                onHybridClick = { onMapTypeClick(MapType.HYBRID) },
            )
        }
        // The start padding here is the only gap between the type panel and the buttons.
        Column(
            modifier = Modifier
                .padding(
                    start = spaces.xs,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = spaces.m,
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Each button sits in its own flag check, so any mix of the four can be shown,
            // including none.
            if (mapConfiguration.showCurrentLocationButton) {
                MapCircularButton(
                    image = if (myLocationButtonSelected) {
                        DomainRes.drawable.ic_map_current_location_selected
                    } else {
                        DomainRes.drawable.ic_map_current_location
                    },
                    buttonIsSelected = myLocationButtonSelected,
                    contentDescription = "my current location button",
                    testTag = "map_current_location",
                    onClick = onMyLocationButtonClick
                )
                // Every button except the last adds its own trailing spacer, so hiding one also
                // removes its gap.
                Spacer(modifier = Modifier.height(spaces.xs))
            }
            if (mapConfiguration.showFingerSearchButton) {
                // The click passes the negated current selection, for example false becomes true.
                // The selected look only changes once the caller feeds the new value back in.
                MapCircularButton(
                    image = if (fingerSearchButtonSelected) {
                        DomainRes.drawable.ic_map_fingerdraw_outline_selected
                    } else {
                        DomainRes.drawable.ic_map_fingerdraw_outline
                    },
                    contentDescription = "finger search button",
                    buttonIsSelected = fingerSearchButtonSelected,
                    testTag = "map_finger_search",
                    onClick = { onFingerSearchButtonClick(!fingerSearchButtonSelected) }
                )
                Spacer(modifier = Modifier.height(spaces.xs))
            }
            // This button only asks to open the options. Whether the panel is expanded comes back
            // in through mapTypeOptionsExpanded.
            if (mapConfiguration.showMapLayerButton) {
                MapCircularButton(
                    image = DomainRes.drawable.ic_map_layers_outline,
                    contentDescription = "map layers button",
                    testTag = "map_layer",
                    onClick = onMapTypeOptionsClick
                )
                Spacer(modifier = Modifier.height(spaces.xs))
            }
            // This is the last slot and has no spacer after it.
            if (mapConfiguration.showDomainInsightsButton) {
                MapCircularButton(
                    image = DomainRes.drawable.ic_map_domain_insights,
                    contentDescription = "domain insights button",
                    testTag = "map_domain_insights",
                    onClick = onDomainInsightsButtonClick
                )
            }
        }
    }
}
