/*
 * Renders the location type-ahead search screen in Jetpack Compose. TypeAheadScreen loads filter
 * range arrays from resources, sends them to the view model once, and turns every user action into
 * a TypeAheadScreenEvent. TypeAheadScreenContent draws whatever TypeAheadScreenState the view
 * model exposes, and data moves one way through it. State lists are copied into local snapshot
 * lists, and those feed three areas: the header (query field, selected location chips, suggested
 * suburbs), the middle pane (default items or live suggestions) and the footer (filter pills and
 * search button). Typed text stays inside TypeAheadTextField and reaches the view model only after
 * a 250 ms pause, and the answer comes back as new suggestion lists. A filter bottom sheet covers
 * everything whenever the state names a sheet type other than NONE.
 */
package au.com.obtedex.searchui.typeahead

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.viewmodel.compose.viewModel
import au.com.obtedex.filterui.presentation.state.FilterBottomSheetType
import au.com.obtedex.searchui.R
import au.com.obtedex.searchui.presentation.state.FilterRangeLists
import au.com.obtedex.searchui.presentation.state.MapSearchSubType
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
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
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
import au.com.obtedex.searchclient.businesslogic.state.typeahead.LocationSuggestionState
import au.com.obtedex.searchclient.businesslogic.state.typeahead.SuburbSuggestionState
import au.com.obtedex.searchui.presentation.screens.components.HorizontalFilterPillsUi
import au.com.obtedex.searchui.presentation.state.SearchListingStatusType
import au.com.obtedex.searchui.presentation.state.typeahead.normalview.RecentSearchState
import au.com.obtedex.searchui.presentation.state.typeahead.normalview.TypeAheadItemState
import au.com.obtedex.searchui.presentation.state.typeahead.normalview.CurrentLocationState
import au.com.obtedex.searchui.presentation.state.typeahead.normalview.ExtraSpaceState
import au.com.obtedex.searchui.presentation.state.typeahead.normalview.TitleHeaderState
import au.com.obtedex.searchui.typeahead.component.RecentSearchItem
import kotlinx.coroutines.launch
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import au.com.obtedex.core.ui.commoncomponents.divider.DividerDomain
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.searchclient.businesslogic.state.typeahead.SuggestionType
import au.com.obtedex.searchui.mapper.TypeAheadMapper
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.mutableStateOf
import au.com.obtedex.searchui.typeahead.component.DrawScrollableView
import au.com.obtedex.searchui.typeahead.component.SelectedLocation
import au.com.obtedex.searchui.typeahead.component.SuggestedSuburb
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClassProvider
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * Stateful entry point that only wires the view model. It keeps no UI state of its own, so
 * everything the screen shows must come back through viewModel.uiState after an event is sent.
 */
