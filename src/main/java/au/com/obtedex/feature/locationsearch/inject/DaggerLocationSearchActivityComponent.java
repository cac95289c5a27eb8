/*
 * Wires the object graph for the location search screen from an activity, its layout view, the
 * application and two parent components that supply shared models and tracking. The builder checks
 * that all five inputs are set, then the constructor runs initialize(), which links providers into
 * a chain from preferences, A/B testing and models up to the presenter. Providers wrapped in
 * DoubleCheck hand out one instance for the life of this component, so the presenter, view
 * delegator, view interaction and the state returned by getLocationSearchViewState() share the
 * same objects. The remaining accessors forward straight to the models component and reject null
 * results.
 */
package au.com.obtedex.feature.locationsearch.inject;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import au.com.obtedex.common.SharePreferencesModule_ProvideGlobalSharedPreferences$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvideMockAbTestingEnabled$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvidePreferenceSchoolMessageDismissedTimes$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvideUserSharedPreferences$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.TrackingComponentV2;
import au.com.obtedex.common.model.AroundMyLocationModel;
import au.com.obtedex.common.model.ModelsComponentV2;
import au.com.obtedex.common.model.savedsearch.SavedSearchModel;
import au.com.obtedex.common.model.searchservice.SearchModel;
import au.com.obtedex.data.feature.ReinventSearchFeature;
import au.com.obtedex.feature.locationsearch.LocationSearchFeature;
import au.com.obtedex.feature.locationsearch.LocationSearchFeatureImpl;
import au.com.obtedex.feature.locationsearch.LocationSearchFeatureImpl_Factory;
import au.com.obtedex.feature.locationsearch.model.LocationSearchModel;
import au.com.obtedex.feature.locationsearch.presenter.LocationSearchActivityPresenter;
import au.com.obtedex.feature.locationsearch.presenter.LocationSearchActivityPresenterImpl;
import au.com.obtedex.feature.locationsearch.presenter.LocationSearchActivityPresenterImpl_Factory;
import au.com.obtedex.feature.locationsearch.view.LocationSearchActivityViewDelegator;
import au.com.obtedex.feature.locationsearch.view.LocationSearchActivityViewDelegatorImpl;
import au.com.obtedex.feature.locationsearch.view.LocationSearchActivityViewDelegatorImpl_Factory;
import au.com.obtedex.feature.locationsearch.view.LocationSearchViewState;
import au.com.obtedex.feature.locationsearch.view.LocationSearchViewStateImpl;
import au.com.obtedex.feature.locationsearch.view.LocationSearchViewStateImpl_Factory;
import au.com.obtedex.feature.locationsearch.view.interactions.LocationSearchActivityViewInteraction;
import au.com.obtedex.feature.locationsearch.view.interactions.LocationSearchActivityViewInteractionImpl;
import au.com.obtedex.feature.locationsearch.view.interactions.LocationSearchActivityViewInteractionImpl_Factory;
import au.com.obtedex.feature.projectdetails.SelectedProjectModel;
import au.com.obtedex.feature.propertydetails.model.SelectedPropertyModel;
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager;
import au.com.obtedex.firebaseabtesting.AbTestManager;
import au.com.obtedex.firebaseabtesting.FirebaseAbTestingManager;
import au.com.obtedex.firebaseabtesting.MockAbTestManager;
import au.com.obtedex.trackingv2.DomainTrackingContext;
import au.com.obtedex.util.UtilsModule_ProvideAbTestManagerFactory;
import au.com.obtedex.util.UtilsModule_ProvideFirebaseAbTestingManager$DomainNew_prodReleaseFactory;
import au.com.obtedex.util.UtilsModule_ProvideFirebaseRemoteConfigFactory;
import au.com.obtedex.util.UtilsModule_ProvidesMockAbTestManagerFactory;
import au.com.obtedex.util.UtilsModule_ProvidesPermissionsManager$DomainNew_prodReleaseFactory;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.data.api.IntegerPreference;
import com.valdavio.domain.lite.tracking.GaTrackingManager;
import com.valdavio.domain.permissions.PermissionsManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

