/*
 * Builds CalculatorsLandingViewModel for Dagger from three providers: the Android Application, a
 * DomainTrackingContext and a GetCalculatorsListUseCase. create stores the providers. get()
 * resolves all three on every call and passes them by position to newInstance, which calls the
 * view model constructor.
 */
package au.com.obtedex.presentation.ui.calculator.landing;

import android.app.Application;

import au.com.obtedex.feature.dhlclient.businesslogic.usecase.calculator.GetCalculatorsListUseCase;
import au.com.obtedex.trackingv2.DomainTrackingContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalculatorsLandingViewModel_Factory implements Factory<CalculatorsLandingViewModel> {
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
    // Each call yields a separate view model and nothing here caches it, so keeping one instance
    // across calls is up to whoever calls get().
    return newInstance(applicationProvider.get(), trackingContextProvider.get(), getCalculatorsListUseCaseProvider.get());
  }

  public static CalculatorsLandingViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<DomainTrackingContext> trackingContextProvider,
      Provider<GetCalculatorsListUseCase> getCalculatorsListUseCaseProvider) {
    return new CalculatorsLandingViewModel_Factory(applicationProvider, trackingContextProvider, getCalculatorsListUseCaseProvider);
  }

  // Can be used without providers when all three dependencies are already in hand.
  public static CalculatorsLandingViewModel newInstance(Application application,
      DomainTrackingContext trackingContext,
      GetCalculatorsListUseCase getCalculatorsListUseCase) {
    return new CalculatorsLandingViewModel(application, trackingContext, getCalculatorsListUseCase);
  }
}
