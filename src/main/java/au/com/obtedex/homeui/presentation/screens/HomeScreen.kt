/*
 * Draws the home feed from HomeViewModel's uiState and sends every user action back as a
 * HomeScreenEvent through homeViewModel.setEvent, so no state is changed here. HomeScreen wires up
 * account changes, pull to refresh, the timed alert and the remove-saved-search dialog, and
 * HomeContent stacks the sections in a LazyColumn, showing most of them only when they have data.
 * The carousels share ReportSwipe for swipe events, and each card sends a viewed event when it is
 * composed, with its index and, for listings, the carousel type. HomeCard, SectionTitle,
 * ListingCard and CitySearches are layout pieces reused by the sections.
 */
package au.com.obtedex.homeui.presentation.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import au.com.obtedex.core.ui.commoncomponents.HomeSearchBar
import au.com.obtedex.core.ui.commoncomponents.button.ButtonDomain
import au.com.obtedex.core.ui.commoncomponents.imageloading.NetworkImage
import au.com.obtedex.core.ui.state.PropertyListingState
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.homeui.R
import au.com.obtedex.homeui.presentation.components.HomeLoadingLayout
import au.com.obtedex.homeui.presentation.components.PropertiesCarouselType
import au.com.obtedex.homeui.presentation.components.GuidesCard
import au.com.obtedex.homeui.presentation.components.SuburbSnapshotCard
import au.com.obtedex.homeui.presentation.model.SuggestedCity
import au.com.obtedex.homeui.presentation.state.GuidesCarouselState
import au.com.obtedex.homeui.presentation.state.HomeScreenEvent
import au.com.obtedex.homeui.presentation.state.HomeScreenState
import au.com.obtedex.homeui.presentation.viewmodel.HomeViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * The home feed: the search bar, a sign-in card for a signed-out user, the listings the user
 * looked at, recent searches and city shortcuts, recommendations, the home loans and owners
 * cards, and the latest articles. Pulling down reloads every section.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HomeScreen(
    userAccountLiveData: LiveData<UserAccount?>,
    homeViewModel: HomeViewModel,
) {
    // The observer is tied to this owner, so LiveData only calls it while the owner is at least
    // started and drops it when the owner is destroyed.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Every account change reaches the view model while the screen is shown.
    DisposableEffect(userAccountLiveData, lifecycleOwner) {
        // A null account is skipped, so the view model keeps the last account it was sent.
        val observer = Observer<UserAccount?> { account ->
            account?.let { homeViewModel.setEvent(HomeScreenEvent.UserAccountChanged(it)) }
        }
        // LiveData hands a new observer its current value, so the view model gets the account as
        // soon as the screen appears.
        userAccountLiveData.observe(lifecycleOwner, observer)
        // Removing the observer on dispose stops a second one from piling up when the LiveData or
        // owner changes and the effect runs again.
        onDispose { userAccountLiveData.removeObserver(observer) }
    }
    val state = homeViewModel.uiState
    // One callback is passed down so the sections can send events without holding the view model.
    val onEvent: (HomeScreenEvent) -> Unit = { homeViewModel.setEvent(it) }
    // The spinner shows while state.isPullToRefresh is true and stops only when the view model
    // clears that flag.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = state.isPullToRefresh,
        onRefresh = { onEvent(HomeScreenEvent.PullToRefresh) },
    )
    // The pull gesture sits on the outer Box, so it works anywhere over the list.
    Box(modifier = Modifier.fillMaxSize().pullRefresh(pullRefreshState).testTag("HOME_SCREEN")) {
        HomeContent(state = state, onEvent = onEvent)
        // The indicator is drawn after the content so it sits on top of the list.
        PullRefreshIndicator(
            refreshing = state.isPullToRefresh,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
        // A non-null alertState shows a card at the bottom, over the feed.
        state.alertState?.let { alert ->
            // The message stays a few seconds, then hides itself.
            LaunchedEffect(alert) {
                delay(ALERT_DURATION_MS)
                onEvent(HomeScreenEvent.HideAlert)
            }
            Card(modifier = Modifier.align(Alignment.BottomCenter).padding(LocalDomainDimension.current.m)) {
                Text(
                    text = alert.message,
                    modifier = Modifier.padding(LocalDomainDimension.current.m),
                    color = if (alert.isError) LocalDomainColor.current.criticalMediumDefault else LocalDomainColor.current.neutralHeavyDefault,
                )
            }
        }
    }
    // The dialog doesn't close itself. Both dismissing and Cancel send
    // DismissRemoveSavedSearchDialog, and the dialog stays until the view model turns the flag
    // off.
    if (state.recentSearchesState.showRemoveSavedAlertDialog) {
        AlertDialog(
            onDismissRequest = { onEvent(HomeScreenEvent.DismissRemoveSavedSearchDialog) },
            title = { Text(stringResource(R.string.home_remove_alert_title)) },
            text = { Text(stringResource(R.string.home_remove_alert_message)) },
            confirmButton = {
                TextButton(onClick = { onEvent(HomeScreenEvent.RemoveSavedSearchDialogConfirmClicked) }) {
                    Text(stringResource(R.string.home_remove_alert_confirm))
                }
            },
            dismissButton = {
                TextButton(onClick = { onEvent(HomeScreenEvent.DismissRemoveSavedSearchDialog) }) {
                    Text(stringResource(R.string.cancel))
                }
            },
        )
    }
}

