/*
 * Dagger factory for UpdateFullNameUseCase, which needs only the user repository. The constructor
 * and create both just keep the repository provider. get resolves that provider and goes through
 * newInstance, the same path a caller can use directly with a repository it already holds, so each
 * get builds a new use case.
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
public final class UpdateFullNameUseCase_Factory implements Factory<UpdateFullNameUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UpdateFullNameUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateFullNameUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static UpdateFullNameUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new UpdateFullNameUseCase_Factory(userRepositoryProvider);
  }

  public static UpdateFullNameUseCase newInstance(UserRepository userRepository) {
    return new UpdateFullNameUseCase(userRepository);
  }
}
