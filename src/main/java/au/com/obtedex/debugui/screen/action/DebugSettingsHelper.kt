package au.com.obtedex.debugui.screen.action

/** The debug settings' actions on the app's stored state. */
interface DebugSettingsHelper {
    suspend fun onRestartAsNewUser()
    suspend fun onClearPreferencesClicked()
    suspend fun onApplyAndRestartClicked()
    suspend fun onClearSurvicateDataClicked()
}
