/*
 * Draws a compact confidence bar: three 10dp coloured squares for low, mid and high, a small arrow
 * above the square that matches the given state, and a caption title to the right. A null state
 * with the placeholder flag off draws nothing. With the placeholder on, the same layout is drawn,
 * with no arrow and an empty title if the state is null, and the flag is passed to
 * domainPlaceholder. The outer Row carries the test tag and a state description that reports
 * whether the placeholder is visible.
 */
package au.com.obtedex.researchui.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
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
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.extension.domainPlaceholder
import au.com.obtedex.core.ui.theme.LocalDomainBorder
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.data.property.state.PropertyPriceConfidenceState
import au.com.obtedex.researchui.R

/**
 * The early return runs before any layout. A null state with the placeholder on still falls
 * through, so every later null check has to allow for it.
 */
@Composable
fun ValuationAccuracyBar(
    modifier: Modifier = Modifier,
    isPlaceholderVisible: Boolean = false,
    state: PropertyPriceConfidenceState? = null,
    tag: String = "VALUATION_ACCURACY_BAR"
    /* state = null means non-applicable */
) {
    // If not a placeholder and state is non-applicable, don't render
    if (!isPlaceholderVisible && state == null) return
    // A null state reaches the else branch and gives an empty title, so the caption keeps its
    // minimum width but shows no text.
    val title = when (state) {
        PropertyPriceConfidenceState.LOW -> stringResource(R.string.valuation_accuracy_title_low)
        PropertyPriceConfidenceState.MID -> stringResource(R.string.valuation_accuracy_title_mid)
        PropertyPriceConfidenceState.HIGH -> stringResource(R.string.valuation_accuracy_title_high)
        else -> ""
    }

    Row(
        modifier = modifier
            .wrapContentWidth()
            .domainPlaceholder(isPlaceholderVisible, LocalDomainBorder.current.mini)
            .semantics { stateDescription = "placeholder ${if (isPlaceholderVisible) "visible" else "invisible"}" }
            .testTag(tag),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // IntrinsicSize.Max makes the column as wide as its widest child, the 30dp strip of three
        // squares. The three weighted cells in the arrow row then split that width equally, so
        // each slot sits over one square.
        Column(
            modifier = Modifier.width(IntrinsicSize.Max),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // These pairs must stay in the same low, mid, high order as the squares below, or
                // the arrow would point at the wrong colour. A non-null state puts the icon in
                // exactly one slot. A null state leaves all three slots as spacers.
                listOf(
                    "low" to PropertyPriceConfidenceState.LOW,
                    "mid" to PropertyPriceConfidenceState.MID,
                    "high" to PropertyPriceConfidenceState.HIGH
                ).forEach { (description, indicatorState) ->
                    if (state == indicatorState)
                        Icon(
                            painter = painterResource(id = R.drawable.marketarrow_up_filled),
                            contentDescription = "Valuation accuracy indicator icon",
                            modifier = Modifier
                                .size(8.dp)
                                .weight(1f)
                                .testTag("${tag}_INDICATOR")
                                .semantics {
                                    // For example, a MID state gives "Indicating the mid color
                                    // cube".
                                    stateDescription = "Indicating the $description color cube"
                                },
                            tint = LocalDomainColor.current().neutralHeavyDefault
                        ) else Spacer(
                        modifier = Modifier
                            .size(LocalDomainDimension.current().xs)
                            .weight(1f)
                    )
                }
            }
            // Sets the gap between the arrow row and the colour strip.
            Spacer(modifier = Modifier.height(LocalDomainDimension.current().xxs))

            // The squares touch each other, so this clip rounds only the outer corners of the
            // whole strip.
            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .clip(RoundedCornerShape(LocalDomainBorder.current.mini)),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // All three squares share the same test tag, so a test that looks them up by tag
                // finds three nodes. It tells them apart by their content descriptions, such as
                // "low color cube".
                listOf(
                    "low" to LocalDomainColor.current().neutralBaseDefault,
                    "mid" to LocalDomainColor.current().accentFourTrimHover,
                    "high" to LocalDomainColor.current().interactiveBaseDefault
                ).forEach { (description, color) ->
                    Box(
                        modifier = Modifier
                            .size(10.dp)
                            .background(color)
                            .testTag("${tag}_COLOR_CUBE")
                            .semantics { contentDescription = "$description color cube" }
                    )
                }
            }
        }

        // Sets the horizontal gap between the bar and the caption.
        Spacer(modifier = Modifier.width(LocalDomainDimension.current().m))

        // The 80dp minimum width keeps the caption's space reserved even when the title is empty.
        Text(
            text = title,
            color = LocalDomainColor.current().neutralHeavyDefault,
            style = DomainTypography.compactCaption,
            modifier = Modifier.defaultMinSize(minWidth = 80.dp)
        )
    }
}
