/*
 * Draws a horizontal bar that shows a market temperature level. An outer box forms a full-width
 * track at a theme height. An inner box fills a fraction of that track, with the width set by
 * mapTemperatureToWidthPercentage and the colour by mapTemperatureToColor. The inner box also
 * exposes the state name as its accessibility state description, and both boxes get test tags
 * built from testTag.
 */
package au.com.obtedex.ownersui.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import au.com.obtedex.androiddesigntoken.border.DomainBorder
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.ownersui.presentation.state.MarketTemperatureState

@Composable
fun TemperatureBar(
    modifier: Modifier = Modifier,
    marketTemperature: MarketTemperatureState,
    testTag: String = "TEMPERATURE_BAR",
) {
    // Clip comes before background so the grey track is drawn with rounded ends.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(LocalDomainDimension.current.xs)
            .clip(RoundedCornerShape(DomainBorder.outer))
            .background(LocalDomainColor.current.neutralTrimDefault)
            .testTag("${testTag}_TRACK")
    ) {
        // fillMaxWidth takes its fraction of the track, not of the screen. For example, HOT gives
        // 4/6, about 0.667 of the track width, and the same clip rounds the filled end.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(mapTemperatureToWidthPercentage(marketTemperature))
                .clip(RoundedCornerShape(DomainBorder.outer))
                .background(mapTemperatureToColor(marketTemperature))
                .testTag("${testTag}_ACTIVE_INDICATOR")
                .semantics {
                    // The raw enum name, such as VERY_HOT, becomes the state description that
                    // accessibility services announce.
                    stateDescription = marketTemperature.name
                }
        )
    }
}

@Composable
private fun mapTemperatureToColor(state: MarketTemperatureState): Color
        = when (state) {
    // VERY_HOT and HOT share one colour, so only the fill width tells them apart.
    MarketTemperatureState.VERY_HOT -> LocalDomainColor.current.accentFiveBaseDefault
    MarketTemperatureState.HOT -> LocalDomainColor.current.accentFiveBaseDefault
    MarketTemperatureState.WARM -> LocalDomainColor.current.accentFourTrimHover
    MarketTemperatureState.NEUTRAL -> LocalDomainColor.current.accentOneTrimPressed
    MarketTemperatureState.COOL -> LocalDomainColor.current.accentThreeTrimHover
}

// Fraction of the track filled: one to five sixths, hotter markets fill more.
private fun mapTemperatureToWidthPercentage(temperature: MarketTemperatureState): Float
        = when (temperature) {
    // The division by 6 applies to the whole when result. VERY_HOT therefore stops at about 0.833
    // and leaves the track never fully filled, while COOL still shows about 0.167.
    MarketTemperatureState.VERY_HOT -> 5F
    MarketTemperatureState.HOT -> 4F
    MarketTemperatureState.WARM -> 3F
    MarketTemperatureState.NEUTRAL -> 2F
    MarketTemperatureState.COOL -> 1F
} / 6F
