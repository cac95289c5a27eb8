/*
 * Produces RefiCalculatorViewModel instances from four Providers: the website config and three
 * refinance use cases covering savings, status and disclaimer visibility. The constructor or the
 * static create() only stores the providers. get() resolves all four and passes them in order to
 * newInstance, which calls the view model constructor. Nothing is cached here, so every get() call
 * creates a new view model. Whether the use cases themselves are shared depends on their own
 * providers.
 */
package au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel;

import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfig;
import au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator.DetermineRefiDisclaimerVisibilityUseCase;
import au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator.DetermineRefiStatusUseCase;
import au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator.GetRefiSavingsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefiCalculatorViewModel_Factory implements Factory<RefiCalculatorViewModel> {
  private final Provider<DomainHomeLoansWebsiteConfig> domainHomeLoansWebsiteConfigProvider;

  private final Provider<GetRefiSavingsUseCase> getRefiSavingsUseCaseProvider;

  private final Provider<DetermineRefiStatusUseCase> determineRefiStatusUseCaseProvider;

  private final Provider<DetermineRefiDisclaimerVisibilityUseCase> determineRefiDisclaimerVisibilityUseCaseProvider;

  /**
   * Parameter order here matches create(), get() and newInstance. All four provider types differ,
   * so swapping two arguments fails to compile instead of wiring the wrong dependency.
   */
  public RefiCalculatorViewModel_Factory(
      Provider<DomainHomeLoansWebsiteConfig> domainHomeLoansWebsiteConfigProvider,
      Provider<GetRefiSavingsUseCase> getRefiSavingsUseCaseProvider,
      Provider<DetermineRefiStatusUseCase> determineRefiStatusUseCaseProvider,
      Provider<DetermineRefiDisclaimerVisibilityUseCase> determineRefiDisclaimerVisibilityUseCaseProvider) {
    this.domainHomeLoansWebsiteConfigProvider = domainHomeLoansWebsiteConfigProvider;
    this.getRefiSavingsUseCaseProvider = getRefiSavingsUseCaseProvider;
    this.determineRefiStatusUseCaseProvider = determineRefiStatusUseCaseProvider;
    this.determineRefiDisclaimerVisibilityUseCaseProvider = determineRefiDisclaimerVisibilityUseCaseProvider;
  }

  @Override
  public RefiCalculatorViewModel get() {
    // Providers are resolved left to right, from the config to the disclaimer-visibility use case;
    // if any get() throws, the later providers are not called and no view model is built.
    return newInstance(domainHomeLoansWebsiteConfigProvider.get(), getRefiSavingsUseCaseProvider.get(), determineRefiStatusUseCaseProvider.get(), determineRefiDisclaimerVisibilityUseCaseProvider.get());
  }

  public static RefiCalculatorViewModel_Factory create(
      Provider<DomainHomeLoansWebsiteConfig> domainHomeLoansWebsiteConfigProvider,
      Provider<GetRefiSavingsUseCase> getRefiSavingsUseCaseProvider,
      Provider<DetermineRefiStatusUseCase> determineRefiStatusUseCaseProvider,
      Provider<DetermineRefiDisclaimerVisibilityUseCase> determineRefiDisclaimerVisibilityUseCaseProvider) {
    return new RefiCalculatorViewModel_Factory(domainHomeLoansWebsiteConfigProvider, getRefiSavingsUseCaseProvider, determineRefiStatusUseCaseProvider, determineRefiDisclaimerVisibilityUseCaseProvider);
  }

  public static RefiCalculatorViewModel newInstance(
      DomainHomeLoansWebsiteConfig domainHomeLoansWebsiteConfig,
      GetRefiSavingsUseCase getRefiSavingsUseCase, DetermineRefiStatusUseCase determineRefiStatusUseCase,
      DetermineRefiDisclaimerVisibilityUseCase determineRefiDisclaimerVisibilityUseCase) {
    // newInstance takes ready values and never touches the stored providers, so it can be called
    // without a factory instance.
    return new RefiCalculatorViewModel(domainHomeLoansWebsiteConfig, getRefiSavingsUseCase, determineRefiStatusUseCase, determineRefiDisclaimerVisibilityUseCase);
  }
}
