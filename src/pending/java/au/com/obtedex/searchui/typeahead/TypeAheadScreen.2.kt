package au.com.obtedex.searchui.typeahead

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.commoncomponents.buttons.ButtonDomain
import au.com.obtedex.core.ui.helper.TabletConstants
import au.com.obtedex.core.ui.state.FilterTypes
import au.com.obtedex.core.ui.theme.LocalDomainBorder
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.data.search.type.SearchHighLevelPropertyType
import au.com.obtedex.data.search.type.SearchSoldDateRange
import au.com.obtedex.filterui.presentation.screens.components.FilterBottomSheet
import au.com.obtedex.filterui.presentation.state.FilterBottomSheetType
import au.com.obtedex.searchclient.businesslogic.state.typeahead.LocationSuggestionState
import au.com.obtedex.searchclient.businesslogic.state.typeahead.SuburbSuggestionState
import au.com.obtedex.searchui.R
import au.com.obtedex.searchui.presentation.screens.components.HorizontalFilterPillsUi
import au.com.obtedex.searchui.presentation.state.SearchListingStatusType
import au.com.obtedex.searchui.presentation.state.typeahead.normalview.RecentSearchState
import au.com.obtedex.searchui.presentation.state.typeahead.normalview.TypeAheadItemState
import kotlinx.coroutines.launch

