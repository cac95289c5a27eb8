/*
 * Dagger factory for UpdateEmailUseCase, whose single dependency is the user repository. create
 * wraps the repository provider. Each get pulls a repository from that provider and passes it to
 * newInstance, so every call returns a fresh use case rather than a shared one.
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
public final class UpdateEmailUseCase_Factory implements Factory<UpdateEmailUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UpdateEmailUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateEmailUseCase get() {
    // The provider is asked for a repository here, on each call, not when the factory is made.
    return newInstance(userRepositoryProvider.get());
  }

  public static UpdateEmailUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new UpdateEmailUseCase_Factory(userRepositoryProvider);
  }

  public static UpdateEmailUseCase newInstance(UserRepository userRepository) {
    return new UpdateEmailUseCase(userRepository);
  }
}
