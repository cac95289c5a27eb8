/*
 * Builds the home screen's dependencies from seven caller-supplied inputs. The Builder takes each
 * input, rejects nulls, and build() hands them to InjectorImpl, whose constructor runs
 * initialize() once to link factories and providers. Four bindings are wrapped in DoubleCheck, so
 * each is created on first use and then reused for the life of one injector: view state,
 * bottom-sheet interaction, bottom-nav interaction and update manager. Everything else, including
 * the presenter and rating feature, is rebuilt on every call. Models and the tracking manager are
 * read from ModelsComponentV2 and TrackingComponentV2, and a null return there throws.
 */
package au.com.obtedex.feature.home;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import au.com.obtedex.common.SharePreferencesModule_ProvideGlobalSharedPreferences$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvideLoadingSharedPreferences$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvideMockAbTestingEnabled$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvideUserSharedPreferences$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvidesPreferenceSignUpForOffMarketPrompted$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.TrackingComponentV2;
import au.com.obtedex.common.model.BottomSheetDisplayContentModel;
import au.com.obtedex.common.model.ModelsComponentV2;
import au.com.obtedex.common.model.PropertyAlertPreferenceModel;
import au.com.obtedex.common.model.discoverycontent.DiscoveryContentModel;
import au.com.obtedex.common.model.savedsearch.SavedSearchModel;
import au.com.obtedex.common.model.searchservice.SearchModel;
import au.com.obtedex.common.view.NotificationDateTimeHelperImpl;
import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfig;
import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfigImpl;
import au.com.obtedex.common.websiteconfig.WebsiteConfigModule_ProvidesBounceBaseUrlFactory;
import au.com.obtedex.common.websiteconfig.WebsiteConfigModule_ProvidesBounceBaseUrlPreferenceFactory;
import au.com.obtedex.common.websiteconfig.WebsiteConfigModule_ProvidesDomainHomeLoansWebsiteConfigFactory;
import au.com.obtedex.common.websiteconfig.WebsiteConfigModule_ProvidesWebBaseUrlFactory;
import au.com.obtedex.common.websiteconfig.WebsiteConfigModule_ProvidesWebBaseUrlPreferenceFactory;
import au.com.obtedex.feature.DomainRatingFeature;
import au.com.obtedex.feature.DomainRatingFeatureImpl;
import au.com.obtedex.feature.bottomsheet.ShowBottomSheetInteraction;
import au.com.obtedex.feature.bottomsheet.ShowBottomSheetInteractionImpl;
import au.com.obtedex.feature.bottomsheet.ShowBottomSheetInteractionImpl_Factory;
import au.com.obtedex.feature.home.mediator.HomeActivityViewMediatorImpl;
import au.com.obtedex.feature.home.presenter.HomeActivityPresenter;
import au.com.obtedex.feature.home.view.interactions.BottomNavigationViewInteraction;
import au.com.obtedex.feature.home.view.interactions.BottomNavigationViewInteractionImpl;
import au.com.obtedex.feature.home.view.interactions.BottomNavigationViewInteractionImpl_Factory;
import au.com.obtedex.feature.home.viewstate.HomeActivityViewState;
import au.com.obtedex.feature.home.viewstate.HomeActivityViewStateImpl_Factory;
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager;
import au.com.obtedex.firebaseabtesting.AbTestManager;
import au.com.obtedex.firebaseabtesting.FirebaseAbTestingManager;
import au.com.obtedex.firebaseabtesting.MockAbTestManager;
import au.com.obtedex.trackingv2.DomainTrackingContext;
import au.com.obtedex.util.UtilsModule_ProvideAbTestManagerFactory;
import au.com.obtedex.util.UtilsModule_ProvideFirebaseAbTestingManager$DomainNew_prodReleaseFactory;
import au.com.obtedex.util.UtilsModule_ProvideFirebaseRemoteConfigFactory;
import au.com.obtedex.util.UtilsModule_ProvidesMockAbTestManagerFactory;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.UpdateManager;
import com.valdavio.domain.UpdateManagerImpl;
import com.valdavio.domain.UpdateManagerImpl_Factory;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.data.api.StringPreference;
import com.valdavio.domain.lite.tracking.GaTrackingManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
@DaggerGenerated
public final class DaggerHomeActivity_Injector {
  /**
   * Private constructor with no body, so builder() is the only entry point.
   */
  private DaggerHomeActivity_Injector() {}

