/*
 * Renders search results as a lazy vertical list that shows either an empty or error message card,
 * or an optional vendor leads banner followed by property and project rows, always ending with a
 * loading footer. Several LaunchedEffects copy screen state into remembered local state and drive
 * programmatic scrolling: back to the top on half-expand, after a new load, or to a requested
 * index. A pointer handler adds up downward drag while the list is at its top, and an effect keyed
 * on that total asks for collapse once it passes a fifth of the measured list height. Scrolling up
 * at the top while half-expanded asks for expansion instead. Paging through OnBottomReached is
 * wired only when removeNonPropertyListing leaves the list non-empty.
 */
package au.com.obtedex.searchui.presentation.screens.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp

import au.com.obtedex.core.ui.commoncomponents.AlertType
import au.com.obtedex.core.ui.commoncomponents.MessageCard
import au.com.obtedex.core.ui.commoncomponents.propertycard.ItemViewed
import au.com.obtedex.core.ui.extension.ScrollDirection
import au.com.obtedex.core.ui.extension.scrollDirection
import au.com.obtedex.core.ui.state.PhotoViewedEventData
import au.com.obtedex.core.ui.state.StreetViewState
import au.com.obtedex.core.ui.state.SwipeStateChangeSource
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.data.search.state.ProjectChildListingState
import au.com.obtedex.data.search.state.ProjectListingState
import au.com.obtedex.data.search.state.PropertyListingState
import au.com.obtedex.data.search.state.SearchListingState
import au.com.obtedex.data.ui.SwipeState
import au.com.obtedex.featureflag.feature.VendorLeadsFeatureStatus
import au.com.obtedex.propertyalerts.tracking.AlertClickSource
import au.com.obtedex.searchui.R
import au.com.obtedex.searchui.extensions.AttemptedToScrollPastEndOfList
import au.com.obtedex.searchui.extensions.OnBottomReached
import au.com.obtedex.searchui.presentation.state.SearchScreenState
import au.com.obtedex.searchui.presentation.viewmodel.SearchViewModelListingHelper

/**
 * Most callbacks are passed unchanged to the row composables, and only the swipe and scroll
 * callbacks are used here directly. onPhotoViewed, onSchoolProfileCardClick and loadUrl have no
 * defaults, so callers must supply them. The modifier parameter is applied only to the empty or
 * error card, not to the list.
 */
