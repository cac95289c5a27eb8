/*
 * Builds PropertyAlertViewModel from five dependencies: a DispatcherProvider, SavedSearchService,
 * TrackingHelper, the use case that deletes a recent search view count, and TrackingEventHelper.
 * create() captures one Provider per dependency. get() reads each provider once, in constructor
 * order, and forwards the results to newInstance(), which calls the constructor. Nothing is
 * cached, so two get() calls give two view models, and they share dependencies only if their
 * providers return the same objects.
 */
package au.com.obtedex.propertyalerts.screen.alert;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.propertyalerts.service.SavedSearchService;
import au.com.obtedex.propertyalerts.tracking.TrackingEventHelper;
import au.com.obtedex.propertyalerts.tracking.TrackingHelper;
import au.com.obtedex.searchclient.businesslogic.usecases.recentsearchviewcount.DeleteRecentSearchViewCountUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PropertyAlertViewModel_Factory implements Factory<PropertyAlertViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SavedSearchService> savedSearchServiceProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<DeleteRecentSearchViewCountUseCase> deleteRecentSearchViewCountUseCaseProvider;

  /**
   * TrackingEventHelper comes last, after the delete use case, matching the fifth constructor
   * parameter.
   */
  private final Provider<TrackingEventHelper> trackingEventHelperProvider;

  /**
   * The constructor is private, so create() is the only way to get a factory, and storing the
   * providers here creates none of the dependencies.
   */
  private PropertyAlertViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<SavedSearchService> savedSearchServiceProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<DeleteRecentSearchViewCountUseCase> deleteRecentSearchViewCountUseCaseProvider,
      Provider<TrackingEventHelper> trackingEventHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.savedSearchServiceProvider = savedSearchServiceProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.deleteRecentSearchViewCountUseCaseProvider = deleteRecentSearchViewCountUseCaseProvider;
    this.trackingEventHelperProvider = trackingEventHelperProvider;
  }

  @Override
  public PropertyAlertViewModel get() {
    // For example, one get() call makes five provider calls, from the dispatcher first to the
    // tracking event helper last, then one constructor call; an exception from any provider stops
    // the chain before construction.
    return newInstance(dispatcherProvider.get(), savedSearchServiceProvider.get(), trackingHelperProvider.get(), deleteRecentSearchViewCountUseCaseProvider.get(), trackingEventHelperProvider.get());
  }

  public static PropertyAlertViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SavedSearchService> savedSearchServiceProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<DeleteRecentSearchViewCountUseCase> deleteRecentSearchViewCountUseCaseProvider,
      Provider<TrackingEventHelper> trackingEventHelperProvider) {
    return new PropertyAlertViewModel_Factory(dispatcherProvider, savedSearchServiceProvider, trackingHelperProvider, deleteRecentSearchViewCountUseCaseProvider, trackingEventHelperProvider);
  }

  /**
   * Accepts dependencies that are already built, so the view model can be wired by hand without
   * Provider wrappers.
   */
  public static PropertyAlertViewModel newInstance(DispatcherProvider dispatcher,
      SavedSearchService savedSearchService, TrackingHelper trackingHelper,
      DeleteRecentSearchViewCountUseCase deleteRecentSearchViewCountUseCase,
      TrackingEventHelper trackingEventHelper) {
    return new PropertyAlertViewModel(dispatcher, savedSearchService, trackingHelper, deleteRecentSearchViewCountUseCase, trackingEventHelper);
  }
}
