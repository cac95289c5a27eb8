/*
 * Draws a property valuation range as two stacked rows, with labels above and prices below, for up
 * to three values. ValuationRange passes its raw lower, mid and upper values to
 * getItemsNotNullOrRepeated. That helper drops nulls and out-of-order bounds and returns what
 * remains in lower, mid, upper order. Both rows then walk that same list, so each label sits over
 * its price. The two comparison extensions treat a missing value as a pass.
 */
package au.com.obtedex.core.ui.commoncomponents.propertyvaluation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.extension.domainPlaceholder
import au.com.obtedex.core.ui.theme.LocalDomainBorder
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.utilities.helper.PriceHelper

@Composable
fun ValuationRange(
    modifier: Modifier = Modifier,
    showPlaceholder: Boolean = false,
    lower: Long? = null,
    mid: Long? = null,
    upper: Long? = null,
    tag: String = "VALUATION_RANGE",
) {
    // The list may hold zero to three items; for example lower=500, mid=500, upper=600 yields only
    // mid and upper.
    val items = getItemsNotNullOrRepeated(lower, mid, upper)

    // The 40dp minimum height keeps the placeholder box visible even when there are no items to
    // give the column any height.
    val sizeModifier = if (showPlaceholder) {
        Modifier.defaultMinSize(minHeight = PLACE_HOLDER_SIZE.dp)
    } else Modifier

    Column(
        modifier = modifier
            .fillMaxWidth()
            .domainPlaceholder(showPlaceholder, LocalDomainBorder.current.mini)
            .then(sizeModifier)
            .testTag(tag),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A single item is centred. With two or three, SpaceBetween pins the first and last items
        // to the edges. The price row uses the same rule, so labels stay aligned with their
        // prices.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("${tag}_LABEL_ROW"),
            horizontalArrangement = if (items.size == 1) {
                Arrangement.Center
            } else {
                Arrangement.SpaceBetween
            },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            items.forEachIndexed { index, item ->
                if (index != 0) {
                    // A divider goes before every item but the first, so n items get n-1 dividers.
                    // A weight with fill=false shares the spare width among them, and the 2dp
                    // minimum keeps each one visible when space is tight.
                    HorizontalDivider(
                        modifier = Modifier
                            .padding(horizontal = LocalDomainDimension.current().m)
                            .defaultMinSize(minWidth = 2.dp)
                            .weight(1f, false),
                        thickness = 1.dp,
                        color = LocalDomainColor.current().neutralTrimDefault
                    )
                }
                Text(
                    text = item.label,
                    color = LocalDomainColor.current().neutralBaseDefault,
                    style = DomainTypography.compactMini
                )
            }
        }
        Spacer(Modifier.height(LocalDomainDimension.current().xxs))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("${tag}_PRICE_ROW"),
            horizontalArrangement = if (items.size == 1) {
                Arrangement.Center
            } else {
                Arrangement.SpaceBetween
            },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This uses the same list and order as the label row. Each price takes its item's
            // colour, so mid is coloured differently from the bounds.
            items.forEach { item ->
                Text(
                    text = PriceHelper.formatToCurrencyPrecisionAt(item.value, 2),
                    color = item.color,
                    style = DomainTypography.compactHeading
                )
            }
        }
    }
}

// Keeps the upper and lower values only when they lie on the correct side of the others.
@Composable
fun getItemsNotNullOrRepeated(
    lower: Long? = null,
    mid: Long? = null,
    upper: Long? = null
): List<Item> {
    // Mid is kept whenever it is non-null. Reading stringResource and LocalDomainColor is why this
    // helper must be @Composable.
    val midItem = mid?.let {
        Item(stringResource(R.string.valuation_range_mid), mid, LocalDomainColor.current().interactiveBaseDefault)
    }

    // The comparisons are strict, so a bound equal to another value is dropped. With mid null and
    // lower == upper == 500, both bounds fail and the list is empty.
    val upperItem = upper?.takeIf {
            it.greaterThanNullableOrTrue(mid)
                && it.greaterThanNullableOrTrue(lower)
        }?.let {
            Item(stringResource(R.string.valuation_range_upper), it, LocalDomainColor.current().neutralHeavyDefault)
        }

    val lowerItem = lower?.takeIf {
            it.lessThanNullableOrTrue(mid)
                && it.lessThanNullableOrTrue(upper)
        }?.let {
            Item(stringResource(R.string.valuation_range_lower), it, LocalDomainColor.current().neutralHeavyDefault)
        }
    // listOfNotNull sets the left-to-right display order and removes dropped entries.
    return listOfNotNull(lowerItem, midItem, upperItem)
}

/**
 * A null comparand counts as a pass, so a bound is only checked against values that exist;
 * 300.lessThanNullableOrTrue(null) is true.
 */
fun Long.lessThanNullableOrTrue(another: Long?): Boolean {
    return another?.let { this < it } ?: true
}

/**
 * This mirrors the check above: 700.greaterThanNullableOrTrue(600) is true, and
 * 600.greaterThanNullableOrTrue(600) is false.
 */
fun Long.greaterThanNullableOrTrue(another: Long?): Boolean {
    return another?.let { this > it } ?: true
}

private const val PLACE_HOLDER_SIZE = 40
