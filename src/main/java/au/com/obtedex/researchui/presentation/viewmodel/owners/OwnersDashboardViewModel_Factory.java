/*
 * Builds OwnersDashboardViewModel objects for Dagger from four providers: a followed-properties
 * details use case, an unfollow use case, a tracking submission and a dispatcher provider. create
 * stores them in final fields. Each get resolves all four and passes the results to newInstance,
 * which calls the view model constructor, so every get returns a new view model. Unlike the home
 * price guide factories, the dispatcher comes last here, matching this view model's constructor.
 */
package au.com.obtedex.researchui.presentation.viewmodel.owners;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.ownersclient.businesslogic.usecase.GetFollowedPropertiesDetailsUseCase;
import au.com.obtedex.ownersclient.businesslogic.usecase.UnfollowPropertiesUseCase;
import au.com.obtedex.tracking.context.TrackingSubmissionV3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The class keeps no cached view model. Whether the use cases or tracking submission are shared
 * between view models depends only on what each stored provider returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class OwnersDashboardViewModel_Factory implements Factory<OwnersDashboardViewModel> {
  private final Provider<GetFollowedPropertiesDetailsUseCase> getFollowedPropertiesDetailsUseCaseProvider;

  private final Provider<UnfollowPropertiesUseCase> unfollowPropertiesUseCaseProvider;

  private final Provider<TrackingSubmissionV3> trackingSubmissionProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private OwnersDashboardViewModel_Factory(
      Provider<GetFollowedPropertiesDetailsUseCase> getFollowedPropertiesDetailsUseCaseProvider,
      Provider<UnfollowPropertiesUseCase> unfollowPropertiesUseCaseProvider,
      Provider<TrackingSubmissionV3> trackingSubmissionProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.getFollowedPropertiesDetailsUseCaseProvider = getFollowedPropertiesDetailsUseCaseProvider;
    this.unfollowPropertiesUseCaseProvider = unfollowPropertiesUseCaseProvider;
    this.trackingSubmissionProvider = trackingSubmissionProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OwnersDashboardViewModel get() {
    // Providers are resolved in argument order, so the dispatcher is requested after the two use
    // cases and the tracking submission.
    return newInstance(getFollowedPropertiesDetailsUseCaseProvider.get(), unfollowPropertiesUseCaseProvider.get(), trackingSubmissionProvider.get(), dispatcherProvider.get());
  }

  public static OwnersDashboardViewModel_Factory create(
      Provider<GetFollowedPropertiesDetailsUseCase> getFollowedPropertiesDetailsUseCaseProvider,
      Provider<UnfollowPropertiesUseCase> unfollowPropertiesUseCaseProvider,
      Provider<TrackingSubmissionV3> trackingSubmissionProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new OwnersDashboardViewModel_Factory(getFollowedPropertiesDetailsUseCaseProvider, unfollowPropertiesUseCaseProvider, trackingSubmissionProvider, dispatcherProvider);
  }

  // Direct construction path: callers that already hold the four dependencies can build the view
  // model without any provider.
  public static OwnersDashboardViewModel newInstance(
      GetFollowedPropertiesDetailsUseCase getFollowedPropertiesDetailsUseCase,
      UnfollowPropertiesUseCase unfollowPropertiesUseCase,
      TrackingSubmissionV3 trackingSubmission, DispatcherProvider dispatcherProvider) {
    return new OwnersDashboardViewModel(getFollowedPropertiesDetailsUseCase, unfollowPropertiesUseCase, trackingSubmission, dispatcherProvider);
  }
}
