/*
 * Assembles the object graph for the location search screen. A Builder collects five required
 * inputs, and build() passes them to LocationSearchFragmentComponentImpl, whose initialize wires
 * providers together without creating any model yet. Most inputs come from the parent component
 * through small adapter providers that call its getters on demand; view, application and weak
 * activity are wrapped as fixed-instance providers. Calling getSearchPresenter pulls the graph:
 * the presenter needs the view delegator, which needs the view interactions, which need the
 * parent's models, preferences and feature flags. DoubleCheck wrappers keep one presenter,
 * feature, interactions, message helper and logger per component.
 */
package au.com.obtedex.feature.locationsearch;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import au.com.obtedex.common.SharePreferencesModule_ProvideGlobalSharedPreferences$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvidePreferenceSchoolMessageDismissedTimes$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvideUserSharedPreferences$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.model.AroundMyLocationModel;
import au.com.obtedex.common.model.savedsearch.SavedSearchModel;
import au.com.obtedex.common.model.searchservice.SearchModel;
import au.com.obtedex.common.view.MessageComponentHelper;
import au.com.obtedex.common.view.MessageComponentHelperImpl_Factory;
import au.com.obtedex.data.feature.ReinventSearchFeature;
import au.com.obtedex.feature.locationsearch.inject.LocationSearchParentFragmentComponent;
import au.com.obtedex.feature.locationsearch.model.LocationSearchModel;
import au.com.obtedex.feature.locationsearch.presenter.LocationSearchFragmentPresenter;
import au.com.obtedex.feature.locationsearch.presenter.LocationSearchFragmentPresenterImpl;
import au.com.obtedex.feature.locationsearch.presenter.LocationSearchFragmentPresenterImpl_Factory;
import au.com.obtedex.feature.locationsearch.view.LocationSearchFragmentViewDelegatorImpl;
import au.com.obtedex.feature.locationsearch.view.LocationSearchFragmentViewDelegatorImpl_Factory;
import au.com.obtedex.feature.locationsearch.view.LocationSearchViewState;
import au.com.obtedex.feature.locationsearch.view.interactions.LocationSearchFragmentViewInteractions;
import au.com.obtedex.feature.locationsearch.view.interactions.LocationSearchFragmentViewInteractionsImpl;
import au.com.obtedex.feature.locationsearch.view.interactions.LocationSearchFragmentViewInteractionsImpl_Factory;
import au.com.obtedex.feature.projectdetails.SelectedProjectModel;
import au.com.obtedex.feature.propertydetails.model.SelectedPropertyModel;
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager;
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager_Factory;
import au.com.obtedex.firebaseabtesting.AbTestManager;
import au.com.obtedex.trackingv2.DomainTrackingContext;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.data.api.IntegerPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLocationSearchFragment_LocationSearchFragmentComponent {
  // Private so the only way in is the static builder(), which forces all required inputs through
  // build()'s checks.
  private DaggerLocationSearchFragment_LocationSearchFragmentComponent() {
  }

  // Returns a new Builder each time, so two fragments never share half-filled builder state.
  public static LocationSearchFragment.LocationSearchFragmentComponent.Builder builder() {
    return new Builder();
  }

  // Setters may be called in any order; a repeated call overwrites the earlier value. Each setter
  // rejects null at once with a NullPointerException from Preconditions.checkNotNull, so a missing
  // value is reported at the call site rather than later.
  private static final class Builder implements LocationSearchFragment.LocationSearchFragmentComponent.Builder {
    private View view;

    private DomainApplication application;

    private WeakReference<Activity> weakActivity;

    private Context context;

    private LocationSearchParentFragmentComponent locationSearchParentFragmentComponent;

    @Override
    public Builder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder application(DomainApplication appComponent) {
      this.application = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder weakActivity(WeakReference<Activity> activity) {
      this.weakActivity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder locationSearchActivityComponent(
        LocationSearchParentFragmentComponent componentParent) {
      this.locationSearchParentFragmentComponent = Preconditions.checkNotNull(componentParent);
      return this;
    }

    /**
     * All five inputs are mandatory: if any setter was never called, checkBuilderRequirement
     * throws IllegalStateException naming that type, and no component is created. The constructor
     * takes the parent first, differing from the setter order.
     */
    @Override
    public LocationSearchFragment.LocationSearchFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      Preconditions.checkBuilderRequirement(application, DomainApplication.class);
      Preconditions.checkBuilderRequirement(weakActivity, WeakReference.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(locationSearchParentFragmentComponent, LocationSearchParentFragmentComponent.class);
      return new LocationSearchFragmentComponentImpl(locationSearchParentFragmentComponent, view, application, weakActivity, context);
    }
  }

  // Holds only providers; no dependency is built until getSearchPresenter is called, and then only
  // those reachable from the presenter.
  private static final class LocationSearchFragmentComponentImpl implements LocationSearchFragment.LocationSearchFragmentComponent {
    private final LocationSearchFragmentComponentImpl locationSearchFragmentComponentImpl = this;

    /**
     * Providers without a DoubleCheck wrapper in this class build or fetch a fresh value on every
     * get(); the wrapped ones, assigned via DoubleCheck.provider in initialize, return the same
     * object for the life of this component.
     */
    private Provider<LocationSearchModel> getSearchViewModelProvider;

    private Provider<SavedSearchModel> getSavedSearchModelProvider;

    private Provider<LocationSearchViewState> getLocationSearchViewStateProvider;

    private Provider<DomainApplication> applicationProvider;

    private Provider<View> viewProvider;

    private Provider<WeakReference<Activity>> weakActivityProvider;

    private Provider<SelectedPropertyModel> getSelectedPropertyModelProvider;

    private Provider<SelectedProjectModel> getSelectedProjectModelProvider;

    private Provider<AroundMyLocationModel> getAroundMyLocationModelProvider;

    private Provider<SearchModel> getSearchModelProvider;

    private Provider<SharedPreferences> provideGlobalSharedPreferences$DomainNew_prodReleaseProvider;

    private Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider;

    private Provider<LocationSearchFeatureImpl> locationSearchFeatureImplProvider;

    private Provider<LocationSearchFeature> locationSearchFeature$DomainNew_prodReleaseProvider;

    private Provider<ReinventSearchFeature> getReinventSearchFeatureProvider;

    private Provider<LocationSearchFragmentViewInteractionsImpl> locationSearchFragmentViewInteractionsImplProvider;

    private Provider<LocationSearchFragmentViewInteractions> provideSearchViewInteractions$DomainNew_prodReleaseProvider;

    private Provider<MessageComponentHelper> provideMessageComponentHelper$DomainNew_prodReleaseProvider;

    private Provider<LocationSearchLogger> provideLocationSearchLogger$DomainNew_prodReleaseProvider;

    private Provider<LocationSearchFragmentViewDelegatorImpl> locationSearchFragmentViewDelegatorImplProvider;

    private Provider<SharedPreferences> provideUserSharedPreferences$DomainNew_prodReleaseProvider;

    private Provider<IntegerPreference> providePreferenceSchoolMessageDismissedTimes$DomainNew_prodReleaseProvider;

    private Provider<DomainTrackingContext> getDomainTrackingContextProvider;

    private Provider<AbTestManager> getAbTestManagerProvider;

    private Provider<LocationSearchFragmentPresenterImpl> locationSearchFragmentPresenterImplProvider;

    private Provider<LocationSearchFragmentPresenter> bindPresenterProvider;

    /**
     * All wiring happens here, once; the fields are not final because initialize assigns them
     * after construction begins.
     */
    private LocationSearchFragmentComponentImpl(LocationSearchParentFragmentComponent locationSearchParentFragmentComponentParam, View viewParam, DomainApplication applicationParam, WeakReference<Activity> weakActivityParam, Context contextParam) {
      initialize(locationSearchParentFragmentComponentParam, viewParam, applicationParam, weakActivityParam, contextParam);
    }

    /**
     * Order matters: each factory captures the provider references it is given at create time, so
     * every provider must be assigned before it is passed on. Moving, say, the user preferences
     * line below the school-message line would hand a null provider to that factory and fail only
     * when the presenter is first requested.
     */
    private void initialize(final LocationSearchParentFragmentComponent locationSearchParentFragmentComponentParam,
        final View viewParam, final DomainApplication applicationParam, final WeakReference<Activity> weakActivityParam,
        final Context contextParam) {
      // Adapters over the parent component; they store the parent and call its getter on each
      // get(), so whatever caching the parent does is what applies here.
      this.getSearchViewModelProvider = new GetSearchViewModelProvider(locationSearchParentFragmentComponentParam);
      this.getSavedSearchModelProvider = new GetSavedSearchModelProvider(locationSearchParentFragmentComponentParam);
      this.getLocationSearchViewStateProvider = new GetLocationSearchViewStateProvider(locationSearchParentFragmentComponentParam);
      // Caller-supplied objects become providers that always return that same instance.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      this.viewProvider = InstanceFactory.create(viewParam);
      this.weakActivityProvider = InstanceFactory.create(weakActivityParam);
      this.getSelectedPropertyModelProvider = new GetSelectedPropertyModelProvider(locationSearchParentFragmentComponentParam);
      this.getSelectedProjectModelProvider = new GetSelectedProjectModelProvider(locationSearchParentFragmentComponentParam);
      this.getAroundMyLocationModelProvider = new GetAroundMyLocationModelProvider(locationSearchParentFragmentComponentParam);
      this.getSearchModelProvider = new GetSearchModelProvider(locationSearchParentFragmentComponentParam);
      // Both preference providers derive from the application provider; the school-message counter
      // is built on the user preferences, so the user preferences must be assigned first.
      this.provideUserSharedPreferences$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvideUserSharedPreferences$DomainNew_prodReleaseFactory.create(applicationProvider);
      this.providePreferenceSchoolMessageDismissedTimes$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvidePreferenceSchoolMessageDismissedTimes$DomainNew_prodReleaseFactory.create(provideUserSharedPreferences$DomainNew_prodReleaseProvider);
      this.getDomainTrackingContextProvider = new GetDomainTrackingContextProvider(locationSearchParentFragmentComponentParam);
      this.getAbTestManagerProvider = new GetAbTestManagerProvider(locationSearchParentFragmentComponentParam);
      // A separate preferences source from the user one above, feeding only the QA release
      // manager. asDaggerProvider adapts the javax.inject Provider to the Dagger provider type the
      // factory's create method takes.
      this.provideGlobalSharedPreferences$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvideGlobalSharedPreferences$DomainNew_prodReleaseFactory.create(applicationProvider);
      this.qaFeatureReleaseManagerProvider = QaFeatureReleaseManager_Factory.create(dagger.internal.Providers.asDaggerProvider(provideGlobalSharedPreferences$DomainNew_prodReleaseProvider));
      // The feature implementation depends on both the A/B test manager and the QA release
      // manager. Wrapping it with DoubleCheck makes the view interactions and the presenter share
      // one LocationSearchFeature; the raw Provider cast lets a provider of the implementation
      // stand in for the interface type.
      this.locationSearchFeatureImplProvider = LocationSearchFeatureImpl_Factory.create(getAbTestManagerProvider, qaFeatureReleaseManagerProvider);
      this.locationSearchFeature$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) locationSearchFeatureImplProvider);
      this.getReinventSearchFeatureProvider = new GetReinventSearchFeatureProvider(locationSearchParentFragmentComponentParam);
      // Eleven dependencies are passed positionally and must match the factory's parameter order.
      // The result is memoized next, so the view delegator sees one interactions object per
      // component even if the delegator factory runs more than once.
      this.locationSearchFragmentViewInteractionsImplProvider = LocationSearchFragmentViewInteractionsImpl_Factory.create(weakActivityProvider, getSearchViewModelProvider, getSelectedPropertyModelProvider, getSelectedProjectModelProvider, getAroundMyLocationModelProvider, getSearchModelProvider, getLocationSearchViewStateProvider, providePreferenceSchoolMessageDismissedTimes$DomainNew_prodReleaseProvider, getDomainTrackingContextProvider, locationSearchFeature$DomainNew_prodReleaseProvider, getReinventSearchFeatureProvider);
      this.provideSearchViewInteractions$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) locationSearchFragmentViewInteractionsImplProvider);
      // Both have no inputs; DoubleCheck gives one message helper and one logger per component.
      // The same logger instance reaches both the view delegator and the presenter.
      this.provideMessageComponentHelper$DomainNew_prodReleaseProvider = DoubleCheck.provider(MessageComponentHelperImpl_Factory.create());
      this.provideLocationSearchLogger$DomainNew_prodReleaseProvider = DoubleCheck.provider((Provider) LocationSearchLoggerImpl_Factory.create());
      // Not wrapped in DoubleCheck in this component; it is reached through the memoized
      // presenter, so it is requested when the presenter is first built.
      this.locationSearchFragmentViewDelegatorImplProvider = LocationSearchFragmentViewDelegatorImpl_Factory.create(viewProvider, provideSearchViewInteractions$DomainNew_prodReleaseProvider, qaFeatureReleaseManagerProvider, provideMessageComponentHelper$DomainNew_prodReleaseProvider, provideLocationSearchLogger$DomainNew_prodReleaseProvider);
      // The delegator provider is cast raw so it can satisfy the presenter's view-delegator
      // parameter typed by interface. Six inputs, again positional.
      this.locationSearchFragmentPresenterImplProvider = LocationSearchFragmentPresenterImpl_Factory.create(getSearchViewModelProvider, getSavedSearchModelProvider, getLocationSearchViewStateProvider, (Provider) locationSearchFragmentViewDelegatorImplProvider, provideLocationSearchLogger$DomainNew_prodReleaseProvider, locationSearchFeature$DomainNew_prodReleaseProvider);
      // Memoizing the presenter makes every getSearchPresenter call on this component return the
      // same object; a new component is needed for a new presenter.
      this.bindPresenterProvider = DoubleCheck.provider((Provider) locationSearchFragmentPresenterImplProvider);
    }

    /**
     * The first call triggers construction of the whole reachable graph, including calls into the
     * parent component's getters; later calls return the stored presenter.
     */
    @Override
    public LocationSearchFragmentPresenter getSearchPresenter() {
      return bindPresenterProvider.get();
    }

    /**
     * Each Get*Provider below follows this pattern: it holds the parent reference and forwards to
     * one parent getter on every get().
     */
    private static final class GetSearchViewModelProvider implements Provider<LocationSearchModel> {
      private final LocationSearchParentFragmentComponent locationSearchParentFragmentComponent;

      GetSearchViewModelProvider(LocationSearchParentFragmentComponent locationSearchParentFragmentComponent) {
        this.locationSearchParentFragmentComponent = locationSearchParentFragmentComponent;
      }

      @Override
      public LocationSearchModel get() {
        // checkNotNullFromComponent throws NullPointerException if the parent returns null, so a
        // missing parent binding fails here instead of deeper inside a constructor.
        return Preconditions.checkNotNullFromComponent(locationSearchParentFragmentComponent.getSearchViewModel());
      }
    }

    private static final class GetSavedSearchModelProvider implements Provider<SavedSearchModel> {
      private final LocationSearchParentFragmentComponent locationSearchParentFragmentComponent;

      GetSavedSearchModelProvider(LocationSearchParentFragmentComponent locationSearchParentFragmentComponent) {
        this.locationSearchParentFragmentComponent = locationSearchParentFragmentComponent;
      }

      @Override
      public SavedSearchModel get() {
        return Preconditions.checkNotNullFromComponent(locationSearchParentFragmentComponent.getSavedSearchModel());
      }
    }

    private static final class GetLocationSearchViewStateProvider implements Provider<LocationSearchViewState> {
      private final LocationSearchParentFragmentComponent locationSearchParentFragmentComponent;

      GetLocationSearchViewStateProvider(LocationSearchParentFragmentComponent locationSearchParentFragmentComponent) {
        this.locationSearchParentFragmentComponent = locationSearchParentFragmentComponent;
      }

      @Override
      public LocationSearchViewState get() {
        return Preconditions.checkNotNullFromComponent(locationSearchParentFragmentComponent.getLocationSearchViewState());
      }
    }

    private static final class GetSelectedPropertyModelProvider implements Provider<SelectedPropertyModel> {
      private final LocationSearchParentFragmentComponent locationSearchParentFragmentComponent;

      GetSelectedPropertyModelProvider(LocationSearchParentFragmentComponent locationSearchParentFragmentComponent) {
        this.locationSearchParentFragmentComponent = locationSearchParentFragmentComponent;
      }

      @Override
      public SelectedPropertyModel get() {
        return Preconditions.checkNotNullFromComponent(locationSearchParentFragmentComponent.getSelectedPropertyModel());
      }
    }

    private static final class GetSelectedProjectModelProvider implements Provider<SelectedProjectModel> {
      private final LocationSearchParentFragmentComponent locationSearchParentFragmentComponent;

      GetSelectedProjectModelProvider(LocationSearchParentFragmentComponent locationSearchParentFragmentComponent) {
        this.locationSearchParentFragmentComponent = locationSearchParentFragmentComponent;
      }

      @Override
      public SelectedProjectModel get() {
        return Preconditions.checkNotNullFromComponent(locationSearchParentFragmentComponent.getSelectedProjectModel());
      }
    }

    private static final class GetAroundMyLocationModelProvider implements Provider<AroundMyLocationModel> {
      private final LocationSearchParentFragmentComponent locationSearchParentFragmentComponent;

      GetAroundMyLocationModelProvider(LocationSearchParentFragmentComponent locationSearchParentFragmentComponent) {
        this.locationSearchParentFragmentComponent = locationSearchParentFragmentComponent;
      }

      @Override
      public AroundMyLocationModel get() {
        return Preconditions.checkNotNullFromComponent(locationSearchParentFragmentComponent.getAroundMyLocationModel());
      }
    }

    private static final class GetSearchModelProvider implements Provider<SearchModel> {
      private final LocationSearchParentFragmentComponent locationSearchParentFragmentComponent;

      GetSearchModelProvider(LocationSearchParentFragmentComponent locationSearchParentFragmentComponent) {
        this.locationSearchParentFragmentComponent = locationSearchParentFragmentComponent;
      }

      @Override
      public SearchModel get() {
        return Preconditions.checkNotNullFromComponent(locationSearchParentFragmentComponent.getSearchModel());
      }
    }

    /**
     * Feeds only the LocationSearchFeatureImpl factory.
     */
    private static final class GetAbTestManagerProvider implements Provider<AbTestManager> {
      private final LocationSearchParentFragmentComponent locationSearchParentFragmentComponent;

      GetAbTestManagerProvider(LocationSearchParentFragmentComponent locationSearchParentFragmentComponent) {
        this.locationSearchParentFragmentComponent = locationSearchParentFragmentComponent;
      }

      @Override
      public AbTestManager get() {
        return Preconditions.checkNotNullFromComponent(locationSearchParentFragmentComponent.getAbTestManager());
      }
    }

    /**
     * Feeds only the view interactions factory, alongside the local LocationSearchFeature.
     */
    private static final class GetReinventSearchFeatureProvider implements Provider<ReinventSearchFeature> {
      private final LocationSearchParentFragmentComponent locationSearchParentFragmentComponent;

      GetReinventSearchFeatureProvider(LocationSearchParentFragmentComponent locationSearchParentFragmentComponent) {
        this.locationSearchParentFragmentComponent = locationSearchParentFragmentComponent;
      }

      @Override
      public ReinventSearchFeature get() {
        return Preconditions.checkNotNullFromComponent(locationSearchParentFragmentComponent.getReinventSearchFeature());
      }
    }

    /**
     * Feeds only the view interactions factory here.
     */
    private static final class GetDomainTrackingContextProvider implements Provider<DomainTrackingContext> {
      private final LocationSearchParentFragmentComponent locationSearchParentFragmentComponent;

      GetDomainTrackingContextProvider(LocationSearchParentFragmentComponent locationSearchParentFragmentComponent) {
        this.locationSearchParentFragmentComponent = locationSearchParentFragmentComponent;
      }

      @Override
      public DomainTrackingContext get() {
        // Called at most once for the memoized interactions, but again on each get() if another
        // caller ever uses this provider directly.
        return Preconditions.checkNotNullFromComponent(locationSearchParentFragmentComponent.getDomainTrackingContext());
      }
    }
  }
}
