/*
 * Draws a fixed-height, rounded, bordered placeholder box holding one caption line, for when the
 * local activity carousel has nothing to show. The caption is a formatted string resource with the
 * caller's text substituted into it.
 */
package au.com.obtedex.researchui.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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

@Composable
fun EmptyStateLocalActivity(
    param: String
) {
    // The same rounded shape is used for clip and border, so the background and outline follow one
    // corner radius. Padding comes last, so it insets only the text, not the border or background.
    Column(
        modifier = Modifier
            .height(LocalDomainDimension.current().xxl)
            .clip(RoundedCornerShape(LocalDomainBorder.current.inner))
            .border(
                0.5.dp, LocalDomainColor.current().neutralTrimDefault,
                shape = RoundedCornerShape(LocalDomainBorder.current.inner),
            )
            .background(color = LocalDomainColor.current().neutralSubduedHover)
            .padding(horizontal = LocalDomainDimension.current().xs),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Center,
    ) {
        // The param fills the format placeholder in the string resource. Vertical centring in the
        // fixed height keeps the caption in the middle of the box.
        Text(
            text = stringResource(
                id = R.string.owners_local_activity_carousel_empty_state,
                param
            ),
            style = DomainTypography.compactCaption,
            color = LocalDomainColor.current().neutralBaseDefault,
        )
    }
}
