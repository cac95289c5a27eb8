/*
 * Renders an owner's local market activity screen: a title and three property carousels (recently
 * sold, for sale nearby, for rent nearby) in a scrolling list under a top bar, plus an error
 * dialog. OwnersLocalActivityScreen is the stateful entry point. It starts loading and screen
 * tracking from effects, passes viewModel.uiState down, and turns every click, impression and
 * retry from the stateless Content into view model events or navigation callbacks. Content reads
 * only the state it is given and its callbacks, so all data flows down from the view model and all
 * actions flow back up through the lambdas.
 */
package au.com.obtedex.researchui.presentation.screens.owners

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp

import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.commoncomponents.topbar.TopBarDomain
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClass
import au.com.obtedex.core.ui.theme.LocalDomainWindowWidthSizeClass
import au.com.obtedex.researchui.R
import au.com.obtedex.researchui.presentation.component.ErrorDialog
import au.com.obtedex.researchui.presentation.component.PropertyCardCarousel
import au.com.obtedex.researchui.presentation.screens.LocalIsLoggedIn
import au.com.obtedex.researchui.presentation.screens.LocalUserAccount
import au.com.obtedex.researchui.presentation.state.owners.OwnersLocalActivityScreenEvent
import au.com.obtedex.researchui.presentation.state.owners.OwnersLocalActivityScreenState
import au.com.obtedex.researchui.presentation.viewmodel.owners.OwnersLocalActivityViewModel
import au.com.obtedex.researchui.util.ItemViewImpression

import kotlinx.coroutines.launch

/**
 * Composition locals supply the login flag and user account. The caller passes isUserLoggedIn
 * separately, and only Content receives it; loading and the logout check use the local value
 * instead.
 */
@Composable
fun OwnersLocalActivityScreen(
    isUserLoggedIn: Boolean,
    propertySlug: String,
    propertyId: String,
    params: OwnersDemandScreenParams? = null,
    viewModel: OwnersLocalActivityViewModel,
    onItemClick: (Long) -> Unit = {},
    onNavigateBack: () -> Unit = {},
) {
    // This scope is tied to the composition, so a retry load still running is cancelled when the
    // screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val isLoggedIn = LocalIsLoggedIn.current
    val userAccount = LocalUserAccount.current

    // Leave the screen once the user is no longer logged in.
    LaunchedEffect(isLoggedIn) {
        // This effect also runs on first composition, so a screen opened while logged out
        // navigates back at once.
        if (!isLoggedIn) {
            onNavigateBack()
        }
    }

    // The account is forwarded on first composition and again each time the local value changes,
    // so the view model always holds the current account.
    LaunchedEffect(userAccount) {
        viewModel.setEvent(OwnersLocalActivityScreenEvent.UserAccountChanged(userAccount))
    }

    // Load local activity and track the screen view
    LaunchedEffect(propertySlug, isLoggedIn) {
        // A change to either key restarts this effect, cancelling the previous run and loading
        // again for the new slug or login state.
        viewModel.loadLocalActivity(
            propertySlug = propertySlug,
            isLoggedIn = isLoggedIn,
        )

        // Tracking is sent only after loadLocalActivity returns. If that call suspends, the screen
        // view is recorded after loading, and a key change before then cancels it.
        viewModel.handleEvent(
            OwnersLocalActivityScreenEvent.TrackScreenView(
                propertyId = propertyId,
            ),
        )
    }
    val state = viewModel.uiState

    // All three category click lambdas forward the same listing id to onItemClick, so the caller
    // cannot tell the categories apart. The category reaches the view model only through
    // onCarouselItemClicked.
    Content(
        isLoggedIn = isUserLoggedIn,
        state = state,
        onForSaleItemClick = {
            onItemClick(it)
        },
        onForRentItemClick = {
            onItemClick(it)
        },
        onSoldItemClick = {
            onItemClick(it)
        },
        onNavigateBack = onNavigateBack,
        onRetry = {
            coroutineScope.launch(viewModel.dispatcherProvider.ioDispatcher) {
                // Unlike the initial effect, retry launches the load on the IO dispatcher and
                // sends the tracking event straight away without waiting. Both use the slug and
                // login flag captured at the last recomposition.
                viewModel.loadLocalActivity(
                    propertySlug = propertySlug,
                    isLoggedIn = isLoggedIn,
                )
            }
            viewModel.handleEvent(
                OwnersLocalActivityScreenEvent.TrackScreenView(
                    propertyId = propertyId,
                ),
            )
        },
        onCarouselViewed = {
            viewModel.setEvent(OwnersLocalActivityScreenEvent.CarouselViewed(it))
        },
        onSoldCardViewed = {
            viewModel.setEvent(OwnersLocalActivityScreenEvent.SoldCardViewed(it))
        },
        onSaleCardViewed = {
            viewModel.setEvent(OwnersLocalActivityScreenEvent.SaleCardViewed(it))
        },
        onRentCardViewed = {
            viewModel.setEvent(OwnersLocalActivityScreenEvent.RentCardViewed(it))
        },
        onCarouselItemClicked = { propertyId, type ->
            viewModel.setEvent(
                OwnersLocalActivityScreenEvent.CarouselItemClicked(
                    propertyId = propertyId,
                    carouselType = type,
                    demandScreenParams = params,
                ),
            )
        },
    )
}

