/*
 * Registers one provider binding with Dagger 1's object graph for each @Provides method of
 * DataModule. Each binding key is a string made of an optional qualifier annotation, a slash, and
 * a type. Every nested adapter follows the same life cycle. Its constructor records the key, a
 * singleton flag and the module method's name. attach asks the Linker for the bindings of that
 * method's parameters, and getDependencies reports them so the graph can be checked. get pulls
 * each parameter from its binding and calls the method on the one DataModule instance handed to
 * every adapter by getBindings. Any key requested in attach must be contributed by some module in
 * the graph, or linking fails.
 */
package com.valdavio.domain.data;

import android.app.Application;
import android.content.SharedPreferences;

import com.facebook.network.connectionclass.ConnectionClassManager;
import com.facebook.network.connectionclass.DeviceBandwidthSampler;
import com.valdavio.domain.StatisticsManager;
import com.valdavio.domain.data.api.ApiModule;
import com.valdavio.domain.lite.io.BadTokenAuthenticator;
import com.valdavio.domain.lite.io.BandwidthProvider;
import com.valdavio.domain.lite.io.SamplingInterceptor;
import com.valdavio.domain.lite.io.UserAgentInterceptor;
import com.valdavio.domain.lite.io.WebpRequestInterceptor;
import com.valdavio.domain.lite.manager.MetaTrackingManager;
import com.valdavio.domain.lite.rest.LiteDomainService;
import com.valdavio.domain.lite.ui.DimensionsCache;
import com.valdavio.domain.managers.DiscoveryFeature;
import com.valdavio.domain.managers.discovery.VendorLeadsSoldSearchPromo;
import com.valdavio.domain.messenger.library.tracking.ChatTrackingHelper;
import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.tracking.TrackingManager;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.tagmanager.TagManager;
import com.google.gson.Gson;
import com.nielsen.app.sdk.AppSdk;
import com.squareup.okhttp.Authenticator;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.tape.ObjectQueue;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import retrofit.RestAdapter;

import rx.Scheduler;

/**
 * A manifest of {@code @Provides} methods for {@link DataModule}.
 */
public final class DataModule$$ModuleAdapter extends ModuleAdapter<DataModule> {
  /**
   * Empty, so this module declares no injection entry points of its own and only contributes
   * bindings.
   */
  private static final String[] INJECTS = {

  };

  /**
   * Empty, so no class receives static field injection through this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {

  };

  /**
   * Listing ApiModule here brings its adapter into any graph that includes this module, so its
   * bindings sit beside the ones below.
   */
  private static final Class<?>[] INCLUDES = {
      ApiModule.class,
  };

  public DataModule$$ModuleAdapter() {
    // complete = false lets these bindings depend on keys this module never contributes, such as
    // android.app.Application. library = true stops unused bindings from being reported. overrides
    // = false means a key contributed twice counts as a conflict rather than a replacement.
    super(DataModule.class, INJECTS, STATIC_INJECTIONS /*staticInjections*/, false /*overrides*/, INCLUDES /*includes*/, false /*complete*/, true /*library*/);
  }

  @Override
  public DataModule newModule() {
    // Supplies the DataModule instance when no instance is given. That object is then passed to
    // getBindings and shared by every adapter, including its mNielsenAppSdk field.
    return new DataModule();
  }

