/*
 * Shows a market-insights filter with a house/apartment toggle and a bedroom slider. It uses a
 * bottom sheet on compact widths and a dialog otherwise. MarketInsightsFilterScreenContent owns
 * all editable state: the current and previous property type, and one FilterCriteriaSliderState.
 * FilterContent only renders that state and reports taps and slider moves back through callbacks.
 * When the type changes, a LaunchedEffect rebuilds the slider's values from BedroomRangeHelper.
 * The caller hears nothing until Apply, which passes the chosen type and slider value to onApply
 * as a MarketInsightsFilterState.
 */
package au.com.obtedex.marketinsightsui.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.commoncomponents.DismissableBottomSheet
import au.com.obtedex.core.ui.commoncomponents.DomainCustomDialog
import au.com.obtedex.core.ui.commoncomponents.ExpandingBottomSheet
import au.com.obtedex.core.ui.commoncomponents.buttons.ButtonDomain
import au.com.obtedex.core.ui.commoncomponents.buttons.DialogOutlinedButtonDomain
import au.com.obtedex.core.ui.commoncomponents.filter.FilterSingleSlider
import au.com.obtedex.core.ui.state.FilterCriteriaSliderState
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClassProvider
import au.com.obtedex.marketinsightsclient.businesslogic.type.PropertyType
import au.com.obtedex.marketinsightsui.R
import au.com.obtedex.marketinsightsui.screen.state.MarketInsightsFilterState
import au.com.obtedex.marketinsightsui.screen.state.MarketInsightsScreenState
import au.com.obtedex.marketinsightsui.util.BedroomRangeHelper

/**
 * Picks the container from two flags, haveFiltersBeenSet and the window width, and wires every
 * FilterContent instance to the same local state, so switching containers never splits the
 * selection.
 */
@Composable
fun MarketInsightsFilterScreenContent(
    modifier: Modifier = Modifier,
    state: MarketInsightsScreenState,
    onApply: (MarketInsightsFilterState) -> Unit = {},
    onDismissed: () -> Unit,
) {
    // Compact width selects a bottom sheet, and any other width selects DomainCustomDialog, in
    // both branches below.
    val isCompactWidth = DomainWindowWidthSizeClassProvider.isCompactWidth()
    // Swallows back presses while the filter is shown
    BackHandler {}

    // Both heights go positionally to DismissableBottomSheet (max before min), so swapping them
    // there swaps their roles; ExpandingBottomSheet only takes the minimum.
    val sheetMinHeight = 90.dp
    val sheetMaxHeight = 140.dp

    // Local state management
    var currentPropertyTypeRef by remember { mutableStateOf(state.propertyType) }
    // Starting equal to the current type makes the LaunchedEffect's first run on composition a
    // no-op. This keeps the initial slider built from state.bedroomsIndex instead of recomputing
    // it.
    var previousPropertyTypeRef by remember { mutableStateOf(currentPropertyTypeRef) }

    // This is the single source of truth for the sliders
    var filterItemRef by remember {
        // remember has no keys, so the ranges and bedroomsIndex are read from state only once.
        // Later changes to state do not reset the slider while this composable stays in
        // composition.
        mutableStateOf(
            BedroomRangeHelper.createBedFilterItem(
                propertyType = currentPropertyTypeRef,
                houseBedroomRange = state.houseBedroomRange,
                unitBedroomRange = state.unitBedroomRange,
                selectedSingleSliderValue = state.bedroomsIndex
            )
        )
    }

    // Keyed on the current type, so it runs once on entry and again after every toggle between
    // house and unit.
    LaunchedEffect(currentPropertyTypeRef) {
        // Skips the initial run and any rerun where the type did not actually change.
        if (currentPropertyTypeRef != previousPropertyTypeRef) {
            // The slider values come from the range of the newly chosen type; the other type's
            // range is ignored.
            val newBedroomItems = BedroomRangeHelper.getRangeForPropertyType(
                currentPropertyTypeRef,
                state.houseBedroomRange,
                state.unitBedroomRange
            )
            // The old selected value is handed over with both ranges, so the helper can map it
            // into the new type's list. The copy below sets selectedSliderMax to the new list's
            // last index; for example, a five-item list gives 4, keeping the slider inside the
            // list.
            val newSelectedValue = BedroomRangeHelper.convertMarketInsightsBedroomRange(
                currentPropertyTypeRef,
                state.houseBedroomRange,
                state.unitBedroomRange,
                filterItemRef.selectedSingleSliderValue
            )

            // Update the state for the sliders
            filterItemRef = filterItemRef.copy(
                sliderValues = newBedroomItems,
                selectedSliderMax = newBedroomItems.lastIndex,
                selectedSingleSliderValue = newSelectedValue
            )
            // Recording the handled type closes the guard above until the user switches again.
            previousPropertyTypeRef = currentPropertyTypeRef
        }
    }

    // Only the haveFiltersBeenSet branch uses this shared lambda. The other branches build
    // FilterContent inline because they need a top padding or showCancel = false.
    val filterContent = @Composable {
        FilterContent(
            propertyType = currentPropertyTypeRef,
            filterItemRef = filterItemRef,
            onTypeChanged = { newType -> currentPropertyTypeRef = newType },
            onApply = onApply,
            onBedroomsChanged = { newValue ->
                filterItemRef = filterItemRef.copy(
                    selectedSingleSliderValue = newValue,
                    criteriaSet = true
                )
            },
            onDismissed = onDismissed
        )
    }

    // Once filters exist, both containers can be dismissed. On the first visit the user is steered
    // toward Apply instead.
    if (state.haveFiltersBeenSet) {
        if (isCompactWidth) {
            DismissableBottomSheet(
                modifier,
                sheetMaxHeight,
                sheetMinHeight,
                onDismissed = onDismissed,
                content = { filterContent() }
            )
        } else {
            // Uses the dialog's default dismissal behaviour, and FilterContent keeps its Cancel
            // button here.
            DomainCustomDialog(onDismissed = onDismissed, content = { filterContent() })
        }
    } else {
        // First-time filter on a compact screen: the sheet starts collapsed at sheetMinHeight, and
        // its content gets extra top padding.
        if (isCompactWidth) {
            // Every bedroom change sets criteriaSet to true, here and in the other branches, so
            // the slider state records that the user touched it.
            ExpandingBottomSheet(
                minHeight = sheetMinHeight,
                isExpanded = false,
                onDismissed = onDismissed,
                content = {
                    FilterContent(
                        modifier = modifier.padding(top = LocalDomainDimension.current.m),
                        propertyType = currentPropertyTypeRef,
                        filterItemRef = filterItemRef,
                        onTypeChanged = { newType -> currentPropertyTypeRef = newType },
                        onApply = onApply,
                        onBedroomsChanged = { newValue ->
                            filterItemRef = filterItemRef.copy(
                                selectedSingleSliderValue = newValue,
                                criteriaSet = true
                            )
                        },
                        onDismissed = onDismissed
                    )
                }
            )
        } else {
            // First-time filter on a wide screen: back presses and outside taps do not close this
            // dialog, and Cancel is hidden. Apply is the only exit offered here.
            DomainCustomDialog(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                content = {
                    FilterContent(
                        propertyType = currentPropertyTypeRef,
                        filterItemRef = filterItemRef,
                        onTypeChanged = { newType -> currentPropertyTypeRef = newType },
                        onApply = onApply,
                        onBedroomsChanged = { newValue ->
                            filterItemRef = filterItemRef.copy(
                                selectedSingleSliderValue = newValue,
                                criteriaSet = true
                            )
                        },
                        onDismissed = onDismissed,
                        showCancel = false
                    )
                }
            )
        }
    }
}

