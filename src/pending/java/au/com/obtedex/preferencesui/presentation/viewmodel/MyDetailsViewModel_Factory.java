/*
 * Creates MyDetailsViewModel instances from three providers: one for GetUserUseCase, one for
 * UpdateFullNameUseCase and one for TrackingSubmissionV3. The component builds the factory once
 * through create() or the constructor, then calls get() whenever it needs a view model.
 * newInstance() serves callers that already hold the three dependencies.
 */
package au.com.obtedex.preferencesui.presentation.viewmodel;

import au.com.obtedex.tracking.context.TrackingSubmissionV3;
import au.com.obtedex.userclient.businesslogic.usecases.GetUserUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.UpdateFullNameUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDetailsViewModel_Factory implements Factory<MyDetailsViewModel> {
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<UpdateFullNameUseCase> updateFullNameUseCaseProvider;

  private final Provider<TrackingSubmissionV3> trackingSubmissionProvider;

  // Providers are stored as given with no null check, so a null provider only surfaces as a
  // NullPointerException on the first get().
  public MyDetailsViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UpdateFullNameUseCase> updateFullNameUseCaseProvider,
      Provider<TrackingSubmissionV3> trackingSubmissionProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.updateFullNameUseCaseProvider = updateFullNameUseCaseProvider;
    this.trackingSubmissionProvider = trackingSubmissionProvider;
  }

  // Asks every provider for a value on each call, in parameter order. Whether view models share a
  // use case therefore depends solely on how each provider is bound.
  @Override
  public MyDetailsViewModel get() {
    return newInstance(getUserUseCaseProvider.get(), updateFullNameUseCaseProvider.get(), trackingSubmissionProvider.get());
  }

  public static MyDetailsViewModel_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<UpdateFullNameUseCase> updateFullNameUseCaseProvider,
      Provider<TrackingSubmissionV3> trackingSubmissionProvider) {
    return new MyDetailsViewModel_Factory(getUserUseCaseProvider, updateFullNameUseCaseProvider, trackingSubmissionProvider);
  }

  public static MyDetailsViewModel newInstance(GetUserUseCase getUserUseCase,
      UpdateFullNameUseCase updateFullNameUseCase, TrackingSubmissionV3 trackingSubmission) {
    return new MyDetailsViewModel(getUserUseCase, updateFullNameUseCase, trackingSubmission);
  }
}
