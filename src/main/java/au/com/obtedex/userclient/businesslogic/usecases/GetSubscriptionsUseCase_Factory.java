/*
 * Builds GetSubscriptionsUseCase for Dagger. create keeps the repository provider; each get asks
 * it again and passes the result to newInstance. Every get therefore yields a new use case, whose
 * repository sharing depends on that provider's binding.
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
public final class GetSubscriptionsUseCase_Factory implements Factory<GetSubscriptionsUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetSubscriptionsUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetSubscriptionsUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static GetSubscriptionsUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new GetSubscriptionsUseCase_Factory(userRepositoryProvider);
  }

  // Takes a ready repository, so code holding one can build the use case without a factory.
  public static GetSubscriptionsUseCase newInstance(UserRepository userRepository) {
    return new GetSubscriptionsUseCase(userRepository);
  }
}
