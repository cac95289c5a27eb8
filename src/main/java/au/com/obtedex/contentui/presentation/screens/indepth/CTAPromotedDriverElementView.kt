/*
 * Draws one promoted call-to-action element of an in-depth article as a tappable coloured block.
 * Both colours are chosen from the theme by comparing the element's colour names. The Column's
 * modifier chain then sets the margin, the fill, the tap area and the inner padding, in that
 * order.
 */
package au.com.obtedex.contentui.presentation.screens.indepth

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import au.com.obtedex.contentclient.businesslogic.state.ContentElement
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography

/**
 * A promoted call to action inside an article: its link text and, when visible, its sub-label, on a
 * "DARK" or pale background with "DARK" or light text. A tap opens the driver's link.
 */
@Composable
fun CTAPromotedDriverElementView(
    contentElement: ContentElement.CTADriver,
    onCtaClick: (String) -> Unit,
) {
    val colors = LocalDomainColor.current()
    // Only the exact, case-sensitive value "DARK" picks the heavy colour; any other value gives
    // the default background.
    val background = if (contentElement.backgroundColour == "DARK") colors.neutralHeavyDefault else colors.neutralBackgroundDefault
    val foreground = if (contentElement.foregroundColour == "DARK") colors.neutralHeavyDefault else colors.neutralSurfaceDefault
    // Order matters: the side margin comes before background, so the margin stays uncoloured.
    // Clickable comes before the inner padding, so the whole coloured block, padding included,
    // takes the tap.
    Column(
        modifier = indepthContentHorizontalPadding(Modifier)
            .fillMaxWidth()
            .background(background)
            .clickable { onCtaClick(contentElement.ctaLink) }
            .padding(LocalDomainDimension.current().m)
            .testTag("CTA_PROMOTED_DRIVER"),
    ) {
        Text(text = contentElement.linkText, color = foreground, style = LocalDomainTypography.current().subheading)
        if (contentElement.isSubLabelVisible) {
            Text(text = contentElement.subLabelText, color = foreground, style = LocalDomainTypography.current().caption)
        }
    }
}
