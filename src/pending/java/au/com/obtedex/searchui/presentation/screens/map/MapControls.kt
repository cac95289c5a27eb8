/*
 * Draws the map's overlay controls: a map-type picker that slides in and out, next to a column of
 * round buttons, each shown only when its MapConfiguration flag is set. The buttons report taps
 * through callbacks. The caller keeps the selection state and passes it back in as booleans, so
 * icons change only when the caller recomposes with new values. The market-insights visibility and
 * its hint flag are copied into remembered state. LaunchedEffects write them again whenever the
 * configuration or the hint parameter changes.
 */
package au.com.obtedex.searchui.presentation.screens.map

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import au.com.obtedex.core.ui.commoncomponents.map.MapCircularButton
import au.com.obtedex.core.ui.commoncomponents.map.MapConfiguration
import au.com.obtedex.core.ui.commoncomponents.map.MapTypes
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.searchui.R
import au.com.obtedex.searchui.presentation.screens.components.tooltip.TooltipBox
import au.com.obtedex.searchui.presentation.screens.components.tooltip.TooltipContent

import com.google.maps.android.compose.MapType

/**
 * Every callback defaults to a no-op, so callers can leave out the ones they don't need.
 */
@Composable
fun MapControls(
    modifier: Modifier,
    mapConfiguration: MapConfiguration,
    showMapControls: Boolean,
    isCurrentLocationSelected: Boolean,
    isFingerSearchSelected: Boolean,
    showMarketInsightsHint: Boolean,
    onCurrentLocationClick: () -> Unit = {},
    onFingerSearchToggle: (Boolean) -> Unit = {},
    onMapTypeSelected: (MapType) -> Unit = {},
    onMapLayersClick: () -> Unit = {},
    onMarketInsightsClick: () -> Unit = {},
    onMarketInsightsHintDismiss: () -> Unit = {},
) {
    // Both values are remembered once from the first parameters, so later parameter changes reach
    // them only through the LaunchedEffects below. Those effects run after composition, so a
    // changed value appears one recomposition later.
    val isMarketInsightsButtonVisible = remember { mutableStateOf(mapConfiguration.showMarketInsightsButton) }
    val shouldShowMarketInsightsHint = remember { mutableStateOf(showMarketInsightsHint) }

    // Restarts only when the new mapConfiguration is not equal to the previous key, and then
    // copies its market-insights flag into the remembered state.
    LaunchedEffect(mapConfiguration) {
        isMarketInsightsButtonVisible.value = mapConfiguration.showMarketInsightsButton
    }

    LaunchedEffect(showMarketInsightsHint) {
        shouldShowMarketInsightsHint.value = showMarketInsightsHint
    }

    Row(
        modifier = modifier
            .padding(
                end = LocalDomainDimension.current().xs,
                bottom = LocalDomainDimension.current().xxl,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The picker starts a third of its width to the right and slides in while fading in over
        // 200 ms; a 300 px wide picker starts 100 px right.
        val enter =
            slideInHorizontally(tween(200), initialOffsetX = { it / 3 }) +
                    fadeIn(tween(200))
        // Slides out to twice its width over 200 ms, but the fade lasts only 20 ms, so the picker
        // turns invisible almost at once while the slide plays out.
        val exit =
            slideOutHorizontally(tween(200), targetOffsetX = { it * 2 }) +
                    fadeOut(tween(20))

        // Each press maps to a fixed MapType constant, so the caller receives the chosen type, not
        // which button was pressed.
        AnimatedVisibility(showMapControls, enter = enter, exit = exit) {
            MapTypes(
                onMapTypeNormalPress = { onMapTypeSelected(MapType.NORMAL) },
                onMapTypeSatellitePress = { onMapTypeSelected(MapType.SATELLITE) },
                onMapTypeHybridPress = { onMapTypeSelected(MapType.HYBRID) },
            )
        }

        Column(
            modifier = Modifier.padding(
                start = LocalDomainDimension.current().xs,
                bottom = LocalDomainDimension.current().m,
            ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The spacer sits inside the same condition as its button, so a hidden button leaves
            // no gap in the column.
            if (mapConfiguration.showCurrentLocationButton) {
                // Icon and variant both follow isCurrentLocationSelected, so the caller must pass
                // the new value back for the highlighted look to appear.
                MapCircularButton(
                    icon = if (isCurrentLocationSelected) R.drawable.ic_map_current_location_selected else R.drawable.location_android_outline,
                    variant = isCurrentLocationSelected,
                    contentDescription = "my current location button",
                    dataTestId = "map_current_location",
                    onPress = onCurrentLocationClick,
                )
                Spacer(modifier = Modifier.height(LocalDomainDimension.current().xs))
            }

            if (mapConfiguration.showFingerSearchButton) {
                val fingerButtonIcon = if (isFingerSearchSelected)
                    R.drawable.map_fingerdraw_outline_selected
                else R.drawable.map_fingerdraw_outline
                // The tap reports the negation of the current flag: when selected is true, a tap
                // sends false. The icon changes only after the caller passes the new value in.
                MapCircularButton(
                    icon = fingerButtonIcon,
                    variant = isFingerSearchSelected,
                    contentDescription = "finger search button",
                    dataTestId = "map_finger_search",
                    onPress = { onFingerSearchToggle(!isFingerSearchSelected) },
                )
                Spacer(modifier = Modifier.height(LocalDomainDimension.current().xs))
            }

            if (mapConfiguration.showMapLayerButton) {
                // No variant is passed, so this button's look does not depend on any selection
                // flag.
                MapCircularButton(
                    icon = R.drawable.map_layers_outline,
                    contentDescription = "map layers button",
                    dataTestId = "map_layer",
                    onPress = onMapLayersClick,
                )
                Spacer(
                    modifier = Modifier
                        .height(LocalDomainDimension.current().xs),
                )
            }

            // This is the last button in the column, so no spacer follows it.
            if (isMarketInsightsButtonVisible.value) {
                if (shouldShowMarketInsightsHint.value) {
                    // The wrapper is chosen from the remembered hint flag, while showTooltip reads
                    // the parameter directly. Both match once the hint LaunchedEffect has run.
                    TooltipBox(
                        tooltipContent = {
                            TooltipContent(
                                heading = R.string.market_insights_hint_heading,
                                message = R.string.market_insights_hint_text,
                                asset = R.drawable.illustration_one,
                                onDismiss = onMarketInsightsHintDismiss,
                            )
                        },
                        showTooltip = showMarketInsightsHint,
                    ) {
                        MapCircularButton(
                            icon = R.drawable.map_domain_insights,
                            contentDescription = stringResource(R.string.market_insights_hint_text),
                            dataTestId = "map_market_insights",
                            onPress = onMarketInsightsClick,
                        )
                    }
                } else {
                    // Same button as inside the tooltip wrapper, drawn on its own when the hint is
                    // off.
                    MapCircularButton(
                        icon = R.drawable.map_domain_insights,
                        contentDescription = stringResource(R.string.market_insights_hint_text),
                        dataTestId = "map_market_insights",
                        onPress = onMarketInsightsClick,
                    )
                }
            }
        }
    }
}
