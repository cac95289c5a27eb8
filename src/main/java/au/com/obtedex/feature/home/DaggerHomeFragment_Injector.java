/*
 * Assembles the objects behind the home screen: a builder collects the view, context, weak
 * references to the fragment and activity, the application and two parent components, and then
 * hands them to an injector. The injector wires a graph of providers once, in initialize, and
 * later answers presenter(), homeFeature() and mediator() from that graph. Most models are fetched
 * from ModelsComponentV2 on every request, while the view interactions, bottom sheet interaction,
 * logger and mediator are each created once per injector and then shared. The A/B test manager,
 * the home feature and the block feature are rebuilt on every call that needs them.
 */
package au.com.obtedex.feature.home;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;

import au.com.obtedex.common.SharePreferencesModule_ProvideGlobalSharedPreferences$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvideMockAbTestingEnabled$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.TrackingComponentV2;
import au.com.obtedex.common.maplist.NewListingsFeature;
import au.com.obtedex.common.model.AroundMyLocationModel;
import au.com.obtedex.common.model.BottomSheetDisplayContentModel;
import au.com.obtedex.common.model.DomainAccountModel;
import au.com.obtedex.common.model.ModelsComponentV2;
import au.com.obtedex.common.model.PropertyAlertPreferenceModel;
import au.com.obtedex.common.model.UserRecommendationsModel;
import au.com.obtedex.common.model.discoverycontent.DiscoveryContentModel;
import au.com.obtedex.common.model.home.HomeLoanModel;
import au.com.obtedex.common.model.home.HomeOwnersModel;
import au.com.obtedex.common.model.home.SearchListingCountModel;
import au.com.obtedex.common.model.savedsearch.SavedSearchModel;
import au.com.obtedex.common.model.searchservice.SearchModel;
import au.com.obtedex.common.model.shortlist.ShortlistModel;
import au.com.obtedex.common.model.theblock.TheBlockListingModel;
import au.com.obtedex.common.model.visitedmodel.VisitedPropertiesModel;
import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfig;
import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfigImpl;
import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfigImpl_Factory;
import au.com.obtedex.common.websiteconfig.WebsiteConfigModule_ProvidesBounceBaseUrlFactory;
import au.com.obtedex.common.websiteconfig.WebsiteConfigModule_ProvidesBounceBaseUrlPreferenceFactory;
import au.com.obtedex.common.websiteconfig.WebsiteConfigModule_ProvidesDomainHomeLoansWebsiteConfigFactory;
import au.com.obtedex.common.websiteconfig.WebsiteConfigModule_ProvidesWebBaseUrlFactory;
import au.com.obtedex.common.websiteconfig.WebsiteConfigModule_ProvidesWebBaseUrlPreferenceFactory;
import au.com.obtedex.data.feature.ReinventSearchFeature;
import au.com.obtedex.feature.bottomsheet.ShowBottomSheetInteraction;
import au.com.obtedex.feature.bottomsheet.ShowBottomSheetInteractionImpl;
import au.com.obtedex.feature.bottomsheet.ShowBottomSheetInteractionImpl_Factory;
import au.com.obtedex.feature.content.ContentFeature;
import au.com.obtedex.feature.content.data.ContentModel;
import au.com.obtedex.feature.fcm.model.NotificationModel;
import au.com.obtedex.feature.home.presenter.HomePresenter;
import au.com.obtedex.feature.home.view.HomeView;
import au.com.obtedex.feature.home.view.HomeViewInteractionImpl;
import au.com.obtedex.feature.home.view.HomeViewInteractionImpl_Factory;
import au.com.obtedex.feature.home.view.HomeViewInternalInteractionImpl;
import au.com.obtedex.feature.home.view.HomeViewInternalInteractionImpl_Factory;
import au.com.obtedex.feature.home.view.HomeViewMediatorImpl;
import au.com.obtedex.feature.home.view.HomeViewMediatorImpl_Factory;
import au.com.obtedex.feature.home.view.interactions.RecentSearchesViewInteraction;
import au.com.obtedex.feature.locationsearch.model.LocationSearchModel;
import au.com.obtedex.feature.mysearches.MySearchesViewInteractionImpl;
import au.com.obtedex.feature.mysearches.MySearchesViewInteractionImpl_Factory;
import au.com.obtedex.feature.mysearches.MySearchesViewState;
import au.com.obtedex.feature.mysearches.MySearchesViewStateImpl_Factory;
import au.com.obtedex.feature.propertydetails.model.SelectedPropertyModel;
import au.com.obtedex.feature.theblock.TheBlockFeature;
import au.com.obtedex.feature.theblock.TheBlockFeatureImpl;
import au.com.obtedex.feature.theblock.TheBlockModule_TheBlockFeature$DomainNew_prodReleaseFactory;
import au.com.obtedex.firebaseabtesting.AbTestManager;
import au.com.obtedex.firebaseabtesting.FirebaseAbTestingManager;
import au.com.obtedex.firebaseabtesting.MockAbTestManager;
import au.com.obtedex.trackingv2.DomainTrackingContext;
import au.com.obtedex.util.ImageLoadHelper;
import au.com.obtedex.util.ImageLoadHelperImpl_Factory;
import au.com.obtedex.util.UtilsModule_ImageLoaderFactory;
import au.com.obtedex.util.UtilsModule_ProvideAbTestManagerFactory;
import au.com.obtedex.util.UtilsModule_ProvideFirebaseAbTestingManager$DomainNew_prodReleaseFactory;
import au.com.obtedex.util.UtilsModule_ProvideFirebaseRemoteConfigFactory;
import au.com.obtedex.util.UtilsModule_ProvideGsonFactory;
import au.com.obtedex.util.UtilsModule_ProvidesMockAbTestManagerFactory;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.data.api.StringPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

