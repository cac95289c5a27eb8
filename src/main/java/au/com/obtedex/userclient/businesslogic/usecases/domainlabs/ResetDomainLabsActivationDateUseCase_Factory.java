/*
 * Supplies ResetDomainLabsActivationDateUseCase instances to Dagger. The component creates the
 * factory with create, handing it providers for a DispatcherProvider and a UserRepository. Each
 * get resolves those providers and passes the results to newInstance, which calls the use case
 * constructor. The factory holds only the two providers and keeps no built instance.
 */
package au.com.obtedex.userclient.businesslogic.usecases.domainlabs;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.userclient.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResetDomainLabsActivationDateUseCase_Factory implements Factory<ResetDomainLabsActivationDateUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ResetDomainLabsActivationDateUseCase_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ResetDomainLabsActivationDateUseCase get() {
    // Arguments are evaluated left to right, so the dispatcher is resolved before the repository,
    // and every call returns a newly constructed use case.
    return newInstance(dispatcherProvider.get(), userRepositoryProvider.get());
  }

  public static ResetDomainLabsActivationDateUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ResetDomainLabsActivationDateUseCase_Factory(dispatcherProvider, userRepositoryProvider);
  }

  public static ResetDomainLabsActivationDateUseCase newInstance(DispatcherProvider dispatcher,
      UserRepository userRepository) {
    return new ResetDomainLabsActivationDateUseCase(dispatcher, userRepository);
  }
}
