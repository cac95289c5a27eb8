/*
 * Draws the list sheet's drag handle with a count of the shortlisted listings. A tap on it asks
 * the caller to move the sheet, and the target depends on the drag state's current anchor. The
 * sheet is not moved here: the request goes out through onSwipeStateChange, so the caller's
 * handler has to animate dragState.
 */
package au.com.obtedex.shortlistui.presentation.screens.components.listview

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import au.com.obtedex.core.ui.state.SwipeStateChangeSource
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.core.ui.theme.LocalDomainTypography
import au.com.obtedex.data.ui.SwipeState
import au.com.obtedex.shortlistui.presentation.state.ShortlistScreenState

/**
 * The list sheet's handle and the count of listings it shows. A tap on it opens the sheet fully,
 * or brings a fully open sheet back down so the map shows.
 */
@Composable
fun ShortlistBottomSheetHeader(
    state: ShortlistScreenState,
    dragState: AnchoredDraggableState<SwipeState>,
    onSwipeStateChange: (SwipeState, SwipeStateChangeSource) -> Unit,
) {
    // Counts every shortlisted listing in the screen state.
    val count = state.shortListedListings.size
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // Only a fully expanded sheet collapses. From any other anchor, a tap expands it.
                val target = if (dragState.currentValue == SwipeState.EXPANDED) SwipeState.COLLAPSED else SwipeState.EXPANDED
                // The source is reported as HEADER_SWIPED even though this is a tap.
                onSwipeStateChange(target, SwipeStateChangeSource.HEADER_SWIPED)
            }
            .padding(vertical = LocalDomainDimension.current().s)
            .testTag("SHORTLIST_BOTTOMSHEET_HEADER"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A 32×4 dp bar with 2 dp rounded corners, used as the grab handle.
        Box(
            modifier = Modifier
                .size(width = 32.dp, height = 4.dp)
                .background(LocalDomainColor.current().neutralBaseDefault, RoundedCornerShape(2.dp)),
        )
        // Only a count of exactly 1 uses the singular: 0 gives "0 properties" and 1 gives "1
        // property".
        Text(
            text = if (count == 1) "1 property" else "$count properties",
            modifier = Modifier.padding(top = LocalDomainDimension.current().s),
            style = LocalDomainTypography.current().body,
        )
    }
}
