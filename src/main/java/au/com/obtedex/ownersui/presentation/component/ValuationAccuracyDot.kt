/*
 * Shows a small coloured circle next to a label that together describe how confident a property
 * price estimate is. The confidence state picks one triple of a tag word, a dot colour and a label
 * text. The row then uses that triple for the dot's fill, the dot's accessibility description and
 * the text beside it. Colours and sizes come from the theme's composition locals.
 */
package au.com.obtedex.ownersui.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.ownersui.R
import au.com.obtedex.ownersui.presentation.state.PropertyPriceConfidenceState

@Composable
fun ValuationAccuracyDot(modifier: Modifier = Modifier, priceConfidence: PropertyPriceConfidenceState) {
    val colors = LocalDomainColor.current()
    val dimensions = LocalDomainDimension.current()

    // Because the when is used as an expression, it must cover every constant, so a new state
    // needs a branch here. For example, MID yields "mid", the warning trim hover colour and the
    // mid title string.
    val confidence = when(priceConfidence) {
        PropertyPriceConfidenceState.LOW -> Triple("low", colors.neutralBaseDefault, stringResource(R.string.owners_valuation_accuracy_title_low))
        PropertyPriceConfidenceState.MID -> Triple("mid", colors.warningTrimHover, stringResource(R.string.owners_valuation_accuracy_title_mid))
        PropertyPriceConfidenceState.HIGH -> Triple("high", colors.interactiveBaseDefault, stringResource(R.string.owners_valuation_accuracy_title_high))
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clipping comes before the background so that the fill is drawn as a circle of diameter
        // dimensions.s.
        Box(modifier = Modifier
            .size(dimensions.s)
            .clip(shape = CircleShape)
            .background(color = confidence.second)
            .testTag("VALUATION_ACCURACY_DOT_${"COLOR_DOT"}")
            .semantics {
                // Screen readers hear the untranslated word, for example "high accuracy color
                // dot", rather than the localized label.
                contentDescription = "${confidence.first} accuracy color dot"
            }
        )

        Spacer(modifier = Modifier.width(dimensions.xs))

        // The label colour stays neutral for every state, so only the dot shows the confidence
        // level by colour.
        Text(
            text = confidence.third,
            color = colors.neutralMediumDefault,
            style = DomainTypography.compactMini,
        )
    }
}
