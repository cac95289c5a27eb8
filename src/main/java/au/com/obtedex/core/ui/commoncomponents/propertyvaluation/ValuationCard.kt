/*
 * Renders a property valuation card inside LoadableCard, forwarding the loading flag, click
 * handler, modifier and test tag to it. The content shows a title, then one of two branches. If
 * all three prices are missing, it shows a not-enough-data message. Otherwise it shows the price
 * range and a row with an optional confidence dot and an optional updated date.
 */
package au.com.obtedex.core.ui.commoncomponents.propertyvaluation

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.commoncomponents.LoadableCard
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.data.property.state.ValuationCardState

@Composable
fun ValuationCard(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    state: ValuationCardState? = null,
    onClick: () -> Unit = {},
    testTag: String = "ESTIMATED_VALUE_CARD",
) {
    // Safe calls make this true when state itself is null. A state with only midPrice set is not
    // empty, so it takes the range branch.
    var isEmpty = (state?.lowerPrice == null && state?.midPrice == null && state?.upperPrice == null)
    LoadableCard(
        isLoading = isLoading,
        enabled = false,
        interactiveBorder = false,
        onClick = onClick,
        modifier = modifier,
        testTag = testTag,
    ) {
        // animateContentSize animates the height change when the card switches between the empty
        // and range branches.
        Column(
            modifier = Modifier
                .animateContentSize()
                .padding(LocalDomainDimension.current().m),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.valuation_title),
                color = LocalDomainColor.current().neutralHeavyDefault,
                style = DomainTypography.compactBody,
            )

            if (isEmpty) {
                // The empty message gets the larger xl gap, while the range branch uses m.
                Spacer(modifier = Modifier.height(LocalDomainDimension.current().xl))
                NotEnoughData()
            } else {
                Spacer(modifier = Modifier.height(LocalDomainDimension.current().m))
                // Any single price can still be null here, because only the all-null case is sent
                // to the empty branch.
                ValuationRange(
                    lower = state?.lowerPrice,
                    mid = state?.midPrice,
                    upper = state?.upperPrice,
                )
                Spacer(modifier = Modifier.height(LocalDomainDimension.current().m))
                // With the default tag this becomes "ESTIMATED_VALUE_CARD_ACCURACY_ROW".
                // SpaceBetween puts the dot at the start and the date at the end, so a lone date
                // sits at the start.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("${testTag}_ACCURACY_ROW"),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    state?.priceConfidence?.let {
                       ValuationAccuracyDot(
                           confidence = it,
                       )
                    }
                    // The date is passed as the format argument of the valuation_updated string
                    // resource.
                    state?.date?.let { date ->
                        Text(
                            text = stringResource(id = R.string.valuation_updated, date),
                            color = LocalDomainColor.current().neutralMediumDefault,
                            style = DomainTypography.compactMini,
                        )
                    }
                }
            }
        }
    }
}
