/*
 * Builds MainSelectionViewModel for Dagger from five providers: a DispatcherProvider, the
 * SetOnboardingIsShown, SaveOnboardingUserSelection and SetOnboardingShownDateTime use cases, and
 * an OnboardingTrackingHelper. create keeps the providers, get resolves all five, and newInstance
 * passes them to the constructor in a fixed order.
 */
package au.com.obtedex.onboardingui.presentation.viewmodel;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.onboardingclient.businesslogic.usecases.SaveOnboardingUserSelectionUseCase;
import au.com.obtedex.onboardingclient.businesslogic.usecases.SetOnboardingIsShownUseCase;
import au.com.obtedex.onboardingclient.businesslogic.usecases.SetOnboardingShownDateTimeUseCase;
import au.com.obtedex.onboardingui.tracking.OnboardingTrackingHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainSelectionViewModel_Factory implements Factory<MainSelectionViewModel> {
  /**
   * Supplies the dispatcher source that becomes the view model's first constructor argument.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Each use case has its own provider, so each is resolved on its own; they are passed in the
   * order is-shown, save selection, shown date-time.
   */
  private final Provider<SetOnboardingIsShownUseCase> setOnboardingIsShownUseCaseProvider;

  private final Provider<SaveOnboardingUserSelectionUseCase> saveOnboardingUserSelectionUseCaseProvider;

  private final Provider<SetOnboardingShownDateTimeUseCase> setOnboardingShownDateTimeUseCaseProvider;

  /**
   * Tracking helper provider; its value is the last constructor argument.
   */
  private final Provider<OnboardingTrackingHelper> trackingHelperProvider;

  /**
   * Private, so instances come only from create; only references are stored and no provider is
   * called yet.
   */
  private MainSelectionViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<SetOnboardingIsShownUseCase> setOnboardingIsShownUseCaseProvider,
      Provider<SaveOnboardingUserSelectionUseCase> saveOnboardingUserSelectionUseCaseProvider,
      Provider<SetOnboardingShownDateTimeUseCase> setOnboardingShownDateTimeUseCaseProvider,
      Provider<OnboardingTrackingHelper> trackingHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.setOnboardingIsShownUseCaseProvider = setOnboardingIsShownUseCaseProvider;
    this.saveOnboardingUserSelectionUseCaseProvider = saveOnboardingUserSelectionUseCaseProvider;
    this.setOnboardingShownDateTimeUseCaseProvider = setOnboardingShownDateTimeUseCaseProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  @Override
  public MainSelectionViewModel get() {
    // All five providers are resolved on every call, from left to right, and a new view model is
    // built each time, so view models share nothing beyond what the providers themselves share.
    return newInstance(dispatcherProvider.get(), setOnboardingIsShownUseCaseProvider.get(), saveOnboardingUserSelectionUseCaseProvider.get(), setOnboardingShownDateTimeUseCaseProvider.get(), trackingHelperProvider.get());
  }

  public static MainSelectionViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SetOnboardingIsShownUseCase> setOnboardingIsShownUseCaseProvider,
      Provider<SaveOnboardingUserSelectionUseCase> saveOnboardingUserSelectionUseCaseProvider,
      Provider<SetOnboardingShownDateTimeUseCase> setOnboardingShownDateTimeUseCaseProvider,
      Provider<OnboardingTrackingHelper> trackingHelperProvider) {
    return new MainSelectionViewModel_Factory(dispatcherProvider, setOnboardingIsShownUseCaseProvider, saveOnboardingUserSelectionUseCaseProvider, setOnboardingShownDateTimeUseCaseProvider, trackingHelperProvider);
  }

  /**
   * Takes dependencies that are already resolved, so it can build a view model without going
   * through providers; the parameter order must match the constructor's.
   */
  public static MainSelectionViewModel newInstance(DispatcherProvider dispatcherProvider,
      SetOnboardingIsShownUseCase setOnboardingIsShownUseCase,
      SaveOnboardingUserSelectionUseCase saveOnboardingUserSelectionUseCase,
      SetOnboardingShownDateTimeUseCase setOnboardingShownDateTimeUseCase,
      OnboardingTrackingHelper trackingHelper) {
    return new MainSelectionViewModel(dispatcherProvider, setOnboardingIsShownUseCase, saveOnboardingUserSelectionUseCase, setOnboardingShownDateTimeUseCase, trackingHelper);
  }
}