/**
 * This Composable is "dumb" or "stateless". It has no internal state for the sliders.
 * It displays whatever is in the `filterItemRef` object and reports any interaction through callbacks.
 */
@Composable
fun FilterContent(
    modifier: Modifier = Modifier,
    propertyType: PropertyType,
    filterItemRef: FilterCriteriaSliderState, // State object for the slider
    onTypeChanged: (PropertyType) -> Unit = {},
    onApply: (MarketInsightsFilterState) -> Unit = {},
    onBedroomsChanged: (Int) -> Unit = {}, // Callback for when the slider changes
    onDismissed: () -> Unit,
    showCancel: Boolean = true
) {
    // Width is read again here because it controls whether Cancel appears. On compact widths only
    // a full-width Apply button is drawn.
    val isCompactWidth = DomainWindowWidthSizeClassProvider.isCompactWidth()

    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .testTag("SEARCH_MODE_SCREEN"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The title and the section label share the same test tag.
        Text(
            text = "Filters",
            style = LocalDomainTypography.current.heading,
            modifier = Modifier
                .padding(
                    start = LocalDomainDimension.current.m,
                    bottom = LocalDomainDimension.current.m
                )
                .testTag("Header_LABEL"),
            color = LocalDomainColor.current.neutralHeavyDefault,
            maxLines = 1
        )
        Text(
            text = "Property type",
            style = LocalDomainTypography.current.bodyBold,
            modifier = Modifier
                .padding(
                    start = LocalDomainDimension.current.m,
                    top = LocalDomainDimension.current.m,
                    bottom = LocalDomainDimension.current.m
                )
                .testTag("Header_LABEL"),
            color = LocalDomainColor.current.neutralHeavyDefault,
            maxLines = 1
        )
        // Both segments have weight 0.3f and no other children claim space. They split the row
        // equally: 0.3 / (0.3 + 0.3) gives each half the width after padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = LocalDomainDimension.current.m,
                    end = LocalDomainDimension.current.m,
                    bottom = LocalDomainDimension.current.s
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // graphicsLayer shifts only the drawing, not the layout. Moving the house segment 1dp
            // right makes its 1dp border overlap the apartment segment's left border where they
            // meet.
            FilterTabButton(
                modifier = Modifier
                    .weight(0.3f)
                    .graphicsLayer { translationX = 1.dp.toPx() },
                onClick = { onTypeChanged(PropertyType.HOUSE) },
                type = PropertyType.HOUSE,
                label = stringResource(R.string.property_type_house),
                selected = propertyType == PropertyType.HOUSE,
                tag = "FILTER_HOUSE_BUTTON"
            )
            // PropertyType.UNIT is labelled with the apartment string and tagged as the apartment
            // button.
            FilterTabButton(
                modifier = Modifier.weight(0.3f),
                onClick = { onTypeChanged(PropertyType.UNIT) },
                type = PropertyType.UNIT,
                label = stringResource(R.string.property_type_apartment),
                selected = propertyType == PropertyType.UNIT,
                tag = "FILTER_APARTMENT_BUTTON"
            )
        }

        // Slider has no state of its own, it reflects the state from the parent.
        // Its callback updates the parent's state.
        FilterSingleSlider(
            filterItem = filterItemRef,
            modifier = Modifier.padding(LocalDomainDimension.current.m),
            onSliderValueChange = { newValue -> onBedroomsChanged(newValue) },
            sliderLabel = stringResource(R.string.bedrooms),
            iconId = au.com.obtedex.core.ui.R.drawable.bed_outline
        )

        // Buttons sit at the end of the row. Only the single-button branch stretches Apply to full
        // width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Cancel appears only on wide screens when the caller allows it. Otherwise the else
            // branch draws Apply alone.
            if(!isCompactWidth && showCancel) {
                DialogOutlinedButtonDomain(
                    text = stringResource(R.string.cancel),
                    onClick = onDismissed,
                    modifier = Modifier.padding(
                        start = LocalDomainDimension.current.m,
                        top = LocalDomainDimension.current.m,
                        bottom = LocalDomainDimension.current.m
                    )
                )
                // The result carries only the property type and selectedSingleSliderValue;
                // criteriaSet and the slider's list are not passed on.
                ButtonDomain(
                    text = stringResource(R.string.button_apply),
                    icon = R.drawable.ic_check_24,
                    onClick = { onApply(MarketInsightsFilterState(propertyType, filterItemRef.selectedSingleSliderValue)) },
                    modifier = Modifier
                        .padding(LocalDomainDimension.current.m)
                        .testTag("FILTER_SCREEN_APPLY_BUTTON")
                )
            } else {
                // Same Apply action as above. Only the layout differs: full width, with no Cancel
                // beside it.
                ButtonDomain(
                    text = stringResource(R.string.button_apply),
                    icon = R.drawable.ic_check_24,
                    onClick = { onApply(MarketInsightsFilterState(propertyType, filterItemRef.selectedSingleSliderValue)) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(LocalDomainDimension.current.m)
                        .testTag("FILTER_SCREEN_APPLY_BUTTON")
                )
            }
        }
    }
}

