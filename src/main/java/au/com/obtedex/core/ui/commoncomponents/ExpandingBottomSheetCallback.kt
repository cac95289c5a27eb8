package au.com.obtedex.core.ui.commoncomponents

/**
 * Tells an expanding bottom sheet that its screen was applied: once [applied] is true the sheet
 * closes and then runs [callback].
 */
data class ExpandingBottomSheetCallback(
    val applied: Boolean = false,
    val callback: () -> Unit = {},
)