@Composable
fun TypeAheadScreen(
    modifier: Modifier = Modifier,
    searchSubType: MapSearchSubType,
    viewModel: TypeAheadViewModel = viewModel(),
    onDismiss: () -> Unit = {}
) {
    // Read during composition because the effect below runs in a coroutine, which is not
    // composable and cannot read LocalContext itself.
    val context = LocalContext.current
    // Keyed on Unit, so LoadData is sent once when the screen enters composition, not on each
    // recomposition. Leaving composition and coming back sends it again.
    LaunchedEffect(Unit) {
        // Each range list comes from an integer array resource turned into a List<Int>. The view
        // model receives the steps for price (buy and rent), bedrooms, bathrooms, parking and
        // property size in metres, acres and hectares.
        viewModel.setEvent(
            TypeAheadScreenEvent.LoadData(
                searchSubType = searchSubType,
                filterRangeLists = FilterRangeLists(
                    buyPriceRangeList = context.resources.getIntArray(R.array.buy_price_list).toList(),
                    rentPriceRangeList = context.resources.getIntArray(R.array.rent_price_list).toList(),
                    bedRangeList = context.resources.getIntArray(R.array.bed_count_list).toList(),
                    bathRangeList = context.resources.getIntArray(R.array.bathroom_count_list)
                        .toList(),
                    parkingRangeList = context.resources.getIntArray(R.array.parking_count_list)
                        .toList(),
                    propertySizeMetresRangeList = context.resources.getIntArray(R.array.property_size_metres_list)
                        .toList(),
                    propertySizeAcresRangeList = context.resources.getIntArray(R.array.property_size_acres_list)
                        .toList(),
                    propertySizeHectaresRangeList = context.resources.getIntArray(R.array.property_size_hectares_list)
                        .toList(),
                )
            )
        )
    }

    val uiState = viewModel.uiState
    // Captured here because the click lambdas below are not composable and cannot read
    // LocalFocusManager. Every sheet-opening callback clears focus before sending
    // ShowFilterBottomSheet, which takes focus off the query field before the sheet appears.
    val focusManager: FocusManager = LocalFocusManager.current

    // Each pill callback picks one sheet type: filter pill gives SEARCH_MODE, price gives
    // PRICE_RANGE, bedrooms gives BEDROOMS, bathrooms gives BATHROOMS, car spaces gives PARKING,
    // more filters gives PROPERTY_TYPE and sold date gives SOLD_DATE_RANGE. onFocusChanged ignores
    // its Boolean and always sends OnCurrentLocationClicked. Sheet dismissal sends
    // DismissFilterBottomSheet with the type it was given. onFilterApplied forwards its fourth
    // argument as criteriaSet.
    TypeAheadScreenContent(
        modifier = modifier,
        state = uiState,
        onClearClick = { viewModel.setEvent(TypeAheadScreenEvent.ClearQuery) },
        onQueryChanged = { query ->
            viewModel.setEvent(
                TypeAheadScreenEvent.GetLocationSuggestion(
                    query
                )
            )
        },
        onBack = onDismiss,
        onLocationSelected = { item: LocationSuggestionState ->
            viewModel.setEvent(TypeAheadScreenEvent.ItemSelected(item))
        },
        onLocationRemoved = { event: LocationSuggestionState ->
            viewModel.setEvent(TypeAheadScreenEvent.ItemRemoved(event))
        },
        onSearchClick = { viewModel.setEvent(TypeAheadScreenEvent.SearchClicked) },
        onSuburbSelected = { event: SuburbSuggestionState ->
            viewModel.setEvent(TypeAheadScreenEvent.AddSuggestedSuburb(event))
        },
        onFocusChanged = { viewModel.setEvent(TypeAheadScreenEvent.OnCurrentLocationClicked) },
        onRecentSearchSelected = { item: RecentSearchState ->
            viewModel.setEvent(TypeAheadScreenEvent.RecentItemClicked(item))
        },
        onFilterSheetTypeSelected = { filterType: FilterBottomSheetType ->
            viewModel.setEvent(TypeAheadScreenEvent.DismissFilterBottomSheet(filterType))
        },
        onFilterPillClick = {
            focusManager.clearFocus()
            viewModel.setEvent(
                TypeAheadScreenEvent.ShowFilterBottomSheet(
                    showBottomSheetType = FilterBottomSheetType.SEARCH_MODE
                )
            )
        },
        onListingStatusSelected = {
            viewModel.setEvent(
                TypeAheadScreenEvent.SearchModeApplied(
                    value = it
                )
            )
        },
        onSoldDateRangeClick = {
            focusManager.clearFocus()
            viewModel.setEvent(
                TypeAheadScreenEvent.ShowFilterBottomSheet(
                    showBottomSheetType = FilterBottomSheetType.SOLD_DATE_RANGE
                )
            )
        },
        onSoldDateRangeSelected = {
            viewModel.setEvent(
                TypeAheadScreenEvent.SoldDateRangeApplied(
                    value = it
                )
            )
        },
        onPriceClick = {
            focusManager.clearFocus()
            viewModel.setEvent(
                TypeAheadScreenEvent.ShowFilterBottomSheet(
                    showBottomSheetType = FilterBottomSheetType.PRICE_RANGE
                )
            )
        },
        onBedroomsClick = {
            focusManager.clearFocus()
            viewModel.setEvent(
                TypeAheadScreenEvent.ShowFilterBottomSheet(
                    showBottomSheetType = FilterBottomSheetType.BEDROOMS
                )
            )
        },
        onBathroomsClick = {
            focusManager.clearFocus()
            viewModel.setEvent(
                TypeAheadScreenEvent.ShowFilterBottomSheet(
                    showBottomSheetType = FilterBottomSheetType.BATHROOMS
                )
            )
        },
        onCarspacesClick = {
            focusManager.clearFocus()
            viewModel.setEvent(
                TypeAheadScreenEvent.ShowFilterBottomSheet(
                    showBottomSheetType = FilterBottomSheetType.PARKING
                )
            )
        },
        onMoreFiltersClick = {
            focusManager.clearFocus()
            viewModel.setEvent(
                TypeAheadScreenEvent.ShowFilterBottomSheet(
                    showBottomSheetType = FilterBottomSheetType.PROPERTY_TYPE
                )
            )
        },
        onFilterApplied = { filterType, min, max, isReset ->
            viewModel.setEvent(
                TypeAheadScreenEvent.IndividualFilterApplied(
                    filterType = filterType,
                    minValue = min,
                    maxValue = max,
                    criteriaSet = isReset
                )
            )
        },
        onPropertyTypesSelected = {
            viewModel.setEvent(
                TypeAheadScreenEvent.PropertyListApplied(
                    value = it
                )
            )
        }
    )
}

