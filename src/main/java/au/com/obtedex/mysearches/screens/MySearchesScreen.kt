/*
 * Renders the My Searches screen: a list of saved searches and recent searches, with banners, an
 * error card, a loading spinner, an empty state and a property alert dialog. MySearchesScreen
 * talks to the view model. It sends InitScreen once, rechecks the notification channels on every
 * resume, forwards account changes from the LiveData, and turns every UI callback into a
 * MySearchesEvent. MySearchesScreenContent only reads MySearchesState and reports user actions
 * through lambdas. It owns shouldResetSwipeState, which it sets after a property alert result and
 * passes to every row; the rows clear it once their swipe has been reset. AddSearchItem is the row
 * used when shouldShowRecentSearchUI is false, with swipe-to-dismiss handling that fires each
 * direction's callback once per swipe.
 */
package au.com.obtedex.mysearches.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LocalLifecycleOwner
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.commoncomponents.AlertCard
import au.com.obtedex.core.ui.commoncomponents.AlertType
import au.com.obtedex.core.ui.state.DisplaySource
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClassProvider
import au.com.obtedex.data.error.state.ErrorState
import au.com.obtedex.data.recentsearch.state.IdentifiableSearchState
import au.com.obtedex.data.search.state.SearchCriteriaState
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.homeui.mapper.RecentSearchesMapper
import au.com.obtedex.mysearches.component.MySearchesEmptyComponent
import au.com.obtedex.mysearches.component.MySearchesToolbar
import au.com.obtedex.mysearches.component.NotificationComponent
import au.com.obtedex.mysearches.component.RecentSearchHeading
import au.com.obtedex.mysearches.component.SavedSearchHeading
import au.com.obtedex.mysearches.component.SearchItemComponent
import au.com.obtedex.mysearches.component.SwipeToDismissItem
import au.com.obtedex.mysearches.state.MySearchesEvent
import au.com.obtedex.mysearches.state.MySearchesState
import au.com.obtedex.mysearches.viewmodel.MySearchesViewModel
import au.com.obtedex.propertyalerts.screen.alert.PropertyAlertResponse
import au.com.obtedex.propertyalerts.screen.main.PropertyAlertMainScreen
import au.com.obtedex.propertyalerts.util.AlertSourceFeatureType
import au.com.obtedex.recentsearches.component.AddSearchItem as AddSearchItemComponent
import au.com.obtedex.utilities.notification.NotificationChannelHelper
import au.com.obtedex.utilities.notification.NotificationChannelType
import kotlinx.coroutines.launch

/**
 * Binds the view model to the stateless content. The default MutableLiveData() holds no value, so
 * unless a caller passes a real source, the account observer never fires.
 */