  /**
   * Each call returns a new, empty Builder, so injectors built from separate builders share no
   * state.
   */
  public static HomeActivity.Injector.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the inputs until build(). A setter called twice keeps only the last value.
   */
  private static final class Builder implements HomeActivity.Injector.Builder {
    private WeakReference<Activity> activity;

    private Context context;

    private BottomNavigationView bottomNavigationView;

    private View bellWindowContentView;

    private DomainApplication application;

    private TrackingComponentV2 trackingComponentV2;

    private ModelsComponentV2 modelsComponentV2;

    @Override
    public Builder activity(WeakReference<Activity> activity) {
      // Preconditions.checkNotNull throws NullPointerException here, so a null fails at the setter
      // rather than later in build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder bottomNavigationView(BottomNavigationView bottomNavigationView) {
      this.bottomNavigationView = Preconditions.checkNotNull(bottomNavigationView);
      return this;
    }

    @Override
    public Builder bellWindowContentView(View bellWindowContentView) {
      this.bellWindowContentView = Preconditions.checkNotNull(bellWindowContentView);
      return this;
    }

    @Override
    public Builder application(DomainApplication application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder trackingComponent(TrackingComponentV2 trackingComponent) {
      this.trackingComponentV2 = Preconditions.checkNotNull(trackingComponent);
      return this;
    }

    @Override
    public Builder modelsComponentV2(ModelsComponentV2 modelsComponentV2) {
      this.modelsComponentV2 = Preconditions.checkNotNull(modelsComponentV2);
      return this;
    }

    @Override
    public HomeActivity.Injector build() {
      // Each checkBuilderRequirement throws IllegalStateException if that setter was never called.
      // All seven must be set, in any order, before an injector is created.
      Preconditions.checkBuilderRequirement(activity, WeakReference.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(bottomNavigationView, BottomNavigationView.class);
      Preconditions.checkBuilderRequirement(bellWindowContentView, View.class);
      Preconditions.checkBuilderRequirement(application, DomainApplication.class);
      Preconditions.checkBuilderRequirement(trackingComponentV2, TrackingComponentV2.class);
      Preconditions.checkBuilderRequirement(modelsComponentV2, ModelsComponentV2.class);
      // The parameter order here must match the InjectorImpl constructor. Swapping two arguments
      // of the same type would compile but wire the wrong objects.
      return new InjectorImpl(modelsComponentV2, trackingComponentV2, activity, context, bottomNavigationView, bellWindowContentView, application);
    }
  }

  /**
   * Keeps the components and views needed by the per-call methods, plus the provider chains built
   * in initialize(). The DoubleCheck-wrapped providers give a singleton per injector, not per app:
   * two injectors get two view states.
   */
  private static final class InjectorImpl implements HomeActivity.Injector {
    private final ModelsComponentV2 modelsComponentV2;

    private final WeakReference<Activity> activity;

    private final BottomNavigationView bottomNavigationView;

    private final DomainApplication application;

    private final TrackingComponentV2 trackingComponentV2;

    private final InjectorImpl injectorImpl = this;

    /**
     * Wrapped in DoubleCheck, so both viewState() and presenter() receive the same instance.
     */
    private Provider<HomeActivityViewState> bindsHomeActivityViewStateProvider;

    private Provider<BottomNavigationViewInteraction> bindsBottomNavigationViewInteractionProvider;

    /**
     * Wraps the activity reference so UpdateManagerImpl_Factory can take it as a Provider.
     */
    private Provider<WeakReference<Activity>> activityProvider;

    private Provider<DomainApplication> applicationProvider;

    /**
     * Used only as an input to the mock A/B flag and update manager providers.
     * globalSharedPreferences() below calls the module method directly instead.
     */
    private Provider<SharedPreferences> provideGlobalSharedPreferences$DomainNew_prodReleaseProvider;

    private Provider<Context> contextProvider;

    private Provider<BottomSheetDisplayContentModel> bottomSheetDisplayModelProvider;

    private Provider<PropertyAlertPreferenceModel> propertyAlertPreferenceModelProvider;

    private Provider<SavedSearchModel> savedSearchModelProvider;

    private Provider<DiscoveryContentModel> discoveryContentModelProvider;

    private Provider<DomainTrackingContext> trackingContextProvider;

    /**
     * Unscoped factory; each get() would build a new ShowBottomSheetInteractionImpl. It is read
     * only through the DoubleCheck wrapper below.
     */
    private Provider<ShowBottomSheetInteractionImpl> showBottomSheetInteractionImplProvider;

    private Provider<ShowBottomSheetInteraction> bindsBottomSheetInteraction$DomainNew_prodReleaseProvider;

    private Provider<SearchModel> searchModelProvider;

    private Provider<BottomNavigationViewInteractionImpl> bottomNavigationViewInteractionImplProvider;

    private Provider<GaTrackingManager> gaTrackingManagerProvider;

    private Provider<FirebaseAbTestingManager> provideFirebaseAbTestingManager$DomainNew_prodReleaseProvider;

    private Provider<MockAbTestManager> providesMockAbTestManagerProvider;

    private Provider<BooleanPreference> provideMockAbTestingEnabled$DomainNew_prodReleaseProvider;

    private Provider<AbTestManager> provideAbTestManagerProvider;

    private Provider<UpdateManagerImpl> updateManagerImplProvider;

    private Provider<UpdateManager> bindsForceUpdateManagerProvider;

    /**
     * Stores the fields the per-call methods need. The context and bottom navigation inputs flow
     * into providers only through initialize().
     */
    private InjectorImpl(
        ModelsComponentV2 modelsComponentV2Param,
        TrackingComponentV2 trackingComponentV2Param,
        WeakReference<Activity> activityParam,
        Context contextParam,
        BottomNavigationView bottomNavigationViewParam,
        View bellWindowContentViewParam,
        DomainApplication applicationParam) {
      this.modelsComponentV2 = modelsComponentV2Param;
      this.activity = activityParam;
      this.bottomNavigationView = bottomNavigationViewParam;
      this.application = applicationParam;
      this.trackingComponentV2 = trackingComponentV2Param;
      // Must run in the constructor so every provider field is set before any public method can
      // call get() on it.
      initialize(modelsComponentV2Param, trackingComponentV2Param, activityParam, contextParam, bottomNavigationViewParam, bellWindowContentViewParam, applicationParam);
    }

    /**
     * A new controller per call, holding the same activity reference.
     */
    private DeepLinkNavigationControllerImpl deepLinkNavigationControllerImpl() {
      return new DeepLinkNavigationControllerImpl(activity);
    }

    private HomeActivityViewMediatorImpl homeActivityViewMediatorImpl() {
      // Unlike the mediator itself, the bottom-sheet interaction passed in is the memoized one, so
      // every mediator shares it.
      return new HomeActivityViewMediatorImpl(activity, bottomNavigationView, bindsBottomSheetInteraction$DomainNew_prodReleaseProvider.get());
    }

    /**
     * Re-runs the module method on each call, with no caching in this class.
     */
    private SharedPreferences userSharedPreferences() {
      return SharePreferencesModule_ProvideUserSharedPreferences$DomainNew_prodReleaseFactory.provideUserSharedPreferences$DomainNew_prodRelease(application);
    }

    private BooleanPreference signUpForOffMarketPromptedPreference() {
      // Calls userSharedPreferences() again, so the preference is built over a freshly requested
      // SharedPreferences each time.
      return SharePreferencesModule_ProvidesPreferenceSignUpForOffMarketPrompted$DomainNew_prodReleaseFactory.providesPreferenceSignUpForOffMarketPrompted$DomainNew_prodRelease(userSharedPreferences());
    }

    private DomainHomeFeature domainHomeFeature() {
      // Builds a new DomainHomeFeatureImpl through homeFeature() and passes it through the module
      // method, so each presenter gets its own.
      return HomeFeatureModule_ProvideHomeFeatureFactory.provideHomeFeature(homeFeature());
    }

    private SharedPreferences loadingSharedPreferences() {
      return SharePreferencesModule_ProvideLoadingSharedPreferences$DomainNew_prodReleaseFactory.provideLoadingSharedPreferences$DomainNew_prodRelease(application);
    }

    private FirebaseAbTestingManager firebaseAbTestingManager() {
      // The tracking manager is null-checked here directly, instead of through
      // GaTrackingManagerProvider, because this path runs on demand and not through a Provider.
      return UtilsModule_ProvideFirebaseAbTestingManager$DomainNew_prodReleaseFactory.provideFirebaseAbTestingManager$DomainNew_prodRelease(application, Preconditions.checkNotNullFromComponent(trackingComponentV2.gaTrackingManager()), UtilsModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig());
    }

    private MockAbTestManager mockAbTestManager() {
      return UtilsModule_ProvidesMockAbTestManagerFactory.providesMockAbTestManager(application);
    }

    private SharedPreferences globalSharedPreferences() {
      return SharePreferencesModule_ProvideGlobalSharedPreferences$DomainNew_prodReleaseFactory.provideGlobalSharedPreferences$DomainNew_prodRelease(application);
    }

    private BooleanPreference useMockAbTestManagerBooleanPreference() {
      // Reads from the global preferences, not the user ones, so the flag is kept apart from
      // user-level settings.
      return SharePreferencesModule_ProvideMockAbTestingEnabled$DomainNew_prodReleaseFactory.provideMockAbTestingEnabled$DomainNew_prodRelease(globalSharedPreferences(), application);
    }

    private AbTestManager abTestManager() {
      // Builds the Firebase manager, the mock manager and the flag preference again, then combines
      // them in the module method. This per-call path is separate from
      // provideAbTestManagerProvider, which only the update manager uses.
      return UtilsModule_ProvideAbTestManagerFactory.provideAbTestManager(firebaseAbTestingManager(), mockAbTestManager(), useMockAbTestManagerBooleanPreference());
    }

    private DomainRatingFeatureImpl domainRatingFeatureImpl() {
      // Each call builds two SharedPreferences lookups and a new A/B test chain, and returns a new
      // feature instance.
      return new DomainRatingFeatureImpl(userSharedPreferences(), loadingSharedPreferences(), abTestManager());
    }

    private StringPreference webBaseUrlPreference() {
      return WebsiteConfigModule_ProvidesWebBaseUrlPreferenceFactory.providesWebBaseUrlPreference(globalSharedPreferences());
    }

    private String webBaseUrl() {
      // The URL string comes from the preference built just above, so each call re-reads through a
      // new preference object.
      return WebsiteConfigModule_ProvidesWebBaseUrlFactory.providesWebBaseUrl(webBaseUrlPreference());
    }

    private StringPreference bounceBaseUrlPreference() {
      return WebsiteConfigModule_ProvidesBounceBaseUrlPreferenceFactory.providesBounceBaseUrlPreference(globalSharedPreferences());
    }

    private String bounceBaseUrl() {
      return WebsiteConfigModule_ProvidesBounceBaseUrlFactory.providesBounceBaseUrl(bounceBaseUrlPreference());
    }

    private DomainHomeLoansWebsiteConfigImpl domainHomeLoansWebsiteConfigImpl() {
      // Argument order is web URL then bounce URL. Both are strings, so a swap would still
      // compile.
      return new DomainHomeLoansWebsiteConfigImpl(webBaseUrl(), bounceBaseUrl());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ModelsComponentV2 modelsComponentV2Param,
        final TrackingComponentV2 trackingComponentV2Param,
        final WeakReference<Activity> activityParam, final Context contextParam,
        final BottomNavigationView bottomNavigationViewParam,
        final View bellWindowContentViewParam, final DomainApplication applicationParam) {
      // The raw cast lets the Impl factory's provider fill a field typed by the interface.
      // DoubleCheck caches the first instance.
      this.bindsHomeActivityViewStateProvider = DoubleCheck.provider((Provider) HomeActivityViewStateImpl_Factory.create());
      // Wraps the context already supplied so it can be passed as a Provider. Each get() returns
      // that same object.
      this.contextProvider = InstanceFactory.create(contextParam);
      // The five model providers that follow delegate to ModelsComponentV2 on every get(), so they
      // do no caching of their own.
      this.bottomSheetDisplayModelProvider = new BottomSheetDisplayModelProvider(modelsComponentV2Param);
      this.propertyAlertPreferenceModelProvider = new PropertyAlertPreferenceModelProvider(modelsComponentV2Param);
      this.savedSearchModelProvider = new SavedSearchModelProvider(modelsComponentV2Param);
      this.discoveryContentModelProvider = new DiscoveryContentModelProvider(modelsComponentV2Param);
      this.trackingContextProvider = new TrackingContextProvider(modelsComponentV2Param);
      // Takes the context and five model providers as arguments; the order must match the
      // factory's create signature.
      this.showBottomSheetInteractionImplProvider = ShowBottomSheetInteractionImpl_Factory.create(contextProvider, bottomSheetDisplayModelProvider, propertyAlertPreferenceModelProvider, savedSearchModelProvider, discoveryContentModelProvider, trackingContextProvider);
      // Caches the first bottom-sheet interaction, so the mediator from every presenter() call
      // shares it.
      this.bindsBottomSheetInteraction$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) showBottomSheetInteractionImplProvider);
      this.searchModelProvider = new SearchModelProvider(modelsComponentV2Param);
      // Reuses trackingContextProvider from the bottom-sheet chain rather than creating a second
      // one.
      this.bottomNavigationViewInteractionImplProvider = BottomNavigationViewInteractionImpl_Factory.create(trackingContextProvider, searchModelProvider);
      // Caches the bottom-nav interaction, so repeated bottomNavInteraction() calls return one
      // instance.
      this.bindsBottomNavigationViewInteractionProvider = DoubleCheck.provider((Provider) bottomNavigationViewInteractionImplProvider);
      this.activityProvider = InstanceFactory.create(activityParam);
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // Must come after applicationProvider (308), which it captures.
      this.provideGlobalSharedPreferences$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvideGlobalSharedPreferences$DomainNew_prodReleaseFactory.create(applicationProvider);
      this.gaTrackingManagerProvider = new GaTrackingManagerProvider(trackingComponentV2Param);
      // Remote config comes from a factory with no inputs, so it needs no provider of its own.
      this.provideFirebaseAbTestingManager$DomainNew_prodReleaseProvider = UtilsModule_ProvideFirebaseAbTestingManager$DomainNew_prodReleaseFactory.create(applicationProvider, gaTrackingManagerProvider, UtilsModule_ProvideFirebaseRemoteConfigFactory.create());
      this.providesMockAbTestManagerProvider = UtilsModule_ProvidesMockAbTestManagerFactory.create(applicationProvider);
      this.provideMockAbTestingEnabled$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvideMockAbTestingEnabled$DomainNew_prodReleaseFactory.create(provideGlobalSharedPreferences$DomainNew_prodReleaseProvider, applicationProvider);
      // Combines three providers built just above, which all had to exist first. This chain feeds
      // only the update manager.
      this.provideAbTestManagerProvider = UtilsModule_ProvideAbTestManagerFactory.create(provideFirebaseAbTestingManager$DomainNew_prodReleaseProvider, providesMockAbTestManagerProvider, provideMockAbTestingEnabled$DomainNew_prodReleaseProvider);
      // Takes the activity, global preferences and A/B manager providers, all set above in this
      // method.
      this.updateManagerImplProvider = UpdateManagerImpl_Factory.create(activityProvider, provideGlobalSharedPreferences$DomainNew_prodReleaseProvider, provideAbTestManagerProvider);
      // Caches the update manager, so forceUpdateManager() returns one instance per injector.
      this.bindsForceUpdateManagerProvider = DoubleCheck.provider((Provider) updateManagerImplProvider);
    }

