/*
 * Runs the debug menu's actions by wiping stored app state. Restart-as-new-user logs out through
 * the shared account model when a session exists, then clears the launch counter, account and
 * experiment preferences. Clear-preferences wipes a wider set, including global and user
 * preferences, and then runs the reset use case. Neither action restarts the app;
 * onApplyAndRestartClicked does that separately.
 */
package au.com.obtedex.feature.debugsettings

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import au.com.obtedex.common.SplashActivity
import au.com.obtedex.debugui.screen.action.DebugSettingsHelper
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.userclient.businesslogic.usecases.ResetUserPreferencesUseCase
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.managers.SharedPreferenceMgr
import com.survicate.surveys.Survicate
import javax.inject.Inject
import javax.inject.Named

class DebugSettingsHelperImpl @Inject constructor(
    private val application: Application,
    @Named("PREFERENCES_ACCOUNT") private val accountPreference: SharedPreferences,
    @Named("PREFERENCE_USER_EXPERIMENT") private val userExperimentsPreferences: SharedPreferences,
    @Named("PREFERENCES_GLOBAL") private val globalPreferences: SharedPreferences,
    @Named("PREFERENCES_USER") private val userPreferences: SharedPreferences,
    private val resetUserPreferencesUseCase: ResetUserPreferencesUseCase
) : DebugSettingsHelper {

    override suspend fun onRestartAsNewUser() {
        // Logout runs only when the account model reports a session. The account preferences are
        // cleared afterwards in either case.
        if (DIComponents.modelsComponent.accountModel().isLoggedIn) {
            DIComponents.modelsComponent.accountModel().logout()
        }
        // apply() updates the in-memory values at once and writes them to disk in the background.
        application.getSharedPreferences("appLaunchCounter", Context.MODE_PRIVATE)?.edit()?.clear()?.apply()
        accountPreference.edit().clear().apply()
        userExperimentsPreferences.edit().clear().apply()
    }

    override suspend fun onClearPreferencesClicked() {
        // The order of the clears doesn't matter, because each one empties an independent
        // preference file.
        globalPreferences.edit().clear().apply()
        accountPreference.edit().clear().apply()
        userPreferences.edit().clear().apply()
        SharedPreferenceMgr.clearAllPreferences(application)
        application.getSharedPreferences("isFirstLoad", Context.MODE_PRIVATE)?.edit()?.clear()?.apply()
        userExperimentsPreferences.edit().clear().apply()
        // The use case runs last, after every local file has been emptied.
        resetUserPreferencesUseCase()
    }

    override suspend fun onApplyAndRestartClicked() {
        val intent = Intent(application, SplashActivity::class.java)
        // FLAG_ACTIVITY_NEW_TASK is required when starting from the application context.
        // CLEAR_TASK removes existing activities so the splash screen is the only one left. The
        // cast below throws if the application is not a DomainApplication.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        (application as DomainApplication).debugRestart()
        application.startActivity(intent)
    }

    override suspend fun onClearSurvicateDataClicked() {
        // This is separate from the preference clears, so clearing preferences leaves this SDK's
        // state untouched.
        Survicate.reset()
    }
}
