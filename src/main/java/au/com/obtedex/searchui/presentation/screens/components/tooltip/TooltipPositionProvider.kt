package au.com.obtedex.searchui.presentation.screens.components.tooltip

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Positions the tooltip to the right of its anchor, falling back to the left of it or to a
 * centred position when there is not enough room.
 *
 * The tooltip's bottom edge is placed [tooltipAnchorPadding] plus 20px below the anchor's bottom.
 */
internal data class TooltipPositionProvider(private val tooltipAnchorPadding: Int) : PopupPositionProvider {

    /**
     * The 10px left shift and the vertical offset apply in every branch; with padding 24, anchor
     * bottom 500 and popup height 300, y is 244.
     */
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        //Align right with the Anchor if fits.
        var x = anchorBounds.right

        //If right align goes beyond windowSize, then align left of anchor row
        if ((x + popupContentSize.width) > windowSize.width) {
            // The tooltip's right edge touches the anchor's left edge.
            x = (anchorBounds.left - popupContentSize.width)

            // Try center align if still runs out of space
            if (x < 0) {
                // Centres on the anchor and can still be negative: left 100, width 40, popup 280
                // gives 100 + (40 - 280) / 2 = -20.
                val centerX = (anchorBounds.left + (anchorBounds.width - popupContentSize.width) / 2)
                x = centerX
            }
        }

        // Shift the tooltip 10px to the left
        return IntOffset(
            x - 10,
            anchorBounds.bottom - popupContentSize.height + tooltipAnchorPadding + 20
        )
    }
}
