/*
 * Shows a bottom sheet where the user picks high-level property types for a search, with an "Any"
 * row that stands for no specific type. PropertyTypeScreen connects a view model to the UI. It
 * turns each UI action into an event through setEvent, and it collects the view model's effect
 * flow to learn when Apply has taken effect. PropertyTypeScreenContent holds no state of its own.
 * It reads the selection from state.searchCriteria.propertyTypes and draws a heading, a scrollable
 * list of checkbox rows and an Apply button. An empty propertyTypes set is read as "Any"
 * everywhere, in both the list and the heading label.
 */
package au.com.obtedex.searchui.presentation.screens.propertyType

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Divider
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
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.launch
import au.com.obtedex.androiddesigntoken.typography.DomainTypography
import au.com.obtedex.core.ui.R as DomainR
import au.com.obtedex.core.ui.commoncomponents.ExpandingBottomSheet
import au.com.obtedex.core.ui.commoncomponents.ExpandingBottomSheetCallback
import au.com.obtedex.core.ui.commoncomponents.buttons.ButtonDomain
import au.com.obtedex.core.ui.commoncomponents.divider.DividerDomain
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.searchclient.businesslogic.entities.SearchHighLevelPropertyType
import au.com.obtedex.searchui.R
import au.com.obtedex.searchui.presentation.state.PropertyTypeResponse

@Composable
fun PropertyTypeScreen(
    modifier: Modifier = Modifier,
    viewModel: PropertyTypeScreenViewModel = viewModel(),
    onPropertyTypesScreenClosed: (PropertyTypeResponse) -> Unit = {},
    testTag: String = "",
) {
    val coroutineScope = rememberCoroutineScope()
    // Holds the callback given to the sheet. It starts as a callback built with false and a no-op,
    // and the effect collector below replaces it. Because it is Compose state, each reassignment
    // recomposes the content with the new callback.
    var screenAppliedRef by remember { mutableStateOf(ExpandingBottomSheetCallback(false) {}) }
    // Keyed on the effect flow, so a new flow instance cancels the old collector and starts a
    // fresh one. The job runs in the remembered composition scope, and onDispose cancels it so
    // collection stops when the screen leaves composition.
    DisposableEffect(viewModel.effect) {
        val job =
            coroutineScope.launch {
                // Each collected effect is cast straight to OnScreenApplied, so this collector
                // relies on that being the kind of effect the view model sends here.
                viewModel.effect.collect { effect ->
                    val response = (effect as PropertyTypeScreenEffect.OnScreenApplied).data
                    // Captures this effect's response in a callback built with true. The sheet can
                    // then report exactly what was applied through onPropertyTypesScreenClosed.
                    screenAppliedRef =
                        ExpandingBottomSheetCallback(true) {
                            onPropertyTypesScreenClosed.invoke(response)
                        }
                }
            }
        onDispose {
            job.cancel()
        }
    }
    // The dismissal path differs from the apply path. It first asks the view model to reset
    // property types, then reports PropertyTypeResponse(false, false) straight away, without
    // waiting for any effect.
    PropertyTypeScreenContent(
        modifier = modifier,
        state = viewModel.uiState,
        screenApplied = screenAppliedRef,
        onScreenDismissed = {
            viewModel.setEvent(PropertyTypeScreenEvent.ResetPropertyTypesFromAllFiltersData)
            onPropertyTypesScreenClosed.invoke(PropertyTypeResponse(false, false))
        },
        onAnyClicked = { viewModel.setEvent(PropertyTypeScreenEvent.OnAnyPropertyTypeClicked) },
        onResetClicked = { viewModel.setEvent(PropertyTypeScreenEvent.OnPropertyTypeReset) },
        onApplyClicked = { viewModel.setEvent(PropertyTypeScreenEvent.OnApplyPropertyTypeClicked) },
        onValueChanged = { property, value ->
            viewModel.setEvent(PropertyTypeScreenEvent.OnPropertyTypeValueChanged(property, value))
        },
        onLoadData = { viewModel.setEvent(PropertyTypeScreenEvent.LoadData) },
        testTag = testTag,
    )
}

/**
 * Renders the property type sheet purely from state. Every interaction goes out through the
 * callbacks, so previews and tests can drive it without a view model.
 */
