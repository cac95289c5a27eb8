/*
 * Turns a sheet's swipe state into one 0 to 1 progress value toward full expansion.
 */
package au.com.obtedex.core.ui.extension

import androidx.compose.material.SwipeableState

import au.com.obtedex.core.ui.state.SwipeState

val SwipeableState<SwipeState>.fractionValue: Float
    get() {
        val fraction = progress.fraction
        val from = currentValue
        val to = targetValue

        // Only moves toward EXPANDED report the raw fraction. Resting at COLLAPSED gives 0 and
        // resting at EXPANDED gives 1. Every other pair gives 0, including resting at
        // HALF_EXPANDED and moving away from EXPANDED.
        return when {
            from == SwipeState.COLLAPSED && to == SwipeState.COLLAPSED -> 0f
            from == SwipeState.EXPANDED && to == SwipeState.EXPANDED -> 1f
            from == SwipeState.HALF_EXPANDED && to == SwipeState.EXPANDED ->
                fraction
            from == SwipeState.COLLAPSED && to == SwipeState.EXPANDED ->
                fraction
            else -> 0f
        }
    }
