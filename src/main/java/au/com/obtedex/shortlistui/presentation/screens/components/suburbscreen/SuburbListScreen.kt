/*
 * Shows one checkbox for each suburb of the shortlisted listings and keeps the ticks in a local
 * list until Apply or Reset. The local list is seeded from tempSelectedSuburbs and rebuilt
 * whenever that list changes. Apply hands over a copy of the ticked suburbs. Reset clears the
 * local ticks, tells the caller, and then dismisses the menu.
 */
package au.com.obtedex.shortlistui.presentation.screens.components.suburbscreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography

/**
 * The suburb filter of the shortlist: the suburbs of the shortlisted listings, each ticked or
 * not. Apply passes the ticked ones on; Reset clears the filters.
 */
@Composable
fun SuburbListScreen(
    modifier: Modifier = Modifier,
    suburbList: List<String>,
    tempSelectedSuburbs: List<String>,
    onResetClicked: () -> Unit,
    onApplyClicked: (List<String>) -> Unit,
    onMenuDismissed: () -> Unit,
) {
    // Seeded from tempSelectedSuburbs and rebuilt when that list changes, which throws away any
    // ticks not yet applied.
    val selected = remember(tempSelectedSuburbs) { mutableStateListOf<String>().apply { addAll(tempSelectedSuburbs) } }
    val dimension = LocalDomainDimension.current
    Column(modifier = modifier.testTag("SHORTLIST_SUBURB_LIST_SCREEN")) {
        Text(text = "Suburbs", style = LocalDomainTypography.current.subheading, modifier = Modifier.padding(vertical = dimension.s))
        // Rows follow the order of suburbList. A selected suburb that is not in the list keeps its
        // entry but has no row.
        suburbList.forEach { suburb ->
            val isChecked = suburb in selected
            // Reads isChecked from this composition. Each toggle recomposes the row, so the next
            // tap sees the updated value. Adding does not check for duplicates.
            val toggle = { if (isChecked) selected.remove(suburb) else selected.add(suburb) }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { toggle() }
                    .testTag("SHORTLIST_SUBURB_$suburb"),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(checked = isChecked, onCheckedChange = { toggle() })
                Text(text = suburb, style = LocalDomainTypography.current.body)
            }
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = {
                selected.clear()
                onResetClicked()
                onMenuDismissed()
            }) { Text("Reset") }
            // Passes a copy, so later ticks do not change the list the caller received.
            TextButton(
                modifier = Modifier.testTag("SHORTLIST_SUBURB_APPLY"),
                onClick = { onApplyClicked(selected.toList()) },
            ) { Text("Apply") }
        }
    }
}
