/*
 * Builds PropertyAlertViewModel instances for a Dagger dependency graph. The factory holds six
 * javax.inject Providers, one for each view model constructor argument. On each get() it asks
 * every provider for a value and passes those values in a fixed order to newInstance, which calls
 * the view model constructor. create wraps a set of providers in a new factory, and newInstance
 * builds a view model directly from dependencies the caller already has. Whether a dependency is
 * fresh or shared across calls is decided by its Provider, not by this class.
 */
package au.com.obtedex.propertyalerts;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.propertyalerts.tracking.TrackingEventHelper;
import au.com.obtedex.searchclient.businesslogic.usecases.CreateSavedSearchUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.DeleteSavedSearchUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.UpdateSavedSearchUseCase;
import au.com.obtedex.tracking.context.TrackingSubmissionV3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * get() keeps no cached instance, so every call constructs a new PropertyAlertViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PropertyAlertViewModel_Factory implements Factory<PropertyAlertViewModel> {
  /**
   * Providers are stored unresolved, so each dependency is fetched only when get() runs, not when
   * the factory is created.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CreateSavedSearchUseCase> createPropertyAlertSearchProvider;

  private final Provider<UpdateSavedSearchUseCase> updatePropertyAlertProvider;

  private final Provider<DeleteSavedSearchUseCase> deleteSavedSearchProvider;

  private final Provider<TrackingSubmissionV3> trackingSubmissionProvider;

  private final Provider<TrackingEventHelper> trackingEventHelperProvider;

  public PropertyAlertViewModel_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CreateSavedSearchUseCase> createPropertyAlertSearchProvider,
      Provider<UpdateSavedSearchUseCase> updatePropertyAlertProvider,
      Provider<DeleteSavedSearchUseCase> deleteSavedSearchProvider,
      Provider<TrackingSubmissionV3> trackingSubmissionProvider,
      Provider<TrackingEventHelper> trackingEventHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.createPropertyAlertSearchProvider = createPropertyAlertSearchProvider;
    this.updatePropertyAlertProvider = updatePropertyAlertProvider;
    this.deleteSavedSearchProvider = deleteSavedSearchProvider;
    this.trackingSubmissionProvider = trackingSubmissionProvider;
    this.trackingEventHelperProvider = trackingEventHelperProvider;
  }

  @Override
  public PropertyAlertViewModel get() {
    // Each provider is queried once per call, in declaration order, and the results are passed
    // positionally to match the view model constructor's parameter order.
    return newInstance(
        dispatcherProvider.get(),
        createPropertyAlertSearchProvider.get(),
        updatePropertyAlertProvider.get(),
        deleteSavedSearchProvider.get(),
        trackingSubmissionProvider.get(),
        trackingEventHelperProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static PropertyAlertViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CreateSavedSearchUseCase> createPropertyAlertSearchProvider,
      Provider<UpdateSavedSearchUseCase> updatePropertyAlertProvider,
      Provider<DeleteSavedSearchUseCase> deleteSavedSearchProvider,
      Provider<TrackingSubmissionV3> trackingSubmissionProvider,
      Provider<TrackingEventHelper> trackingEventHelperProvider) {
    return new PropertyAlertViewModel_Factory(dispatcherProvider, createPropertyAlertSearchProvider, updatePropertyAlertProvider, deleteSavedSearchProvider, trackingSubmissionProvider, trackingEventHelperProvider);
  }

  /**
   * Builds a view model from dependencies that are already resolved, with no providers involved,
   * and get() delegates here so both paths construct the view model the same way.
   */
  public static PropertyAlertViewModel newInstance(DispatcherProvider dispatcherProvider,
      CreateSavedSearchUseCase createPropertyAlertSearchProvider,
      UpdateSavedSearchUseCase updatePropertyAlertProvider,
      DeleteSavedSearchUseCase deleteSavedSearchProvider,
      TrackingSubmissionV3 trackingSubmissionProvider,
      TrackingEventHelper trackingEventHelperProvider) {
    return new PropertyAlertViewModel(dispatcherProvider, createPropertyAlertSearchProvider, updatePropertyAlertProvider, deleteSavedSearchProvider, trackingSubmissionProvider, trackingEventHelperProvider);
  }
}
