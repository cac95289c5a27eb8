/*
 * Builds GetDomainLabsActivationDateUseCase objects for Dagger by taking a DispatcherProvider and
 * a UserRepository from their providers and passing both to the use case constructor. The
 * component gets the factory through create and then calls get whenever it needs an instance.
 * newInstance does the construction, and callers that already hold both dependencies can call it
 * directly.
 */
package au.com.obtedex.userclient.businesslogic.usecases.domainlabs;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.userclient.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * An empty scope annotation marks the binding as unscoped, so nothing here caches the use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDomainLabsActivationDateUseCase_Factory implements Factory<GetDomainLabsActivationDateUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetDomainLabsActivationDateUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetDomainLabsActivationDateUseCase get() {
    // Each call fetches both dependencies again, dispatcher first, and builds a new use case.
    return newInstance(dispatcherProvider.get(), userRepositoryProvider.get());
  }

  public static GetDomainLabsActivationDateUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetDomainLabsActivationDateUseCase_Factory(dispatcherProvider, userRepositoryProvider);
  }

  public static GetDomainLabsActivationDateUseCase newInstance(DispatcherProvider dispatcher,
      UserRepository userRepository) {
    return new GetDomainLabsActivationDateUseCase(dispatcher, userRepository);
  }
}
