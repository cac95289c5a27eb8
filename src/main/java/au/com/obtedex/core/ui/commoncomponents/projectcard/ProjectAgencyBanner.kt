/*
 * Draws a full-width agency banner: a fixed-height row filled with the branding logo colour and
 * the agency logo centred between two spacers. A 1dp divider follows when the colour counts as
 * light. Nothing at all is drawn when the branding has no logo colour.
 */
package au.com.obtedex.core.ui.commoncomponents.projectcard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.helper.ColorUtil
import au.com.obtedex.core.ui.state.BrandingState
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import coil.compose.AsyncImage

@Composable
fun ProjectAgencyBanner(
    branding: BrandingState,
    placeholder: Painter? = null,
) {
    // Returning here skips both the banner row and the divider.
    val constructionStageBackgroundColour = branding.logoColour ?: return
    val brandingLogo = ColorUtil.getValidColor(constructionStageBackgroundColour)
    // Uses the normalised colour rather than the raw one, so the divider decision matches the
    // colour actually painted.
    val agencyBackgroundColorIsLightEnough = ColorUtil.agencyBackgroundColorIsLightEnough(brandingLogo)
    // The height is fixed to the theme's xl dimension. parseColor throws IllegalArgumentException
    // on a string it cannot read, so the result of getValidColor must be a format it accepts.
    Row(
        modifier = Modifier
            .testTag("PROJECT_LISTING_AGENCY_BANNER")
            .fillMaxWidth()
            .requiredHeight(LocalDomainDimension.current.xl)
            .background(Color(android.graphics.Color.parseColor(brandingLogo))),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With weights 0.5, 1.5 and 0.5 (sum 2.5), the logo gets 60% of the width and each spacer
        // 20%.
        Spacer(Modifier.weight(0.5f))
        val agencyLogoUrl = branding.logoUrl
        // A null or blank URL drops the image, and the two spacers then split the row evenly.
        if (!agencyLogoUrl.isNullOrBlank()) {
            // FillHeight scales the logo to the row height, and its width follows the image's
            // aspect ratio. The placeholder shows while the image loads.
            AsyncImage(
                model = agencyLogoUrl,
                contentDescription = "Agency logo",
                modifier = Modifier
                    .testTag("PROJECT_LISTING_AGENCY_LOGO")
                    .fillMaxHeight()
                    .wrapContentWidth()
                    .weight(1.5F),
                placeholder = placeholder,
                alignment = Alignment.Center,
                contentScale = ContentScale.FillHeight,
            )
        }

        Spacer(Modifier.weight(0.5f))
    }
    // We only want to display a divider line if the logo background colour is very light (eg white)
    if (agencyBackgroundColorIsLightEnough) {
        // The divider is emitted as a sibling after the Row, so it appears beneath the banner only
        // when the caller lays children out vertically.
        Divider(
            modifier = Modifier
                .testTag("DIVIDER")
                .fillMaxWidth(),
            color = LocalDomainColor.current.neutralTrimDefault,
            thickness = 1.dp,
        )
    }
}
