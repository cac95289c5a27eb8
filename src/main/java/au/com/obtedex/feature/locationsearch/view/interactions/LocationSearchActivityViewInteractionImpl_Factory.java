/*
 * Constructs LocationSearchActivityViewInteractionImpl objects for Dagger from eight dependencies:
 * a weak reference to the hosting Activity, the location search model, the around-my-location
 * model, the search model, the permissions manager, the view state, the tracking context and the
 * feature object. create() stores the providers without calling them. get() asks each provider in
 * that order and passes the results to newInstance, which calls the constructor in the same order.
 * Each get() yields a new interaction object. The presenter also takes a LocationSearchModel and a
 * LocationSearchViewState, so whether it shares them with this object depends on those providers
 * returning the same instances.
 */
package au.com.obtedex.feature.locationsearch.view.interactions;

import android.app.Activity;

import au.com.obtedex.common.model.AroundMyLocationModel;
import au.com.obtedex.common.model.searchservice.SearchModel;
import au.com.obtedex.feature.locationsearch.LocationSearchFeature;
import au.com.obtedex.feature.locationsearch.model.LocationSearchModel;
import au.com.obtedex.feature.locationsearch.view.LocationSearchViewState;
import au.com.obtedex.trackingv2.DomainTrackingContext;

import com.valdavio.domain.permissions.PermissionsManager;

import dagger.internal.Factory;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

public final class LocationSearchActivityViewInteractionImpl_Factory implements Factory<LocationSearchActivityViewInteractionImpl> {
  /**
   * Supplies the Activity inside a WeakReference, so the interaction object does not itself keep
   * the Activity strongly reachable. Code that reads the reference has to cope with it being
   * cleared.
   */
  private final Provider<WeakReference<Activity>> activityWeakRefProvider;

  private final Provider<LocationSearchModel> locationSearchModelProvider;

  private final Provider<AroundMyLocationModel> aroundMyLocationModelProvider;

  private final Provider<SearchModel> searchModelProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<LocationSearchViewState> locationSearchViewStateProvider;

  private final Provider<DomainTrackingContext> domainTrackingContextProvider;

  private final Provider<LocationSearchFeature> locationSearchFeatureProvider;

  /**
   * Stores the eight providers as given, with no null checks, so a null provider only fails once
   * get() calls it.
   */
  public LocationSearchActivityViewInteractionImpl_Factory(
      Provider<WeakReference<Activity>> activityWeakRefProvider,
      Provider<LocationSearchModel> locationSearchModelProvider,
      Provider<AroundMyLocationModel> aroundMyLocationModelProvider,
      Provider<SearchModel> searchModelProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<LocationSearchViewState> locationSearchViewStateProvider,
      Provider<DomainTrackingContext> domainTrackingContextProvider,
      Provider<LocationSearchFeature> locationSearchFeatureProvider) {
    this.activityWeakRefProvider = activityWeakRefProvider;
    this.locationSearchModelProvider = locationSearchModelProvider;
    this.aroundMyLocationModelProvider = aroundMyLocationModelProvider;
    this.searchModelProvider = searchModelProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.locationSearchViewStateProvider = locationSearchViewStateProvider;
    this.domainTrackingContextProvider = domainTrackingContextProvider;
    this.locationSearchFeatureProvider = locationSearchFeatureProvider;
  }

  @Override
  public LocationSearchActivityViewInteractionImpl get() {
    // All eight providers are invoked on every call. An exception from any one of them aborts the
    // whole construction, and no partly built object is returned.
    return newInstance(activityWeakRefProvider.get(), locationSearchModelProvider.get(), aroundMyLocationModelProvider.get(), searchModelProvider.get(), permissionsManagerProvider.get(), locationSearchViewStateProvider.get(), domainTrackingContextProvider.get(), locationSearchFeatureProvider.get());
  }

  /**
   * Static entry point for the wiring code. It only wraps the providers, so they may be created
   * before the objects they supply can be built.
   */
  public static LocationSearchActivityViewInteractionImpl_Factory create(
      Provider<WeakReference<Activity>> activityWeakRefProvider,
      Provider<LocationSearchModel> locationSearchModelProvider,
      Provider<AroundMyLocationModel> aroundMyLocationModelProvider,
      Provider<SearchModel> searchModelProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<LocationSearchViewState> locationSearchViewStateProvider,
      Provider<DomainTrackingContext> domainTrackingContextProvider,
      Provider<LocationSearchFeature> locationSearchFeatureProvider) {
    return new LocationSearchActivityViewInteractionImpl_Factory(activityWeakRefProvider, locationSearchModelProvider, aroundMyLocationModelProvider, searchModelProvider, permissionsManagerProvider, locationSearchViewStateProvider, domainTrackingContextProvider, locationSearchFeatureProvider);
  }

  /**
   * Lets callers that already hold all eight objects skip the providers. The values go to the
   * constructor exactly as received.
   */
  public static LocationSearchActivityViewInteractionImpl newInstance(
      WeakReference<Activity> activityWeakRef, LocationSearchModel locationSearchModel,
      AroundMyLocationModel aroundMyLocationModel, SearchModel searchModel,
      PermissionsManager permissionsManager, LocationSearchViewState locationSearchViewState,
      DomainTrackingContext domainTrackingContext, LocationSearchFeature locationSearchFeature) {
    return new LocationSearchActivityViewInteractionImpl(activityWeakRef, locationSearchModel, aroundMyLocationModel, searchModel, permissionsManager, locationSearchViewState, domainTrackingContext, locationSearchFeature);
  }
}
