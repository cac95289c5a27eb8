/*
 * Draws a property listing card in Compose: a photo area with an optional shortlist star and a
 * darkened overlay of address and attributes, then a "view listing" strip beneath it. PropertyCard
 * is the entry point. It takes the listing from the driver and stacks NetworkImage, the shortlist
 * button and ListingDetails inside one image box, then appends ViewListingCTA. ListingDetails
 * draws each attribute through ListingDetailItem. Both callbacks receive the same driver object.
 * Every test tag is built by adding a suffix to the tag passed into the card, so the tags stay
 * distinct per card. Sizes, colours and type styles are read from the theme locals at each use.
 */
package au.com.obtedex.contentui.presentation.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import au.com.obtedex.contentclient.businesslogic.state.ContentElement
import au.com.obtedex.contentui.R
import au.com.obtedex.contentui.presentation.screens.indepth.indepthContentHorizontalPadding
import au.com.obtedex.core.ui.commoncomponents.propertycard.NetworkImage
import au.com.obtedex.core.ui.extension.shadowElevationTwo
import au.com.obtedex.core.ui.helper.ColorUtil
import au.com.obtedex.core.ui.theme.LocalDomainBorder
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.data.search.state.PropertyListingState

/**
 * Draws one attribute: an icon and a single-line label in a row, then a trailing spacer of
 * spacerWidth. Items are placed side by side, so the spacer is the gap before the next item, and
 * the last item also carries one.
 */
@Composable
fun ListingDetailItem(
    @DrawableRes iconRes: Int,
    contentDescription: String,
    label: String,
    spacerWidth: Dp,
    textColor: Color,
    textStyle: TextStyle,
    testTag: String = "",
) {
    // Labels that are empty or exactly "0" show "-". For example, a bedroomCount of "0" renders
    // "-" and "3" renders "3". A label of "00" or " " is not matched and appears as given.
    val displayLabel = label.takeIf { it.isNotEmpty() && it != "0" } ?: "-"

    Column(
        modifier = Modifier
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is a square whose side is the theme's m dimension. Color.Unspecified turns
            // off tinting, so the drawable keeps its own colours.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = contentDescription,
                modifier = Modifier
                    .height(LocalDomainDimension.current().m)
                    .width(LocalDomainDimension.current().m),
                tint = Color.Unspecified,
            )
            // A shadow with zero offset and a blur radius of 3 puts a dark halo around the glyphs
            // so the label stays readable over a photo. With maxLines 1 and no overflow argument,
            // a long label is cut off instead of ellipsised.
            Text(
                text = displayLabel,
                modifier = Modifier
                    .padding(start = LocalDomainDimension.current().xxs)
                    .testTag(testTag),
                color = textColor,
                maxLines = 1,
                style = textStyle.copy(
                    shadow = Shadow(
                        color = Color(0xCC000000),
                        offset = Offset.Zero,
                        blurRadius = 3f,
                    ),
                ),
            )
            // This spacer sits inside the row after the text, so spacerWidth adds to this item's
            // own measured width.
            Spacer(modifier = Modifier.width(spacerWidth))
        }
    }
}

/**
 * Lays out the text overlay for the bottom of the card image: the address on the first line, and
 * the bed, bath, parking, optional land area and property type on the second.
 */