/**
 * Draws one half of the two-segment toggle. The outer corners are rounded and the inner ones
 * square. A selected segment gets a filled background and a check icon.
 */
@Composable
private fun FilterTabButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    type: PropertyType,
    label: String,
    selected: Boolean = false,
    tag: String = ""
) {
    // The test tag is added after the caller's modifier, so the caller's weight and translation
    // still apply.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.then(Modifier.testTag(tag)),
        shape = when (type) {
            // When used as an expression, this when must cover every PropertyType. Adding a new
            // type means giving it a shape here before the code compiles.
            PropertyType.HOUSE -> RoundedCornerShape(
                topStart = LocalDomainDimension.current.s,
                topEnd = 0.dp,
                bottomEnd = 0.dp,
                bottomStart = LocalDomainDimension.current.s
            )
            // The unit segment rounds its right corners, mirroring the house segment's left ones,
            // so the pair reads as one control.
            PropertyType.UNIT -> RoundedCornerShape(
                topStart = 0.dp,
                topEnd = LocalDomainDimension.current.s,
                bottomEnd = LocalDomainDimension.current.s,
                bottomStart = 0.dp
            )
        },
        colors = ButtonDefaults.buttonColors(
            containerColor = if (selected) LocalDomainColor.current.interactiveSubduedDefault else Color.Transparent,
            contentColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            disabledContentColor = LocalDomainColor.current.interactiveMediumDefault.copy(alpha = 0.38f)
        ),
        border = BorderStroke(1.dp, LocalDomainColor.current.interactiveTrimDefault)
    ) {
        // The check icon marks the selection alongside the background fill. It reuses the label as
        // its content description.
        if (selected) {
            Image(
                painter = painterResource(R.drawable.ic_check_24),
                contentDescription = label,
                modifier = Modifier
                    .padding(end = LocalDomainDimension.current.xxs)
                    .testTag("${tag}_ICON"),
                colorFilter = ColorFilter.tint(LocalDomainColor.current.interactiveMediumDefault)
            )
        }
        // Colour is set explicitly because the button's contentColor is transparent, so the text
        // does not take its colour from there.
        Text(
            text = label,
            style = LocalDomainTypography.current.largeCaption,
            color = LocalDomainColor.current.interactiveMediumDefault,
            modifier = Modifier.testTag("${tag}_TEXT")
        )
    }
}