    @Override
    public HomeActivityPresenter presenter() {
      // A new presenter per call. Only the view state and the mediator's bottom-sheet interaction
      // are shared; the mediator, deep-link controller, date-time helper, preference and home
      // feature are new each time. Each model from the component is null-checked, and any null
      // throws NullPointerException before construction.
      return new HomeActivityPresenter(Preconditions.checkNotNullFromComponent(modelsComponentV2.sharedShortlistModel()), Preconditions.checkNotNullFromComponent(modelsComponentV2.selectedPropertyModel()), Preconditions.checkNotNullFromComponent(modelsComponentV2.selectedProjectModel()), Preconditions.checkNotNullFromComponent(modelsComponentV2.accountModel()), Preconditions.checkNotNullFromComponent(modelsComponentV2.notificationsModel()), bindsHomeActivityViewStateProvider.get(), new NotificationDateTimeHelperImpl(), deepLinkNavigationControllerImpl(), homeActivityViewMediatorImpl(), Preconditions.checkNotNullFromComponent(modelsComponentV2.searchModel()), Preconditions.checkNotNullFromComponent(modelsComponentV2.navigationResolverModel()), Preconditions.checkNotNullFromComponent(modelsComponentV2.permissionResultModel()), Preconditions.checkNotNullFromComponent(modelsComponentV2.savedSearchModel()), signUpForOffMarketPromptedPreference(), domainHomeFeature(), Preconditions.checkNotNullFromComponent(modelsComponentV2.newListingsFeature()), Preconditions.checkNotNullFromComponent(modelsComponentV2.propertyAlertSnackBarContentModel()), Preconditions.checkNotNullFromComponent(modelsComponentV2.trackingContext()), Preconditions.checkNotNullFromComponent(modelsComponentV2.searchViewModel()), Preconditions.checkNotNullFromComponent(modelsComponentV2.accountNotificationCountModel()));
    }