/**
 * Stateless renderer that takes only state and callbacks, so previews and tests can drive it
 * without a view model. Every callback defaults to a no-op except onQueryChanged, which callers
 * must supply.
 */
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

    // Tied to this composable's lifetime and used below to launch two of the list copies.
    val scope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current
    // Local snapshot lists that mirror the matching lists in state. Children read these instead of
    // state, and changing them in place (clear, then addAll) makes those readers recompose.
    val selectedLocations = remember { mutableStateListOf<LocationSuggestionState>() }
    val suggestedLocationsList = remember { mutableStateListOf<LocationSuggestionState>() }
    val suggestedSuburbs = remember { mutableStateListOf<SuburbSuggestionState>() }
    val typeAheadItems = remember { mutableStateListOf<TypeAheadItemState>() }

    // The effect key is compared with equals, so the copy reruns whenever the state list changes
    // in content or identity. Clearing before addAll keeps the mirror an exact copy with no
    // entries left over from the previous list.
    LaunchedEffect(state.selectedLocations) {
        selectedLocations.clear()
        selectedLocations.addAll(state.selectedLocations.toList())
    }

    // Here clear and addAll run in a coroutine launched on scope rather than in the effect's own
    // coroutine, so they are not cancelled if the key changes again.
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

    // The same mirroring for live suggestions. Whether this list is empty decides which pane the
    // middle box shows.
    LaunchedEffect(state.suggestionList) {
        scope.launch {
            suggestedLocationsList.clear()
            suggestedLocationsList.addAll(state.suggestionList)
        }
    }

    // One FocusRequester kept for the screen's lifetime and passed through SearchHeader into the
    // text field.
    val requester = remember { FocusRequester() }

    // Runs after the first composition, when the text field carrying this requester is already in
    // the tree, so the query field has focus as soon as the screen opens.
    LaunchedEffect(Unit) {
        requester.requestFocus()
    }

    // Read here because the drawBehind lambda below runs in a draw scope, not a composable, and
    // cannot read composition locals.
    val neutralTrim = LocalDomainColor.current().neutralTrimDefault

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalDomainColor.current().neutralBackgroundDefault),
        contentAlignment = Alignment.TopStart
    ) {
        // Vertical stack with the header on top, a weighted middle box that takes the leftover
        // height, and the footer below it.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SearchHeader(
                query = state.query,
                label = stringResource(R.string.location_search_hint),
                selectedLocations = selectedLocations,
                suggestedSuburbs = suggestedSuburbs,
                onBack = {
                    onBack()
                },
                onQueryChanged = {
                    onQueryChanged(it)
                },
                onClear = onClearClick,
                onSuburbSelected = {
                    onSuburbSelected(it)
                },
                onLocationRemoved = onLocationRemoved,
                focusRequester = requester,
            )

            // weight(1f) gives this box whatever height the header and footer leave, while its
            // width is fixed at MAX_VIEW_WIDTH.
            Box(
                modifier = Modifier
                    .width(TabletConstants.MAX_VIEW_WIDTH)
                    .fillMaxHeight()
                    .weight(1f)
                    .background(LocalDomainColor.current().neutralSurfaceDefault),
            ) {
                // Default items are composed only while there are no suggestions.
                // DefaultTypeAheadView also hides itself while any location is selected, so the
                // default list shows only when both lists are empty.
                if (suggestedLocationsList.isEmpty()) {
                    DefaultTypeAheadView(
                        typeAheadItems,
                        selectedLocations,
                        onLocationToggle = {
                            onFocusChanged(it)
                        },
                        onRecentSearchClick = onRecentSearchSelected
                    )
                }

                // Always composed, and drawn above the default view because it is the later child
                // of the Box. With an empty list it adds no items.
                Suggestions(
                    modifier = Modifier,
                    query = state.query,
                    suggestions = suggestedLocationsList,
                    onClick = {
                        onLocationSelected(it)
                    }
                )
            }

            // drawBehind comes before padding in this chain, so the line is drawn along the
            // column's outer top edge rather than inside the padded area.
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
                // Pills appear only once at least one location is selected, expanding downward
                // from the top edge and shrinking back toward it.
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

                // The keyboard is hidden before onSearchClick runs, so it is closed whatever the
                // search event leads to. The button stays disabled until a location is selected,
                // so this button never sends SearchClicked with an empty selection.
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
                    testTag = "TYPE_AHEAD_SEARCH_BUTTON"
                )
            }
        }

        // The sheet is the last child of the outer Box, outside the Column, so it lies over the
        // whole screen. It leaves composition once the state's type returns to NONE.
        if (state.showBottomSheetType != FilterBottomSheetType.NONE) {
            // Each apply callback goes straight back to TypeAheadScreen, which turns it into the
            // matching applied event. Dismissal passes the current sheet type to
            // onFilterSheetTypeSelected.
            FilterBottomSheet(
                filterBottomSheetType = state.showBottomSheetType,
                filterPillsState = state.filterPillsState,
                onBottomSheetDismissed = onFilterSheetTypeSelected,
                onApplySearchModeClicked = onListingStatusSelected,
                onApplySoldDateRangeClicked = onSoldDateRangeSelected,
                onApplySingleFilterClicked = onFilterApplied,
                onApplyPropertyTypesClicked = onPropertyTypesSelected
            )
        }
    }
}