/**
 * Entry point for home screen injection. It is never instantiated; callers start with builder(),
 * supply all seven inputs and call build() to get a HomeFragment.Injector.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHomeFragment_Injector {
  // The private constructor leaves the static builder() as the only way in.
  private DaggerHomeFragment_Injector() {
  }

  // Every call returns a fresh, empty Builder. Nothing is shared between builders or between the
  // injectors they produce.
  public static HomeFragment.Injector.Builder builder() {
    return new Builder();
  }

  // Gathers the seven inputs that build() needs. Each setter rejects null at once by throwing
  // NullPointerException, so a missing value can only come from a setter that was never called.
  // Calling a setter twice keeps the second value.
  private static final class Builder implements HomeFragment.Injector.Builder {
    private ModelsComponentV2 modelsComponentV2;

    private View view;

    private Context context;

    /**
     * Only the WeakReference wrapper is held strongly. Its referent can be cleared by the garbage
     * collector, so code that later reads the fragment through this reference must expect get() to
     * return null.
     */
    private WeakReference<Fragment> fragment;

    private WeakReference<Activity> activity;

    private DomainApplication application;

    private TrackingComponentV2 trackingComponentV2;

    /**
     * Stores the view, and through the injector's view provider it reaches the interactions and
     * the mediator. The caller must pass the same view those objects are meant to drive.
     */
    @Override
    public Builder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder fragment(WeakReference<Fragment> fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Builder activity(WeakReference<Activity> activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder application(DomainApplication application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder trackingComponent(TrackingComponentV2 trackingComponentV2) {
      this.trackingComponentV2 = Preconditions.checkNotNull(trackingComponentV2);
      return this;
    }

    @Override
    public Builder modelsComponentV2(ModelsComponentV2 modelsComponentV2) {
      this.modelsComponentV2 = Preconditions.checkNotNull(modelsComponentV2);
      return this;
    }

    /**
     * Validates, then constructs. Each requirement check throws IllegalStateException naming the
     * missing type, so a builder given everything except the context fails here with a message
     * about Context rather than later inside the graph.
     */
    @Override
    public HomeFragment.Injector build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      // The fragment and activity checks both report WeakReference.class. If only the activity is
      // missing, the error message alone cannot show which of the two slots was left empty.
      Preconditions.checkBuilderRequirement(fragment, WeakReference.class);
      Preconditions.checkBuilderRequirement(activity, WeakReference.class);
      Preconditions.checkBuilderRequirement(application, DomainApplication.class);
      Preconditions.checkBuilderRequirement(trackingComponentV2, TrackingComponentV2.class);
      Preconditions.checkBuilderRequirement(modelsComponentV2, ModelsComponentV2.class);
      // The argument order here must match the InjectorImpl constructor. The three reference-typed
      // parameters differ in type, but fragment and activity are both WeakReference, so swapping
      // them would still compile.
      return new InjectorImpl(modelsComponentV2, trackingComponentV2, view, context, fragment, activity, application);
    }
  }

  // Owns the wired provider graph for one home screen instance. Objects wrapped in DoubleCheck
  // live as long as this injector, so two injectors built for two fragments never share a mediator
  // or interaction.
  private static final class InjectorImpl implements HomeFragment.Injector {
    /**
     * The application, trackingComponentV2 and modelsComponentV2 are kept as fields because the
     * private factory methods below read them long after construction. The other inputs live only
     * inside their providers.
     */
    private final DomainApplication application;

    private final TrackingComponentV2 trackingComponentV2;

    private final ModelsComponentV2 modelsComponentV2;

    private final InjectorImpl injectorImpl = this;

    private Provider<View> viewProvider;

    private Provider<WeakReference<Fragment>> fragmentProvider;

    private Provider<WeakReference<Activity>> activityProvider;

    private Provider<SearchModel> searchModelProvider;

    private Provider<SavedSearchModel> savedSearchModelProvider;

    private Provider<AroundMyLocationModel> aroundMyLocationModelProvider;

    /**
     * Wrapped in DoubleCheck below, so every consumer of the my-searches view state in this
     * injector receives one shared instance.
     */
    private Provider<MySearchesViewState> bindViewStateProvider;

    private Provider<DomainTrackingContext> trackingContextProvider;

    private Provider<NotificationModel> notificationsModelProvider;

    private Provider<ReinventSearchFeature> reinventSearchFeatureProvider;

    private Provider<MySearchesViewInteractionImpl> mySearchesViewInteractionImplProvider;

    private Provider<RecentSearchesViewInteraction> bindInteractionsProvider;

    private Provider<SearchListingCountModel> searchListingCountModelProvider;

    private Provider<LocationSearchModel> searchViewModelProvider;

    private Provider<HomeOwnersModel> homeOwnersModelProvider;

    private Provider<HomeLoanModel> homeLoanModelProvider;

    private Provider<ShortlistModel> shortlistModelProvider;

    private Provider<UserRecommendationsModel> userRecommendationsModelProvider;

    private Provider<SelectedPropertyModel> selectedPropertyModelProvider;

    private Provider<VisitedPropertiesModel> visitedPropertyModelProvider;

    private Provider<NewListingsFeature> newListingsFeatureProvider;

    private Provider<DomainAccountModel> accountModelProvider;

    private Provider<TheBlockListingModel> theBlockListingModelProvider;

    private Provider<DomainApplication> applicationProvider;

    /**
     * Reads the global shared preferences through the application provider. It feeds both URL
     * preference chains used by the home loans website config.
     */
    private Provider<SharedPreferences> provideGlobalSharedPreferences$DomainNew_prodReleaseProvider;

    private Provider<StringPreference> providesWebBaseUrlPreferenceProvider;

    private Provider<String> providesWebBaseUrlProvider;

    private Provider<StringPreference> providesBounceBaseUrlPreferenceProvider;

    private Provider<String> providesBounceBaseUrlProvider;

    private Provider<DomainHomeLoansWebsiteConfigImpl> domainHomeLoansWebsiteConfigImplProvider;

    private Provider<DomainHomeLoansWebsiteConfig> providesDomainHomeLoansWebsiteConfigProvider;

    private Provider<ContentModel> contentModelProvider;

    private Provider<HomeViewInteractionImpl> homeViewInteractionImplProvider;

    private Provider<HomeView.Interaction> provideHomeViewInteractionsProvider;

    private Provider<HomeViewInternalInteractionImpl> homeViewInternalInteractionImplProvider;

    private Provider<HomeView.InternalInteractions> provideHomeViewInternalInteractionsProvider;

    private Provider<Context> contextProvider;

    private Provider<BottomSheetDisplayContentModel> bottomSheetDisplayModelProvider;

    private Provider<PropertyAlertPreferenceModel> propertyAlertPreferenceModelProvider;

    private Provider<DiscoveryContentModel> discoveryContentModelProvider;

    private Provider<ShowBottomSheetInteractionImpl> showBottomSheetInteractionImplProvider;

    private Provider<ShowBottomSheetInteraction> bindsBottomSheetInteractionProvider;

    private Provider<ImageLoadHelper> imageLoaderProvider;

    private Provider<HomeLogger> provideHomeLoggerProvider;

    private Provider<ContentFeature> contentFeatureProvider;

    private Provider<HomeViewMediatorImpl> homeViewMediatorImplProvider;

    private Provider<HomeView.Mediator> provideHomeScreenViewMediatorProvider;

    /**
     * Stores the three fields before initialize runs. The remaining inputs are consumed only by
     * initialize, which builds providers around them.
     */
    private InjectorImpl(ModelsComponentV2 modelsComponentV2,
        TrackingComponentV2 trackingComponentV2, View view, Context context,
        WeakReference<Fragment> fragment, WeakReference<Activity> activity,
        DomainApplication application) {
      this.modelsComponentV2 = modelsComponentV2;
      this.application = application;
      this.trackingComponentV2 = trackingComponentV2;
      initialize(modelsComponentV2, trackingComponentV2, view, context, fragment, activity, application);
    }

    /**
     * Builds a new FirebaseAbTestingManager on every call, from the application, the GA tracking
     * manager and a remote config taken from its module factory. A null tracking manager makes
     * checkNotNullFromComponent throw NullPointerException.
     */
    private FirebaseAbTestingManager firebaseAbTestingManager() {
      return UtilsModule_ProvideFirebaseAbTestingManager$DomainNew_prodReleaseFactory.provideFirebaseAbTestingManager$DomainNew_prodRelease(application, Preconditions.checkNotNullFromComponent(trackingComponentV2.gaTrackingManager()), UtilsModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig());
    }

    /**
     * A new mock manager per call, built from the application alone.
     */
    private MockAbTestManager mockAbTestManager() {
      return UtilsModule_ProvidesMockAbTestManagerFactory.providesMockAbTestManager(application);
    }

    /**
     * Looks the global shared preferences up afresh on each call. It is used only to back the
     * mock-testing flag.
     */
    private SharedPreferences namedSharedPreferences() {
      return SharePreferencesModule_ProvideGlobalSharedPreferences$DomainNew_prodReleaseFactory.provideGlobalSharedPreferences$DomainNew_prodRelease(application);
    }

    /**
     * Pairs the shared preferences with the application to produce the flag object that
     * abTestManager hands on, together with both managers.
     */
    private BooleanPreference useMockAbTestManagerBooleanPreference() {
      return SharePreferencesModule_ProvideMockAbTestingEnabled$DomainNew_prodReleaseFactory.provideMockAbTestingEnabled$DomainNew_prodRelease(namedSharedPreferences(), application);
    }

    /**
     * Constructs both the Firebase and the mock manager plus the flag every time, then passes all
     * three to the module method. Since domainHomeFeatureImpl and theBlockFeatureImpl each call
     * this, one presenter() call builds the full set twice.
     */
    private AbTestManager abTestManager() {
      return UtilsModule_ProvideAbTestManagerFactory.provideAbTestManager(firebaseAbTestingManager(), mockAbTestManager(), useMockAbTestManagerBooleanPreference());
    }

    /**
     * Combines the content feature and the QA feature release manager from ModelsComponentV2 with
     * a fresh A/B test manager. Either component method returning null throws NullPointerException
     * here.
     */
    private DomainHomeFeatureImpl domainHomeFeatureImpl() {
      return new DomainHomeFeatureImpl(Preconditions.checkNotNullFromComponent(modelsComponentV2.contentFeature()), abTestManager(), Preconditions.checkNotNullFromComponent(modelsComponentV2.qaFeatureReleaseManager()));
    }

    /**
     * Needs a fresh A/B test manager and a Gson instance from the utils module.
     */
    private TheBlockFeatureImpl theBlockFeatureImpl() {
      return new TheBlockFeatureImpl(abTestManager(), UtilsModule_ProvideGsonFactory.provideGson());
    }

    /**
     * Hands a new TheBlockFeatureImpl to the module method, so each call yields its own block
     * feature rather than a shared one.
     */
    private TheBlockFeature theBlockFeature() {
      return TheBlockModule_TheBlockFeature$DomainNew_prodReleaseFactory.theBlockFeature$DomainNew_prodRelease(theBlockFeatureImpl());
    }

    /**
     * Assigns providers in dependency order. Factory.create and DoubleCheck.provider capture the
     * provider objects passed in at that moment, so a field read here before its own assignment
     * would be captured as null. Any new binding must be placed after every provider it consumes.
     */
    private void initialize(final ModelsComponentV2 modelsComponentV2,
        final TrackingComponentV2 trackingComponentV2, final View view, final Context context,
        final WeakReference<Fragment> fragment, final WeakReference<Activity> activity,
        final DomainApplication application) {
      // InstanceFactory returns the same supplied object on every get(), so the view, fragment
      // reference, activity reference, application and context are never copied or recreated.
      this.viewProvider = InstanceFactory.create(view);
      this.fragmentProvider = InstanceFactory.create(fragment);
      this.activityProvider = InstanceFactory.create(activity);
      // These component-backed providers do no caching of their own. Each get() asks
      // ModelsComponentV2 again, so whether consumers share a model depends on how that component
      // provides it.
      this.searchModelProvider = new SearchModelProvider(modelsComponentV2);
      this.savedSearchModelProvider = new SavedSearchModelProvider(modelsComponentV2);
      this.aroundMyLocationModelProvider = new AroundMyLocationModelProvider(modelsComponentV2);
      // DoubleCheck memoises. The first get() creates the view state and every later get() returns
      // that same instance.
      this.bindViewStateProvider = DoubleCheck.provider(MySearchesViewStateImpl_Factory.create());
      this.trackingContextProvider = new TrackingContextProvider(modelsComponentV2);
      this.notificationsModelProvider = new NotificationsModelProvider(modelsComponentV2);
      this.reinventSearchFeatureProvider = new ReinventSearchFeatureProvider(modelsComponentV2);
      // Takes nine providers. Eight were assigned above; the view-state provider is the shared
      // DoubleCheck instance, so this interaction and any other consumer would see the same state.
      this.mySearchesViewInteractionImplProvider = MySearchesViewInteractionImpl_Factory.create(viewProvider, activityProvider, searchModelProvider, aroundMyLocationModelProvider, bindViewStateProvider, savedSearchModelProvider, trackingContextProvider, notificationsModelProvider, reinventSearchFeatureProvider);
      // The raw cast lets the implementation's provider serve the RecentSearchesViewInteraction
      // type. DoubleCheck ensures a single interaction per injector, which is then passed into the
      // home view interaction below.
      this.bindInteractionsProvider = DoubleCheck.provider((Provider) mySearchesViewInteractionImplProvider);
      this.searchListingCountModelProvider = new SearchListingCountModelProvider(modelsComponentV2);
      this.searchViewModelProvider = new SearchViewModelProvider(modelsComponentV2);
      this.homeOwnersModelProvider = new HomeOwnersModelProvider(modelsComponentV2);
      this.homeLoanModelProvider = new HomeLoanModelProvider(modelsComponentV2);
      this.shortlistModelProvider = new ShortlistModelProvider(modelsComponentV2);
      this.userRecommendationsModelProvider = new UserRecommendationsModelProvider(modelsComponentV2);
      this.selectedPropertyModelProvider = new SelectedPropertyModelProvider(modelsComponentV2);
      this.visitedPropertyModelProvider = new VisitedPropertyModelProvider(modelsComponentV2);
      this.newListingsFeatureProvider = new NewListingsFeatureProvider(modelsComponentV2);
      this.accountModelProvider = new AccountModelProvider(modelsComponentV2);
      this.theBlockListingModelProvider = new TheBlockListingModelProvider(modelsComponentV2);
      // The application is wrapped as a provider here, rather than earlier, because only the
      // shared-preferences chain that follows needs it in provider form.
      this.applicationProvider = InstanceFactory.create(application);
      // Starts two parallel chains from the same preferences: web base URL preference to URL
      // string, and bounce base URL preference to URL string. They join in the website config
      // implementation.
      this.provideGlobalSharedPreferences$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvideGlobalSharedPreferences$DomainNew_prodReleaseFactory.create(applicationProvider);
      this.providesWebBaseUrlPreferenceProvider = WebsiteConfigModule_ProvidesWebBaseUrlPreferenceFactory.create(provideGlobalSharedPreferences$DomainNew_prodReleaseProvider);
      this.providesWebBaseUrlProvider = WebsiteConfigModule_ProvidesWebBaseUrlFactory.create(providesWebBaseUrlPreferenceProvider);
      this.providesBounceBaseUrlPreferenceProvider = WebsiteConfigModule_ProvidesBounceBaseUrlPreferenceFactory.create(provideGlobalSharedPreferences$DomainNew_prodReleaseProvider);
      this.providesBounceBaseUrlProvider = WebsiteConfigModule_ProvidesBounceBaseUrlFactory.create(providesBounceBaseUrlPreferenceProvider);
      // Not wrapped in DoubleCheck, so each get() on the config provider builds a new config from
      // freshly provided URL strings.
      this.domainHomeLoansWebsiteConfigImplProvider = DomainHomeLoansWebsiteConfigImpl_Factory.create(providesWebBaseUrlProvider, providesBounceBaseUrlProvider);
      this.providesDomainHomeLoansWebsiteConfigProvider = WebsiteConfigModule_ProvidesDomainHomeLoansWebsiteConfigFactory.create(domainHomeLoansWebsiteConfigImplProvider);
      this.contentModelProvider = new ContentModelProvider(modelsComponentV2);
      // The largest consumer, taking twenty-one providers. It depends on the shared
      // recent-searches interaction and the website config chain, so both must already be
      // assigned. The models it receives are resolved through ModelsComponentV2 whenever their
      // providers are asked.
      this.homeViewInteractionImplProvider = HomeViewInteractionImpl_Factory.create(viewProvider, fragmentProvider, activityProvider, searchModelProvider, savedSearchModelProvider, bindInteractionsProvider, searchListingCountModelProvider, searchViewModelProvider, homeOwnersModelProvider, homeLoanModelProvider, shortlistModelProvider, userRecommendationsModelProvider, selectedPropertyModelProvider, trackingContextProvider, visitedPropertyModelProvider, newListingsFeatureProvider, reinventSearchFeatureProvider, accountModelProvider, theBlockListingModelProvider, providesDomainHomeLoansWebsiteConfigProvider, contentModelProvider);
      // Cached per injector, so the mediator and any other consumer receive one Interaction
      // instance.
      this.provideHomeViewInteractionsProvider = DoubleCheck.provider((Provider) homeViewInteractionImplProvider);
      this.homeViewInternalInteractionImplProvider = HomeViewInternalInteractionImpl_Factory.create(trackingContextProvider, viewProvider);
      this.provideHomeViewInternalInteractionsProvider = DoubleCheck.provider((Provider) homeViewInternalInteractionImplProvider);
      // The context is wrapped only now because the bottom sheet interaction is its sole consumer
      // among these providers.
      this.contextProvider = InstanceFactory.create(context);
      this.bottomSheetDisplayModelProvider = new BottomSheetDisplayModelProvider(modelsComponentV2);
      this.propertyAlertPreferenceModelProvider = new PropertyAlertPreferenceModelProvider(modelsComponentV2);
      this.discoveryContentModelProvider = new DiscoveryContentModelProvider(modelsComponentV2);
      // The saved search and tracking context providers are reused here. They are the same
      // provider objects handed to the home and my-searches interactions, each resolving through
      // ModelsComponentV2.
      this.showBottomSheetInteractionImplProvider = ShowBottomSheetInteractionImpl_Factory.create(contextProvider, bottomSheetDisplayModelProvider, propertyAlertPreferenceModelProvider, savedSearchModelProvider, discoveryContentModelProvider, trackingContextProvider);
      this.bindsBottomSheetInteractionProvider = DoubleCheck.provider((Provider) showBottomSheetInteractionImplProvider);
      // Unscoped, so each get() produces an image loader from the ImageLoadHelperImpl factory. The
      // logger on the next line, by contrast, is cached.
      this.imageLoaderProvider = UtilsModule_ImageLoaderFactory.create(ImageLoadHelperImpl_Factory.create());
      this.provideHomeLoggerProvider = DoubleCheck.provider(HomeLoggerImpl_Factory.create());
      this.contentFeatureProvider = new ContentFeatureProvider(modelsComponentV2);
      // Must come last because it consumes both cached interactions, the cached bottom sheet
      // interaction, the image loader and the cached logger. The view and fragment providers are
      // also passed directly.
      this.homeViewMediatorImplProvider = HomeViewMediatorImpl_Factory.create(viewProvider, fragmentProvider, provideHomeViewInteractionsProvider, provideHomeViewInternalInteractionsProvider, bindsBottomSheetInteractionProvider, imageLoaderProvider, provideHomeLoggerProvider, contentFeatureProvider, searchModelProvider);
      // The single mediator for this injector. Both presenter() and mediator() read through this
      // provider.
      this.provideHomeScreenViewMediatorProvider = DoubleCheck.provider((Provider) homeViewMediatorImplProvider);
    }

    /**
     * Builds a new HomePresenter on each call. The mediator is the cached instance, while the home
     * and block features are rebuilt, and the remaining models are taken directly from
     * ModelsComponentV2, any null among them throwing NullPointerException. Two calls give two
     * presenters sharing one mediator.
     */
    @Override
    public HomePresenter presenter() {
      return new HomePresenter(provideHomeScreenViewMediatorProvider.get(), Preconditions.checkNotNullFromComponent(modelsComponentV2.accountModel()), Preconditions.checkNotNullFromComponent(modelsComponentV2.savedSearchModel()), homeFeature(), Preconditions.checkNotNullFromComponent(modelsComponentV2.searchListingCountModel()), Preconditions.checkNotNullFromComponent(modelsComponentV2.trackingContext()), Preconditions.checkNotNullFromComponent(modelsComponentV2.homeOwnersModel()), Preconditions.checkNotNullFromComponent(modelsComponentV2.homeLoanModel()), Preconditions.checkNotNullFromComponent(modelsComponentV2.userRecommendationsModel()), Preconditions.checkNotNullFromComponent(modelsComponentV2.shortlistModel()), Preconditions.checkNotNullFromComponent(modelsComponentV2.visitedPropertyModel()), Preconditions.checkNotNullFromComponent(modelsComponentV2.extraDestinationModel()), Preconditions.checkNotNullFromComponent(modelsComponentV2.bottomSheetDisplayModel()), theBlockFeature(), Preconditions.checkNotNullFromComponent(modelsComponentV2.theBlockListingModel()), Preconditions.checkNotNullFromComponent(modelsComponentV2.contentModel()), Preconditions.checkNotNullFromComponent(modelsComponentV2.reinventSearchFeature()));
    }

    /**
     * Returns a newly built feature every time, so the instance passed into a presenter is not the
     * one a later call returns.
     */
    @Override
    public DomainHomeFeature homeFeature() {
      return HomeFeatureModule_ProvideHomeFeatureFactory.provideHomeFeature(domainHomeFeatureImpl());
    }

    /**
     * Goes through the DoubleCheck provider, so repeated calls, and the presenter's own mediator
     * argument, all yield the same object. The first caller triggers creation of the whole
     * interaction graph.
     */
    @Override
    public HomeView.Mediator mediator() {
      return provideHomeScreenViewMediatorProvider.get();
    }

    /**
     * Adapts a ModelsComponentV2 accessor to the Provider interface so it can be handed to
     * factories. The adapter classes that follow are built the same way, each for a different
     * accessor.
     */
    private static final class SearchModelProvider implements Provider<SearchModel> {
      private final ModelsComponentV2 modelsComponentV2;

      SearchModelProvider(ModelsComponentV2 modelsComponentV2) {
        this.modelsComponentV2 = modelsComponentV2;
      }

      /**
       * Resolves lazily at get() time rather than at wiring time, so the component is consulted
       * only when a consumer is actually constructed.
       */
      @Override
      public SearchModel get() {
        return Preconditions.checkNotNullFromComponent(modelsComponentV2.searchModel());
      }
    }

    /**
     * Shared by three consumers: the my-searches interaction, the home interaction and the bottom
     * sheet interaction.
     */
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

    private static final class AroundMyLocationModelProvider implements Provider<AroundMyLocationModel> {
      private final ModelsComponentV2 modelsComponentV2;

      AroundMyLocationModelProvider(ModelsComponentV2 modelsComponentV2) {
        this.modelsComponentV2 = modelsComponentV2;
      }

      @Override
      public AroundMyLocationModel get() {
        return Preconditions.checkNotNullFromComponent(modelsComponentV2.aroundMyLocationModel());
      }
    }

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

    /**
     * Used only by the my-searches interaction.
     */
    private static final class NotificationsModelProvider implements Provider<NotificationModel> {
      private final ModelsComponentV2 modelsComponentV2;

      NotificationsModelProvider(ModelsComponentV2 modelsComponentV2) {
        this.modelsComponentV2 = modelsComponentV2;
      }

      @Override
      public NotificationModel get() {
        return Preconditions.checkNotNullFromComponent(modelsComponentV2.notificationsModel());
      }
    }

    private static final class ReinventSearchFeatureProvider implements Provider<ReinventSearchFeature> {
      private final ModelsComponentV2 modelsComponentV2;

      ReinventSearchFeatureProvider(ModelsComponentV2 modelsComponentV2) {
        this.modelsComponentV2 = modelsComponentV2;
      }

      @Override
      public ReinventSearchFeature get() {
        return Preconditions.checkNotNullFromComponent(modelsComponentV2.reinventSearchFeature());
      }
    }

    private static final class SearchListingCountModelProvider implements Provider<SearchListingCountModel> {
      private final ModelsComponentV2 modelsComponentV2;

      SearchListingCountModelProvider(ModelsComponentV2 modelsComponentV2) {
        this.modelsComponentV2 = modelsComponentV2;
      }

      @Override
      public SearchListingCountModel get() {
        return Preconditions.checkNotNullFromComponent(modelsComponentV2.searchListingCountModel());
      }
    }

    /**
     * Supplies a LocationSearchModel by calling the component's searchViewModel() accessor.
     */
    private static final class SearchViewModelProvider implements Provider<LocationSearchModel> {
      private final ModelsComponentV2 modelsComponentV2;

      SearchViewModelProvider(ModelsComponentV2 modelsComponentV2) {
        this.modelsComponentV2 = modelsComponentV2;
      }

      /**
       * As with the other adapters, a null from the component becomes a NullPointerException
       * thrown here, at the consumer's construction time.
       */
      @Override
      public LocationSearchModel get() {
        return Preconditions.checkNotNullFromComponent(modelsComponentV2.searchViewModel());
      }
    }

    private static final class HomeOwnersModelProvider implements Provider<HomeOwnersModel> {
      private final ModelsComponentV2 modelsComponentV2;

      HomeOwnersModelProvider(ModelsComponentV2 modelsComponentV2) {
        this.modelsComponentV2 = modelsComponentV2;
      }

      @Override
      public HomeOwnersModel get() {
        return Preconditions.checkNotNullFromComponent(modelsComponentV2.homeOwnersModel());
      }
    }

    private static final class HomeLoanModelProvider implements Provider<HomeLoanModel> {
      private final ModelsComponentV2 modelsComponentV2;

      HomeLoanModelProvider(ModelsComponentV2 modelsComponentV2) {
        this.modelsComponentV2 = modelsComponentV2;
      }

      @Override
      public HomeLoanModel get() {
        return Preconditions.checkNotNullFromComponent(modelsComponentV2.homeLoanModel());
      }
    }

    private static final class ShortlistModelProvider implements Provider<ShortlistModel> {
      private final ModelsComponentV2 modelsComponentV2;

      ShortlistModelProvider(ModelsComponentV2 modelsComponentV2) {
        this.modelsComponentV2 = modelsComponentV2;
      }

      @Override
      public ShortlistModel get() {
        return Preconditions.checkNotNullFromComponent(modelsComponentV2.shortlistModel());
      }
    }

    private static final class UserRecommendationsModelProvider implements Provider<UserRecommendationsModel> {
      private final ModelsComponentV2 modelsComponentV2;

      UserRecommendationsModelProvider(ModelsComponentV2 modelsComponentV2) {
        this.modelsComponentV2 = modelsComponentV2;
      }

      @Override
      public UserRecommendationsModel get() {
        return Preconditions.checkNotNullFromComponent(modelsComponentV2.userRecommendationsModel());
      }
    }

    private static final class SelectedPropertyModelProvider implements Provider<SelectedPropertyModel> {
      private final ModelsComponentV2 modelsComponentV2;

      SelectedPropertyModelProvider(ModelsComponentV2 modelsComponentV2) {
        this.modelsComponentV2 = modelsComponentV2;
      }

      @Override
      public SelectedPropertyModel get() {
        return Preconditions.checkNotNullFromComponent(modelsComponentV2.selectedPropertyModel());
      }
    }

    /**
     * Adapts visitedPropertyModel(), whose declared type is VisitedPropertiesModel.
     */
    private static final class VisitedPropertyModelProvider implements Provider<VisitedPropertiesModel> {
      private final ModelsComponentV2 modelsComponentV2;

      VisitedPropertyModelProvider(ModelsComponentV2 modelsComponentV2) {
        this.modelsComponentV2 = modelsComponentV2;
      }

      @Override
      public VisitedPropertiesModel get() {
        return Preconditions.checkNotNullFromComponent(modelsComponentV2.visitedPropertyModel());
      }
    }

    private static final class NewListingsFeatureProvider implements Provider<NewListingsFeature> {
      private final ModelsComponentV2 modelsComponentV2;

      NewListingsFeatureProvider(ModelsComponentV2 modelsComponentV2) {
        this.modelsComponentV2 = modelsComponentV2;
      }

      @Override
      public NewListingsFeature get() {
        return Preconditions.checkNotNullFromComponent(modelsComponentV2.newListingsFeature());
      }
    }

    private static final class AccountModelProvider implements Provider<DomainAccountModel> {
      private final ModelsComponentV2 modelsComponentV2;

      AccountModelProvider(ModelsComponentV2 modelsComponentV2) {
        this.modelsComponentV2 = modelsComponentV2;
      }

      @Override
      public DomainAccountModel get() {
        return Preconditions.checkNotNullFromComponent(modelsComponentV2.accountModel());
      }
    }

    /**
     * Consumed by the home view interaction. presenter() instead calls theBlockListingModel()
     * directly on the component.
     */
    private static final class TheBlockListingModelProvider implements Provider<TheBlockListingModel> {
      private final ModelsComponentV2 modelsComponentV2;

      TheBlockListingModelProvider(ModelsComponentV2 modelsComponentV2) {
        this.modelsComponentV2 = modelsComponentV2;
      }

      @Override
      public TheBlockListingModel get() {
        return Preconditions.checkNotNullFromComponent(modelsComponentV2.theBlockListingModel());
      }
    }

    private static final class ContentModelProvider implements Provider<ContentModel> {
      private final ModelsComponentV2 modelsComponentV2;

      ContentModelProvider(ModelsComponentV2 modelsComponentV2) {
        this.modelsComponentV2 = modelsComponentV2;
      }

      @Override
      public ContentModel get() {
        return Preconditions.checkNotNullFromComponent(modelsComponentV2.contentModel());
      }
    }

    private static final class BottomSheetDisplayModelProvider implements Provider<BottomSheetDisplayContentModel> {
      private final ModelsComponentV2 modelsComponentV2;

      BottomSheetDisplayModelProvider(ModelsComponentV2 modelsComponentV2) {
        this.modelsComponentV2 = modelsComponentV2;
      }

      @Override
      public BottomSheetDisplayContentModel get() {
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
     * Feeds the mediator. domainHomeFeatureImpl calls contentFeature() on the component itself
     * rather than using this adapter.
     */
    private static final class ContentFeatureProvider implements Provider<ContentFeature> {
      private final ModelsComponentV2 modelsComponentV2;

      ContentFeatureProvider(ModelsComponentV2 modelsComponentV2) {
        this.modelsComponentV2 = modelsComponentV2;
      }

      /**
       * Called each time the mediator factory asks for it. With the mediator cached, that happens
       * once per injector.
       */
      @Override
      public ContentFeature get() {
        return Preconditions.checkNotNullFromComponent(modelsComponentV2.contentFeature());
      }
    }
  }
}
