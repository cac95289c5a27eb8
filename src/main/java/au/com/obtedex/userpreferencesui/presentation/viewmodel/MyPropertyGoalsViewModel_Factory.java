/*
 * Creates MyPropertyGoalsViewModel objects for dependency injection from six providers: a
 * dispatcher provider, three onboarding use cases, a GetUserUseCase and a tracking submission.
 * create stores the providers, and get() then resolves each one and forwards the results to
 * newInstance, which calls the view model constructor. Nothing is cached, so separate get() calls
 * give separate view models.
 */
package au.com.obtedex.userpreferencesui.presentation.viewmodel;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.onboardingclient.businesslogic.usecases.GetOnboardingUserSelectionUseCase;
import au.com.obtedex.onboardingclient.businesslogic.usecases.SaveOnboardingUserSelectionUseCase;
import au.com.obtedex.onboardingclient.businesslogic.usecases.SaveUserOnboardingDataUseCase;
import au.com.obtedex.tracking.context.TrackingSubmissionV3;
import au.com.obtedex.userclient.businesslogic.usecases.GetUserUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MyPropertyGoalsViewModel_Factory implements Factory<MyPropertyGoalsViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetOnboardingUserSelectionUseCase> getOnboardingUserSelectionUseCaseProvider;

  private final Provider<SaveUserOnboardingDataUseCase> saveUserOnboardingDataUseCaseProvider;

  private final Provider<SaveOnboardingUserSelectionUseCase> saveOnboardingUserSelectionUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<TrackingSubmissionV3> trackingSubmissionProvider;

  /**
   * Private so that create is the single entry point. It only stores references and resolves
   * nothing, so building the factory constructs no use case.
   */
  private MyPropertyGoalsViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetOnboardingUserSelectionUseCase> getOnboardingUserSelectionUseCaseProvider,
      Provider<SaveUserOnboardingDataUseCase> saveUserOnboardingDataUseCaseProvider,
      Provider<SaveOnboardingUserSelectionUseCase> saveOnboardingUserSelectionUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<TrackingSubmissionV3> trackingSubmissionProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.getOnboardingUserSelectionUseCaseProvider = getOnboardingUserSelectionUseCaseProvider;
    this.saveUserOnboardingDataUseCaseProvider = saveUserOnboardingDataUseCaseProvider;
    this.saveOnboardingUserSelectionUseCaseProvider = saveOnboardingUserSelectionUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.trackingSubmissionProvider = trackingSubmissionProvider;
  }

  @Override
  public MyPropertyGoalsViewModel get() {
    // Providers are resolved in field order, each exactly once per call, and the results are
    // passed positionally. The argument order must follow the newInstance parameter list, which in
    // turn follows the view model constructor.
    return newInstance(dispatcherProvider.get(), getOnboardingUserSelectionUseCaseProvider.get(), saveUserOnboardingDataUseCaseProvider.get(), saveOnboardingUserSelectionUseCaseProvider.get(), getUserUseCaseProvider.get(), trackingSubmissionProvider.get());
  }

  public static MyPropertyGoalsViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetOnboardingUserSelectionUseCase> getOnboardingUserSelectionUseCaseProvider,
      Provider<SaveUserOnboardingDataUseCase> saveUserOnboardingDataUseCaseProvider,
      Provider<SaveOnboardingUserSelectionUseCase> saveOnboardingUserSelectionUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<TrackingSubmissionV3> trackingSubmissionProvider) {
    return new MyPropertyGoalsViewModel_Factory(dispatcherProvider, getOnboardingUserSelectionUseCaseProvider, saveUserOnboardingDataUseCaseProvider, saveOnboardingUserSelectionUseCaseProvider, getUserUseCaseProvider, trackingSubmissionProvider);
  }

  /**
   * Takes instances that are already resolved, so a caller can build the view model directly
   * without any provider.
   */
  public static MyPropertyGoalsViewModel newInstance(DispatcherProvider dispatcherProvider,
      GetOnboardingUserSelectionUseCase gousuc, SaveUserOnboardingDataUseCase suoduc,
      SaveOnboardingUserSelectionUseCase sousuc, GetUserUseCase guuc,
      TrackingSubmissionV3 trackingSubmission) {
    return new MyPropertyGoalsViewModel(dispatcherProvider, gousuc, suoduc, sousuc, guuc, trackingSubmission);
  }
}