// Current-location entry of the type-ahead list: a tappable column holding a divider,
// a row with a label and an icon, and a closing divider.
@Composable
fun CurrentLocationItem(
    modifier: Modifier,
    displayText: String,
    onSelected: (Boolean) -> Unit = {},
) {
    // Theme values are read once into locals because the layout below uses them several times.
    val dimensions = LocalDomainDimension.current()
    val colors = LocalDomainColor.current()
    val typography = LocalDomainTypography.current()
    // The clickable covers the whole column, so taps on the dividers and spacers also count, and
    // it always reports true.
    Column(
        modifier =
            modifier
                .wrapContentHeight()
                .clickable { onSelected(true) }
                .fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // The leading divider is inset by m on both sides, while the closing divider spans the
        // full width.
        DividerDomain(
            modifier =
                Modifier.padding(
                    start = dimensions.m,
                    end = dimensions.m,
                ),
        )

        Spacer(modifier = Modifier.size(dimensions.xs))

        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensions.m,
                        top = dimensions.xs,
                        end = dimensions.m,
                        bottom = dimensions.xs,
                    )
                    .background(color = colors.neutralSurfaceDefault)
                    .testTag("TYPE_AHEAD_CURRENT_LOCATION"),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // weight(1f) lets the label take all the width the icon does not need, which pins the
            // icon to the end of the row.
            Text(
                modifier = Modifier.weight(1f),
                text = displayText,
                color = colors.neutralHeavyDefault,
                style = typography.body,
            )
            // The icon resource comes from TypeAheadMapper for the CURRENT_LOCATION suggestion
            // type.
            Icon(
                modifier = Modifier,
                painter = painterResource(TypeAheadMapper.getActionIcon(SuggestionType.CURRENT_LOCATION)),
                tint = colors.neutralMediumDefault,
                contentDescription = "suggestionType",
            )
        }
        Spacer(modifier = Modifier.size(dimensions.xs))
        DividerDomain(modifier = Modifier.fillMaxWidth())
    }
}

