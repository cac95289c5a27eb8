/*
 * Creates CalculatorCardViewModel objects from four use cases: home loan rates, refinance savings,
 * repayment calculation and calculator card selection. The first three come from the
 * homeloansclient packages and the last from ownersclient, so this factory brings both modules
 * together for one view model. get() asks each Provider once per call and passes the results to
 * newInstance, which forwards them unchanged to the constructor. Each get() therefore yields a new
 * view model.
 */
package au.com.obtedex.ownersui.presentation.viewmodel;

import au.com.obtedex.homeloansclient.businesslogic.usecase.CalculateRefinanceSavingsUseCase;
import au.com.obtedex.homeloansclient.businesslogic.usecase.CalculateRepaymentUseCase;
import au.com.obtedex.homeloansclient.businesslogic.usecase.GetHomeLoanRatesUseCase;
import au.com.obtedex.ownersclient.businesslogic.usecase.DetermineCalculatorCardUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalculatorCardViewModel_Factory implements Factory<CalculatorCardViewModel> {
  private final Provider<GetHomeLoanRatesUseCase> getHomeLoansRatesUseCaseProvider;

  private final Provider<CalculateRefinanceSavingsUseCase> calculateRefinanceSavingsUseCaseProvider;

  private final Provider<CalculateRepaymentUseCase> calculateRepaymentUseCaseProvider;

  private final Provider<DetermineCalculatorCardUseCase> determineCalculatorCardUseCaseProvider;

  public CalculatorCardViewModel_Factory(
      Provider<GetHomeLoanRatesUseCase> getHomeLoansRatesUseCaseProvider,
      Provider<CalculateRefinanceSavingsUseCase> calculateRefinanceSavingsUseCaseProvider,
      Provider<CalculateRepaymentUseCase> calculateRepaymentUseCaseProvider,
      Provider<DetermineCalculatorCardUseCase> determineCalculatorCardUseCaseProvider) {
    this.getHomeLoansRatesUseCaseProvider = getHomeLoansRatesUseCaseProvider;
    this.calculateRefinanceSavingsUseCaseProvider = calculateRefinanceSavingsUseCaseProvider;
    this.calculateRepaymentUseCaseProvider = calculateRepaymentUseCaseProvider;
    this.determineCalculatorCardUseCaseProvider = determineCalculatorCardUseCaseProvider;
  }

  @Override
  public CalculatorCardViewModel get() {
    // The four Providers are resolved before the constructor runs. If any one of them throws, the
    // view model is not created.
    return newInstance(getHomeLoansRatesUseCaseProvider.get(), calculateRefinanceSavingsUseCaseProvider.get(), calculateRepaymentUseCaseProvider.get(), determineCalculatorCardUseCaseProvider.get());
  }

  /**
   * create only stores the four Providers. No use case is looked up until get() is called, so the
   * factory can be built before its dependencies exist.
   */
  public static CalculatorCardViewModel_Factory create(
      Provider<GetHomeLoanRatesUseCase> getHomeLoansRatesUseCaseProvider,
      Provider<CalculateRefinanceSavingsUseCase> calculateRefinanceSavingsUseCaseProvider,
      Provider<CalculateRepaymentUseCase> calculateRepaymentUseCaseProvider,
      Provider<DetermineCalculatorCardUseCase> determineCalculatorCardUseCaseProvider) {
    return new CalculatorCardViewModel_Factory(getHomeLoansRatesUseCaseProvider, calculateRefinanceSavingsUseCaseProvider, calculateRepaymentUseCaseProvider, determineCalculatorCardUseCaseProvider);
  }

  /**
   * The parameter order is rates, refinance savings, repayment and card, which is the same order
   * create and the constructor use. Because the four types differ, a swapped argument fails to
   * compile instead of wiring the wrong use case.
   */
  public static CalculatorCardViewModel newInstance(
      GetHomeLoanRatesUseCase getHomeLoansRatesUseCase,
      CalculateRefinanceSavingsUseCase calculateRefinanceSavingsUseCase,
      CalculateRepaymentUseCase calculateRepaymentUseCase,
      DetermineCalculatorCardUseCase determineCalculatorCardUseCase) {
    return new CalculatorCardViewModel(getHomeLoansRatesUseCase, calculateRefinanceSavingsUseCase, calculateRepaymentUseCase, determineCalculatorCardUseCase);
  }
}
