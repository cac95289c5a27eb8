/*
 * Builds UpdateEmailViewModel instances for dependency injection from two providers, an
 * UpdateEmailUseCase and a tracking submission. get() resolves both on each call and passes them
 * to newInstance.
 */
package au.com.obtedex.userpreferencesui.presentation.viewmodel;

import au.com.obtedex.tracking.context.TrackingSubmissionV3;
import au.com.obtedex.userclient.businesslogic.usecases.UpdateEmailUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdateEmailViewModel_Factory implements Factory<UpdateEmailViewModel> {
  private final Provider<UpdateEmailUseCase> updateEmailUseCaseProvider;

  private final Provider<TrackingSubmissionV3> trackingSubmissionProvider;

  private UpdateEmailViewModel_Factory(Provider<UpdateEmailUseCase> updateEmailUseCaseProvider,
      Provider<TrackingSubmissionV3> trackingSubmissionProvider) {
    this.updateEmailUseCaseProvider = updateEmailUseCaseProvider;
    this.trackingSubmissionProvider = trackingSubmissionProvider;
  }

  @Override
  public UpdateEmailViewModel get() {
    // A new view model is returned on every call; nothing here keeps the previous one.
    return newInstance(updateEmailUseCaseProvider.get(), trackingSubmissionProvider.get());
  }

  public static UpdateEmailViewModel_Factory create(
      Provider<UpdateEmailUseCase> updateEmailUseCaseProvider,
      Provider<TrackingSubmissionV3> trackingSubmissionProvider) {
    return new UpdateEmailViewModel_Factory(updateEmailUseCaseProvider, trackingSubmissionProvider);
  }

  /**
   * Static and free of providers, so the view model can be built from instances a caller already
   * has, with the use case first and the tracking submission second.
   */
  public static UpdateEmailViewModel newInstance(UpdateEmailUseCase ueuc,
      TrackingSubmissionV3 trackingSubmission) {
    return new UpdateEmailViewModel(ueuc, trackingSubmission);
  }
}
