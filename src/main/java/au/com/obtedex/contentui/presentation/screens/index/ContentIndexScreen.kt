/*
 * Renders a paged grid of article cards for the content index and turns user actions into
 * ContentIndexViewModel screen events. ContentIndexScreen connects the view model to the UI. It
 * mirrors account changes from a LiveData, sends a one-time init event, and keeps contentIndexJob
 * running with the outward callbacks while the screen is composed. ContentIndexScreenContent owns
 * the grid and pull-to-refresh state, decides when to ask for more items, and shows either the
 * error layout or the grid. The grid reads everything from uiState and shows skeleton cards, real
 * cards with per-item impression tracking, or a footer spinner.
 */
package au.com.obtedex.contentui.presentation.screens.index

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import au.com.obtedex.contentui.R
import au.com.obtedex.contentui.presentation.state.ContentIndexScreenEvent
import au.com.obtedex.contentui.presentation.state.ContentIndexScreenState
import au.com.obtedex.contentui.presentation.viewmodel.ContentIndexViewModel
import au.com.obtedex.core.ui.commoncomponents.ErrorLayout
import au.com.obtedex.core.ui.extension.shadowElevationTwo
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClassProvider
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.data.content.ArticleState
import au.com.obtedex.data.user.UserAccount

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filter

/**
 * Footer spinner shown below the last row while another page loads; the top padding keeps it clear
 * of the cards.
 */
@Composable
fun LoadingIndicator() {
    Box(
        modifier = Modifier.fillMaxWidth().padding(top = LocalDomainDimension.current().l),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = LocalDomainColor.current().interactiveBaseDefault,
            strokeWidth = 2.dp,
        )
    }
}

/**
 * Binds the view model to the stateless content, turning each UI callback into a setEvent call.
 * onEventTracking, onIndexContentChanged and onContentCardClicked go only to contentIndexJob,
 * never to the content. With the default data, a MutableLiveData that holds no value and is never
 * set here, the account observer never fires.
 */
@Composable
internal fun ContentIndexScreen(
    source: String,
    data: LiveData<UserAccount> = MutableLiveData(),
    viewModel: ContentIndexViewModel,
    onBackClick: () -> Unit = {},
    onEventTracking: (eventCategory: String, eventData: String) -> Unit = { _, _ -> },
    onIndexContentChanged: (Int) -> Unit = {},
    onContentCardClicked: (ArticleState) -> Unit = {},
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val coroutineScope = rememberCoroutineScope()

    // Registering with the lifecycle owner means the observer only gets values while that owner is
    // at least started. It is removed on dispose, or when a new lifecycleOwner re-keys this
    // effect.
    DisposableEffect(lifecycleOwner) {
        val observer = Observer<UserAccount> { userAccount ->
            if (viewModel.uiState.userAccount != userAccount) {
                viewModel.handleEvent(ContentIndexScreenEvent.UserAccountChanged(userAccount))
            }
        }

        data.observe(lifecycleOwner, observer)
        onDispose { data.removeObserver(observer) }
    }

    // Keyed on Unit, so ScreenInit with source is sent once each time the screen enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.setEvent(ContentIndexScreenEvent.ScreenInit(source))
    }

    // contentIndexJob is launched rather than awaited, so rendering goes on while it runs. It is
    // cancelled on dispose, and a new lifecycleOwner cancels it and starts a fresh one.
    DisposableEffect(lifecycleOwner) {
        val job = coroutineScope.launch {
            contentIndexJob(viewModel, onEventTracking, onIndexContentChanged, onContentCardClicked)
        }
        onDispose { job.cancel() }
    }

    ContentIndexScreenContent(
        uiState = viewModel.uiState,
        onNavigationClick = onBackClick,
        onRefresh = {
            viewModel.setEvent(ContentIndexScreenEvent.OnPullToRefresh)
        },
        onLoadMore = {
            viewModel.setEvent(ContentIndexScreenEvent.OnLoadMore)
        },
        onContentItemViewed = { article ->
            viewModel.setEvent(ContentIndexScreenEvent.OnContentItemViewed(article))
        },
        onContentCardClicked = { article ->
            viewModel.setEvent(ContentIndexScreenEvent.OnContentCardClicked(article))
        },
        onErrorRetry = {
            viewModel.setEvent(ContentIndexScreenEvent.OnErrorRetryClicked)
        },
    )
}

/**
 * Uses one column on compact widths and two otherwise, with the same spacing between rows and
 * between columns. While uiState.isLoading only placeholders are shown, so no impressions or card
 * clicks can be reported for them.
 */
