/*
 * Shows a picker for a sold date range, with a heading that has a reset action, a scrollable radio
 * list of fixed ranges, and action buttons. SoldDateRangeSelectionScreen keeps the pending choice
 * in local state, starting from the value passed in. RadioButtonItem rows and the heading's reset
 * action write that state through callbacks, and the choice leaves the screen only through
 * onApply. Cancel and back report no value. The list height and the button row change with whether
 * the window width is compact.
 */
package au.com.obtedex.filterui.presentation.screens.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.commoncomponents.buttons.ButtonDomain
import au.com.obtedex.core.ui.commoncomponents.buttons.DialogOutlinedButtonDomain
import au.com.obtedex.core.ui.commoncomponents.divider.DividerDomain
import au.com.obtedex.core.ui.helper.isButtonNavigationEnabled
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClassProvider
import au.com.obtedex.data.search.type.SearchSoldDateRange
import au.com.obtedex.searchui.R

/**
 * Owns the pending selection and passes it down to the heading and the rows. On compact width no
 * cancel button is drawn, so there the back handler is the only route in this function to
 * onCancel.
 */
@Composable
fun SoldDateRangeSelectionScreen(
    soldDateRange: SearchSoldDateRange,
    onCancel: () -> Unit = {},
    onApply: (SearchSoldDateRange) -> Unit = {},
    isExpanded: Boolean = false,
    tag: String = ""
) {
    // Captured during composition because the BackHandler lambda is not composable and cannot read
    // LocalContext itself, yet isButtonNavigationEnabled needs a Context.
    val context = LocalContext.current
    // Drives the list's height rule below. The button row reads the same provider again on its
    // own.
    val isCompactWidth = DomainWindowWidthSizeClassProvider.isCompactWidth()
    // Options appear in this order, top to bottom. ALL comes first and is also the value that the
    // heading's reset restores.
    val soldDateRangeList = listOf(
        SearchSoldDateRange.ALL,
        SearchSoldDateRange.LAST_WEEK,
        SearchSoldDateRange.LAST_FORTNIGHT,
        SearchSoldDateRange.LAST_MONTH,
        SearchSoldDateRange.LAST_THREE_MONTHS,
        SearchSoldDateRange.LAST_SIX_MONTHS,
        SearchSoldDateRange.LAST_YEAR,
        SearchSoldDateRange.LAST_TWO_YEARS
    )
    // remember has no key, so this keeps the first soldDateRange it sees. A different value passed
    // on a later recomposition does not replace a pick the user has already made.
    var selectedSoldDateRange by remember { mutableStateOf(soldDateRange) }

    // Back is always intercepted; it only cancels when button navigation is in use
    BackHandler {
        if (isButtonNavigationEnabled(context)) {
            onCancel()
        }
    }

    // The top corners are clipped at 16dp, and the bottom corners stay square.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Center
    ) {
        // The heading's label and style follow whether the pending selection is ALL. Reset only
        // changes local state and does not call onApply, so the user must still press Apply.
        SoldDateRangeHeading(
            isAllSelected = selectedSoldDateRange == SearchSoldDateRange.ALL,
            onReset = { selectedSoldDateRange = SearchSoldDateRange.ALL },
            tag = tag,
        )

        DividerDomain(
            modifier = Modifier.padding(
                start = LocalDomainDimension.current.none,
                top = 0.dp,
                end = LocalDomainDimension.current.none,
                bottom = 0.dp
            )
        )

        // With compact width and isExpanded false, the list wraps its content. In every other
        // case, for example compact and expanded, or any wide window, weight(1f) gives the list
        // the height left over in the parent Column. It then scrolls inside that space, which
        // keeps the button row in view.
        Column(
            modifier = Modifier
                .then(
                    if (isCompactWidth && isExpanded.not()) Modifier.wrapContentHeight()
                    else Modifier.weight(1f)
                )
                .verticalScroll(rememberScrollState())
                .testTag("${tag}_LIST"),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // A divider follows every option, the last one included, so a divider always sits just
            // above the button row.
            soldDateRangeList.forEach {
                // Each row's test tag is the enum name, so the radio of LAST_WEEK gets the tag
                // "LAST_WEEK_RADIO_BUTTON".
                RadioButtonItem(
                    soldDateRange = it,
                    selectedSoldDateRange = selectedSoldDateRange,
                    onValueChanged = { soldDateRange ->
                        selectedSoldDateRange = soldDateRange
                    },
                    tag = it.name
                )
                DividerDomain(
                    modifier = Modifier.padding(
                        start = LocalDomainDimension.current.xxs,
                        top = 0.dp,
                        end = LocalDomainDimension.current.xxs,
                        bottom = 0.dp
                    )
                )
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End
        ) {
            // Compact width shows only a full-width Apply button, with a tag built from tag. Wider
            // windows show Cancel next to Apply, aligned to the end.
            if (DomainWindowWidthSizeClassProvider.isCompactWidth()) {
                ButtonDomain(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(LocalDomainDimension.current.m)
                        .testTag("${tag}_APPLY_BUTTON"),
                    text = stringResource(R.string.apply),
                    icon = R.drawable.ic_check_24,
                    onClick = { onApply(selectedSoldDateRange) },
                    testTag = "${tag}_APPLY_BUTTON"
                )
            } else {
                DialogOutlinedButtonDomain(
                    modifier = Modifier.padding(
                        start = LocalDomainDimension.current.s,
                        top = LocalDomainDimension.current.s,
                        end = LocalDomainDimension.current.xs,
                        bottom = LocalDomainDimension.current.xs
                    ),
                    text = stringResource(R.string.cancel),
                    onClick = onCancel
                )

                // This Apply button's test tag is the fixed "FILTER_APPLY_BUTTON", not one built
                // from tag, so tests find it by that literal on wide layouts.
                ButtonDomain(
                    modifier = Modifier
                        .padding(
                            start = LocalDomainDimension.current.xs,
                            top = LocalDomainDimension.current.s,
                            end = LocalDomainDimension.current.s,
                            bottom = LocalDomainDimension.current.xs
                        ).testTag("FILTER_APPLY_BUTTON"),
                    text = stringResource(R.string.apply),
                    icon = R.drawable.ic_check_24,
                    onClick = { onApply(selectedSoldDateRange) },
                    testTag = "FILTER_APPLY_BUTTON"
                )
            }
        }
    }
}

