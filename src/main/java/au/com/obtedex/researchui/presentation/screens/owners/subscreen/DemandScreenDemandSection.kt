/*
 * Renders the demand section of the owners demand screen from an OwnersDemandScreenState: a
 * heading, a card column whose content depends on state.demandDetails, and a clickable list card
 * that forwards taps to onHowWeCalculateClick. When a market temperature is present, the card
 * shows a TemperatureBar, the temperature's label and a lead message picked by
 * mapToLeadMessageResourceId; otherwise it shows DemandSupplyChartNoData. A non-null temperature
 * change adds one more caption, built from the change value and a template picked by
 * mapToLeadMessageTemplateResourceId. The card column and the list card both read state.isLoading,
 * and every test tag is testTag plus a suffix.
 */
package au.com.obtedex.researchui.presentation.screens.owners.subscreen

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.extension.domainPlaceholder
import au.com.obtedex.core.ui.theme.LocalDomainBorder
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.ownersclient.businesslogic.state.MarketTemperatureChangeLevelState
import au.com.obtedex.ownersclient.businesslogic.state.MarketTemperatureChangeState
import au.com.obtedex.ownersclient.businesslogic.state.MarketTemperatureType
import au.com.obtedex.researchui.R
import au.com.obtedex.researchui.presentation.component.ListCard
import au.com.obtedex.researchui.presentation.component.TemperatureBar
import au.com.obtedex.researchui.presentation.state.owners.ListCardState
import au.com.obtedex.researchui.presentation.state.owners.OwnersDemandScreenState

/**
 * A composable function for the Demand section in the Demand Screen.
 *
 * This function displays a section with the title, Demand stats, in addition an eye opener section for the user
 * and with a condition of Demand data, it will show chart by market temperature type otherwise no data
 *
 * Structure
 * ----------------------
 * - Title : [DS] title style
 * - Card Container
 * - Card Title : [DS] bodyStyle
 * - Chart : [TemperatureBar]
 * - Lead Message : [DS] caption
 * ----------------------
 *
 * @param modifier Optional modifier for the section.
 * @param state The state of owners demand screen containing demand data.
 * @param onHowWeCalculateClick Callback function when CTA click.
 * @param testTag Optional tag for the section.
 */
