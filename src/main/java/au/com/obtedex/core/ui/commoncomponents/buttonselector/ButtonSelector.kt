/*
 * Shows a filter's heading row above its range buttons and keeps the heading text in local state.
 * The range selector reports each new min and max through selectedValues. The heading is
 * relabelled with getButtonLabelText first, and only then is the change passed to
 * onFilterButtonStatusChange. The test tag goes on the column, and with a _LABEL suffix on the
 * heading text.
 */
package au.com.obtedex.core.ui.commoncomponents.buttonselector

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import au.com.obtedex.core.ui.state.FilterCriteriaButtonState
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography

/**
 * A button filter: its icon and the label of the chosen range, over the row of range buttons.
 * Each change reports the chosen indices and relabels. [isButtonListVisible] is false for the
 * bed and parking filters, whose first button is named by [noneText]; no separate list of
 * buttons is drawn for the others.
 */
@Composable
fun ButtonSelector(
    filterState: FilterCriteriaButtonState,
    labelImage: Int,
    onFilterButtonStatusChange: (Int, Int) -> Unit,
    getButtonLabelText: (Int, Int) -> String,
    isButtonListVisible: Boolean = true,
    noneText: String? = null,
    testTag: String = "",
) {
    // Keyed only on filterType. The label is computed from the state's selected min and max on
    // first composition or when the filter type changes, and after that only the selectedValues
    // callback updates it. A selection changed elsewhere for the same filter type therefore leaves
    // the old text showing.
    var label by remember(filterState.filterType) {
        mutableStateOf(getButtonLabelText(filterState.selectedButtonMin, filterState.selectedButtonMax))
    }
    val dimension = LocalDomainDimension.current()
    Column(
        modifier = Modifier.fillMaxWidth().testTag(testTag),
        verticalArrangement = Arrangement.spacedBy(dimension.m),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = dimension.m),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(dimension.s),
        ) {
            Icon(
                painter = painterResource(labelImage),
                contentDescription = null,
                tint = LocalDomainColor.current().neutralHeavyDefault,
            )
            // With the default empty testTag, this tag is just _LABEL.
            Text(
                text = label,
                style = LocalDomainTypography.current().body,
                color = LocalDomainColor.current().neutralHeavyDefault,
                modifier = Modifier.testTag("${testTag}_LABEL"),
            )
        }
        ButtonRangeSelector(
            filterItem = filterState,
            selectedValues = { min, max ->
                label = getButtonLabelText(min, max)
                onFilterButtonStatusChange(min, max)
            },
            firstValueReplacement = noneText,
            testTagPrefix = testTag,
        )
    }
}
