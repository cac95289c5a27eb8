/*
 * Draws a full-width, rounded, bordered and tinted card holding two stacked captions read from
 * string resources, a bold one over a regular one. Colours, corner radius, padding and spacing all
 * come from the theme's composition locals.
 */
package au.com.obtedex.researchui.presentation.screens.owners.subscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.theme.LocalDomainBorder
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.researchui.R
import androidx.compose.foundation.layout.Spacer

/**
 * Takes no parameters and holds no state, so every call renders the same content under the current
 * theme.
 */
@Composable
fun ValuationEstimateChartNoData() {
    // Modifier order matters: clip and border share one corner shape, the background is painted
    // inside that clip, and padding comes last so it insets the text without shrinking the tinted
    // area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(LocalDomainBorder.current.inner))
            .border(
                width = 0.5.dp,
                color = LocalDomainColor.current().neutralTrimDefault,
                shape = RoundedCornerShape(LocalDomainBorder.current.inner)
            )
            .background(
                color = LocalDomainColor.current().neutralSubduedHover
            )
            .padding(LocalDomainDimension.current().s),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.owners_valuation_estimate_chart_no_data_title),
            color = LocalDomainColor.current().neutralMediumDefault,
            style = DomainTypography.compactCaptionBold
        )
        // A small fixed gap taken from the theme separates the title from the description.
        Spacer(modifier = Modifier.height(LocalDomainDimension.current().xxs))
        // Same colour as the title; only the non-bold style sets it apart.
        Text(
            text = stringResource(R.string.owners_valuation_estimate_chart_no_data_desc),
            color = LocalDomainColor.current().neutralMediumDefault,
            style = DomainTypography.compactCaption
        )
    }
}