/**
 * The sections run in this order: search bar, sign-in card, recently viewed, recent searches,
 * recommendations, suburb snapshots, home loans card, owners card, guides, articles.
 */
@Composable
private fun HomeContent(state: HomeScreenState, onEvent: (HomeScreenEvent) -> Unit) {
    val dimension = LocalDomainDimension.current
    // A missing account counts as not logged in.
    val isLoggedIn = state.userAccount?.isLoggedIn == true
    LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = dimension.xl)) {
        item {
            HomeSearchBar(
                modifier = Modifier.padding(dimension.m),
                iconRes = R.drawable.search_outline,
                textRes = R.string.home_search_hint,
                onClick = { onEvent(HomeScreenEvent.SearchBarClicked) },
            )
        }
        // The sign-in card needs a known account that isn't logged in, so nothing shows while the
        // account is still null.
        if (!isLoggedIn && state.userAccount != null) {
            item {
                // This runs each time the item is composed. In a LazyColumn that happens again
                // after the item scrolls out of view and back, so the viewed event can repeat.
                LaunchedEffect(Unit) { onEvent(HomeScreenEvent.LoginCardViewed) }
                HomeCard(
                    title = stringResource(R.string.home_sign_in_title),
                    description = stringResource(R.string.home_sign_in_description),
                    cta = stringResource(R.string.login),
                    testTag = "HOME_SIGN_IN_CARD",
                    onClick = { onEvent(HomeScreenEvent.LoginDriverCTAClicked) },
                )
            }
        }
        // The listing carousels are left out when empty.
        if (state.recentlyViewedProperties.isNotEmpty()) {
            item {
                ListingCarousel(
                    title = stringResource(R.string.home_recently_viewed_title),
                    listings = state.recentlyViewedProperties,
                    type = PropertiesCarouselType.RECENTLY_VIEWED,
                    onEvent = onEvent,
                )
            }
        }
        // Always shown, because the section itself chooses between loading, error, city shortcuts
        // and searches.
        item { RecentSearchesSection(state = state, onEvent = onEvent) }
        if (state.userRecommendationsList.isNotEmpty()) {
            item {
                ListingCarousel(
                    title = stringResource(R.string.home_recommendations_title),
                    listings = state.userRecommendationsList,
                    type = PropertiesCarouselType.USER_RECOMMENDATIONS,
                    onEvent = onEvent,
                )
            }
        }
        if (state.suburbSnapshotCarouselState.suburbSnapshotList.isNotEmpty()) {
            item {
                SectionTitle(stringResource(R.string.home_suburb_snapshot_title))
                LazyRow(
                    contentPadding = PaddingValues(horizontal = dimension.m),
                    horizontalArrangement = Arrangement.spacedBy(dimension.s),
                ) {
                    // There is no key here, so snapshot cards are told apart by position, and each
                    // one sits in a fixed 280 dp box.
                    itemsIndexed(state.suburbSnapshotCarouselState.suburbSnapshotList) { _, snapshot ->
                        Box(Modifier.width(280.dp)) {
                            SuburbSnapshotCard(snapshot, onSnapshotClick = { onEvent(HomeScreenEvent.SuburbSnapshotClicked(it)) })
                        }
                    }
                }
            }
        }
        // The home loans card is always shown, and its button text depends on isDHLUser.
        item {
            LaunchedEffect(Unit) { onEvent(HomeScreenEvent.DHLCardViewed) }
            HomeCard(
                title = stringResource(R.string.calculate_borrowing_power),
                description = stringResource(R.string.description_without_borrowing_power),
                cta = stringResource(
                    if (state.userAccount?.isDHLUser == true) R.string.cta_go_to_application else R.string.dhl_cta_get_started,
                ),
                testTag = "HOME_DHL_CARD",
                onClick = { onEvent(HomeScreenEvent.DHLCardCTAClicked) },
            )
        }
        // The owners card appears only when dfoCardState is set, and its text depends on
        // hasFollowedProperties.
        state.dfoCardState?.let { dfo ->
            item {
                LaunchedEffect(Unit) { onEvent(HomeScreenEvent.DFOCardViewed) }
                HomeCard(
                    title = stringResource(R.string.home_owners_card_title),
                    description = stringResource(
                        if (dfo.hasFollowedProperties) R.string.home_owners_card_tracking else R.string.home_owners_card_not_tracking,
                    ),
                    cta = stringResource(R.string.learn_more),
                    testTag = "HOME_OWNERS_CARD",
                    onClick = { onEvent(HomeScreenEvent.DFOCardCTAClicked) },
                )
            }
        }
        if (state.guidesCarouselState.guidesList.isNotEmpty()) {
            item { GuidesSection(guides = state.guidesCarouselState, onEvent = onEvent) }
        }
        // Articles are always shown, with their own loading and error states.
        item { ArticlesSection(state = state, onEvent = onEvent) }
    }
}