// Search header: the query field, the selected locations and the suggested suburbs.
@ExperimentalLayoutApi
@Composable
fun SearchHeader(
    modifier: Modifier = Modifier,
    query: String,
    label: String,
    selectedLocations: List<LocationSuggestionState>,
    suggestedSuburbs: List<SuburbSuggestionState>,
    onClear: () -> Unit = {},
    onQueryChanged: (String) -> Unit,
    onSubmit: () -> Unit = {},
    onLocationRemoved: (LocationSuggestionState) -> Unit = {},
    onSuburbSelected: (SuburbSuggestionState) -> Unit = {},
    focusRequester: FocusRequester,
    onBack: () -> Unit = {},
) {

    // Keyed on query, so the flag is recomputed only when the external query changes. The clear
    // button therefore follows the query held in screen state, not keystrokes still waiting in the
    // text field's debounce.
    val hasText = remember(key1 = query) { mutableStateOf(query.isNotBlank()) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = LocalDomainColor.current.neutralSurfaceDefault),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // query is the external value. The text field keeps its own copy for editing and reports
        // changes through onQueryChanged.
        TypeAheadTextField(
            label = label,
            onQueryChanged = onQueryChanged,
            onBackPressed = onBack,
            query = query,
            showClearButton = hasText.value,
            onClearClick = onClear,
            focusRequester = focusRequester
        )

        // Selected chips fade in or out over 400 ms whenever the selection turns non-empty or
        // empty.
        AnimatedVisibility(
            modifier = Modifier,
            visible = selectedLocations.isNotEmpty(),
            enter = fadeIn(animationSpec = tween(400)),
            exit = fadeOut(animationSpec = tween(400))
        ) {

            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .width(TabletConstants.MAX_VIEW_WIDTH)
                    .padding(
                        start = LocalDomainDimension.current.xxs,
                        top = 0.dp,
                        end = LocalDomainDimension.current.xxs,
                        bottom = LocalDomainDimension.current.xs
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // The FlowRow is passed in as content. The modifier given alongside it lets the
                // area shrink to zero but caps its height at 66 dp.
                DrawScrollableView({
                    // maxItemsInEachRow = 3 wraps after three chips even when more would fit. For
                    // example, five selected locations are laid out as a row of three and a row of
                    // two.
                    FlowRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = LocalDomainDimension.current.xs),
                        maxItemsInEachRow = 3
                    ) {

                        // Each chip's click lambda is remembered per location and callback, so
                        // chips keep the same lambda across recompositions. The lambda ignores its
                        // argument and removes the captured location.
                        selectedLocations.forEach { location ->
                            SelectedLocation(
                                modifier = Modifier.padding(
                                    start = LocalDomainDimension.current.xs,
                                    bottom = LocalDomainDimension.current.xs
                                ),
                                displayName = location.displayName,
                                slug = location.nameSlug,
                                onClick = remember(onLocationRemoved, location) { { _ -> onLocationRemoved(location) } },
                            )
                        }
                    }
                }, Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .heightIn(min = 0.dp, max = 66.dp))
            }
        }

        DividerDomain(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp
        )

        // Remembered outside AnimatedVisibility, so the horizontal scroll position survives the
        // suburb row being hidden and shown again.
        val state = rememberScrollState()
        // Suggested suburbs fade over 200 ms, half the time of the selected chips above.
        AnimatedVisibility(
                modifier = Modifier,
                visible = suggestedSuburbs.isNotEmpty(),
                enter = fadeIn(animationSpec = tween(200)),
                exit = fadeOut(animationSpec = tween(200))
            ) {

                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .width(TabletConstants.MAX_VIEW_WIDTH),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // horizontalScroll keeps the label and every suburb chip on one line that can
                    // run past the view width, instead of wrapping.
                    Row(
                        modifier = Modifier
                            .horizontalScroll(state)
                            .padding(
                                top = LocalDomainDimension.current.m,
                                bottom = LocalDomainDimension.current.m,
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {

                        Text(
                            modifier = Modifier
                                .padding(
                                    start = LocalDomainDimension.current.s,
                                    end = LocalDomainDimension.current.xs
                                ),
                            text = stringResource(id = R.string.suggested_label),
                            style = LocalDomainTypography.current.captionBold,
                            color = LocalDomainColor.current.neutralMediumDefault
                        )

                        // Uses the same per-item remember as the selected chips: the lambda
                        // ignores its argument and reports the captured suburb.
                        suggestedSuburbs.forEach {
                            SuggestedSuburb(
                                modifier = Modifier
                                    .padding(end = LocalDomainDimension.current.xs),
                                displayName = it.name,
                                slug = it.nameSlug,
                                onClick = remember(onSuburbSelected, it) { { _ -> onSuburbSelected(it) } }
                            )
                        }
                    }
                }
            }

        DividerDomain(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp
        )
    }
}

/**
 * Section header made of a 24 dp icon and an upper-cased title, above a divider indented by the m
 * spacing.
 */
@Composable
fun SuggestionHeader(
    @StringRes titleRes: Int,
    @DrawableRes iconRes: Int
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalDomainColor.current.neutralSurfaceDefault)
            .padding(
                start = LocalDomainDimension.current.m,
                end = LocalDomainDimension.current.m,
                top = LocalDomainDimension.current.s
            )
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = "suggestionType",
                modifier = Modifier
                    .padding(end = LocalDomainDimension.current.s)
                    .size(24.dp),
                tint = LocalDomainColor.current.neutralMediumDefault
            )
            // Kotlin's uppercase() is locale-invariant, so the title renders the same on any
            // device locale, whatever case the string resource is written in.
            Text(
                text = stringResource(titleRes).uppercase(),
                color = LocalDomainColor.current.neutralMediumDefault,
                style = LocalDomainTypography.current.overline
            )
        }
        DividerDomain(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = LocalDomainDimension.current.xs)
        )
    }
}