@Composable
fun ListingDetails(
    listing: PropertyListingState,
    testTagPrefix: String = "PROPERTY_CARD_LISTING_DETAILS",
) {
    // The gradient runs from transparent at the top to dark at the bottom. This matches the
    // overlay being aligned to the image's bottom edge, and darkens the area behind the light
    // text.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color.Transparent,
                        Color(0xA3131212),
                    ),
                ),
            )
            .padding(
                horizontal = LocalDomainDimension.current().m,
                vertical = LocalDomainDimension.current().s,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Address Block
        Text(
            text = listing.address?.displayAddress ?: "",
            modifier = Modifier
                .semantics { contentDescription = "Property at ${listing.address?.displayAddress.orEmpty()}" }
                .testTag("${testTagPrefix}_ADDRESS"),
            color = LocalDomainColor.current().neutralSurfaceDefault,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalDomainTypography.current().captionBold.copy(
                shadow = Shadow(
                    color = Color(0xCC000000),
                    offset = Offset.Zero,
                    blurRadius = 3f,
                ),
            ),
        )
        // Fixed 2dp gap between the address line and the attribute row.
        Spacer(modifier = Modifier.height(2.dp))
        // Attributes Block
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .wrapContentWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Bedrooms
            ListingDetailItem(
                iconRes = R.drawable.ic_bed_outline_shadowed,
                contentDescription = "bedrooms",
                label = listing.bedroomCount,
                spacerWidth = LocalDomainDimension.current().xs,
                textColor = LocalDomainColor.current().neutralSurfaceDefault,
                textStyle = LocalDomainTypography.current().captionBold,
                testTag = "${testTagPrefix}_BED_COUNT",
            )
            // Bathrooms
            ListingDetailItem(
                iconRes = R.drawable.ic_bath_outline_shadowed,
                contentDescription = "bathrooms",
                label = listing.bathroomCount,
                spacerWidth = LocalDomainDimension.current().xs,
                textColor = LocalDomainColor.current().neutralSurfaceDefault,
                textStyle = LocalDomainTypography.current().captionBold,
                testTag = "${testTagPrefix}_BATH_COUNT",
            )
            // Parking
            ListingDetailItem(
                iconRes = R.drawable.ic_car_outline__shadowed,
                contentDescription = "parking",
                label = listing.parkingCount,
                spacerWidth = LocalDomainDimension.current().xs,
                textColor = LocalDomainColor.current().neutralSurfaceDefault,
                textStyle = LocalDomainTypography.current().captionBold,
                testTag = "${testTagPrefix}_PARKING_COUNT",
            )
            // Land size (optional)
            if (listing.landArea.isNotBlank()) {
                // Land area is added only when it is not blank. Bed, bath and parking are always
                // drawn, and empty or "0" values fall back to "-" inside ListingDetailItem.
                ListingDetailItem(
                    iconRes = R.drawable.ic_size_land_outline_shadowed,
                    contentDescription = "land area",
                    label = listing.landArea,
                    spacerWidth = LocalDomainDimension.current().xs,
                    textColor = LocalDomainColor.current().neutralSurfaceDefault,
                    textStyle = LocalDomainTypography.current().captionBold,
                    testTag = "${testTagPrefix}_LAND_AREA",
                )
            }

            // The property type is plain text with no icon. It shows only when propertyType is
            // non-null, and it is ellipsised if the row runs out of width.
            if (listing.propertyType != null) {
                Text(
                    text = listing.propertyType?.value ?: "",
                    modifier = Modifier.testTag("${testTagPrefix}_PROPERTY_TYPE"),
                    color = LocalDomainColor.current().neutralSurfaceDefault,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalDomainTypography.current().captionBold.copy(
                        shadow = Shadow(
                            color = Color(0xCC000000),
                            offset = Offset.Zero,
                            blurRadius = 3f,
                        ),
                    ),
                )
            }
        }
    }
}

/**
 * Builds the full card for one driver. Tapping anywhere on the card calls onClick, and the star,
 * when shown, calls onShortlistClick. Both callbacks are passed the same propertyDriver rather
 * than the listing alone.
 */