  @Override
  public void getBindings(BindingsGroup map, DataModule module) {
    // Each key string here must equal the key passed to the matching adapter's super call, and
    // also any string another adapter requests in attach. Five SharedPreferences bindings coexist
    // only because their Named qualifiers make the keys differ. For example, the DomainMain key on
    // the next line is exactly what the registration id adapter asks for.
    map.contributeProvidesBinding("@javax.inject.Named(value=PREFERENCES_GLOBAL)/android.content.SharedPreferences", new ProvideGlobalSharedPreferencesProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=DomainMain)/android.content.SharedPreferences", new ProvideNoBackupSharedPreferencesProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", new ProvideUserSharedPreferencesProvidesAdapter(module));
    map.contributeProvidesBinding("com.valdavio.domain.lite.rest.LiteDomainService", new ProvideDomainServiceProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=PREFERENCES_ACCOUNT)/android.content.SharedPreferences", new ProvideAccountSharedPreferencesProvidesAdapter(module));
    map.contributeProvidesBinding("retrofit.RestAdapter$LogLevel", new ProvideRetrofitLogLevelProvidesAdapter(module));
    // Two different DimensionsCache types are bound under separate keys. The util one is written
    // fully qualified because the import names the lite.ui one.
    map.contributeProvidesBinding("com.valdavio.domain.util.DimensionsCache", new ProvideDimensionCacheProvidesAdapter(module));
    map.contributeProvidesBinding("com.valdavio.domain.lite.ui.DimensionsCache", new ProvideLiteDimensionCacheProvidesAdapter(module));
    // This unqualified interceptor-set key is the one the OkHttpClient adapter requests, so
    // whatever this binding returns becomes the client's network interceptors.
    map.contributeProvidesBinding("java.util.Set<com.squareup.okhttp.Interceptor>", new ProvideInterceptorsProvidesAdapter(module));
    map.contributeProvidesBinding("com.squareup.okhttp.OkHttpClient", new ProvideOkHttpClientProvidesAdapter(module));
    map.contributeProvidesBinding("com.facebook.network.connectionclass.DeviceBandwidthSampler", new ProvideSamplerProvidesAdapter(module));
    map.contributeProvidesBinding("com.valdavio.domain.lite.io.BandwidthProvider", new ProvideBandwidthProviderProvidesAdapter(module));
    map.contributeProvidesBinding("com.facebook.network.connectionclass.ConnectionClassManager", new ProvideConnectionClassManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.squareup.okhttp.Authenticator", new ProvideAuthenticatorProvidesAdapter(module));
    map.contributeProvidesBinding("com.google.gson.Gson", new ProvideGsonProvidesAdapter(module));
    map.contributeProvidesBinding("com.google.android.gms.gcm.GoogleCloudMessaging", new ProvideGcmProvidesAdapter(module));
    map.contributeProvidesBinding("com.squareup.tape.ObjectQueue<com.valdavio.domain.StatisticsManager$StatisticsTask>", new ProvideStatisticsQueueProvidesAdapter(module));
    // A qualifier annotation with no members shows up in the key as the annotation type followed
    // by empty parentheses, then the slash and the type.
    map.contributeProvidesBinding("@com.valdavio.domain.data.api.LocationGoogleApiClient()/com.google.android.gms.common.api.GoogleApiClient", new ProvideLocationGoogleApiClientProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.GcmRegistrationId()/java.lang.String", new ProvideGcmRegistrationIdProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.data.GoogleApiServerClientId()/java.lang.String", new ProvideGoogleApiServerClientIdProvidesAdapter(module));
    map.contributeProvidesBinding("com.valdavio.domain.tracking.TrackingManager", new ProvideMetaTrackingManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.valdavio.domain.messenger.library.tracking.ChatTrackingHelper", new ProvideChatTrackingHelperProvidesAdapter(module));
    map.contributeProvidesBinding("com.google.android.gms.tagmanager.TagManager", new ProvideTagManagerProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=mainThread)/rx.Scheduler", new ProvideMainThreadProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=ioThread)/rx.Scheduler", new ProvideIoThreadProvidesAdapter(module));
    map.contributeProvidesBinding("java.util.List<com.valdavio.domain.managers.DiscoveryFeature>", new GetDiscoveryFeaturesProvidesAdapter(module));
    map.contributeProvidesBinding("com.valdavio.domain.data.SparsePropertyDetailsProvider", new ProvideSparsePropertyDetailsProvidesAdapter(module));
    map.contributeProvidesBinding("com.nielsen.app.sdk.AppSdk", new ProvideNielsenSdkProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=PREFERENCES_FEED)/android.content.SharedPreferences", new ProvideFeedSharedPreferencesProvidesAdapter(module));
  }

