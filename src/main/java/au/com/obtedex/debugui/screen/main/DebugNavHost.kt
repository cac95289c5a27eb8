/*
 * Chooses which debug screen fills the area of the debug settings, one screen per tab of the menu.
 * Of these screens, only the actions screen receives the shared snackbar host.
 */
package au.com.obtedex.debugui.screen.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import au.com.obtedex.debugui.screen.action.ActionScreen
import au.com.obtedex.debugui.screen.calibration.CalibrationScreen
import au.com.obtedex.debugui.screen.preference.PreferenceScreen
import au.com.obtedex.debugui.screen.qafeaturetoggle.QAFeatureToggleScreen
import au.com.obtedex.debugui.screen.remotesettings.RemoteSettingsScreen

/** Shows the screen of the [selectedOption] tab below the top bar. */
@Composable
internal fun DebugNavHost(
    innerPadding: PaddingValues,
    selectedOption: DebugMenuOptions,
    snackbarHostState: SnackbarHostState,
) {
    // Applying innerPadding keeps the tab's screen clear of the bars around it, and the box then
    // fills all the space that is left.
    Box(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
        // Each tab maps to one screen. When the selection changes, the old screen leaves
        // composition and the new one is composed in its place.
        when (selectedOption) {
            DebugMenuOptions.QA_FLAGS -> QAFeatureToggleScreen()
            DebugMenuOptions.REMOTE_FLAGS -> RemoteSettingsScreen()
            DebugMenuOptions.PREFERENCES -> PreferenceScreen()
            DebugMenuOptions.ACTIONS -> ActionScreen(snackbarHostState = snackbarHostState)
            DebugMenuOptions.CALIBRATION -> CalibrationScreen()
        }
    }
}
