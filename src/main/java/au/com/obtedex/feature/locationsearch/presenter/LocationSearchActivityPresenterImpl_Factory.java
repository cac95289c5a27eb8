/*
 * Builds LocationSearchActivityPresenterImpl objects for Dagger by taking a model, a view state,
 * an activity view delegator and a feature object from four injected providers and passing them,
 * in that order, to the presenter's constructor. Each get() call asks every provider again and
 * builds a new presenter. Whether presenters share dependencies is therefore decided by the
 * providers handed to create(), not here. The static newInstance path builds a presenter straight
 * from objects the caller already holds, without providers.
 */
package au.com.obtedex.feature.locationsearch.presenter;

import au.com.obtedex.feature.locationsearch.LocationSearchFeature;
import au.com.obtedex.feature.locationsearch.model.LocationSearchModel;
import au.com.obtedex.feature.locationsearch.view.LocationSearchActivityViewDelegator;
import au.com.obtedex.feature.locationsearch.view.LocationSearchViewState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationSearchActivityPresenterImpl_Factory implements Factory<LocationSearchActivityPresenterImpl> {
  private final Provider<LocationSearchModel> locationSearchModelProvider;

  private final Provider<LocationSearchViewState> locationSearchViewStateProvider;

  private final Provider<LocationSearchActivityViewDelegator> activityViewDelegatorProvider;

  private final Provider<LocationSearchFeature> locationSearchFeatureProvider;

  public LocationSearchActivityPresenterImpl_Factory(
      Provider<LocationSearchModel> locationSearchModelProvider,
      Provider<LocationSearchViewState> locationSearchViewStateProvider,
      Provider<LocationSearchActivityViewDelegator> activityViewDelegatorProvider,
      Provider<LocationSearchFeature> locationSearchFeatureProvider) {
    this.locationSearchModelProvider = locationSearchModelProvider;
    this.locationSearchViewStateProvider = locationSearchViewStateProvider;
    this.activityViewDelegatorProvider = activityViewDelegatorProvider;
    this.locationSearchFeatureProvider = locationSearchFeatureProvider;
  }

  @Override
  public LocationSearchActivityPresenterImpl get() {
    // The four dependencies are resolved when a presenter is requested, not when the factory is
    // built, so a failing provider only shows up here. No null check is made, so a null from a
    // provider reaches the constructor unchanged.
    return newInstance(locationSearchModelProvider.get(), locationSearchViewStateProvider.get(), activityViewDelegatorProvider.get(), locationSearchFeatureProvider.get());
  }

  /**
   * Static entry point for the wiring code. It only stores the providers, so nothing is resolved
   * until get().
   */
  public static LocationSearchActivityPresenterImpl_Factory create(
      Provider<LocationSearchModel> locationSearchModelProvider,
      Provider<LocationSearchViewState> locationSearchViewStateProvider,
      Provider<LocationSearchActivityViewDelegator> activityViewDelegatorProvider,
      Provider<LocationSearchFeature> locationSearchFeatureProvider) {
    return new LocationSearchActivityPresenterImpl_Factory(locationSearchModelProvider, locationSearchViewStateProvider, activityViewDelegatorProvider, locationSearchFeatureProvider);
  }

  public static LocationSearchActivityPresenterImpl newInstance(
      LocationSearchModel locationSearchModel, LocationSearchViewState locationSearchViewState,
      LocationSearchActivityViewDelegator activityViewDelegator,
      LocationSearchFeature locationSearchFeature) {
    return new LocationSearchActivityPresenterImpl(locationSearchModel, locationSearchViewState, activityViewDelegator, locationSearchFeature);
  }
}
