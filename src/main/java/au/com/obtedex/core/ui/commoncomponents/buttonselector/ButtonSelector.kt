package au.com.obtedex.core.ui.commoncomponents.buttonselector

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.state.FilterCriteriaButtonState
import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainDimension
import au.com.obtedex.core.ui.theme.localDomainTypography

/**
 * A count filter chosen with one button a value of [FilterCriteriaButtonState.sliderValues]: a heading
 * (the icon and [getButtonLabelText] of the selection) over the buttons. Selections are indices into the
 * values; -1 leaves that end open.
 *
 * With [isButtonListVisible] each button picks a minimum ("2+"); otherwise the buttons pick a range: the
 * first tap one value, a second tap stretches it to the tapped one, the next tap starts again.
 * [noneText] names the value 0 (studio, none).
 */
@Composable
fun ButtonSelector(
    filterState: FilterCriteriaButtonState,
    labelImage: Int,
    onFilterButtonStatusChange: (Int, Int) -> Unit,
    getButtonLabelText: (Int, Int) -> String,
    modifier: Modifier = Modifier,
    isButtonListVisible: Boolean = true,
    noneText: String? = null,
    testTag: String = "",
) {
    val min = filterState.selectedButtonMin
    val max = filterState.selectedButtonMax
    Column(modifier = modifier.fillMaxWidth().testTag(testTag)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(
                start = localDomainDimension.current.m,
                top = localDomainDimension.current.s,
                end = localDomainDimension.current.m,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(painterResource(id = labelImage), null, tint = localDomainColor.current.neutralHeavyDefault)
            Text(
                modifier = Modifier.padding(start = localDomainDimension.current.m).testTag("${testTag}_LABEL"),
                text = getButtonLabelText(min, max),
                color = localDomainColor.current.neutralHeavyDefault,
                style = localDomainTypography.current.body,
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(localDomainDimension.current.m),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            filterState.sliderValues.forEachIndexed { index, value ->
                val selected = if (isButtonListVisible) index == min else min != -1 && index in min..(if (max == -1) min else max)
                OutlinedButton(
                    modifier = Modifier.weight(1f).testTag("${testTag}_BUTTON_$index"),
                    contentPadding = ButtonDefaults.TextButtonContentPadding,
                    colors = if (selected) ButtonDefaults.outlinedButtonColors(
                        containerColor = localDomainColor.current.interactiveBaseDefault,
                        contentColor = localDomainColor.current.neutralSurfaceDefault,
                    ) else ButtonDefaults.outlinedButtonColors(),
                    onClick = {
                        val (newMin, newMax) = when {
                            isButtonListVisible -> index to -1
                            min == -1 || min != max -> index to index
                            index < min -> index to max
                            else -> min to index
                        }
                        onFilterButtonStatusChange(newMin, newMax)
                    },
                ) {
                    Text(
                        text = if (value == 0 && noneText != null) noneText else if (isButtonListVisible) "$value+" else "$value",
                        maxLines = 1,
                    )
                }
            }
        }
    }
}
