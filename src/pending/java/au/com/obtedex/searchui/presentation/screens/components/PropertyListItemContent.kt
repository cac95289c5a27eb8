/*
 * Draws one row of a lazy search results list by choosing a card composable for the list entry at
 * a given index. PropertyListItemContent holds the full item list, the list state and every
 * callback. Its invoke method takes a LazyItemScope and a row index, reports the row as viewed,
 * branches on the item's runtime type, and then always ends the row with a coloured spacer. The
 * small private Function classes below adapt the stored callbacks to the shapes each card expects
 * by binding the listing, so the card only supplies the remaining arguments. They are created
 * inside remember, so the same instance is reused until the callback or listing it is keyed on
 * changes.
 */
package au.com.obtedex.searchui.presentation.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import au.com.obtedex.core.ui.commoncomponents.AlertType
import au.com.obtedex.core.ui.commoncomponents.MessageCard
import au.com.obtedex.core.ui.commoncomponents.adscard.BannerAdCard
import au.com.obtedex.core.ui.commoncomponents.paging.infinite.rememberInfinitePagerState
import au.com.obtedex.core.ui.commoncomponents.projectcard.ProjectCardWithChildListings
import au.com.obtedex.core.ui.commoncomponents.propertycard.ItemViewed
import au.com.obtedex.core.ui.commoncomponents.propertycard.PropertyListingCard
import au.com.obtedex.core.ui.commoncomponents.school.SchoolProfileCard
import au.com.obtedex.core.ui.commoncomponents.topspotcard.TopSpotListingCard
import au.com.obtedex.core.ui.commoncomponents.topspotcard.TopSpotListingTopAgencyBanner
import au.com.obtedex.core.ui.extension.shadowElevationTwo
import au.com.obtedex.core.ui.helper.SchoolSearchHelper
import au.com.obtedex.core.ui.state.MessageCardState
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.data.recentsearch.state.IdentifiableSearchState
import au.com.obtedex.data.school.state.SearchSchoolState
import au.com.obtedex.data.school.type.SchoolCatchmentType
import au.com.obtedex.data.search.state.ProjectChildListingState
import au.com.obtedex.data.search.state.ProjectListingState
import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.data.search.state.SearchListingState
import au.com.obtedex.data.search.type.SearchSortType
import au.com.obtedex.propertyalerts.component.NewListingAlertItem
import au.com.obtedex.propertyalerts.util.PropertyAlertUtility
import au.com.obtedex.searchui.presentation.state.SearchScreenState
import au.com.obtedex.searchui.state.AdState
import au.com.obtedex.searchui.state.DriverAlertState
import au.com.obtedex.searchui.state.NearbySuburbsHeaderState

/**
 * Holds the inputs shared by every row: the item list indexed by invoke, the LazyListState passed
 * to ItemViewed, and the screen state read by the school, nearby-suburb and driver-alert branches.
 * Callbacks are forwarded to cards either directly or wrapped in the adapter classes. Nothing per
 * row is stored, so one instance can serve all rows.
 */