@Composable
fun PropertyListUi(
    modifier: Modifier = Modifier,
    state: SearchScreenState,
    onSearchListingAction: (SearchListingState) -> Unit = {},
    onSearchListingUpdate: (SearchListingState) -> Unit = {},
    onSearchListingRefresh: (SearchListingState) -> Unit = {},
    onSuspendAction: (actionMethod: String, shouldRefresh: Boolean, isError: Boolean, event: suspend () -> Unit) -> Unit = { _, _, _, _ -> },
    onPropertyListingClick: (property: PropertyListingState) -> Unit = {},
    onPropertyAddressClick: (propertyId: String, source: String?, position: String?) -> Unit = {_,_,_ ->},
    onPropertyIdClick: (propertyId: String) -> Unit = {},
    onProjectChildClick: (project: ProjectListingState, projectChild: ProjectChildListingState) -> Unit = {_,_ ->},
    onEmptyStateAction: () -> Unit = {},
    onProjectSwipe: (SwipeStateChangeSource, project: ProjectListingState) -> Unit = {_, _ ->},
    onPropertySwipe: (SwipeStateChangeSource, property: PropertyListingState, address: String) -> Unit = {_, _, _ ->},
    onPhotoViewed: (PhotoViewedEventData) -> Unit,
    onPhotoDismissed: (PhotoViewedEventData) -> Unit = {},
    onPropertySaved: (property: PropertyListingState, listName: String) -> Unit = {_,_ ->},
    onPropertyUnsaved: (property: PropertyListingState, listName: String) -> Unit = {_,_ ->},
    onSchoolProfileCardClick: (String) -> Unit,
    onSchoolClick: (String) -> Unit = {},
    onSuburbClick: (String) -> Unit = {},
    onStreetViewChanged: (StreetViewState) -> Unit = {},
    loadUrl: (String) -> Unit,
    onEndOfList: () -> Unit = {},
    onScrollPastEnd: (Boolean) -> Unit = {},
    onAlertClick: (AlertClickSource) -> Unit = {},
    onSwipeStateChanged: (swipeState: SwipeState, SwipeStateChangeSource) -> Unit = { _, _ -> },
    onVendorLeadsClick: (agencyBrandId: String) -> Unit = {},
    onVendorLeadsBannerViewed: () -> Unit = {}
    ) {
    // One list state is shared by every effect, the pointer handler, ItemViewed, AdEndOfList and
    // both scroll-end extensions, so they all see the same scroll position.
    val listState = rememberLazyListState()
    // This copy is seeded once from state and then kept current by the effect below. The scroll-up
    // effect reads it without keying on it, so it sees the latest swipe state whenever the scroll
    // direction changes.
    val swipeState = remember { mutableStateOf(state.swipeState) }
    // This is recomputed only when state.propertyList changes. The row keys, row indices and the
    // paging check all use this list, so an index counts positions after the removal.
    val list = remember(key1 = state.propertyList) {
        SearchViewModelListingHelper.removeRecentlySoldProperties(state.propertyList)
    }
    // Whether surrounding suburbs have been loaded into the list
    val hasLoadedMore = remember { mutableStateOf(false) }
    // Index the list should scroll to when the screen state asks for it
    val scrollToItem = remember { mutableIntStateOf(0) }
    // Last list load count seen by this list
    val localListLoadCount = remember { mutableIntStateOf(state.listLoadCount) }

    // This runs on first composition and on each swipe state change. If the state changes again
    // mid-animation, the running scroll is cancelled and the effect restarts.
    LaunchedEffect(key1 = state.swipeState) {
        swipeState.value = state.swipeState

        // When the peek view is shown, scroll back to the top
        if (state.swipeState == SwipeState.HALF_EXPANDED) {
            listState.animateScrollToItem(index = 0, scrollOffset = 0)
        }
    }

    // This mirror is read by the load-count effect to skip the jump to the top once surrounding
    // suburbs are in the list.
    LaunchedEffect(key1 = state.hasLoadedSurroundingSuburbs){
        hasLoadedMore.value = state.hasLoadedSurroundingSuburbs
    }

    // On first composition both counts match, so nothing scrolls. For example, with a local count
    // of 2 and a state count of 3, the list jumps to the top only if it can scroll forward, ads
    // are not loading and no surrounding suburbs were loaded. The local count then becomes 3
    // either way.
    LaunchedEffect(key1 = state.listLoadCount){
        if(localListLoadCount.intValue != state.listLoadCount) {
            if (listState.canScrollForward && !state.isLoadingAds && !hasLoadedMore.value) {
                listState.animateScrollToItem(index = 0, scrollOffset = 0)
            }
            // This is written only after the scroll finishes, because animateScrollToItem
            // suspends. If the effect is cancelled by a newer count, the next run still compares
            // against the old value.
            localListLoadCount.intValue = state.listLoadCount
        }
    }

    // This also runs on first composition. Because the effect is keyed on the index value, asking
    // for the same index twice in a row does not scroll again.
    LaunchedEffect(key1 = state.scrollToItemIndex){
        scrollToItem.intValue = state.scrollToItemIndex
        listState.animateScrollToItem(index = scrollToItem.intValue, scrollOffset=0)
    }

    // The Boolean reported by the extension is forwarded unchanged to the caller.
    listState.AttemptedToScrollPastEndOfList {
        onScrollPastEnd(it)
    }

    // Height of the list, used to measure how far the user has scrolled past its top
    val listHeight = remember { mutableIntStateOf(0) }
    // The height is in pixels and updates on every layout. It is 0 before the first layout, so any
    // positive overscroll passes the threshold until the list is measured.
    val lazyListBackground = Modifier
        .background(LocalDomainColor.current.neutralBackgroundDefault)
        .fillMaxSize()
        .onGloballyPositioned {
            listHeight.intValue = it.size.height
        }

    // Collapse the listing if the user scrolls past the top of the list by more than a fifth of its height
    val overscrollAmount = remember { mutableFloatStateOf(value = 0f) }
    // This is wrapped in updated state because the pointer handler is keyed on Unit and never
    // restarts, so it must read the direction through .value to get the current one.
    val scrollDirection = rememberUpdatedState(
        listState.scrollDirection(),
    )

    // This restarts on every change to the drag total. With a list height of 2000px the threshold
    // is 400, so collapse is requested once more than 400px of downward drag builds up. Resetting
    // to 0 starts one more run, which does nothing.
    LaunchedEffect(key1 = overscrollAmount.floatValue) {
        if (overscrollAmount.floatValue > (listHeight.intValue * 0.2)) {
            overscrollAmount.floatValue = 0f
            onSwipeStateChanged(
                SwipeState.COLLAPSED,
                SwipeStateChangeSource.LIST_SCROLLED,
            )
        }
    }

    // When scrolling up after the peek view has been viewed by the user, expand the listing.
    LaunchedEffect(scrollDirection.value) {
        // Keyed on the direction, this fires when the direction becomes UP, not on every scroll
        // frame, so a long upward scroll asks for expansion once.
        if (listState.firstVisibleItemIndex == 0 &&
            swipeState.value == SwipeState.HALF_EXPANDED &&
            scrollDirection.value == ScrollDirection.UP
        ) {
            onSwipeStateChanged(
                SwipeState.EXPANDED,
                SwipeStateChangeSource.LIST_SCROLLED,
            )
        }
    }

    // The bottom content padding adds blank space after the footer equal to
    // SearchScreenState.MAXIMUM_HEIGHT, so the last rows can scroll up past that height.
    LazyColumn(
        modifier = lazyListBackground
            .pointerInput(Unit) {
                // Each gesture is read from first press until every pointer is lifted. Changes are
                // read but never consumed here.
                awaitEachGesture {
                    // Detect when scroll is being made
                    do {
                        val event = awaitPointerEvent()
                        // Only the first pointer's movement is counted, so other fingers in a
                        // multi-touch gesture do not add to the total.
                        val dragDelta = event.changes.first().positionChange()

                        // Detect when list has reached it's top and is starting to go past the
                        // top of the screen by scrolling down
                        if (listState.firstVisibleItemIndex == 0 &&
                            scrollDirection.value == ScrollDirection.DOWN
                        ) {
                            // A finger moving down gives a positive y. Each addition changes the
                            // float state and restarts the collapse effect above.
                            overscrollAmount.floatValue += dragDelta.y
                        }
                    } while (event.changes.any { it.pressed })

                    // Make sure to reset the amount of overscroll once the scroll has ended
                    overscrollAmount.floatValue = 0f
                }
            }
            .semantics {
                // This exposes the test tag as a resource id, so UI Automator-style tests can find
                // the list.
                testTagsAsResourceId = true
            }
            .testTag("PROPERTY_LISTINGS_LAZY_COLUMN"),
        state = listState,
        contentPadding = PaddingValues(bottom = SearchScreenState.MAXIMUM_HEIGHT)
    ) {
        // The empty or error card replaces the banner and every row, but the loading footer below
        // is still added.
        if (state.showEmptyState) {
            item(key = "ERROR") {
                AnimatedVisibility(
                    visible = state.showEmptyState,
                    modifier = modifier.padding(LocalDomainDimension.current.m),
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    // With no error state, the card explains that there are no results. An action
                    // label is passed only when filters have been set, and otherwise actionText is
                    // null.
                    if (state.errorMessageState == null) {
                        val title: String = stringResource(
                            R.string.listings_empty_state_title
                        )
                        val description: String =
                            if (state.haveFiltersBeenSet) {
                                stringResource(R.string.listings_empty_state_description_filters)
                            } else {
                                stringResource(R.string.listings_empty_state_description_no_filters)
                            }
                        val actionText: String? =
                            if (state.haveFiltersBeenSet) {
                                stringResource(R.string.listings_empty_state_action_text)
                            } else {
                                null
                            }

                        MessageCard(
                            alertType = AlertType.INFO,
                            icon = R.drawable.ic_alert,
                            title = title,
                            description = description,
                            actionText = actionText,
                            onAction = onEmptyStateAction
                        )
                    } else {
                        val errorState =
                            state.errorMessageState
                        val title: String = stringResource(
                            R.string.listing_error_state_title
                        )
                        // This uses the error's user message when both the error and its message
                        // are non-null, and otherwise the generic listing error string.
                        val description: String =
                            errorState.errorState?.userMessage
                                ?: stringResource(R.string.listing_error_state_message)
                        // buttonText holds a string resource id and falls back to R.string.retry.
                        val buttonText: String = stringResource(
                            errorState.buttonText ?: R.string.retry
                        )

                        // The alert type falls back to INFO. If the error state has no function,
                        // tapping the action does nothing.
                        MessageCard(
                            alertType = errorState.alertType ?: AlertType.INFO,
                            icon = R.drawable.ic_alert,
                            title = title,
                            description = description,
                            actionText = buttonText,
                            onAction = { errorState.function?.invoke() }
                        )
                    }
                }
            }
        } else {
            val vendorLeadsBannerState = state.vendorLeadsBannerState

            // The banner needs both a feature status other than Off and a subscription state. The
            // Branded status alone selects the branded style.
            if (vendorLeadsBannerState.vendorLeadsFeatureStatus != VendorLeadsFeatureStatus.Off &&
                vendorLeadsBannerState.agencySuburbSubscriptionState != null
            ) {
                item(key = "vendor_leads_banner") {
                    // The banner's key and the shared list state are given to ItemViewed, which
                    // takes the callback that reports the banner as viewed.
                    ItemViewed("vendor_leads_banner", listState) {
                        onVendorLeadsBannerViewed()
                    }

                    VendorLeadsBanner(
                        modifier = Modifier
                            .padding(horizontal = LocalDomainDimension.current.xs)
                            .padding(vertical = LocalDomainDimension.current.s),
                        isBranded = vendorLeadsBannerState.vendorLeadsFeatureStatus == VendorLeadsFeatureStatus.Branded,
                        agencySuburbSubscriptionState = vendorLeadsBannerState.agencySuburbSubscriptionState,
                        onClick = onVendorLeadsClick
                    )
                }
            }

            // Keys join index and id with a separator, e.g. index 3 and id "abc" give "3-abc".
            // Lazy keys must be unique, and the index keeps repeated ids apart. Inserting an item
            // shifts the keys of every item after it.
            itemsIndexed(
                key = { index, property -> "$index-${property.id}" },
                items = list
            ) { index, item ->
                val key = "$index-${item.id}"
                // This has no else branch, so an item of any other type draws nothing but still
                // uses its key.
                when (item) {
                    is PropertyListingState -> {
                        // The key built above is passed as itemKey, so each row knows the same key
                        // the LazyColumn uses for it.
                        DomainAndroidListItem(
                            modifier = Modifier
                                .background(LocalDomainColor.current.neutralBackgroundDefault)
                                .padding(bottom = LocalDomainDimension.current.sm)
                                .fillMaxSize(),
                            item = item,
                            itemKey = key,
                            onSearchListingAction = onSearchListingAction,
                            onSearchListingUpdate = onSearchListingUpdate,
                            onSearchListingRefresh = onSearchListingRefresh,
                            onSuspendAction = onSuspendAction,
                            onPropertyListingClick = onPropertyListingClick,
                            onPropertyAddressClick = onPropertyAddressClick,
                            onPropertyIdClick = onPropertyIdClick,
                            onProjectSwipe = onProjectSwipe,
                            onPropertySwipe = onPropertySwipe,
                            onPhotoViewed = onPhotoViewed,
                            onPhotoDismissed = onPhotoDismissed,
                            onPropertySaved = onPropertySaved,
                            onPropertyUnsaved = onPropertyUnsaved,
                            onSchoolProfileCardClick = onSchoolProfileCardClick,
                            onSchoolClick = onSchoolClick,
                            onSuburbClick = onSuburbClick,
                            onStreetViewChanged = onStreetViewChanged,
                            loadUrl = loadUrl,
                            onAlertClick = onAlertClick,
                            showAdHeader = state.showAdHeader,
                            agentProfilePadding = if (state.showAdHeader) 8.dp else 0.dp
                        )

                        // This is called inside the same item after every property row, so
                        // whatever it emits shares that row's key and index.
                        listState.AdEndOfList(
                            index = index,
                            item = item,
                            itemKey = key,
                            state = state,
                            onAction = onSearchListingAction,
                        )
                    }

                    is ProjectListingState -> {
                        // Project rows reuse the property click, address and save callbacks.
                        // Unlike property rows, they get no background or fillMaxSize modifier.
                        ProjectListItem(
                            modifier = Modifier.padding(bottom = LocalDomainDimension.current.sm),
                            item = item,
                            itemKey = key,
                            onSearchListingAction = onSearchListingAction,
                            onSearchListingUpdate = onSearchListingUpdate,
                            onProjectListingClick = onPropertyListingClick,
                            onProjectAddressClick = onPropertyAddressClick,
                            onProjectChildClick = onProjectChildClick,
                            onProjectSwipe = onProjectSwipe,
                            onProjectSaved = onPropertySaved,
                            onProjectUnsaved = onPropertyUnsaved,
                            onSuspendAction = onSuspendAction
                        )
                    }
                }
            }
        }

        // The footer item has no key and is added after both the empty-state branch and the
        // listing branch.
        item {
            DomainAndroidListLoadingFooter()
        }
    }

    // Load the next page once the bottom is reached, if the list holds any property listings
    if (SearchViewModelListingHelper.removeNonPropertyListing(list).isNotEmpty()) {
        // This is called during composition on each recomposition while the condition holds. If
        // the helper leaves the list empty, onEndOfList is never wired.
        listState.OnBottomReached(onEndOfList)
    }
}
