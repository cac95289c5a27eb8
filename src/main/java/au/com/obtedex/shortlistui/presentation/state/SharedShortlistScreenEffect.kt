/*
 * One-off actions of the shared shortlist screens: open the share sheet, or show a success or
 * error toast.
 */
package au.com.obtedex.shortlistui.presentation.state

import au.com.obtedex.core.ui.base.UiEffect

/** The shared shortlist screens' one-off actions. */
sealed class SharedShortlistScreenEffect : UiEffect {
    /**
     * url is the invite link handed to the share sheet.
     */
    data class LaunchShareBottomSheet(val url: String) : SharedShortlistScreenEffect()
    data class ShowSuccessToastMessage(val message: String) : SharedShortlistScreenEffect()
    data class ShowErrorToastMessage(val message: String) : SharedShortlistScreenEffect()
}
