/*
 * Builds VerifyDeletePhoneNumberUseCaseImpl objects: create wraps a UserRepository provider, and
 * each get call takes a repository from it and passes it to newInstance, which calls the
 * constructor.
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
public final class VerifyDeletePhoneNumberUseCaseImpl_Factory implements Factory<VerifyDeletePhoneNumberUseCaseImpl> {
  // Kept as a provider, not a repository, so no repository is requested until get runs.
  private final Provider<UserRepository> userRepositoryProvider;

  // Private, so the static create method is the way to obtain a factory.
  private VerifyDeletePhoneNumberUseCaseImpl_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public VerifyDeletePhoneNumberUseCaseImpl get() {
    // Calls newInstance every time, so each call returns a new use case built from a fresh
    // provider lookup.
    return newInstance(userRepositoryProvider.get());
  }

  public static VerifyDeletePhoneNumberUseCaseImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new VerifyDeletePhoneNumberUseCaseImpl_Factory(userRepositoryProvider);
  }

  public static VerifyDeletePhoneNumberUseCaseImpl newInstance(UserRepository userRepository) {
    return new VerifyDeletePhoneNumberUseCaseImpl(userRepository);
  }
}
