/*
 * Builds an address typeahead search screen in Compose. AddressSearchScreen adapts an
 * AddressSearchViewModel: it reads uiState and turns each user action into an AddressSearchEvent.
 * AddressSearchContent copies the state's suggestions into a local list and shows either an error
 * layout with retry or the suggestion list under the typeahead. SuggestionList renders each
 * suggestion as a tappable row, and taps travel back up through onItemClick to the screen's
 * tracking event and navigation callback.
 */
package au.com.obtedex.researchui.presentation.screens.homepriceguide

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.base.ScreenState
import au.com.obtedex.core.ui.commoncomponents.AddressTypeahead
import au.com.obtedex.core.ui.commoncomponents.ErrorLayout
import au.com.obtedex.core.ui.commoncomponents.divider.DividerDomain
import au.com.obtedex.core.ui.extension.domainPlaceholder
import au.com.obtedex.core.ui.helper.TabletConstants
import au.com.obtedex.core.ui.theme.localDomainBorder
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainDimension
import au.com.obtedex.core.ui.theme.localDomainTypography
import au.com.obtedex.ownersclient.businesslogic.state.SuggestedPropertiesState
import au.com.obtedex.researchui.R
import au.com.obtedex.researchui.presentation.screens.LocalUserAccount
import au.com.obtedex.researchui.presentation.state.homepriceguide.AddressSearchEvent
import au.com.obtedex.researchui.presentation.state.homepriceguide.AddressSearchState
import au.com.obtedex.researchui.presentation.viewmodel.homepriceguide.AddressSearchViewModel
import kotlinx.coroutines.launch

/**
 * On an item tap, the tracking event is sent to the view model first, and only then is
 * onPropertyClick called with the slug.
 */
@Composable
internal fun AddressSearchScreen(
    viewModel: AddressSearchViewModel,
    onBack: () -> Unit = {},
    onPropertyClick: (String) -> Unit = { },
) {
    // Read once per composition and captured by the item-click lambda, so the tracking event
    // carries the account current at the last recomposition.
    val localUser = LocalUserAccount.current
    val uiState = viewModel.uiState
    AddressSearchContent(
        state = uiState,
        onBack = onBack,
        onClear = { viewModel.setEvent(AddressSearchEvent.ClearQuery) },
        onQueryChange = { viewModel.setEvent(AddressSearchEvent.GetAddressSuggestion(it)) },
        onItemClick = { slug, address ->
            viewModel.setEvent(
                AddressSearchEvent.TrackAddressSearchTapEvent(
                    userAccount = localUser,
                    address = address,
                )
            )
            onPropertyClick(slug)
        },
        onRetry = { currentQuery ->
            viewModel.setEvent(AddressSearchEvent.GetAddressSuggestion(currentQuery))
        },
    )
}

/**
 * Holds no state of its own apart from the mirrored suggestion list. Every callback defaults to a
 * no-op, so a caller can pass only a state.
 */