@Composable
fun TypeAheadScreenContent(
    modifier: Modifier = Modifier,
    state: TypeAheadScreenState,
    onBack: () -> Unit = {},
    onQueryChanged: (String) -> Unit,
    onClearClick: () -> Unit = {},
    onLocationSelected: (LocationSuggestionState) -> Unit = {},
    onLocationRemoved: (LocationSuggestionState) -> Unit = {},
    onSearchClick: () -> Unit = {},
    onSuburbSelected: (SuburbSuggestionState) -> Unit = {},
    onFocusChanged: (Boolean) -> Unit = {},
    onRecentSearchSelected: (RecentSearchState) -> Unit = {},
    onFilterSheetTypeSelected: (FilterBottomSheetType) -> Unit = {},
    onFilterPillClick: () -> Unit = {},
    onListingStatusSelected: (SearchListingStatusType) -> Unit = {},
    onSoldDateRangeClick: () -> Unit = {},
    onSoldDateRangeSelected: (SearchSoldDateRange) -> Unit = {},
    onPriceClick: () -> Unit = {},
    onBedroomsClick: () -> Unit = {},
    onBathroomsClick: () -> Unit = {},
    onCarspacesClick: () -> Unit = {},
    onMoreFiltersClick: () -> Unit = {},
    onFilterApplied: (FilterTypes, min: Int, max: Int, byagent: Boolean) -> Unit = { _, _, _, _ -> },
    onPropertyTypesSelected: (List<SearchHighLevelPropertyType>) -> Unit = {}
) {

    val scope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current
    val selectedLocations = remember { mutableStateListOf<LocationSuggestionState>() }
    val suggestedLocationsList = remember { mutableStateListOf<LocationSuggestionState>() }
    val suggestedSuburbs = remember { mutableStateListOf<SuburbSuggestionState>() }
    val typeAheadItems = remember { mutableStateListOf<TypeAheadItemState>() }

    // Keyed on the list's value, so the mirror is rebuilt only when an unequal list arrives. The
    // copy runs after composition, so the first frame renders with an empty selection.
    LaunchedEffect(state.selectedLocations) {
        selectedLocations.clear()
        selectedLocations.addAll(state.selectedLocations.toList())
    }

    // The copy is launched in the screen's scope rather than run in the effect itself, so a key
    // change does not cancel a copy that is still pending.
    LaunchedEffect(state.typeAheadItems) {
        scope.launch {
            typeAheadItems.clear()
            typeAheadItems.addAll(state.typeAheadItems)
        }
    }

    LaunchedEffect(state.suggestedSuburbs) {
        suggestedSuburbs.clear()
        suggestedSuburbs.addAll(state.suggestedSuburbs.toList())
    }

    // While this mirror is empty, the default view is shown instead of suggestions. Clearing and
    // refilling it briefly brings back the default view.
    LaunchedEffect(state.suggestionList) {
        scope.launch {
            suggestedLocationsList.clear()
            suggestedLocationsList.addAll(state.suggestionList)
        }
    }

    val requester = remember { FocusRequester() }

    // This runs once, after the first composition, when SearchHeader has already attached the
    // requester. Calling requestFocus before then would throw.
    LaunchedEffect(Unit) {
        requester.requestFocus()
    }

    // Read here because drawBehind's lambda is not composable and cannot read LocalDomainColor
    // itself.
    val neutralTrim = LocalDomainColor.current().neutralTrimDefault

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalDomainColor.current().neutralBackgroundDefault),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SearchHeader(
                query = state.query,
                hint = stringResource(R.string.location_search_hint),
                selectedLocations = selectedLocations,
                suggestedSuburbs = suggestedSuburbs,
                onBack = {
                    onBack()
                },
                onQueryChanged = {
                    onQueryChanged(it)
                },
                onClearClick = onClearClick,
                onSuburbSelected = {
                    onSuburbSelected(it)
                },
                onLocationRemoved = onLocationRemoved,
                requester = requester,
            )

            // weight(1f) gives this box the height left between the header and the bottom bar. Its
            // width is capped at the tablet view width.
            Box(
                modifier = Modifier
                    .width(TabletConstants.MAX_VIEW_WIDTH)
                    .fillMaxHeight()
                    .weight(1f)
                    .background(LocalDomainColor.current().neutralSurfaceDefault),
            ) {
                // Both children share this Box. The default view is composed only while there are
                // no location suggestions, so the two never stack.
                if (suggestedLocationsList.isEmpty()) {
                    DefaultTypeAheadView(
                        typeAheadItems,
                        selectedLocations,
                        onFocusChanged = {
                            onFocusChanged(it)
                        },
                        onRecentSearchSelected = onRecentSearchSelected
                    )
                }

                Suggestions(
                    modifier = Modifier,
                    query = state.query,
                    suggestions = suggestedLocationsList,
                    onItemClick = {
                        onLocationSelected(it)
                    }
                )
            }

            // Bottom bar. The divider is drawn at y = 0 before the padding is applied. A stroke of
            // 0.5.dp is 1px at density 2.0.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(LocalDomainColor.current().neutralSurfaceDefault)
                    .drawBehind {
                        // Thin divider line along the top edge
                        drawLine(
                            color = neutralTrim,
                            start = Offset(0f, 0f),
                            end = Offset(size.width, 0f),
                            strokeWidth = 0.5.dp.toPx()
                        )
                    }
                    .padding(vertical = LocalDomainDimension.current().m),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The same condition enables the search button, so the filter pills and search
                // appear together once at least one location is selected.
                AnimatedVisibility(
                    visible = selectedLocations.isNotEmpty(),
                    modifier = Modifier
                        .widthIn(max = TabletConstants.MAX_VIEW_WIDTH),
                    enter = expandVertically(expandFrom = Alignment.Top),
                    exit = shrinkVertically(shrinkTowards = Alignment.Top)
                ) {
                    HorizontalFilterPillsUi(
                        contentPadding = PaddingValues(
                            start = LocalDomainDimension.current().m,
                            end = LocalDomainDimension.current().m,
                            bottom = LocalDomainDimension.current().m
                        ),
                        filterPillsState = state.filterPillsState,
                        onFilterClick = onFilterPillClick,
                        onPriceClick = onPriceClick,
                        onBedroomsClick = onBedroomsClick,
                        onBathroomsClick = onBathroomsClick,
                        onCarspacesClick = onCarspacesClick,
                        onMoreFiltersClick = onMoreFiltersClick,
                        onSoldDateRangeClick = onSoldDateRangeClick,
                        isMapView = false
                    )
                }

                // The keyboard is hidden before the callback runs. The controller is null when no
                // software keyboard controller is provided.
                ButtonDomain(
                    modifier = Modifier
                        .widthIn(min = TabletConstants.MAX_VIEW_WIDTH)
                        .padding(horizontal = LocalDomainDimension.current().m),
                    text = stringResource(R.string.search_label),
                    icon = R.drawable.search_outline,
                    onClick = {
                        keyboardController?.hide()
                        onSearchClick.invoke()
                    },
                    enabled = selectedLocations.isNotEmpty(),
                    borderWidth = LocalDomainBorder.current.outer,
                    testTag = "TYPE_AHEAD_SEARCH_BUTTON"
                )
            }
        }

        // Declared last in the outer Box, so it draws over the whole column. NONE means no sheet
        // is composed.
        if (state.filterBottomSheetType != FilterBottomSheetType.NONE) {
            FilterBottomSheet(
                filterBottomSheetType = state.filterBottomSheetType,
                filterPillsState = state.filterPillsState,
                onSheetTypeSelected = onFilterSheetTypeSelected,
                onListingStatusSelected = onListingStatusSelected,
                onSoldDateRangeSelected = onSoldDateRangeSelected,
                onFilterApplied = onFilterApplied,
                onPropertyTypesSelected = onPropertyTypesSelected
            )
        }
    }
}