/** The advice articles for the member's goals, under the server's title for them. */
@Composable
private fun GuidesSection(guides: GuidesCarouselState, onEvent: (HomeScreenEvent) -> Unit) {
    val dimension = LocalDomainDimension.current
    val listState = rememberLazyListState()
    ReportSwipe(listState) { onEvent(HomeScreenEvent.GuidesCarouselSwiped) }
    // The effect is keyed on the list: each new guides list scrolls straight back to the first
    // card when shouldResetBackToFirst is set, and an equal list doesn't rerun it.
    LaunchedEffect(guides.guidesList) { if (guides.shouldResetBackToFirst) listState.scrollToItem(0) }
    Column(modifier = Modifier.testTag("HOME_GUIDES")) {
        SectionTitle(guides.carouselTitle.orEmpty())
        LazyRow(
            state = listState,
            contentPadding = PaddingValues(horizontal = dimension.m),
            horizontalArrangement = Arrangement.spacedBy(dimension.s),
        ) {
            // guide.id keys each card, so ids must be unique in the list because LazyRow rejects
            // duplicate keys. The index sent with the events is the card's position at that time.
            itemsIndexed(guides.guidesList, key = { _, guide -> guide.id }) { index, guide ->
                LaunchedEffect(guide.id) { onEvent(HomeScreenEvent.GuidesItemViewed(index)) }
                Box(Modifier.width(CARD_WIDTH)) {
                    GuidesCard(
                        articleState = guide,
                        isLoading = guides.isLoading,
                        onGuideClick = { onEvent(HomeScreenEvent.GuidesItemClicked(index)) },
                        tagPrefix = "GUIDES_${guide.id}",
                    )
                }
            }
        }
    }
}

