/*
 * Draws the shortlist map's overlay controls: a bottom-aligned row holding an animated map-type
 * picker and a column of round buttons. The caller drives the picker through isVisible, and each
 * button appears only when its MapConfiguration flag is set. Every user action is passed straight
 * out through the callbacks, so the caller owns map type, picker visibility and location
 * selection. No state is kept here.
 */
package au.com.obtedex.shortlistui.presentation.screens.components.map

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
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.commoncomponents.map.MapCircularButton
import au.com.obtedex.core.ui.commoncomponents.map.MapConfiguration
import au.com.obtedex.core.ui.commoncomponents.map.MapTypes
import au.com.obtedex.core.ui.theme.LocalDomainDimension

import com.google.maps.android.compose.MapType

@Composable
fun ShortlistMapControls(
    modifier: Modifier,
    mapConfiguration: MapConfiguration,
    isVisible: Boolean,
    isLocationSelected: Boolean,
    onMyLocationButtonClick: () -> Unit,
    onMapTypeClick: (MapType) -> Unit,
    onMapTypeOptionsClick: () -> Unit
) {
    // Padding keeps the controls xs off the end edge and xxl above the bottom, and bottom
    // alignment lines the picker up with the lowest button.
    Row(
        modifier = modifier
            .padding(
                end = LocalDomainDimension.current.xs,
                bottom = LocalDomainDimension.current.xxl
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        // The picker enters from a third of its width away with a 200 ms slide and fade. It exits
        // by sliding twice its width over 200 ms while fading in only 20 ms, so it vanishes almost
        // at once when hidden.
        AnimatedVisibility(
            visible = isVisible,
            enter = slideInHorizontally(
                initialOffsetX = { fullWidth -> fullWidth / 3 },
                animationSpec = tween(200)
            ) + fadeIn(animationSpec = tween(200)),
            exit = slideOutHorizontally(
                targetOffsetX = { fullWidth -> fullWidth * 2 },
                animationSpec = tween(200)
            ) + fadeOut(
                animationSpec = tween(
                    durationMillis = 20
                )
            )
        ) {
            // Each option maps to one Google Maps MapType and is reported through onMapTypeClick.
            MapTypes(
                onStandardClick = { onMapTypeClick(MapType.NORMAL) },
                onSatelliteClick = { onMapTypeClick(MapType.SATELLITE) },
                onHybridClick = { onMapTypeClick(MapType.HYBRID) }
            )
        }

        Column(
            modifier = Modifier.padding(start = LocalDomainDimension.current.xs),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            if (mapConfiguration.showCurrentLocationButton) {
                // The icon and the selector ring both follow isLocationSelected, which gives the
                // button its highlighted look while the location is selected.
                MapCircularButton(
                    modifier = Modifier.semantics {
                        // Accessibility services get a button role, a spoken description and a
                        // click action. That action calls the same callback as action and returns
                        // true to mark the click handled.
                        this.role = Role.Button
                        this.contentDescription =
                            "Recenter the map on your location"
                        this.onClick(
                            action = {
                                onMyLocationButtonClick()
                                true
                            }
                        )
                    },
                    icon = if (isLocationSelected) {
                        R.drawable.ic_map_current_location_selected
                    } else {
                        R.drawable.location_android_outline
                    },
                    showSelector = isLocationSelected,
                    testTag = "map_current_location",
                    action = onMyLocationButtonClick,
                )
                // A spacer follows each shown button, so buttons stay xs apart and the last one
                // also leaves an xs gap below it.
                Spacer(modifier = Modifier.height(LocalDomainDimension.current.xs))
            }

            if (mapConfiguration.showMapLayerButton) {
                // Uses the same semantics pattern as the location button, with the
                // contentDescription parameter passed separately from the semantics text.
                MapCircularButton(
                    modifier = Modifier.semantics {
                        this.role = Role.Button
                        this.contentDescription =
                            "Map appearance"
                        this.onClick(
                            action = {
                                onMapTypeOptionsClick()
                                true
                            }
                        )
                    },
                    icon = R.drawable.map_layers_outline,
                    testTag = "map_layer",
                    action = onMapTypeOptionsClick,
                    contentDescription = "map layers button"
                )
                Spacer(modifier = Modifier.height(LocalDomainDimension.current.xs))
            }
        }
    }
}
