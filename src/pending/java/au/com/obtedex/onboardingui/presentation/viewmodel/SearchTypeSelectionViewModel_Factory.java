/*
 * Builds SearchTypeSelectionViewModel for Dagger from four providers: a DispatcherProvider, use
 * cases for getting and saving the onboarding user selection, and an OnboardingTrackingHelper.
 * create stores the providers, get resolves them on demand, and newInstance holds the one
 * constructor call, so every instance receives the same kinds of dependencies in the same order.
 */
package au.com.obtedex.onboardingui.presentation.viewmodel;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.onboardingclient.businesslogic.usecases.GetOnboardingUserSelectionUseCase;
import au.com.obtedex.onboardingclient.businesslogic.usecases.SaveOnboardingUserSelectionUseCase;
import au.com.obtedex.onboardingui.tracking.OnboardingTrackingHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchTypeSelectionViewModel_Factory implements Factory<SearchTypeSelectionViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * The get and save selection use cases arrive as two separate providers and become the second
   * and third constructor arguments.
   */
  private final Provider<GetOnboardingUserSelectionUseCase> getOnboardingUserSelectionUseCaseProvider;

  private final Provider<SaveOnboardingUserSelectionUseCase> saveOnboardingUserSelectionUseCaseProvider;

  /**
   * Resolved last on each get call and passed as the final constructor argument.
   */
  private final Provider<OnboardingTrackingHelper> trackingHelperProvider;

  private SearchTypeSelectionViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetOnboardingUserSelectionUseCase> getOnboardingUserSelectionUseCaseProvider,
      Provider<SaveOnboardingUserSelectionUseCase> saveOnboardingUserSelectionUseCaseProvider,
      Provider<OnboardingTrackingHelper> trackingHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.getOnboardingUserSelectionUseCaseProvider = getOnboardingUserSelectionUseCaseProvider;
    this.saveOnboardingUserSelectionUseCaseProvider = saveOnboardingUserSelectionUseCaseProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  @Override
  public SearchTypeSelectionViewModel get() {
    // Every call resolves all four providers in field order and builds a fresh view model; if a
    // provider throws, no view model is created and the exception reaches the caller.
    return newInstance(dispatcherProvider.get(), getOnboardingUserSelectionUseCaseProvider.get(), saveOnboardingUserSelectionUseCaseProvider.get(), trackingHelperProvider.get());
  }

  public static SearchTypeSelectionViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetOnboardingUserSelectionUseCase> getOnboardingUserSelectionUseCaseProvider,
      Provider<SaveOnboardingUserSelectionUseCase> saveOnboardingUserSelectionUseCaseProvider,
      Provider<OnboardingTrackingHelper> trackingHelperProvider) {
    return new SearchTypeSelectionViewModel_Factory(dispatcherProvider, getOnboardingUserSelectionUseCaseProvider, saveOnboardingUserSelectionUseCaseProvider, trackingHelperProvider);
  }

  /**
   * Static and free of providers, so a caller with resolved dependencies can build the view model
   * directly; the arguments go to the constructor unchanged.
   */
  public static SearchTypeSelectionViewModel newInstance(DispatcherProvider dispatcherProvider,
      GetOnboardingUserSelectionUseCase getOnboardingUserSelectionUseCase,
      SaveOnboardingUserSelectionUseCase saveOnboardingUserSelectionUseCase,
      OnboardingTrackingHelper trackingHelper) {
    return new SearchTypeSelectionViewModel(dispatcherProvider, getOnboardingUserSelectionUseCase, saveOnboardingUserSelectionUseCase, trackingHelper);
  }
}
