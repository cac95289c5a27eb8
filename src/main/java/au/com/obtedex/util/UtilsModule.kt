/*
 * Tells Dagger how to build shared helpers. Most methods either construct a manager from the
 * application and other bound objects, or bind an injectable implementation to its interface by
 * returning it unchanged. Methods marked Singleton are built once per component holding that
 * scope, and the rest run again at each injection. The A/B test choice takes the remote manager,
 * the mock manager and a debug preference, and the preference is read when that singleton is first
 * built. The bitmap cache lives in the object itself, so every caller of its accessor shares one
 * instance.
 */
package au.com.obtedex.util

import com.valdavio.domain.lite.ui.SharedBitmapCache
import com.valdavio.domain.lite.utils.InMemorySharedBitmapCache
import au.com.obtedex.feature.ads.modelimpl.AdLoaderHelper
import au.com.obtedex.feature.ads.modelimpl.AdLoaderHelperImpl
import au.com.obtedex.firebaseabtesting.AbTestManager
import au.com.obtedex.firebaseabtesting.FirebaseAbTestingManager
import au.com.obtedex.firebaseabtesting.MockAbTestManager
import au.com.obtedex.trackingv2.GA4TrackingHelper
import au.com.obtedex.trackingv2.GA4TrackingHelperImpl
import au.com.obtedex.utilities.deeplink.BranchLinkResolverV2
import au.com.obtedex.utilities.deeplink.BranchLinkResolverV2Impl
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.squareup.otto.Bus
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.abtesting.UseMockAbTestManager
import com.valdavio.domain.data.BackgroundWorkExecutorManager
import com.valdavio.domain.data.api.BooleanPreference
import com.valdavio.domain.lite.tracking.GaTrackingManager
import com.valdavio.domain.managers.CalendarManager
import com.valdavio.domain.managers.HistoryManager
import com.valdavio.domain.permissions.PermissionsManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Helpers shared by the screens: the A/B test managers, Gson, calendar, history, permissions,
 * images and ads.
 */
@Module
object UtilsModule {

    /**
     * Unscoped, so each injection point receives its own Gson with default settings.
     */
    @Provides
    @JvmStatic
    fun provideGson(): Gson = Gson()

    /**
     * JvmName keeps the Java-visible name of this internal function plain. The internal providers
     * without it carry the $DomainNew_prodRelease suffix in their factories.
     */
    @Provides
    @JvmStatic
    @JvmName("provideGA4TrackingHelper")
    internal fun provideGA4TrackingHelper(impl: GA4TrackingHelperImpl): GA4TrackingHelper = impl

    /**
     * Returns the default Firebase app's shared instance, so running unscoped does not multiply
     * config objects.
     */
    @Provides
    @JvmStatic
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /** Experiment assignments are recorded as GA dimensions through the GA tracking manager. */
    @Provides
    @JvmStatic
    internal fun provideFirebaseAbTestingManager(
        @Suppress("UNUSED_PARAMETER") application: DomainApplication,
        gaTrackingManager: GaTrackingManager,
        remoteConfig: FirebaseRemoteConfig,
    ): FirebaseAbTestingManager = FirebaseAbTestingManager(remoteConfig, gaTrackingManager)

    /**
     * Scoped, so one mock manager is built and the same one serves direct injection and
     * provideAbTestManager.
     */
    @Provides
    @JvmStatic
    @Singleton
    fun providesMockAbTestManager(application: DomainApplication): MockAbTestManager = MockAbTestManager(application)

    /** The debug setting picks the mock manager over the remote one. */
    @Provides
    @JvmStatic
    @Singleton
    fun provideAbTestManager(
        firebaseAbTestingManager: FirebaseAbTestingManager,
        mockAbTestManager: MockAbTestManager,
        @UseMockAbTestManager useMockAbTestManager: BooleanPreference,
    ): AbTestManager = if (useMockAbTestManager.get()) mockAbTestManager else firebaseAbTestingManager

    /**
     * Returns the library's shared default instance. Being internal, its JVM name carries the
     * suffix seen in its factory.
     */
    @Provides
    @JvmStatic
    internal fun providesFirebaseDynamicLink(): FirebaseDynamicLinks = FirebaseDynamicLinks.getInstance()

    /**
     * The single scoped instance is also what each CalendarManager below receives.
     */
    @Provides
    @JvmStatic
    @Singleton
    internal fun providesPermissionsManager(application: DomainApplication): PermissionsManager = PermissionsManager(application)

    /**
     * Unscoped, so every injection builds a new CalendarManager, while all of them share the
     * scoped PermissionsManager.
     */
    @Provides
    @JvmStatic
    fun provideCalenderManager(
        application: DomainApplication,
        autoCalendar: BooleanPreference,
        permissionsManager: PermissionsManager,
        backgroundWorkExecutorManager: BackgroundWorkExecutorManager,
    ): CalendarManager = CalendarManager(application, autoCalendar, permissionsManager, backgroundWorkExecutorManager)

    /**
     * Unscoped, so each injection point gets a separate HistoryManager, and the Gson passed in is
     * also a fresh one from provideGson.
     */
    @Provides
    @JvmStatic
    fun historyManager(
        application: DomainApplication,
        gson: Gson,
        backgroundWorkExecutorManager: BackgroundWorkExecutorManager,
        bus: Bus,
    ): HistoryManager = HistoryManager(application, gson, backgroundWorkExecutorManager, bus)

    /**
     * Binds the implementation to its interface. Callers asking for the interface get whatever
     * instance, scoped or not, Dagger makes for the implementation.
     */
    @Provides
    @JvmStatic
    fun branchLinkResolverV2(impl: BranchLinkResolverV2Impl): BranchLinkResolverV2 = impl

    /**
     * InstallHelper reads package info through the application context it is handed here.
     */
    @Provides
    @JvmStatic
    fun providesInstallHelper(application: DomainApplication): InstallHelper = InstallHelper(application)

    /**
     * Same binding pattern, for the Glide-backed image loader.
     */
    @Provides
    @JvmStatic
    fun imageLoader(impl: ImageLoadHelperImpl): ImageLoadHelper = impl

    /**
     * Same binding pattern, for the map loader, whose implementation has no members.
     */
    @Provides
    @JvmStatic
    fun mapLoader(impl: MapLoadHelperImpl): MapLoadHelper = impl

    /**
     * Same binding pattern, for the ad loader.
     */
    @Provides
    @JvmStatic
    fun provideAdLoaderHelper(impl: AdLoaderHelperImpl): AdLoaderHelper = impl

    /** The one cache through which the gallery screens hand a shown image to the next screen. */
    private val sharedBitmapCache: SharedBitmapCache by lazy { InMemorySharedBitmapCache() }

    /**
     * Always returns the same lazily built cache, since the object holds it rather than creating
     * one per call.
     */
    @JvmStatic
    fun providesSharedBitmapCache(): SharedBitmapCache = sharedBitmapCache
}
