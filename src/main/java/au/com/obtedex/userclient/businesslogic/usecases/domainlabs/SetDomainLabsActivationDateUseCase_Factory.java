/*
 * Constructs SetDomainLabsActivationDateUseCase for Dagger from a DispatcherProvider and a
 * UserRepository. create wraps the two providers in a factory, and get resolves them on each call
 * and forwards the values to newInstance. newInstance invokes the use case constructor, so it also
 * serves callers that already hold both dependencies.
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
public final class SetDomainLabsActivationDateUseCase_Factory implements Factory<SetDomainLabsActivationDateUseCase> {
  /**
   * The provider is held rather than resolved up front, so the dispatcher is only requested when
   * get runs.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SetDomainLabsActivationDateUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SetDomainLabsActivationDateUseCase get() {
    // Every call produces a new use case, since no instance is stored.
    return newInstance(dispatcherProvider.get(), userRepositoryProvider.get());
  }

  public static SetDomainLabsActivationDateUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SetDomainLabsActivationDateUseCase_Factory(dispatcherProvider, userRepositoryProvider);
  }

  public static SetDomainLabsActivationDateUseCase newInstance(DispatcherProvider dispatcher,
      UserRepository userRepository) {
    return new SetDomainLabsActivationDateUseCase(dispatcher, userRepository);
  }
}