@Composable
fun MySearchesScreen(
    userAccountLiveData: LiveData<UserAccount> = MutableLiveData(),
    viewModelFactory: ViewModelProvider.Factory,
    viewModel: MySearchesViewModel,
    onNotificationClick: () -> Unit = {},
) {
    // Captured here so the lifecycle observer below can query the notification channels without
    // reading a composition local inside its callback.
    val context = LocalContext.current
    // Starts as true so the notification banner stays hidden until the first ON_RESUME check
    // reports otherwise.
    var areAllChannelsEnabled by remember { mutableStateOf(true) }
    // Keyed on Unit, so InitScreen is sent once each time this composable enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.setEvent(MySearchesEvent.InitScreen)
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on lifecycleOwner, so if the owner changes, onDispose removes the old observer before
    // a new one is added. A new observer on an already resumed lifecycle is brought up to the
    // current state, so ON_RESUME also arrives right after this first runs.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Rechecked on every resume because the user can change channel settings in system
                // settings and come back; false makes the content show the notification header and
                // pass false to each AddSearchItem.
                val areEnabledChannels = NotificationChannelHelper.areNotificationChannelsEnabled(
                    context,
                    listOf(
                        NotificationChannelType.MY_SEARCHES,
                        NotificationChannelType.IMMEDIATE_LISTING,
                        NotificationChannelType.OFF_MARKET_PROPERTIES,
                        NotificationChannelType.OFF_MARKET_DIGEST,
                    ),
                )
                // Writing this state recomposes the content with the new banner visibility.
                areAllChannelsEnabled = areEnabledChannels
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Kept separate from the resume observer so each effect cleans up only its own observer when
    // the owner changes.
    DisposableEffect(lifecycleOwner) {
        // LiveData delivers its latest value again when an observer becomes active, so the
        // equality check stops the same account from being sent twice.
        val userAccountObserver = Observer<UserAccount> { changedUserAccount ->
            if (viewModel.uiState.userAccount != changedUserAccount) {
                viewModel.handleEvent(MySearchesEvent.UserAccountChanged(changedUserAccount))
            }
        }
        // Bound to lifecycleOwner, so values arrive only while that owner is at least STARTED;
        // onDispose removes the observer early if the composable leaves first.
        userAccountLiveData.observe(lifecycleOwner, userAccountObserver)

        onDispose {
            userAccountLiveData.removeObserver(userAccountObserver)
        }
    }

    // Every callback below wraps exactly one MySearchesEvent, so the content composable never
    // touches the view model and can be driven with plain state.
    val state = viewModel.uiState
    MySearchesScreenContent(
        state = state,
        viewModelFactory = viewModelFactory,
        areAllChannelsEnabled = areAllChannelsEnabled,
        onNotificationClick = onNotificationClick,
        onOpenNotificationsSettings = {
            viewModel.setEvent(MySearchesEvent.OpenNotificationsSettings)
        },
        onRefresh = { viewModel.setEvent(MySearchesEvent.RefreshScreen) },
        onNotificationIconClicked = {
            viewModel.setEvent(MySearchesEvent.OnNotificationIconClicked(it))
        },
        onErrorToastAction = { viewModel.setEvent(MySearchesEvent.OnErrorToastActionClicked(it)) },
        onChangedSwiped = { savedSearchListItem ->
            viewModel.setEvent(MySearchesEvent.OnChangedSwiped(savedSearchListItem))
        },
        onPropertyAlertResult = {
            viewModel.setEvent(MySearchesEvent.HandlePropertyAlertScreen(it))
        },
        onHideAlert = { viewModel.setEvent(MySearchesEvent.HideAlert) },
        onDeleteSwiped = { savedSearchListItem ->
            viewModel.setEvent(MySearchesEvent.OnDeleteSwiped(savedSearchListItem))
        },
        onRecentSearchClicked = { viewModel.setEvent(MySearchesEvent.RecentSearchesItemClicked(it)) },
        onHorizontalSwipeRefreshed = { viewModel.setEvent(MySearchesEvent.OnHorizontalSwipeStateRefreshed) },
        onListingCountAnimation = {
            viewModel.setEvent(
                MySearchesEvent.RecentSearchesListingCountAnimation,
            )
        },
        onNewPropertiesCountClicked = { viewModel.setEvent(MySearchesEvent.OnNewPropertiesCountClicked(it)) },
    )
}

