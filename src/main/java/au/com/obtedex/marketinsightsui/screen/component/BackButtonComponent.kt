/*
 * Draws the market insights header's back control as a single icon button whose picture depends on
 * the bottom sheet's position.
 */
package au.com.obtedex.marketinsightsui.screen.component

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.marketinsightsui.R
import au.com.obtedex.marketinsightsui.screen.state.type.SwipeType

/** The header's back arrow: over the expanded sheet it points down, as it then lowers the sheet. */
@Composable
internal fun BackButtonComponent(swipeType: SwipeType, onBackClick: () -> Unit) {
    // The test tag lets UI tests find the button. The click always runs the caller's onBackClick,
    // whatever icon is shown.
    IconButton(onClick = onBackClick, modifier = Modifier.testTag("HEADER_BACK_BUTTON")) {
        // Only EXPANDED shows the down chevron. COLLAPSED and HALF_EXPANDED both show the left
        // arrow.
        Icon(
            painter = painterResource(
                if (swipeType == SwipeType.EXPANDED) R.drawable.chevron_down_outline else R.drawable.arrow_left_outline
            ),
            contentDescription = "back",
            tint = LocalDomainColor.current().neutralHeavyDefault,
        )
    }
}