@Composable
fun SuggestionContent(
    modifier: Modifier = Modifier,
    query: String,
    suggestions: List<LocationSuggestionState>,
    suggestionClicked: (LocationSuggestionState) -> Unit = {}, onScroll: (String) -> Unit = {},
) {
    // Wraps Suggestions in a top-aligned, horizontally centred Row and forwards each item click to
    // suggestionClicked.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Center
    ) {
        Suggestions(
            modifier = modifier,
            query = query,
            suggestions = suggestions,
            onClick = {
                suggestionClicked(it)
            })
    }
}

/**
 * One suggestion row showing the highlighted name, a type caption and an action icon. The whole
 * column is the tap target.
 */
@Composable
fun SuggestionItem(
    query: String,
    suggestion: LocationSuggestionState,
    type: SuggestionType,
    onClick: (LocationSuggestionState) -> Unit = {},
) {
    // Remembered with onClick and suggestion as keys, so a new lambda is built only when one of
    // them changes, which keeps the argument to clickable stable across recompositions.
    val onItemClick = remember(onClick, suggestion) { { onClick(suggestion) } }

    val dimen = LocalDomainDimension.current
    val color = LocalDomainColor.current
    val typography = LocalDomainTypography.current
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .clickable(onClick = onItemClick)
            .testTag("TYPE_AHEAD_SUGGESTIONS_ITEM"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimen.m,
                    top = dimen.xs,
                    end = dimen.m,
                    bottom = dimen.xs
                )
                .background(color = color.neutralSurfaceDefault),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        start = 0.dp,
                        top = dimen.xs,
                        end = 0.dp,
                        bottom = dimen.xs
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start, //Start alignment generally for text display
            ) {
                // The base style is bodyBold, and addQueryTextStyle puts matched parts in a body
                // span. Query matches therefore render in body style against the bold rest of the
                // name.
                Text(
                    text = addQueryTextStyle(suggestion.displayName, query),
                    style = typography.bodyBold
                )
                // The caption resource and the icon below both come from TypeAheadMapper using the
                // type argument, which Suggestions fills from suggestion.type.
                Text(
                    text = stringResource(id = TypeAheadMapper.geSuggestionTypeText(type)),
                    modifier = Modifier.padding(top = dimen.xxs),
                    color = color.neutralMediumDefault,
                    style = typography.mini
                )
            }
            Icon(
                painter = painterResource(TypeAheadMapper.getActionIcon(type)),
                contentDescription = "suggestionType",
                modifier = Modifier.padding(end = dimen.xxs),
                tint = color.neutralMediumDefault,
            )
        }
    }
}

/**
 * Lazy list of location suggestions. No item key is given, so items are identified by their
 * position.
 */
@Composable
fun Suggestions(
    modifier: Modifier = Modifier,
    query: String,
    suggestions: List<LocationSuggestionState>,
    onClick: (LocationSuggestionState) -> Unit = {},
) {
    val listState = rememberLazyListState()
    val color = LocalDomainColor.current
    LazyColumn(
        modifier = modifier
            .width(TabletConstants.MAX_VIEW_WIDTH)
            .testTag("TYPE_AHEAD_SUGGESTIONS_LIST")
            .background(color = color.neutralSurfaceDefault),
        state = listState,
    ) {
        // An empty list adds no items and leaves an empty LazyColumn.
        if (suggestions.isNotEmpty()) {
            // toList returns a new list, so the items block works on a snapshot of what was passed
            // in, not on the live snapshot-state list.
            val suggestionList = suggestions.toList()
            items(suggestionList) { suggestion ->
                SuggestionItem(
                    query,
                    suggestion, suggestion.type, onClick = onClick
                )
            }
        }
    }
}


/**
 * Builds the name with every case-insensitive occurrence of query styled as typography.body. Text
 * between matches gets no span, so it takes the style of the Text that shows it.
 */
