/*
 * Supplies LocationSearchParentFragmentPresenterImpl instances to Dagger from four providers: the
 * location search model, the view state, the parent fragment view delegator and the feature
 * object. get() resolves all four providers and passes the results to newInstance, which invokes
 * the constructor. create() is a static way to build the factory itself.
 */
package au.com.obtedex.feature.locationsearch.presenter;

import au.com.obtedex.feature.locationsearch.LocationSearchFeature;
import au.com.obtedex.feature.locationsearch.model.LocationSearchModel;
import au.com.obtedex.feature.locationsearch.view.LocationSearchParentFragmentViewDelegator;
import au.com.obtedex.feature.locationsearch.view.LocationSearchViewState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope and no qualifier are recorded, so the component binds each of the four dependencies by
 * its type only.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationSearchParentFragmentPresenterImpl_Factory implements Factory<LocationSearchParentFragmentPresenterImpl> {
  private final Provider<LocationSearchModel> locationSearchModelProvider;

  private final Provider<LocationSearchViewState> locationSearchViewStateProvider;

  private final Provider<LocationSearchParentFragmentViewDelegator> viewDelegatorProvider;

  private final Provider<LocationSearchFeature> locationSearchFeatureProvider;

  /**
   * Storing the providers without calling them postpones all resolution to get(). A null provider
   * therefore only fails with a NullPointerException when a presenter is first requested.
   */
  public LocationSearchParentFragmentPresenterImpl_Factory(
      Provider<LocationSearchModel> locationSearchModelProvider,
      Provider<LocationSearchViewState> locationSearchViewStateProvider,
      Provider<LocationSearchParentFragmentViewDelegator> viewDelegatorProvider,
      Provider<LocationSearchFeature> locationSearchFeatureProvider) {
    this.locationSearchModelProvider = locationSearchModelProvider;
    this.locationSearchViewStateProvider = locationSearchViewStateProvider;
    this.viewDelegatorProvider = viewDelegatorProvider;
    this.locationSearchFeatureProvider = locationSearchFeatureProvider;
  }

  @Override
  public LocationSearchParentFragmentPresenterImpl get() {
    // Each call makes a fresh presenter. Whether the model and view state are shared with the
    // sibling fragment presenter depends only on what their providers return, not on this factory.
    return newInstance(locationSearchModelProvider.get(), locationSearchViewStateProvider.get(), viewDelegatorProvider.get(), locationSearchFeatureProvider.get());
  }

  public static LocationSearchParentFragmentPresenterImpl_Factory create(
      Provider<LocationSearchModel> locationSearchModelProvider,
      Provider<LocationSearchViewState> locationSearchViewStateProvider,
      Provider<LocationSearchParentFragmentViewDelegator> viewDelegatorProvider,
      Provider<LocationSearchFeature> locationSearchFeatureProvider) {
    return new LocationSearchParentFragmentPresenterImpl_Factory(locationSearchModelProvider, locationSearchViewStateProvider, viewDelegatorProvider, locationSearchFeatureProvider);
  }

  /**
   * Builds the presenter directly from resolved values in constructor order. This is useful where
   * the four objects already exist and no Provider wrapper is wanted.
   */
  public static LocationSearchParentFragmentPresenterImpl newInstance(
      LocationSearchModel locationSearchModel, LocationSearchViewState locationSearchViewState,
      LocationSearchParentFragmentViewDelegator viewDelegator,
      LocationSearchFeature locationSearchFeature) {
    return new LocationSearchParentFragmentPresenterImpl(locationSearchModel, locationSearchViewState, viewDelegator, locationSearchFeature);
  }
}
