/*
 * Builds the owners dashboard from two composables: a stateful entry point that connects an
 * OwnersDashboardViewModel to the caller's navigation lambdas, and a stateless content composable
 * that draws the selected followed property. The entry point reads login, account and following
 * status from composition locals and forwards their changes to the view model as events from side
 * effects. While it stays composed, it also runs collectOwnersDashboardEffects in its own
 * coroutine. User actions flow up through the content's callbacks, where most first launch a track
 * call and then either invoke a caller lambda or send a view model event. The content derives
 * everything from OwnersDashboardState, above all selectedIndex into properties, and chooses
 * between an empty card and the full dashboard with its dialogs, pull-to-refresh and a one-shot
 * confetti animation.
 */
package au.com.obtedex.researchui.presentation.screens.owners

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.rive.runtime.kotlin.RiveAnimationView
import app.rive.runtime.kotlin.core.Fit
import app.rive.runtime.kotlin.core.PlayableInstance
import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.commoncomponents.ComposeRiveAnimationView
import au.com.obtedex.core.ui.commoncomponents.buttons.TextButtonDomain
import au.com.obtedex.core.ui.commoncomponents.propertycard.PropertyFeature
import au.com.obtedex.core.ui.commoncomponents.propertyvaluation.DITermsAndConditions
import au.com.obtedex.core.ui.commoncomponents.propertyvaluation.ValuationCard
import au.com.obtedex.core.ui.commoncomponents.topbar.TopBarDomain
import au.com.obtedex.core.ui.extension.domainPlaceholder
import au.com.obtedex.core.ui.state.TopBarScrollBehaviorState
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClass
import au.com.obtedex.core.ui.theme.LocalDomainBorder
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainWindowWidthSizeClass
import au.com.obtedex.ownersclient.businesslogic.state.MarketTemperatureType
import au.com.obtedex.ownersclient.businesslogic.state.OwnersDashboardPropertyState
import au.com.obtedex.ownersclient.businesslogic.state.PropertyFollowingType
import au.com.obtedex.ownersclient.businesslogic.state.PropertyTabState
import au.com.obtedex.researchui.R
import au.com.obtedex.researchui.mapper.FollowedPropertyDetailsMapper
import au.com.obtedex.researchui.mapper.FollowedPropertyDetailsMapper.toValuationCardState
import au.com.obtedex.researchui.presentation.component.ErrorDialog
import au.com.obtedex.researchui.presentation.component.ListCard
import au.com.obtedex.researchui.presentation.component.NoFollowedPropertyCard
import au.com.obtedex.researchui.presentation.component.OverviewFinanceCarousel
import au.com.obtedex.researchui.presentation.component.PropertyImageCard
import au.com.obtedex.researchui.presentation.component.PropertyTabs
import au.com.obtedex.researchui.presentation.component.getCardInfo
import au.com.obtedex.researchui.presentation.screens.LocalIsLoggedIn
import au.com.obtedex.researchui.presentation.screens.LocalPropertyFollowingStatus
import au.com.obtedex.researchui.presentation.screens.LocalRefreshPropertyFollowingStatus
import au.com.obtedex.researchui.presentation.screens.LocalUserAccount
import au.com.obtedex.researchui.presentation.screens.owners.subscreen.OverviewDemandCard
import au.com.obtedex.researchui.presentation.screens.owners.subscreen.OverviewLocalActivityCard
import au.com.obtedex.researchui.presentation.state.owners.ListCardType
import au.com.obtedex.researchui.presentation.state.owners.OverviewFinanceCarouselItemTypeState
import au.com.obtedex.researchui.presentation.state.owners.OwnersDashboardDialog
import au.com.obtedex.researchui.presentation.state.owners.OwnersDashboardEvent
import au.com.obtedex.researchui.presentation.state.owners.OwnersDashboardState
import au.com.obtedex.researchui.presentation.viewmodel.owners.OwnersDashboardViewModel
import au.com.obtedex.researchui.util.getDisplayAddress
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Stateful entry point. The callers own navigation through the lambda parameters, and the view
 * model owns data through uiState. propertySlug is the property to select after loading. A null
 * slug is passed on unchanged in LoadPropertiesAndSelect. shouldShowConfetti triggers the confetti
 * only when it is exactly true, and shouldHideConfetti lets the caller clear that flag once it has
 * been consumed.
 */
