/*
 * Wraps SearchPropertyAlert for use as a bottom sheet, passing the factory, search state and both
 * callbacks through unchanged and adding no layout of its own.
 */
package au.com.obtedex.searchui.presentation.screens.components

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import au.com.obtedex.propertyalerts.screen.alert.PropertyAlertResponse
import au.com.obtedex.searchui.presentation.state.SearchScreenState

/**
 * Both callbacks default to no-ops, so callers may omit them.
 */
@Composable
fun SearchModalBottomSheet(
    viewModelFactory: ViewModelProvider.Factory,
    state: SearchScreenState,
    onDismiss: () -> Unit = {},
    onAlertResponse: (PropertyAlertResponse) -> Unit = {}
) {
    SearchPropertyAlert(
        viewModelFactory = viewModelFactory,
        state = state,
        onAlertResponse = onAlertResponse,
        onDismiss=onDismiss
    )
}