public final class DaggerLocationSearchActivityComponent implements LocationSearchActivityComponent {
  /**
   * Kept after construction only for the accessor methods below, which read models straight from
   * the parent component rather than through a provider.
   */
  private final ModelsComponentV2 modelsComponentV2;

  private final TrackingComponentV2 trackingComponentV2;

  /**
   * Used by the direct A/B testing accessors, which build their objects from this instance without
   * going through the provider chain.
   */
  private final DomainApplication application;

  private Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider;

  private Provider<DomainApplication> applicationProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() calls the factory again; the same holds for the
   * other preference and A/B testing providers.
   */
  private Provider<SharedPreferences> provideUserSharedPreferences$DomainNew_prodReleaseProvider;

  private Provider<IntegerPreference> providePreferenceSchoolMessageDismissedTimes$DomainNew_prodReleaseProvider;

  private Provider<LocationSearchViewStateImpl> locationSearchViewStateImplProvider;

  /**
   * Scoped with DoubleCheck in initialize(), so the presenter, the view interaction and
   * getLocationSearchViewState() all receive one shared view state.
   */
  private Provider<LocationSearchViewState> provideLocationSearchViewState$DomainNew_prodReleaseProvider;

  private Provider<Activity> activityProvider;

  /**
   * The activity reaches the view interaction only inside a WeakReference, and the scoped provider
   * gives every consumer the same reference object.
   */
  private Provider<WeakReference<Activity>> provideWeakContextProvider;

  private Provider<AroundMyLocationModel> aroundMyLocationModelProvider;

  private Provider<SearchModel> searchModelProvider;

  private Provider<PermissionsManager> providesPermissionsManager$DomainNew_prodReleaseProvider;

  private Provider<DomainTrackingContext> trackingContextProvider;

  private Provider<GaTrackingManager> gaTrackingManagerProvider;

  private Provider<FirebaseAbTestingManager> provideFirebaseAbTestingManager$DomainNew_prodReleaseProvider;

  private Provider<MockAbTestManager> providesMockAbTestManagerProvider;

  private Provider<SharedPreferences> provideGlobalSharedPreferences$DomainNew_prodReleaseProvider;

  private Provider<BooleanPreference> provideMockAbTestingEnabled$DomainNew_prodReleaseProvider;

  private Provider<AbTestManager> provideAbTestManagerProvider;

  private Provider<LocationSearchFeatureImpl> locationSearchFeatureImplProvider;

  private Provider<LocationSearchFeature> locationSearchFeature$DomainNew_prodReleaseProvider;

  private Provider<LocationSearchActivityViewInteractionImpl> locationSearchActivityViewInteractionImplProvider;

  private Provider<LocationSearchActivityViewInteraction> provideCompactSearchActivityViewInteractionProvider;

  private Provider<View> activityLayoutViewProvider;

  private Provider<View> providesSearchActivityViewProvider;

  private Provider<LocationSearchActivityViewDelegatorImpl> locationSearchActivityViewDelegatorImplProvider;

  private Provider<LocationSearchActivityViewDelegator> provideSearchActivityViewDelegatorProvider;

  private Provider<LocationSearchActivityPresenterImpl> locationSearchActivityPresenterImplProvider;

  private Provider<LocationSearchActivityPresenter> provideCompactSearchActivityPresenterProvider;

  /**
   * Only reached from Builder.build(), which has already checked every argument; the three stored
   * fields serve the direct accessors, while initialize() builds the providers.
   */
  private DaggerLocationSearchActivityComponent(LocationSearchActivityModule locationSearchActivityModuleParam, TrackingComponentV2 trackingComponentV2Param, ModelsComponentV2 modelsComponentV2Param, View activityLayoutViewParam, Activity activityParam, DomainApplication applicationParam) {
    this.modelsComponentV2 = modelsComponentV2Param;
    this.trackingComponentV2 = trackingComponentV2Param;
    this.application = applicationParam;
    initialize(locationSearchActivityModuleParam, trackingComponentV2Param, modelsComponentV2Param, activityLayoutViewParam, activityParam, applicationParam);
  }

