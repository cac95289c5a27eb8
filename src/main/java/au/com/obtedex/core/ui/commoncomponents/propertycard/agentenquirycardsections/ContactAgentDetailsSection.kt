/*
 * Draws the agent contact block of a property card: an optional round agent photo, then a column
 * with a heading line and an agency line, all tinted with titleColor. The photo shows only on
 * non-auction cards that have a non-blank photo URL and a promo level of PREMIUM, PREMIUM_PLUS or
 * ELITE_PP, and getAgentProfilePhotoSize sets its size. For those same levels the heading is
 * campaignPageName when it is non-blank, or the localized contact string otherwise. The agency
 * line is sellerBrandingName or the localized agency string, and every child test tag adds a
 * suffix to the caller's testTag.
 */
package au.com.obtedex.core.ui.commoncomponents.propertycard.agentenquirycardsections

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.graphics.ColorUtils
import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.data.listing.PromoLevel
import coil.compose.AsyncImage

/**
 * A null promoLevel fails every promo check, so it gives no photo and the generic contact heading.
 */
@Composable
internal fun ContactAgentDetailsSection(
    modifier: Modifier = Modifier,
    promoLevel: PromoLevel?,
    campaignPageName: String?,
    sellerBrandingName: String?,
    agentPhoto: String?,
    titleColor: Color,
    isAuctionPropertyCard: Boolean = false,
    testTag: String = "",
) {
    // Only the end edge gets padding, the theme's xs dimension, so the row keeps that gap after
    // the text column and none on the other sides.
    Row(
        modifier = modifier.padding(
            start = 0.dp,
            top = 0.dp,
            end = LocalDomainDimension.current().xs,
            bottom = 0.dp,
        ).testTag(testTag),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both checks run before the promo check, so an auction card or a null or blank URL skips
        // the photo and its spacer entirely and the text column starts flush at the start edge.
        if (!isAuctionPropertyCard && !agentPhoto.isNullOrBlank()) {
            if (promoLevel == PromoLevel.PREMIUM || promoLevel == PromoLevel.PREMIUM_PLUS || promoLevel == PromoLevel.ELITE_PP) {
                // Pick the avatar variant that contrasts with the title colour
                val fallbackAvatar =
                    if (ColorUtils.calculateLuminance(titleColor.toArgb()) < 0.6) R.drawable.agent_avatar else R.drawable.agent_avatar_light
                // The user_default_border placeholder shows while the URL loads, and the circle
                // clip and border match the CircleShape outline.
                AsyncImage(
                    agentPhoto,
                    contentDescription = "agent photo",
                    modifier = Modifier
                        .border(.5.dp, titleColor, CircleShape)
                        .size(getAgentProfilePhotoSize(promoLevel))
                        .clip(CircleShape)
                        .testTag("${testTag}_AGENT_PROFILE_PHOTO"),
                    placeholder = painterResource(R.drawable.user_default_border),
                    error = painterResource(fallbackAvatar),
                )
                // This spacer sits inside the promo branch, so the xs gap appears only when a
                // photo is drawn.
                Spacer(modifier = Modifier.width(LocalDomainDimension.current().xs))
            }
        }

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This repeats the photo's promo-level test but ignores isAuctionPropertyCard and
            // agentPhoto, so an auction card can still show the campaign name without a photo.
            if ((promoLevel == PromoLevel.PREMIUM || promoLevel == PromoLevel.PREMIUM_PLUS || promoLevel == PromoLevel.ELITE_PP) &&
                !campaignPageName.isNullOrBlank()
            ) {
                Text(
                    modifier = Modifier
                        .wrapContentHeight()
                        .wrapContentWidth()
                        .padding(
                            start = 0.dp,
                            top = 0.dp,
                            end = 0.dp,
                            bottom = LocalDomainDimension.current().xxs,
                        )
                        .testTag("${testTag}_AGENT_NAME"),
                    text = campaignPageName,
                    color = titleColor,
                    style = DomainTypography.compactCaptionBold,
                )
            } else {
                // This fallback covers non-promo levels, a null promoLevel and a blank campaign
                // name, and it uses compactMini instead of compactCaptionBold.
                Text(
                    text = stringResource(id = R.string.contact),
                    modifier = Modifier
                        .padding(
                            start = 0.dp,
                            top = 0.dp,
                            end = 0.dp,
                            bottom = LocalDomainDimension.current().xxs,
                        )
                        .wrapContentHeight()
                        .wrapContentWidth()
                        .testTag("${testTag}_CONTACT_AGENT_TEXT"),
                    color = titleColor,
                    style = DomainTypography.compactMini,
                )
            }
            // This check uses isNullOrEmpty, unlike the heading's isNullOrBlank, so a name made
            // only of whitespace is still shown as given.
            if (!sellerBrandingName.isNullOrEmpty()) {
                Text(
                    text = sellerBrandingName,
                    modifier = Modifier
                        .wrapContentHeight()
                        .wrapContentWidth()
                        .testTag("${testTag}_AGENCY_NAME"),
                    color = titleColor,
                    style = DomainTypography.compactCaption,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            } else {
                // The fallback agency text wraps to at most 2 lines on auction cards and 3 on
                // other cards, and ends with an ellipsis past that.
                Text(
                    text = stringResource(id = R.string.agency),
                    modifier = Modifier
                        .wrapContentHeight()
                        .wrapContentWidth()
                        .testTag("${testTag}_AGENCY_TEXT"),
                    color = titleColor,
                    style = DomainTypography.compactCaption,
                    maxLines = if (isAuctionPropertyCard) 2 else 3,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}

/**
 * PREMIUM and PREMIUM_PLUS give 60dp, and every other value gives 48dp, null included, so ELITE_PP
 * is the one photo-eligible level drawn at 48dp.
 */
private fun getAgentProfilePhotoSize(promoLevel: PromoLevel?): Dp {
    return when (promoLevel) {
        PromoLevel.PREMIUM -> 60.dp
        PromoLevel.PREMIUM_PLUS -> 60.dp
        else -> 48.dp
    }
}
