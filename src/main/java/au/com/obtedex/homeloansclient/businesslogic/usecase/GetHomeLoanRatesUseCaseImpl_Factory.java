/*
 * Dagger factory for GetHomeLoanRatesUseCaseImpl. It keeps one Provider for the dispatcher and one
 * for the repository, and get() asks both for a value before building a new use case through
 * newInstance. create is the static way to build the factory from providers, while newInstance
 * skips providers and takes the values themselves. Nothing is cached, so the one shared use case
 * comes from the @Singleton binding in HomeLoansClientModule, not from here.
 */
package au.com.obtedex.homeloansclient.businesslogic.usecase;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.homeloansclient.data.repository.HomeLoansRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetHomeLoanRatesUseCaseImpl_Factory implements Factory<GetHomeLoanRatesUseCaseImpl> {
  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<HomeLoansRepository> homeLoansRepositoryProvider;

  public GetHomeLoanRatesUseCaseImpl_Factory(Provider<DispatcherProvider> dispatcherProviderProvider, Provider<HomeLoansRepository> homeLoansRepositoryProvider) {
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.homeLoansRepositoryProvider = homeLoansRepositoryProvider;
  }

  @Override
  public GetHomeLoanRatesUseCaseImpl get() {
    return newInstance(dispatcherProviderProvider.get(), homeLoansRepositoryProvider.get());
  }

  public static GetHomeLoanRatesUseCaseImpl_Factory create(Provider<DispatcherProvider> dispatcherProviderProvider, Provider<HomeLoansRepository> homeLoansRepositoryProvider) {
    return new GetHomeLoanRatesUseCaseImpl_Factory(dispatcherProviderProvider, homeLoansRepositoryProvider);
  }

  public static GetHomeLoanRatesUseCaseImpl newInstance(DispatcherProvider dispatcherProvider, HomeLoansRepository homeLoansRepository) {
    return new GetHomeLoanRatesUseCaseImpl(dispatcherProvider, homeLoansRepository);
  }
}