@Composable
fun addQueryTextStyle(displayName: String, query: String): AnnotatedString {
    val typography = LocalDomainTypography.current
    val annotatedString = buildAnnotatedString {
        // Marks how much of displayName has been appended so far.
        var startIndex = 0
        // A blank query skips the loop and the whole name is appended once. The blank check also
        // stops an empty query: indexOf would keep matching at startIndex and endIndex would equal
        // it, so nothing would ever advance.
        while (displayName.indexOf(query, startIndex, true) != -1 && query.isNotBlank()) {
            // Example: displayName "Bondi Beach" with query "b". The first match is at 0, so
            // endIndex is 1; "" is appended plain and "B" styled, and startIndex becomes 1. The
            // next match is at 6, giving plain "ondi " and styled "B" with startIndex 7. No
            // further "b" exists, so the loop ends.
            val endIndex = displayName.indexOf(query, startIndex, true) + query.length
            append(displayName.substring(startIndex, displayName.indexOf(query, startIndex, true)))
            withStyle(style = typography.body.toSpanStyle()) {
                // The styled part is cut from displayName, not taken from query, so the name keeps
                // its own casing: query "b" still shows "B".
                append(displayName.substring(displayName.indexOf(query, startIndex, true), endIndex))
            }
            // Jumping past the whole match means matches never overlap. For "aaa" with query "aa",
            // only the first two characters are styled and the last "a" is appended plain.
            startIndex = endIndex
        }
        // Appends the tail after the last match ("each" in the example above), or the entire name
        // when nothing matched.
        append(displayName.substring(startIndex, displayName.length))
    }
    return annotatedString
}

/**
 * Query input with back and clear buttons. It keeps its own text state so typing shows at once,
 * and it reports only debounced, non-blank values.
 */
@OptIn(FlowPreview::class)
@Composable
@Suppress("LongMethod")
fun TypeAheadTextField(
    query: String,
    onQueryChanged: (String) -> Unit,
    label: String,
    onBackPressed: () -> Unit,
    showClearButton: Boolean,
    onClearClick: () -> Unit,
    focusRequester: FocusRequester,
) {
    val isCompactWidth = DomainWindowWidthSizeClassProvider.isCompactWidth()
    // remember has no key, so query only seeds the first value. Later changes from the caller
    // arrive through the effect below.
    var internalQueryValue by remember { mutableStateOf(query) }

    // copy external query to internal query
    LaunchedEffect(query) {
        // A caller's query replaces the on-screen text only when the two differ, for example after
        // the view model sets or clears the query itself.
        if (query != internalQueryValue) {
            internalQueryValue = query
        }
    }

    // Keyed on the text, so each keystroke cancels the previous collector and starts a new one.
    // snapshotFlow emits the current text at once, and debounce holds it for 250 ms. It reaches
    // onQueryChanged only if no edit restarts the effect in that time, so typing "bon" quickly
    // reports only "bon". Blank text is filtered out, so emptying the field sends nothing. A
    // non-blank query pushed in by the caller also passes through here and is reported after the
    // same delay.
    LaunchedEffect(internalQueryValue) {
        snapshotFlow { internalQueryValue }
            .debounce(250L)
            .filter { it.isNotBlank() }
            .distinctUntilChanged()
            .collectLatest {
                onQueryChanged.invoke(it)
            }
    }
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        // Constraint references for the three children. clearButtonRef is used only while the
        // clear button is shown.
        val (backButtonRef, queryTextFieldRef, clearButtonRef) = createRefs()
        IconButton(
            modifier = Modifier
                .testTag(TYPE_AHEAD_BACK_BUTTON)
                .constrainAs(backButtonRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
            onClick = { onBackPressed() },
        ) {
            Icon(
                painter = painterResource(R.drawable.chevron_left_outline),
                contentDescription = stringResource(R.string.back_button_content_description)
            )
        }

        // On compact widths the field's minimum width is MIN_TEXTFIELD_WIDTH and it starts at the
        // back button's end. Otherwise min and max are both MAX_VIEW_WIDTH, which fixes the width,
        // and the field is centred in the parent. Either way the offset shifts it left by the s
        // spacing, and onValueChange updates only the local text.
        TextField(
            value = internalQueryValue,
            onValueChange = { internalQueryValue = it },
            modifier = Modifier
                .widthIn(
                    min = if (isCompactWidth) {
                        TabletConstants.MIN_TEXTFIELD_WIDTH
                    } else TabletConstants.MAX_VIEW_WIDTH,
                    max = TabletConstants.MAX_VIEW_WIDTH,
                )
                .offset(x = -LocalDomainDimension.current().s)
                .constrainAs(queryTextFieldRef) {
                    if (isCompactWidth) {
                        start.linkTo(backButtonRef.end)
                    } else {
                        centerHorizontallyTo(parent)
                    }
                    top.linkTo(parent.top)
                }
                .testTag(TYPE_AHEAD_QUERY_TEXT)
                .focusRequester(focusRequester),
            textStyle = DomainTypography.compactBody,
            placeholder = {
                Text(
                    text = label,
                )
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done,
            ),
            singleLine = true,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = LocalDomainColor.current().neutralSurfaceDefault,
                unfocusedContainerColor = LocalDomainColor.current().neutralSurfaceDefault,
                focusedPlaceholderColor = LocalDomainColor.current().interactiveBaseDefault,
                focusedIndicatorColor = LocalDomainColor.current().neutralSurfaceDefault,
                unfocusedIndicatorColor = LocalDomainColor.current().neutralSurfaceDefault,
                cursorColor = LocalDomainColor.current().interactiveBaseDefault,
            ),
        )

        // Shown according to showClearButton, which SearchHeader derives from the external query.
        if (showClearButton) {
            // The caller is notified first, then the local text is emptied. The pipeline above
            // filters out that empty value, so clearing never sends a query.
            IconButton(
                modifier = Modifier
                    .testTag(TYPE_AHEAD_CLEAR_BUTTON)
                    .constrainAs(clearButtonRef) {
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    },
                onClick = {
                    onClearClick()
                    internalQueryValue = ""
                },
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_clear_round),
                    contentDescription = stringResource(R.string.clear_text_content_description)
                )
            }
        }
    }
}