@Composable
fun DemandScreenDemandSection(
    modifier: Modifier = Modifier,
    state: OwnersDemandScreenState,
    onHowWeCalculateClick: () -> Unit = {},
    testTag: String = "DEMAND_SCREEN_DEMAND_SECTION",
) {
    // The outer column has no modifier, so the caller's modifier only reaches the card column
    // below, not the heading or the list card.
    Column {
        // Title
        Text(
            text = stringResource(id = R.string.owners_demand_screen_title),
            style = DomainTypography.compactHeading,
            color = LocalDomainColor.current.neutralHeavyDefault,
        )
        Spacer(modifier = Modifier.height(LocalDomainDimension.current.l))

        // animateContentSize lets the column resize smoothly when it switches between the chart
        // and the no-data view, or when the change caption appears. The placeholder is requested
        // with the mini border shape while state.isLoading is true.
        Column(
            modifier = modifier
                .animateContentSize()
                .fillMaxWidth()
                .domainPlaceholder(visible = state.isLoading, shape = LocalDomainBorder.current.mini)
                .testTag(tag = "${testTag}_CONTENT"),
        ) {
            // Card title
            Text(
                text = stringResource(id = R.string.owners_demand_title),
                style = DomainTypography.compactBody,
                color = LocalDomainColor.current.neutralHeavyDefault,
            )

            // A null demandDetails and a null marketTemperature both lead to the no-data branch.
            val temperature = state.demandDetails?.marketTemperature
            if (temperature != null) {
                Spacer(modifier = Modifier.height(LocalDomainDimension.current.m))

                // The chart's test tags are prefixed with the section tag, for example
                // "DEMAND_SCREEN_DEMAND_SECTION_TEMPERATURE_BAR" with the default testTag.
                TemperatureBar(
                    marketTemperature = temperature,
                    testTagPrefix = "${testTag}_TEMPERATURE_BAR",
                )
                Spacer(modifier = Modifier.height(LocalDomainDimension.current.s))

                // The label text comes from the resource id that the MarketTemperatureType value
                // itself carries.
                Text(
                    text = stringResource(id = temperature.labelResourceId),
                    style = DomainTypography.compactDisplaySmall,
                    color = LocalDomainColor.current.neutralHeavyDefault,
                )
                Spacer(modifier = Modifier.height(LocalDomainDimension.current.m))

                Text(
                    text = stringResource(id = temperature.mapToLeadMessageResourceId()),
                    style = DomainTypography.compactCaption,
                    color = LocalDomainColor.current.neutralHeavyDefault,
                )
            } else {
                // The larger l gap is used here, where the chart branch starts with an m gap.
                Spacer(modifier = Modifier.height(LocalDomainDimension.current.l))
                DemandSupplyChartNoData()
            }

            // This caption is checked on its own, so it can appear even when the no-data view is
            // shown above it.
            val marketTemperatureChange = state.demandDetails?.marketTemperatureChange
            if (marketTemperatureChange != null) {
                // Lead Message
                Text(
                    text = buildAnnotatedString {
                        // Only the plain RISE and DROP levels get a bold value in front of the
                        // template; the RISE_MORE_THAN_TWICE and DROP_MORE_THAN_HALF levels show
                        // the template text alone.
                        when (marketTemperatureChange.level) {
                            MarketTemperatureChangeLevelState.RISE, MarketTemperatureChangeLevelState.DROP -> {
                                withStyle(style = DomainTypography.compactCaptionBold.toSpanStyle()) {
                                    // Every minus sign is removed, because the chosen template
                                    // already gives the direction: with level DROP and
                                    // displayValue "-12%", the caption starts with a bold "12%"
                                    // followed by the drop template.
                                    append(marketTemperatureChange.displayValue.replace("-", ""))
                                }
                            }
                            else -> {}
                        }
                        // stringResource can be called here because buildAnnotatedString is inline
                        // and so runs inside this composable.
                        append(stringResource(marketTemperatureChange.mapToLeadMessageTemplateResourceId()))
                    },
                    style = DomainTypography.compactCaption,
                    color = LocalDomainColor.current.neutralHeavyDefault,
                )
            }
            // This spacer sits after both branches, so the card always ends with the same bottom
            // gap.
            Spacer(modifier = Modifier.height(LocalDomainDimension.current.m))
        }
        // The list card is drawn outside the placeholder column and is passed isLoading on its
        // own.
        ListCard(
            isLoading = state.isLoading,
            isClickable = true,
            state = ListCardState(
                leadingIcon = painterResource(id = R.drawable.question_outline),
                trailingIcon = painterResource(id = R.drawable.chevron_right_outline),
                label = stringResource(id = R.string.how_we_calculate_title),
            ),
            onClick = onHowWeCalculateClick,
            testTag = "${testTag}_CTA_HOW_WE_CALCULATE",
        )
    }
}

/**
 * This when is exhaustive over the enum and has no else, so any new MarketTemperatureType constant
 * stops compilation until it is mapped here.
 */
private fun MarketTemperatureType.mapToLeadMessageResourceId(): Int {
    return when (this) {
        MarketTemperatureType.VERY_HOT -> R.string.owners_demand_market_temperature_lead_message_very_hot
        MarketTemperatureType.HOT -> R.string.owners_demand_market_temperature_lead_message_hot
        MarketTemperatureType.WARM -> R.string.owners_demand_market_temperature_lead_message_warm
        MarketTemperatureType.NEUTRAL -> R.string.owners_demand_market_temperature_lead_message_neutral
        MarketTemperatureType.COOL -> R.string.owners_demand_market_temperature_lead_message_cool
    }
}

/**
 * Each of the four levels maps to its own template. The RISE and DROP templates are partial texts,
 * meant to follow the bold value added by the caller.
 */
private fun MarketTemperatureChangeState.mapToLeadMessageTemplateResourceId(): Int {
    return when (this.level) {
        MarketTemperatureChangeLevelState.RISE -> R.string.owners_demand_market_temperature_lead_message_rise_partial
        MarketTemperatureChangeLevelState.DROP -> R.string.owners_demand_market_temperature_lead_message_drop_partial
        MarketTemperatureChangeLevelState.RISE_MORE_THAN_TWICE -> R.string.owners_demand_market_temperature_lead_message_rise_more_than_twice
        MarketTemperatureChangeLevelState.DROP_MORE_THAN_HALF -> R.string.owners_demand_market_temperature_lead_message_drop_more_than_half
    }
}
