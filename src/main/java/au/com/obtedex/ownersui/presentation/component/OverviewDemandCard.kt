/*
 * Renders a demand card: a title, then either a temperature bar with a localized temperature label
 * or a not-enough-data placeholder, depending on whether a market temperature is supplied.
 * LoadableCard wraps the content and receives the loading flag, modifier and test tag. A null
 * temperature both selects the placeholder branch and turns clicks into no-ops. The private
 * extension below turns the temperature value into display text.
 */
package au.com.obtedex.ownersui.presentation.component

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.commoncomponents.LoadableCard
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainDimension
import au.com.obtedex.ownersui.R
import au.com.obtedex.ownersui.presentation.state.MarketTemperatureState

@Composable
fun OverviewDemandCard(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    marketTemperature: MarketTemperatureState? = null,
    onClick: () -> Unit = {},
    testTag: String = "OVERVIEW_DEMAND_CARD",
) {
    // The click is forwarded only when a temperature exists, so tapping the placeholder card does
    // nothing.
    LoadableCard(
        modifier = modifier,
        isLoading = isLoading,
        onClick = { if (marketTemperature != null) onClick() },
        testTag = testTag,
    ) {
        // animateContentSize lets the card's height change smoothly when the content switches
        // between the placeholder and the temperature bar.
        Column(
            modifier = Modifier
                .padding(localDomainDimension.current().m)
                .animateContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.owners_demand_title),
                color = localDomainColor.current().neutralMediumDefault,
                style = DomainTypography.compactBodyBold,
            )

            if (marketTemperature != null) {
                Spacer(Modifier.height(localDomainDimension.current().m))
                // The bar's tag is built from the card's tag, so the default gives
                // "OVERVIEW_DEMAND_CARD_TEMPERATURE_BAR" and a custom card tag keeps bar tags
                // distinct.
                TemperatureBar(
                    modifier = Modifier.width(60.dp),
                    marketTemperature = marketTemperature,
                    testTag = "${testTag}_TEMPERATURE_BAR",
                )
                Spacer(Modifier.height(localDomainDimension.current().s))
                Text(
                    text = marketTemperature.mapMarketTemperatureToString(),
                    color = localDomainColor.current().neutralHeavyDefault,
                    style = DomainTypography.compactDisplaySmall,
                )
            } else {
                // The single xl spacer stands in for the m and s spacers that surround the bar in
                // the other branch.
                Spacer(Modifier.height(localDomainDimension.current().xl))
                NotEnoughData()
            }
        }
    }
}

/**
 * Must be composable because stringResource reads resources from the current composition.
 */
@Composable
private fun MarketTemperatureState.mapMarketTemperatureToString(): String {
    // There is no else branch, so adding a MarketTemperatureState constant requires a matching
    // string here before this compiles.
    return when (this) {
        MarketTemperatureState.VERY_HOT -> stringResource(id = R.string.owners_demand_market_temperature_very_hot)
        MarketTemperatureState.HOT -> stringResource(id = R.string.owners_demand_market_temperature_hot)
        MarketTemperatureState.WARM -> stringResource(id = R.string.owners_demand_market_temperature_warm)
        MarketTemperatureState.NEUTRAL -> stringResource(id = R.string.owners_demand_market_temperature_neutral)
        MarketTemperatureState.COOL -> stringResource(id = R.string.owners_demand_market_temperature_cool)
    }
}
