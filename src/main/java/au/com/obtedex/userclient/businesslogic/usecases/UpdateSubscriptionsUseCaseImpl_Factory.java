/*
 * Dagger factory for UpdateSubscriptionsUseCaseImpl, whose sole dependency is the user repository.
 * create and the constructor only store the provider. get resolves the provider at call time and
 * forwards the repository to newInstance, which invokes the constructor, so two get calls give two
 * separate use case objects.
 */
package au.com.obtedex.userclient.businesslogic.usecases;

import au.com.obtedex.userclient.data.repository.UserRepository;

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
public final class UpdateSubscriptionsUseCaseImpl_Factory implements Factory<UpdateSubscriptionsUseCaseImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UpdateSubscriptionsUseCaseImpl_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateSubscriptionsUseCaseImpl get() {
    // No field caches what is built here, so nothing is reused across calls.
    return newInstance(userRepositoryProvider.get());
  }

  public static UpdateSubscriptionsUseCaseImpl_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new UpdateSubscriptionsUseCaseImpl_Factory(userRepositoryProvider);
  }

  public static UpdateSubscriptionsUseCaseImpl newInstance(UserRepository userRepository) {
    return new UpdateSubscriptionsUseCaseImpl(userRepository);
  }
}
