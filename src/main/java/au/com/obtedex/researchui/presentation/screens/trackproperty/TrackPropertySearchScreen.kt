/*
 * Builds the address search screen where the user types an address and picks a suggested property.
 * TrackPropertySearchScreen connects the view model to the UI: it reports a screen view once,
 * turns typing, clearing and retry into view model events, and passes selections straight to its
 * caller. TrackPropertySearchContent copies state.suggestedProperties into a local snapshot list
 * that is filled only while the query is non-blank. It then draws the typeahead and a divider,
 * followed by either an error layout with retry or TrackPropertySuggestionList. The list draws one
 * clickable row per suggestion and shows a loading placeholder over the rows while state.isLoading
 * is true.
 */
package au.com.obtedex.researchui.presentation.screens.trackproperty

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
import au.com.obtedex.researchui.presentation.state.trackproperty.TrackPropertySearchEvent
import au.com.obtedex.researchui.presentation.state.trackproperty.TrackPropertySearchState
import au.com.obtedex.researchui.presentation.viewmodel.trackproperty.TrackPropertySearchViewModel

import kotlinx.coroutines.launch

@Composable
fun TrackPropertySearchScreen(
    viewModel: TrackPropertySearchViewModel,
    onBack: () -> Unit = {},
    onSuggestionClick: (String, String) -> Unit = { _, _ -> }
) {

    // The account is read from the composition local so the screen-view event can carry it.
    val account = LocalUserAccount.current
    // Keyed on Unit, so the effect runs once when the screen enters composition and not on later
    // recompositions.
    LaunchedEffect(Unit) {
        viewModel.handleEvent(
            TrackPropertySearchEvent.TrackAddressSearchScreenView(
                account
            )
        )
    }

    val uiState = viewModel.uiState
    // Retry sends the same GetAddressSuggestion event as typing, using the query that the content
    // passes back (state.query).
    TrackPropertySearchContent(
        state = uiState,
        onBack = onBack,
        onClear = {
            viewModel.setEvent(
                TrackPropertySearchEvent.ClearQuery
            )
        },
        onQueryChange = {
            viewModel.setEvent(
                TrackPropertySearchEvent.GetAddressSuggestion(it)
            )
        },
        onSuggestionClick = { propertySlug, propertyId ->
            onSuggestionClick(propertySlug, propertyId)
        },
        onRetry = {
            viewModel.setEvent(
                TrackPropertySearchEvent.GetAddressSuggestion(it)
            )
        },
    )
}