/**
 * Draws one option as a full-width row. The row's selectable modifier and the RadioButton both
 * call onValueChanged with this row's own value, so a tap on the label, on the empty space or on
 * the radio selects it. Selection is plain equality with selectedSoldDateRange, so exactly one row
 * shows as selected.
 */
@Composable
fun RadioButtonItem(
    soldDateRange: SearchSoldDateRange,
    selectedSoldDateRange: SearchSoldDateRange,
    onValueChanged: (SearchSoldDateRange) -> Unit,
    tag: String = ""
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = LocalDomainDimension.current.l,
                top = LocalDomainDimension.current.xxs,
                end = LocalDomainDimension.current.m,
                bottom = LocalDomainDimension.current.xxs
            )
            .selectable(
                selected = soldDateRange == selectedSoldDateRange,
                onClick = { onValueChanged(soldDateRange) }
            ).testTag(tag),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label comes from the enum's label property, not from a string resource.
        Text(
            text = soldDateRange.label,
            modifier = Modifier.testTag("${tag}_TEXT"),
            color = LocalDomainColor.current.neutralHeavyDefault,
            style = LocalDomainTypography.current.body
        )
        // Takes all the free width, which pushes the radio to the row's end whatever the label's
        // length.
        Spacer(Modifier.weight(1f))
        RadioButton(
            selected = soldDateRange == selectedSoldDateRange,
            onClick = { onValueChanged(soldDateRange) },
            modifier = Modifier.testTag("${tag}_RADIO_BUTTON"),
            colors = RadioButtonDefaults.colors(
                selectedColor = LocalDomainColor.current.primaryBaseDefault,
                unselectedColor = LocalDomainColor.current.primaryMediumDisabled,
            )
        )
    }
}

/**
 * Draws the title with a reset text aligned to the end. When ALL is selected, the text shows the
 * "all" label in the muted body style. Otherwise it shows the reset label in bold with the
 * interactive colour. onReset can be tapped in both states, and with ALL already selected a tap
 * just sets ALL again.
 */
@Composable
fun SoldDateRangeHeading(
    isAllSelected: Boolean,
    onReset: () -> Unit = {},
    tag: String = ""
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = LocalDomainDimension.current.m,
                top = LocalDomainDimension.current.s,
                end = LocalDomainDimension.current.s,
                bottom = 0.dp
            )
            .testTag(tag),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    top = LocalDomainDimension.current.xs,
                    end = 0.dp,
                    bottom = LocalDomainDimension.current.m
                )
                .testTag("${tag}_HEADING"),
            text = stringResource(R.string.sold_date_range_title),
            color = LocalDomainColor.current.neutralHeavyDefault,
            style = LocalDomainTypography.current.heading
        )

        Spacer(Modifier.weight(1f))
        // clickable comes before padding, so the padded area is part of the touch target as well
        // as the text.
        Text(
            modifier = Modifier
                .clickable { onReset() }
                .padding(
                    start = LocalDomainDimension.current.m,
                    top = LocalDomainDimension.current.xs,
                    end = LocalDomainDimension.current.s,
                    bottom = LocalDomainDimension.current.m
                )
                .wrapContentWidth(Alignment.End).testTag("${tag}_RESET"),
            text = if (isAllSelected) {
                stringResource(R.string.filter_all_label)
            } else {
                stringResource(R.string.filter_reset_label)
            },
            style = if (isAllSelected) LocalDomainTypography.current.body else LocalDomainTypography.current.bodyBold,
            color = if (isAllSelected) LocalDomainColor.current.neutralBaseDefault else LocalDomainColor.current.interactiveMediumDefault
        )
    }
}