@Composable
fun ContentIndexScreenLazyContent(
    uiState: ContentIndexScreenState,
    gridState: LazyGridState,
    onContentItemViewed: (ArticleState) -> Unit = {},
    onContentCardClicked: (ArticleState) -> Unit = {},
) {
    val isCompact = DomainWindowWidthSizeClassProvider.isCompactWidth()
    val spacing = LocalDomainDimension.current().s
    // Wider windows get a fixed 72.dp side margin; compact ones use the theme's m dimension.
    val horizontalMargin = if (isCompact) LocalDomainDimension.current().m else 72.dp

    LazyVerticalGrid(
        columns = GridCells.Fixed(if (isCompact) 1 else 2),
        modifier = Modifier
            .fillMaxSize()
            .testTag("CONTENT_SCREEN_LAZY_VERTICAL_GRID")
            .semantics { testTagsAsResourceId = true },
        state = gridState,
        contentPadding = PaddingValues(
            horizontal = horizontalMargin,
            vertical = LocalDomainDimension.current().l,
        ),
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalArrangement = Arrangement.spacedBy(spacing),
    ) {
        if (uiState.isLoading) {
            // Placeholder cards shown while the first page loads
            val skeletonItems = List(20) { uiState.dummyArticleState }
            items(skeletonItems) { article ->
                ContentIndexItem(article)
            }
        } else {
            itemsIndexed(uiState.articles) { index, article ->
                key(article) {
                    ContentItemViewImpression(
                        itemIndex = index,
                        lazyGridState = gridState,
                        onItemViewed = { onContentItemViewed(article) },
                    )
                }
                ContentIndexItem(
                    articleState = article,
                    onClick = { onContentCardClicked(article) },
                )
            }

            if (uiState.isLoadingMore) {
                // The span equals the column count, so the spinner takes a full row of its own. It
                // also adds one to totalItemsCount, which the load-more threshold counts.
                item(span = { GridItemSpan(if (isCompact) 1 else 2) }) {
                    LoadingIndicator()
                }
            }
        }
    }
}

/**
 * The title style is displayLarge only while collapsedFraction is exactly zero, so any collapse at
 * all switches it to heading. toolbarTag prefixes the back-button test tag, which gives
 * CONTENT_INDEX_SCREEN_TOOLBAR_ICON_BUTTON by default.
 */
@Composable
fun ContentIndexScreenTopAppBar(
    scrollBehavior: TopAppBarScrollBehavior,
    onNavigationClick: () -> Unit = {},
    toolbarTag: String = "CONTENT_INDEX_SCREEN",
) {
    val isCompact = DomainWindowWidthSizeClassProvider.isCompactWidth()
    // zIndex 1 draws the bar and its shadow above the grid. The container and scrolled colors are
    // the same, so scrolling never changes the bar's background.
    MediumTopAppBar(
        modifier = Modifier
            .fillMaxWidth()
            .shadowElevationTwo(RoundedCornerShape(0.dp))
            .zIndex(1f),
        title = {
            Text(
                stringResource(id = R.string.index_screen_title),
                modifier = Modifier.padding(start = if (isCompact) 0.dp else LocalDomainDimension.current().xs),
                color = LocalDomainColor.current().neutralHeavyDefault,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = if (scrollBehavior.state.collapsedFraction == 0f) LocalDomainTypography.current().displayLarge else LocalDomainTypography.current().heading,
            )
        },
        navigationIcon = {
            IconButton(
                onClick = onNavigationClick,
                modifier = Modifier
                    .padding(start = if (isCompact) 0.dp else LocalDomainDimension.current().xs)
                    .testTag("${toolbarTag}_TOOLBAR_ICON_BUTTON")
                    .semantics { testTagsAsResourceId = true },

            ) { ContentIndexNavigationIcon() }
        },
        colors = TopAppBarDefaults.mediumTopAppBarColors().copy(
            containerColor = LocalDomainColor.current().neutralSurfaceDefault,
            scrolledContainerColor = LocalDomainColor.current().neutralSurfaceDefault,
        ),
        scrollBehavior = scrollBehavior,
    )
}

/**
 * Holds the grid state and the top bar's scroll behavior, triggers load-more from the scroll
 * position, and lays the pull-refresh indicator over either the error view or the grid.
 */