@Composable
fun PropertyCard(
    propertyDriver: ContentElement.PropertyDriver,
    onClick: (ContentElement.PropertyDriver) -> Unit = {},
    onShortlistClick: (ContentElement.PropertyDriver) -> Unit = {},
    testTag: String = "PROPERTY_CARD",
) {
    // get the listing from the driver
    val property = propertyDriver.property

    // choose the correct star icon
    val starIcon =
        if (property.shortlisted) au.com.obtedex.core.ui.R.drawable.ic_star_filled else au.com.obtedex.core.ui.R.drawable.ic_star_outline_default

    // The bottom padding is m plus xxs, while the top padding is only xxs, which leaves extra
    // space below each card when cards are stacked.
    Box(
        modifier = Modifier
            .indepthContentHorizontalPadding()
            .padding(
                top = LocalDomainDimension.current().xxs,
                bottom = LocalDomainDimension.current().m + LocalDomainDimension.current().xxs,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // One shape object is shared by the shadow modifier and the Card, so the shadow follows
        // the same rounded corners as the card.
        val cardShape = RoundedCornerShape(LocalDomainBorder.current.outer)
        // The Card's own onClick handles touches. The semantics block gives accessibility services
        // a Button role and a labelled click action that calls the same callback.
        Card(
            onClick = { onClick(propertyDriver) },
            modifier = Modifier
                .shadowElevationTwo(cardShape)
                .testTag(testTag)
                .semantics {
                    role = Role.Button
                    // The lambda returns true to report the accessibility action as handled.
                    onClick("view the property listing") {
                        onClick(propertyDriver)
                        true
                    }
                },
            shape = cardShape,
        ) {
            // The column stacks the image box above the CTA strip, with no spacing between them.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // aspectRatio(1.5f) sets the height to width divided by 1.5, so a 300dp-wide card
                // gets a 200dp-tall image area. Later children of this Box are drawn on top of
                // earlier ones.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1.5f),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // imageUrls must hold at least one entry, because first() throws on an empty
                    // list. Only the first image is shown. An empty contentDescription leaves the
                    // image without a spoken label.
                    NetworkImage(
                        url = property.imageUrls.first().url,
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("${testTag}_IMAGE"),
                        contentDescription = "",
                    )
                    // The star row appears only when isListingsFromDomain is true and
                    // isDomainProject is false. In every other combination, no shortlist control
                    // is drawn.
                    if (propertyDriver.isListingsFromDomain && propertyDriver.isDomainProject.not()) {
                        // This gradient runs from dark at the top to transparent, the reverse of
                        // ListingDetails, so the star stays visible over a bright photo.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(
                                    brush = Brush.verticalGradient(
                                        colors = listOf(
                                            Color(0xA3131212),
                                            Color.Transparent,
                                        ),
                                    ),
                                )
                                .padding(
                                    top = 10.dp,
                                    end = LocalDomainDimension.current().m,
                                    bottom = 14.dp,
                                ),
                            contentAlignment = Alignment.CenterEnd,
                        ) {
                            // The touch target is 24dp. The IconButton's onClick and the icon's
                            // semantic click action both call onShortlistClick.
                            IconButton(
                                onClick = { onShortlistClick(propertyDriver) },
                                modifier = Modifier
                                    .size(24.dp)
                                    .testTag("${testTag}_SHORTLIST_ICON_BUTTON"),
                            ) {
                                // starIcon is filled when the listing is shortlisted and outlined
                                // otherwise. The choice is made at the top of PropertyCard from
                                // the same flag.
                                Icon(
                                    painter = painterResource(starIcon),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .size(24.dp)
                                        .testTag("${testTag}_SHORTLIST_ICON")
                                        .semantics {
                                            // The spoken description and the action label both
                                            // follow property.shortlisted, so they change only
                                            // when the card recomposes with an updated listing.
                                            contentDescription =
                                                if (property.shortlisted) "Remove from shortlist" else "Add to shortlist"
                                            role = Role.Button
                                            onClick(
                                                label = if (property.shortlisted) {
                                                    "remove property from your shortlist"
                                                } else {
                                                    "add property to your shortlist"
                                                },
                                            ) {
                                                // The lambda returns true so that accessibility
                                                // services treat the toggle as performed.
                                                onShortlistClick(propertyDriver)
                                                true
                                            }
                                        },
                                    tint = Color.Unspecified,
                                )
                            }
                        }
                    }
                    // This full-size box is drawn after the image and the star, with bottom-centre
                    // alignment, which pins ListingDetails to the lower edge of the photo on top
                    // of everything else.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.BottomCenter,
                    ) {
                        ListingDetails(
                            listing = property,
                            testTagPrefix = "${testTag}_LISTING_DETAILS",
                        )
                    }
                }
                // A non-null ctaBackgroundColor is parsed with ColorUtil.hexToColor. When it is
                // null, the theme's interactiveMediumDefault colour is used instead.
                ViewListingCTA(
                    // use ctaBackgroundColor when available, otherwise the default interactive colour
                    backgroundColor = propertyDriver.ctaBackgroundColor?.let { ColorUtil.hexToColor(it) }
                        ?: LocalDomainColor.current().interactiveMediumDefault,
                    testTagPrefix = "${testTag}_CTA",
                )
            }
        }
    }
}

/**
 * Draws the 40dp "view listing" strip with the label on the left and an arrow on the right. Only
 * its bottom corners are rounded, using the border's outer radius, so it matches the bottom of the
 * card.
 */
@Composable
fun ViewListingCTA(backgroundColor: Color, testTagPrefix: String = "PROPERTY_CARD_CTA") {
    // The background is drawn with the rounded shape before the padding, so the colour fills the
    // full row width. The clip comes after the padding, so it only affects content inside the
    // padded area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(
                    bottomStart = LocalDomainBorder.current.outer,
                    bottomEnd = LocalDomainBorder.current.outer,
                ),
            )
            .padding(horizontal = LocalDomainDimension.current().m)
            .clip(
                shape = RoundedCornerShape(
                    bottomStart = LocalDomainBorder.current.outer,
                    bottomEnd = LocalDomainBorder.current.outer,
                ),
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label comes from a string resource, so it follows the device locale, unlike the
        // hard-coded accessibility strings used elsewhere in this file.
        Text(
            text = stringResource(R.string.view_listing),
            modifier = Modifier
                .testTag("${testTagPrefix}_TEXT"),
            color = LocalDomainColor.current().neutralSurfaceDefault,
            style = LocalDomainTypography.current().captionBold,
        )
        // SpaceBetween pushes this 24dp box to the right edge. Inside it, the arrow is centred.
        Box(
            modifier = Modifier
                .size(24.dp)
                .testTag("${testTagPrefix}_ICON"),
            contentAlignment = Alignment.Center,
        ) {
            // The 20dp arrow sits in the 24dp box with 2dp on each side. Its colours are untinted,
            // and it has no content description.
            Icon(
                painter = painterResource(R.drawable.ic_arrow_right_outline),
                contentDescription = "",
                modifier = Modifier
                    .size(20.dp),
                tint = Color.Unspecified,
            )
        }
    }
}