@Composable
fun PropertyTypeScreenContent(
    modifier: Modifier = Modifier,
    state: PropertyTypeScreenState,
    screenApplied: ExpandingBottomSheetCallback = ExpandingBottomSheetCallback(),
    onScreenDismissed: () -> Unit = {},
    onAnyClicked: () -> Unit = {},
    onResetClicked: () -> Unit = {},
    onApplyClicked: () -> Unit = {},
    onValueChanged: (SearchHighLevelPropertyType, Boolean) -> Unit = { _, _ -> },
    onLoadData: () -> Unit = {},
    testTag: String = "",
) {
    ExpandingBottomSheet(
        onDismissed = onScreenDismissed,
        callback = screenApplied,
    ) {
        // Keyed on Unit, so onLoadData runs once when the sheet content first enters composition
        // and is not repeated on later recompositions.
        LaunchedEffect(Unit) {
            onLoadData()
        }
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The heading gets the same emptiness test as the Any row, so its label and the Any
            // checkbox always agree.
            PropertyTypeHeading(
                isAnySelected = state.searchCriteria.propertyTypes.isEmpty(),
                onResetClicked = onResetClicked,
                testTag = testTag,
            )
            Divider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 0.5.dp,
                color = LocalDomainColor.current().neutralTrimDefault,
            )
            // weight(1f) gives the list whatever height the heading and button leave over. Only
            // the list scrolls, and the Apply button stays pinned below it.
            Column(
                modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()).testTag("${testTag}_LIST"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Any is checked exactly when no type is selected. Its onChecked ignores the new
                // boolean and always sends onAnyClicked, so tapping an already checked Any still
                // sends the event.
                PropertyItem(
                    label = R.string.any,
                    isSelected = state.searchCriteria.propertyTypes.isEmpty(),
                    onChecked = { onAnyClicked.invoke() },
                    testTag = "${testTag}_ANY",
                )

                DividerDomain()
                // Each type row passes its enum value and the checkbox's new state. For example,
                // unchecking House calls onValueChanged(HOUSE, false), and its test tag becomes
                // testTag + "_HOUSE".
                PropertyItem(
                    label = R.string.property_type_house,
                    isSelected = state.searchCriteria.propertyTypes.contains(SearchHighLevelPropertyType.HOUSE),
                    onChecked = { onValueChanged.invoke(SearchHighLevelPropertyType.HOUSE, it) },
                    testTag = "${testTag}_HOUSE",
                )
                DividerDomain()
                PropertyItem(
                    label = R.string.property_type_apartment_unit_flat,
                    isSelected = state.searchCriteria.propertyTypes.contains(SearchHighLevelPropertyType.APARTMENT),
                    onChecked = { onValueChanged.invoke(SearchHighLevelPropertyType.APARTMENT, it) },
                    testTag = "${testTag}_APARTMENT",
                )
                DividerDomain()
                PropertyItem(
                    label = R.string.property_type_townhouse,
                    isSelected = state.searchCriteria.propertyTypes.contains(SearchHighLevelPropertyType.TOWNHOUSE),
                    onChecked = { onValueChanged.invoke(SearchHighLevelPropertyType.TOWNHOUSE, it) },
                    testTag = "${testTag}_TOWNHOUSE",
                )

                DividerDomain()
                PropertyItem(
                    label = R.string.property_type_land,
                    isSelected = state.searchCriteria.propertyTypes.contains(SearchHighLevelPropertyType.LAND),
                    onChecked = { onValueChanged.invoke(SearchHighLevelPropertyType.LAND, it) },
                    testTag = "${testTag}_LAND",
                )

                DividerDomain()
                PropertyItem(
                    label = R.string.property_type_rural,
                    isSelected = state.searchCriteria.propertyTypes.contains(SearchHighLevelPropertyType.RURAL),
                    onChecked = { onValueChanged.invoke(SearchHighLevelPropertyType.RURAL, it) },
                    testTag = "${testTag}_RURAL",
                )

                DividerDomain()
                PropertyItem(
                    label = R.string.property_type_new_apartment_off_plan,
                    isSelected = state.searchCriteria.propertyTypes.contains(SearchHighLevelPropertyType.NEWAPARTMENTS),
                    onChecked = {
                        onValueChanged.invoke(SearchHighLevelPropertyType.NEWAPARTMENTS, it)
                    },
                    testTag = "${testTag}_NEWAPARTMENTS",
                )

                DividerDomain()
                PropertyItem(
                    label = R.string.property_type_new_home_design,
                    isSelected = state.searchCriteria.propertyTypes.contains(SearchHighLevelPropertyType.NEWHOMEDESIGNS),
                    onChecked = { onValueChanged.invoke(SearchHighLevelPropertyType.NEWHOMEDESIGNS, it) },
                    testTag = "${testTag}_NEWHOMEDESIGNS",
                )
                DividerDomain()
                PropertyItem(
                    label = R.string.property_type_new_house_land,
                    isSelected = state.searchCriteria.propertyTypes.contains(SearchHighLevelPropertyType.NEWHOUSELAND),
                    onChecked = { onValueChanged.invoke(SearchHighLevelPropertyType.NEWHOUSELAND, it) },
                    testTag = "${testTag}_NEWHOUSELAND",
                )
            }
            // Apply only sends an event. The sheet's callback changes later, once the view model
            // emits OnScreenApplied.
            ButtonDomain(
                modifier = Modifier.padding(LocalDomainDimension.current().m),
                text = stringResource(id = R.string.apply),
                icon = DomainR.drawable.ic_check_24,
                onClick = onApplyClicked,
                testTag = "${testTag}_APPLY_BUTTON",
            )
        }
    }
}

