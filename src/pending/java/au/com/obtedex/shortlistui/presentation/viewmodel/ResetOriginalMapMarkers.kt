/*
 * Sets the reset-to-original-markers flag, leaving other state fields unchanged.
 */
package au.com.obtedex.shortlistui.presentation.viewmodel

private fun ShortlistViewModel.resetOriginalMapMarkers() {
    setState {
        it.copy(
            isResetToOriginalMapMarkers = true
        )
    }
}
