/*
 * Builds PropertyAlertViewModel objects for dependency injection from six providers: a dispatcher
 * source, the create, update and delete saved-search use cases, and two tracking helpers. The
 * graph supplies the providers once, through create or the constructor. Each get call resolves all
 * six and forwards them to newInstance in constructor order.
 */
package au.com.obtedex.searchui.presentation.screens.propertyalerts;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.searchclient.businesslogic.usecases.CreateSavedSearchUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.DeleteSavedSearchUseCase;
import au.com.obtedex.searchclient.businesslogic.usecases.UpdateSavedSearchUseCase;
import au.com.obtedex.searchui.tracking.TrackingEventHelper;
import au.com.obtedex.tracking.context.TrackingSubmissionV3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PropertyAlertViewModel_Factory implements Factory<PropertyAlertViewModel> {
  /**
   * The six provider fields are fixed at construction and read only inside get.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CreateSavedSearchUseCase> createPropertyAlertSearchProvider;

  private final Provider<UpdateSavedSearchUseCase> updatePropertyAlertProvider;

  private final Provider<DeleteSavedSearchUseCase> deleteSavedSearchProvider;

  private final Provider<TrackingSubmissionV3> trackingSubmissionProvider;

  private final Provider<TrackingEventHelper> trackingEventHelperProvider;

  /**
   * Argument order here must match create and newInstance. All six types differ, so a swapped
   * argument fails to compile.
   */
  public PropertyAlertViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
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
    // Calls each provider once per call, left to right. Whether the resulting use cases and
    // tracking objects are shared between view models depends on how each provider is bound.
    return newInstance(dispatcherProvider.get(), createPropertyAlertSearchProvider.get(), updatePropertyAlertProvider.get(), deleteSavedSearchProvider.get(), trackingSubmissionProvider.get(), trackingEventHelperProvider.get());
  }

  public static PropertyAlertViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CreateSavedSearchUseCase> createPropertyAlertSearchProvider,
      Provider<UpdateSavedSearchUseCase> updatePropertyAlertProvider,
      Provider<DeleteSavedSearchUseCase> deleteSavedSearchProvider,
      Provider<TrackingSubmissionV3> trackingSubmissionProvider,
      Provider<TrackingEventHelper> trackingEventHelperProvider) {
    // Static form of the constructor; it adds no checks or caching.
    return new PropertyAlertViewModel_Factory(dispatcherProvider, createPropertyAlertSearchProvider, updatePropertyAlertProvider, deleteSavedSearchProvider, trackingSubmissionProvider, trackingEventHelperProvider);
  }

  public static PropertyAlertViewModel newInstance(DispatcherProvider dispatcherProvider,
      CreateSavedSearchUseCase createPropertyAlertSearchProvider,
      UpdateSavedSearchUseCase updatePropertyAlertProvider,
      DeleteSavedSearchUseCase deleteSavedSearchProvider,
      TrackingSubmissionV3 trackingSubmissionProvider,
      TrackingEventHelper trackingEventHelperProvider) {
    // Takes already resolved dependencies and passes them straight to the PropertyAlertViewModel
    // constructor in the same order, so the view model can be built without any providers.
    return new PropertyAlertViewModel(dispatcherProvider, createPropertyAlertSearchProvider, updatePropertyAlertProvider, deleteSavedSearchProvider, trackingSubmissionProvider, trackingEventHelperProvider);
  }
}
