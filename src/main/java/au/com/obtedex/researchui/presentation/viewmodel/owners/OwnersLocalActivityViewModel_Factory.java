/*
 * Builds OwnersLocalActivityViewModel objects from a local-activity use case, a dispatcher
 * provider and a tracking submission. create wraps the three providers in a factory whose fields
 * never change. Each get resolves them and passes the values to newInstance, which calls the
 * constructor, returning a new view model per call. Here the dispatcher sits between the use case
 * and the tracking submission, unlike the dashboard and demand factories, where it comes last.
 */
package au.com.obtedex.researchui.presentation.viewmodel.owners;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.ownersclient.businesslogic.usecase.GetFollowedPropertyLocalActivityUseCase;
import au.com.obtedex.tracking.context.TrackingSubmissionV3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class OwnersLocalActivityViewModel_Factory implements Factory<OwnersLocalActivityViewModel> {
  private final Provider<GetFollowedPropertyLocalActivityUseCase> getFollowedPropertyLocalActivityUseCaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<TrackingSubmissionV3> trackingSubmissionProvider;

  private OwnersLocalActivityViewModel_Factory(
      Provider<GetFollowedPropertyLocalActivityUseCase> getFollowedPropertyLocalActivityUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<TrackingSubmissionV3> trackingSubmissionProvider) {
    this.getFollowedPropertyLocalActivityUseCaseProvider = getFollowedPropertyLocalActivityUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.trackingSubmissionProvider = trackingSubmissionProvider;
  }

  @Override
  public OwnersLocalActivityViewModel get() {
    // Provider resolution runs left to right, so the use case is obtained first and the tracking
    // submission last.
    return newInstance(getFollowedPropertyLocalActivityUseCaseProvider.get(), dispatcherProvider.get(), trackingSubmissionProvider.get());
  }

  public static OwnersLocalActivityViewModel_Factory create(
      Provider<GetFollowedPropertyLocalActivityUseCase> getFollowedPropertyLocalActivityUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<TrackingSubmissionV3> trackingSubmissionProvider) {
    return new OwnersLocalActivityViewModel_Factory(getFollowedPropertyLocalActivityUseCaseProvider, dispatcherProvider, trackingSubmissionProvider);
  }

  // Lets callers with ready dependencies build the view model directly; parameter order must stay
  // identical to the view model constructor.
  public static OwnersLocalActivityViewModel newInstance(
      GetFollowedPropertyLocalActivityUseCase getFollowedPropertyLocalActivityUseCase,
      DispatcherProvider dispatcherProvider, TrackingSubmissionV3 trackingSubmission) {
    return new OwnersLocalActivityViewModel(getFollowedPropertyLocalActivityUseCase, dispatcherProvider, trackingSubmission);
  }
}
