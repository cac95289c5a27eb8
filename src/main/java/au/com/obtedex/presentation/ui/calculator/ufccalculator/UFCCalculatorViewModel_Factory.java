/*
 * Supplies UFC calculator view models to Dagger from four providers: the Android Application, the
 * home loans website config, a use case that gets the UFC and one that calculates the deposit. The
 * constructor and create() only store the providers, and nothing is fetched until get() is called.
 * newInstance is the single place where the view model is built, whether the values come from the
 * providers or straight from a caller.
 */
package au.com.obtedex.presentation.ui.calculator.ufccalculator;

import android.app.Application;

import au.com.obtedex.businesslogics.usecases.calculators.CalculateUFCDepositUseCase;
import au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator.GetUFCUseCase;
import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UFCCalculatorViewModel_Factory implements Factory<UFCCalculatorViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DomainHomeLoansWebsiteConfig> domainHomeLoansWebsiteConfigProvider;

  private final Provider<GetUFCUseCase> getUFCUseCaseProvider;

  private final Provider<CalculateUFCDepositUseCase> calculateUFCDepositUseCaseProvider;

  public UFCCalculatorViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DomainHomeLoansWebsiteConfig> domainHomeLoansWebsiteConfigProvider,
      Provider<GetUFCUseCase> getUFCUseCaseProvider,
      Provider<CalculateUFCDepositUseCase> calculateUFCDepositUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.domainHomeLoansWebsiteConfigProvider = domainHomeLoansWebsiteConfigProvider;
    this.getUFCUseCaseProvider = getUFCUseCaseProvider;
    this.calculateUFCDepositUseCaseProvider = calculateUFCDepositUseCaseProvider;
  }

  @Override
  public UFCCalculatorViewModel get() {
    // Queries all four providers on every call, in constructor order, and builds a new view model
    // each time; this factory caches nothing.
    return newInstance(applicationProvider.get(), domainHomeLoansWebsiteConfigProvider.get(), getUFCUseCaseProvider.get(), calculateUFCDepositUseCaseProvider.get());
  }

  public static UFCCalculatorViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<DomainHomeLoansWebsiteConfig> domainHomeLoansWebsiteConfigProvider,
      Provider<GetUFCUseCase> getUFCUseCaseProvider,
      Provider<CalculateUFCDepositUseCase> calculateUFCDepositUseCaseProvider) {
    // Static counterpart of the constructor for code that wants a factory without calling new.
    return new UFCCalculatorViewModel_Factory(applicationProvider, domainHomeLoansWebsiteConfigProvider, getUFCUseCaseProvider, calculateUFCDepositUseCaseProvider);
  }

  // The arguments are passed by position to the view model constructor, so their order here must
  // match it.
  public static UFCCalculatorViewModel newInstance(Application application,
      DomainHomeLoansWebsiteConfig domainHomeLoansWebsiteConfig, GetUFCUseCase getUFCUseCase,
      CalculateUFCDepositUseCase calculateUFCDepositUseCase) {
    return new UFCCalculatorViewModel(application, domainHomeLoansWebsiteConfig, getUFCUseCase, calculateUFCDepositUseCase);
  }
}
