/*
 * Connects each of LiteModule's 21 provider methods to Dagger 1's runtime graph through an adapter
 * object. The constructor records the classes the module injects and that it includes
 * LiteApiModule. getBindings then gives the graph one ProvidesBinding per method, keyed by a
 * string that spells out the qualifier and the full generic type. When the graph links, each
 * adapter's attach asks the Linker for the bindings its parameters need, and getDependencies
 * reports them for validation. get then calls the module method with their values. All adapters
 * share one LiteModule instance, so state held there, such as the cached analytics Tracker, is
 * shared too.
 */
package com.valdavio.domain.lite;

import android.app.Application;
import android.content.SharedPreferences;

import com.facebook.network.connectionclass.ConnectionClassManager;
import com.facebook.network.connectionclass.DeviceBandwidthSampler;
import com.valdavio.domain.data.api.IntegerPreference;
import com.valdavio.domain.data.api.StringPreference;
import com.valdavio.domain.data.api.StringSetPreference;
import com.valdavio.domain.lite.io.BandwidthProvider;
import com.valdavio.domain.lite.manager.MetaTrackingManager;
import com.valdavio.domain.lite.manager.StatisticsManagerLite;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.tracking.GaTrackingManagerLite;
import com.valdavio.domain.lite.ui.DimensionsCache;
import com.valdavio.domain.lite.ui.SharedBitmapCache;
import com.valdavio.domain.tracking.TrackingManager;
import com.google.android.gms.analytics.Tracker;
import com.squareup.otto.Bus;
import com.squareup.tape.ObjectQueue;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger 1 looks this class up at runtime from the module's class name plus the $$ModuleAdapter
 * suffix. It must therefore stay in LiteModule's package under exactly this name and be created
 * through its no-argument constructor.
 */
public final class LiteModule$$ModuleAdapter extends ModuleAdapter<LiteModule> {
  /**
   * Keys of the types this module may inject, in the same order as the injects list on LiteModule.
   * A "members/" prefix asks the graph to inject that class's fields. The LiteDomainService entry
   * has no prefix, so the graph must be able to provide that type as a whole.
   */
  private static final String[] INJECTS = { "members/com.valdavio.domain.base.BaseApplication", "members/com.valdavio.domain.lite.LiteApplication", "members/com.valdavio.domain.lite.ui.DirectionsRow$ViewBinder", "members/com.valdavio.domain.lite.schools.SchoolsRowLite", "members/com.valdavio.domain.lite.ui.MarketInsightsActivity", "members/com.valdavio.domain.lite.ui.HasOptionsCardViewHolder", "members/com.valdavio.domain.lite.ui.BaseDetailsActivity", "members/com.valdavio.domain.lite.ui.ReportListingProblemFragment", "members/com.valdavio.domain.lite.pojo.adapter.PropertyDetailsAgentCardCallToActionViewHolder", "members/com.valdavio.domain.lite.ui.MortgageRowLite$ViewBinder", "members/com.valdavio.domain.lite.ui.AgencyContactsRow$ViewBinder", "members/com.valdavio.domain.lite.schools.ReportSchoolProblemDialogFragment", "members/com.valdavio.domain.lite.ui.NearbyPlacesFacebookRow$ViewBinder", "members/com.valdavio.domain.lite.ui.NearbyPlacesGoogleRow$ViewBinder", "members/com.valdavio.domain.lite.ui.MarketInsightsRow$ViewBinder", "members/com.valdavio.domain.lite.ui.CallToActionDialog", "members/com.valdavio.domain.lite.ui.VitalsRow$VitalsRowBinder", "members/com.valdavio.domain.lite.ui.AgencyContactsRow", "members/com.valdavio.domain.lite.ui.AuctionRow$ViewBinder", "members/com.valdavio.domain.lite.enquiry.LiteEnquiryFormHelper", "com.valdavio.domain.lite.rest.LiteDomainService", "members/com.valdavio.domain.lite.transformation.ImageRequestTransformerLoader", "members/com.valdavio.domain.lite.schools.SchoolsRowLite$ViewBinder", "members/com.valdavio.domain.lite.ui.InspectionsRow$ViewBinder", "members/com.valdavio.domain.lite.ui.PropertyDetailsActivity", "members/com.valdavio.domain.lite.ui.MarketInsightFragment", "members/com.valdavio.domain.lite.ui.PropertyDetailsFragment", "members/com.valdavio.domain.lite.ui.PicassoImageView", "members/com.valdavio.domain.lite.ui.MapRow$ViewBinder", "members/com.valdavio.domain.lite.GlideConfigurationModule", "members/com.valdavio.domain.lite.ui.InspectionsRow", "members/com.valdavio.domain.lite.ui.AuctionRow", "members/com.valdavio.domain.lite.schools.RequestSchoolsDialog", "members/com.valdavio.domain.lite.ui.RecyclerViewDetailsFragment", "members/com.valdavio.domain.lite.gallery.PropertyDetailsCollageRow", "members/com.valdavio.domain.lite.gallery.PropertyDetailsCollageRow$CollageViewBinder", "members/com.valdavio.domain.lite.gallery.MediaListActivity", "members/com.valdavio.domain.lite.gallery.GalleryActivity", "members/com.valdavio.domain.lite.ui.InstallAppRow$InstallAppRowBinder", "members/com.valdavio.domain.lite.ui.MarketInsightsRow$ViewBinder", "members/com.valdavio.domain.lite.ui.propertydetails.StatementOfInformationRow$ViewBinder", "members/com.valdavio.domain.lite.ui.MapRow$ViewBinder", };
  /**
   * Empty, so creating the graph sets no static fields through this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {
  };
  /**
   * Loading this adapter also pulls in LiteApiModule's bindings, and they merge into the same
   * graph. Any key that LiteModule's bindings request but do not provide must come from there.
   */
  private static final Class<?>[] INCLUDES = {
      LiteApiModule.class,
  };

