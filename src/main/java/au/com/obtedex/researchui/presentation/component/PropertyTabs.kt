/*
 * Draws a horizontally scrolling row of tabs whose only internal state is the scroll position.
 * Selection is compared with each tab's position in the list, not with its id, so selectedTabId
 * must hold an index. The caller changes the selection through onTabChange.
 */
package au.com.obtedex.researchui.presentation.component

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.ownersclient.businesslogic.state.PropertyTabState

/** The followed properties as a scrolling row of [PropertyTab]s; while loading, one placeholder tab. */
@Composable
fun PropertyTabs(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    tabs: List<PropertyTabState> = emptyList(),
    selectedTabId: Int? = null,
    onTabChange: (Int, PropertyTabState) -> Unit = { _, _ -> },
    testTag: String = "PROPERTY_TABS",
) {
    // Scroll comes before padding, so the side padding scrolls with the tabs instead of staying
    // fixed at the edges.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = LocalDomainDimension.current().m)
            .testTag(testTag),
        horizontalArrangement = Arrangement.spacedBy(LocalDomainDimension.current().xs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // While loading, the tabs list is ignored entirely.
        if (isLoading) {
            // The single placeholder uses the tag suffix "_TAB", with no index.
            PropertyTab(visible = true, testTag = "${testTag}_TAB")
        } else {
            // A null nickName shows as empty text, and a null selectedTabId selects nothing;
            // selectedTabId 1, for example, highlights the second tab. A click passes both the
            // position and the tab.
            tabs.forEachIndexed { index, tab ->
                PropertyTab(
                    text = tab.nickName.orEmpty(),
                    selected = index == selectedTabId,
                    onClick = { onTabChange(index, tab) },
                    testTag = "${testTag}_TAB_$index",
                )
            }
        }
    }
}
