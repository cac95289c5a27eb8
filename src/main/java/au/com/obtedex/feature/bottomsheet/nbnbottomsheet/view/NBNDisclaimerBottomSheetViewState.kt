package au.com.obtedex.feature.bottomsheet.nbnbottomsheet.view

import au.com.obtedex.util.Observable

interface NBNDisclaimerBottomSheetViewState {
    /** Emits true when the user asks to close the sheet. */
    val bottomSheetDismissedObservable: Observable<Boolean>

    fun setBottomSheetDismissed(dismissed: Boolean)
}
