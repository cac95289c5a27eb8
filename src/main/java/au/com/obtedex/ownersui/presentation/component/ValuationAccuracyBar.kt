/*
 * Draws a three-step valuation accuracy gauge: a marker icon above a strip of three coloured
 * squares, followed by a caption for the current confidence level. The single composable maps the
 * confidence to a caption string, then lays out the marker row and the colour strip in one column
 * so that each marker slot sits over its square. The marker row and the colour strip are separate
 * loops that agree only by position: low, mid, high. Reordering or extending one list without the
 * other misplaces the marker.
 */
package au.com.obtedex.ownersui.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import au.com.obtedex.androiddesigntoken.border.DomainBorder
import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.ownersui.R
import au.com.obtedex.ownersui.presentation.state.PropertyPriceConfidenceState

@Composable
fun ValuationAccuracyBar(
    modifier: Modifier = Modifier,
    priceConfidence: PropertyPriceConfidenceState
) {

    // This `when` is an expression with no `else` branch, so it must cover every constant of
    // PropertyPriceConfidenceState. Adding a confidence level will not compile until it gets a
    // caption here.
    val title = when (priceConfidence) {
        PropertyPriceConfidenceState.LOW -> stringResource(R.string.owners_valuation_accuracy_title_low)
        PropertyPriceConfidenceState.MID -> stringResource(R.string.owners_valuation_accuracy_title_mid)
        PropertyPriceConfidenceState.HIGH -> stringResource(R.string.owners_valuation_accuracy_title_high)
    }

    Row(
        modifier = modifier
            .wrapContentWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Sizing the column to its widest child's intrinsic width makes it as wide as the colour
        // strip (three 10dp squares, about 30dp). The weighted marker row then splits that width
        // into three equal slots, one above each square.
        Column(
            modifier = Modifier.width(IntrinsicSize.Max),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Exactly one entry matches the current confidence and renders the icon; the other
                // two render empty weighted spacers. For MID the row is spacer, icon, spacer, so
                // the marker sits over the middle square. A value missing from this list would
                // leave only spacers and no marker.
                listOf(
                    Pair("low", PropertyPriceConfidenceState.LOW),
                    Pair("mid", PropertyPriceConfidenceState.MID),
                    Pair("high", PropertyPriceConfidenceState.HIGH)
                ).forEach {
                    val (name, value) = it
                    when (priceConfidence == value) {
                        true -> {
                            Icon(
                                modifier = Modifier
                                    .size(8.dp)
                                    .weight(1f)
                                    .testTag("VALUATION_ACCURACY_BAR" + "_INDICATOR")
                                    .semantics {
                                        // Gives accessibility services the name of the marked
                                        // level, for example "Indicating the mid color cube" for
                                        // MID.
                                        this.stateDescription =
                                            String.format("Indicating the %s color cube", name)
                                    },
                                painter = painterResource(id = R.drawable.ic_accuracy_indicator),
                                contentDescription = "Valuation accuracy indicator icon",
                                tint = LocalDomainColor.current.neutralHeavyDefault,
                            )
                        }
                        // Takes one equal share of the row so the icon keeps its slot position
                        // even though nothing is drawn here.
                        false -> Spacer(
                            modifier = Modifier.weight(1f)
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(LocalDomainDimension.current.xxs))
            // Clipping the whole strip rounds only its outer corners; the squares inside stay
            // square and touch each other with no gaps.
            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .clip(RoundedCornerShape(DomainBorder.mini)),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                listOf(
                    Pair("low", LocalDomainColor.current.neutralBaseDefault),
                    Pair("mid", LocalDomainColor.current.accentFourTrimHover),
                    Pair("high", LocalDomainColor.current.interactiveBaseDefault)
                ).forEach {
                    val (name, color) = it
                    // All three squares carry the same test tag, so a test lookup on this tag
                    // finds three nodes. Individual squares are told apart by their content
                    // description, for example "high color cube".
                    Box(
                        Modifier
                            .size(10.dp)
                            .background(color)
                            .testTag("VALUATION_ACCURACY_BAR" + "_COLOR_CUBE")
                            .semantics {
                                this.contentDescription =
                                    String.format("%s color cube", name)
                            }
                    )
                }
            }
        }
        // Separates the gauge from the caption; the outer row centres both vertically.
        Spacer(modifier = Modifier.width(LocalDomainDimension.current.m))
        Text(
            color = LocalDomainColor.current.neutralHeavyDefault,
            text = title,
            style = DomainTypography.compactCaption,
        )
    }
}
