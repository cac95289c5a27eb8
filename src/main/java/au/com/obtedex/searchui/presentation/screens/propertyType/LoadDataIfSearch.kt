/*
 * Calls the load callback only when the screen's parent is SEARCH, and does nothing for any other
 * parent.
 */
package au.com.obtedex.searchui.presentation.screens.propertyType

internal fun loadDataIfSearch(state: PropertyTypeScreenState, onLoadData: () -> Unit) {
    if (state.parentScreen == PropertyTypeParentScreen.SEARCH) {
        onLoadData.invoke()
    }
}
