/*
 * Renders the shortlist screen as a scrolling column of listing cards, or as a single empty-state
 * or error card when there are no listings to show. Values in ShortlistScreenState choose the
 * scroll target, the card variant, and which features each card shows, while user actions go
 * straight up through the callback parameters. A pointer handler records how far the user pulls
 * down while the list is already at its top, and an effect turns a pull past a fifth of the list's
 * height into a collapse request through onSwipeStateChanged. Each row builds its own image pager
 * state and reports its visibility through ItemViewed.
 */
package au.com.obtedex.shortlistui.presentation.screens.components.listview

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.input.pointer.pointerInput
import au.com.obtedex.core.ui.commoncomponents.AlertType
import au.com.obtedex.core.ui.commoncomponents.MessageCard
import au.com.obtedex.core.ui.commoncomponents.paging.infinite.rememberInfinitePagerState
import au.com.obtedex.core.ui.commoncomponents.propertycard.ItemViewed
import au.com.obtedex.core.ui.commoncomponents.propertycard.PropertyListingCard
import au.com.obtedex.core.ui.extension.shadowElevationTwo
import au.com.obtedex.core.ui.helper.EnquireAndDirectionsHelper
import au.com.obtedex.core.ui.state.PhotoViewedEventData
import au.com.obtedex.core.ui.state.StreetViewState
import au.com.obtedex.core.ui.state.SwipeStateChangeSource
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainDimension
import au.com.obtedex.data.listing.ListingStatusType
import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.data.search.state.ShortlistedListingState
import au.com.obtedex.data.search.state.ThirdPartyRentalFormProviderState
import au.com.obtedex.data.ui.SwipeState
import au.com.obtedex.shortlistui.R
import au.com.obtedex.shortlistui.presentation.screens.components.listingcard.ShortlistListingCard
import au.com.obtedex.shortlistui.presentation.state.ShortlistFilterType
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenState

/**
 * Holds only local UI state: the pull distance, the measured height and the last scroll target.
 * Everything else comes from state. Most callbacks default to no-ops, so callers pass only the
 * ones they handle; onShortlistClick, onDirectionsClick and onPhotoViewed have no default.
 */
