/*
 * Renders a property header: a fixed-height box that shows a shimmer placeholder, a fallback
 * image, or a swipeable photo pager with a dot indicator, with status badges in the top-left and
 * an optional floor-plan count button near the bottom. HeaderComponent creates the pager state and
 * hands it to both the pager and the indicator, so the dots follow the visible page.
 * PropertyLabels first works out which badges apply from market status, listing mode and listing
 * status, then lays them out in a row. Test tags are built from the caller's tag prefix so UI
 * tests can find each child.
 */
package au.com.obtedex.researchui.presentation.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import au.com.obtedex.researchui.R
import au.com.obtedex.core.ui.commoncomponents.paging.pager.FinitePagerIndicator
import au.com.obtedex.core.ui.commoncomponents.propertycard.NetworkImage
import au.com.obtedex.core.ui.commoncomponents.propertyrelation.PropertyRelation
import au.com.obtedex.core.ui.extension.shadowElevationThree
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.core.ui.util.placeholder.PlaceholderHighlight
import au.com.obtedex.core.ui.util.placeholder.material3.placeholder
import au.com.obtedex.core.ui.util.placeholder.material3.shimmer
import au.com.obtedex.data.claimant.ClaimantType
import au.com.obtedex.homepriceguideclient.businesslogic.state.PropertyMarketStatusType
import au.com.obtedex.homepriceguideclient.businesslogic.state.PropertyMediaState
import au.com.obtedex.network.type.ListingMode
import au.com.obtedex.network.type.ListingStatus

/**
 * Draws the media area, then the labels, then the floor-plan button. Box stacks later children on
 * top, so the labels and button overlay the images. Labels and the button are drawn even while
 * loading. When an image is tapped, onImageClick receives the year of that image's date, or 0 when
 * the date is null, rather than the page index.
 */
@Suppress("LongParameterList")
@Composable
fun HeaderComponent(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    propertyImages: List<PropertyMediaState>,
    floorPlanImages: List<PropertyMediaState>,
    claimantType: ClaimantType?,
    marketStatusType: PropertyMarketStatusType?,
    listingMode: ListingMode?,
    listingStatus: ListingStatus?,
    imageHeight: Dp = 250.dp,
    onFloorPlanClick: () -> Unit = {},
    onImageClick: (Int) -> Unit = {},
    tag: String = "HEADER_COMPONENT",
) {
    // The page-count lambda reads propertyImages.size, so the pager follows the current list. The
    // same state object drives FinitePagerIndicator, which keeps the dots in step with swipes.
    val pagerState = rememberPagerState { propertyImages.size }

    Box(
        modifier = modifier.height(imageHeight),
        contentAlignment = Alignment.TopStart,
    ) {
        // Branch order matters: isLoading is checked first, so the shimmer wins even when images
        // are already present.
        when {
            isLoading -> {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(imageHeight)
                        .placeholder(true, highlight = PlaceholderHighlight.shimmer())
                        .testTag("${tag}_LOADING_IMAGE"),
                )
            }

            // An empty list shows the error drawable instead of a pager with zero pages, which
            // would leave the area blank.
            propertyImages.isEmpty() -> {
                Image(
                    painter = painterResource(id = R.drawable.img_error),
                    contentDescription = "property image",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(imageHeight)
                        .testTag("${tag}_EMPTY_IMAGE")
                        .semantics { testTagsAsResourceId = true },
                    contentScale = ContentScale.Crop,
                )
            }

            else -> {
                // The page lambda is called with indices from 0 to size minus one, so
                // propertyImages[index] stays in range. The click handler reads the date of the
                // same page's media item.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .testTag("${tag}_PAGER")
                        .semantics { testTagsAsResourceId = true },
                ) { index ->
                    NetworkImage(
                        url = propertyImages[index].url,
                        modifier = Modifier
                            .testTag("${tag}_PAGER_IMAGE_$index")
                            .semantics { testTagsAsResourceId = true }
                            .clickable { onImageClick(propertyImages[index].date?.year ?: 0) },
                        placeholder = painterResource(id = R.drawable.img_loading_placeholder),
                        errorPlaceholder = painterResource(id = R.drawable.img_error),
                    )
                }

                // Aligned to the bottom centre of the outer box and lifted by the theme's s
                // spacing, so the dots sit over the lower edge of the photos.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = LocalDomainDimension.current().s)
                        .testTag("${tag}_PAGER_INDICATOR")
                        .semantics { testTagsAsResourceId = true },
                ) {
                    // Shows at most 6 dots no matter how large itemCount is. The selected dot is
                    // drawn at 0.52 alpha.
                    FinitePagerIndicator(
                        pagerState = pagerState,
                        maxVisibleDots = 6,
                        itemCount = propertyImages.size,
                        selectedAlpha = 0.52f,
                    )
                }
            }
        }

        // Placed after the media so the badges render above it, inset by the theme's m spacing
        // from the top and start edges.
        PropertyLabels(
            modifier = Modifier.padding(
                start = LocalDomainDimension.current().m,
                top = LocalDomainDimension.current().m,
            ),
            claimantType = claimantType,
            marketStatusType = marketStatusType,
            listingMode = listingMode,
            listingStatus = listingStatus,
            tag = "${tag}_PROPERTY_LABELS",
        )

        // Shown only when at least one floor plan exists. Its 32dp bottom padding keeps it above
        // the page indicator.
        if (floorPlanImages.isNotEmpty()) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 32.dp),
            ) {
                FloorPlanButton(
                    count = floorPlanImages.size,
                    onClick = onFloorPlanClick,
                    tag = "HEADER_COMPONENT_FLOOR_PLAN_BUTTON",
                )
            }
        }
    }
}