    @Override
    public DomainRatingFeature domainRatingFeature() {
      // Not memoized, so two calls give two features, each with its own preference and A/B test
      // objects.
      return domainRatingFeatureImpl();
    }

    @Override
    public HomeActivityViewState viewState() {
      // The same object the presenter received, since both read the DoubleCheck provider.
      return bindsHomeActivityViewStateProvider.get();
    }

    @Override
    public BottomNavigationViewInteraction bottomNavInteraction() {
      // The first call creates the interaction from the tracking context and search model; later
      // calls return it.
      return bindsBottomNavigationViewInteractionProvider.get();
    }

    @Override
    public UpdateManager forceUpdateManager() {
      // Lazily created; the first call runs the whole A/B test manager chain from initialize().
      return bindsForceUpdateManagerProvider.get();
    }

    @Override
    public QaFeatureReleaseManager qaFeatureReleaseManager() {
      // Read from the component on each call with no caching here, and null-checked.
      return Preconditions.checkNotNullFromComponent(modelsComponentV2.qaFeatureReleaseManager());
    }

    /**
     * Public but not an interface override. It builds a fresh instance per call, and
     * domainHomeFeature() wraps it for the presenter.
     */
    public DomainHomeFeatureImpl homeFeature() {
      return new DomainHomeFeatureImpl(Preconditions.checkNotNullFromComponent(modelsComponentV2.contentFeature()), abTestManager(), Preconditions.checkNotNullFromComponent(modelsComponentV2.qaFeatureReleaseManager()));
    }

