/*
 * Builds OnboardingFeatureImpl objects from a single GetOnboardingStatusUseCase provider. create
 * stores the provider, and every get call fetches one use case and passes it through newInstance
 * to the constructor.
 */
package au.com.obtedex.feature;

import au.com.obtedex.onboardingclient.businesslogic.usecases.GetOnboardingStatusUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingFeatureImpl_Factory implements Factory<OnboardingFeatureImpl> {
  private final Provider<GetOnboardingStatusUseCase> getOnboardingStatusUseCaseProvider;

  private OnboardingFeatureImpl_Factory(
      Provider<GetOnboardingStatusUseCase> getOnboardingStatusUseCaseProvider) {
    this.getOnboardingStatusUseCaseProvider = getOnboardingStatusUseCaseProvider;
  }

  @Override
  public OnboardingFeatureImpl get() {
    // A new OnboardingFeatureImpl is made on every call. Only the provider decides whether the use
    // case inside is shared between those objects.
    return newInstance(getOnboardingStatusUseCaseProvider.get());
  }

  public static OnboardingFeatureImpl_Factory create(
      Provider<GetOnboardingStatusUseCase> getOnboardingStatusUseCaseProvider) {
    return new OnboardingFeatureImpl_Factory(getOnboardingStatusUseCaseProvider);
  }

  public static OnboardingFeatureImpl newInstance(
      GetOnboardingStatusUseCase getOnboardingStatusUseCase) {
    return new OnboardingFeatureImpl(getOnboardingStatusUseCase);
  }
}