/**
 * Lays out the toolbar, the pull-to-refresh list and the overlays from one MySearchesState
 * snapshot. Every user action leaves through the callback parameters.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
@Composable
fun MySearchesScreenContent(
    state: MySearchesState,
    viewModelFactory: ViewModelProvider.Factory,
    areAllChannelsEnabled: Boolean,
    onNotificationClick: () -> Unit = {},
    onOpenNotificationsSettings: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onNotificationIconClicked: (IdentifiableSearchState) -> Unit = {},
    onErrorToastAction: (ErrorState?) -> Unit = {},
    onChangedSwiped: (IdentifiableSearchState) -> Unit = {},
    onPropertyAlertResult: (PropertyAlertResponse) -> Unit = {},
    onHideAlert: () -> Unit = {},
    onDeleteSwiped: (IdentifiableSearchState) -> Unit = {},
    onRecentSearchClicked: (IdentifiableSearchState) -> Unit = {},
    onHorizontalSwipeRefreshed: () -> Unit = {},
    onListingCountAnimation: () -> Unit = {},
    onNewPropertiesCountClicked: (IdentifiableSearchState) -> Unit = {},
) {
    // Running row number used for the row test tags
    var rowCount = 0
    // Set after a property alert result so the swiped item is moved back
    var shouldResetSwipeState by remember { mutableStateOf(false) }
    // Decides the horizontal padding of the rows built by AddSearchItemComponent: dimension m on
    // compact widths, xxl otherwise.
    val isCompactWidth = DomainWindowWidthSizeClassProvider.isCompactWidth()
    // rememberUpdatedState lets the LazyColumn builder and item lambdas read the latest lists and
    // states on each recomposition.
    val savedSearches by rememberUpdatedState(state.savedSearches)
    val recentSearches by rememberUpdatedState(state.recentSearches)
    val screenState by rememberUpdatedState(state.screenState)
    val errorMessageState by rememberUpdatedState(state.errorMessageState)

    // refreshing is true only in REFRESHING, so the pull indicator shows during a user refresh,
    // while the first load uses the centred spinner instead.
    val pullToRefreshState = rememberPullRefreshState(
        refreshing = screenState == ScreenState.REFRESHING,
        onRefresh = { onRefresh() },
    )

    val topAppBarState = rememberTopAppBarState()
    // The enter-always behaviour hides the toolbar as the list scrolls up and shows it again on
    // any downward scroll; it works only because the Scaffold modifier adds its
    // nestedScrollConnection.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(topAppBarState)
    val lazyListState = rememberLazyListState()

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            MySearchesToolbar(scrollBehavior, onNotificationClick)
        },
        containerColor = LocalDomainColor.current().neutralBackgroundDefault,
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = innerPadding.calculateTopPadding())
                .pullRefresh(pullToRefreshState)
                .background(LocalDomainColor.current().neutralBackgroundDefault)
                .testTag("MY_SEARCHES_SEARCH_LIST"),
            state = lazyListState,
            verticalArrangement = Arrangement.Top,
        ) {
            // The LazyColumn content lambda runs again whenever its inputs change, so the counter
            // must restart here or the tag numbers would keep growing. Example: two saved and one
            // recent search give saved heading 0, saved rows 1 and 2, recent heading 3, recent row
            // 4; the notification header takes no number.
            rowCount = 0
            // Shown only when the resume check above found channels disabled; its key keeps it
            // stable as rows come and go.
            if (!areAllChannelsEnabled) {
                item(key = "NOTIFICATION_HEADER") {
                    NotificationComponent(onOpenNotificationsSettings)
                }
            }
            // The heading and its rows appear only together, so an empty list leaves no orphan
            // heading.
            if (savedSearches.isNotEmpty()) {
                // Copied into a val before item() because item content composes later, when
                // rowCount would already hold its final value.
                val savedHeadingRow = rowCount++
                item(key = "SAVED_SEARCH_HEADING") {
                    // rowCount is bumped while the list is built, so the tag numbers follow the
                    // order of the list.
                    SavedSearchHeading(Modifier.testTag(MySearchesScreenTestTags.getRowName(savedHeadingRow)))
                }
                // Keys are prefixed SAVED_ and RECENT_ so the same searchId can appear in both
                // lists. LazyColumn rejects duplicate keys, so searchId must be unique within each
                // list.
                savedSearches.forEachIndexed { index, searchItem ->
                    val rowIndex = rowCount++
                    item(key = "SAVED_${searchItem.searchId}") {
                        // Chooses between the shared AddSearchItemComponent row and this file's
                        // AddSearchItem row for every item in the list.
                        if (state.shouldShowRecentSearchUI) {
                            val horizontalPadding = if (isCompactWidth) {
                                LocalDomainDimension.current().m
                            } else {
                                LocalDomainDimension.current().xxl
                            }
                            // Here index is the running row number, and onSwipeDismissed triggers
                            // the listing count animation event. showDivider is false only for the
                            // last saved row.
                            AddSearchItemComponent(
                                searchItem = searchItem,
                                index = rowIndex,
                                isHighlighted = state.shouldAnimate,
                                isDismissible = state.resetHorizontalSwipeState,
                                showDivider = savedSearches.lastIndex != index,
                                onSwipeStartToEnd = onChangedSwiped,
                                onEditClick = { onNotificationIconClicked(searchItem) },
                                onSwipeAction = { onNewPropertiesCountClicked(searchItem) },
                                onSwipeEndToStart = onDeleteSwiped,
                                onItemClick = onRecentSearchClicked,
                                onDismiss = { onHorizontalSwipeRefreshed() },
                                resetOnSwipe = shouldResetSwipeState,
                                contentPadding = PaddingValues(horizontal = horizontalPadding),
                                onSwipeReset = { shouldResetSwipeState = false },
                                onSwipeDismissed = onListingCountAnimation,
                                displaySource = DisplaySource.MY_SEARCHES,
                            )
                        } else {
                            // Gets the running row number only for its test tag; its swipe
                            // callbacks go to the same handlers as the other branch.
                            AddSearchItem(
                                searchItem = searchItem,
                                rowIndex = rowIndex,
                                areAllChannelsEnabled = areAllChannelsEnabled,
                                resetHorizontalSwipeState = state.resetHorizontalSwipeState,
                                onChangedSwiped = onChangedSwiped,
                                onNotificationIconClicked = onNotificationIconClicked,
                                onOpenNotificationsSettings = onOpenNotificationsSettings,
                                onDeleteSwiped = onDeleteSwiped,
                                onRecentSearchClicked = onRecentSearchClicked,
                                onHorizontalSwipeStateRefreshed = { onHorizontalSwipeRefreshed() },
                                shouldResetSwipeState = shouldResetSwipeState,
                                onSwipeStateReset = { shouldResetSwipeState = false },
                            )
                        }
                    }
                }
            }
            // Built after the saved section, so its heading and row numbers continue from where
            // the saved rows stopped.
            if (recentSearches.isNotEmpty()) {
                val recentHeadingRow = rowCount++
                item(key = "RECENT_SEARCH_HEADING") {
                    // Uses the row number captured above, for the same reason as the saved
                    // heading.
                    RecentSearchHeading(Modifier.testTag(MySearchesScreenTestTags.getRowName(recentHeadingRow)))
                }
                // Keys use the RECENT_ prefix, so a search present in both lists still gets two
                // distinct items.
                recentSearches.forEachIndexed { index, searchItem ->
                    val rowIndex = rowCount++
                    item(key = "RECENT_${searchItem.searchId}") {
                        if (state.shouldShowRecentSearchUI) {
                            val horizontalPadding = if (isCompactWidth) {
                                LocalDomainDimension.current().m
                            } else {
                                LocalDomainDimension.current().xxl
                            }
                            // Here index is the position within the recent list, so the first
                            // recent row gets 0 whatever the row count. No onSwipeDismissed is
                            // passed, so the listing count animation event is not sent for recent
                            // rows.
                            AddSearchItemComponent(
                                searchItem = searchItem,
                                index = index,
                                isHighlighted = state.shouldAnimate,
                                isDismissible = state.resetHorizontalSwipeState,
                                showDivider = recentSearches.lastIndex != index,
                                onSwipeStartToEnd = onChangedSwiped,
                                onEditClick = { onNotificationIconClicked(searchItem) },
                                onSwipeAction = { onNewPropertiesCountClicked(searchItem) },
                                onSwipeEndToStart = onDeleteSwiped,
                                onItemClick = onRecentSearchClicked,
                                onDismiss = { onHorizontalSwipeRefreshed() },
                                resetOnSwipe = shouldResetSwipeState,
                                contentPadding = PaddingValues(horizontal = horizontalPadding),
                                onSwipeReset = { shouldResetSwipeState = false },
                                displaySource = DisplaySource.MY_SEARCHES,
                            )
                        } else {
                            // Same row as in the saved section; rowIndex keeps the test tags
                            // continuous across both lists.
                            AddSearchItem(
                                searchItem = searchItem,
                                rowIndex = rowIndex,
                                areAllChannelsEnabled = areAllChannelsEnabled,
                                resetHorizontalSwipeState = state.resetHorizontalSwipeState,
                                onChangedSwiped = onChangedSwiped,
                                onNotificationIconClicked = onNotificationIconClicked,
                                onOpenNotificationsSettings = onOpenNotificationsSettings,
                                onDeleteSwiped = onDeleteSwiped,
                                onRecentSearchClicked = onRecentSearchClicked,
                                onHorizontalSwipeStateRefreshed = { onHorizontalSwipeRefreshed() },
                                shouldResetSwipeState = shouldResetSwipeState,
                                onSwipeStateReset = { shouldResetSwipeState = false },
                            )
                        }
                    }
                }
            }
            // The error card goes after both lists, with a spacer above it, so any rows still
            // loaded stay visible above the warning.
            if (errorMessageState != null) {
                item {
                    Spacer(modifier = Modifier.height(LocalDomainDimension.current().m))
                }
                item {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = LocalDomainDimension.current().m,
                                end = LocalDomainDimension.current().m,
                            ),
                    ) {
                        // Falls back to WARNING and an empty message when fields are missing. The
                        // button text is resolved from a string resource only when one is set, and
                        // the click reports the current errorState, which may be null.
                        AlertCard(
                            alertType = errorMessageState?.alertType ?: AlertType.WARNING,
                            message = AnnotatedString(errorMessageState?.errorState?.userMessage ?: ""),
                            buttonText = errorMessageState?.buttonText?.let { stringResource(it) },
                            onButtonClick = { onErrorToastAction(errorMessageState?.errorState) },
                        )
                    }
                }
            }
        }

        // Drawn after the list inside the same Scaffold content, so the spinner fades in on top of
        // it during LOADING only.
        AnimatedVisibility(visible = screenState == ScreenState.LOADING) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }

        // The empty state needs both lists empty, no error and SUCCESS, so it never flashes during
        // LOADING, during REFRESHING or next to an error card.
        if (savedSearches.isEmpty() &&
            recentSearches.isEmpty() &&
            errorMessageState == null &&
            screenState == ScreenState.SUCCESS
        ) {
            MySearchesEmptyComponent()
        }
    }

    // The dialog needs both the flag and a selectedSearch; a null selection shows nothing even
    // when the flag is set.
    if (state.shouldShowNewPropertyAlertsDialog) {
        state.selectedSearch?.let { selectData ->
            val savedSearchState = state.selectedSearch.searchCriteria ?: SearchCriteriaState()
            // The response handler sets shouldResetSwipeState before forwarding the result, so
            // every row slides its swiped content back; the rows clear the flag through
            // onSwipeReset or onSwipeStateReset.
            PropertyAlertMainScreen(
                viewModelFactory = viewModelFactory,
                currentPageName = "My Searches",
                currentIdentifiableSearch = selectData,
                userAccount = state.userAccount,
                currentSearchCriteriaState = savedSearchState,
                showFrequencyScreen = true,
                alertSourceFeatureType = AlertSourceFeatureType.MY_SEARCHES,
                onPropertyAlertResponse = {
                    shouldResetSwipeState = true
                    onPropertyAlertResult(it)
                },
                isLoggedIn = state.userAccount?.isLoggedIn ?: false,
            )
        }
    }
}

/**
 * Shows one search row inside SwipeToDismissItem. A swipe from end to start reports a delete, a
 * swipe from start to end reports a change, and each fires once until the row settles again.
 */