    @Override
    public DomainHomeLoansWebsiteConfig domainHomeLoansWebsiteConfig() {
      // Each call rebuilds both base URLs and a new config implementation before the module method
      // sees it.
      return WebsiteConfigModule_ProvidesDomainHomeLoansWebsiteConfigFactory.providesDomainHomeLoansWebsiteConfig(domainHomeLoansWebsiteConfigImpl());
    }

    /**
     * Adapts a component getter to a Provider so the bottom-sheet factory can take it. The same
     * pattern is repeated for each model type below.
     */
    private static final class BottomSheetDisplayModelProvider implements Provider<BottomSheetDisplayContentModel> {
      private final ModelsComponentV2 modelsComponentV2;

      BottomSheetDisplayModelProvider(ModelsComponentV2 modelsComponentV2) {
        this.modelsComponentV2 = modelsComponentV2;
      }

      @Override
      public BottomSheetDisplayContentModel get() {
        // Asks the component on every get(); a null from the component throws here instead of
        // reaching the interaction.
        return Preconditions.checkNotNullFromComponent(modelsComponentV2.bottomSheetDisplayModel());
      }
    }

    private static final class PropertyAlertPreferenceModelProvider implements Provider<PropertyAlertPreferenceModel> {
      private final ModelsComponentV2 modelsComponentV2;

