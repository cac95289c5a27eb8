/*
 * Shows the shortlist's sort orders as a radio list. The orders offered depend on the active
 * filters, and the choice is kept locally until Apply hands it to the caller. Apply reports the
 * choice and then dismisses the menu, in that order. Cancel only dismisses, so the caller's
 * current order stays as it was.
 */
package au.com.obtedex.shortlistui.presentation.screens.components.sort

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.shortlistui.presentation.state.ShortlistFilterType
import au.com.obtedex.shortlistui.presentation.state.ShortlistSortOrder

/**
 * The sort menu of the shortlist. The sale date order is offered only while the sold filter is
 * on, the leased date order only while the leased filter is on. A choice takes effect on Apply.
 */
@Composable
fun ShortlistSortByScreen(
    modifier: Modifier = Modifier,
    data: List<ShortlistFilterType>,
    currentSortOrder: ShortlistSortOrder,
    onApplyClicked: (ShortlistSortOrder) -> Unit,
    onMenuDismissed: () -> Unit,
) {
    // Keeps the enum's declared order. For example, with data = [SOLD], SALE_DATE is offered and
    // LEASED_DATE is dropped; with no filters, both date orders are dropped.
    val options = ShortlistSortOrder.entries.filter { order ->
        when (order) {
            ShortlistSortOrder.SALE_DATE -> ShortlistFilterType.SOLD in data
            ShortlistSortOrder.LEASED_DATE -> ShortlistFilterType.LEASED in data
            else -> true
        }
    }
    // Starts from the caller's order and is reset when currentSortOrder changes, so a stale
    // pending choice does not survive an outside change.
    var selected by remember(currentSortOrder) { mutableStateOf(currentSortOrder) }
    val dimension = LocalDomainDimension.current
    Column(modifier = modifier.testTag("SHORTLIST_SORT_BY_SCREEN")) {
        Text(text = "Sort by", style = LocalDomainTypography.current.subheading, modifier = Modifier.padding(vertical = dimension.s))
        // The whole row and the radio button both set the same local choice, so a tap anywhere on
        // the row selects it.
        options.forEach { order ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { selected = order }
                    .testTag("SHORTLIST_SORT_${order.name}"),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = order == selected, onClick = { selected = order })
                Text(text = order.label, style = LocalDomainTypography.current.body)
            }
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onMenuDismissed) { Text("Cancel") }
            // Reports before dismissing, so the caller has the new order by the time the menu
            // closes.
            TextButton(
                modifier = Modifier.testTag("SHORTLIST_SORT_APPLY"),
                onClick = {
                    onApplyClicked(selected)
                    onMenuDismissed()
                },
            ) { Text("Apply") }
        }
    }
}