@Composable
fun OwnersDashboardScreen(
    showBackNavigation: Boolean,
    viewModel: OwnersDashboardViewModel,
    propertySlug: String? = null,
    onPropertySlugSelected: (String) -> Unit = {},
    onLocalActivityClick: (String, String, OwnersDemandScreenParams) -> Unit = { _, _, _ -> },
    onDemandClick: (OwnersDemandScreenParams) -> Unit = {},
    onBuyingGuideClick: () -> Unit = {},
    onSavingForDepositClick: () -> Unit = {},
    onAddPropertyClick: () -> Unit = {},
    onDownloadPropertyClick: (String) -> Unit = {},
    onNavigateBack: () -> Unit = {},
    onNoFollowedPropertiesBack: () -> Unit = {},
    onDiTermsClick: () -> Unit = {},
    shouldShowConfetti: Boolean? = false,
    shouldHideConfetti: () -> Unit = {},
) {
    // These composition-local values are read on every recomposition, so each change of one of
    // them restarts the effects below that are keyed on it.
    val lifecycleOwner = LocalLifecycleOwner.current
    val refereshPropertyFollowing = LocalRefreshPropertyFollowingStatus.current
    val isLoggedIn = LocalIsLoggedIn.current
    val userAccount = LocalUserAccount.current
    val propertyFollowingStatus = LocalPropertyFollowingStatus.current
    val coroutineScope = rememberCoroutineScope()

    // Reruns whenever isLoggedIn changes. Once the user is logged out, the screen leaves through
    // onNavigateBack instead of showing owner data.
    LaunchedEffect(isLoggedIn) {
        if (!isLoggedIn) {
            onNavigateBack()
        }
    }

    // Keyed on the lifecycle owner, so the collector is cancelled and started again when the owner
    // changes. It is also cancelled when the screen leaves composition, which leaves no effect
    // collection running in the background.
    DisposableEffect(lifecycleOwner) {
        val job = coroutineScope.launch {
            // refereshPropertyFollowing is passed to the collector so that effects can ask for a
            // refresh of the shared following status.
            collectOwnersDashboardEffects(viewModel, refereshPropertyFollowing)
        }
        onDispose {
            job.cancel()
        }
    }

    // Sends the current account to the view model on first composition and again each time the
    // local account value changes.
    LaunchedEffect(userAccount) {
        viewModel.setEvent(OwnersDashboardEvent.UserAccountChanged(userAccount))
    }

    // Keyed on both login and slug, so a new slug from navigation or a change in login state
    // triggers a fresh load and selection. refreshPropertyJob below sends the same event with the
    // same arguments.
    LaunchedEffect(isLoggedIn, propertySlug) {
        viewModel.handleEvent(
            OwnersDashboardEvent.LoadPropertiesAndSelect(
                propertySlug = propertySlug,
                isLoggedIn = isLoggedIn,
            )
        )
    }

    // Reads uiState fields as keys, so this effect reruns after every change of selection or
    // property list, and the carousel then follows the shown property.
    LaunchedEffect(
        key1 = viewModel.uiState.selectedIndex,
        key2 = viewModel.uiState.properties,
    ) {
        // The finance cards depend on the claimant of the current property. When no property is
        // selected, no event is sent and the earlier cards remain in state.
        viewModel.currentProperty()?.let { property ->
            viewModel.setEvent(
                OwnersDashboardEvent.SetMyFinancesCarouselCards(
                    cards = viewModel.getFinanceCarouselItems(property.claimant),
                ),
            )
        }
    }

    // Each of the wrapper lambdas below launches its track call in the screen scope, so the
    // caller's navigation lambda runs right away and does not wait for the call to finish. Because
    // rememberCoroutineScope is cancelled when the screen leaves composition, a call still in
    // flight at that moment is cancelled with it.
    val tabSelectedJob: () -> Unit = {
        coroutineScope.launch {
            // The lambda's index argument is ignored here. The pill tracking runs before
            // SetSelected is sent.
            trackPillClick(viewModel)
        }
    }

    val addPropertyJob: () -> Unit = {
        coroutineScope.launch {
            trackAddPropertyClick(viewModel)
        }
    }

    val demandCardJob: () -> Unit = {
        coroutineScope.launch {
            trackDemandCardClick(viewModel)
        }
    }

    val valuationCardJob: () -> Unit = {
        coroutineScope.launch {
            trackEstimatedValueCardClick(viewModel)
        }
    }

    val localActivityJob: () -> Unit = {
        coroutineScope.launch {
            trackLocalActivityCardClick(viewModel)
        }
    }

    // This is the only wrapper that takes an argument. It passes the tapped carousel item type on
    // to trackFinanceCardClick.
    val financeItemJob: (OverviewFinanceCarouselItemTypeState) -> Unit = { item ->
        coroutineScope.launch {
            trackFinanceCardClick(viewModel, item)
        }
    }

    val downloadPropertyJob: () -> Unit = {
        coroutineScope.launch {
            trackToolkitButtonClick(viewModel)
        }
    }

    // Pull-to-refresh sends RefreshPropertiesAndSelect, which carries no slug, unlike the load
    // event that the Retry button reissues.
    val pullRefreshJob: () -> Unit = {
        coroutineScope.launch {
            viewModel.setEvent(OwnersDashboardEvent.RefreshPropertiesAndSelect)
        }
    }

    // Retry for the data loading error dialog. It repeats the initial load with the current slug
    // and login state, so the selection rules match those of first entry.
    val refreshPropertyJob: () -> Unit = {
        coroutineScope.launch {
            viewModel.handleEvent(
                OwnersDashboardEvent.LoadPropertiesAndSelect(
                    propertySlug = propertySlug,
                    isLoggedIn = isLoggedIn,
                )
            )
        }
    }

    // Both flags are remembered for as long as this composable stays in composition.
    // enableConfettiView controls whether the animation view is present, and confettiHasPlayed
    // limits playback to once per composition lifetime.
    var enableConfettiView by remember { mutableStateOf(false) }
    var confettiHasPlayed by remember { mutableStateOf(false) }
    // Example: if the caller passes true, the view is enabled, the played flag is set and
    // shouldHideConfetti is called. A later true after a false is then ignored, because
    // confettiHasPlayed remains set.
    LaunchedEffect(shouldShowConfetti) {
        if (shouldShowConfetti == true && !confettiHasPlayed) {
            enableConfettiView = true
            confettiHasPlayed = true
            shouldHideConfetti()
        }
    }

    // Maps the content callbacks to events and caller lambdas. Tracking jobs are fired before the
    // matching navigation or event.
    OwnersDashboardScreenContent(
        showBackNavigation = showBackNavigation,
        state = viewModel.uiState,
        onNavigationClick = {
            if (propertyFollowingStatus == PropertyFollowingType.NO_FOLLOWED_PROPERTIES) {
                // When the shared status says no properties are followed, back navigation uses the
                // separate exit lambda instead of onNavigateBack. The data loading error dialog's
                // cancel button is wired to the same lambda.
                onNoFollowedPropertiesBack()
            } else {
                onNavigateBack()
            }
        },
        onTabSelected = { index, _ ->
            tabSelectedJob()
            viewModel.setEvent(OwnersDashboardEvent.SetSelected(index))
        },
        onPullRefresh = { pullRefreshJob() },
        onAddPropertyClick = {
            addPropertyJob()
            onAddPropertyClick()
        },
        onDemandClick = { property, marketTemperature ->
            demandCardJob()
            onDemandClick(FollowedPropertyDetailsMapper.mapToOwnersDemandScreenParams(property, marketTemperature))
        },
        onPropertySlugClick = { slug ->
            valuationCardJob()
            onPropertySlugSelected(slug)
        },
        onLocalActivityClick = { slug, id, property ->
            localActivityJob()
            val params = FollowedPropertyDetailsMapper.mapToLocalActivityScreenParams(property)
            onLocalActivityClick(slug, id, params)
        },
        onFinanceCarouselItemClick = { type ->
            financeItemJob(type)
            when (type) {
                // Each carousel item type is routed to its own caller lambda after its tracking
                // job is launched.
                OverviewFinanceCarouselItemTypeState.BUYING_GUIDE -> onBuyingGuideClick()
                OverviewFinanceCarouselItemTypeState.SAVING_FOR_A_DEPOSIT -> onSavingForDepositClick()
            }
        },
        onDownloadPropertyClick = { slug ->
            downloadPropertyJob()
            onDownloadPropertyClick(slug)
        },
        onRefreshProperty = { refreshPropertyJob() },
        onDismissDataLoadingError = onNoFollowedPropertiesBack,
        onUnfollowRequested = { viewModel.setEvent(OwnersDashboardEvent.ToggleUnfollowFlow(true)) },
        onUnfollowConfirmed = { viewModel.setEvent(OwnersDashboardEvent.UnfollowConfirmed) },
        onUnfollowCancelled = { viewModel.setEvent(OwnersDashboardEvent.ToggleUnfollowFlow(false)) },
        onRetryUnfollow = { viewModel.setEvent(OwnersDashboardEvent.RetryFailedUnfollowed) },
        onAbortRetry = { viewModel.setEvent(OwnersDashboardEvent.AbortRetry) },
        onDiTermsClick = onDiTermsClick,
        showConfetti = enableConfettiView,
        onConfettiPlayable = { shouldHideConfetti(); enableConfettiView = false },
    )
}

