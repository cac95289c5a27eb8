/*
 * Draws a coloured agency strip with an optional right-aligned logo for non-standard listings. It
 * picks the agency background colour or a default, checks it through ColorUtil, and uses the
 * checked string both to paint the row and to decide whether a divider is drawn beneath it. The
 * logo URL is read from the listing's agency details.
 */
package au.com.obtedex.core.ui.commoncomponents.propertycard

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.helper.ColorUtil
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainDimension
import au.com.obtedex.data.listing.PromoLevel
import au.com.obtedex.data.search.state.AgencyState
import au.com.obtedex.data.search.state.PropertyListingState
import coil.compose.AsyncImage

/**
 * This shows a banner with the agency logo and set colour, if they are not null.
 *
 * @param modifier The modifier applied to banner.
 * @param listing The property listing state to load the agency banner information.
 * @param painter The image placeholder for the agency logo.
 * @param isCompact if false, then height is 40dp, if true then 32dp
 */
@Composable
fun PropertyAgencyBanner(
    modifier: Modifier = Modifier,
    listing: PropertyListingState,
    painter: Painter? = null,
    isCompact: Boolean = false,
) {
    // Resolves to 32.dp when compact and 40.dp otherwise; both the outer column and the coloured
    // row use this value.
    val bannerHeight by rememberUpdatedState(
        newValue = when (isCompact) {
            true -> 32.dp
            false -> 40.dp
        },
    )

    // Not for standard listings
    if (listing.promoLevel == PromoLevel.STANDARD) {
        // Returning before any composable is emitted means a standard listing renders nothing at
        // all, not even an empty strip.
        return
    }

    /**
     * Default background colour to #fdfcfb if the agency background colour isn't defined or is blank.
     */
    val agencyDetails: AgencyState? = listing.agency
    // Both branches below assign a non-null string, so the let block that follows runs for every
    // non-standard listing.
    var backgroundColour: String?
    if (agencyDetails?.agencyBackgroundColor.isNullOrBlank()) {
        backgroundColour = "0xFFfdfcfb"
    } else {
        backgroundColour = agencyDetails?.agencyBackgroundColor
    }

    backgroundColour?.let {
        // The checked string, not the raw agency value, feeds both the paint colour and the
        // lightness test, so the two always agree.
        val bgColour: String = ColorUtil.getValidColor(hexColour = it)

        // From here on the variable holds the agency logo URL.
        backgroundColour = agencyDetails?.agencyLogoUrl
        // A light background gets a trim-coloured divider below the row so the strip stays
        // distinct from a light card body.
        val isBackgroundColourLight = ColorUtil.agencyBackgroundColorIsLightEnough(bgColour)

        // The invisibleToUser semantics hide the whole banner, logo included, from accessibility
        // services.
        Column(
            modifier = modifier.height(height = bannerHeight).semantics { invisibleToUser() },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .testTag("PROPERTY_LISTING_AGENCY_BANNER")
                    .fillMaxWidth()
                    .height(height = bannerHeight)
                    .background(
                        color = Color(
                            AndroidColor.parseColor(
                                bgColour,
                            ),
                        ),
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weighted spacer takes all free width, pushing the logo against the end edge
                // of the row.
                Spacer(modifier = Modifier.weight(weight = 1f))
                // A missing agency or a blank logo URL leaves a plain coloured strip with no
                // image.
                if (!backgroundColour.isNullOrBlank()) {
                    // The logo sits in a fixed 88 by 24 dp box, end-aligned, and the optional
                    // painter is shown while the image loads.
                    AsyncImage(
                        model = backgroundColour,
                        contentDescription = "Agency logo",
                        modifier = Modifier
                            .testTag("PROPERTY_LISTING_AGENCY_LOGO")
                            .padding(end = localDomainDimension.current().m)
                            .height(height = 24.dp)
                            .width(width = 88.dp),
                        placeholder = painter,
                        alignment = Alignment.CenterEnd,
                    )
                }
            }
            // Dark backgrounds skip the divider, so the banner is exactly the row.
            if (isBackgroundColourLight) {
                HorizontalDivider(
                    modifier = Modifier
                        .testTag("DIVIDER")
                        .fillMaxWidth(), thickness = 1.dp,
                    color = localDomainColor.current().neutralTrimDefault,
                )
            }
        }
    }
}
