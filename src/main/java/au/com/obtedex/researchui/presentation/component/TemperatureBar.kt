package au.com.obtedex.researchui.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription

import au.com.obtedex.core.ui.theme.LocalDomainBorder
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.ownersclient.businesslogic.state.MarketTemperatureType

/**
 * A temperature bar that represents a range of market temperatures with the
 * provided [MarketTemperatureType].
 *
 * @param marketTemperature The current market temperature to adjust the [TemperatureBar].
 * @param modifier The modifier for this bar.
 * @param testTagPrefix The test tag prefix to mark the component in UI tests.
 */
@Composable
fun TemperatureBar(
    modifier: Modifier = Modifier,
    marketTemperature: MarketTemperatureType,
    testTagPrefix: String = "TEMPERATURE_BAR",
) {
    // The track spans the full width in a neutral colour. TopStart alignment makes the indicator
    // fill from the leading edge.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(LocalDomainDimension.current.xs)
            .clip(RoundedCornerShape(LocalDomainBorder.current.outer))
            .background(LocalDomainColor.current.neutralTrimDefault)
            .testTag(testTagPrefix + "_TRACK"),
        contentAlignment = Alignment.TopStart,
    ) {
        // The indicator width is a fraction of the track. For example, WARM fills 3/6, which is
        // half the track.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(marketTemperature.mapTemperatureToWidthPercentage())
                .clip(RoundedCornerShape(LocalDomainBorder.current.outer))
                .background(marketTemperature.mapTemperatureToColor())
                .testTag(testTagPrefix + "_ACTIVE_INDICATOR")
                .semantics {
                    // The bar is purely visual, so the enum name is exposed as the state
                    // description for accessibility services.
                    stateDescription = marketTemperature.name
                },
        )
    }
}

/**
 * Maps the [MarketTemperatureType] to it's temperature color indicator.
 */
@Composable
private fun MarketTemperatureType.mapTemperatureToColor(): Color {
    // This when has no else branch, so a new enum value will not compile until it is given a
    // colour. VERY_HOT and HOT share a colour and differ only in width.
    return when (this) {
        MarketTemperatureType.VERY_HOT -> LocalDomainColor.current.accentFiveBaseDefault
        MarketTemperatureType.HOT -> LocalDomainColor.current.accentFiveBaseDefault
        MarketTemperatureType.WARM -> LocalDomainColor.current.accentFourTrimHover
        MarketTemperatureType.NEUTRAL -> LocalDomainColor.current.accentOneTrimPressed
        MarketTemperatureType.COOL -> LocalDomainColor.current.accentThreeTrimHover
    }
}

/**
 * Maps the [MarketTemperatureType] to it's temperature width percentage indicator.
 */
private fun MarketTemperatureType.mapTemperatureToWidthPercentage(): Float {
    // Each step is 1/6. The divisor is a Float so these are not integer divisions that would round
    // to 0. The bar is never full: VERY_HOT still leaves a sixth empty.
    return when (this) {
        MarketTemperatureType.VERY_HOT -> 5 / 6f
        MarketTemperatureType.HOT -> 4 / 6f
        MarketTemperatureType.WARM -> 3 / 6f
        MarketTemperatureType.NEUTRAL -> 2 / 6f
        MarketTemperatureType.COOL -> 1 / 6f
    }
}