/**
 * A card with a title, a description and one button, used for the sign-in, home loans and owners
 * cards; testTag lets tests find each one.
 */
@Composable
private fun HomeCard(title: String, description: String, cta: String, testTag: String, onClick: () -> Unit) {
    val dimension = LocalDomainDimension.current
    val typography = LocalDomainTypography.current
    Card(modifier = Modifier.fillMaxWidth().padding(dimension.m).testTag(testTag)) {
        Column(modifier = Modifier.padding(dimension.m), verticalArrangement = Arrangement.spacedBy(dimension.xs)) {
            Text(text = title, style = typography.subheading)
            Text(text = description, style = typography.body)
            ButtonDomain(buttonLabel = cta, onClick = onClick)
        }
    }
}

/**
 * A row with the title on the left and an optional action pushed to the right by SpaceBetween.
 */
@Composable
private fun SectionTitle(text: String, action: (@Composable () -> Unit)? = null) {
    val dimension = LocalDomainDimension.current
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = dimension.m, vertical = dimension.xs),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(text = text, style = LocalDomainTypography.current.subheading)
        action?.invoke()
    }
}

/** Reports a swipe once the user scrolls past the first card. */
@Composable
private fun ReportSwipe(listState: LazyListState, onSwiped: () -> Unit) {
    // Keyed on listState, so the collector starts once per list and survives recompositions.
    LaunchedEffect(listState) {
        // Every change of the first visible index to a value past 0 counts as a swipe, not just
        // the first one. For example, indexes 0, 1, 2, 1, 0, 1 call onSwiped four times, for 1, 2,
        // 1 and 1, while returning to 0 calls nothing.
        snapshotFlow { listState.firstVisibleItemIndex }
            .distinctUntilChanged()
            .filter { it > 0 }
            .collect { onSwiped() }
    }
}

/**
 * A horizontal row of listing cards. type goes into every event and the test tag, so one
 * composable serves both the recently viewed and recommendations rows.
 */
@Composable
private fun ListingCarousel(
    title: String,
    listings: List<PropertyListingState>,
    type: PropertiesCarouselType,
    onEvent: (HomeScreenEvent) -> Unit,
) {
    val dimension = LocalDomainDimension.current
    val listState = rememberLazyListState()
    // Swipes are reported with this carousel's type.
    ReportSwipe(listState) { onEvent(HomeScreenEvent.PropertiesCarouselSwiped(type)) }
    // The test tag carries the type's name, for example HOME_CAROUSEL_RECENTLY_VIEWED.
    Column(modifier = Modifier.testTag("HOME_CAROUSEL_${type.name}")) {
        SectionTitle(title)
        LazyRow(
            state = listState,
            contentPadding = PaddingValues(horizontal = dimension.m),
            horizontalArrangement = Arrangement.spacedBy(dimension.s),
        ) {
            // Keyed by listing.id, so a card keeps its place and state when the list changes
            // order; ids must be unique.
            itemsIndexed(listings, key = { _, listing -> listing.id }) { index, listing ->
                LaunchedEffect(listing.id) { onEvent(HomeScreenEvent.PropertiesCarouselItemViewed(index, type)) }
                ListingCard(
                    listing = listing,
                    onClick = { onEvent(HomeScreenEvent.PropertiesCarouselItemClicked(listing.id, type)) },
                    // The event carries the state asked for: a tap on an empty star shortlists.
                    onStarClick = { onEvent(HomeScreenEvent.ShortlistStarIconClicked(listing.id, !listing.shortlisted, type)) },
                )
            }
        }
    }
}

