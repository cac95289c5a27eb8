/*
 * Builds LocationSearchFragmentViewInteractionsImpl for Dagger from eleven providers, one for each
 * constructor parameter and in the constructor's order. The factory stores only the providers.
 * Each get() asks every provider for a value and constructs a new instance, so any sharing of the
 * impl or its parts comes from how the providers themselves are scoped. create is the static way
 * to wrap the providers, and newInstance is the direct constructor call for values already at
 * hand.
 */
package au.com.obtedex.feature.locationsearch.view.interactions;

import android.app.Activity;

import au.com.obtedex.common.model.AroundMyLocationModel;
import au.com.obtedex.common.model.searchservice.SearchModel;
import au.com.obtedex.data.feature.ReinventSearchFeature;
import au.com.obtedex.feature.locationsearch.LocationSearchFeature;
import au.com.obtedex.feature.locationsearch.model.LocationSearchModel;
import au.com.obtedex.feature.locationsearch.view.LocationSearchViewState;
import au.com.obtedex.feature.projectdetails.SelectedProjectModel;
import au.com.obtedex.feature.propertydetails.model.SelectedPropertyModel;
import au.com.obtedex.trackingv2.DomainTrackingContext;

import com.valdavio.domain.data.api.IntegerPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

/**
 * These metadata annotations carry no values here: no scope and no qualifier are recorded for the
 * built type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationSearchFragmentViewInteractionsImpl_Factory implements Factory<LocationSearchFragmentViewInteractionsImpl> {
  /**
   * Providers are held rather than values, so each dependency is resolved on every get() call, not
   * when the factory is built.
   */
  private final Provider<WeakReference<Activity>> activityWeakRefProvider;
  private final Provider<LocationSearchModel> locationSearchModelProvider;
  private final Provider<SelectedPropertyModel> selectedPropertyModelProvider;
  private final Provider<SelectedProjectModel> selectedProjectModelProvider;
  private final Provider<AroundMyLocationModel> aroundMyLocationModelProvider;
  private final Provider<SearchModel> searchModelProvider;
  private final Provider<LocationSearchViewState> locationSearchViewStateProvider;
  /**
   * This provider supplies the integer preference that the impl uses as its school message
   * dismissal counter.
   */
  private final Provider<IntegerPreference> schoolMessageDismissedTimesProvider;
  private final Provider<DomainTrackingContext> domainTrackingContextProvider;
  private final Provider<LocationSearchFeature> locationSearchFeatureProvider;
  private final Provider<ReinventSearchFeature> reinventSearchFeatureProvider;

  /**
   * Only stores the providers; none of them is called here.
   */
  public LocationSearchFragmentViewInteractionsImpl_Factory(
      Provider<WeakReference<Activity>> activityWeakRefProvider,
      Provider<LocationSearchModel> locationSearchModelProvider,
      Provider<SelectedPropertyModel> selectedPropertyModelProvider,
      Provider<SelectedProjectModel> selectedProjectModelProvider,
      Provider<AroundMyLocationModel> aroundMyLocationModelProvider,
      Provider<SearchModel> searchModelProvider,
      Provider<LocationSearchViewState> locationSearchViewStateProvider,
      Provider<IntegerPreference> schoolMessageDismissedTimesProvider,
      Provider<DomainTrackingContext> domainTrackingContextProvider,
      Provider<LocationSearchFeature> locationSearchFeatureProvider,
      Provider<ReinventSearchFeature> reinventSearchFeatureProvider) {
    // This is plain assignment: no provider is checked for null at this point.
    this.activityWeakRefProvider = activityWeakRefProvider;
    this.locationSearchModelProvider = locationSearchModelProvider;
    this.selectedPropertyModelProvider = selectedPropertyModelProvider;
    this.selectedProjectModelProvider = selectedProjectModelProvider;
    this.aroundMyLocationModelProvider = aroundMyLocationModelProvider;
    this.searchModelProvider = searchModelProvider;
    this.locationSearchViewStateProvider = locationSearchViewStateProvider;
    this.schoolMessageDismissedTimesProvider = schoolMessageDismissedTimesProvider;
    this.domainTrackingContextProvider = domainTrackingContextProvider;
    this.locationSearchFeatureProvider = locationSearchFeatureProvider;
    this.reinventSearchFeatureProvider = reinventSearchFeatureProvider;
  }

  /**
   * Each call yields a fresh impl. It does not reuse an earlier one.
   */
  @Override
  public LocationSearchFragmentViewInteractionsImpl get() {
    // The providers are called in parameter order. If one throws, the build stops before the
    // constructor runs and the later providers are not called.
    return newInstance(activityWeakRefProvider.get(), locationSearchModelProvider.get(), selectedPropertyModelProvider.get(), selectedProjectModelProvider.get(), aroundMyLocationModelProvider.get(), searchModelProvider.get(), locationSearchViewStateProvider.get(), schoolMessageDismissedTimesProvider.get(), domainTrackingContextProvider.get(), locationSearchFeatureProvider.get(), reinventSearchFeatureProvider.get());
  }

  /**
   * This static entry point takes the same providers in the same order as the constructor and adds
   * nothing else.
   */
  public static LocationSearchFragmentViewInteractionsImpl_Factory create(
      Provider<WeakReference<Activity>> activityWeakRefProvider,
      Provider<LocationSearchModel> locationSearchModelProvider,
      Provider<SelectedPropertyModel> selectedPropertyModelProvider,
      Provider<SelectedProjectModel> selectedProjectModelProvider,
      Provider<AroundMyLocationModel> aroundMyLocationModelProvider,
      Provider<SearchModel> searchModelProvider,
      Provider<LocationSearchViewState> locationSearchViewStateProvider,
      Provider<IntegerPreference> schoolMessageDismissedTimesProvider,
      Provider<DomainTrackingContext> domainTrackingContextProvider,
      Provider<LocationSearchFeature> locationSearchFeatureProvider,
      Provider<ReinventSearchFeature> reinventSearchFeatureProvider) {
    return new LocationSearchFragmentViewInteractionsImpl_Factory(activityWeakRefProvider, locationSearchModelProvider, selectedPropertyModelProvider, selectedProjectModelProvider, aroundMyLocationModelProvider, searchModelProvider, locationSearchViewStateProvider, schoolMessageDismissedTimesProvider, domainTrackingContextProvider, locationSearchFeatureProvider, reinventSearchFeatureProvider);
  }

  /**
   * get() calls this method with resolved values. It can also be used without providers, and it
   * only forwards to the constructor.
   */
  public static LocationSearchFragmentViewInteractionsImpl newInstance(WeakReference<Activity> activityWeakRef,
      LocationSearchModel locationSearchModel, SelectedPropertyModel selectedPropertyModel,
      SelectedProjectModel selectedProjectModel, AroundMyLocationModel aroundMyLocationModel,
      SearchModel searchModel, LocationSearchViewState locationSearchViewState,
      IntegerPreference schoolMessageDismissedTimes, DomainTrackingContext domainTrackingContext,
      LocationSearchFeature locationSearchFeature, ReinventSearchFeature reinventSearchFeature) {
    return new LocationSearchFragmentViewInteractionsImpl(activityWeakRef, locationSearchModel, selectedPropertyModel, selectedProjectModel, aroundMyLocationModel, searchModel, locationSearchViewState, schoolMessageDismissedTimes, domainTrackingContext, locationSearchFeature, reinventSearchFeature);
  }
}
