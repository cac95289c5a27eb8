/*
 * Dagger @Provides methods for the data layer: named SharedPreferences files, a Gson with a fixed
 * date format, and the OkHttp client with its disk cache, authenticator and network interceptors.
 * It also provides account objects, RxJava schedulers and several SDK entry points. Most methods
 * either build a new object per call or return a library singleton, and a few rebind an injected
 * object under an interface type. The interceptor set and the authenticator feed the OkHttp
 * client, so changing those bindings changes every request it sends.
 */
package au.com.obtedex.inject;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import au.com.obtedex.analytics.core.TrackingManager;
import au.com.obtedex.common.api.GoogleApisInterceptor;

import com.facebook.network.connectionclass.ConnectionClassManager;
import com.facebook.network.connectionclass.DeviceBandwidthSampler;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tagmanager.TagManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.nielsen.app.sdk.AppSdk;
import com.valdavio.domain.data.BadTokenAuthenticator;
import com.valdavio.domain.data.UserAgentInterceptor;
import com.valdavio.domain.data.WebpRequestInterceptor;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.data.api.StringPreference;
import com.valdavio.domain.inspectionplanner.AccountInterface;
import com.valdavio.domain.inspectionplanner.CollapseModel;
import com.valdavio.domain.inspectionplanner.SharedPrefCollapseModel;
import com.valdavio.domain.inspectionplanner.notes.tags.TagsContract;
import com.valdavio.domain.inspectionplanner.notes.tags.TagsModel;
import com.valdavio.domain.inspectionplanner.notes.tags.TagsPresenter;
import com.valdavio.domain.io.SamplingInterceptor;
import com.valdavio.domain.lite.io.BandwidthProvider;
import com.valdavio.domain.lite.io.ConnectionClassManagerBandwidthProvider;
import com.valdavio.domain.lite.manager.MetaTrackingManager;
import com.valdavio.domain.managers.AccountHolder;
import com.valdavio.domain.managers.SharedPreferenceAccountStorage;
import com.valdavio.domain.util.DimensionsCache;
import com.valdavio.domain.util.DimensionsCacheImpl;

import org.json.JSONObject;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import dagger.Module;
import dagger.Provides;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import timber.log.Timber;

/** Storage, the HTTP client and the other data-layer objects, for {@link AppComponent}. */
@Module
public class DataModule {
    /**
     * Put into the SDK settings as appId by provideNielsenSdk.
     */
    private static final String NIELSEN_APP_ID = "YOUR_NIELSEN_APP_ID";
    /** 50 MiB, the upper bound of the HTTP disk cache. */
    static final int DISK_CACHE_SIZE = 50 * 1024 * 1024;

    /**
     * MODE_PRIVATE limits the file to this app. Android returns the same SharedPreferences object
     * for the same name within a process, so every injection of one binding shares one file. The
     * six methods below differ only in file name.
     */
    @Provides
    public SharedPreferences provideAccountSharedPreferences(Application application) {
        return application.getSharedPreferences("ACCOUNT", Context.MODE_PRIVATE);
    }

    @Provides
    public SharedPreferences provideFeedSharedPreferences(Application application) {
        return application.getSharedPreferences("VENDOR_FEED", Context.MODE_PRIVATE);
    }

    @Provides
    public SharedPreferences provideePreferencesUserCache(Application application) {
        return application.getSharedPreferences("PREFERENCES_USER_CACHE", Context.MODE_PRIVATE);
    }

    @Provides
    public SharedPreferences provideGlobalSharedPreferences(Application app) {
        return app.getSharedPreferences("domainApplication", Context.MODE_PRIVATE);
    }

    @Provides
    public SharedPreferences provideNoBackupSharedPreferences(Application app) {
        return app.getSharedPreferences("DomainMain", Context.MODE_PRIVATE);
    }