@Composable
fun ShortlistPropertyListUi(
    modifier: Modifier = Modifier,
    state: ShortlistScreenState,
    onShortlistClick: (PropertyListingState, Boolean, Boolean) -> Unit,
    onDirectionsClick: (String, PropertyListingState) -> Unit,
    onPropertyListingCardClick: (ShortlistedListingState) -> Unit = {},
    onAgentCallCTAClick: (String) -> Unit = {},
    onAgentEnquiryCTAClick: (String) -> Unit = {},
    onShortlistEnquireCTAClick: (String) -> Unit = {},
    onRequestInspectionFromListingDetailsClick: (String, EnquireAndDirectionsHelper.EnquireButtonLabelKey) -> Unit = { _, _ -> },
    onBookOrRequestInspectionViaThirdPartyClick: (PropertyListingState, ThirdPartyRentalFormProviderState, String) -> Unit = { _, _, _ -> },
    onStreetViewClicked: (StreetViewState) -> Unit = {},
    onPhotoCarouselSwipeStateChanged: (SwipeStateChangeSource, PropertyListingState, String) -> Unit = { _, _, _ -> },
    onPhotoViewed: (PhotoViewedEventData) -> Unit,
    onAgentCardViewed: (PropertyListingState, String) -> Unit = { _, _ -> },
    onStreetViewViewed: (PropertyListingState, String) -> Unit = { _, _ -> },
    onSwipeStateChanged: (SwipeState, SwipeStateChangeSource) -> Unit = { _, _ -> },
    onAddToCalendarClick: (PropertyListingState) -> Unit = {},
    onListingViewed: (String) -> Unit = {},
) {
    // Downward pull, in pixels, measured from where tracking began at the top of the list. A new
    // tracked press sets it back to 0, and so does a fired collapse.
    var canDragToCollapse by remember { mutableFloatStateOf(0f) }
    // Measured pixel height of the LazyColumn, written on each global positioning pass. It is 0
    // until the first pass, which makes the collapse threshold 0 during that time.
    var containerHeight by remember { mutableIntStateOf(0) }
    // Copy of the requested scroll index. It is passed to animateScrollToItem.
    var lastScrolledToIndexState by remember { mutableIntStateOf(0) }
    val lazyColumnState =
        rememberLazyListState()
    // Local mirror of state.swipeState, kept in step by the effect keyed on that value.
    val swipeState = remember { mutableStateOf<SwipeState>(state.swipeState) }
    val domainDimension = localDomainDimension.current()
    val domainColor = localDomainColor.current()
    // Collapse once the list has been pulled down past a fifth of its height.
    LaunchedEffect(canDragToCollapse) {
        // The effect relaunches on every change to the pull distance, so this check runs on each
        // drag update. For example, a height of 2000 px gives a threshold of 400. A pull of 450
        // sends COLLAPSED with source LIST_SCROLLED, and the value drops to 0 until the next
        // pointer move writes it again.
        if (canDragToCollapse > containerHeight * 0.2) {
            onSwipeStateChanged(SwipeState.COLLAPSED, SwipeStateChangeSource.LIST_SCROLLED)
            canDragToCollapse = 0f
        }
    }
    // Runs on first composition and whenever the requested index changes. The first run scrolls to
    // the index supplied at that time. An offset of 0 lines the target item's top up with the
    // start of the viewport.
    LaunchedEffect(state.scrollToItemIndex) {
        lastScrolledToIndexState = state.scrollToItemIndex
        lazyColumnState.animateScrollToItem(lastScrolledToIndexState, 0)
    }
    LaunchedEffect(state.swipeState) {
        swipeState.value = state.swipeState
    }
    // Keyed on the list value, so it is recomputed only when state.shortListedListings changes by
    // equality.
    val listings = remember(state.shortListedListings) { state.shortListedListings }
    LazyColumn(
        modifier = modifier
            .background(domainColor.neutralBackgroundDefault)
            .fillMaxSize()
            .onGloballyPositioned { coordinates ->
                containerHeight = coordinates.size.height
            }
            .pointerInput(Unit) {
                // Measures how far the user drags down while the list is already at the top.
                awaitEachGesture {
                    // frozen is true while a pull is being tracked. startY holds the pointer
                    // position where tracking began.
                    var frozen = false
                    var startY = Offset.Zero
                    // Reads every pointer event of one gesture until the release.
                    while (true) {
                        // Only the first pointer change is read, so other fingers do not affect
                        // the pull distance.
                        val event = awaitPointerEvent().changes.firstOrNull()
                        if (event != null) {
                            val currentY = event.position.y
                            // Tracking starts on a pressed event only when the list cannot scroll
                            // backward, that is, when it sits at its very top. The check runs
                            // again on each event. A drag that begins mid-list therefore starts
                            // tracking once the list reaches its top, anchored at that point.
                            if (event.pressed && !frozen && !lazyColumnState.canScrollBackward) {
                                canDragToCollapse = 0f
                                startY = event.position
                                frozen = true
                            } else if (!event.pressed && frozen) {
                                frozen = false
                            } else if (frozen) {
                                // Only downward movement counts. For example, a start at y=300 and
                                // a current y of 380 give 80, while a current y of 250 clamps to
                                // 0.
                                canDragToCollapse = (currentY - startY.y).coerceAtLeast(0f)
                            }
                        }
                        // Leaves the loop on release or when an event has no changes;
                        // awaitEachGesture then waits for the next press. This handler never
                        // consumes events, so it leaves them in place for the list's own
                        // scrolling.
                        if (event == null || !event.pressed) break
                    }
                }
            }
            .semantics(mergeDescendants = false) {
                // Exposes the testTag values below as resource ids for UI automation tools.
                testTagsAsResourceId = true
            }
            .animateContentSize()
            .testTag("SHORTLIST_LISTINGS_LAZY_COLUMN"),
        state = lazyColumnState,
        contentPadding = PaddingValues(
            top = domainDimension.m,
            bottom =
                ShortlistScreenState.MAXIMUM_HEIGHT,
        ),
    ) {
        // The empty or error row appears only when the flag is set and the list is empty. With the
        // flag set but listings present, the listings are shown. With an empty list and the flag
        // clear, only the trailing blank item remains.
        if (state.showEmptyState && state.shortListedListings.isEmpty()) {
            // Fixed key, so this row keeps its identity across recompositions.
            item(key = "ERROR") {
                AnimatedVisibility(
                    modifier = Modifier.padding(domainDimension.m),
                    visible = state.showEmptyState,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    // With no error message, the empty state shows instead. It receives the
                    // selected filters and the filter types of the secondary filters, with null
                    // types dropped by mapNotNull.
                    if (state.errorMessageState == null) {
                        ShortlistEmptyItem(
                            shortlistFilterPillState = state.selectedFilters,
                            shortlistTimelinePills = state.shortlistSecondaryFilter.mapNotNull { it.filterType },
                        )
                    } else {
                        // Every field has a fallback: INFO alert type, the default error message,
                        // and the retry label. The button calls the stored function only when one
                        // is set.
                        MessageCard(
                            alertType = state.errorMessageState.alertType ?: AlertType.INFO,
                            iconResId = R.drawable.ic_alert,
                            title = stringResource(R.string.listing_error_state_title),
                            message = state.errorMessageState.errorState?.userMessage
                                ?: stringResource(R.string.listing_error_state_message),
                            buttonText = stringResource(state.errorMessageState.buttonText ?: R.string.retry),
                            buttonFunction = {
                                state.errorMessageState.function?.invoke()
                            },
                        )
                    }
                }
            }
        } else {
            // The key joins the listing id and the index, so a duplicate id still yields distinct
            // keys. It also means an item that moves to another position gets a new key, and its
            // remembered pager state starts fresh.
            itemsIndexed(
                items = listings,
                key = { index: Int, listings: ShortlistedListingState -> "${listings.propertyListingState.id}_$index" },
            ) { index, listing ->
                val propertyListingState = listing.propertyListingState

                // Uses the same id_index string as the row key, so onListingViewed receives the id
                // with its index suffix.
                ItemViewed(
                    "${propertyListingState.id}_$index",
                    lazyListState = lazyColumnState,
                    onItemViewed = onListingViewed,
                )

                val imageCount = propertyListingState.imageUrls.size
                val listingHasImagesToDisplay = propertyListingState.imageUrls.isNotEmpty()
                // The shortlist partner's user id, when present, enables the shortlist feature on
                // each card. A null partner or id disables it.
                val shortlistItemId = state.shortlistPartner?.userId

                // This flag picks the generic PropertyListingCard over ShortlistListingCard for
                // every row.
                if (state.shouldShowDepthModelsOnShortlistListings) {
                    // The pager loops and accepts swipes only when the listing has images. With no
                    // images, pageCount is 0 and swiping is off.
                    val listingPagerState =
                        rememberInfinitePagerState(
                            isInfinite = { listingHasImagesToDisplay },
                            userScrollEnabled = { listingHasImagesToDisplay },
                            pageCount = imageCount,
                        )
                    // The card reports the current shortlisted flag, and onShortlistClick receives
                    // its opposite as the target. For example, a reported true becomes false. The
                    // third argument is always false here. Add to calendar shows only when all
                    // three hold: the feature is enabled, the INSPECTIONS filter is selected, and
                    // the listing is FOR_SELL.
                    PropertyListingCard(
                        sourceType = state.screenState,
                        modifier = Modifier.shadowElevationTwo(RoundedCornerShape(domainDimension.none)),
                        listingState = propertyListingState,
                        onPropertyListingCardTap = { onPropertyListingCardClick(listing) },
                        onShortlistClick = { isShortlisted, _ ->
                            onShortlistClick.invoke(
                                propertyListingState,
                                !isShortlisted,
                                false,
                            )
                        },
                        onAgentCallCTAClick = onAgentCallCTAClick,
                        onAgentEnquiryCTAClick = onAgentEnquiryCTAClick,
                        onShortlistEnquireCTAClick = onShortlistEnquireCTAClick,
                        onBookOrRequestInspectionViaThirdPartyClick = onBookOrRequestInspectionViaThirdPartyClick,
                        onAgentInspectionEnquiryCTAClick = onRequestInspectionFromListingDetailsClick,
                        onDirectionsClick = onDirectionsClick,
                        shouldShowShortlistButton = true,
                        isShortlistFeatureEnabled =
                        shortlistItemId != null,
                        shortlistedByState =
                        listing.shortlistedByState,
                        isEnquireAndDirectionEnabled = state.shouldShowEnquireAndDirectionsPanel,
                        onPhotoCarouselStateChanged = onPhotoCarouselSwipeStateChanged,
                        onPhotoViewed = onPhotoViewed,
                        onAgentCardViewed = onAgentCardViewed,
                        onStreetViewViewed = onStreetViewViewed,
                        onStreetViewClicked = onStreetViewClicked,
                        pagerState = listingPagerState,
                        shouldShowAddToCalendar =
                            state.isAddInspectionToCalendarFeatureEnabled &&
                                state.selectedFilters.contains(ShortlistFilterType.INSPECTIONS) &&
                                listing.listingType == ListingStatusType.FOR_SELL,
                        onAddToCalendarClick = onAddToCalendarClick,
                        eventType = "SHORTLIST_LISTING_CARD",
                    )
                } else {
                    // Built with the same settings as the other branch. It is called from a
                    // separate branch, though, so toggling the card flag gives each row a fresh
                    // pager state.
                    val listingPagerState =
                        rememberInfinitePagerState(
                            isInfinite = { listingHasImagesToDisplay },
                            userScrollEnabled = { listingHasImagesToDisplay },
                            pageCount = imageCount,
                        )
                    // Takes the whole ShortlistedListingState rather than only its
                    // PropertyListingState. The third-party inspection, enquire, calendar and
                    // inspection-enquiry callbacks are not passed to this card.
                    ShortlistListingCard(
                        sourceType = state.screenState,
                        listingState = listing,
                        onPropertyListingCardTap = { onPropertyListingCardClick(listing) },
                        onDirectionsClick = onDirectionsClick,
                        onShortlistEvent = { isShortlisted ->
                            onShortlistClick.invoke(
                                listing.propertyListingState,
                                !isShortlisted,
                                false,
                            )
                        },
                        onAgentCallCTAClick = onAgentCallCTAClick,
                        onAgentEnquiryCTAClick = onAgentEnquiryCTAClick,
                        isShortlistFeatureEnabled =
                        shortlistItemId != null,
                        onPhotoCarouselStateChanged = onPhotoCarouselSwipeStateChanged,
                        onPhotoViewed = onPhotoViewed,
                        onAgentCardViewed = onAgentCardViewed,
                        onStreetViewViewed = onStreetViewViewed,
                        onStreetViewClicked = onStreetViewClicked,
                        pagerState = listingPagerState,
                        eventType = "SHORTLIST_LISTING_CARD",
                    )
                }
                // Gap below each card, painted in the list background colour.
                Spacer(
                    modifier =
                        Modifier
                            .height(domainDimension.s)
                            .background(domainColor.neutralBackgroundDefault),
                )
            }
        }
        // Adds one contentless item after the rows in both branches. It has no key, so it gets the
        // LazyColumn's default position-based key.
        item {
        }
    }
}
