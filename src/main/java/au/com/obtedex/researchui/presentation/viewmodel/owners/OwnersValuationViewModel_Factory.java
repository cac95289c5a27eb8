/*
 * Builds OwnersValuationViewModel objects from two providers, a followed-property value-details
 * use case and a tracking submission. It is the only one of these factories that takes no
 * dispatcher provider. create stores both providers, get resolves them on each call, and
 * newInstance passes them to the constructor, so each get returns a new view model.
 */
package au.com.obtedex.researchui.presentation.viewmodel.owners;

import au.com.obtedex.ownersclient.businesslogic.usecase.GetFollowedPropertyValueDetailsUseCase;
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
public final class OwnersValuationViewModel_Factory implements Factory<OwnersValuationViewModel> {
  private final Provider<GetFollowedPropertyValueDetailsUseCase> getFollowedPropertyValueDetailsUseCaseProvider;

  private final Provider<TrackingSubmissionV3> trackingSubmissionProvider;

  // Reachable only through create; both providers are kept in final fields and reused by every get
  // call.
  private OwnersValuationViewModel_Factory(
      Provider<GetFollowedPropertyValueDetailsUseCase> getFollowedPropertyValueDetailsUseCaseProvider,
      Provider<TrackingSubmissionV3> trackingSubmissionProvider) {
    this.getFollowedPropertyValueDetailsUseCaseProvider = getFollowedPropertyValueDetailsUseCaseProvider;
    this.trackingSubmissionProvider = trackingSubmissionProvider;
  }

  @Override
  public OwnersValuationViewModel get() {
    // The use case is resolved before the tracking submission, the order newInstance and the
    // constructor take.
    return newInstance(getFollowedPropertyValueDetailsUseCaseProvider.get(), trackingSubmissionProvider.get());
  }

  public static OwnersValuationViewModel_Factory create(
      Provider<GetFollowedPropertyValueDetailsUseCase> getFollowedPropertyValueDetailsUseCaseProvider,
      Provider<TrackingSubmissionV3> trackingSubmissionProvider) {
    return new OwnersValuationViewModel_Factory(getFollowedPropertyValueDetailsUseCaseProvider, trackingSubmissionProvider);
  }

  public static OwnersValuationViewModel newInstance(
      GetFollowedPropertyValueDetailsUseCase getFollowedPropertyValueDetailsUseCase,
      TrackingSubmissionV3 trackingSubmission) {
    return new OwnersValuationViewModel(getFollowedPropertyValueDetailsUseCase, trackingSubmission);
  }
}