/**
 * Renders a 36dp-high rounded chip with a floor-plan icon and the count as plain text; for
 * example, count 3 shows "3". Tapping anywhere on the chip calls onClick.
 */
@Composable
fun FloorPlanButton(
    count: Int,
    onClick: () -> Unit = {},
    tag: String = "FLOOR_PLAN_BUTTON",
) {
    // Modifier order matters here. The shadow and border are drawn first. The 0.5dp padding starts
    // the 88%-opaque background inside the border. The clip comes before clickable so the ripple
    // stays within the rounded corners. Every shape uses the same theme s radius.
    Row(
        modifier = Modifier
            .height(36.dp)
            .shadowElevationThree(RoundedCornerShape(LocalDomainDimension.current().s))
            .border(
                0.5f.dp,
                LocalDomainColor.current().interactiveTrimDefault,
                RoundedCornerShape(LocalDomainDimension.current().s),
            )
            .padding(0.5f.dp)
            .background(
                color = LocalDomainColor.current().neutralSurfaceDefault.copy(0.88f),
                shape = RoundedCornerShape(LocalDomainDimension.current().s),
            )
            .clip(RoundedCornerShape(LocalDomainDimension.current().s))
            .clickable { onClick() }
            .testTag("${tag}_ROOT"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Equal xs spacers sit before the icon, between the icon and the count, and after the
        // count, giving symmetric inner padding.
        Spacer(Modifier.width(LocalDomainDimension.current().xs))
        Icon(
            painter = painterResource(id = R.drawable.floorplan_outline),
            contentDescription = "Floor plan icon",
            modifier = Modifier
                .height(16.dp)
                .testTag("${tag}_ICON"),
            tint = LocalDomainColor.current().interactiveMediumDefault,
        )
        Spacer(Modifier.width(LocalDomainDimension.current().xs))
        Text(
            text = "$count",
            modifier = Modifier.testTag("${tag}_TEXT"),
            color = LocalDomainColor.current().interactiveMediumDefault,
            style = LocalDomainTypography.current().captionBold,
        )
        Spacer(Modifier.width(LocalDomainDimension.current().xs))
    }
}

@Composable
fun PropertyLabels(
    modifier: Modifier = Modifier,
    claimantType: ClaimantType?,
    marketStatusType: PropertyMarketStatusType?,
    listingMode: ListingMode?,
    listingStatus: ListingStatus?,
    tag: String = "PROPERTY_LABELS",
) {
    // Both labels start as null, and a badge is drawn only for a label that gets set. Sale and
    // rent badges use the primary colours, and only the off-market case switches to neutral
    // colours.
    var statusLabel: Int? = null
    var listingLabel: Int? = null
    var textColor = LocalDomainColor.current().primaryTrimDefault
    var backgroundColor = LocalDomainColor.current().primaryHeavyDefault
    // A null marketStatusType leaves both labels unset, so only the claimant relation, if any,
    // appears.
    marketStatusType?.let {
        if (it == PropertyMarketStatusType.OFF_MARKET) {
            statusLabel = R.string.hpg_label_off_market
            textColor = LocalDomainColor.current().neutralTrimDefault
            backgroundColor = LocalDomainColor.current().neutralHeavyDefault
        } else {
            // Any status other than OFF_MARKET defers to listingMode. A null mode, or one that is
            // neither BUY nor RENT, sets no label.
            when (listingMode) {
                ListingMode.BUY -> {
                    statusLabel = R.string.hpg_label_for_sell
                    // For example, BUY with UNDER_OFFER yields a for-sale badge plus an
                    // under-offer badge. BUY with DEPOSIT_TAKEN yields only the for-sale badge.
                    if (listingStatus == ListingStatus.UNDER_OFFER) {
                        listingLabel = R.string.hpg_label_for_under_offer
                    }
                }

                // RENT adds a second badge only for DEPOSIT_TAKEN. UNDER_OFFER under RENT yields
                // just the for-rent badge.
                ListingMode.RENT -> {
                    statusLabel = R.string.hpg_label_for_rent
                    if (listingStatus == ListingStatus.DEPOSIT_TAKEN) {
                        listingLabel = R.string.hpg_label_for_deposit_taken
                    }
                }

                else -> {}
            }
        }
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The claimant relation comes first and brings its own trailing xs spacer, so the next
        // badge is spaced from it.
        claimantType?.let {
            PropertyRelation(claimantType = claimantType, tag = "${tag}_PROPERTY_RELATION_TEXT")
            Spacer(Modifier.width(LocalDomainDimension.current().xs))
        }

        statusLabel?.let { label ->
            PropertyStatusBadge(
                labelRes = label,
                textColor = textColor,
                backgroundColor = backgroundColor,
                testTag = "${tag}_MARKET",
            )
        }

        // listingLabel is only ever set together with statusLabel, so this badge always follows
        // the status badge. It carries its own leading spacer and uses fixed accent colours.
        listingLabel?.let { label ->
            Spacer(Modifier.width(LocalDomainDimension.current().xs))
            PropertyStatusBadge(
                labelRes = label,
                textColor = LocalDomainColor.current().accentFourTrimDefault,
                backgroundColor = LocalDomainColor.current().accentFourHeavyDefault,
                testTag = "${tag}_LISTING",
            )
        }
    }
}
