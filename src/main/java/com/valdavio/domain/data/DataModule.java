/*
 * Supplies shared infrastructure to a Dagger 1 graph: named SharedPreferences files, an OkHttp
 * client with a disk cache, an authenticator and network interceptors, plus JSON, schedulers,
 * tracking and Google Play services objects. Methods marked @Singleton run once per graph; the
 * rest run on every injection. Several providers feed one another. The interceptor set and the
 * authenticator go into provideOkHttpClient, the no-backup preferences go into
 * provideGcmRegistrationId, and the MetaTrackingManager exposed as TrackingManager goes into
 * provideChatTrackingHelper. Inputs such as Application, the interceptors and the rest-named
 * RestAdapter are not provided here, and complete = false allows that.
 */
package com.valdavio.domain.data;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.facebook.network.connectionclass.ConnectionClassManager;
import com.facebook.network.connectionclass.DeviceBandwidthSampler;
import com.valdavio.domain.StatisticsManager;
import com.valdavio.domain.data.api.ApiModule;
import com.valdavio.domain.data.api.LocationGoogleApiClient;
import com.valdavio.domain.features.GcmRegistrationId;
import com.valdavio.domain.lite.io.BadTokenAuthenticator;
import com.valdavio.domain.lite.io.BandwidthProvider;
import com.valdavio.domain.lite.io.ConnectionClassManagerBandwidthProvider;
import com.valdavio.domain.lite.io.SamplingInterceptor;
import com.valdavio.domain.lite.io.UserAgentInterceptor;
import com.valdavio.domain.lite.io.WebpRequestInterceptor;
import com.valdavio.domain.lite.manager.MetaTrackingManager;
import com.valdavio.domain.lite.rest.LiteDomainService;
import com.valdavio.domain.managers.DiscoveryFeature;
import com.valdavio.domain.managers.DiscoveryManagerImpl;
import com.valdavio.domain.managers.SimpleDiscoveryFeature;
import com.valdavio.domain.managers.discovery.VendorLeadsSoldSearchPromo;
import com.valdavio.domain.messenger.library.tracking.ChatTrackingHelper;
import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.tracking.TrackingManager;
import com.valdavio.domain.util.ConcurrentInMemoryObjectQueue;
import com.valdavio.domain.util.DimensionsCache;
import com.valdavio.domain.util.DimensionsCacheImpl;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tagmanager.TagManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.nielsen.app.sdk.AppSdk;
import com.nielsen.app.sdk.IAppNotifier;
import com.squareup.okhttp.Authenticator;
import com.squareup.okhttp.Cache;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.tape.ObjectQueue;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Named;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.RestAdapter;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * library = true stops Dagger from flagging bindings that no injection point uses. complete =
 * false lets these methods take parameters bound elsewhere. includes adds ApiModule to any graph
 * containing this module.
 */
@Module(library = true,
        complete = false,
        includes = ApiModule.class
)
public class DataModule {
    /**
     * The PREFERENCES_ constants are qualifier names that become part of binding keys. The actual
     * file names are separate constants or literals, except for the no-backup file.
     */
    public static final String PREFERENCES_GLOBAL = "PREFERENCES_GLOBAL";
    public static final String GLOBAL_PREFERENCE_NAME = "domainApplication";
    /**
     * Serves as both the qualifier and the file name. Changing it renames the stored file and the
     * binding key together, and the key string requested for the registration id has to change
     * with it.
     */
    public static final String PREFERENCES_NO_BACKUP = "DomainMain";
    public static final String PREFERENCES_USER = "PREFERENCES_USER";
    public static final String PREFERENCES_ACCOUNT = "PREFERENCES_ACCOUNT";

    /**
     * Actual file name for the feed preferences; PREFERENCES_FEED below is only the qualifier.
     */
    public static final String FEED_PREFERENCE_NAME = "VENDOR_FEED";
    public static final String PREFERENCES_FEED = "PREFERENCES_FEED";

    /**
     * Named qualifiers that separate the two Scheduler bindings.
     */
    public static final String MAIN_THREAD = "mainThread";
    public static final String IO_THREAD = "ioThread";
    private static final String ADAPTER_REST = "rest";

    private static final String NIELSEN_APP_ID = "YOUR_NIELSEN_APP_ID";
    public static final String NIELSEN_SECTION_NAME = "Domain Realestate & Property";

    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes, the upper bound on the HTTP response cache on disk.
     */
    static final int DISK_CACHE_SIZE = 50 * 1024 * 1024;

    /**
     * Set in provideNielsenSdk and read by the notifier callback. The callback checks it for null
     * because the field is unset until the AppSdk constructor has returned.
     */
    private AppSdk mNielsenAppSdk;

