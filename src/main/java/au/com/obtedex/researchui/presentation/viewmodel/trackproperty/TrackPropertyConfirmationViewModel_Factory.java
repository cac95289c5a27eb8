/*
 * Builds TrackPropertyConfirmationViewModel objects for a Dagger component, using the same three
 * dependency types as the already-tracked view model factory. create captures a provider for the
 * dispatcher source, one for the suggested-property-details use case and one for the tracking
 * event helper. get() resolves all three at call time and routes them through newInstance into the
 * view model constructor. The factory holds no state beyond the three final provider fields.
 */
package au.com.obtedex.researchui.presentation.viewmodel.trackproperty;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.ownersclient.businesslogic.usecase.GetSuggestedPropertyDetailsUseCase;
import au.com.obtedex.researchui.tracking.TrackPropertyTrackingEventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Annotations without arguments: no scope and no qualifiers are recorded for this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackPropertyConfirmationViewModel_Factory implements Factory<TrackPropertyConfirmationViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetSuggestedPropertyDetailsUseCase> getSuggestedPropertyDetailsUseCaseProvider;

  private final Provider<TrackPropertyTrackingEventHelper> trackPropertyTrackingEventHelperProvider;

  private TrackPropertyConfirmationViewModel_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetSuggestedPropertyDetailsUseCase> getSuggestedPropertyDetailsUseCaseProvider,
      Provider<TrackPropertyTrackingEventHelper> trackPropertyTrackingEventHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.getSuggestedPropertyDetailsUseCaseProvider = getSuggestedPropertyDetailsUseCaseProvider;
    this.trackPropertyTrackingEventHelperProvider = trackPropertyTrackingEventHelperProvider;
  }

  @Override
  public TrackPropertyConfirmationViewModel get() {
    // A new view model results from each call. Whatever the providers yield at that moment is
    // used, in argument order: dispatcher, then use case, then helper.
    return newInstance(dispatcherProvider.get(), getSuggestedPropertyDetailsUseCaseProvider.get(), trackPropertyTrackingEventHelperProvider.get());
  }

  public static TrackPropertyConfirmationViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetSuggestedPropertyDetailsUseCase> getSuggestedPropertyDetailsUseCaseProvider,
      Provider<TrackPropertyTrackingEventHelper> trackPropertyTrackingEventHelperProvider) {
    // Only the providers are stored here; none of them is asked for a value until get().
    return new TrackPropertyConfirmationViewModel_Factory(dispatcherProvider, getSuggestedPropertyDetailsUseCaseProvider, trackPropertyTrackingEventHelperProvider);
  }

  public static TrackPropertyConfirmationViewModel newInstance(DispatcherProvider dispatcherProvider,
      GetSuggestedPropertyDetailsUseCase getSuggestedPropertyDetailsUseCase,
      TrackPropertyTrackingEventHelper trackPropertyTrackingEventHelper) {
    // Static path that skips the providers, for callers that pass the dependencies in directly.
    return new TrackPropertyConfirmationViewModel(dispatcherProvider, getSuggestedPropertyDetailsUseCase, trackPropertyTrackingEventHelper);
  }
}
