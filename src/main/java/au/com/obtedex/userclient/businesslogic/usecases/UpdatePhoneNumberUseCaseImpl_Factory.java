/*
 * Dagger factory that builds UpdatePhoneNumberUseCaseImpl from a provider of the user repository.
 * Nothing is built when the factory itself is created. Each get asks the provider for a repository
 * and constructs a new instance through newInstance, which a caller can also use with a repository
 * it already holds.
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
public final class UpdatePhoneNumberUseCaseImpl_Factory implements Factory<UpdatePhoneNumberUseCaseImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UpdatePhoneNumberUseCaseImpl_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdatePhoneNumberUseCaseImpl get() {
    // Which repository instance arrives depends on the provider; this factory keeps no instance
    // between calls.
    return newInstance(userRepositoryProvider.get());
  }

  public static UpdatePhoneNumberUseCaseImpl_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new UpdatePhoneNumberUseCaseImpl_Factory(userRepositoryProvider);
  }

  public static UpdatePhoneNumberUseCaseImpl newInstance(UserRepository userRepository) {
    return new UpdatePhoneNumberUseCaseImpl(userRepository);
  }
}
