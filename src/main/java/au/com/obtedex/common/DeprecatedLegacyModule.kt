package au.com.obtedex.common

import android.content.Context
import android.content.SharedPreferences
import au.com.obtedex.firebaseabtesting.AbTestManager
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.data.BackgroundWorkExecutorManager
import com.valdavio.domain.data.api.BooleanPreference
import com.valdavio.domain.managers.SharedPreferenceAccountStorage
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

/**
 * Bindings the newer graph takes over from the older app module: the account preferences file and
 * its storage, the background executor and the stored do-not-track answer.
 */
@Module
object DeprecatedLegacyModule {

    /**
     * MODE_MULTI_PROCESS makes Android read the file again when it is asked for, so account
     * changes written by another process of the app are seen here.
     */
    @Provides
    @JvmStatic
    @Named("PREFERENCES_ACCOUNT")
    @Suppress("DEPRECATION")
    fun sharedPreferencesAccount(app: DomainApplication): SharedPreferences =
        app.getSharedPreferences("ACCOUNT", Context.MODE_MULTI_PROCESS)

    @Provides
    @JvmStatic
    fun sharedLegacyAccountStorage(
        @Named("PREFERENCES_ACCOUNT") accountPreferences: SharedPreferences,
        @Named("PREFERENCES_GLOBAL") globalPreferences: SharedPreferences,
    ): SharedPreferenceAccountStorage = SharedPreferenceAccountStorage(accountPreferences, globalPreferences)

    @Provides
    @JvmStatic
    internal fun provideBackgroundWorkExecutorManager(): BackgroundWorkExecutorManager = BackgroundWorkExecutorManager()

    /**
     * The do-not-track answer that GdprCheck stores. Until the server has answered, tracking
     * counts as disabled.
     */
    @Provides
    @JvmStatic
    @Singleton
    @Named("disableAllTracking")
    internal fun provideUserInEUstatus(
        @Named("PREFERENCES_GLOBAL") globalPreferences: SharedPreferences,
        @Suppress("UNUSED_PARAMETER") abTestManager: AbTestManager,
    ): BooleanPreference = BooleanPreference(globalPreferences, "disableAllTracking", true)
}