/**
 * Draws one labelled checkbox row. The row carries the given test tag, and its text and checkbox
 * carry the same tag with _TEXT and _CHECKBOX suffixes.
 */
@Composable
private fun PropertyItem(
    @StringRes label: Int,
    isSelected: Boolean = false,
    enabled: Boolean = true,
    onChecked: (Boolean) -> Unit = {},
    testTag: String = "",
) {
    // Only the end padding is a fixed 2.dp, which keeps the checkbox close to the right edge. The
    // other sides use the theme dimensions.
    Row(
        modifier =
            Modifier.padding(
                start = LocalDomainDimension.current().m,
                top = LocalDomainDimension.current().xs,
                end = 2.dp,
                bottom = LocalDomainDimension.current().xs,
            ).testTag(testTag),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = stringResource(id = label),
            modifier = Modifier.testTag("${testTag}_TEXT"),
            color = LocalDomainColor.current().neutralHeavyDefault,
            style = DomainTypography.compactBody,
        )
        // The weighted spacer takes the free width and pushes the checkbox to the row's end,
        // whatever the label length.
        Spacer(modifier = Modifier.weight(1f))
        // Only the checkbox reacts to taps, because the Row and the label are not clickable. The
        // enabled flag defaults to true and none of the callers here change it.
        Checkbox(
            checked = isSelected,
            onCheckedChange = onChecked,
            modifier = Modifier.testTag("${testTag}_CHECKBOX"),
            enabled = enabled,
            colors =
                CheckboxDefaults.colors(checkedColor = LocalDomainColor.current().interactiveBaseDefault),
        )
    }
}

/**
 * Draws the sheet title with a trailing action label whose text and colour depend on whether any
 * type is selected.
 */
@Composable
private fun PropertyTypeHeading(
    isAnySelected: Boolean,
    onResetClicked: () -> Unit = {},
    testTag: String = "",
) {
    Row(
        modifier =
            Modifier.fillMaxWidth().padding(
                start = LocalDomainDimension.current().m,
                top = LocalDomainDimension.current().xxs,
                end = LocalDomainDimension.current().xxs,
            ).testTag(testTag),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = stringResource(id = R.string.property_type_heading),
            modifier =
                Modifier.padding(
                    top = LocalDomainDimension.current().xs,
                    bottom = LocalDomainDimension.current().m,
                ).testTag("${testTag}_HEADING"),
            color = LocalDomainColor.current().neutralHeavyDefault,
            style = DomainTypography.regularSubheading,
        )
        Spacer(modifier = Modifier.weight(1f))
        // With nothing selected the label reads as Any, otherwise as the reset label. The click
        // handler is attached in both cases, so onResetClicked still fires while the label shows
        // Any.
        Text(
            text =
                if (isAnySelected) {
                    stringResource(id = R.string.any)
                } else {
                    stringResource(
                        id = R.string.filter_reset_label,
                    )
                },
            modifier =
                Modifier.clickable(onClick = onResetClicked).padding(
                    start = LocalDomainDimension.current().m,
                    top = LocalDomainDimension.current().xs,
                    end = LocalDomainDimension.current().s,
                    bottom = LocalDomainDimension.current().m,
                ).wrapContentWidth(Alignment.End).testTag("${testTag}_RESET"),
            color =
                if (isAnySelected) {
                    // The neutral colour marks the label as inactive while nothing is selected,
                    // and the interactive colour below marks it as a reset action once types are
                    // chosen.
                    LocalDomainColor.current().neutralBaseDefault
                } else {
                    LocalDomainColor.current().interactiveMediumDefault
                },
            style = DomainTypography.compactBodyBold,
        )
    }
}
