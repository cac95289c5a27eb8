/*
 * Lets the user pick one inspection or auction schedule range and shows the picker inside
 * BottomSheetOrDialogContainer. ScheduleFilterScreenBottomSheet hosts ScheduleFilterScreen.
 * ScheduleFilterScreen keeps the pending choice in remembered state and passes it to the stateless
 * ScheduleFilterScreenContent, which draws a heading with a reset button, a scrolling list of
 * radio rows and an apply row. Selecting or resetting only changes that local state. The caller
 * hears about a choice only on apply or dismiss, and each of those first hides the sheet if it is
 * visible.
 */
package au.com.obtedex.searchui.presentation.screens.scheduleRange

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import au.com.obtedex.core.ui.commoncomponents.buttons.ButtonDomain
import au.com.obtedex.core.ui.commoncomponents.buttons.DialogOutlinedButtonDomain
import au.com.obtedex.core.ui.commoncomponents.divider.DividerDomain
import au.com.obtedex.core.ui.helper.BottomSheetOrDialogContainer
import au.com.obtedex.core.ui.helper.isButtonNavigationEnabled
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClassProvider
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.data.search.type.InspectionAuctionScheduleRange
import au.com.obtedex.data.search.type.SearchScheduleRangeType
import au.com.obtedex.searchui.R
import kotlinx.coroutines.launch

/**
 * Adds the sheet around ScheduleFilterScreen. Both callbacks run in a coroutine because hide() is
 * a suspend call. The applied result pairs the incoming selectedRangeType, which this screen never
 * changes, with the range the user chose.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScheduleFilterScreenBottomSheet(
    modifier: Modifier = Modifier,
    selectedRangeType: SearchScheduleRangeType,
    selectedRange: InspectionAuctionScheduleRange,
    onInspectionAuctionScheduleApplied: (SearchScheduleRangeType, InspectionAuctionScheduleRange) -> Unit = { _, _ -> },
    onDismissed: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // With skipPartiallyExpanded set, the sheet opens straight to full height and never rests at a
    // half-height state.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    BottomSheetOrDialogContainer(modifier, sheetState, onDismissed) {
        ScheduleFilterScreen(
            selectedRangeType = selectedRangeType,
            selectedRange = selectedRange,
            onApply = { range ->
                coroutineScope.launch {
                    // hide() suspends until the sheet has gone, so the caller's callback runs only
                    // after that. When the sheet is not visible, the hide is skipped and the
                    // callback runs at once.
                    if (sheetState.isVisible) sheetState.hide()
                    onInspectionAuctionScheduleApplied(selectedRangeType, range)
                }
            },
            onScreenDismissed = {
                coroutineScope.launch {
                    // Uses the same hide-then-notify order as apply, so cancel, back and the
                    // reset-free close path all end in onDismissed only after the sheet is hidden.
                    if (sheetState.isVisible) sheetState.hide()
                    onDismissed()
                }
            }
        )
    }
}


/**
 * Draws one selectable range row followed by a divider, so the last row also gets one. The row is
 * selected when range equals selectedRange. The row and its radio button both call
 * onSelect(range), so a tap anywhere on the row picks it. Child tags come from testTag, for
 * example "TODAY" gives "TODAY_TEXT" and "TODAY_RADIO_BUTTON".
 */
@Composable
private fun InspectionFilterItem(
    range: InspectionAuctionScheduleRange,
    selectedRange: InspectionAuctionScheduleRange,
    onSelect: (InspectionAuctionScheduleRange) -> Unit = {},
    testTag: String = ""
) {

    val dimension = LocalDomainDimension.current
    val color = LocalDomainColor.current
    val typography = LocalDomainTypography.current
    val itemModifier = Modifier.padding(
        top = dimension.xs,
        end = dimension.xxs,
        bottom = dimension.xs
    )
    val isSelected = range == selectedRange
    Row(
        modifier = itemModifier.selectable(
            selected = isSelected,
            onClick = { onSelect(range) }).testTag(testTag),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.testTag("${testTag}_TEXT").padding(
                start = dimension.m,
                end = dimension.xs
            ),
            color = color.neutralHeavyDefault,
            style = typography.body,
            text = range.label
        )
        // The weighted spacer takes the free width and pushes the radio button to the end edge.
        Spacer(modifier = Modifier.weight(1f))
        RadioButton(
            modifier = Modifier.testTag("${testTag}_RADIO_BUTTON"),
            selected = isSelected,
            onClick = { onSelect(range) },
            colors = RadioButtonDefaults.colors(
                selectedColor = color.primaryBaseDefault,
                unselectedColor = color.primaryMediumDisabled
            )
        )
    }
    DividerDomain(modifier = Modifier.padding(start = dimension.m, end = dimension.m))
}

