/*
 * Renders a row with a circular agent photo and the agent's name for a property listing, or
 * renders nothing at all. Data flows one way from the PropertyListingState: the promo level,
 * agency background colour and photo URL are checked in turn, and any failed check leaves the
 * composable empty. ColorUtil turns the background colour into the colour used for the photo
 * border and the name text. AgentBrandingViewHelper sizes the photo, and Coil's AsyncImage loads
 * it.
 */
package au.com.obtedex.core.ui.commoncomponents.propertycard

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp

import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.helper.AgentBrandingViewHelper
import au.com.obtedex.core.ui.helper.ColorUtil
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.data.listing.PromoLevel
import au.com.obtedex.data.search.state.PropertyListingState

import coil.compose.AsyncImage

/**
 * Composable to display agent's profile photo overlaid on agency branding container.
 * Only displays for PREMIUM, PREMIUM_PLUS, and ELITE_PP promo levels.
 * Displays agent's profile image with fallback to default avatar if no image is available.
 * GIF photos are not loaded; the default avatar is shown instead.
 */
@Composable
fun PropertyAgentProfilePhoto(
    modifier: Modifier = Modifier,
    listing: PropertyListingState,
    isCompact: Boolean = false,
    testTag: String = "",
) {
    val agentPhotoUrl = listing.agency?.agentPhotoUrl
    // The check ignores case and only looks at the end of the URL, so "Agent.GIF" counts as a GIF.
    // A null URL gives false here, but the blank-URL check below stops rendering before this value
    // is used.
    val isGif = agentPhotoUrl?.lowercase()?.endsWith(".gif") ?: false

    // Only show for qualifying promo levels with valid agency background
    if (listing.promoLevel != PromoLevel.STANDARD) {
        // Without an agency background colour nothing is drawn, even for a qualifying promo level.
        val agencyBackgroundColor = listing.agency?.agencyBackgroundColor
        if (agencyBackgroundColor != null) {
            // The raw colour value is validated first. The text colour is then derived from that
            // validated colour, not from the raw value.
            val validColor = ColorUtil.getValidColor(agencyBackgroundColor)
            val agentTextColor = ColorUtil.getAgentTextColorForBackground(validColor)

            // A null or blank photo URL hides the whole row, including the name. The default
            // avatar is therefore only reached for non-blank URLs, such as GIFs.
            if (!agentPhotoUrl.isNullOrBlank()) {
                // Any other non-standard promo level falls into the empty else branch and renders
                // nothing.
                when (listing.promoLevel) {
                    PromoLevel.PREMIUM,
                    PromoLevel.PREMIUM_PLUS,
                    PromoLevel.ELITE_PP,
                    -> {
                        // The caller's modifier is applied here, so its padding or size applies to
                        // the whole row.
                        Box(
                            modifier =
                                modifier
                                    .fillMaxWidth()
                                    .testTag(testTag)
                                    .clearAndSetSemantics {
                                        // clearAndSetSemantics replaces the semantics of all
                                        // children, so the photo description and name text are not
                                        // exposed on their own. Only this flag is kept, which lets
                                        // UI Automator find the test tag as a resource id.
                                        testTagsAsResourceId = true
                                    },
                            contentAlignment = Alignment.TopStart,
                        ) {
                            Row(
                                modifier = Modifier,
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // This painter is the fallback, which Coil shows when the model is
                                // null.
                                val defaultAvatar = painterResource(id = R.drawable.default_user_avatar)
                                // Modifier order matters. Padding comes first, so the border and
                                // clip apply only to the sized image area. Clipping to a circle
                                // last keeps the image inside the circular border. The size
                                // depends on both promo level and compact mode.
                                AsyncImage(
                                    model = if (isGif) {
                                        // For example, "Agent.GIF" gives isGif true, so the model
                                        // is null. Coil then shows the fallback avatar, and the
                                        // border colour below becomes transparent.
                                        null
                                    } else {
                                        agentPhotoUrl
                                    },
                                    contentDescription = "Agent photo",
                                    placeholder = painterResource(id = R.drawable.default_user_avatar),
                                    fallback = defaultAvatar,
                                    modifier =
                                        Modifier
                                            .padding(
                                                start =
                                                    LocalDomainDimension.current.m,
                                            )
                                            .border(
                                                0.5.dp,
                                                if (isGif) Color.Transparent else agentTextColor, // Hide border for GIFs
                                                CircleShape,
                                            )
                                            .size(
                                                AgentBrandingViewHelper.getAgentImageHeight(
                                                    listing.promoLevel,
                                                    isCompact,
                                                ),
                                            )
                                            .clip(CircleShape),
                                )
                                // If the agent name is null, only the photo is shown. The name
                                // uses the same derived colour as the photo border.
                                listing.agency?.agentName?.let {
                                    Text(
                                        text = it,
                                        modifier =
                                            Modifier
                                                .padding(
                                                    start =
                                                        LocalDomainDimension.current.xs,
                                                ).wrapContentHeight(),
                                        color = agentTextColor,
                                        style = LocalDomainTypography.current.miniBold,
                                    )
                                }
                            }
                        }
                    }

                    else -> {
                    }
                }
            }
        }
    }
}
