/*
 * Dagger module that provides DebugSettingsHelper as a DebugSettingsHelperImpl and forwards each
 * named SharedPreferences and the reset use case to it. The method carries no scope annotation, so
 * each injection site gets a new instance.
 */
package au.com.obtedex.feature.debugsettings

import android.app.Application
import android.content.SharedPreferences
import au.com.obtedex.debugui.screen.action.DebugSettingsHelper
import au.com.obtedex.userclient.businesslogic.usecases.ResetUserPreferencesUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class DebugSettingsModuleV2 {

    @Provides
    fun provideDebugSettingsHelper(
        application: Application,
        @Named("PREFERENCES_ACCOUNT") accountPreference: SharedPreferences,
        @Named("PREFERENCE_USER_EXPERIMENT") userExperimentsPreferences: SharedPreferences,
        @Named("PREFERENCES_GLOBAL") globalPreferences: SharedPreferences,
        @Named("PREFERENCES_USER") userPreferences: SharedPreferences,
        resetUserPreferencesUseCase: ResetUserPreferencesUseCase,
    ): DebugSettingsHelper {
        // Named arguments keep the four SharedPreferences, which share a type, from being passed
        // into the wrong parameters.
        return DebugSettingsHelperImpl(
            application = application,
            accountPreference = accountPreference,
            userExperimentsPreferences = userExperimentsPreferences,
            globalPreferences = globalPreferences,
            userPreferences = userPreferences,
            resetUserPreferencesUseCase = resetUserPreferencesUseCase
        )
    }
}
