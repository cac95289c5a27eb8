/*
 * Renders one suburb snapshot as a clickable card showing a title, a median sold price, a growth
 * badge and a period line, all read straight from a SuburbSnapshotState with no formatting done
 * here. The only branching is on priceGrowthStatus, which picks the badge background, the
 * percentage colour, the arrow drawable and its description together. Tapping the card hands the
 * same state object back to the caller. Colours, spacing and type styles all come from the domain
 * composition locals. Every tagged node's test tag is the caller's prefix plus a fixed suffix, so
 * UI tests can find each part.
 */
package au.com.obtedex.homeui.presentation.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.extension.shadowElevationTwo
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.homeui.R
import au.com.obtedex.homeui.presentation.state.GrowthStatus
import au.com.obtedex.homeui.presentation.state.SuburbSnapshotState

/**
 * The padding default is read from LocalDomainDimension, which is allowed because default
 * arguments of a composable are evaluated in composition. With the default prefix the price node
 * is tagged "SUBURB_SNAPSHOT_CARD_PRICE". Cards on one screen share tags unless they get distinct
 * prefixes, and then a single tag lookup in a test matches several nodes.
 */
@Composable
fun SuburbSnapshotCard(
    suburbSnapshot: SuburbSnapshotState,
    onSnapshotClick: (SuburbSnapshotState) -> Unit = {},
    padding: PaddingValues = PaddingValues(LocalDomainDimension.current.none),
    testTagPrefix: String = "SUBURB_SNAPSHOT",
) {
    // The caller's padding is applied on this outer Box, outside the Card. It spaces the card from
    // its neighbours rather than insetting the card's content, and the shadow is drawn inside that
    // gap.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(padding),
        contentAlignment = Alignment.TopStart,
    ) {
        // The shadow modifier and the card shape both use a rounded shape of radius s, so the
        // shadow outline follows the card's corners. If one radius is changed, the other must
        // change with it.
        Card(
            onClick = {
                onSnapshotClick(suburbSnapshot)
            },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .shadowElevationTwo(RoundedCornerShape(LocalDomainDimension.current.s))
                .testTag(testTagPrefix + "_CARD"),
            shape = RoundedCornerShape(LocalDomainDimension.current.s),
            colors =
                CardDefaults.cardColors(
                    containerColor = LocalDomainColor.current.interactiveBackgroundDefault,
                ),
            border =
                BorderStroke(
                    width = 0.5.dp,
                    color = LocalDomainColor.current.interactiveTrimDefault,
                ),
        ) {
            // Inner padding m sets the gap between the thin border and all of the text.
            Column(
                modifier =
                    Modifier
                        .padding(LocalDomainDimension.current.m),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = suburbSnapshot.title,
                    modifier = Modifier.testTag(testTagPrefix + "_CARD_TITLE"),
                    color = LocalDomainColor.current.neutralMediumDefault,
                    overflow = TextOverflow.Ellipsis,
                    style = LocalDomainTypography.current.caption,
                )
                Spacer(modifier = Modifier.height(LocalDomainDimension.current.s))
                // Puts the price and the growth badge on one line, top-aligned, with the badge
                // immediately after the price rather than pushed to the far edge.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // medianSoldPrice is shown exactly as supplied, so currency and number
                    // formatting must already be done in the state.
                    Text(
                        text = suburbSnapshot.medianSoldPrice,
                        modifier = Modifier.testTag(testTagPrefix + "_CARD_PRICE"),
                        color = LocalDomainColor.current.neutralHeavyDefault,
                        overflow = TextOverflow.Ellipsis,
                        style = LocalDomainTypography.current.displayMedium,
                    )
                    Spacer(modifier = Modifier.width(LocalDomainDimension.current.xs))
                    // The background comes before padding in the chain, so the coloured rounded
                    // rectangle covers the xs inset as well. Swapping the order would leave the
                    // padding uncoloured around a tighter box.
                    Row(
                        modifier =
                            Modifier
                                .background(
                                    color =
                                        when (suburbSnapshot.priceGrowthStatus) {
                                            // For UP the badge background uses the same colour
                                            // token as the card border, so the rising badge
                                            // matches the card trim.
                                            GrowthStatus.UP -> LocalDomainColor.current.interactiveTrimDefault
                                            // These when expressions have no else branch, so
                                            // GrowthStatus must be fully covered. A new status
                                            // fails to compile here, in the text colour, in the
                                            // icon choice and in its description, and all four
                                            // must stay in step.
                                            GrowthStatus.DOWN -> LocalDomainColor.current.criticalTrimDefault
                                        },
                                    shape = RoundedCornerShape(LocalDomainDimension.current.xs),
                                )
                                .padding(
                                    horizontal = LocalDomainDimension.current.xs,
                                    vertical = LocalDomainDimension.current.xs,
                                ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The row aligns children to the top, but this child's
                        // align(CenterVertically) overrides that, so the percentage sits level
                        // with the arrow's centre.
                        Text(
                            text = suburbSnapshot.priceGrowthPercentage,
                            modifier =
                                Modifier
                                    .wrapContentHeight(Alignment.CenterVertically)
                                    .align(Alignment.CenterVertically)
                                    .testTag(testTagPrefix + "_CARD_GROWTH_PERCENTAGE"),
                            color =
                                when (suburbSnapshot.priceGrowthStatus) {
                                    // Each text colour is the medium shade of the same family as
                                    // that status's trim background, so text and badge stay
                                    // paired.
                                    GrowthStatus.UP -> LocalDomainColor.current.interactiveMediumDefault
                                    GrowthStatus.DOWN -> LocalDomainColor.current.criticalMediumDefault
                                },
                            style = LocalDomainTypography.current.overline,
                        )
                        // The xxs gap is the only space between the percentage and the arrow.
                        Spacer(modifier = Modifier.width(LocalDomainDimension.current.xxs))
                        // The icon resource and its content description change with the growth
                        // status.
                        Icon(
                            painter =
                                painterResource(
                                    when (suburbSnapshot.priceGrowthStatus) {
                                        // The icon is drawn with tint Color.Unspecified, so each
                                        // drawable keeps its own colours rather than taking the
                                        // content colour. The arrow's colour therefore comes from
                                        // the resource, not from the status colours above.
                                        GrowthStatus.UP -> R.drawable.ic_arrow_up_outline
                                        GrowthStatus.DOWN -> R.drawable.ic_arrow_down_outline
                                    },
                                ),
                            contentDescription =
                                when (suburbSnapshot.priceGrowthStatus) {
                                    // These descriptions are fixed literal strings, unlike the
                                    // period line, which goes through string resources.
                                    GrowthStatus.UP -> "Up arrow icon"
                                    GrowthStatus.DOWN -> "Down arrow icon"
                                },
                            modifier =
                                Modifier
                                    .align(Alignment.CenterVertically)
                                    .testTag(testTagPrefix + "_CARD_GROWTH_STATUS"),
                            tint = Color.Unspecified,
                        )
                    }
                }
                // The gap here is xxs, smaller than the s gap above the price row, so the period
                // line sits close under the price.
                Spacer(modifier = Modifier.height(LocalDomainDimension.current.xxs))
                // pricePeriod is passed as the format argument to the
                // suburb_snapshot_carousel_period string, so the surrounding words come from
                // resources and only the period value comes from state.
                Text(
                    text = stringResource(R.string.suburb_snapshot_carousel_period, suburbSnapshot.pricePeriod),
                    modifier = Modifier.testTag(testTagPrefix + "_CARD_PERIOD"),
                    color = LocalDomainColor.current.neutralBaseDefault,
                    overflow = TextOverflow.Ellipsis,
                    style = LocalDomainTypography.current.mini,
                )
            }
        }
    }
}
