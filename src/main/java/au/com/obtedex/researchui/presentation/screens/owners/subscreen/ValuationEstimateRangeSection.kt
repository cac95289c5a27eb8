/*
 * Renders the owners' valuation block from an OwnersValuationState. It shows a title, then either
 * a price range with an accuracy bar and a "learn more" link, or a bordered no-data panel, and
 * ends with a divider and a source caption. While the state is loading, the range, the accuracy
 * bar and the link are drawn as placeholders. Every child test tag is built from one prefix, and
 * the private NoData panel is used only by the public section.
 */
package au.com.obtedex.researchui.presentation.screens.owners.subscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.commoncomponents.propertyvaluation.ValuationRange
import au.com.obtedex.core.ui.extension.domainPlaceholder
import au.com.obtedex.core.ui.theme.LocalDomainBorder
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.researchui.R
import au.com.obtedex.researchui.presentation.component.ValuationAccuracyBar
import au.com.obtedex.researchui.presentation.state.owners.OwnersValuationState

/**
 * Child tags are the prefix plus a suffix, so the default prefix yields tags such as
 * "VALUATION_ESTIMATE_RANGE_SECTION_LEARN_MORE". The default onLearnMoreClick does nothing.
 */
@Composable
fun ValuationEstimateRangeSection(
    modifier: Modifier = Modifier,
    state: OwnersValuationState,
    onLearnMoreClick: () -> Unit = {},
    testTagPrefix: String = "VALUATION_ESTIMATE_RANGE_SECTION",
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.owners_valuation_title),
            color = LocalDomainColor.current().neutralHeavyDefault,
            style = DomainTypography.regularBody,
        )
        Spacer(modifier = Modifier.height(LocalDomainDimension.current().s))
        // The empty state is shown only once loading has finished and no price is available
        if (state.isLoading || !(
                state.valueDetails?.lowerPrice == null &&
                    state.valueDetails?.midPrice == null &&
                    state.valueDetails?.upperPrice == null
                )
        ) {
            // A partial set of prices still takes this branch, because NoData needs all three to
            // be null. For example, isLoading false with only midPrice at 500000 passes a null
            // lower and upper here. During loading, valueDetails may be null, and all three values
            // then arrive as null behind the placeholder.
            ValuationRange(
                showPlaceholder = state.isLoading,
                lower = state.valueDetails?.lowerPrice,
                mid = state.valueDetails?.midPrice,
                upper = state.valueDetails?.upperPrice,
                tag = "${testTagPrefix}_VALUATION_RANGE"
            )
            Spacer(modifier = Modifier.height(LocalDomainDimension.current().m))
            HorizontalDivider(
                thickness = 0.5.dp,
                color = LocalDomainColor.current().neutralTrimDefault
            )
            Spacer(modifier = Modifier.height(LocalDomainDimension.current().s))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // priceConfidence is read through the nullable valueDetails, so the bar can
                // receive null both while loading and when details exist without a confidence
                // value.
                ValuationAccuracyBar(
                    isPlaceholderVisible = state.isLoading,
                    state = state.valueDetails?.priceConfidence,
                    tag = "${testTagPrefix}_VALUATION_ACCURACY_BAR"
                )
                Spacer(modifier = Modifier.width(LocalDomainDimension.current().m))
                // While loading, the link is drawn as a placeholder and its click handling is
                // disabled, so onLearnMoreClick cannot fire from the placeholder.
                Text(
                    modifier = Modifier
                        .clickable(
                            enabled = !state.isLoading,
                            onClick = { onLearnMoreClick() },
                        )
                        .testTag("${testTagPrefix}_LEARN_MORE")
                        .domainPlaceholder(
                            visible = state.isLoading,
                            shape = LocalDomainBorder.current.mini,
                        ),
                    text = stringResource(R.string.learn_more),
                    color = LocalDomainColor.current().interactiveMediumDefault,
                    style = DomainTypography.regularCaption,
                )
            }
        } else {
            // This branch runs only when loading has finished and valueDetails is null or has no
            // lower, mid or upper price.
            NoData()
        }
        // The spacer, divider and source caption below sit outside the if/else, so they are drawn
        // in both the range state and the no-data state.
        Spacer(modifier = Modifier.height(LocalDomainDimension.current().s))
        HorizontalDivider(thickness = 0.5.dp, color = LocalDomainColor.current().neutralTrimDefault)
        Spacer(modifier = Modifier.height(LocalDomainDimension.current().s))
        Text(
            text = stringResource(id = R.string.source_domain_insight),
            color = LocalDomainColor.current().neutralBaseDefault,
            style = DomainTypography.regularCaption,
        )
        Spacer(modifier = Modifier.height(LocalDomainDimension.current().s))
    }
}

/**
 * Fills the full width and stacks a bold title above a description, both in the same medium
 * neutral colour.
 */
@Composable
private fun NoData(modifier: Modifier = Modifier) {
    // The clip and the border use the same rounded shape built from the inner radius, so the
    // outline and the subdued background share corners. Padding comes last in the chain, so it
    // insets only the texts and not the border or background.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(LocalDomainBorder.current.inner))
            .border(
                width = 0.5.dp,
                color = LocalDomainColor.current().neutralTrimDefault,
                shape = RoundedCornerShape(LocalDomainBorder.current.inner),
            )
            .background(LocalDomainColor.current().neutralSubduedHover)
            .padding(LocalDomainDimension.current().s),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.owners_valuation_estimate_range_no_data_title),
            color = LocalDomainColor.current().neutralMediumDefault,
            style = DomainTypography.compactCaptionBold,
        )
        // The xxs gap keeps the title and description visually paired, tighter than the s spacing
        // used between blocks in the main section.
        Spacer(modifier = Modifier.height(LocalDomainDimension.current().xxs))
        Text(
            text = stringResource(id = R.string.owners_valuation_estimate_range_no_data_desc),
            color = LocalDomainColor.current().neutralMediumDefault,
            style = DomainTypography.compactCaption,
        )
    }
}
