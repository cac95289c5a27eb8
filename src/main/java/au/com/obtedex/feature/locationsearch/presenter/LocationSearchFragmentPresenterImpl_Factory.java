/*
 * Builds LocationSearchFragmentPresenterImpl objects for Dagger from six providers: a location
 * search model, a saved-search model, a view state, a fragment view delegator, a logger and the
 * feature object. The providers are stored when the factory is made. Each get() asks every
 * provider for one value and passes the six values to newInstance, which calls the presenter
 * constructor. The static create() wraps the providers in a new factory, while newInstance builds
 * a presenter straight from values the caller already holds.
 */
package au.com.obtedex.feature.locationsearch.presenter;

import au.com.obtedex.common.model.savedsearch.SavedSearchModel;
import au.com.obtedex.feature.locationsearch.LocationSearchFeature;
import au.com.obtedex.feature.locationsearch.LocationSearchLogger;
import au.com.obtedex.feature.locationsearch.model.LocationSearchModel;
import au.com.obtedex.feature.locationsearch.view.LocationSearchFragmentViewDelegator;
import au.com.obtedex.feature.locationsearch.view.LocationSearchViewState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty ScopeMetadata and QualifierMetadata mean the presenter has no scope annotation and no
 * qualifier on its dependencies, so each of the six is matched by type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationSearchFragmentPresenterImpl_Factory implements Factory<LocationSearchFragmentPresenterImpl> {
  private final Provider<LocationSearchModel> locationSearchModelProvider;

  private final Provider<SavedSearchModel> savedSearchModelProvider;

  private final Provider<LocationSearchViewState> locationSearchViewStateProvider;

  private final Provider<LocationSearchFragmentViewDelegator> fragmentViewDelegatorProvider;

  private final Provider<LocationSearchLogger> loggerProvider;

  private final Provider<LocationSearchFeature> locationSearchFeatureProvider;

  /**
   * The providers are only kept here and never called, so nothing is resolved until get() runs. A
   * null provider is still accepted and only fails with a NullPointerException inside get().
   */
  public LocationSearchFragmentPresenterImpl_Factory(
      Provider<LocationSearchModel> locationSearchModelProvider,
      Provider<SavedSearchModel> savedSearchModelProvider,
      Provider<LocationSearchViewState> locationSearchViewStateProvider,
      Provider<LocationSearchFragmentViewDelegator> fragmentViewDelegatorProvider,
      Provider<LocationSearchLogger> loggerProvider,
      Provider<LocationSearchFeature> locationSearchFeatureProvider) {
    this.locationSearchModelProvider = locationSearchModelProvider;
    this.savedSearchModelProvider = savedSearchModelProvider;
    this.locationSearchViewStateProvider = locationSearchViewStateProvider;
    this.fragmentViewDelegatorProvider = fragmentViewDelegatorProvider;
    this.loggerProvider = loggerProvider;
    this.locationSearchFeatureProvider = locationSearchFeatureProvider;
  }

  @Override
  public LocationSearchFragmentPresenterImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order,
    // from the model first to the feature last. Every call returns a new presenter because
    // newInstance always uses new. The factory caches nothing, so a repeated dependency is shared
    // only if its own provider returns the same object.
    return newInstance(locationSearchModelProvider.get(), savedSearchModelProvider.get(), locationSearchViewStateProvider.get(), fragmentViewDelegatorProvider.get(), loggerProvider.get(), locationSearchFeatureProvider.get());
  }

  public static LocationSearchFragmentPresenterImpl_Factory create(
      Provider<LocationSearchModel> locationSearchModelProvider,
      Provider<SavedSearchModel> savedSearchModelProvider,
      Provider<LocationSearchViewState> locationSearchViewStateProvider,
      Provider<LocationSearchFragmentViewDelegator> fragmentViewDelegatorProvider,
      Provider<LocationSearchLogger> loggerProvider,
      Provider<LocationSearchFeature> locationSearchFeatureProvider) {
    return new LocationSearchFragmentPresenterImpl_Factory(locationSearchModelProvider, savedSearchModelProvider, locationSearchViewStateProvider, fragmentViewDelegatorProvider, loggerProvider, locationSearchFeatureProvider);
  }

  /**
   * Takes resolved values instead of providers and passes them in the same order to the
   * constructor, with no null checks. If the constructor's parameter list changes, this signature,
   * get() and both argument lists must change with it.
   */
  public static LocationSearchFragmentPresenterImpl newInstance(
      LocationSearchModel locationSearchModel, SavedSearchModel savedSearchModel,
      LocationSearchViewState locationSearchViewState,
      LocationSearchFragmentViewDelegator fragmentViewDelegator, LocationSearchLogger logger,
      LocationSearchFeature locationSearchFeature) {
    return new LocationSearchFragmentPresenterImpl(locationSearchModel, savedSearchModel, locationSearchViewState, fragmentViewDelegator, logger, locationSearchFeature);
  }
}
