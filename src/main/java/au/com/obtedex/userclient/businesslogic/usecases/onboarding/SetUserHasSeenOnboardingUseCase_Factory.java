/*
 * Builds SetUserHasSeenOnboardingUseCase for Dagger from providers of the dispatcher source and
 * the user repository. Construction and create do nothing beyond storing the providers. get is
 * where resolution happens: it takes the dispatcher value first and the repository second,
 * matching the use case constructor, then passes both to newInstance, which creates a fresh object
 * each time.
 */
package au.com.obtedex.userclient.businesslogic.usecases.onboarding;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetUserHasSeenOnboardingUseCase_Factory implements Factory<SetUserHasSeenOnboardingUseCase> {
  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // Both providers are stored without checks, so a null one only fails once get calls it.
  public SetUserHasSeenOnboardingUseCase_Factory(Provider<DispatcherProvider> dispatcherProviderProvider, Provider<UserRepository> userRepositoryProvider) {
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SetUserHasSeenOnboardingUseCase get() {
    return newInstance(dispatcherProviderProvider.get(), userRepositoryProvider.get());
  }

  public static SetUserHasSeenOnboardingUseCase_Factory create(Provider<DispatcherProvider> dispatcherProviderProvider, Provider<UserRepository> userRepositoryProvider) {
    return new SetUserHasSeenOnboardingUseCase_Factory(dispatcherProviderProvider, userRepositoryProvider);
  }

  public static SetUserHasSeenOnboardingUseCase newInstance(DispatcherProvider dispatcherProvider, UserRepository userRepository) {
    return new SetUserHasSeenOnboardingUseCase(dispatcherProvider, userRepository);
  }
}
