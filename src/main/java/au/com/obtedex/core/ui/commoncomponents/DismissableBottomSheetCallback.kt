package au.com.obtedex.core.ui.commoncomponents

/**
 * Tells a dismissable bottom sheet that its screen was applied: once [applied] is true the sheet
 * hides itself and then runs [callback].
 */
data class DismissableBottomSheetCallback(
    val applied: Boolean = false,
    val callback: () -> Unit = {},
)
