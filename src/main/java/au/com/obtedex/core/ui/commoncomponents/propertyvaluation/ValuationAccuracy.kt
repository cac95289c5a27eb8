/*
 * Holds small pieces for showing a property valuation: a holder for one point of a price range, a
 * fixed notice for when there is no price, and a confidence indicator. The indicator maps the
 * confidence state to a short key, a theme colour and a localised title. It then draws a dot in
 * that colour, a small gap and the title in a row. Colours and sizes come from the theme's colour
 * and dimension locals instead of fixed values.
 */
package au.com.obtedex.core.ui.commoncomponents.propertyvaluation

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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.data.property.state.PropertyPriceConfidenceState

/** One end or the middle of a valuation range: its [label], price [value] and text [color]. */
data class Item(val label: String, val value: Long, val color: Color)

/** Said in place of a range when the estimate has no price at all. */
@Composable
fun NotEnoughData() {
    /**
     * The test tag lets UI tests find this notice when a range cannot be shown.
     */
    Text(
        text = stringResource(R.string.valuation_not_enough_data),
        style = DomainTypography.compactBodyBold,
        color = LocalDomainColor.current().neutralBaseDefault,
        modifier = Modifier.testTag("VALUATION_NOT_ENOUGH_DATA"),
    )
}

/** A coloured dot and the words for how sure the estimate is. */
@Composable
fun ValuationAccuracyDot(modifier: Modifier = Modifier, confidence: PropertyPriceConfidenceState) {
    val colors = LocalDomainColor.current()
    // The when has no else branch, so it must name every confidence state, and a new state needs
    // its own key, colour and title here. HIGH and both recent states share the interactive colour
    // and differ only in their titles.
    val (key, color, title) = when (confidence) {
        PropertyPriceConfidenceState.LOW -> Triple("low", colors.neutralBaseDefault, stringResource(R.string.valuation_accuracy_title_low))
        PropertyPriceConfidenceState.MID -> Triple("mid", colors.warningTrimHover, stringResource(R.string.valuation_accuracy_title_mid))
        PropertyPriceConfidenceState.HIGH -> Triple("high", colors.interactiveBaseDefault, stringResource(R.string.valuation_accuracy_title_high))
        PropertyPriceConfidenceState.RECENTLY_SOLD -> Triple("recently sold", colors.interactiveBaseDefault, stringResource(R.string.valuation_accuracy_title_recently_sold))
        PropertyPriceConfidenceState.RECENTLY_LISTED -> Triple("recently listed", colors.interactiveBaseDefault, stringResource(R.string.valuation_accuracy_title_recently_listed))
    }
    // The key only feeds the dot's content description. For example, MID gives "mid accuracy color
    // dot", which screen readers and tests can match, while the title is the visible text.
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier
                .size(LocalDomainDimension.current().s)
                .clip(CircleShape)
                .background(color)
                .testTag("VALUATION_ACCURACY_DOT")
                .semantics { contentDescription = "$key accuracy color dot" },
        )
        // The dot is sized by the theme's s dimension and the gap by xs, so both follow the theme.
        Spacer(Modifier.width(LocalDomainDimension.current().xs))
        Text(text = title, color = colors.neutralMediumDefault, style = DomainTypography.compactMini)
    }
}
