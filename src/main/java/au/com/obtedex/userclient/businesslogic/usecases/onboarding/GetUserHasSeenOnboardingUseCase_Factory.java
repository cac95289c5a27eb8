/*
 * Dagger factory for GetUserHasSeenOnboardingUseCase, which is built from a dispatcher provider
 * and the user repository. The two Provider fields are filled once, by the constructor or by
 * create, and never change. Each get resolves both providers in constructor order and calls
 * newInstance, so the factory hands out a new use case on every request instead of holding one.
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
public final class GetUserHasSeenOnboardingUseCase_Factory implements Factory<GetUserHasSeenOnboardingUseCase> {
  // Resolved anew on each get, not when the factory is built.
  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetUserHasSeenOnboardingUseCase_Factory(Provider<DispatcherProvider> dispatcherProviderProvider, Provider<UserRepository> userRepositoryProvider) {
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserHasSeenOnboardingUseCase get() {
    return newInstance(dispatcherProviderProvider.get(), userRepositoryProvider.get());
  }

  public static GetUserHasSeenOnboardingUseCase_Factory create(Provider<DispatcherProvider> dispatcherProviderProvider, Provider<UserRepository> userRepositoryProvider) {
    return new GetUserHasSeenOnboardingUseCase_Factory(dispatcherProviderProvider, userRepositoryProvider);
  }

  // Also usable without providers, by callers that already hold both dependencies.
  public static GetUserHasSeenOnboardingUseCase newInstance(DispatcherProvider dispatcherProvider, UserRepository userRepository) {
    return new GetUserHasSeenOnboardingUseCase(dispatcherProvider, userRepository);
  }
}
