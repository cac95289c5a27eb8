/*
 * Clears the stored original map markers and flags that none are shown.
 */
package au.com.obtedex.shortlistui.presentation.viewmodel

private fun ShortlistViewModel.emptyOriginalMapMarkers() {
    setState {
        it.copy(
            originalMapMarkers = emptyMap(),
            showNoMapMarkers = true
        )
    }
}