      PropertyAlertPreferenceModelProvider(ModelsComponentV2 modelsComponentV2) {
        this.modelsComponentV2 = modelsComponentV2;
      }

      @Override
      public PropertyAlertPreferenceModel get() {
        return Preconditions.checkNotNullFromComponent(modelsComponentV2.propertyAlertPreferenceModel());
      }
    }

    private static final class SavedSearchModelProvider implements Provider<SavedSearchModel> {
      private final ModelsComponentV2 modelsComponentV2;

      SavedSearchModelProvider(ModelsComponentV2 modelsComponentV2) {
        this.modelsComponentV2 = modelsComponentV2;
      }

      @Override
      public SavedSearchModel get() {
        return Preconditions.checkNotNullFromComponent(modelsComponentV2.savedSearchModel());
      }
    }

    private static final class DiscoveryContentModelProvider implements Provider<DiscoveryContentModel> {
      private final ModelsComponentV2 modelsComponentV2;

      DiscoveryContentModelProvider(ModelsComponentV2 modelsComponentV2) {
        this.modelsComponentV2 = modelsComponentV2;
      }

      @Override
      public DiscoveryContentModel get() {
        return Preconditions.checkNotNullFromComponent(modelsComponentV2.discoveryContentModel());
      }
    }

    /**
     * Shared by both the bottom-sheet and bottom-nav factories. Since get() always asks the
     * component, both see whatever the component returns at that moment.
     */
    private static final class TrackingContextProvider implements Provider<DomainTrackingContext> {
      private final ModelsComponentV2 modelsComponentV2;