class PropertyListItemContent(
    private val items: List<SearchListingState>,
    private val listState: LazyListState,
    private val onListingsViewed: (SearchListingState) -> Unit,
    private val screenState: SearchScreenState,
    private val onTopSpotListingCardClick: (SearchListingState) -> Unit,
    private val onShortlistClick: (SearchListingState, String, String, String) -> Unit,
    private val onCallCTAClick: (SearchListingState) -> Unit,
    private val onEnquiryCTAClick: (SearchListingState) -> Unit,
    private val onTopSpotAgencyWithMultipleListingsClick: (SearchListingState) -> Unit,
    private val onPhotoCarouselSwipeStateChanged: (SearchListingState, Int, Int) -> Unit,
    private val onPhotoViewed: (SearchListingState) -> Unit,
    private val onAgentCardViewed: (Int, SearchListingState) -> Unit,
    private val onStreetViewClicked: (SearchListingState) -> Unit,
    private val onStreetViewViewed: (Int, SearchListingState) -> Unit,
    private val onFeaturedAgencyWithoutAnyListingsClick: (SearchListingState, String, String) -> Unit,
    private val onPropertyListingCardClick: (SearchListingState) -> Unit,
    private val onChildListingClick: (ProjectChildListingState, Int) -> Unit,
    private val onChildListingCarouselSwipeStateChanged: (Int, Int) -> Unit,
    private val onProjectListingPhotoViewed: (ProjectListingState) -> Unit,
    private val onProjectListingCardClick: (SearchListingState) -> Unit,
    private val loadUrl: (String) -> Unit,
    private val onSchoolProfileCardClick: (String) -> Unit,
    private val onDriverItemClicked: (IdentifiableSearchState?) -> Unit
) {

    // Composes exactly one row for items[index], so index must lie within items or the list lookup
    // throws. The branch depends only on the item's type and, for property listings, on isTopSpot,
    // the screen's sort type and featuredAgency.
    @Composable
    fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]

        // The key joins the index and the item id as text; for example, index 3 and id 42 give
        // "342". ItemViewed uses this key with listState to call onListingsViewed for this row.
        ItemViewed("$index${item.id}", listState) {
            onListingsViewed(item)
        }

        when (item) {
            is PropertyListingState -> {
                // Top spot styling needs both conditions. A top spot listing under any other sort
                // falls through to the featured agency check and then to the plain card.
                if (item.isTopSpot && screenState.sortType == SearchSortType.FEATURED) {

                    // num is true when the flag is false or null, and false only when it is true.
                    // The verified pill therefore shows unless the agency has several matching
                    // listings.
                    val num = item.topSpotAgencyHasMultipleListingsMatchingSearchCriteria != true

                    // The pager gets the image count both through a provider and as pageCount. The
                    // providers are remembered per item, so a different listing gets new
                    // providers.
                    TopSpotListingCard(
                        showVerifiedPill = num,
                        state = item,
                        topSpotAgencyHasMultipleListingsMatchingSearchCriteria = item.topSpotAgencyHasMultipleListingsMatchingSearchCriteria,
                        onCardClick = remember(onTopSpotListingCardClick, item) { TopSpotCardClickAction(onTopSpotListingCardClick, item) },
                        onShortlistClick = remember(onShortlistClick, item) { ShortlistAction(onShortlistClick, item) },
                        onCallCTAClick = onCallCTAClick,
                        onEnquiryCTAClick = onEnquiryCTAClick,
                        onMultipleListingsClick = onTopSpotAgencyWithMultipleListingsClick,
                        onPhotoCarouselSwipeStateChanged = onPhotoCarouselSwipeStateChanged,
                        onPhotoViewed = onPhotoViewed,
                        onAgentCardViewed = onAgentCardViewed,
                        onStreetViewClicked = onStreetViewClicked,
                        onStreetViewViewed = onStreetViewViewed,
                        testTag = "TOP_SPOT_LISTING_CARD",
                        pagerState = rememberInfinitePagerState(
                            pageCountProvider = remember(item) { PagerCountProvider(item) },
                            currentPageIndexProvider = remember(item) { PagerIndexProvider(item) },
                            pageCount = item.imageUrls.size
                        )
                    )
                } else if (item.featuredAgency != null) {
                    // Each value is null when branding or that field is absent, and the banner
                    // accepts both as nullable.
                    val logoColour = item.featuredAgency?.branding?.logoColour
                    val logoUrl = item.featuredAgency?.branding?.logoUrl
                    // verified is fixed to true for this banner, and the view-other-listings
                    // button and the empty state are both fixed off.
                    val isTrusted = true
                    val showEmptyState = false
                    // A banner click goes through FeaturedAgencyBannerAction, which prepends this
                    // listing before calling onFeaturedAgencyWithoutAnyListingsClick.
                    TopSpotListingTopAgencyBanner(
                        logoColour = logoColour,
                        logoUrl = logoUrl,
                        verified = isTrusted,
                        showViewOtherListingsButton = showEmptyState,
                        onClick = remember(onFeaturedAgencyWithoutAnyListingsClick, item) { FeaturedAgencyBannerAction(onFeaturedAgencyWithoutAnyListingsClick, item) },
                        testTag = "TOP_SPOT_LISTING_CARD_TOP_AGENCY_BANNER",
                        isEmptyState = showEmptyState
                    )
                } else {
                    // This is the default card for property listings that are neither top spots
                    // under the featured sort nor carry a featured agency. Its callbacks and pager
                    // setup match the top spot card, except that it has no multiple-listings
                    // click.
                    PropertyListingCard(
                        state = item,
                        modifier = Modifier.shadowElevationTwo(shape = RoundedCornerShape(LocalDomainDimension.current().none)),
                        onClick = remember(onPropertyListingCardClick, item) { PropertyCardClickAction(onPropertyListingCardClick, item) },
                        onShortlistClick = remember(onShortlistClick, item) { ShortlistAction(onShortlistClick, item) },
                        onCallCTAClick = onCallCTAClick,
                        onEnquiryCTAClick = onEnquiryCTAClick,
                        onPhotoCarouselSwipeStateChanged = onPhotoCarouselSwipeStateChanged,
                        onPhotoViewed = onPhotoViewed,
                        onAgentCardViewed = onAgentCardViewed,
                        onStreetViewViewed = onStreetViewViewed,
                        onStreetViewClicked = onStreetViewClicked,
                        testTag = "PROPERTY_LISTING_CARD",
                        pagerState = rememberInfinitePagerState(
                            pageCountProvider = remember(item) { PagerCountProvider(item) },
                            currentPageIndexProvider = remember(item) { PagerIndexProvider(item) },
                            pageCount = item.imageUrls.size
                        )
                    )
                }
            }

            is ProjectListingState -> {
                // onShortlistClick and onChildListingClick are passed unwrapped, so the project
                // card supplies every argument itself; only the card click is bound to this item.
                ProjectCardWithChildListings(
                    projectListingState = item,
                    cardModifier = Modifier.shadowElevationTwo(RoundedCornerShape(LocalDomainDimension.current().none)),
                    isPreview = false,
                    onCardClick = remember(onProjectListingCardClick, item) { ProjectCardClickAction(onProjectListingCardClick, item) },
                    onShortlistClick = onShortlistClick,
                    onChildListingCarouselSwipeStateChanged = onChildListingCarouselSwipeStateChanged,
                    onProjectListingPhotoViewed = onProjectListingPhotoViewed,
                    onChildListingClick = onChildListingClick
                )
            }

            is SearchSchoolState -> {
                // The catchment type comes from the screen's school state, not from the item. A
                // null or empty catchment list gives UNKNOWN; otherwise the first entry's type is
                // used, which the safe calls allow to be null.
                val actualCatchmentType = screenState.searchSchoolState.let {
                    if (!it.schoolCatchments.isNullOrEmpty()) {
                        it.schoolCatchments?.first()?.schoolCatchmentType
                    } else {
                        SchoolCatchmentType.UNKNOWN
                    }
                }

                // The first catchment's type decides the colour of the profile card
                val fillColour = SchoolSearchHelper.getSchoolFillColor(actualCatchmentType)

                // schoolName receives the whole screen school state. A card click goes to loadUrl,
                // the profile button goes through SchoolProfileClickAction, and the visibility
                // event is ignored through SchoolNoopAction.
                SchoolProfileCard(
                    schoolName = screenState.searchSchoolState,
                    shape = RoundedCornerShape(0.dp),
                    colour = fillColour,
                    onClick = loadUrl,
                    onViewProfileButtonClick = remember(onSchoolProfileCardClick) { SchoolProfileClickAction(onSchoolProfileCardClick) },
                    onVisible = remember { SchoolNoopAction }
                )
            }

            is AdState -> {
                // Copying to a local lets the null check smart-cast. With a null adView the row
                // holds only the trailing spacer.
                val adView = item.adView
                if (adView != null) {
                    BannerAdCard(adView)
                }
            }

            is NearbySuburbsHeaderState -> {
                // A null header text is turned into an empty string by orEmpty, so the header
                // never receives null.
                NearbySuburbsHeader(
                    state = screenState,
                    suburb = item.text.orEmpty(),
                )
            }

            is MessageCardState -> {
                // A missing alert type falls back to INFO. Title, description and button text are
                // resource ids that are resolved with stringResource only when present, and each
                // stays null otherwise.
                MessageCard(
                    alertType = item.alertType ?: AlertType.INFO,
                    icon = item.icon,
                    title = item.title?.let { stringResource(it) },
                    description = item.description?.let { stringResource(it) },
                    buttonTextResId = item.buttonText?.let { stringResource(it) },
                    onButtonClick = item.onButtonClick,
                )
            }

            is DriverAlertState -> {
                // The frequency is derived from the preferences of the screen's current search;
                // null is passed when there is no current search.
                val frequency = PropertyAlertUtility.getSearchFrequency(
                    screenState.currentIdentifiableSearch?.preferences
                )
                // isSavedSearch is false when there is no current search or when its flag is null.
                NewListingAlertItem(
                    frequency = frequency,
                    isSavedSearch = screenState.currentIdentifiableSearch?.isSavedSearch
                        ?: false,
                    onClick = remember(onDriverItemClicked) { DriverItemClickAction(onDriverItemClicked) },
                )
            }

            // Any other item is expected to be a property listing
            else -> {
                // The cast throws ClassCastException for any other type. Otherwise the card setup
                // is the same as in the default property branch above.
                PropertyListingCard(
                    state = item as PropertyListingState,
                    modifier = Modifier.shadowElevationTwo(shape = RoundedCornerShape(LocalDomainDimension.current().none)),
                    onClick = remember(onPropertyListingCardClick, item) { PropertyCardClickAction(onPropertyListingCardClick, item) },
                    onShortlistClick = remember(onShortlistClick, item) { ShortlistAction(onShortlistClick, item) },
                    onCallCTAClick = onCallCTAClick,
                    onEnquiryCTAClick = onEnquiryCTAClick,
                    onPhotoCarouselSwipeStateChanged = onPhotoCarouselSwipeStateChanged,
                    onPhotoViewed = onPhotoViewed,
                    onAgentCardViewed = onAgentCardViewed,
                    onStreetViewViewed = onStreetViewViewed,
                    onStreetViewClicked = onStreetViewClicked,
                    testTag = "PROPERTY_LISTING_CARD",
                    pagerState = rememberInfinitePagerState(
                        pageCountProvider = remember(item) { PagerCountProvider(item) },
                        currentPageIndexProvider = remember(item) { PagerIndexProvider(item) },
                        pageCount = item.imageUrls.size
                    )
                )
            }
        }

        // Gap between list items
        Spacer(
            modifier = Modifier
                .height(LocalDomainDimension.current().m)
                .background(color = LocalDomainColor.current().neutralSubduedDefault)
        )
    }
}

