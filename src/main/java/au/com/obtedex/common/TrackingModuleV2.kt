package au.com.obtedex.common

import android.content.SharedPreferences
import au.com.obtedex.trackingv2.trackers.BranchEventDispatcher
import au.com.obtedex.trackingv2.trackers.BranchEventDispatcherImpl
import au.com.obtedex.trackingv2.trackers.NielsenSdkWrapper
import au.com.obtedex.trackingv2.trackers.NielsenSdkWrapperImpl
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.nielsen.app.sdk.AppSdk
import com.squareup.otto.Bus
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.data.api.BooleanPreference
import com.valdavio.domain.lite.tracking.GaTrackingManager
import com.valdavio.domain.tracking.managers.AdjustTrackingManager
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * The trackers' outside SDKs and the scope the trackers run in.
 */
@Module
object TrackingModuleV2 {

    private const val NIELSEN_APP_ID = "YOUR_NIELSEN_APP_ID"

    /** One scope per tracker, on the main thread, where one failed event does not stop the rest. */
    @Provides
    @JvmStatic
    fun provideCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * A new tracker for the app's property id; a hit more than 300 s after the previous one starts
     * a new session.
     */
    @Provides
    @JvmStatic
    @Singleton
    fun provideGaTracker(app: DomainApplication): Tracker =
        GoogleAnalytics.getInstance(app).newTracker("UA-XXXXXXXX-X").apply {
            setSessionTimeout(300)
            enableAdvertisingIdCollection(true)
        }

    /** One Adjust manager for the app; it follows logins on the bus from the start. */
    @Provides
    @JvmStatic
    @Singleton
    fun provideAdjustTrackingManager(app: DomainApplication, bus: Bus): AdjustTrackingManager =
        AdjustTrackingManager(app, bus)

    @Provides
    @JvmStatic
    @Singleton
    fun provideGaTrackingManager(
        tracker: Tracker,
        app: DomainApplication,
        bus: Bus,
        @Named("PREFERENCES_GLOBAL") globalPreferences: SharedPreferences,
    ): GaTrackingManager = GaTrackingManager(tracker, app, bus, globalPreferences)

    /** Automatic app events are logged only while tracking is not disabled. */
    @Provides
    @JvmStatic
    @Singleton
    internal fun provideFacebookAnalytics(
        app: DomainApplication,
        @Named("disableAllTracking") disableAllTracking: BooleanPreference,
    ): AppEventsLogger {
        com.facebook.FacebookSdk.setAutoLogAppEventsEnabled(!disableAllTracking.get())
        return AppEventsLogger.newLogger(app)
    }

    /**
     * Null when the app version or the configuration can't be had; the wrapper then reports itself
     * invalid and sends nothing. Whether events go out is the tracker's own GDPR check.
     */
    @Provides
    @JvmStatic
    @Singleton
    fun provideNielsenAppSdk(
        app: DomainApplication,
        @Suppress("UNUSED_PARAMETER") @Named("disableAllTracking") disableAllTracking: BooleanPreference,
    ): AppSdk? {
        val appVersion = try {
            app.packageManager.getPackageInfo(app.packageName, 0).versionName
        } catch (e: Exception) {
            Timber.e(e, "Could not get app version name")
            return null
        }
        val config = try {
            JSONObject()
                .put("appId", NIELSEN_APP_ID)
                .put("appName", "Domain")
                .put("appVersion", appVersion)
                .put("sfcode", "dcr")
        } catch (e: JSONException) {
            Timber.e(e, "Could not create JSON object")
            return null
        }
        return AppSdk(app, config) { _, _, _ -> }
    }

    @Provides
    @JvmStatic
    @Singleton
    fun provideNielsenSdkWrapper(appSdk: AppSdk?): NielsenSdkWrapper = NielsenSdkWrapperImpl(appSdk)

    @Provides
    @JvmStatic
    @Singleton
    fun provideBranchLogger(app: DomainApplication): BranchEventDispatcher = BranchEventDispatcherImpl(app)
}