      TrackingContextProvider(ModelsComponentV2 modelsComponentV2) {
        this.modelsComponentV2 = modelsComponentV2;
      }

      @Override
      public DomainTrackingContext get() {
        return Preconditions.checkNotNullFromComponent(modelsComponentV2.trackingContext());
      }
    }

    private static final class SearchModelProvider implements Provider<SearchModel> {
      private final ModelsComponentV2 modelsComponentV2;

      SearchModelProvider(ModelsComponentV2 modelsComponentV2) {
        this.modelsComponentV2 = modelsComponentV2;
      }

      @Override
      public SearchModel get() {
        return Preconditions.checkNotNullFromComponent(modelsComponentV2.searchModel());
      }
    }

    /**
     * The only adapter over TrackingComponentV2 rather than ModelsComponentV2. It feeds the
     * provider-based Firebase A/B test manager chain.
     */
    private static final class GaTrackingManagerProvider implements Provider<GaTrackingManager> {
      private final TrackingComponentV2 trackingComponentV2;

      GaTrackingManagerProvider(TrackingComponentV2 trackingComponentV2) {
        this.trackingComponentV2 = trackingComponentV2;
      }

      @Override
      public GaTrackingManager get() {
        // Same null check as the direct call in firebaseAbTestingManager(), but deferred until a
        // provider in the update-manager chain requests it.
        return Preconditions.checkNotNullFromComponent(trackingComponentV2.gaTrackingManager());
      }
    }
  }
}