/**
 * Stateless body that draws only from state and reports every interaction through callbacks.
 * Because it holds no state besides the confetti view reference, it can be composed with a fixed
 * state for previews or tests. The testTag is applied to the empty card or to the outer column,
 * depending on which one is shown.
 */
@Composable
private fun OwnersDashboardScreenContent(
    showBackNavigation: Boolean,
    modifier: Modifier = Modifier,
    state: OwnersDashboardState,
    onNavigationClick: () -> Unit = {},
    onTabSelected: (Int, PropertyTabState) -> Unit = { _, _ -> },
    onAddPropertyClick: () -> Unit = {},
    onDemandClick: (OwnersDashboardPropertyState, MarketTemperatureType?) -> Unit = { _, _ -> },
    onPropertySlugClick: (String) -> Unit = {},
    onLocalActivityClick: (String, String, OwnersDashboardPropertyState) -> Unit = { _, _, _ -> },
    onFinanceCarouselItemClick: (OverviewFinanceCarouselItemTypeState) -> Unit = {},
    onDownloadPropertyClick: (String) -> Unit = {},
    onRefreshProperty: () -> Unit = {},
    onDismissDataLoadingError: () -> Unit = {},
    onUnfollowRequested: () -> Unit = {},
    onUnfollowConfirmed: () -> Unit = {},
    onUnfollowCancelled: () -> Unit = {},
    onRetryUnfollow: () -> Unit = {},
    onAbortRetry: () -> Unit = {},
    onPullRefresh: () -> Unit = {},
    onDiTermsClick: () -> Unit = {},
    onConfettiPlayable: (PlayableInstance) -> Unit = {},
    showConfetti: Boolean = false,
    testTag: String = "OWNERS_DASHBOARD_SCREEN",
) {
    // Holds the animation view once ComposeRiveAnimationView reports it through onInitialize. It
    // is a plain local variable rather than remembered state, so it is declared again on each
    // recomposition.
    var riveView: RiveAnimationView? = null
    // When showConfetti turns true, the effect waits 200 ms, then resets the animation to its
    // start and plays it. If no view has been set yet, the safe call skips this and nothing plays.
    LaunchedEffect(showConfetti) {
        if (showConfetti) {
            riveView?.apply {
                delay(200)
                reset()
                play()
            }
        }
    }

    // Compact widths use no side padding around the image surface and the theme's m dimension for
    // page content. Every other size class uses 84 dp for both.
    val widthSizeClass = LocalDomainWindowWidthSizeClass.current
    val surfacePaddingSize = when (widthSizeClass) {
        DomainWindowWidthSizeClass.COMPACT -> 0.dp
        else -> 84.dp
    }
    val pagePaddingSize = when (widthSizeClass) {
        DomainWindowWidthSizeClass.COMPACT -> LocalDomainDimension.current().m
        else -> 84.dp
    }

    // Indexes properties by selectedIndex converted to Int. getOrNull turns a missing or
    // out-of-range index into a null property, so every field below falls back to null, an empty
    // string or a placeholder.
    val currentProperty = state.selectedIndex?.let { index ->
        state.properties.getOrNull(index.toInt())
    }
    val cardImageUrl = currentProperty?.media?.url
    val backgroundColorDefault = LocalDomainColor.current().neutralBackgroundDefault
    val backgroundColorHover = LocalDomainColor.current().neutralBackgroundHover
    // Behind the image card, the hover background is used when a non-blank image URL exists and
    // the default background otherwise. For example, an empty URL gives the default colour.
    val scSignUpBackgroundColour =
        when {
            !cardImageUrl.isNullOrBlank() -> backgroundColorHover

            else -> backgroundColorDefault
        }
    // The indicator's refreshing flag comes from state.isRefreshing. Pulling calls onPullRefresh,
    // and the view model is expected to update that flag in state.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = state.isRefreshing,
        onRefresh = onPullRefresh,
    )
    // Add stays disabled while loading and on the empty screen. In the empty case, the empty
    // card's own button offers the same action.
    TopBarDomain(
        title = stringResource(id = R.string.owners_overview_title),
        showNavigation = showBackNavigation,
        onNavigationClick = onNavigationClick,
        actions = {
            TextButtonDomain(
                buttonLabel = "Add",
                leadingIcon = R.drawable.circlecontrol_plus_outline,
                buttonTextAlign = TextAlign.Left,
                enabled = !state.isLoading && state.screenState != ScreenState.DATA_NOT_FOUND,
                onClick = onAddPropertyClick,
            )
        },
        scrollBehaviorState = TopBarScrollBehaviorState.ENTER_ALWAYS,
    ) { topBarPadding ->
        Box(
            modifier = modifier
                .padding(topBarPadding)
                .pullRefresh(pullRefreshState, enabled = !state.isLoading),
            contentAlignment = Alignment.TopStart,
        ) {
            // When no data is found, only the empty card is shown. Tabs, dialogs, the refresh
            // indicator and confetti all sit in the else branch, so none of them can appear in
            // that state.
            if (state.screenState == ScreenState.DATA_NOT_FOUND) {
                NoFollowedPropertyCard(
                    onClick = onAddPropertyClick,
                    modifier = Modifier.padding(horizontal = pagePaddingSize),
                    testTag = testTag,
                )
            } else {
                // The tabs sit outside the scrolling column, so they stay fixed while the cards
                // below scroll.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag(testTag)
                        .background(LocalDomainColor.current().neutralBackgroundDefault),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(Modifier.height(LocalDomainDimension.current().m))
                    // The selected tab is identified by selectedIndex, the same value used to pick
                    // currentProperty, so the tab highlight and the shown property stay in step.
                    PropertyTabs(
                        isLoading = state.isLoading,
                        tabs = state.tabs,
                        selectedTabId = state.selectedIndex,
                        onTabChange = onTabSelected,
                        testTag = "DASHBOARD_PROPERTY_TABS",
                    )
                    Spacer(Modifier.height(LocalDomainDimension.current().m))

                    // Only this inner column scrolls. Its content can be longer than the screen,
                    // and the outer box also needs a scrollable child for the pull gesture.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .verticalScroll(rememberScrollState())
                            .testTag("DASHBOARD_SCREEN"),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(scSignUpBackgroundColour),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The horizontal padding is 0 on compact widths, so the image spans
                            // the full width there and is inset on wider layouts.
                            Surface(
                                modifier = Modifier.padding(horizontal = surfacePaddingSize),
                            ) {
                                // The image is hidden while loading. The card's onClickAll is
                                // wired to start the unfollow flow, which leads to the
                                // confirmation dialog.
                                PropertyImageCard(
                                    showImage = !state.isLoading,
                                    imageUrl = cardImageUrl,
                                    claimantType = currentProperty?.claimant,
                                    onClickAll = onUnfollowRequested,
                                    imageDescription = "property image",
                                )
                            }
                        }
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = pagePaddingSize),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Spacer(Modifier.height(LocalDomainDimension.current().m))
                            // Shows a placeholder over the address while loading. Without a
                            // property or address, the text is empty.
                            Text(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .domainPlaceholder(
                                        visible = state.isLoading,
                                        shape = LocalDomainBorder.current.mini,
                                    )
                                    .testTag("DASHBOARD_PROPERTY_ADDRESS"),
                                text = currentProperty?.address?.let {
                                    // Formats the address including the street number.
                                    getDisplayAddress(
                                        address = it,
                                        includeStreetNumber = true,
                                    )
                                } ?: "",
                                style = DomainTypography.compactBody,
                                color = LocalDomainColor.current().neutralHeavyDefault,
                            )
                            Spacer(Modifier.height(LocalDomainDimension.current().xs))
                            // Every feature field can be null, and a null currentProperty gives
                            // null for all of them.
                            PropertyFeature(
                                showPlaceholder = state.isLoading,
                                bedrooms = currentProperty?.feature?.bedrooms,
                                bathrooms = currentProperty?.feature?.bathrooms,
                                carSpaces = currentProperty?.feature?.carSpaces,
                                propertyType = currentProperty?.feature?.type?.value,
                                color = LocalDomainColor.current().neutralMediumDefault,
                                testTag = "DASHBOARD_PROPERTY_FEATURE",
                            )
                            Spacer(Modifier.height(LocalDomainDimension.current().m))
                            // The valuation is mapped to the card state on each composition. A tap
                            // does nothing when there is no property or no slug.
                            ValuationCard(
                                modifier = Modifier.fillMaxWidth(),
                                isLoading = state.isLoading,
                                state = currentProperty?.valuation?.toValuationCardState(),
                                onClick = {
                                    currentProperty?.propertySlug?.let {
                                        onPropertySlugClick(it)
                                    }
                                },
                            )
                            Spacer(Modifier.height(LocalDomainDimension.current().m))
                            // IntrinsicSize.Max together with fillMaxHeight on both children makes
                            // the demand and local activity cards as tall as the taller one, and
                            // weight(1f) splits the width evenly between them.
                            Row(
                                modifier = Modifier.height(IntrinsicSize.Max),
                                verticalAlignment = Alignment.Top,
                                horizontalArrangement = Arrangement.Start,
                            ) {
                                // Passes the property together with its own market temperature,
                                // which the entry point maps to demand screen parameters.
                                OverviewDemandCard(
                                    modifier = Modifier
                                        .fillMaxHeight()
                                        .weight(1f),
                                    isLoading = state.isLoading,
                                    marketTemperature = currentProperty?.marketTemperature,
                                    onClick = {
                                        currentProperty?.let { property ->
                                            onDemandClick(property, property.marketTemperature)
                                        }
                                    },
                                )
                                Spacer(Modifier.width(LocalDomainDimension.current().m))
                                // Any property present triggers navigation. A null slug is
                                // replaced with an empty string, while propertyId is passed as is.
                                OverviewLocalActivityCard(
                                    modifier = Modifier
                                        .fillMaxHeight()
                                        .weight(1f),
                                    isLoading = state.isLoading,
                                    onClick = {
                                        currentProperty?.let {
                                            onLocalActivityClick(
                                                it.propertySlug.orEmpty(),
                                                it.propertyId,
                                                it,
                                            )
                                        }
                                    },
                                )
                            }

                            // The carousel items are the cards set by the
                            // SetMyFinancesCarouselCards event in the entry point. Taps are
                            // disabled while loading.
                            OverviewFinanceCarousel(
                                onItemClick = onFinanceCarouselItemClick,
                                items = state.myFinancesCarouselCards,
                                enabled = !state.isLoading,
                            )
                            Spacer(Modifier.height(LocalDomainDimension.current().l))
                            Text(
                                text = stringResource(id = R.string.owners_my_property_toolkit),
                                style = DomainTypography.compactSubheading,
                                color = LocalDomainColor.current().neutralHeavyDefault,
                            )
                            Spacer(Modifier.height(LocalDomainDimension.current().l))
                            // The toolkit card's content comes from getCardInfo for the
                            // DOWNLOAD_PROPERTY type rather than from state.
                            val listCardInfo = getCardInfo(ListCardType.DOWNLOAD_PROPERTY)
                            ListCard(
                                isLoading = state.isLoading,
                                isClickable = true,
                                state = listCardInfo,
                                onClick = {
                                    currentProperty?.propertySlug?.let {
                                        // Download is requested only for a property that has a
                                        // slug, and the entry point then launches its toolkit
                                        // tracking.
                                        onDownloadPropertyClick(it)
                                    }
                                },
                            )
                            DITermsAndConditions(
                                onDITermsAndConditionsClicked = onDiTermsClick,
                                tag = "DASHBOARD_PROPERTY",
                            )
                        }
                    }
                }

                // At most one dialog is shown at a time, chosen by state.dialog. A null value
                // shows none.
                state.dialog?.let {
                    when (it) {
                        // Confirming or cancelling sends UnfollowConfirmed or closes the unfollow
                        // flow, respectively.
                        OwnersDashboardDialog.CONFIRMATION_DIALOG -> {
                            UnfollowConfirmDialog(
                                onConfirm = onUnfollowConfirmed,
                                onCancel = onUnfollowCancelled,
                            )
                        }

                        // Retry reloads with the current slug, and cancel leaves through the
                        // no-followed-properties exit.
                        OwnersDashboardDialog.DATA_LOADING_ERROR_DIALOG -> {
                            ErrorDialog(
                                onRetry = onRefreshProperty,
                                onCancel = onDismissDataLoadingError,
                            )
                        }

                        // Retry repeats the failed unfollow, and cancel sends AbortRetry.
                        OwnersDashboardDialog.UNFOLLOW_ERROR_DIALOG -> {
                            ErrorDialog(
                                onRetry = onRetryUnfollow,
                                onCancel = onAbortRetry,
                            )
                        }
                    }
                }
                // Drawn after the content inside the Box, so it appears above it at the top
                // centre.
                PullRefreshIndicator(
                    refreshing = state.isRefreshing,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter),
                    contentColor = LocalDomainColor.current().interactiveBaseDefault,
                )
                // The view is only composed while showConfetti is true. Because autoPlay is off,
                // playback starts only from the LaunchedEffect above. When the animation stops,
                // onConfettiPlayable runs, and the entry point uses it to remove the view.
                if (showConfetti) {
                    ComposeRiveAnimationView(
                        riveFileId = au.com.obtedex.core.ui.R.raw.confetti,
                        fit = Fit.FIT_HEIGHT,
                        autoPlay = false,
                        riveAnimationStoppedListener = onConfettiPlayable,
                        onInitialize = {
                            riveView = it
                        },
                    )
                }
            }
        }
    }
}

/**
 * The confirmation dialog has a title and two buttons and holds no state, so each button only
 * forwards its callback.
 */
@Composable
internal fun UnfollowConfirmDialog(
    onConfirm: () -> Unit = {},
    onCancel: () -> Unit = {},
) {
    // onDismissRequest is empty, so back presses and taps outside do not close the dialog. Only
    // the two buttons end it.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButtonDomain(
                text = stringResource(id = R.string.owners_overview_unfollow_confirm_btn_title),
                onClick = onConfirm,
            )
        },
        dismissButton = {
            TextButtonDomain(
                text = stringResource(id = R.string.cancel_btn_title),
                onClick = onCancel,
            )
        },
        title = {
            Text(text = stringResource(id = R.string.owners_overview_unfollow_confirm_title))
        },
        shape = ShapeDefaults.Large,
        containerColor = LocalDomainColor.current().neutralSurfaceDefault,
    )
}