/**
 * This composable is stateless: it draws the given state and reports every interaction through its
 * callbacks, each of which defaults to a no-op. testTag prefixes the list's item keys and the
 * title's tag.
 */
@Composable
private fun Content(
    isLoggedIn: Boolean,
    modifier: Modifier = Modifier,
    state: OwnersLocalActivityScreenState,
    onForSaleItemClick: (Long) -> Unit = {},
    onForRentItemClick: (Long) -> Unit = {},
    onSoldItemClick: (Long) -> Unit = {},
    onNavigateBack: () -> Unit = {},
    onRetry: () -> Unit = {},
    onCarouselViewed: (String) -> Unit = {},
    onSoldCardViewed: (Int) -> Unit = {},
    onSaleCardViewed: (Int) -> Unit = {},
    onRentCardViewed: (Int) -> Unit = {},
    onCarouselItemClicked: (Long, String) -> Unit = { _, _ -> },
    testTag: String = "LOCAL_ACTIVITY_SCREEN",
) {
    // Compact windows use the theme's m spacing; every other width class gets a fixed 84 dp side
    // inset.
    val horizontalPadding =
        if (LocalDomainWindowWidthSizeClass.current == DomainWindowWidthSizeClass.COMPACT) {
            LocalDomainDimension.current().m
        } else {
            84.dp
        }

    // This single list state is shared by all three ItemViewImpression calls, so each can judge
    // whether its own item index is on screen.
    val listState = rememberLazyListState()

    // The top bar hands its inner padding to the content lambda, and the list applies it before
    // its own horizontal padding so nothing sits under the bar.
    TopBarDomain(
        title = stringResource(id = R.string.owners_local_activity_title),
        onBackClick = onNavigateBack,
        content = { topBarPadding ->
            LazyColumn(
                state = listState,
                modifier = modifier
                    .fillMaxSize()
                    .padding(topBarPadding)
                    .padding(horizontal = horizontalPadding)
                    .semantics { testTagsAsResourceId = true }
                    .testTag(testTag),
            ) {
                // Keys are built from testTag plus the item position. Item 0 is the title, and
                // items 1 to 3 are the sold, sale and rent carousels whose indexes the impression
                // trackers rely on.
                item(key = "${testTag}_0") {
                    Spacer(modifier = Modifier.height(LocalDomainDimension.current().l))
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("${testTag}_TITLE"),
                        text = stringResource(id = R.string.owners_local_activity_sub_title),
                        style = DomainTypography.compactHeading,
                        color = LocalDomainColor.current().neutralHeavyDefault,
                    )
                }

                item(key = "${testTag}_1") {
                    // While state.isLoading is true no impression tracker is composed, so carousel
                    // view events can only be reported once loading has finished.
                    if (!state.isLoading) {
                        // The index must equal this item's position in the list (1), or
                        // impressions will be judged against the wrong item. Reordering items
                        // means updating these numbers.
                        ItemViewImpression(
                            index = 1,
                            listState = listState,
                            onCardViewed = {
                                onCarouselViewed("sold")
                            },
                        )
                    }

                    Spacer(modifier = Modifier.height(LocalDomainDimension.current().l))

                    Text(
                        modifier = Modifier
                            .fillMaxWidth(),
                        text = stringResource(id = R.string.owners_local_activity_sub_heading_sold),
                        style = DomainTypography.compactSubheading,
                        color = LocalDomainColor.current().neutralHeavyDefault,
                    )

                    Spacer(modifier = Modifier.height(LocalDomainDimension.current().m))

                    // The carousel receives the loading flag and the empty-state message, so it
                    // decides between loading, empty and filled display itself.
                    PropertyCardCarousel(
                        isLoading = state.isLoading,
                        properties = state.recentlySoldCarouselCards,
                        testTag = "SOLD_PROPERTY_CARD_CAROUSEL",
                        emptyStateMessage = stringResource(
                            id = R.string.owners_local_activity_carousel_empty_state_sold,
                        ),
                        onItemClick = { _, cardState ->
                            cardState.listingId?.let { id ->
                                onCarouselItemClicked(id.toLong(), "sold")
                                // The analytics event is sent before navigation, and both receive
                                // the same converted id. A card with a null listingId does nothing
                                // when clicked.
                                onSoldItemClick(id.toLong())
                            }
                        },
                        onCardViewed = onSoldCardViewed,
                    )
                }

                // Same layout as the sold item at position 2, with "forSale" as the carousel type
                // for both impressions and clicks.
                item(key = "${testTag}_2") {
                    if (!state.isLoading) {
                        ItemViewImpression(
                            index = 2,
                            listState = listState,
                            onCardViewed = {
                                onCarouselViewed("forSale")
                            },
                        )
                    }

                    Spacer(modifier = Modifier.height(LocalDomainDimension.current().l))

                    Text(
                        modifier = Modifier
                            .fillMaxWidth(),
                        text = stringResource(id = R.string.owners_local_activity_sub_heading_sale),
                        style = DomainTypography.compactSubheading,
                        color = LocalDomainColor.current().neutralHeavyDefault,
                    )

                    Spacer(modifier = Modifier.height(LocalDomainDimension.current().m))

                    PropertyCardCarousel(
                        isLoading = state.isLoading,
                        properties = state.saleNearbyCarouselCards,
                        testTag = "FOR_SALE_PROPERTY_CARD_CAROUSEL",
                        emptyStateMessage = stringResource(
                            id = R.string.owners_local_activity_carousel_empty_state_sale,
                        ),
                        onItemClick = { _, cardState ->
                            cardState.listingId?.let { id ->
                                onCarouselItemClicked(id.toLong(), "forSale")
                                // As with sold cards, the click event precedes navigation, and
                                // cards without a listing id are ignored.
                                onForSaleItemClick(id.toLong())
                            }
                        },
                        onCardViewed = onSaleCardViewed,
                    )
                }

                // The rent carousel is at position 3 and is the last item, so it also carries the
                // bottom spacing.
                item(key = "${testTag}_3") {
                    if (!state.isLoading) {
                        ItemViewImpression(
                            index = 3,
                            listState = listState,
                            onCardViewed = {
                                onCarouselViewed("forRent")
                            },
                        )
                    }

                    Spacer(modifier = Modifier.height(LocalDomainDimension.current().l))

                    Text(
                        modifier = Modifier
                            .fillMaxWidth(),
                        text = stringResource(id = R.string.owners_local_activity_sub_heading_rent),
                        style = DomainTypography.compactSubheading,
                        color = LocalDomainColor.current().neutralHeavyDefault,
                    )

                    Spacer(modifier = Modifier.height(LocalDomainDimension.current().m))

                    PropertyCardCarousel(
                        isLoading = state.isLoading,
                        properties = state.rentNearbyCarouselCards,
                        testTag = "FOR_RENT_PROPERTY_CARD_CAROUSEL",
                        emptyStateMessage = stringResource(
                            id = R.string.owners_local_activity_carousel_empty_state_rent,
                        ),
                        onItemClick = { _, cardState ->
                            cardState.listingId?.let { id ->
                                onCarouselItemClicked(id.toLong(), "forRent")
                                // The rent click is reported as "forRent" and then routed to the
                                // same onItemClick as the other categories.
                                onForRentItemClick(id.toLong())
                            }
                        },
                        onCardViewed = onRentCardViewed,
                    )

                    // This trailing spacer exists only after the last carousel and gives the list
                    // bottom space when scrolled to the end.
                    Spacer(modifier = Modifier.height(LocalDomainDimension.current().l))
                }
            }

            state.dialog?.run {
                // The dialog shows whenever state.dialog is non-null; its contents are not read
                // here. Retry reruns loading and tracking, and cancel leaves the screen. Nothing
                // here clears the dialog, so hiding it depends on the view model updating state.
                ErrorDialog(
                    onRetry = onRetry,
                    onCancel = onNavigateBack,
                )
            }
        },
    )
}
