/*
 * Shows a project's child listings as a horizontally scrolling row of cards, followed by an
 * enquiry link outside map previews. A tap on a card passes both the project and the child to
 * onChildListingSelected. The link passes the project name, its shortlist flag and whether it is
 * Premium Plus. A remembered flag keyed on the project id makes the row's first scroll report
 * HEADER_SWIPED once per project.
 */
package au.com.obtedex.core.ui.commoncomponents.projectcard

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.R
import au.com.obtedex.core.ui.commoncomponents.propertycard.NetworkImage
import au.com.obtedex.core.ui.state.SwipeStateChangeSource
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.data.listing.PromoLevel
import au.com.obtedex.data.search.state.ProjectChildListingState
import au.com.obtedex.data.search.state.ProjectListingState

/**
 * The listings of a project as a row of small cards: photo, price, beds, baths and parking. A tap
 * on a card selects that listing; the first scroll of the row is reported once as a swipe.
 * Enquire under the row asks [onContactClick] for an enquiry about the project.
 */
@Composable
fun ChildListingList(
    listing: ProjectListingState,
    isMapPreview: Boolean,
    onChildListingSelected: (ProjectListingState, ProjectChildListingState) -> Unit = { _, _ -> },
    onContactClick: (
        headline: String,
        Boolean,
        isPremiumListing: Boolean,
        photoViewed: suspend () -> Unit,
    ) -> Unit = { _, _, _, _ -> },
    onSwipeStateChange: (swipeSource: SwipeStateChangeSource, listing: ProjectListingState) -> Unit = { _, _ -> },
) {
    val dimension = LocalDomainDimension.current()
    val colors = LocalDomainColor.current()
    val rowState = rememberLazyListState()
    // Keyed on listing.id, so a different project starts unswiped while the same project keeps the
    // flag across recompositions.
    var swiped by remember(listing.id) { mutableStateOf(false) }
    // The effect reruns each time a scroll starts or stops; only the first start sets the flag and
    // reports, and a stop does nothing.
    LaunchedEffect(rowState.isScrollInProgress) {
        if (rowState.isScrollInProgress && !swiped) {
            swiped = true
            onSwipeStateChange(SwipeStateChangeSource.HEADER_SWIPED, listing)
        }
    }
    LazyRow(
        state = rowState,
        contentPadding = PaddingValues(dimension.m),
        horizontalArrangement = Arrangement.spacedBy(dimension.s),
        modifier = Modifier.testTag("PROJECT_CHILD_LISTINGS"),
    ) {
        // The key joins the child id and its index, so two children with the same id still get
        // distinct keys.
        itemsIndexed(listing.childListings, key = { index, child -> "${child.id}-$index" }) { index, child ->
            Column(
                modifier = Modifier
                    .width(if (isMapPreview) 140.dp else 180.dp)
                    .border(0.5.dp, colors.neutralTrimDefault, RoundedCornerShape(dimension.s))
                    .clickable { onChildListingSelected(listing, child) }
                    .testTag("PROJECT_CHILD_LISTING_$index"),
            ) {
                // Only the child's first media item is shown, and with no media the url is null.
                NetworkImage(
                    url = child.media.firstOrNull()?.url,
                    placeholder = painterResource(R.drawable.gallery_placeholder1),
                    modifier = Modifier.height(100.dp),
                )
                Column(modifier = Modifier.padding(dimension.s), verticalArrangement = Arrangement.spacedBy(dimension.xxs)) {
                    Text(text = child.displayPrice, style = LocalDomainTypography.current().captionBold, color = colors.neutralHeavyDefault, maxLines = 1)
                    // Pairs each count with its unit by position and drops blank counts. For bed
                    // "2", bath "" and car "1" the line reads "2 bed · 1 car", and all blank gives
                    // an empty line.
                    Text(
                        text = listOf(child.bedroomCount, child.bathroomCount, child.parkingCount)
                            .zip(listOf("bed", "bath", "car"))
                            .filter { it.first.isNotBlank() }
                            .joinToString(" · ") { "${it.first} ${it.second}" },
                        style = LocalDomainTypography.current().mini,
                        color = colors.neutralMediumDefault,
                    )
                }
            }
        }
    }
    // The link is hidden in map previews and when the project has no child listings.
    if (!isMapPreview && listing.childListings.isNotEmpty()) {
        Text(
            text = stringResource(R.string.enquire),
            style = LocalDomainTypography.current().captionBold,
            color = colors.interactiveMediumDefault,
            modifier = Modifier
                .padding(horizontal = dimension.m, vertical = dimension.s)
                .clickable {
                    // A missing project name becomes an empty headline. The photo-viewed hook
                    // passed is an empty lambda, so nothing happens when the caller runs it.
                    onContactClick(
                        listing.projectName.orEmpty(),
                        listing.shortlisted,
                        listing.promoLevel == PromoLevel.PREMIUM_PLUS,
                    ) {}
                }
                .testTag("PROJECT_CONTACT"),
        )
    }
}
