/*
 * Supplies AlreadyTrackedPropertyViewModel instances to a Dagger component. The component calls
 * create once with three providers, and each later get() pulls a dispatcher provider, a
 * suggested-property-details use case and a tracking event helper from them, then hands all three
 * to the view model constructor through newInstance. The providers are stored unresolved, so no
 * dependency is fetched until get() runs.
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
 * These scope and qualifier metadata annotations have no arguments, so they record no scope for
 * this binding and no qualifiers on its dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlreadyTrackedPropertyViewModel_Factory implements Factory<AlreadyTrackedPropertyViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetSuggestedPropertyDetailsUseCase> getSuggestedPropertyDetailsUseCaseProvider;

  private final Provider<TrackPropertyTrackingEventHelper> trackPropertyTrackingEventHelperProvider;

  private AlreadyTrackedPropertyViewModel_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetSuggestedPropertyDetailsUseCase> getSuggestedPropertyDetailsUseCaseProvider,
      Provider<TrackPropertyTrackingEventHelper> trackPropertyTrackingEventHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.getSuggestedPropertyDetailsUseCaseProvider = getSuggestedPropertyDetailsUseCaseProvider;
    this.trackPropertyTrackingEventHelperProvider = trackPropertyTrackingEventHelperProvider;
  }

  @Override
  public AlreadyTrackedPropertyViewModel get() {
    // Every call constructs a fresh view model. Java evaluates arguments left to right, so the
    // dispatcher provider is asked first and the tracking helper provider last.
    return newInstance(dispatcherProvider.get(), getSuggestedPropertyDetailsUseCaseProvider.get(), trackPropertyTrackingEventHelperProvider.get());
  }

  public static AlreadyTrackedPropertyViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetSuggestedPropertyDetailsUseCase> getSuggestedPropertyDetailsUseCaseProvider,
      Provider<TrackPropertyTrackingEventHelper> trackPropertyTrackingEventHelperProvider) {
    // The constructor is private, so this is the only way to obtain the factory.
    return new AlreadyTrackedPropertyViewModel_Factory(dispatcherProvider, getSuggestedPropertyDetailsUseCaseProvider, trackPropertyTrackingEventHelperProvider);
  }

  public static AlreadyTrackedPropertyViewModel newInstance(DispatcherProvider dispatcherProvider,
      GetSuggestedPropertyDetailsUseCase getSuggestedPropertyDetailsUseCase,
      TrackPropertyTrackingEventHelper trackPropertyTrackingEventHelper) {
    // Lets code that already holds the three dependencies build the view model without any
    // providers.
    return new AlreadyTrackedPropertyViewModel(dispatcherProvider, getSuggestedPropertyDetailsUseCase, trackPropertyTrackingEventHelper);
  }
}