@Composable
private fun ListingCard(listing: PropertyListingState, onClick: () -> Unit, onStarClick: () -> Unit) {
    val dimension = LocalDomainDimension.current
    val typography = LocalDomainTypography.current
    // Tapping the card opens the listing. The star's own button takes its taps, so a tap on the
    // star doesn't open the listing as well.
    Card(modifier = Modifier.width(CARD_WIDTH).clickable(onClick = onClick).testTag("HOME_LISTING_${listing.id}")) {
        Box {
            // Only the first image is used, and with no images the url passed is null.
            NetworkImage(
                url = listing.imageUrls.firstOrNull()?.url,
                modifier = Modifier.fillMaxWidth().aspectRatio(4f / 3f),
                placeholder = painterResource(R.drawable.placeholder_image),
            )
            IconButton(onClick = onStarClick, modifier = Modifier.align(Alignment.TopEnd)) {
                // The icon and its spoken description both follow shortlisted, so screen readers
                // hear the action a tap will take.
                Icon(
                    painter = painterResource(if (listing.shortlisted) R.drawable.star_filled else R.drawable.star_outline),
                    contentDescription = stringResource(
                        if (listing.shortlisted) R.string.home_remove_from_shortlist else R.string.home_add_to_shortlist,
                    ),
                )
            }
        }
        Column(modifier = Modifier.padding(dimension.s)) {
            Text(text = listing.price, style = typography.bodyBold, maxLines = 1)
            Text(text = listing.address?.displayAddress.orEmpty(), style = typography.caption, maxLines = 2)
            // Counts are strings. Blank ones are dropped and the rest joined by two spaces, so
            // counts "3", "" and "1" give "3 bed  1 car".
            val features = listOf(listing.bedroomCount to "bed", listing.bathroomCount to "bath", listing.parkingCount to "car")
                .filter { it.first.isNotBlank() }
                .joinToString("  ") { "${it.first} ${it.second}" }
            // With every count blank, the line is left out.
            if (features.isNotEmpty()) Text(text = features, style = typography.caption)
        }
    }
}

@Composable
private fun RecentSearchesSection(state: HomeScreenState, onEvent: (HomeScreenEvent) -> Unit) {
    val dimension = LocalDomainDimension.current
    val recentSearches = state.recentSearchesState
    Column(modifier = Modifier.testTag("HOME_RECENT_SEARCHES")) {
        // See all shows in every state, including loading and error.
        SectionTitle(stringResource(R.string.home_recent_searches_title)) {
            TextButton(onClick = { onEvent(HomeScreenEvent.SeeAllMySearchesClicked) }) {
                Text(stringResource(R.string.home_see_all))
            }
        }
        when {
            // The cases are checked in order, so loading hides an error, and an error hides both
            // the city shortcuts and the searches.
            recentSearches.isLoading -> HomeLoadingLayout()
            recentSearches.hasError -> TextButton(
                modifier = Modifier.padding(horizontal = dimension.m),
                onClick = { onEvent(HomeScreenEvent.RecentSearchesErrorCardClicked) },
            ) { Text(stringResource(R.string.home_recent_searches_error)) }
            // Null counts the same as empty here.
            recentSearches.recentSearches.isNullOrEmpty() -> CitySearches(onEvent)
            else -> recentSearches.recentSearches.take(MAX_RECENT_SEARCHES).forEach { search ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onEvent(HomeScreenEvent.RecentSearchesItemClicked(search)) }
                        .padding(horizontal = dimension.m, vertical = dimension.xs),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        // A search without a name shows an empty line.
                        Text(text = search.savedSearchName.orEmpty(), style = LocalDomainTypography.current.body)
                        // The new listings count shows only when it is above 0; null and 0 show
                        // nothing.
                        search.newListingCount?.takeIf { it > 0 }?.let {
                            Text(text = stringResource(R.string.home_new_listings_count, it), style = LocalDomainTypography.current.caption)
                        }
                    }
                    // The bell is filled for a saved search, and a tap sends the whole search with
                    // the event.
                    IconButton(onClick = { onEvent(HomeScreenEvent.RecentSearchesItemAlertClicked(search)) }) {
                        Icon(
                            painter = painterResource(if (search.isSavedSearch) R.drawable.bell_filled else R.drawable.bell_outline),
                            contentDescription = stringResource(R.string.home_property_alert),
                        )
                    }
                }
            }
        }
    }
}

