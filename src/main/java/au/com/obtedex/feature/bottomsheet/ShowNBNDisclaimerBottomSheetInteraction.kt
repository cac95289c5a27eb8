/*
 * Declares the single action that opens the NBN disclaimer bottom sheet, implemented in
 * ShowBottomSheetInteractionImpl.
 */
package au.com.obtedex.feature.bottomsheet

interface ShowNBNDisclaimerBottomSheetInteraction {
    fun showNBNDisclaimerContentBottomSheet()
}
