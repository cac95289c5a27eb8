/*
 * Creates TrackPropertySearchViewModel objects on behalf of a Dagger component. Unlike the
 * confirmation and already-tracked factories, it injects a suggested-properties use case in place
 * of the property-details one, alongside the dispatcher provider and tracking event helper. create
 * stores the three providers, and get() resolves them and passes the results to the constructor
 * via newInstance.
 */
package au.com.obtedex.researchui.presentation.viewmodel.trackproperty;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.ownersclient.businesslogic.usecase.GetSuggestedPropertiesUseCase;
import au.com.obtedex.researchui.tracking.TrackPropertyTrackingEventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * With no arguments, these metadata annotations mark the binding as unscoped and its inputs as
 * unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackPropertySearchViewModel_Factory implements Factory<TrackPropertySearchViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetSuggestedPropertiesUseCase> getSuggestedPropertiesUseCaseProvider;

  private final Provider<TrackPropertyTrackingEventHelper> trackPropertyTrackingEventHelperProvider;

  private TrackPropertySearchViewModel_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetSuggestedPropertiesUseCase> getSuggestedPropertiesUseCaseProvider,
      Provider<TrackPropertyTrackingEventHelper> trackPropertyTrackingEventHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.getSuggestedPropertiesUseCaseProvider = getSuggestedPropertiesUseCaseProvider;
    this.trackPropertyTrackingEventHelperProvider = trackPropertyTrackingEventHelperProvider;
  }

  @Override
  public TrackPropertySearchViewModel get() {
    // Builds a fresh view model on each call. The providers are queried left to right: dispatcher,
    // suggested-properties use case, then tracking helper.
    return newInstance(dispatcherProvider.get(), getSuggestedPropertiesUseCaseProvider.get(), trackPropertyTrackingEventHelperProvider.get());
  }

  public static TrackPropertySearchViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetSuggestedPropertiesUseCase> getSuggestedPropertiesUseCaseProvider,
      Provider<TrackPropertyTrackingEventHelper> trackPropertyTrackingEventHelperProvider) {
    // Because the constructor is private, this static method is the factory's single entry point.
    return new TrackPropertySearchViewModel_Factory(dispatcherProvider, getSuggestedPropertiesUseCaseProvider, trackPropertyTrackingEventHelperProvider);
  }

  public static TrackPropertySearchViewModel newInstance(DispatcherProvider dispatcherProvider,
      GetSuggestedPropertiesUseCase getSuggestedPropertiesUseCase,
      TrackPropertyTrackingEventHelper trackPropertyTrackingEventHelper) {
    // Constructs the view model straight from ready-made dependencies, with no provider lookups.
    return new TrackPropertySearchViewModel(dispatcherProvider, getSuggestedPropertiesUseCase, trackPropertyTrackingEventHelper);
  }
}