@Composable
fun AddressSearchContent(
    state: AddressSearchState,
    onBack: () -> Unit = {},
    onClear: () -> Unit = {},
    onQueryChange: (String) -> Unit = {},
    onItemClick: (String, String) -> Unit = { _, _ -> },
    onRetry: (String) -> Unit = {},
    testTag: String = "ADDRESS_SEARCH_SCREEN",
) {
    val scope = rememberCoroutineScope()
    // Remembered across recompositions and changed only by the effect below. The effect runs after
    // composition, so a newly arrived suggestion list shows up one frame after the state changes.
    val suggestionList = remember {
        mutableStateListOf<SuggestedPropertiesState>()
    }
    // Keyed only on suggestedProperties, so the effect reruns only when that list changes. A
    // change to the query alone leaves the shown list as it is.
    LaunchedEffect(state.suggestedProperties) {
        scope.launch {
            // The list is always emptied before a refill, so results from an earlier query are
            // never appended to.
            if (suggestionList.isNotEmpty()) {
                suggestionList.clear()
            }
            // Suggestions are kept only while the query has non-whitespace text. For example, with
            // query "  " and three suggestions the list stays empty, so nothing is shown below the
            // typeahead.
            if (state.suggestedProperties.isNotEmpty() && !state.query.isBlank()) {
                suggestionList.addAll(state.suggestedProperties)
            }
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(localDomainColor.current().neutralBackgroundDefault)
            .testTag(testTag),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The field shows state.query, and each edit goes up through onQueryChange. The field is
        // redrawn only once the caller feeds the new query back through state.
        AddressTypeahead(
            state.query,
            onQueryChange = { userQuery -> onQueryChange(userQuery) },
            onClear = { onClear() },
            onBack = onBack,
            testTag = testTag
        )
        DividerDomain(modifier = Modifier.fillMaxWidth(), thickness = 1.dp)
        // Width is capped at the tablet maximum, and weight(1f) gives this box all the height left
        // below the typeahead and divider.
        Box(
            modifier = Modifier
                .width(TabletConstants.MAX_VIEW_WIDTH)
                .fillMaxHeight()
                .weight(1f)
                .background(localDomainColor.current().neutralSurfaceDefault),
            contentAlignment = Alignment.TopStart,
        ) {
            // ERROR replaces any results with the error layout. Every other screen state shows the
            // list only when it has items, so empty results leave a plain surface.
            when (state.screenState) {
                ScreenState.ERROR -> {
                    ErrorLayout(showRetryButton = true) { onRetry(state.query) }
                }
                else -> {
                        if (suggestionList.isNotEmpty()) {
                            SuggestionList(
                                modifier = Modifier,
                                isLoading = state.isLoading,
                                suggestion = suggestionList,
                                onItemClick = onItemClick,
                                testTag = testTag,
                            )
                        }
                    }
                }
            }
        }

}

/**
 * Draws whatever list it is given, whether or not loading is under way. Callers decide visibility;
 * AddressSearchContent calls it only for a non-empty list.
 */
@Composable
fun SuggestionList(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    suggestion: List<SuggestedPropertiesState>,
    onItemClick: (String, String) -> Unit = { _, _ -> },
    testTag: String
) {
    val viewOwner = LocalView.current
    val listState = rememberLazyListState()
    LazyColumn(
        modifier = modifier
            .testTag(testTag + "_LIST")
            .width(TabletConstants.MAX_VIEW_WIDTH)
            .background(localDomainColor.current().neutralSurfaceDefault),
        state = listState,
    ) {
        // toList takes a copy of the incoming list, so the items block iterates a fixed snapshot
        // instead of the caller's mutable list.
        itemsIndexed(suggestion.toList()) { index, suggestedItem ->
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .clickable {
                        // Focus is cleared from the view before the callback runs, so the
                        // typeahead field loses focus when a suggestion is chosen.
                        viewOwner.clearFocus()
                        // The order is slug then address, matching the (slug, address) lambda in
                        // AddressSearchScreen.
                        onItemClick(
                            suggestedItem.urlSlug,
                            suggestedItem.address,
                        )
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // isLoading is passed to every row's placeholder modifier, so the current rows
                // stay listed while a new request is in flight.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .domainPlaceholder(isLoading, localDomainBorder.current.mini)
                        .padding(
                            start = localDomainDimension.current().m,
                            top = localDomainDimension.current().xs,
                            end = localDomainDimension.current().m,
                            bottom = localDomainDimension.current().xs,
                        )
                        .background(localDomainColor.current().neutralSurfaceDefault),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) lets the address text take all width not used by the chevron. The
                    // per-index test tag, for example "ADDRESS_SEARCH_SCREEN_ITEM_0", lets tests
                    // target a single row.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .testTag(testTag + "_ITEM_$index")
                            .padding(
                                top = localDomainDimension.current().xs,
                                bottom = localDomainDimension.current().xs
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = suggestedItem.address,
                            color = localDomainColor.current().neutralMediumDefault,
                            style = localDomainTypography.current().body,
                        )
                    }
                    // Trailing chevron icon
                    Icon(
                        painter = painterResource(R.drawable.chevron_right_outline),
                        contentDescription = "suggestionType",
                        modifier = Modifier.padding(end = localDomainDimension.current().xxs)
                    )
                }
                // A divider follows every row, including the last one.
                DividerDomain()
            }
        }
    }
}