/**
 * Reads the listing's image count on every call, so the pager sees the size of imageUrls at call
 * time rather than at construction.
 */
private class PagerCountProvider(
    private val listing: PropertyListingState
) : Function0<Int> {
    override fun invoke(): Int {
        return listing.imageUrls.size
    }
}

/**
 * Binds the listing so the top spot card can fire its zero-argument click and still report which
 * listing was tapped.
 */
private class TopSpotCardClickAction(
    private val onClick: (SearchListingState) -> Unit,
    private val listing: SearchListingState
) : Function0<Unit> {
    override fun invoke() {
        onClick(listing)
    }
}

/**
 * Reports page 0 on every call, whatever the listing holds.
 */
private class PagerIndexProvider(
    private val listing: PropertyListingState
) : Function0<Int> {
    override fun invoke(): Int {
        return 0
    }
}

/**
 * Adapts the four-argument shortlist callback to the two-string shape the cards call. It puts the
 * bound listing first, passes the card's two strings in order, and fills the fourth argument with
 * a fixed value.
 */
private class ShortlistAction(
    private val onShortlist: (SearchListingState, String, String, String) -> Unit,
    private val listing: SearchListingState
) : Function2<String, String, Unit> {
    override fun invoke(first: String, second: String) {
        onShortlist(listing, first, second, "")
    }
}