@Composable
fun ContentIndexScreenContent(
    uiState: ContentIndexScreenState,
    onNavigationClick: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onLoadMore: () -> Unit = {},
    onContentItemViewed: (ArticleState) -> Unit = {},
    onContentCardClicked: (ArticleState) -> Unit = {},
    onErrorRetry: () -> Unit = {},
) {
    val isCompact = DomainWindowWidthSizeClassProvider.isCompactWidth()
    // The medium bar shrinks as the grid scrolls up and expands again only when the grid is back
    // at its top; the Scaffold's nestedScroll connects the two.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    val lazyVerticalGridState = rememberLazyGridState()

    // True when the last visible item sits a fixed distance before the end of the grid
    val isGridScrolledToBottom by remember {
        // Recomputed from layoutInfo on every layout pass, but readers are only notified when the
        // Boolean actually flips.
        derivedStateOf {
            val layoutInfo = lazyVerticalGridState.layoutInfo
            val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()

            // A grid with nothing measured yet has no visible items, so it never counts as
            // scrolled to the bottom.
            if (lastVisibleItem == null) {
                false
            } else {
                // The threshold is a lower bound. Load-more fires when the last visible index
                // reaches or passes it. With 10 items in one column it is 7. With two
                // columns it is 7 for 10 items and 7 for 11, so the odd count compensates for the
                // half-filled last row. totalItemsCount includes the loading indicator row while
                // more items load.
                val adjustedThreshold = if (isCompact) {
                    layoutInfo.totalItemsCount - 3
                } else if (layoutInfo.totalItemsCount % 2 == 0) {
                    layoutInfo.totalItemsCount - 3
                } else {
                    layoutInfo.totalItemsCount - 4
                }
                lastVisibleItem.index >= adjustedThreshold
            }
        }
    }

    // Keyed on the Boolean, so onLoadMore runs only on a false-to-true change, and staying at the
    // bottom sends just one OnLoadMore. If a page is already loading at that moment, nothing is
    // sent until the flag drops and rises again. That happens, for example, when new items push
    // the threshold past the last visible index and the user scrolls on.
    LaunchedEffect(isGridScrolledToBottom) {
        if (isGridScrolledToBottom && !uiState.isLoadingMore) {
            onLoadMore()
        }
    }

    // The indicator's refreshing flag follows uiState.isRefreshing, and releasing a pull past the
    // trigger distance calls onRefresh, which sends OnPullToRefresh.
    val pullRefreshState = rememberPullRefreshState(uiState.isRefreshing, onRefresh)

    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            ContentIndexScreenTopAppBar(
                scrollBehavior = scrollBehavior,
                onNavigationClick = onNavigationClick,
            )
        },
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pullRefresh(pullRefreshState)
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart,
        ) {
            // An error replaces the whole grid, hiding any articles already loaded; the
            // call-to-action sends OnErrorRetryClicked.
            if (uiState.hasError) {
                ErrorLayout(
                    titleText = stringResource(R.string.index_screen_error_title),
                    subTitleText = stringResource(R.string.index_screen_error_description),
                    onCTAClick = onErrorRetry,
                    modifier = Modifier.padding(bottom = LocalDomainDimension.current().xl),
                )
            } else {
                ContentIndexScreenLazyContent(
                    uiState = uiState,
                    gridState = lazyVerticalGridState,
                    onContentItemViewed = onContentItemViewed,
                    onContentCardClicked = onContentCardClicked,
                )
            }

            // Drawn after the content so it stays on top, centred at the top of the area below the
            // app bar.
            PullRefreshIndicator(
                refreshing = uiState.isRefreshing,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
            )
        }
    }
}

/**
 * Emits no UI; it only watches the grid and reports a single item index. Its effect restarts
 * whenever a different lazyGridState is passed.
 */
@Composable
fun ContentItemViewImpression(
    itemIndex: Int,
    lazyGridState: LazyGridState,
    onItemViewed: () -> Unit,
) {
    // The running collector keeps using the set from the composition that launched it. Since only
    // itemIndex is ever added, the set works as a once-only flag for that launch.
    val viewedIndexSet = LinkedHashSet<Int>()

    // Reports the item once when it is visible after scrolling stops
    LaunchedEffect(lazyGridState) {
        // snapshotFlow emits the current value first and then only on changes. An item composed
        // while the grid is idle is therefore checked at once, and again each time a scroll or
        // fling ends.
        snapshotFlow { lazyGridState.isScrollInProgress }
            .filter { isScrolling ->
                !isScrolling
            }
            .collect {
                // An item counts as visible if it appears in visibleItemsInfo at all, so being
                // partly on screen is enough.
                val isVisible = lazyGridState.layoutInfo.visibleItemsInfo.any { it.index == itemIndex }

                if (isVisible) {
                    // add returns false when the index is already present, so later scroll stops
                    // with the item still on screen do not report it again.
                    val newScreen = viewedIndexSet.add(itemIndex)

                    if (newScreen) {
                        onItemViewed()
                    }
                }
            }
    }
}