  public LiteModule$$ModuleAdapter() {
    // The flags mean: overrides false, so these bindings may not replace others with the same key;
    // complete true, so every requested key must resolve within the graph or validation fails;
    // library false, so Dagger may report provider methods that nothing uses.
    super(LiteModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override public void getBindings(BindingsGroup map, LiteModule module) {
    // The qualifier annotation's full name goes before the slash. Only a parameter with that exact
    // @PreferencePlacesTypes qualifier can receive this StringPreference.
    map.contributeProvidesBinding("@com.valdavio.domain.lite.preferences.PreferencePlacesTypes()/com.valdavio.domain.data.api.StringPreference", new ProvidePlacesTypesProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.lite.preferences.PreferenceFacebookPlacesTypes()/com.valdavio.domain.data.api.StringPreference", new ProvidesFacebookPlacesTypeProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.basefeature.preferences.DevicePreferenceYearClass()/java.lang.Integer", new ProvideYearClassProvidesAdapter(module));
    // @Named carries its value inside the key, so "PREFERENCES_GLOBAL" and "PREFERENCES_USER"
    // resolve to different SharedPreferences files.
    map.contributeProvidesBinding("@javax.inject.Named(value=PREFERENCES_GLOBAL)/android.content.SharedPreferences", new ProvideGlobalSharedPreferencesProvidesAdapter(module));
    // Generic keys name the full type argument, and a nested class is written with '$'. A field of
    // type ObjectQueue<StatisticsTask> matches this key, but a raw ObjectQueue field does not.
    map.contributeProvidesBinding("com.squareup.tape.ObjectQueue<com.valdavio.domain.lite.manager.StatisticsManagerLite$StatisticsTask>", new ProvideStatisticsQueueProvidesAdapter(module));
    map.contributeProvidesBinding("com.facebook.network.connectionclass.ConnectionClassManager", new ProvideConnectionClassManagerProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.lite.preferences.PreferenceStringSetLocations()/com.valdavio.domain.data.api.StringSetPreference", new ProvideLocationSetProvidesAdapter(module));
    map.contributeProvidesBinding("com.facebook.network.connectionclass.DeviceBandwidthSampler", new ProvideSamplerProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.basefeature.preferences.DevicePreferenceYearClass()/com.valdavio.domain.data.api.IntegerPreference", new ProvideYearClassPreferenceProvidesAdapter(module));
    map.contributeProvidesBinding("com.valdavio.domain.lite.ui.SharedBitmapCache", new ProvideSharedBitmapCacheProvidesAdapter(module));
    map.contributeProvidesBinding("com.squareup.otto.Bus", new ProvideBusProvidesAdapter(module));
    map.contributeProvidesBinding("com.valdavio.domain.lite.ui.DimensionsCache", new ProvideDimensionCacheProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", new ProvideUserSharedPreferencesProvidesAdapter(module));
    map.contributeProvidesBinding("com.google.android.gms.analytics.Tracker", new ProvideGaTrackerProvidesAdapter(module));
    map.contributeProvidesBinding("com.valdavio.domain.lite.io.BandwidthProvider", new ProvideBandwidthProviderProvidesAdapter(module));
    map.contributeProvidesBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", new ProvideDomainTrackingManagerProvidesAdapter(module));
    // This set and the one on the basefeature key below differ only in package. They are separate
    // bindings, and the second is built from the first.
    map.contributeProvidesBinding("java.util.Set<com.valdavio.domain.lite.tracking.DomainTrackingManager>", new ProvideTrackingManagersProvidesAdapter(module));
    map.contributeProvidesBinding("com.valdavio.domain.tracking.TrackingManager", new ProvideTrackingManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.valdavio.domain.basefeature.tracking.DomainTrackingManager", new ProvideAppDomainTrackingManagerProvidesAdapter(module));
    map.contributeProvidesBinding("java.util.Set<com.valdavio.domain.basefeature.tracking.DomainTrackingManager>", new ProvideAppTrackingManagersProvidesAdapter(module));
    // The Application has no dependencies, so other bindings, such as the Tracker one, can use it
    // as a root.
    map.contributeProvidesBinding("android.app.Application", new ProvideAppProvidesAdapter(module));
  }

  /**
   * Registered as not singleton, so the graph calls provideApp on every request. That method
   * returns the module's single mApp field each time, so every request gets the same Application.
   */
  public static final class ProvideAppProvidesAdapter extends ProvidesBinding<Application>
      implements Provider<Application> {
    private final LiteModule module;

    public ProvideAppProvidesAdapter(LiteModule module) {
      // ProvidesBinding takes the key, the singleton flag, the module class name and the method
      // name. The last two are used only to name this binding in Dagger's error messages.
      super("android.app.Application", false, "com.valdavio.domain.lite.LiteModule", "provideApp");
      this.module = module;
      // Marks this binding as one the unused-binding check should report if nothing depends on it.
      setLibrary(false);
    }

    @Override public Application get() {
      return module.provideApp();
    }
  }

  /**
   * Binds TrackingManager to the object the module receives for MetaTrackingManager, so code that
   * asks for TrackingManager talks to that meta manager.
   */
  public static final class ProvideTrackingManagerProvidesAdapter extends ProvidesBinding<TrackingManager>
      implements Provider<TrackingManager> {
    private final LiteModule module;
    /**
     * Filled in by attach. It stays null until the Linker calls attach, so get and getDependencies
     * depend on linking having run first.
     */
    private Binding<MetaTrackingManager> metaTrackingManager;

    public ProvideTrackingManagerProvidesAdapter(LiteModule module) {
      // Registered as singleton, so the first get result is cached and every later TrackingManager
      // request in the same graph reuses it.
      super("com.valdavio.domain.tracking.TrackingManager", true, "com.valdavio.domain.lite.LiteModule", "provideTrackingManager");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      // requestBinding looks up the key or creates a just-in-time binding for it. LiteModule.class
      // is passed as the requester for error reports, and the class loader is used to find adapter
      // classes for that key.
      metaTrackingManager = (Binding<MetaTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.manager.MetaTrackingManager", LiteModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reports the one parameter binding so that graph validation can detect missing keys and
      // cycles that pass through this method.
      getBindings.add(metaTrackingManager);
    }

    @Override public TrackingManager get() {
      // Resolves MetaTrackingManager first and passes that value to the module method.
      return module.provideTrackingManager(metaTrackingManager.get());
    }
  }

  /**
   * Registered as not singleton, so each request calls provideTrackingManagers again and gets a
   * newly built HashSet. Its two element bindings follow their own scoping.
   */
  public static final class ProvideTrackingManagersProvidesAdapter extends ProvidesBinding<Set<DomainTrackingManager>>
      implements Provider<Set<DomainTrackingManager>> {
    private final LiteModule module;
    private Binding<StatisticsManagerLite> statisticsManager;
    private Binding<GaTrackingManagerLite> gaTrackingManagerLite;

    public ProvideTrackingManagersProvidesAdapter(LiteModule module) {
      super("java.util.Set<com.valdavio.domain.lite.tracking.DomainTrackingManager>", false, "com.valdavio.domain.lite.LiteModule", "provideTrackingManagers");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      // Needs two bindings; the Linker must resolve both before get can run.
      statisticsManager = (Binding<StatisticsManagerLite>) linker.requestBinding("com.valdavio.domain.lite.manager.StatisticsManagerLite", LiteModule.class, getClass().getClassLoader());
      gaTrackingManagerLite = (Binding<GaTrackingManagerLite>) linker.requestBinding("com.valdavio.domain.lite.tracking.GaTrackingManagerLite", LiteModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(statisticsManager);
      // Both keys go into getBindings, because both are arguments to get rather than members to
      // inject.
      getBindings.add(gaTrackingManagerLite);
    }

    @Override public Set<DomainTrackingManager> get() {
      // Arguments are resolved left to right, statistics manager first, and passed in the same
      // order as the method's parameters.
      return module.provideTrackingManagers(statisticsManager.get(), gaTrackingManagerLite.get());
    }
  }

  /**
   * Requests the same MetaTrackingManager key as the TrackingManager adapter. The lite
   * DomainTrackingManager and TrackingManager therefore both come from that meta manager, and each
   * singleton binding caches its own reference to it.
   */
  public static final class ProvideDomainTrackingManagerProvidesAdapter extends ProvidesBinding<DomainTrackingManager>
      implements Provider<DomainTrackingManager> {
    private final LiteModule module;
    private Binding<MetaTrackingManager> metaTrackingManager;

    public ProvideDomainTrackingManagerProvidesAdapter(LiteModule module) {
      // Singleton, so the basefeature adapter below, which depends on this key, always receives
      // the reference cached here.
      super("com.valdavio.domain.lite.tracking.DomainTrackingManager", true, "com.valdavio.domain.lite.LiteModule", "provideDomainTrackingManager");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      metaTrackingManager = (Binding<MetaTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.manager.MetaTrackingManager", LiteModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(metaTrackingManager);
    }

    @Override public DomainTrackingManager get() {
      return module.provideDomainTrackingManager(metaTrackingManager.get());
    }
  }

  /**
   * The basefeature DomainTrackingManager key depends on the lite DomainTrackingManager key, which
   * depends on MetaTrackingManager. A request for the basefeature type walks that chain, and both
   * links cache, because both are singleton.
   */
  public static final class ProvideAppDomainTrackingManagerProvidesAdapter extends ProvidesBinding<com.valdavio.domain.basefeature.tracking.DomainTrackingManager>
      implements Provider<com.valdavio.domain.basefeature.tracking.DomainTrackingManager> {
    private final LiteModule module;
    private Binding<DomainTrackingManager> domainTrackingManager;

    public ProvideAppDomainTrackingManagerProvidesAdapter(LiteModule module) {
      super("com.valdavio.domain.basefeature.tracking.DomainTrackingManager", true, "com.valdavio.domain.lite.LiteModule", "provideAppDomainTrackingManager");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      // Asks for the lite key, not the basefeature one; asking for its own key would make a cycle.
      domainTrackingManager = (Binding<DomainTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", LiteModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(domainTrackingManager);
    }

    @Override public com.valdavio.domain.basefeature.tracking.DomainTrackingManager get() {
      return module.provideAppDomainTrackingManager(domainTrackingManager.get());
    }
  }

  /**
   * Not singleton. Each request resolves the lite set, which is itself rebuilt per request, and
   * copies it, so a single injection creates two HashSets.
   */
  public static final class ProvideAppTrackingManagersProvidesAdapter extends ProvidesBinding<Set<com.valdavio.domain.basefeature.tracking.DomainTrackingManager>>
      implements Provider<Set<com.valdavio.domain.basefeature.tracking.DomainTrackingManager>> {
    private final LiteModule module;
    private Binding<Set<DomainTrackingManager>> trackingManagers;

    public ProvideAppTrackingManagersProvidesAdapter(LiteModule module) {
      super("java.util.Set<com.valdavio.domain.basefeature.tracking.DomainTrackingManager>", false, "com.valdavio.domain.lite.LiteModule", "provideAppTrackingManagers");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      // The dependency is the whole lite Set binding, not its elements. Changing what goes into
      // the lite set also changes this set.
      trackingManagers = (Binding<Set<DomainTrackingManager>>) linker.requestBinding("java.util.Set<com.valdavio.domain.lite.tracking.DomainTrackingManager>", LiteModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(trackingManagers);
    }

    @Override public Set<com.valdavio.domain.basefeature.tracking.DomainTrackingManager> get() {
      return module.provideAppTrackingManagers(trackingManagers.get());
    }
  }

  /**
   * Wraps the ConnectionClassManager binding. Both are singleton, so one BandwidthProvider is
   * built around the single manager the graph holds.
   */
  public static final class ProvideBandwidthProviderProvidesAdapter extends ProvidesBinding<BandwidthProvider>
      implements Provider<BandwidthProvider> {
    private final LiteModule module;
    private Binding<ConnectionClassManager> connectionClassManager;

    public ProvideBandwidthProviderProvidesAdapter(LiteModule module) {
      super("com.valdavio.domain.lite.io.BandwidthProvider", true, "com.valdavio.domain.lite.LiteModule", "provideBandwidthProvider");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      connectionClassManager = (Binding<ConnectionClassManager>) linker.requestBinding("com.facebook.network.connectionclass.ConnectionClassManager", LiteModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(connectionClassManager);
    }

    @Override public BandwidthProvider get() {
      return module.provideBandwidthProvider(connectionClassManager.get());
    }
  }

  /**
   * Not singleton, so the graph calls provideGaTracker for every Tracker request. The module
   * method caches the Tracker itself, so later calls return the same instance, unless creating it
   * failed.
   */
  public static final class ProvideGaTrackerProvidesAdapter extends ProvidesBinding<Tracker>
      implements Provider<Tracker> {
    private final LiteModule module;
    private Binding<Application> application;

    public ProvideGaTrackerProvidesAdapter(LiteModule module) {
      super("com.google.android.gms.analytics.Tracker", false, "com.valdavio.domain.lite.LiteModule", "provideGaTracker");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      // The Tracker depends on the Application binding registered above, whose module method
      // returns mApp.
      application = (Binding<Application>) linker.requestBinding("android.app.Application", LiteModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(application);
    }

    @Override public Tracker get() {
      // The value may be null, because provideGaTracker returns its field unchanged when creating
      // a tracker throws.
      return module.provideGaTracker(application.get());
    }
  }

  /**
   * Singleton, so the graph opens the user preferences file through the module only once and hands
   * out that one SharedPreferences to every PREFERENCES_USER request.
   */
  public static final class ProvideUserSharedPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences>
      implements Provider<SharedPreferences> {
    private final LiteModule module;

    public ProvideUserSharedPreferencesProvidesAdapter(LiteModule module) {
      super("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", true, "com.valdavio.domain.lite.LiteModule", "provideUserSharedPreferences");
      this.module = module;
      setLibrary(false);
    }

    @Override public SharedPreferences get() {
      return module.provideUserSharedPreferences();
    }
  }

  /**
   * Singleton with no dependencies: the first request creates one DimensionsCacheImpl and later
   * requests share it.
   */
  public static final class ProvideDimensionCacheProvidesAdapter extends ProvidesBinding<DimensionsCache>
      implements Provider<DimensionsCache> {
    private final LiteModule module;

    public ProvideDimensionCacheProvidesAdapter(LiteModule module) {
      super("com.valdavio.domain.lite.ui.DimensionsCache", true, "com.valdavio.domain.lite.LiteModule", "provideDimensionCache");
      this.module = module;
      setLibrary(false);
    }

    @Override public DimensionsCache get() {
      return module.provideDimensionCache();
    }
  }

  /**
   * Singleton, so every class that registers on or posts to the Bus uses the same instance; a
   * second Bus would split events between them.
   */
  public static final class ProvideBusProvidesAdapter extends ProvidesBinding<Bus>
      implements Provider<Bus> {
    private final LiteModule module;

    public ProvideBusProvidesAdapter(LiteModule module) {
      super("com.squareup.otto.Bus", true, "com.valdavio.domain.lite.LiteModule", "provideBus");
      this.module = module;
      setLibrary(false);
    }

    @Override public Bus get() {
      return module.provideBus();
    }
  }

  /**
   * Singleton, so every injected user shares one bitmap cache object.
   */
  public static final class ProvideSharedBitmapCacheProvidesAdapter extends ProvidesBinding<SharedBitmapCache>
      implements Provider<SharedBitmapCache> {
    private final LiteModule module;

    public ProvideSharedBitmapCacheProvidesAdapter(LiteModule module) {
      super("com.valdavio.domain.lite.ui.SharedBitmapCache", true, "com.valdavio.domain.lite.LiteModule", "provideSharedBitmapCache");
      this.module = module;
      setLibrary(false);
    }

    @Override public SharedBitmapCache get() {
      return module.provideSharedBitmapCache();
    }
  }

  /**
   * Not singleton, so each request builds a new IntegerPreference wrapper. It reads the global
   * preferences file, not the user one.
   */
  public static final class ProvideYearClassPreferenceProvidesAdapter extends ProvidesBinding<IntegerPreference>
      implements Provider<IntegerPreference> {
    private final LiteModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideYearClassPreferenceProvidesAdapter(LiteModule module) {
      super("@com.valdavio.domain.basefeature.preferences.DevicePreferenceYearClass()/com.valdavio.domain.data.api.IntegerPreference", false, "com.valdavio.domain.lite.LiteModule", "provideYearClassPreference");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      // The qualifier string must match the @Named value on provideGlobalSharedPreferences
      // exactly, or linking fails because the graph is marked complete.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_GLOBAL)/android.content.SharedPreferences", LiteModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public IntegerPreference get() {
      return module.provideYearClassPreference(sharedPreferences.get());
    }
  }

  /**
   * Singleton around DeviceBandwidthSampler.getInstance(), which is already process-wide. The
   * graph's cache only avoids calling it again.
   */
  public static final class ProvideSamplerProvidesAdapter extends ProvidesBinding<DeviceBandwidthSampler>
      implements Provider<DeviceBandwidthSampler> {
    private final LiteModule module;

    public ProvideSamplerProvidesAdapter(LiteModule module) {
      super("com.facebook.network.connectionclass.DeviceBandwidthSampler", true, "com.valdavio.domain.lite.LiteModule", "provideSampler");
      this.module = module;
      setLibrary(false);
    }

    @Override public DeviceBandwidthSampler get() {
      return module.provideSampler();
    }
  }

  /**
   * Not singleton: each request wraps the single user SharedPreferences in a new
   * StringSetPreference whose default is a newly created empty HashSet.
   */
  public static final class ProvideLocationSetProvidesAdapter extends ProvidesBinding<StringSetPreference>
      implements Provider<StringSetPreference> {
    private final LiteModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideLocationSetProvidesAdapter(LiteModule module) {
      super("@com.valdavio.domain.lite.preferences.PreferenceStringSetLocations()/com.valdavio.domain.data.api.StringSetPreference", false, "com.valdavio.domain.lite.LiteModule", "provideLocationSet");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      // The location set lives in the user preferences file, unlike the year-class preference,
      // which uses the global file.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", LiteModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public StringSetPreference get() {
      return module.provideLocationSet(sharedPreferences.get());
    }
  }

  /**
   * Singleton around the library's own process-wide ConnectionClassManager.getInstance().
   */
  public static final class ProvideConnectionClassManagerProvidesAdapter extends ProvidesBinding<ConnectionClassManager>
      implements Provider<ConnectionClassManager> {
    private final LiteModule module;

    public ProvideConnectionClassManagerProvidesAdapter(LiteModule module) {
      super("com.facebook.network.connectionclass.ConnectionClassManager", true, "com.valdavio.domain.lite.LiteModule", "provideConnectionClassManager");
      this.module = module;
      setLibrary(false);
    }

    @Override public ConnectionClassManager get() {
      return module.provideConnectionClassManager();
    }
  }

  /**
   * Singleton, so every producer and consumer of statistics tasks injected from this graph works
   * on the same queue instance.
   */
  public static final class ProvideStatisticsQueueProvidesAdapter extends ProvidesBinding<ObjectQueue<StatisticsManagerLite.StatisticsTask>>
      implements Provider<ObjectQueue<StatisticsManagerLite.StatisticsTask>> {
    private final LiteModule module;

    public ProvideStatisticsQueueProvidesAdapter(LiteModule module) {
      super("com.squareup.tape.ObjectQueue<com.valdavio.domain.lite.manager.StatisticsManagerLite$StatisticsTask>", true, "com.valdavio.domain.lite.LiteModule", "provideStatisticsQueue");
      this.module = module;
      setLibrary(false);
    }

    @Override public ObjectQueue<StatisticsManagerLite.StatisticsTask> get() {
      return module.provideStatisticsQueue();
    }
  }

  /**
   * Singleton, so the "domainApplication" preferences file is opened through the module once, and
   * later PREFERENCES_GLOBAL requests share it.
   */
  public static final class ProvideGlobalSharedPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences>
      implements Provider<SharedPreferences> {
    private final LiteModule module;

    public ProvideGlobalSharedPreferencesProvidesAdapter(LiteModule module) {
      super("@javax.inject.Named(value=PREFERENCES_GLOBAL)/android.content.SharedPreferences", true, "com.valdavio.domain.lite.LiteModule", "provideGlobalSharedPreferences");
      this.module = module;
      setLibrary(false);
    }

    @Override public SharedPreferences get() {
      return module.provideGlobalSharedPreferences();
    }
  }

  /**
   * Not singleton, so each Integer injection reads the stored year class again through a new
   * IntegerPreference. A value stored after one injection shows up in the next one.
   */
  public static final class ProvideYearClassProvidesAdapter extends ProvidesBinding<Integer>
      implements Provider<Integer> {
    private final LiteModule module;
    private Binding<IntegerPreference> yearClassPreference;

    public ProvideYearClassProvidesAdapter(LiteModule module) {
      super("@com.valdavio.domain.basefeature.preferences.DevicePreferenceYearClass()/java.lang.Integer", false, "com.valdavio.domain.lite.LiteModule", "provideYearClass");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      // The Integer binding depends on the IntegerPreference binding with the same qualifier,
      // which depends on the global SharedPreferences. The qualifier alone separates the Integer
      // key from the IntegerPreference key.
      yearClassPreference = (Binding<IntegerPreference>) linker.requestBinding("@com.valdavio.domain.basefeature.preferences.DevicePreferenceYearClass()/com.valdavio.domain.data.api.IntegerPreference", LiteModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(yearClassPreference);
    }

    @Override public Integer get() {
      return module.provideYearClass(yearClassPreference.get());
    }
  }

  /**
   * Not singleton: each request builds a StringPreference over the user preferences for
   * PREF_FB_PLACES_CHOSEN. Separate wrappers for the same key share the stored value, not Java
   * state.
   */
  public static final class ProvidesFacebookPlacesTypeProvidesAdapter extends ProvidesBinding<StringPreference>
      implements Provider<StringPreference> {
    private final LiteModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvidesFacebookPlacesTypeProvidesAdapter(LiteModule module) {
      super("@com.valdavio.domain.lite.preferences.PreferenceFacebookPlacesTypes()/com.valdavio.domain.data.api.StringPreference", false, "com.valdavio.domain.lite.LiteModule", "providesFacebookPlacesType");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", LiteModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public StringPreference get() {
      return module.providesFacebookPlacesType(sharedPreferences.get());
    }
  }

  /**
   * Not singleton: each request builds a StringPreference over the user preferences for
   * PREF_PLACES_CHOSEN.
   */
  public static final class ProvidePlacesTypesProvidesAdapter extends ProvidesBinding<StringPreference>
      implements Provider<StringPreference> {
    private final LiteModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvidePlacesTypesProvidesAdapter(LiteModule module) {
      super("@com.valdavio.domain.lite.preferences.PreferencePlacesTypes()/com.valdavio.domain.data.api.StringPreference", false, "com.valdavio.domain.lite.LiteModule", "providePlacesTypes");
      this.module = module;
      setLibrary(false);
    }

    @Override public void attach(Linker linker) {
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", LiteModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public StringPreference get() {
      return module.providePlacesTypes(sharedPreferences.get());
    }
  }
}