@Composable
fun TrackPropertySearchContent(
    state: TrackPropertySearchState,
    onBack: () -> Unit = {},
    onClear: () -> Unit = {},
    onQueryChange: (query: String) -> Unit = {},
    onSuggestionClick: (suggestion: String, link: String) -> Unit = { _, _ -> },
    onRetry: (query: String) -> Unit = {},
    testTag: String = "ADDRESS_SEARCH_SCREEN",
) {
    val scope = rememberCoroutineScope()
    // The list is remembered across recompositions, and because it is a snapshot state list,
    // changing it recomposes the list below.
    val list = remember { mutableStateListOf<SuggestedPropertiesState>() }
    // Suggestions are only shown while there is a non-blank query
    LaunchedEffect(state.suggestedProperties) {
        // The effect is keyed only on suggestedProperties, so a change to the query alone does not
        // refill or empty the list until new suggestions arrive.
        scope.launch {
            // The list is cleared before each refill so that it is replaced rather than appended
            // to.
            if (list.isNotEmpty()) {
                list.clear()
            }
            // Both checks must pass for items to be added. For example, three suggestions with a
            // query of "  " leave the list empty, and so does an empty suggestion list.
            if (state.suggestedProperties.isNotEmpty() && state.query.isNotBlank()) {
                list.addAll(state.suggestedProperties)
            }
        }

    }
    // The column fills the screen, and the Box below uses weight(1f) to take whatever height is
    // left under the typeahead and divider.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(localDomainColor.current().neutralBackgroundDefault)
            .testTag(testTag),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The typeahead shows state.query and passes edits, clear and back straight to the
        // callbacks. It shares this screen's testTag.
        AddressTypeahead(
            state.query,
            onQueryChange = onQueryChange,
            onClear = onClear,
            onBack = onBack,
            testTag = testTag,
        )

        DividerDomain(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp
        )

        // The result area has the fixed width TabletConstants.MAX_VIEW_WIDTH and is centred by the
        // column's horizontal alignment.
        Box(
            modifier = Modifier
                .width(TabletConstants.MAX_VIEW_WIDTH)
                .fillMaxHeight()
                .weight(1f)
                .background(localDomainColor.current().neutralSurfaceDefault),
            contentAlignment = Alignment.TopStart
        ) {
            // Only ScreenState.ERROR changes the layout here, and every other state falls through
            // to the list.
            when (state.screenState) {
                ScreenState.ERROR -> {
                    // The retry button calls onRetry with the query as it stands when the button
                    // is tapped.
                    ErrorLayout(
                        showRetryButton = true,
                        onClick = {
                            onRetry(state.query)
                        }
                    )
                    // Returning from the Box lambda skips the list, so suggestions already held
                    // are not drawn under the error layout.
                    return@Box
                }

                else -> {}
            }
            // When the list is empty, nothing is drawn below the divider.
            if (list.isNotEmpty()) {
                TrackPropertySuggestionList(
                    modifier = Modifier,
                    isLoading = state.isLoading,
                    suggestion = list,
                    onItemClick = onSuggestionClick,
                    testTag = testTag,
                )

            }
        }
    }
}

@Composable
fun TrackPropertySuggestionList(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    suggestion: List<SuggestedPropertiesState>,
    onItemClick: (suggestion: String, link: String) -> Unit = { _, _ -> },
    testTag: String
) {
        // The host view is captured so a click can clear focus before the selection is reported.
        val view = LocalView.current
        val gridState = rememberLazyListState()
        LazyColumn(
            modifier = modifier
                .testTag(
                    testTag + "_LIST"
                )
                .width(
                    TabletConstants.MAX_VIEW_WIDTH
                )
                .background(
                    localDomainColor.current()
                        .neutralSurfaceDefault
                ),
            state = gridState
        ) {
            // toList() gives the lazy column a plain copy of the items. With no key given, items
            // are tracked by position, and the index also builds the item test tag, so the third
            // row gets testTag + "_ITEM_2".
            itemsIndexed(
                suggestion.toList()
            )
            {id, item ->
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .clickable(
                            onClick = {
                                view.clearFocus()
                                onItemClick(
                                    item.urlSlug,
                                    item.propertyId
                                )
                            }),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // While isLoading is true, the domain placeholder with the mini border shape
                    // covers the row. The click handler sits on the outer column and is not tied
                    // to isLoading.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .domainPlaceholder(
                                visible = isLoading,
                                shape = localDomainBorder.current.mini
                            )
                            .padding(
                                start = localDomainDimension.current().m,
                                top = localDomainDimension.current().xs,
                                end = localDomainDimension.current().m,
                                bottom = localDomainDimension.current().xs
                            )
                            .background(
                                localDomainColor.current()
                                    .neutralSurfaceDefault
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) lets the address text take the remaining width, which pushes
                        // the chevron icon to the row's end.
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .testTag(
                                    testTag + "_ITEM_" + id
                                )
                                .padding(
                                    top = localDomainDimension.current().xs,
                                    bottom = localDomainDimension.current().xs
                                ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = item.address,
                                style = localDomainTypography.current().body,
                                color = localDomainColor.current()
                                    .neutralMediumDefault
                            )

                        }

                        Icon(
                            painter = painterResource(id = R.drawable.chevron_right_outline),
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
