/*
 * Supplies VerifyPhoneNumberUseCaseImpl instances: create stores a UserRepository provider, and
 * get resolves it and passes the repository to newInstance, which runs the constructor.
 */
package au.com.obtedex.userclient.businesslogic.usecases;

import au.com.obtedex.userclient.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerifyPhoneNumberUseCaseImpl_Factory implements Factory<VerifyPhoneNumberUseCaseImpl> {
  // Resolved only inside get, never when the factory is built.
  private final Provider<UserRepository> userRepositoryProvider;

  // Only reachable through create.
  private VerifyPhoneNumberUseCaseImpl_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public VerifyPhoneNumberUseCaseImpl get() {
    // Builds a new use case on each call; the provider is asked for a repository every time.
    return newInstance(userRepositoryProvider.get());
  }

  public static VerifyPhoneNumberUseCaseImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new VerifyPhoneNumberUseCaseImpl_Factory(userRepositoryProvider);
  }

  public static VerifyPhoneNumberUseCaseImpl newInstance(UserRepository userRepository) {
    return new VerifyPhoneNumberUseCaseImpl(userRepository);
  }
}
