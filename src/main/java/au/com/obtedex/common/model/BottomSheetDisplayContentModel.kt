package au.com.obtedex.common.model

import au.com.obtedex.util.Observable

/**
 * The shared bottom sheet: what it shows ([displayContent]) and whether it is open
 * ([showBottomSheet]). Callers set the content first and open the sheet last.
 */
interface BottomSheetDisplayContentModel {
    var displayContent: BottomSheetDisplayContent?

    val displayContentObservable: Observable<BottomSheetDisplayContent>

    var showBottomSheet: Boolean

    val showBottomSheetObservable: Observable<Boolean>

    /** Where a sheet's action sends the screen behind it. */
    val bottomSheetNavigationDestinationObservable: Observable<BottomSheetNavigationDestination>
}
