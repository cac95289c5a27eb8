/*
 * Dagger factory for GetOnboardingStatusUseCaseImpl. It holds a Provider for the repository, and
 * each get() asks that provider for a repository and passes it to the constructor through
 * newInstance. create() wraps a provider in a new factory, and newInstance() builds the use case
 * from a repository the caller already holds.
 */
package au.com.obtedex.onboardingclient.businesslogic.usecases;

import au.com.obtedex.onboardingclient.data.repository.OnboardingRepository;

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
public final class GetOnboardingStatusUseCaseImpl_Factory implements Factory<GetOnboardingStatusUseCaseImpl> {
  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  public GetOnboardingStatusUseCaseImpl_Factory(Provider<OnboardingRepository> onboardingRepositoryProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
  }

  @Override
  public GetOnboardingStatusUseCaseImpl get() {
    // Each call returns a new use case; whether the repository inside is shared depends on how its
    // provider is scoped.
    return newInstance(onboardingRepositoryProvider.get());
  }

  public static GetOnboardingStatusUseCaseImpl_Factory create(Provider<OnboardingRepository> onboardingRepositoryProvider) {
    return new GetOnboardingStatusUseCaseImpl_Factory(onboardingRepositoryProvider);
  }

  public static GetOnboardingStatusUseCaseImpl newInstance(OnboardingRepository onboardingRepository) {
    return new GetOnboardingStatusUseCaseImpl(onboardingRepository);
  }
}