    @Provides
    @Singleton
    @Named(PREFERENCES_GLOBAL)
    SharedPreferences provideGlobalSharedPreferences(Application app) {
        return app.getSharedPreferences(GLOBAL_PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    @Named(PREFERENCES_NO_BACKUP)
    SharedPreferences provideNoBackupSharedPreferences(Application app) {
        // Uses the qualifier string itself as the file name.
        return app.getSharedPreferences(PREFERENCES_NO_BACKUP, Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    @Named(PREFERENCES_USER)
    SharedPreferences provideUserSharedPreferences(Application app) {
        return app.getSharedPreferences("com.valdavio.domain_preferences", Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    LiteDomainService provideDomainService(@Named(ADAPTER_REST) RestAdapter restAdapter) {
        // Retrofit builds an implementation of the interface from the rest adapter. Because this
        // method is a singleton, one instance is shared.
        return restAdapter.create(LiteDomainService.class);
    }

    @Provides
    @Singleton
    @Named(PREFERENCES_ACCOUNT)
    SharedPreferences provideAccountSharedPreferences(Application app) {
        // Unlike the other preference files here, this one is opened with MODE_MULTI_PROCESS.
        return app.getSharedPreferences("ACCOUNT", Context.MODE_MULTI_PROCESS);
    }

    /**
     * Turns off Retrofit's request logging.
     */
    @Provides
    RestAdapter.LogLevel provideRetrofitLogLevel() {
        return RestAdapter.LogLevel.NONE;
    }

    @Provides
    @Singleton
    DimensionsCache provideDimensionCache() {
        return new DimensionsCacheImpl();
    }

    @Provides
    @Singleton
    com.valdavio.domain.lite.ui.DimensionsCache provideLiteDimensionCache() {
        return new com.valdavio.domain.lite.ui.DimensionsCacheImpl();
    }

    @Provides
    Set<Interceptor> provideInterceptors(SamplingInterceptor samplingInterceptor,
                                         WebpRequestInterceptor webpRequestInterceptor, UserAgentInterceptor userAgentInterceptor) {
        // A HashSet holds the interceptors, so the order in which they are installed follows hash
        // iteration, not the order of the add calls.
        Set<Interceptor> interceptors = new HashSet<>();
        interceptors.add(samplingInterceptor);
        interceptors.add(webpRequestInterceptor);
        interceptors.add(userAgentInterceptor);
        return interceptors;
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(Application app, Authenticator authenticator, Set<Interceptor> interceptors) {
        // Converts the set to an array to match the varargs parameter. An empty set gives an empty
        // array, and no interceptors are installed.
        return createOkHttpClient(app, authenticator, interceptors.toArray(new Interceptor[interceptors.size()]));
    }

    @Provides
    @Singleton
    DeviceBandwidthSampler provideSampler() {
        return DeviceBandwidthSampler.getInstance();
    }

    @Provides
    @Singleton
    BandwidthProvider provideBandwidthProvider(ConnectionClassManager connectionClassManager) {
        // Wraps the injected ConnectionClassManager, which is the singleton from
        // provideConnectionClassManager.
        return new ConnectionClassManagerBandwidthProvider(connectionClassManager);
    }

    @Provides
    @Singleton
    ConnectionClassManager provideConnectionClassManager() {
        return ConnectionClassManager.getInstance();
    }

    @Provides
    @Singleton
    Authenticator provideAuthenticator(BadTokenAuthenticator tokenAuthenticator) {
        // Returns the injected authenticator unchanged, binding the concrete class to OkHttp's
        // Authenticator interface.
        return tokenAuthenticator;
    }

    /**
     * Static and uses no module state. A null interceptors array is accepted and simply installs
     * no interceptors.
     */
    static OkHttpClient createOkHttpClient(Application app, Authenticator authenticator, Interceptor... interceptors) {
        OkHttpClient client = new OkHttpClient();

        // Install an HTTP cache in the application cache directory.
        File cacheDir = new File(app.getCacheDir(), "http");
        // Responses are cached under the app cache directory in an http subfolder, limited to
        // DISK_CACHE_SIZE bytes.
        Cache cache = new Cache(cacheDir, DISK_CACHE_SIZE);
        client.setCache(cache);

        client.setAuthenticator(authenticator);

        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                // These are added as network interceptors, so they run around real network calls;
                // a response served from the cache does not pass through them.
                client.networkInterceptors().add(interceptor);
            }
        }

        return client;
    }

    @Provides
    @Singleton
    Gson provideGson() {
        // Dates are read and written with a literal T between date and time, with no fraction or
        // time zone. With HTML escaping disabled, characters such as < and = are written as they
        // are instead of as escapes.
        return new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .disableHtmlEscaping()
                .create();
    }

    @Provides
    @Singleton
    GoogleCloudMessaging provideGcm(Application app) {
        return GoogleCloudMessaging.getInstance(app);
    }

    @Provides
    @Singleton
    ObjectQueue<StatisticsManager.StatisticsTask> provideStatisticsQueue() {
        // Singleton, so every component that takes statistics tasks shares this single queue.
        return new ConcurrentInMemoryObjectQueue<>();
    }

    @Provides
    @LocationGoogleApiClient
    GoogleApiClient provideLocationGoogleApiClient(Application app) {
        // Not a singleton: each call builds a new, not yet connected client that registers only
        // the location API.
        return new GoogleApiClient.Builder(app)
                .addApi(LocationServices.API)
                .build();
    }

    @Provides
    @GcmRegistrationId
    String provideGcmRegistrationId(@Named(PREFERENCES_NO_BACKUP) SharedPreferences noBackupPreferences) {
        // A missing key gives null, which the isEmpty check treats the same as an empty string.
        String registrationId = noBackupPreferences.getString("registration_id", null);
        if (TextUtils.isEmpty(registrationId)) {
            Timber.i("Registration not found.");

            // Returns an empty string rather than null when nothing is stored, so callers can test
            // the result with isEmpty.
            registrationId = "";
        } else {
            // Check if app was updated; if so, clear the registration ID.
            int registeredVersion = noBackupPreferences.getInt("appVersion", Integer
                    .MIN_VALUE);
            // The stored version must equal 3128 exactly. If appVersion is absent, the
            // Integer.MIN_VALUE default never matches, so an id saved without a version is
            // discarded too. For example, stored 3127 gives an empty string, while stored 3128
            // keeps the id.
            int currentVersion = 3128;
            if (registeredVersion != currentVersion) {
                Timber.i("App version changed.");

                registrationId = "";
            }
        }

        return registrationId;
    }

    @Provides
    @GoogleApiServerClientId
    String provideGoogleApiServerClientId() {
        return "YOUR_GOOGLE_SERVER_CLIENT_ID";
    }

    @Provides
    @Singleton
    TrackingManager provideMetaTrackingManager(MetaTrackingManager trackingManager) {
        // Returns the injected MetaTrackingManager so it can be injected wherever TrackingManager
        // is requested.
        return trackingManager;
    }

    @Provides
    @Singleton
    ChatTrackingHelper provideChatTrackingHelper(TrackingManager trackingManager) {
        // Receives the TrackingManager binding, which is the MetaTrackingManager above.
        return new ChatTrackingHelper(trackingManager);
    }

    @Provides
    @Singleton
    TagManager provideTagManager(Application application) {
        return TagManager.getInstance(application);
    }

    @Provides
    @Named(MAIN_THREAD)
    @Singleton
    Scheduler provideMainThread() {
        // Returns the scheduler for the Android main thread, for work that has to touch the UI.
        return AndroidSchedulers.mainThread();
    }

    @Provides
    @Named(IO_THREAD)
    @Singleton
    Scheduler provideIoThread() {
        // Returns RxJava's I/O scheduler, which is meant for blocking I/O rather than computation.
        return Schedulers.io();
    }

    @Provides
    List<DiscoveryFeature> getDiscoveryFeatures(VendorLeadsSoldSearchPromo vendorLeadsSoldSearchPromo) {
        // The initial capacity only sizes the backing array; the list still grows if more features
        // are added.
        ArrayList<DiscoveryFeature> features = new ArrayList<>(DiscoveryManagerImpl.DISCOVERY_FEATURES_INITIAL_CAPACITY);

        // Every SimpleDiscoveryFeature constant comes first, in declaration order, followed by the
        // injected promo. A new list is built on every request because this method is not a
        // singleton.
        features.addAll(Arrays.asList(SimpleDiscoveryFeature.values()));
        features.add(vendorLeadsSoldSearchPromo);

        return features;
    }

    @Provides
    @Singleton
    SparsePropertyDetailsProvider provideSparsePropertyDetails(AdapterApiService adapterApiService) {
        // Singleton that wraps the injected AdapterApiService.
        return new SparsePropertyDetailsProviderImpl(adapterApiService);
    }

    @Provides
    @Singleton
    AppSdk provideNielsenSdk(Application application) {
        String appVersion;

        try {
            // Flag 0 asks for no extra package details; only versionName is read from the result.
            appVersion = application.getPackageManager().getPackageInfo(application.getPackageName(),
                    0).versionName;

        } catch (PackageManager.NameNotFoundException e) {
            Timber.e("Could not get app version name", e);
            // Returning null makes the injected AppSdk null, so consumers must handle a missing
            // SDK.
            return null;
        }

        JSONObject appSdkConfig;
        try {
            // JSONObject.put declares the checked JSONException, so it has to be caught here.
            appSdkConfig = new JSONObject()
                    .put("appId", NIELSEN_APP_ID)
                    .put("appName", "Domain")
                    .put("appVersion", appVersion)
                    .put("sfcode", "dcr");
        } catch (JSONException e) {
            Timber.e("Could not create JSON object", e);
            return null;
        }

        // The SDK is stored in the field before being returned, so the callback can reach the
        // instance it belongs to.
        mNielsenAppSdk = new AppSdk(application, appSdkConfig,
                new IAppNotifier() {
                    @Override
                    public void onAppSdkEvent(final long timestamp, final int code, final
                    String msg) {
                        if (mNielsenAppSdk != null && mNielsenAppSdk.isValid() && code == 2001
                                && !mNielsenAppSdk.getOptOutStatus()) {
                        }
                    }
                });

        return mNielsenAppSdk;
    }

    @Provides
    @Singleton
    @Named(PREFERENCES_FEED)
    SharedPreferences provideFeedSharedPreferences(Application app) {
        // Opens the feed file under FEED_PREFERENCE_NAME in private mode.
        return app.getSharedPreferences(FEED_PREFERENCE_NAME, Context.MODE_PRIVATE);
    }
}
