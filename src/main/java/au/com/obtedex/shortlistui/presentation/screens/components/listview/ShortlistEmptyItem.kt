/*
 * Draws the full-screen empty state for the shortlist as a centred column: an illustration picked
 * from the active filter pills, then a message picked from both the filter and timeline pills.
 * EmptyStateHelper makes both choices. This composable only lays them out with theme colours,
 * spacing and typography, and tags each child for UI tests.
 */
package au.com.obtedex.shortlistui.presentation.screens.components.listview

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign

import au.com.obtedex.core.ui.theme.localDomainColor
import au.com.obtedex.core.ui.theme.localDomainDimension
import au.com.obtedex.core.ui.theme.localDomainTypography
import au.com.obtedex.shortlistui.presentation.screens.components.helper.EmptyStateHelper
import au.com.obtedex.shortlistui.presentation.state.ShortlistFilterType
import au.com.obtedex.shortlistui.presentation.state.ShortlistSecondaryFilterType

/**
 * Only the filter pill list affects the illustration, while the message depends on both the filter
 * list and the timeline list.
 */
@Composable
fun ShortlistEmptyItem(
    shortlistFilterPillState: List<ShortlistFilterType>,
    shortlistTimelinePills: List<ShortlistSecondaryFilterType>,
) {
    // The outer box fills the available space and paints the neutral background, so the empty
    // state covers the whole list area rather than just its content.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(localDomainColor.current().neutralBackgroundDefault),
        contentAlignment = Alignment.Center,
    ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(localDomainDimension.current().m),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The empty clearAndSetSemantics block hides the illustration from accessibility
                // services, so screen readers skip it and never announce its content description.
                Image(
                    painter = EmptyStateHelper.getEmptyShortlistIllustration(shortlistFilterPillState),
                    contentDescription = "domain insight logo",
                    modifier = Modifier
                        .wrapContentSize()
                        .testTag("SHORT_LIST_ITEM_IMAGE")
                        .clearAndSetSemantics { },
                    alignment = Alignment.Center,
                )
                // The small top padding separates the message from the illustration, and centre
                // alignment keeps wrapped lines centred under it.
                Text(
                    text = EmptyStateHelper.getEmptyShortlistMessage(
                        shortlistFilterPillState,
                        shortlistTimelinePills,
                    ),
                    modifier = Modifier
                        .padding(top = localDomainDimension.current().s)
                        .testTag("SHORT_LIST_ITEM_MESSAGE"),
                    color = localDomainColor.current().neutralHeavyDefault,
                    textAlign = TextAlign.Center,
                    style = localDomainTypography.current().body,
                )
            }
        }
}