    @Provides
    public SharedPreferences provideUserSharedPreferences(Application app) {
        return app.getSharedPreferences("com.valdavio.domain_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Dates are written and read as year-month-day, a literal T, then hours, minutes and seconds,
     * with no zone or milliseconds. Gson escapes characters such as <, > and = as unicode
     * sequences by default, and disableHtmlEscaping keeps them literal.
     */
    @Provides
    public Gson provideGson() {
        return new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .disableHtmlEscaping()
                .create();
    }

    /**
     * Rebinds the injected BadTokenAuthenticator as OkHttp's Authenticator, which OkHttp consults
     * when a response demands authentication (HTTP 401).
     */
    @Provides
    public Authenticator provideAuthenticator(BadTokenAuthenticator badTokenAuthenticator) {
        return badTokenAuthenticator;
    }

    /**
     * This method and the next return the library's process-wide singletons, so every injection
     * shares one sampler and one manager.
     */
    @Provides
    public DeviceBandwidthSampler provideSampler() {
        return DeviceBandwidthSampler.getInstance();
    }

    @Provides
    public ConnectionClassManager provideConnectionClassManager() {
        return ConnectionClassManager.getInstance();
    }

    @Provides
    public BandwidthProvider provideBandwidthProvider(ConnectionClassManager connectionClassManager,
            StringPreference bandwidthOverride) {
        // Each call wraps the ConnectionClassManager in a new provider object.
        return new ConnectionClassManagerBandwidthProvider(connectionClassManager);
    }

    /** A HashSet: the client runs the interceptors in its iteration order, not the order added. */
    @Provides
    public Set<Interceptor> provideInterceptors(SamplingInterceptor samplingInterceptor,
            WebpRequestInterceptor webpRequestInterceptor, GoogleApisInterceptor googleApisInterceptor,
            UserAgentInterceptor userAgentInterceptor) {
        Set<Interceptor> interceptors = new HashSet<>();
        interceptors.add(samplingInterceptor);
        interceptors.add(webpRequestInterceptor);
        interceptors.add(googleApisInterceptor);
        interceptors.add(userAgentInterceptor);
        // The signed-in member's token, as the newer graph's clients send it, to the app's own API servers only.
        interceptors.add(chain -> {
            // The token is read on every request, so signing in or out affects the next call
            // without rebuilding the client.
            String token = ApiModule.memberToken();
            // With no token, or for a URL that isOwnApi rejects, the request goes on unchanged.
            // Otherwise a copy is sent with the Authorization header set to the token, replacing
            // any Authorization value already present.
            return chain.proceed(token == null || !ApiModule.isOwnApi(chain.request().url()) ? chain.request() : chain.request().newBuilder().header("Authorization", token).build());
        });
        return interceptors;
    }

    /** Cached in the application's cache directory; the interceptors see every request that goes over the wire. */
    @Provides
    public OkHttpClient provideOkHttpClient(Application application, Authenticator authenticator, Set<Interceptor> interceptors) {
        // The cache sits in an http subdirectory of the cache directory, capped at DISK_CACHE_SIZE
        // (50 × 1024 × 1024 = 52,428,800 bytes); the system may clear that directory when storage
        // runs low.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cache(new Cache(new File(application.getCacheDir(), "http"), DISK_CACHE_SIZE))
                .authenticator(authenticator);
        for (Interceptor interceptor : interceptors) {
            // As network interceptors they do not run for responses served from the cache, and
            // they see each redirect or retry as a separate request.
            builder.addNetworkInterceptor(interceptor);
        }
        return builder.build();
    }

    /**
     * Builds a new AccountHolder on each call; provideAccountInterface rebinds whichever
     * AccountHolder the graph supplies as AccountInterface.
     */
    @Provides
    public AccountHolder provideAccountHolder(SharedPreferenceAccountStorage sharedPreferenceAccountStorage) {
        return new AccountHolder(sharedPreferenceAccountStorage);
    }

    @Provides
    public AccountInterface provideAccountInterface(AccountHolder accountHolder) {
        return accountHolder;
    }

    @Provides
    public String provideGoogleApiServerClientId(Application application) {
        return "YOUR_GOOGLE_SERVER_CLIENT_ID";
    }

    @Provides
    public Scheduler provideMainThread() {
        return AndroidSchedulers.mainThread();
    }

    @Provides
    public Scheduler provideIoThread() {
        // RxJava's shared io pool grows threads as needed for blocking work.
        return Schedulers.io();
    }

    @Provides
    public DimensionsCache provideDimensionCache() {
        return new DimensionsCacheImpl();
    }

    @Provides
    public CollapseModel provideCollapseModel(StringPreference collapsedInspections) {
        return new SharedPrefCollapseModel(collapsedInspections);
    }

    @Provides
    public TagsContract.Model provideTagsModel(StringPreference noteTags) {
        return new TagsModel(noteTags);
    }

    /**
     * The presenter is built on whatever TagsContract.Model the graph supplies, which
     * provideTagsModel binds to a TagsModel over the injected StringPreference.
     */
    @Provides
    public TagsContract.Presenter provideTagsPresenter(TagsContract.Model model) {
        return new TagsPresenter(model);
    }

    @Provides
    public GoogleApiClient provideLocationGoogleApiClient(Application application) {
        // Building does not connect the client, so connect must be called before LocationServices
        // is used through it.
        return new GoogleApiClient.Builder(application)
                .addApi(LocationServices.API)
                .build();
    }

    @Provides
    public TrackingManager provideMetaTrackingManager(MetaTrackingManager metaTrackingManager) {
        return metaTrackingManager;
    }

    @Provides
    public TagManager provideTagManager(Application application) {
        return TagManager.getInstance(application);
    }

    /** Null when the app's version or the SDK's settings can't be read: its users handle a missing SDK. */
    @Provides
    public AppSdk provideNielsenSdk(Application application, BooleanPreference userInEUStatus) {
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package; that exception
            // and any JSONException from put are caught below.
            String appVersion = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
            JSONObject appSdkConfig = new JSONObject()
                    .put("appId", NIELSEN_APP_ID)
                    .put("appName", "Domain")
                    .put("appVersion", appVersion)
                    .put("sfcode", "dcr");
            return new AppSdk(application, appSdkConfig, null);
        } catch (Exception e) {
            // The catch takes any Exception, including runtime ones from the SDK constructor, and
            // logs it with its cause.
            Timber.e(e, "Could not create the Nielsen SDK");
            return null;
        }
    }
}