/**
 * Shows the auctions label only for AUCTION and the inspections label for every other type. When
 * isAny is true, the reset button is disabled and shows the "any" text in neutral body style.
 * Otherwise it is enabled and shows the reset text in bold interactive colour. For example, with
 * TODAY selected a tap on reset calls onReset, which in ScheduleFilterScreen sets ANY, so the
 * heading then switches to the disabled "any" text.
 */
@Composable
private fun InspectionHeading(
    type: SearchScheduleRangeType,
    isAny: Boolean,
    onReset: () -> Unit = {},
    testTag: String = ""
) {

    val dimension = LocalDomainDimension.current
    val color = LocalDomainColor.current
    val typography = LocalDomainTypography.current
    Row(
        modifier = Modifier.fillMaxWidth()
            .padding(start = dimension.m, end = dimension.xxs)
            .testTag(testTag),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.testTag("${testTag}_HEADING"),
            color = color.neutralHeavyDefault,
            style = typography.heading,
            text = if (type == SearchScheduleRangeType.AUCTION) stringResource(R.string.auctions_label) else stringResource(
                R.string.inspections_label
            )
        )
        Spacer(modifier = Modifier.weight(1f))
        TextButton(
            onClick = onReset,
            enabled = !isAny,
            content = {
                Text(
                    modifier = Modifier.wrapContentWidth(Alignment.End)
                        .testTag("${testTag}_RESET"),
                    color = if (isAny) color.neutralBaseDefault else color.interactiveMediumDefault,
                    style = if (isAny) typography.body else typography.bodyBold,
                    text = stringResource(if (isAny) R.string.filter_any_label else R.string.filter_reset_label)
                )
            }
        )
    }
}

/**
 * Holds no state: the selection, its changes and the close action all come from the parameters.
 * Apply always sends the range it was given, so the caller must pass updated
 * selectedInspectionAuctionScheduleRange values for apply to send the user's latest pick.
 */