@VisibleForTesting
internal const val TYPE_AHEAD_BACK_BUTTON: String = "TYPE_AHEAD_BACK_BUTTON"

@VisibleForTesting
internal const val TYPE_AHEAD_QUERY_TEXT: String = "TYPE_AHEAD_QUERY_TEXT"

@VisibleForTesting
internal const val TYPE_AHEAD_CLEAR_BUTTON: String = "TYPE_AHEAD_CLEAR_BUTTON"

// The default list of type-ahead items, shown while no locations are selected.
@Composable
fun DefaultTypeAheadView(
    typeAheadItems: List<TypeAheadItemState>,
    selectedLocations: List<LocationSuggestionState>,
    onLocationToggle: (Boolean) -> Unit = {},
    onRecentSearchClick: (RecentSearchState) -> Unit = {}
) {
    // Fades out as soon as a location is selected and back in when the selection empties again.
    AnimatedVisibility(
        visible = selectedLocations.isEmpty(),
        modifier = Modifier,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        val listState = rememberLazyListState()

        LazyColumn(
            modifier = Modifier
                .testTag("TYPE_AHEAD_DEFAULT_ITEMS")
                .width(TabletConstants.MAX_VIEW_WIDTH)
                .background(LocalDomainColor.current().neutralSurfaceDefault),
            state = listState
        ) {
            // Each item is drawn according to its state type. Items of any other type produce no
            // content.
            items(typeAheadItems.toList()) { item ->
                when (item) {
                    is TitleHeaderState -> {
                        // Section title drawn from the item's displayName in captionBold, with the
                        // m spacing on the left.
                        Text(
                            modifier = Modifier.padding(
                                start = LocalDomainDimension.current().m,
                                top = LocalDomainDimension.current().s,
                                bottom = LocalDomainDimension.current().xs
                            ),
                            text = item.displayName,
                            style = LocalDomainTypography.current().captionBold,
                            color = LocalDomainColor.current().neutralMediumDefault
                        )
                    }

                    is CurrentLocationState -> {
                        // Current-location taps go through onLocationToggle, which
                        // TypeAheadScreenContent maps to onFocusChanged.
                        CurrentLocationItem(
                            modifier = Modifier,
                            displayText = item.displayName,
                            onSelected = onLocationToggle
                        )
                    }

                    is ExtraSpaceState -> {
                        // size sets both width and height, so spaceHeight 16 gives a 16 dp square
                        // gap in the list.
                        Spacer(modifier = Modifier.size(item.spaceHeight.dp))
                    }

                    is RecentSearchState -> {
                        // The recent search item itself is passed back on click, so the caller
                        // receives the whole RecentSearchState, not just its title.
                        RecentSearchItem(
                            modifier = Modifier,
                            title = item.displayName,
                            description = item.description,
                            onClick = { onRecentSearchClick(item) }
                        )
                    }
                }

            }
        }
    }
}
