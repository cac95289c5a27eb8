/*
 * Builds UFCCalculatorViewModel objects for Dagger from four dependencies: the website config and
 * three calculator use cases. The factory keeps one provider per dependency, and each get() asks
 * every provider for a value and hands the four results to newInstance, which calls the view model
 * constructor. Outside the graph, callers can pass ready instances to newInstance directly.
 */
package au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel;

import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfig;
import au.com.obtedex.businesslogics.usecases.calculators.CalculateUFCDepositUseCase;
import au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator.DetermineUFCStatusUseCase;
import au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator.GetUFCUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope and qualifier metadata mark this binding as unscoped and unqualified, and the
 * class itself keeps no view model between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UFCCalculatorViewModel_Factory implements Factory<UFCCalculatorViewModel> {
  /**
   * The factory holds providers rather than values, so each dependency is resolved at get() time
   * and not when the factory is built.
   */
  private final Provider<DomainHomeLoansWebsiteConfig> domainHomeLoansWebsiteConfigProvider;

  private final Provider<GetUFCUseCase> getUFCUseCaseProvider;

  private final Provider<CalculateUFCDepositUseCase> calculateUFCDepositUseCaseProvider;

  private final Provider<DetermineUFCStatusUseCase> determineUFCStatusUseCaseProvider;

  /**
   * Stores the providers as given, with no validation. A null provider fails only once get()
   * dereferences it.
   */
  public UFCCalculatorViewModel_Factory(
      Provider<DomainHomeLoansWebsiteConfig> domainHomeLoansWebsiteConfigProvider,
      Provider<GetUFCUseCase> getUFCUseCaseProvider,
      Provider<CalculateUFCDepositUseCase> calculateUFCDepositUseCaseProvider,
      Provider<DetermineUFCStatusUseCase> determineUFCStatusUseCaseProvider) {
    this.domainHomeLoansWebsiteConfigProvider = domainHomeLoansWebsiteConfigProvider;
    this.getUFCUseCaseProvider = getUFCUseCaseProvider;
    this.calculateUFCDepositUseCaseProvider = calculateUFCDepositUseCaseProvider;
    this.determineUFCStatusUseCaseProvider = determineUFCStatusUseCaseProvider;
  }

  @Override
  public UFCCalculatorViewModel get() {
    // The config is resolved first, then the UFC fetch, deposit and status use cases in that
    // order. This matters only if a provider has side effects.
    return newInstance(domainHomeLoansWebsiteConfigProvider.get(), getUFCUseCaseProvider.get(), calculateUFCDepositUseCaseProvider.get(), determineUFCStatusUseCaseProvider.get());
  }

  /**
   * create only wraps the providers and does not call any of them, so no dependency is resolved
   * until get() runs.
   */
  public static UFCCalculatorViewModel_Factory create(
      Provider<DomainHomeLoansWebsiteConfig> domainHomeLoansWebsiteConfigProvider,
      Provider<GetUFCUseCase> getUFCUseCaseProvider,
      Provider<CalculateUFCDepositUseCase> calculateUFCDepositUseCaseProvider,
      Provider<DetermineUFCStatusUseCase> determineUFCStatusUseCaseProvider) {
    return new UFCCalculatorViewModel_Factory(domainHomeLoansWebsiteConfigProvider, getUFCUseCaseProvider, calculateUFCDepositUseCaseProvider, determineUFCStatusUseCaseProvider);
  }

  /**
   * Takes ready instances and bypasses the providers entirely. Parameter order must follow the
   * UFCCalculatorViewModel constructor.
   */
  public static UFCCalculatorViewModel newInstance(
      DomainHomeLoansWebsiteConfig domainHomeLoansWebsiteConfig, GetUFCUseCase getUFCUseCase,
      CalculateUFCDepositUseCase calculateUFCDepositUseCase,
      DetermineUFCStatusUseCase determineUFCStatusUseCase) {
    // Every call reaches the constructor, so two get() calls yield two distinct view model objects
    // even if the providers hand back shared dependencies.
    return new UFCCalculatorViewModel(domainHomeLoansWebsiteConfig, getUFCUseCase, calculateUFCDepositUseCase, determineUFCStatusUseCase);
  }
}
