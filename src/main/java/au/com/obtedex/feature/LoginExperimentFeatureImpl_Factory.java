/*
 * Builds LoginExperimentFeatureImpl objects from four providers: a DomainAccountModel, the get and
 * set use cases for the forced-login-shown value, and the onboarding shown date-time use case.
 * create only stores the providers. get asks each provider for a value and hands all four to
 * newInstance, which runs the feature constructor. No instance is kept, so each get call yields a
 * separate object; whether the dependencies inside are shared is up to the providers passed in.
 */
package au.com.obtedex.feature;

import au.com.obtedex.common.model.DomainAccountModel;
import au.com.obtedex.onboardingclient.businesslogic.usecases.GetOnboardingShownDateTimeUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.forcedloginexperiment.GetIsForcedLoginShownUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.forcedloginexperiment.SetIsForcedLoginShownUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginExperimentFeatureImpl_Factory implements Factory<LoginExperimentFeatureImpl> {
  /**
   * The DomainAccountModel is resolved again on every get call, so each feature is built with
   * whatever this provider returns at that moment.
   */
  private final Provider<DomainAccountModel> domainAccountModelProvider;

  private final Provider<GetIsForcedLoginShownUseCase> getIsForcedLoginShownUseCaseProvider;

  private final Provider<SetIsForcedLoginShownUseCase> setIsForcedLoginShownUseCaseProvider;

  private final Provider<GetOnboardingShownDateTimeUseCase> getOnboardingShownDateTimeUseCaseProvider;

  private LoginExperimentFeatureImpl_Factory(
      Provider<DomainAccountModel> domainAccountModelProvider,
      Provider<GetIsForcedLoginShownUseCase> getIsForcedLoginShownUseCaseProvider,
      Provider<SetIsForcedLoginShownUseCase> setIsForcedLoginShownUseCaseProvider,
      Provider<GetOnboardingShownDateTimeUseCase> getOnboardingShownDateTimeUseCaseProvider) {
    this.domainAccountModelProvider = domainAccountModelProvider;
    this.getIsForcedLoginShownUseCaseProvider = getIsForcedLoginShownUseCaseProvider;
    this.setIsForcedLoginShownUseCaseProvider = setIsForcedLoginShownUseCaseProvider;
    this.getOnboardingShownDateTimeUseCaseProvider = getOnboardingShownDateTimeUseCaseProvider;
  }

  @Override
  public LoginExperimentFeatureImpl get() {
    // Providers are called in argument order, so the account model is obtained before any of the
    // three use cases.
    return newInstance(
        domainAccountModelProvider.get(),
        getIsForcedLoginShownUseCaseProvider.get(),
        setIsForcedLoginShownUseCaseProvider.get(),
        getOnboardingShownDateTimeUseCaseProvider.get());
  }

  public static LoginExperimentFeatureImpl_Factory create(
      Provider<DomainAccountModel> domainAccountModelProvider,
      Provider<GetIsForcedLoginShownUseCase> getIsForcedLoginShownUseCaseProvider,
      Provider<SetIsForcedLoginShownUseCase> setIsForcedLoginShownUseCaseProvider,
      Provider<GetOnboardingShownDateTimeUseCase> getOnboardingShownDateTimeUseCaseProvider) {
    return new LoginExperimentFeatureImpl_Factory(
        domainAccountModelProvider,
        getIsForcedLoginShownUseCaseProvider,
        setIsForcedLoginShownUseCaseProvider,
        getOnboardingShownDateTimeUseCaseProvider);
  }

  /**
   * Static path for building the feature from values that are already resolved. get also routes
   * through it, so both paths share a single constructor call.
   */
  public static LoginExperimentFeatureImpl newInstance(
      DomainAccountModel domainAccountModel,
      GetIsForcedLoginShownUseCase getIsForcedLoginShownUseCase,
      SetIsForcedLoginShownUseCase setIsForcedLoginShownUseCase,
      GetOnboardingShownDateTimeUseCase getOnboardingShownDateTimeUseCase) {
    return new LoginExperimentFeatureImpl(
        domainAccountModel,
        getIsForcedLoginShownUseCase,
        setIsForcedLoginShownUseCase,
        getOnboardingShownDateTimeUseCase);
  }
}
