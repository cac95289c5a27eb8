/*
 * Supplies MyDetailsViewModel instances to dependency injection. It holds providers for a
 * GetUserUseCase, an UpdateFullNameUseCase and a tracking submission, resolves all three on each
 * get() and hands them to newInstance.
 */
package au.com.obtedex.userpreferencesui.presentation.viewmodel;

import au.com.obtedex.tracking.context.TrackingSubmissionV3;
import au.com.obtedex.userclient.businesslogic.usecases.GetUserUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.UpdateFullNameUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MyDetailsViewModel_Factory implements Factory<MyDetailsViewModel> {
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<UpdateFullNameUseCase> updateFullNameUseCaseProvider;

  private final Provider<TrackingSubmissionV3> trackingSubmissionProvider;

  private MyDetailsViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UpdateFullNameUseCase> updateFullNameUseCaseProvider,
      Provider<TrackingSubmissionV3> trackingSubmissionProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.updateFullNameUseCaseProvider = updateFullNameUseCaseProvider;
    this.trackingSubmissionProvider = trackingSubmissionProvider;
  }

  @Override
  public MyDetailsViewModel get() {
    // Arguments go positionally to newInstance and then to the view model constructor, so their
    // order must match its parameter list. Because the three types differ, a mismatch fails to
    // compile rather than wiring the wrong dependency.
    return newInstance(getUserUseCaseProvider.get(), updateFullNameUseCaseProvider.get(), trackingSubmissionProvider.get());
  }

  public static MyDetailsViewModel_Factory create(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UpdateFullNameUseCase> updateFullNameUseCaseProvider,
      Provider<TrackingSubmissionV3> trackingSubmissionProvider) {
    return new MyDetailsViewModel_Factory(getUserUseCaseProvider, updateFullNameUseCaseProvider, trackingSubmissionProvider);
  }

  /**
   * Static and free of providers, so a caller holding ready instances can build the view model
   * without a factory.
   */
  public static MyDetailsViewModel newInstance(GetUserUseCase guuc, UpdateFullNameUseCase ufnuc,
      TrackingSubmissionV3 trackingSubmission) {
    return new MyDetailsViewModel(guuc, ufnuc, trackingSubmission);
  }
}