  /**
   * The true flag passed to super marks this binding as a singleton, so Dagger keeps the first
   * result for the life of the graph instead of calling provideFeedSharedPreferences on each
   * injection.
   */
  public static final class ProvideFeedSharedPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences> implements Provider<SharedPreferences> {
    private final DataModule module;

    /**
     * Stays null until attach runs, so get relies on the graph having been linked first.
     */
    private Binding<Application> app;

    public ProvideFeedSharedPreferencesProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=PREFERENCES_FEED)/android.content.SharedPreferences", true, "com.valdavio.domain.data.DataModule", "provideFeedSharedPreferences");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // DataModule is passed as the requiring class so link errors point at this module. The
      // Application key is not contributed by this module, so another module must bind it.
      app = (Binding<Application>) linker.requestBinding("android.app.Application", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the Application binding lets the graph validate it and check for cycles before
      // any get call.
      getBindings.add(app);
    }

    @Override
    public SharedPreferences get() {
      return module.provideFeedSharedPreferences(app.get());
    }
  }

  /**
   * provideDimensionCache takes no parameters, so this adapter needs no attach or getDependencies
   * override; the inherited versions request nothing.
   */
  public static final class ProvideDimensionCacheProvidesAdapter extends ProvidesBinding<com.valdavio.domain.util.DimensionsCache> implements Provider<com.valdavio.domain.util.DimensionsCache> {
    private final DataModule module;

    public ProvideDimensionCacheProvidesAdapter(DataModule module) {
      super("com.valdavio.domain.util.DimensionsCache", true, "com.valdavio.domain.data.DataModule", "provideDimensionCache");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public com.valdavio.domain.util.DimensionsCache get() {
      return module.provideDimensionCache();
    }
  }

  /**
   * Same shape as the util cache adapter, but keyed on the lite.ui type, so the two caches are
   * separate singletons.
   */
  public static final class ProvideLiteDimensionCacheProvidesAdapter extends ProvidesBinding<DimensionsCache> implements Provider<DimensionsCache> {
    private final DataModule module;

    public ProvideLiteDimensionCacheProvidesAdapter(DataModule module) {
      super("com.valdavio.domain.lite.ui.DimensionsCache", true, "com.valdavio.domain.data.DataModule", "provideLiteDimensionCache");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public DimensionsCache get() {
      return module.provideLiteDimensionCache();
    }
  }

  public static final class ProvideRetrofitLogLevelProvidesAdapter extends ProvidesBinding<RestAdapter.LogLevel> implements Provider<RestAdapter.LogLevel> {
    private final DataModule module;

    public ProvideRetrofitLogLevelProvidesAdapter(DataModule module) {
      super("retrofit.RestAdapter$LogLevel", false, "com.valdavio.domain.data.DataModule", "provideRetrofitLogLevel");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public RestAdapter.LogLevel get() {
      return module.provideRetrofitLogLevel();
    }
  }

  /**
   * Not a singleton, so each get builds a new Set. The only consumer shown is the singleton
   * OkHttpClient adapter, which reads it once, when the client is first built.
   */
  public static final class ProvideInterceptorsProvidesAdapter extends ProvidesBinding<Set<Interceptor>> implements Provider<Set<Interceptor>> {
    private final DataModule module;

    /**
     * One binding per parameter of provideInterceptors; get reads all three to build the set.
     */
    private Binding<SamplingInterceptor> samplingInterceptor;
    private Binding<WebpRequestInterceptor> webpRequestInterceptor;
    private Binding<UserAgentInterceptor> userAgentInterceptor;

    public ProvideInterceptorsProvidesAdapter(DataModule module) {
      super("java.util.Set<com.squareup.okhttp.Interceptor>", false, "com.valdavio.domain.data.DataModule", "provideInterceptors");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // DataModule has no @Provides method for these three interceptor types, so the linker must
      // resolve them from outside this module, or linking fails.
      samplingInterceptor = (Binding<SamplingInterceptor>) linker.requestBinding("com.valdavio.domain.lite.io.SamplingInterceptor", DataModule.class, getClass().getClassLoader());
      webpRequestInterceptor = (Binding<WebpRequestInterceptor>) linker.requestBinding("com.valdavio.domain.lite.io.WebpRequestInterceptor", DataModule.class, getClass().getClassLoader());
      userAgentInterceptor = (Binding<UserAgentInterceptor>) linker.requestBinding("com.valdavio.domain.lite.io.UserAgentInterceptor", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All three must be reported so the graph checks every interceptor's dependencies before the
      // OkHttpClient is first built.
      getBindings.add(samplingInterceptor);
      getBindings.add(webpRequestInterceptor);
      getBindings.add(userAgentInterceptor);
    }

    @Override
    public Set<Interceptor> get() {
      // Arguments follow provideInterceptors's parameter order. The result is a HashSet, so this
      // call does not fix the order in which the client later installs the interceptors.
      return module.provideInterceptors(samplingInterceptor.get(), webpRequestInterceptor.get(), userAgentInterceptor.get());
    }
  }

  /**
   * Singleton, so one OkHttpClient and its disk cache are shared by every injection point. Its
   * three inputs are resolved when get first runs.
   */
  public static final class ProvideOkHttpClientProvidesAdapter extends ProvidesBinding<OkHttpClient> implements Provider<OkHttpClient> {
    private final DataModule module;

    private Binding<Application> app;
    private Binding<Authenticator> authenticator;
    private Binding<Set<Interceptor>> interceptors;

    public ProvideOkHttpClientProvidesAdapter(DataModule module) {
      super("com.squareup.okhttp.OkHttpClient", true, "com.valdavio.domain.data.DataModule", "provideOkHttpClient");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Application is needed only to find the cache directory when createOkHttpClient builds the
      // client.
      app = (Binding<Application>) linker.requestBinding("android.app.Application", DataModule.class, getClass().getClassLoader());
      // Links to the Authenticator binding contributed by this module, which in turn hands back
      // the BadTokenAuthenticator.
      authenticator = (Binding<Authenticator>) linker.requestBinding("com.squareup.okhttp.Authenticator", DataModule.class, getClass().getClassLoader());
      // Uses the same key string as the interceptor-set contribution in getBindings. A mismatch
      // here would leave the link unresolved.
      interceptors = (Binding<Set<Interceptor>>) linker.requestBinding("java.util.Set<com.squareup.okhttp.Interceptor>", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
      getBindings.add(authenticator);
      getBindings.add(interceptors);
    }

    @Override
    public OkHttpClient get() {
      // Arguments follow provideOkHttpClient's parameter order. Each binding's get runs here, so
      // building the interceptor set happens as part of building the client.
      return module.provideOkHttpClient(app.get(), authenticator.get(), interceptors.get());
    }
  }

  /**
   * Singleton wrapper around the sampler returned by DeviceBandwidthSampler.getInstance. It needs
   * no dependencies, so attach is not overridden.
   */
  public static final class ProvideSamplerProvidesAdapter extends ProvidesBinding<DeviceBandwidthSampler> implements Provider<DeviceBandwidthSampler> {
    private final DataModule module;

    public ProvideSamplerProvidesAdapter(DataModule module) {
      super("com.facebook.network.connectionclass.DeviceBandwidthSampler", true, "com.valdavio.domain.data.DataModule", "provideSampler");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public DeviceBandwidthSampler get() {
      return module.provideSampler();
    }
  }

  /**
   * Depends on the ConnectionClassManager binding from this same module, so the bandwidth provider
   * and any other consumer share the manager returned by getInstance.
   */
  public static final class ProvideBandwidthProviderProvidesAdapter extends ProvidesBinding<BandwidthProvider> implements Provider<BandwidthProvider> {
    private final DataModule module;

    private Binding<ConnectionClassManager> connectionClassManager;

    public ProvideBandwidthProviderProvidesAdapter(DataModule module) {
      super("com.valdavio.domain.lite.io.BandwidthProvider", true, "com.valdavio.domain.data.DataModule", "provideBandwidthProvider");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the key contributed by ProvideConnectionClassManagerProvidesAdapter. The two
      // strings must match exactly.
      connectionClassManager = (Binding<ConnectionClassManager>) linker.requestBinding("com.facebook.network.connectionclass.ConnectionClassManager", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(connectionClassManager);
    }

    @Override
    public BandwidthProvider get() {
      // Resolves the manager first, then wraps it in a ConnectionClassManagerBandwidthProvider
      // through the module method.
      return module.provideBandwidthProvider(connectionClassManager.get());
    }
  }

  /**
   * Singleton binding for the ConnectionClassManager returned by getInstance. It has no
   * dependencies.
   */
  public static final class ProvideConnectionClassManagerProvidesAdapter extends ProvidesBinding<ConnectionClassManager> implements Provider<ConnectionClassManager> {
    private final DataModule module;

    public ProvideConnectionClassManagerProvidesAdapter(DataModule module) {
      super("com.facebook.network.connectionclass.ConnectionClassManager", true, "com.valdavio.domain.data.DataModule", "provideConnectionClassManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public ConnectionClassManager get() {
      return module.provideConnectionClassManager();
    }
  }

  /**
   * Exposes the BadTokenAuthenticator binding under OkHttp's Authenticator key. This lets the
   * OkHttpClient adapter ask for the interface type, and swapping the implementation only means
   * changing provideAuthenticator.
   */
  public static final class ProvideAuthenticatorProvidesAdapter extends ProvidesBinding<Authenticator> implements Provider<Authenticator> {
    private final DataModule module;

    private Binding<BadTokenAuthenticator> tokenAuthenticator;

    public ProvideAuthenticatorProvidesAdapter(DataModule module) {
      super("com.squareup.okhttp.Authenticator", true, "com.valdavio.domain.data.DataModule", "provideAuthenticator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // BadTokenAuthenticator has no @Provides method here, so its binding must come from
      // elsewhere in the graph.
      tokenAuthenticator = (Binding<BadTokenAuthenticator>) linker.requestBinding("com.valdavio.domain.lite.io.BadTokenAuthenticator", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(tokenAuthenticator);
    }

    @Override
    public Authenticator get() {
      return module.provideAuthenticator(tokenAuthenticator.get());
    }
  }

  /**
   * Singleton Gson with the date format and escaping settings chosen in provideGson. It has no
   * dependencies.
   */
  public static final class ProvideGsonProvidesAdapter extends ProvidesBinding<Gson> implements Provider<Gson> {
    private final DataModule module;

    public ProvideGsonProvidesAdapter(DataModule module) {
      super("com.google.gson.Gson", true, "com.valdavio.domain.data.DataModule", "provideGson");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Gson get() {
      return module.provideGson();
    }
  }

  /**
   * Singleton GoogleCloudMessaging obtained for the Application context.
   */
  public static final class ProvideGcmProvidesAdapter extends ProvidesBinding<GoogleCloudMessaging> implements Provider<GoogleCloudMessaging> {
    private final DataModule module;

    private Binding<Application> app;

    public ProvideGcmProvidesAdapter(DataModule module) {
      super("com.google.android.gms.gcm.GoogleCloudMessaging", true, "com.valdavio.domain.data.DataModule", "provideGcm");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override
    public GoogleCloudMessaging get() {
      return module.provideGcm(app.get());
    }
  }

  /**
   * Singleton, so every consumer of the statistics task queue shares one queue instance.
   */
  public static final class ProvideStatisticsQueueProvidesAdapter extends ProvidesBinding<ObjectQueue<StatisticsManager.StatisticsTask>> implements Provider<ObjectQueue<StatisticsManager.StatisticsTask>> {
    private final DataModule module;

    public ProvideStatisticsQueueProvidesAdapter(DataModule module) {
      super("com.squareup.tape.ObjectQueue<com.valdavio.domain.StatisticsManager$StatisticsTask>", true, "com.valdavio.domain.data.DataModule", "provideStatisticsQueue");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public ObjectQueue<StatisticsManager.StatisticsTask> get() {
      return module.provideStatisticsQueue();
    }
  }

  public static final class ProvideLocationGoogleApiClientProvidesAdapter extends ProvidesBinding<GoogleApiClient> implements Provider<GoogleApiClient> {
    private final DataModule module;

    private Binding<Application> app;

    public ProvideLocationGoogleApiClientProvidesAdapter(DataModule module) {
      // The key uses the LocationGoogleApiClient qualifier, so only injection points carrying that
      // annotation receive this client.
      super("@com.valdavio.domain.data.api.LocationGoogleApiClient()/com.google.android.gms.common.api.GoogleApiClient", false, "com.valdavio.domain.data.DataModule", "provideLocationGoogleApiClient");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override
    public GoogleApiClient get() {
      return module.provideLocationGoogleApiClient(app.get());
    }
  }

  /**
   * Not a singleton, so each get reads the no-backup preferences again. A registration id saved
   * after one injection is therefore seen by the next injection.
   */
  public static final class ProvideGcmRegistrationIdProvidesAdapter extends ProvidesBinding<String> implements Provider<String> {
    private final DataModule module;

    private Binding<SharedPreferences> noBackupPreferences;

    public ProvideGcmRegistrationIdProvidesAdapter(DataModule module) {
      super("@com.valdavio.domain.features.GcmRegistrationId()/java.lang.String", false, "com.valdavio.domain.data.DataModule", "provideGcmRegistrationId");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The DomainMain key is the one ProvideNoBackupSharedPreferencesProvidesAdapter registers.
      // It must stay in step with the value of DataModule.PREFERENCES_NO_BACKUP, or the link
      // fails.
      noBackupPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=DomainMain)/android.content.SharedPreferences", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(noBackupPreferences);
    }

    @Override
    public String get() {
      // Returns whatever provideGcmRegistrationId computes, which is the empty string when the id
      // is missing or the stored version differs.
      return module.provideGcmRegistrationId(noBackupPreferences.get());
    }
  }

  /**
   * Not a singleton and has no dependencies; each request calls provideGoogleApiServerClientId
   * again.
   */
  public static final class ProvideGoogleApiServerClientIdProvidesAdapter extends ProvidesBinding<String> implements Provider<String> {
    private final DataModule module;

    public ProvideGoogleApiServerClientIdProvidesAdapter(DataModule module) {
      super("@com.valdavio.domain.data.GoogleApiServerClientId()/java.lang.String", false, "com.valdavio.domain.data.DataModule", "provideGoogleApiServerClientId");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public String get() {
      return module.provideGoogleApiServerClientId();
    }
  }

  /**
   * Binds the TrackingManager interface key to the MetaTrackingManager instance, so code injecting
   * TrackingManager receives that implementation.
   */
  public static final class ProvideMetaTrackingManagerProvidesAdapter extends ProvidesBinding<TrackingManager> implements Provider<TrackingManager> {
    private final DataModule module;

    private Binding<MetaTrackingManager> trackingManager;

    public ProvideMetaTrackingManagerProvidesAdapter(DataModule module) {
      super("com.valdavio.domain.tracking.TrackingManager", true, "com.valdavio.domain.data.DataModule", "provideMetaTrackingManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // MetaTrackingManager has no @Provides method in this module, so the linker must resolve it
      // elsewhere.
      trackingManager = (Binding<MetaTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.manager.MetaTrackingManager", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(trackingManager);
    }

    @Override
    public TrackingManager get() {
      return module.provideMetaTrackingManager(trackingManager.get());
    }
  }

  /**
   * Depends on the TrackingManager key contributed above, so the helper receives the
   * MetaTrackingManager through that chain of bindings.
   */
  public static final class ProvideChatTrackingHelperProvidesAdapter extends ProvidesBinding<ChatTrackingHelper> implements Provider<ChatTrackingHelper> {
    private final DataModule module;

    private Binding<TrackingManager> trackingManager;

    public ProvideChatTrackingHelperProvidesAdapter(DataModule module) {
      super("com.valdavio.domain.messenger.library.tracking.ChatTrackingHelper", true, "com.valdavio.domain.data.DataModule", "provideChatTrackingHelper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the interface key, not MetaTrackingManager directly, so the helper follows
      // whatever provideMetaTrackingManager returns.
      trackingManager = (Binding<TrackingManager>) linker.requestBinding("com.valdavio.domain.tracking.TrackingManager", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(trackingManager);
    }

    @Override
    public ChatTrackingHelper get() {
      return module.provideChatTrackingHelper(trackingManager.get());
    }
  }

  /**
   * Singleton TagManager for the Application context. The field is named application rather than
   * app, but it requests the same key.
   */
  public static final class ProvideTagManagerProvidesAdapter extends ProvidesBinding<TagManager> implements Provider<TagManager> {
    private final DataModule module;

    private Binding<Application> application;

    public ProvideTagManagerProvidesAdapter(DataModule module) {
      super("com.google.android.gms.tagmanager.TagManager", true, "com.valdavio.domain.data.DataModule", "provideTagManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      application = (Binding<Application>) linker.requestBinding("android.app.Application", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(application);
    }

    @Override
    public TagManager get() {
      return module.provideTagManager(application.get());
    }
  }

  /**
   * This adapter and the next both produce rx.Scheduler. Only the Named qualifier in the key tells
   * the main-thread and I/O schedulers apart.
   */
  public static final class ProvideMainThreadProvidesAdapter extends ProvidesBinding<Scheduler> implements Provider<Scheduler> {
    private final DataModule module;

    public ProvideMainThreadProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=mainThread)/rx.Scheduler", true, "com.valdavio.domain.data.DataModule", "provideMainThread");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Scheduler get() {
      return module.provideMainThread();
    }
  }

  /**
   * Singleton binding for the I/O scheduler under the ioThread qualifier.
   */
  public static final class ProvideIoThreadProvidesAdapter extends ProvidesBinding<Scheduler> implements Provider<Scheduler> {
    private final DataModule module;

    public ProvideIoThreadProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=ioThread)/rx.Scheduler", true, "com.valdavio.domain.data.DataModule", "provideIoThread");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Scheduler get() {
      return module.provideIoThread();
    }
  }

  /**
   * Not a singleton, so each request gets a new list from getDiscoveryFeatures. Callers that
   * modify their list do not affect other callers.
   */
  public static final class GetDiscoveryFeaturesProvidesAdapter extends ProvidesBinding<List<DiscoveryFeature>> implements Provider<List<DiscoveryFeature>> {
    private final DataModule module;

    private Binding<VendorLeadsSoldSearchPromo> vendorLeadsSoldSearchPromo;

    public GetDiscoveryFeaturesProvidesAdapter(DataModule module) {
      super("java.util.List<com.valdavio.domain.managers.DiscoveryFeature>", false, "com.valdavio.domain.data.DataModule", "getDiscoveryFeatures");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // VendorLeadsSoldSearchPromo is not provided by this module, so its binding must be found
      // elsewhere in the graph.
      vendorLeadsSoldSearchPromo = (Binding<VendorLeadsSoldSearchPromo>) linker.requestBinding("com.valdavio.domain.managers.discovery.VendorLeadsSoldSearchPromo", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(vendorLeadsSoldSearchPromo);
    }

    @Override
    public List<DiscoveryFeature> get() {
      return module.getDiscoveryFeatures(vendorLeadsSoldSearchPromo.get());
    }
  }

  /**
   * Singleton; the AdapterApiService it needs must be bound outside this module.
   */
  public static final class ProvideSparsePropertyDetailsProvidesAdapter extends ProvidesBinding<SparsePropertyDetailsProvider> implements Provider<SparsePropertyDetailsProvider> {
    private final DataModule module;

    private Binding<AdapterApiService> adapterApiService;

    public ProvideSparsePropertyDetailsProvidesAdapter(DataModule module) {
      super("com.valdavio.domain.data.SparsePropertyDetailsProvider", true, "com.valdavio.domain.data.DataModule", "provideSparsePropertyDetails");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      adapterApiService = (Binding<AdapterApiService>) linker.requestBinding("com.valdavio.domain.rest.AdapterApiService", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(adapterApiService);
    }

    @Override
    public SparsePropertyDetailsProvider get() {
      return module.provideSparsePropertyDetails(adapterApiService.get());
    }
  }

  /**
   * get passes on whatever provideNielsenSdk returns, which can be null when the app version or
   * the configuration cannot be built.
   */
  public static final class ProvideNielsenSdkProvidesAdapter extends ProvidesBinding<AppSdk> implements Provider<AppSdk> {
    private final DataModule module;

    private Binding<Application> application;

    public ProvideNielsenSdkProvidesAdapter(DataModule module) {
      super("com.nielsen.app.sdk.AppSdk", true, "com.valdavio.domain.data.DataModule", "provideNielsenSdk");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The Application is used both to read the package's version name and to construct the
      // AppSdk.
      application = (Binding<Application>) linker.requestBinding("android.app.Application", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(application);
    }

    @Override
    public AppSdk get() {
      return module.provideNielsenSdk(application.get());
    }
  }

  /**
   * Singleton binding for the global preferences file. The method opens it through the Application
   * context.
   */
  public static final class ProvideGlobalSharedPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences> implements Provider<SharedPreferences> {
    private final DataModule module;

    private Binding<Application> app;

    public ProvideGlobalSharedPreferencesProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=PREFERENCES_GLOBAL)/android.content.SharedPreferences", true, "com.valdavio.domain.data.DataModule", "provideGlobalSharedPreferences");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override
    public SharedPreferences get() {
      return module.provideGlobalSharedPreferences(app.get());
    }
  }

  /**
   * The DomainMain qualifier in this key is also the preferences file name. The registration id
   * adapter requests this exact key.
   */
  public static final class ProvideNoBackupSharedPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences> implements Provider<SharedPreferences> {
    private final DataModule module;

    private Binding<Application> app;

    public ProvideNoBackupSharedPreferencesProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=DomainMain)/android.content.SharedPreferences", true, "com.valdavio.domain.data.DataModule", "provideNoBackupSharedPreferences");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override
    public SharedPreferences get() {
      return module.provideNoBackupSharedPreferences(app.get());
    }
  }

  /**
   * Singleton binding for the user preferences file. It follows the same attach, getDependencies
   * and get pattern as the other preference adapters.
   */
  public static final class ProvideUserSharedPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences> implements Provider<SharedPreferences> {
    private final DataModule module;

    private Binding<Application> app;

    public ProvideUserSharedPreferencesProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", true, "com.valdavio.domain.data.DataModule", "provideUserSharedPreferences");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override
    public SharedPreferences get() {
      return module.provideUserSharedPreferences(app.get());
    }
  }

  /**
   * Singleton LiteDomainService built from a RestAdapter carrying the rest qualifier.
   */
  public static final class ProvideDomainServiceProvidesAdapter extends ProvidesBinding<LiteDomainService> implements Provider<LiteDomainService> {
    private final DataModule module;

    private Binding<RestAdapter> restAdapter;

    public ProvideDomainServiceProvidesAdapter(DataModule module) {
      super("com.valdavio.domain.lite.rest.LiteDomainService", true, "com.valdavio.domain.data.DataModule", "provideDomainService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // No adapter in this module contributes the rest-qualified RestAdapter key, so another
      // module in the graph must bind it with this exact string.
      restAdapter = (Binding<RestAdapter>) linker.requestBinding("@javax.inject.Named(value=rest)/retrofit.RestAdapter", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(restAdapter);
    }

    @Override
    public LiteDomainService get() {
      return module.provideDomainService(restAdapter.get());
    }
  }

  /**
   * Singleton binding for the account preferences. Unlike the other preference files, the module
   * method opens this one in multi-process mode.
   */
  public static final class ProvideAccountSharedPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences> implements Provider<SharedPreferences> {
    private final DataModule module;

    private Binding<Application> app;

    public ProvideAccountSharedPreferencesProvidesAdapter(DataModule module) {
      super("@javax.inject.Named(value=PREFERENCES_ACCOUNT)/android.content.SharedPreferences", true, "com.valdavio.domain.data.DataModule", "provideAccountSharedPreferences");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", DataModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override
    public SharedPreferences get() {
      return module.provideAccountSharedPreferences(app.get());
    }
  }
}