  /**
   * Callers set the activity, layout view, application and both parent components on the returned
   * builder, then call build().
   */
  public static LocationSearchActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order of assignments matters: each factory's create() captures the provider objects passed to
   * it at that moment, so a provider field must be assigned before any later line passes it on, or
   * the consumer would hold null. For example, provideAbTestManagerProvider needs the Firebase,
   * mock and preference providers set above it, and the presenter provider comes last because it
   * depends on the delegator, which depends on the view interaction.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final LocationSearchActivityModule locationSearchActivityModuleParam, final TrackingComponentV2 trackingComponentV2Param, final ModelsComponentV2 modelsComponentV2Param, final View activityLayoutViewParam, final Activity activityParam, final DomainApplication applicationParam) {

    // Adapters for the parent components call into them on each get() instead of reading the
    // models now.
    this.searchViewModelProvider = new SearchViewModelProvider(modelsComponentV2Param);
    this.qaFeatureReleaseManagerProvider = new QaFeatureReleaseManagerProvider(modelsComponentV2Param);
    // InstanceFactory wraps an already built object, so every get() returns that same application
    // instance.
    this.applicationProvider = InstanceFactory.<DomainApplication>create(applicationParam);
    this.provideUserSharedPreferences$DomainNew_prodReleaseProvider = ((SharePreferencesModule_ProvideUserSharedPreferences$DomainNew_prodReleaseFactory.create(applicationProvider)));
    this.providePreferenceSchoolMessageDismissedTimes$DomainNew_prodReleaseProvider = ((SharePreferencesModule_ProvidePreferenceSchoolMessageDismissedTimes$DomainNew_prodReleaseFactory.create(provideUserSharedPreferences$DomainNew_prodReleaseProvider)));
    this.locationSearchViewStateImplProvider = ((LocationSearchViewStateImpl_Factory.create(qaFeatureReleaseManagerProvider, providePreferenceSchoolMessageDismissedTimes$DomainNew_prodReleaseProvider)));
    // DoubleCheck keeps the first result, so the view state is built once, from the QA manager and
    // the school message dismissed counter, and then reused.
    this.provideLocationSearchViewState$DomainNew_prodReleaseProvider = DoubleCheck.provider(LocationSearchActivityModule_ProvideLocationSearchViewState$DomainNew_prodReleaseFactory.create(locationSearchActivityModuleParam, locationSearchViewStateImplProvider));
    this.activityProvider = InstanceFactory.<Activity>create(activityParam);
    this.provideWeakContextProvider = DoubleCheck.provider(LocationSearchActivityModule_ProvideWeakContextFactory.create(locationSearchActivityModuleParam, activityProvider));
    this.aroundMyLocationModelProvider = new AroundMyLocationModelProvider(modelsComponentV2Param);
    this.searchModelProvider = new SearchModelProvider(modelsComponentV2Param);
    this.providesPermissionsManager$DomainNew_prodReleaseProvider = UtilsModule_ProvidesPermissionsManager$DomainNew_prodReleaseFactory.create(applicationProvider);
    this.trackingContextProvider = new TrackingContextProvider(modelsComponentV2Param);
    this.gaTrackingManagerProvider = new GaTrackingManagerProvider(trackingComponentV2Param);
    // The remote config factory is created inline because nothing else in this graph takes it.
    this.provideFirebaseAbTestingManager$DomainNew_prodReleaseProvider = UtilsModule_ProvideFirebaseAbTestingManager$DomainNew_prodReleaseFactory.create(applicationProvider, gaTrackingManagerProvider, UtilsModule_ProvideFirebaseRemoteConfigFactory.create());
    this.providesMockAbTestManagerProvider = UtilsModule_ProvidesMockAbTestManagerFactory.create(applicationProvider);
    this.provideGlobalSharedPreferences$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvideGlobalSharedPreferences$DomainNew_prodReleaseFactory.create(applicationProvider);
    this.provideMockAbTestingEnabled$DomainNew_prodReleaseProvider = ((SharePreferencesModule_ProvideMockAbTestingEnabled$DomainNew_prodReleaseFactory.create(provideGlobalSharedPreferences$DomainNew_prodReleaseProvider, applicationProvider)));
    // Combines the Firebase manager, the mock manager and the mock testing enabled preference;
    // none of these inputs are scoped, so each get() works from freshly provided objects.
    this.provideAbTestManagerProvider = ((UtilsModule_ProvideAbTestManagerFactory.create(provideFirebaseAbTestingManager$DomainNew_prodReleaseProvider, providesMockAbTestManagerProvider, provideMockAbTestingEnabled$DomainNew_prodReleaseProvider)));
    this.locationSearchFeatureImplProvider = LocationSearchFeatureImpl_Factory.create(provideAbTestManagerProvider, qaFeatureReleaseManagerProvider);
    // Scoped so the view interaction, view delegator and presenter all share one feature object.
    this.locationSearchFeature$DomainNew_prodReleaseProvider = DoubleCheck.provider(LocationSearchActivityModule_LocationSearchFeature$DomainNew_prodReleaseFactory.create(locationSearchActivityModuleParam, locationSearchFeatureImplProvider));
    // The view interaction takes eight providers; the scoped wrapper on the next line makes the
    // delegator and any other consumer get one instance.
    this.locationSearchActivityViewInteractionImplProvider = ((LocationSearchActivityViewInteractionImpl_Factory.create(provideWeakContextProvider, searchViewModelProvider, aroundMyLocationModelProvider, searchModelProvider, providesPermissionsManager$DomainNew_prodReleaseProvider, provideLocationSearchViewState$DomainNew_prodReleaseProvider, trackingContextProvider, locationSearchFeature$DomainNew_prodReleaseProvider)));
    this.provideCompactSearchActivityViewInteractionProvider = DoubleCheck.provider(LocationSearchActivityModule_ProvideCompactSearchActivityViewInteractionFactory.create(locationSearchActivityModuleParam, locationSearchActivityViewInteractionImplProvider));
    // The layout view passed to the builder feeds the module's search activity view, which is
    // scoped on the next line.
    this.activityLayoutViewProvider = InstanceFactory.<View>create(activityLayoutViewParam);
    this.providesSearchActivityViewProvider = DoubleCheck.provider(LocationSearchActivityModule_ProvidesSearchActivityViewFactory.create(locationSearchActivityModuleParam, activityLayoutViewProvider));
    this.locationSearchActivityViewDelegatorImplProvider = LocationSearchActivityViewDelegatorImpl_Factory.create(provideCompactSearchActivityViewInteractionProvider, providesSearchActivityViewProvider, locationSearchFeature$DomainNew_prodReleaseProvider);
    this.provideSearchActivityViewDelegatorProvider = DoubleCheck.provider(LocationSearchActivityModule_ProvideSearchActivityViewDelegatorFactory.create(locationSearchActivityModuleParam, locationSearchActivityViewDelegatorImplProvider));
    // The presenter shares the same view state, delegator and feature instances as the rest of the
    // graph, since each of those providers is scoped.
    this.locationSearchActivityPresenterImplProvider = LocationSearchActivityPresenterImpl_Factory.create(searchViewModelProvider, provideLocationSearchViewState$DomainNew_prodReleaseProvider, provideSearchActivityViewDelegatorProvider, locationSearchFeature$DomainNew_prodReleaseProvider);
    this.provideCompactSearchActivityPresenterProvider = DoubleCheck.provider(LocationSearchActivityModule_ProvideCompactSearchActivityPresenterFactory.create(locationSearchActivityModuleParam, locationSearchActivityPresenterImplProvider));
  }

  /**
   * Builds the whole scoped chain on the first call; later calls return the same presenter.
   */
  @Override
  public LocationSearchActivityPresenter getSearchActivityPresenter() {
    return provideCompactSearchActivityPresenterProvider.get();
  }

  /**
   * Assigned first in initialize() although declared here; where a field sits in the class has no
   * effect on that.
   */
  private Provider<LocationSearchModel> searchViewModelProvider;

  /**
   * Collects the five required inputs; the setters reject null at once, and build() rejects any
   * input that was never set.
   */
  private static final class Builder implements LocationSearchActivityComponent.Builder {
    private Activity activity;

    private DomainApplication application;

    private View activityLayoutView;

    private ModelsComponentV2 modelsComponentV2;

    private TrackingComponentV2 trackingComponentV2;

    private Builder() {
    }

    @Override
    public LocationSearchActivityComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type, so a builder
      // without, say, the layout view fails here rather than later inside a provider.
      checkBuilderRequirement(activityLayoutView, View.class);
      checkBuilderRequirement(activity, Activity.class);
      checkBuilderRequirement(application, DomainApplication.class);
      checkBuilderRequirement(trackingComponentV2, TrackingComponentV2.class);
      checkBuilderRequirement(modelsComponentV2, ModelsComponentV2.class);
      // The module has a no-argument constructor, so the builder creates it itself instead of
      // asking the caller for one.
      return new DaggerLocationSearchActivityComponent(new LocationSearchActivityModule(), trackingComponentV2, modelsComponentV2, activityLayoutView, activity, application);
    }

    @Override
    public Builder activity(Activity activityParam) {
      // checkNotNull throws NullPointerException on null, so a null argument fails at the setter
      // rather than at build().
      this.activity = checkNotNull(activityParam);
      return this;
    }

    @Override
    public Builder application(DomainApplication applicationParam) {
      this.application = checkNotNull(applicationParam);
      return this;
    }

    @Override
    public Builder trackingComponent(TrackingComponentV2 trackingComponentV2Param) {
      this.trackingComponentV2 = checkNotNull(trackingComponentV2Param);
      return this;
    }

    @Override
    public Builder modelsComponentV2(ModelsComponentV2 modelsComponentV2Param) {
      this.modelsComponentV2 = checkNotNull(modelsComponentV2Param);
      return this;
    }

    @Override
    public Builder activityLayoutView(View activityLayoutViewParam) {
      this.activityLayoutView = checkNotNull(activityLayoutViewParam);
      return this;
    }
  }

  /**
   * Each nested provider adapts one parent component method to the Provider interface, calling it
   * on every get() and throwing NullPointerException with the given message if it returns null.
   */
  private static class AroundMyLocationModelProvider implements Provider<AroundMyLocationModel> {
    private final ModelsComponentV2 modelsComponentV2;

    AroundMyLocationModelProvider(ModelsComponentV2 modelsComponentV2) {
      this.modelsComponentV2 = modelsComponentV2;
    }

    @Override
    public AroundMyLocationModel get() {
      return checkNotNull(modelsComponentV2.aroundMyLocationModel(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GaTrackingManagerProvider implements Provider<GaTrackingManager> {
    private final TrackingComponentV2 trackingComponentV2;

    GaTrackingManagerProvider(TrackingComponentV2 trackingComponentV2) {
      this.trackingComponentV2 = trackingComponentV2;
    }

    @Override
    public GaTrackingManager get() {
      return checkNotNull(trackingComponentV2.gaTrackingManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class QaFeatureReleaseManagerProvider implements Provider<QaFeatureReleaseManager> {
    private final ModelsComponentV2 modelsComponentV2;

    QaFeatureReleaseManagerProvider(ModelsComponentV2 modelsComponentV2) {
      this.modelsComponentV2 = modelsComponentV2;
    }

    @Override
    public QaFeatureReleaseManager get() {
      return checkNotNull(modelsComponentV2.qaFeatureReleaseManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SearchModelProvider implements Provider<SearchModel> {
    private final ModelsComponentV2 modelsComponentV2;

    SearchModelProvider(ModelsComponentV2 modelsComponentV2) {
      this.modelsComponentV2 = modelsComponentV2;
    }

    @Override
    public SearchModel get() {
      return checkNotNull(modelsComponentV2.searchModel(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SearchViewModelProvider implements Provider<LocationSearchModel> {
    private final ModelsComponentV2 modelsComponentV2;

    SearchViewModelProvider(ModelsComponentV2 modelsComponentV2) {
      this.modelsComponentV2 = modelsComponentV2;
    }

    @Override
    public LocationSearchModel get() {
      return checkNotNull(modelsComponentV2.searchViewModel(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TrackingContextProvider implements Provider<DomainTrackingContext> {
    private final ModelsComponentV2 modelsComponentV2;

    TrackingContextProvider(ModelsComponentV2 modelsComponentV2) {
      this.modelsComponentV2 = modelsComponentV2;
    }

    @Override
    public DomainTrackingContext get() {
      return checkNotNull(modelsComponentV2.trackingContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads straight from the models component on each call; this class caches nothing here.
   */
  @Override
  public LocationSearchModel getSearchViewModel() {
    return checkNotNull(modelsComponentV2.searchViewModel(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DomainTrackingContext getDomainTrackingContext() {
    return checkNotNull(modelsComponentV2.trackingContext(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SearchModel getSearchModel() {
    return checkNotNull(modelsComponentV2.searchModel(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SelectedPropertyModel getSelectedPropertyModel() {
    return checkNotNull(modelsComponentV2.selectedPropertyModel(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SelectedProjectModel getSelectedProjectModel() {
    return checkNotNull(modelsComponentV2.selectedProjectModel(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public SavedSearchModel getSavedSearchModel() {
    return checkNotNull(modelsComponentV2.savedSearchModel(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns the same scoped instance the presenter and view interaction received, creating it on
   * the first call if nothing else has yet.
   */
  @Override
  public LocationSearchViewState getLocationSearchViewState() {
    return provideLocationSearchViewState$DomainNew_prodReleaseProvider.get();
  }

  @Override
  public ReinventSearchFeature getReinventSearchFeature() {
    return checkNotNull(modelsComponentV2.reinventSearchFeature(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AroundMyLocationModel getAroundMyLocationModel() {
    return checkNotNull(modelsComponentV2.aroundMyLocationModel(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Calls the same module method that provideAbTestManagerProvider uses, but directly, with
   * Firebase, mock and preference objects built anew for this call.
   */
  @Override
  public AbTestManager getAbTestManager() {
    return UtilsModule_ProvideAbTestManagerFactory.provideAbTestManager(getFirebaseAbTestingManager(), getMockAbTestManager(), getUseMockAbTestManagerBooleanPreference());
  }

  private FirebaseAbTestingManager getFirebaseAbTestingManager() {
    // The tracking manager comes straight from the tracking component, with the same null check
    // the provider adapters apply.
    return UtilsModule_ProvideFirebaseAbTestingManager$DomainNew_prodReleaseFactory.provideFirebaseAbTestingManager$DomainNew_prodRelease(application, checkNotNull(trackingComponentV2.gaTrackingManager(), "Cannot return null from a non-@Nullable component method"), UtilsModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig());
  }

  private MockAbTestManager getMockAbTestManager() {
    return UtilsModule_ProvidesMockAbTestManagerFactory.providesMockAbTestManager(application);
  }

  /**
   * The flag is read from the global shared preferences, not the user preferences that hold the
   * school message counter.
   */
  private BooleanPreference getUseMockAbTestManagerBooleanPreference() {
    return SharePreferencesModule_ProvideMockAbTestingEnabled$DomainNew_prodReleaseFactory.provideMockAbTestingEnabled$DomainNew_prodRelease(getNamedSharedPreferences(), application);
  }

  /**
   * Built from the stored application on each call, matching what
   * provideGlobalSharedPreferences$DomainNew_prodReleaseProvider supplies to the provider chain.
   */
  private SharedPreferences getNamedSharedPreferences() {
    return SharePreferencesModule_ProvideGlobalSharedPreferences$DomainNew_prodReleaseFactory.provideGlobalSharedPreferences$DomainNew_prodRelease(application);
  }
}
