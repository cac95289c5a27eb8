/*
 * Two owners dashboard tiles, demand and local activity, both built on the private OverviewCard.
 * It wraps LoadableCard around a padded column holding the title, a gap and the tile's own
 * content. The demand tile shows a temperature bar and its name from labelResourceId, but only
 * when a temperature is known. Otherwise it shows the title alone and ignores taps.
 */
package au.com.obtedex.researchui.presentation.screens.owners.subscreen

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
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.ownersclient.businesslogic.state.MarketTemperatureType
import au.com.obtedex.researchui.R
import au.com.obtedex.researchui.presentation.component.TemperatureBar

/** The dashboard's demand tile: the market temperature of the area, opening the demand screen when known. */
@Composable
fun OverviewDemandCard(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    marketTemperature: MarketTemperatureType? = null,
    onClick: () -> Unit = {},
    testTag: String = "OVERVIEW_DEMAND_CARD",
) {
    // The tap is wrapped rather than passed on, so with no temperature the card ignores taps and
    // never opens the demand screen.
    OverviewCard(modifier, isLoading, stringResource(R.string.owners_demand_title), { if (marketTemperature != null) onClick() }, testTag) {
        if (marketTemperature != null) {
            TemperatureBar(modifier = Modifier.width(60.dp), marketTemperature = marketTemperature)
            Spacer(Modifier.height(LocalDomainDimension.current().s))
            Text(
                text = stringResource(marketTemperature.labelResourceId),
                color = LocalDomainColor.current().neutralHeavyDefault,
                style = DomainTypography.compactDisplaySmall,
            )
        }
    }
}

/** The dashboard's local activity tile, opening the sales and rentals around the property. */
@Composable
fun OverviewLocalActivityCard(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    onClick: () -> Unit = {},
    testTag: String = "OVERVIEW_LOCAL_ACTIVITY_CARD",
) {
    // The local activity tile passes its tap straight through, so it opens whatever its state.
    OverviewCard(modifier, isLoading, stringResource(R.string.owners_local_activity_title), onClick, testTag) {
        Text(
            text = stringResource(R.string.owners_local_activity_sub_title),
            color = LocalDomainColor.current().neutralMediumDefault,
            style = DomainTypography.compactCaption,
        )
    }
}

/**
 * Loading and taps are left to LoadableCard; this adds only the padding, the title in medium text
 * and an m-sized gap before the content.
 */
@Composable
private fun OverviewCard(
    modifier: Modifier,
    isLoading: Boolean,
    title: String,
    onClick: () -> Unit,
    testTag: String,
    content: @Composable () -> Unit,
) {
    LoadableCard(modifier = modifier, isLoading = isLoading, onClick = onClick, testTag = testTag) {
        Column(
            modifier = Modifier.padding(LocalDomainDimension.current().m),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                color = LocalDomainColor.current().neutralMediumDefault,
                style = DomainTypography.compactBodyBold,
            )
            Spacer(Modifier.height(LocalDomainDimension.current().m))
            content()
        }
    }
}

/** The name a market temperature is shown under. */
val MarketTemperatureType.labelResourceId: Int
    get() = when (this) {
        // The when has no else branch, so a new MarketTemperatureType value stops this compiling
        // until it is given a label here.
        MarketTemperatureType.VERY_HOT -> R.string.owners_demand_market_temperature_very_hot
        MarketTemperatureType.HOT -> R.string.owners_demand_market_temperature_hot
        MarketTemperatureType.WARM -> R.string.owners_demand_market_temperature_warm
        MarketTemperatureType.NEUTRAL -> R.string.owners_demand_market_temperature_neutral
        MarketTemperatureType.COOL -> R.string.owners_demand_market_temperature_cool
    }