/** With no recent searches, the capital cities are offered instead. */
@Composable
private fun CitySearches(onEvent: (HomeScreenEvent) -> Unit) {
    val dimension = LocalDomainDimension.current
    LazyRow(
        contentPadding = PaddingValues(horizontal = dimension.m),
        horizontalArrangement = Arrangement.spacedBy(dimension.s),
    ) {
        // Cities appear in the order SuggestedCity declares them, each tagged by its enum name.
        itemsIndexed(SuggestedCity.entries) { _, city ->
            Card(modifier = Modifier.clickable { onEvent(HomeScreenEvent.CitySearchItemClicked(city)) }.testTag("HOME_CITY_${city.name}")) {
                Text(text = city.label, modifier = Modifier.padding(dimension.s))
            }
        }
    }
}

@Composable
private fun ArticlesSection(state: HomeScreenState, onEvent: (HomeScreenEvent) -> Unit) {
    val dimension = LocalDomainDimension.current
    val articles = state.articleCarouselState
    // The list state is remembered above the loading and error branches, so the scroll position is
    // kept when the row goes away and comes back, and ReportSwipe keeps watching it meanwhile.
    val listState = rememberLazyListState()
    ReportSwipe(listState) { onEvent(HomeScreenEvent.ContentCarouselSwiped) }
    Column(modifier = Modifier.testTag("HOME_ARTICLES")) {
        SectionTitle(stringResource(R.string.home_articles_title))
        when {
            articles.isLoading -> HomeLoadingLayout()
            // Unlike recent searches, an empty article list still shows the row, just with no
            // cards.
            articles.hasError -> TextButton(
                modifier = Modifier.padding(horizontal = dimension.m),
                onClick = { onEvent(HomeScreenEvent.ContentErrorCardClicked) },
            ) { Text(stringResource(R.string.home_articles_error)) }
            else -> LazyRow(
                state = listState,
                contentPadding = PaddingValues(horizontal = dimension.m),
                horizontalArrangement = Arrangement.spacedBy(dimension.s),
            ) {
                // Keyed by article.id, so ids must be unique; each card sends a viewed event with
                // its index when composed.
                itemsIndexed(articles.articleList, key = { _, article -> article.id }) { index, article ->
                    LaunchedEffect(article.id) { onEvent(HomeScreenEvent.ContentItemViewed(index)) }
                    // A tap sends the whole article, not its index.
                    Card(
                        modifier = Modifier
                            .width(CARD_WIDTH)
                            .clickable { onEvent(HomeScreenEvent.ContentItemClicked(article)) }
                            .testTag("HOME_ARTICLE_${article.id}"),
                    ) {
                        NetworkImage(
                            url = article.imageUrl,
                            modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
                            placeholder = painterResource(R.drawable.placeholder_image),
                        )
                        Column(modifier = Modifier.padding(dimension.s)) {
                            if (article.isNew) Text(text = stringResource(R.string.home_article_new), style = LocalDomainTypography.current.miniBold)
                            Text(text = article.title.orEmpty(), style = LocalDomainTypography.current.bodyBold, maxLines = 3)
                            article.readTime?.let {
                                Text(text = stringResource(R.string.home_article_read_time, it), style = LocalDomainTypography.current.caption)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Width shared by the guides, listing and article cards; the suburb snapshot cards use 280 dp
 * instead.
 */
private val CARD_WIDTH = 240.dp
/**
 * At most three searches show on the home feed; any more are not shown here.
 */
private const val MAX_RECENT_SEARCHES = 3
/**
 * How long an alert stays before HideAlert is sent.
 */
private const val ALERT_DURATION_MS = 3000L
