/*
 * Builds CalculatorsLandingViewModel objects by holding one Provider per constructor argument and
 * resolving them only when get() is called. create() wraps the three providers in a factory. get()
 * asks each provider for a value and hands the values to newInstance. newInstance calls the view
 * model constructor directly, so a caller that already holds the Application, tracking context and
 * use case can skip the providers. The factory keeps no built instance, so every get() call runs
 * the constructor again.
 */
package au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel;

import android.app.Application;

import au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator.GetCalculatorsListUseCase;
import au.com.obtedex.trackingv2.DomainTrackingContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalculatorsLandingViewModel_Factory implements Factory<CalculatorsLandingViewModel> {
  /**
   * Providers are stored rather than values, so nothing is resolved while the factory is being
   * wired up.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<DomainTrackingContext> trackingContextProvider;

  private final Provider<GetCalculatorsListUseCase> getCalculatorsListUseCaseProvider;

  public CalculatorsLandingViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DomainTrackingContext> trackingContextProvider,
      Provider<GetCalculatorsListUseCase> getCalculatorsListUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.trackingContextProvider = trackingContextProvider;
    this.getCalculatorsListUseCaseProvider = getCalculatorsListUseCaseProvider;
  }

  @Override
  public CalculatorsLandingViewModel get() {
    // Java evaluates the three provider calls left to right, so the Application is resolved first;
    // if a provider throws, the later ones are not called and no view model is built.
    return newInstance(applicationProvider.get(), trackingContextProvider.get(), getCalculatorsListUseCaseProvider.get());
  }

  public static CalculatorsLandingViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<DomainTrackingContext> trackingContextProvider,
      Provider<GetCalculatorsListUseCase> getCalculatorsListUseCaseProvider) {
    return new CalculatorsLandingViewModel_Factory(applicationProvider, trackingContextProvider, getCalculatorsListUseCaseProvider);
  }

  public static CalculatorsLandingViewModel newInstance(Application application,
      DomainTrackingContext trackingContext, GetCalculatorsListUseCase getCalculatorsListUseCase) {
    return new CalculatorsLandingViewModel(application, trackingContext, getCalculatorsListUseCase);
  }
}