/**
 * Forwards the single string the banner supplies as the second argument, after the bound listing,
 * and fixes the third argument.
 */
private class FeaturedAgencyBannerAction(
    private val onClick: (SearchListingState, String, String) -> Unit,
    private val listing: SearchListingState
) : Function1<String, Unit> {
    override fun invoke(logoColour: String) {
        onClick(listing, logoColour, "")
    }
}

/**
 * Binds the listing to the zero-argument click of the plain property card; the default and
 * fallback branches both use it.
 */
private class PropertyCardClickAction(
    private val onClick: (SearchListingState) -> Unit,
    private val listing: SearchListingState
) : Function0<Unit> {
    override fun invoke() {
        onClick(listing)
    }
}

/**
 * Binds the project listing to the project card's zero-argument card click.
 */
private class ProjectCardClickAction(
    private val onClick: (SearchListingState) -> Unit,
    private val listing: SearchListingState
) : Function0<Unit> {
    override fun invoke() {
        onClick(listing)
    }
}

/**
 * The profile button supplies no arguments, so onSchoolProfileCardClick is always called with the
 * same fixed string. It is remembered keyed only on the callback.
 */
private class SchoolProfileClickAction(
    private val onClick: (String) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onClick("")
    }
}

/**
 * A singleton that does nothing when invoked. It is remembered without keys because it never
 * changes.
 */
private object SchoolNoopAction : Function0<Unit> {
    override fun invoke() = Unit
}

/**
 * Passes the search argument supplied by the alert item through unchanged, including null.
 */
private class DriverItemClickAction(
    private val onClick: (IdentifiableSearchState?) -> Unit
) : Function1<IdentifiableSearchState?, Unit> {
    override fun invoke(search: IdentifiableSearchState?) {
        onClick(search)
    }
}
