/*
 * Produces TrackPropertySuccessViewModel objects for a Dagger component. Its middle dependency is
 * the use case that updates a user's property claim, instead of a suggestion use case. create
 * keeps the dispatcher, claim-update and tracking-helper providers, and each get() resolves them
 * in that order and forwards them to the constructor through newInstance.
 */
package au.com.obtedex.researchui.presentation.viewmodel.trackproperty;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.ownersclient.businesslogic.usecase.UpdateUserPropertyClaimUseCase;
import au.com.obtedex.researchui.tracking.TrackPropertyTrackingEventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty metadata annotations record that this binding has neither a scope nor qualifiers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackPropertySuccessViewModel_Factory implements Factory<TrackPropertySuccessViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UpdateUserPropertyClaimUseCase> updateUserPropertyClaimUseCaseProvider;

  private final Provider<TrackPropertyTrackingEventHelper> trackPropertyTrackingEventHelperProvider;

  private TrackPropertySuccessViewModel_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UpdateUserPropertyClaimUseCase> updateUserPropertyClaimUseCaseProvider,
      Provider<TrackPropertyTrackingEventHelper> trackPropertyTrackingEventHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.updateUserPropertyClaimUseCaseProvider = updateUserPropertyClaimUseCaseProvider;
    this.trackPropertyTrackingEventHelperProvider = trackPropertyTrackingEventHelperProvider;
  }

  @Override
  public TrackPropertySuccessViewModel get() {
    // Each call yields a new view model built from the providers' current values.
    return newInstance(dispatcherProvider.get(), updateUserPropertyClaimUseCaseProvider.get(), trackPropertyTrackingEventHelperProvider.get());
  }

  public static TrackPropertySuccessViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UpdateUserPropertyClaimUseCase> updateUserPropertyClaimUseCaseProvider,
      Provider<TrackPropertyTrackingEventHelper> trackPropertyTrackingEventHelperProvider) {
    // Stores the providers without resolving them; get() does the resolution later.
    return new TrackPropertySuccessViewModel_Factory(dispatcherProvider, updateUserPropertyClaimUseCaseProvider, trackPropertyTrackingEventHelperProvider);
  }

  public static TrackPropertySuccessViewModel newInstance(DispatcherProvider dispatcherProvider,
      UpdateUserPropertyClaimUseCase updateUserPropertyClaimUseCase,
      TrackPropertyTrackingEventHelper trackPropertyTrackingEventHelper) {
    // Bypasses the providers when the caller already has the dependencies.
    return new TrackPropertySuccessViewModel(dispatcherProvider, updateUserPropertyClaimUseCase, trackPropertyTrackingEventHelper);
  }
}
