/*
 * Builds SearchOnboardingHelperImpl objects from a dispatcher and four use cases that form get and
 * set pairs, one pair for recently sold onboarding and one for the market insights hint. create
 * stores the five providers, get resolves them, and newInstance passes them to the helper's
 * constructor in one fixed order. newInstance is static, so callers that already hold the
 * dependencies can skip the providers entirely.
 */
package au.com.obtedex.searchui.util.onboarding;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.userclient.businesslogic.usecases.marketinsights.GetHasUserSeenMarketInsightsHintUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.marketinsights.SetHasUserSeenMarketInsightsHintUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.recentlysoldonboarding.GetUserHasSeenRecentlySoldOnBoardingUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.recentlysoldonboarding.SetUserHasSeenRecentlySoldOnBoardingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope or qualifier is recorded, so every dependency is matched by its type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchOnboardingHelperImpl_Factory implements Factory<SearchOnboardingHelperImpl> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * The constructor order does not follow a common pattern across the two pairs. The recently sold
   * pair comes set then get, while the market insights pair comes get then set. Any new dependency
   * must keep the field, parameter and argument lists in the same order.
   */
  private final Provider<SetUserHasSeenRecentlySoldOnBoardingUseCase> setUserHasSeenRecentlySoldOnBoardingUseCaseProvider;

  private final Provider<GetUserHasSeenRecentlySoldOnBoardingUseCase> getUserHasSeenRecentlySoldOnBoardingUseCaseProvider;

  private final Provider<GetHasUserSeenMarketInsightsHintUseCase> getHasUserSeenMarketInsightsHintUseCaseProvider;

  private final Provider<SetHasUserSeenMarketInsightsHintUseCase> setHasUserSeenMarketInsightsHintUseCaseProvider;

  /**
   * Private, so the factory can only be obtained through create.
   */
  private SearchOnboardingHelperImpl_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<SetUserHasSeenRecentlySoldOnBoardingUseCase> setUserHasSeenRecentlySoldOnBoardingUseCaseProvider,
      Provider<GetUserHasSeenRecentlySoldOnBoardingUseCase> getUserHasSeenRecentlySoldOnBoardingUseCaseProvider,
      Provider<GetHasUserSeenMarketInsightsHintUseCase> getHasUserSeenMarketInsightsHintUseCaseProvider,
      Provider<SetHasUserSeenMarketInsightsHintUseCase> setHasUserSeenMarketInsightsHintUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.setUserHasSeenRecentlySoldOnBoardingUseCaseProvider = setUserHasSeenRecentlySoldOnBoardingUseCaseProvider;
    this.getUserHasSeenRecentlySoldOnBoardingUseCaseProvider = getUserHasSeenRecentlySoldOnBoardingUseCaseProvider;
    this.getHasUserSeenMarketInsightsHintUseCaseProvider = getHasUserSeenMarketInsightsHintUseCaseProvider;
    this.setHasUserSeenMarketInsightsHintUseCaseProvider = setHasUserSeenMarketInsightsHintUseCaseProvider;
  }

  /**
   * All five providers are resolved on each call, in constructor order, and a new helper is
   * returned each time. If a provider throws, construction stops before the helper exists.
   */
  @Override
  public SearchOnboardingHelperImpl get() {
    return newInstance(dispatcherProvider.get(), setUserHasSeenRecentlySoldOnBoardingUseCaseProvider.get(), getUserHasSeenRecentlySoldOnBoardingUseCaseProvider.get(), getHasUserSeenMarketInsightsHintUseCaseProvider.get(), setHasUserSeenMarketInsightsHintUseCaseProvider.get());
  }

  /**
   * Only stores the providers and calls none of them, so building the factory creates no use case
   * or dispatcher.
   */
  public static SearchOnboardingHelperImpl_Factory create(Provider<DispatcherProvider> dispatcherProvider,
      Provider<SetUserHasSeenRecentlySoldOnBoardingUseCase> setUserHasSeenRecentlySoldOnBoardingUseCaseProvider,
      Provider<GetUserHasSeenRecentlySoldOnBoardingUseCase> getUserHasSeenRecentlySoldOnBoardingUseCaseProvider,
      Provider<GetHasUserSeenMarketInsightsHintUseCase> getHasUserSeenMarketInsightsHintUseCaseProvider,
      Provider<SetHasUserSeenMarketInsightsHintUseCase> setHasUserSeenMarketInsightsHintUseCaseProvider) {
    return new SearchOnboardingHelperImpl_Factory(dispatcherProvider, setUserHasSeenRecentlySoldOnBoardingUseCaseProvider, getUserHasSeenRecentlySoldOnBoardingUseCaseProvider, getHasUserSeenMarketInsightsHintUseCaseProvider, setHasUserSeenMarketInsightsHintUseCaseProvider);
  }

  /**
   * The get and set use cases have distinct types, so putting a set use case in a get slot fails
   * to compile. Otherwise arguments are passed on unchanged, including null.
   */
  public static SearchOnboardingHelperImpl newInstance(DispatcherProvider dispatcherProvider,
      SetUserHasSeenRecentlySoldOnBoardingUseCase setUserHasSeenRecentlySoldOnBoardingUseCase,
      GetUserHasSeenRecentlySoldOnBoardingUseCase getUserHasSeenRecentlySoldOnBoardingUseCase,
      GetHasUserSeenMarketInsightsHintUseCase getHasUserSeenMarketInsightsHintUseCase,
      SetHasUserSeenMarketInsightsHintUseCase setHasUserSeenMarketInsightsHintUseCase) {
    return new SearchOnboardingHelperImpl(dispatcherProvider, setUserHasSeenRecentlySoldOnBoardingUseCase, getUserHasSeenRecentlySoldOnBoardingUseCase, getHasUserSeenMarketInsightsHintUseCase, setHasUserSeenMarketInsightsHintUseCase);
  }
}