@OptIn(ExperimentalComposeUiApi::class, ExperimentalMaterial3Api::class)
@Composable
fun AddSearchItem(
    searchItem: IdentifiableSearchState,
    rowIndex: Int,
    areAllChannelsEnabled: Boolean,
    resetHorizontalSwipeState: Boolean,
    onChangedSwiped: (IdentifiableSearchState) -> Unit = {},
    onNotificationIconClicked: (IdentifiableSearchState) -> Unit = {},
    onOpenNotificationsSettings: () -> Unit = {},
    onDeleteSwiped: (IdentifiableSearchState) -> Unit = {},
    onRecentSearchClicked: (IdentifiableSearchState) -> Unit = {},
    onHorizontalSwipeStateRefreshed: () -> Unit = {},
    shouldResetSwipeState: Boolean,
    onSwipeStateReset: () -> Unit = {},
) {
    // Needed because reset() suspends while the row animates back, and SideEffect cannot suspend.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // The swipe state is remembered together with its confirmValueChange lambda, so this updated
    // reference keeps the callbacks reporting the current item rather than the one from first
    // composition.
    val currentSearchItem by rememberUpdatedState(searchItem)
    // Last handled swipe direction, so each direction fires its callback only once
    var lastSwipeValue by remember { mutableStateOf(SwipeToDismissBoxValue.Settled) }
    // initialValue is read only when the state is first created, so later changes to
    // lastSwipeValue do not move the row.
    val swipeToDismissBoxState = rememberSwipeToDismissBoxState(
        initialValue = lastSwipeValue,
        confirmValueChange = {
            if (it == SwipeToDismissBoxValue.EndToStart && lastSwipeValue != it) {
                lastSwipeValue = it
                onDeleteSwiped(currentSearchItem)
            } else if (it == SwipeToDismissBoxValue.StartToEnd && lastSwipeValue != it) {
                lastSwipeValue = it
                onChangedSwiped(currentSearchItem)
            }
            true
        },
    )
    // Once the box is back at Settled, the guard is cleared so the next swipe in either direction
    // fires its callback again.
    LaunchedEffect(swipeToDismissBoxState.currentValue) {
        if (swipeToDismissBoxState.currentValue == SwipeToDismissBoxValue.Settled) {
            lastSwipeValue = SwipeToDismissBoxValue.Settled
        }
    }

    // While the shared flag is true, each composition posts a SideEffect that launches a reset.
    // The flag is cleared only after reset() finishes, so the row has fully moved back before the
    // parent stops asking.
    if (shouldResetSwipeState) {
        SideEffect {
            scope.launch {
                swipeToDismissBoxState.reset()
                onSwipeStateReset()
            }
        }
    }

    // Receives the row content, the resetHorizontalSwipeState flag, the refresh callback and the
    // swipe state created above.
    SwipeToDismissItem(
        {
            // The name falls back to an empty string, and the description is built by
            // RecentSearchesMapper from the criteria using the local context.
            SearchItemComponent(
                Modifier
                    .semantics { testTagsAsResourceId = true }
                    .testTag(MySearchesScreenTestTags.getRowName(rowIndex)),
                currentSearchItem.savedSearchName ?: "",
                RecentSearchesMapper.toSearchDescription(currentSearchItem.searchCriteria, context),
                currentSearchItem.isSavedSearch,
                { onNotificationIconClicked(currentSearchItem) },
                { onRecentSearchClicked(searchItem) },
            )
        },
        resetHorizontalSwipeState,
        onHorizontalSwipeStateRefreshed,
        swipeToDismissBoxState,
    )
}