@Composable
@Suppress("LongMethod")
internal fun ScheduleFilterScreenContent(
    selectedRangeType: SearchScheduleRangeType,
    selectedInspectionAuctionScheduleRange: InspectionAuctionScheduleRange,
    onApply: (InspectionAuctionScheduleRange) -> Unit = { _ -> },
    onSelect: (InspectionAuctionScheduleRange) -> Unit = { _ -> },
    onDismiss: () -> Unit = {},
    onReset: () -> Unit = {},
    testTag: String = ""
) {

    val context = LocalContext.current
    val dimension = LocalDomainDimension.current
    // Back only dismisses when the device uses button navigation
    BackHandler(
        true,
        onBack = {
            if (isButtonNavigationEnabled(context)) {
                // The handler is registered as always enabled, so when button navigation is off
                // the back press is still consumed and nothing happens.
                onDismiss()
            }
        })
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Reset is offered only when the current pick differs from ANY.
        InspectionHeading(
            type = selectedRangeType,
            isAny = selectedInspectionAuctionScheduleRange == InspectionAuctionScheduleRange.ANY,
            onReset = onReset,
            testTag = testTag
        )
        DividerDomain(modifier = Modifier.padding(start = dimension.none, end = dimension.none))
        // weight(1f) gives the list the height left between the heading and the button row, so the
        // buttons stay at the bottom. verticalScroll lets the rows scroll when they do not fit.
        Column(
            modifier = Modifier.weight(1f)
                .verticalScroll(rememberScrollState())
                .testTag("${testTag}_LIST"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The rows appear in this fixed order, and each uses a fixed tag naming its range
            // rather than one built from testTag.
            InspectionFilterItem(
                range = InspectionAuctionScheduleRange.ANY,
                selectedRange = selectedInspectionAuctionScheduleRange,
                onSelect = onSelect,
                testTag = "ANY"
            )
            InspectionFilterItem(
                range = InspectionAuctionScheduleRange.TODAY,
                selectedRange = selectedInspectionAuctionScheduleRange,
                onSelect = onSelect,
                testTag = "TODAY"
            )
            InspectionFilterItem(
                range = InspectionAuctionScheduleRange.THIS_WEEKEND,
                selectedRange = selectedInspectionAuctionScheduleRange,
                onSelect = onSelect,
                testTag = "THIS_WEEKEND"
            )

            InspectionFilterItem(
                range = InspectionAuctionScheduleRange.NEXT_WEEKEND,
                selectedRange = selectedInspectionAuctionScheduleRange,
                onSelect = onSelect,
                testTag = "NEXT_WEEKEND"
            )

            InspectionFilterItem(
                range = InspectionAuctionScheduleRange.NEXT_7_DAYS,
                selectedRange = selectedInspectionAuctionScheduleRange,
                onSelect = onSelect,
                testTag = "NEXT_7_DAYS"
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Compact width shows a single full-width apply button with no cancel button, so
            // closing there relies on back or the container. Wider windows show cancel and apply
            // side by side at the end, and cancel calls onDismiss. The apply tag is prefixed with
            // testTag only in the compact layout.
            if (DomainWindowWidthSizeClassProvider.isCompactWidth()) {
                ButtonDomain(
                    onClick = { onApply(selectedInspectionAuctionScheduleRange) },
                    testTag = "${testTag}_APPLY_BUTTON",
                    text = stringResource(R.string.apply),
                    icon = R.drawable.ic_check_24,
                    modifier = Modifier.fillMaxWidth().padding(dimension.m)
                        .testTag("${testTag}_APPLY_BUTTON")
                )
            } else {
                DialogOutlinedButtonDomain(
                    text = stringResource(R.string.cancel),
                    onClick = onDismiss,
                    modifier = Modifier.padding(
                        start = dimension.s,
                        top = dimension.s,
                        end = dimension.xs,
                        bottom = dimension.xs
                    )
                )
                ButtonDomain(
                    onClick = { onApply(selectedInspectionAuctionScheduleRange) },
                    testTag = "FILTER_APPLY_BUTTON",
                    text = stringResource(R.string.apply),
                    icon = R.drawable.ic_check_24,
                    modifier = Modifier.padding(
                        start = dimension.xs,
                        top = dimension.s,
                        end = dimension.s,
                        bottom = dimension.xs
                    ).testTag("FILTER_APPLY_BUTTON")
                )
            }
        }
    }
}

/**
 * Holds the choice the user has not yet applied. Apply sends whatever is in currentRange, and
 * dismissing throws it away. For example, opening with THIS_WEEKEND, tapping TODAY and then
 * applying sends TODAY, while dismissing leaves the caller's THIS_WEEKEND as it was.
 */
@Composable
fun ScheduleFilterScreen(
    selectedRangeType: SearchScheduleRangeType,
    selectedRange: InspectionAuctionScheduleRange,
    onApply: (InspectionAuctionScheduleRange) -> Unit = { _ -> },
    onScreenDismissed: () -> Unit
) {
    // remember has no key, so selectedRange seeds the state only on first composition. Later
    // changes to selectedRange are ignored while this screen stays composed.
    val currentRange = remember { mutableStateOf(selectedRange) }
    ScheduleFilterScreenContent(
        selectedRangeType = selectedRangeType,
        selectedInspectionAuctionScheduleRange = currentRange.value,
        onApply = onApply,
        onSelect = { item -> currentRange.value = item },
        onDismiss = onScreenDismissed,
        onReset = { currentRange.value = InspectionAuctionScheduleRange.ANY }
    )
}
