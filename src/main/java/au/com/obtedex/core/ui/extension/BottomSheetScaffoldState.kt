package au.com.obtedex.core.ui.extension

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi

/**
 * Calculate how much the bottom sheet is visible. When the bottom sheet is fully visible, the fraction is 1.0. When
 * the bottom sheet is fully hidden, the fraction is 0.0.
 */
val BottomSheetScaffoldState.currentFraction: Float
    @OptIn(ExperimentalMaterialApi::class)
    get() {
        val fraction = bottomSheetState.progress

        val targetValue = bottomSheetState.targetValue
        val currentValue = bottomSheetState.currentValue
        // progress runs from currentValue toward targetValue, so it is used as-is when
        // expanding and inverted otherwise. For example, 0.3 while collapsing from Expanded gives
        // 0.7.
        return when {
            currentValue == BottomSheetValue.Collapsed && targetValue == BottomSheetValue.Collapsed -> {
                0f
            }
            currentValue == BottomSheetValue.Expanded && targetValue == BottomSheetValue.Expanded -> {
                1f
            }
            currentValue == BottomSheetValue.Collapsed && targetValue == BottomSheetValue.Expanded -> {
                fraction
            }
            else -> {
                1 - fraction
            }
        }
    }
