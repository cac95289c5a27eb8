/*
 * Shows a property valuation range as two rows: uppercase labels for the lower, mid and upper
 * values, then the three prices beneath them. The label row puts a horizontal divider line between
 * each pair of labels. The price row gives each price an equal-width cell. The labels and the
 * prices are listed in the same order, so label i sits above price i. Any price may be null, which
 * leaves its cell blank.
 */
package au.com.obtedex.ownersui.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.helper.PriceHelper
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.ownersui.R

@Composable
fun ValuationRange(
    modifier: Modifier = Modifier,
    lowerPrice: Long? = null,
    midPrice: Long? = null,
    upperPrice: Long? = null,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This order must stay in step with priceList below, or the labels stop matching their
            // prices.
            val titleList = listOf(
                stringResource(R.string.owners_valuation_range_title_lower),
                stringResource(R.string.owners_valuation_range_title_mid),
                stringResource(R.string.owners_valuation_range_title_upper),
            )
            // A divider is drawn only before the second and third labels, giving two dividers for
            // three labels. Weight lets each divider take up the space the labels leave free, and
            // defaultMinSize keeps it at least 2dp wide.
            titleList.forEachIndexed { index, title ->
                if (index != 0) {
                    Divider(
                        modifier = Modifier
                            .padding(horizontal = LocalDomainDimension.current.m)
                            .defaultMinSize(minWidth = 2.dp)
                            .weight(1f),
                        thickness = 1.dp,
                        color = LocalDomainColor.current.neutralTrimDefault
                    )
                }
                Text(
                    text = title.uppercase(),
                    color = LocalDomainColor.current.neutralBaseDefault,
                    style = DomainTypography.compactMini
                )
            }
        }
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val priceList = listOf(lowerPrice, midPrice, upperPrice)
            // A null price is shown as an empty string. A non-null one goes through PriceHelper
            // with 2 as the second argument, and the result is uppercased.
            priceList.forEachIndexed { index, price ->
                Text(
                    text = (price?.let { PriceHelper.formatToCurrencyPrecisionAt(it, 2) }
                        ?: "").uppercase(),
                    modifier = Modifier.weight(1f),
                    color = LocalDomainColor.current.neutralHeavyDefault,
                    textAlign = when (index) {
                        // The outer cells are aligned to their outer edges and the middle one is
                        // centred, so the three prices line up with their labels. The else branch
                        // only guards a list longer than three.
                        0 -> TextAlign.Left
                        1 -> TextAlign.Center
                        2 -> TextAlign.Right
                        else -> TextAlign.Center
                    },
                    style = DomainTypography.compactDisplaySmall
                )
            }
        }
    }
}
