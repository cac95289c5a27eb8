/*
 * A Dagger Factory for DomainAccountModelImpl. It holds one Provider per constructor parameter,
 * and on every get() it asks each provider for its value and passes them to newInstance. It keeps
 * no instance, so each get() makes a new model. That model's init block reads the stored account
 * and, for a signed-in member, starts a membership request.
 */
package au.com.obtedex.common.model;

import au.com.obtedex.feature.dhlclient.businesslogic.usecase.dhluser.DetermineUserDHLMembershipUseCase;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.managers.SharedPreferenceAccountStorage;
import com.valdavio.domain.rest.AdapterApiService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomainAccountModelImpl_Factory implements Factory<DomainAccountModelImpl> {
  /**
   * The eight providers follow the order of DomainAccountModelImpl's constructor parameters.
   * newInstance passes them by position, so the two orders must stay the same.
   */
  private final Provider<AdapterApiService> adapterApiServiceProvider;

  private final Provider<AuthenticationRequestHelper> authenticationRequestHelperProvider;

  private final Provider<FCMTokenModel> fcmTokenModelProvider;

  private final Provider<DomainInstallIdModel> installIdModelProvider;

  private final Provider<DomainAccountManager> domainAccountManagerProvider;

  private final Provider<SharedPreferenceAccountStorage> accountStorageProvider;

  private final Provider<DetermineUserDHLMembershipUseCase> determineUserDHLMembershipUseCaseProvider;

  private final Provider<BooleanPreference> userInEUStatusProvider;

  /**
   * create() builds through this constructor with the same arguments; no provider is asked for
   * anything until get().
   */
  public DomainAccountModelImpl_Factory(Provider<AdapterApiService> adapterApiServiceProvider, Provider<AuthenticationRequestHelper> authenticationRequestHelperProvider, Provider<FCMTokenModel> fcmTokenModelProvider, Provider<DomainInstallIdModel> installIdModelProvider, Provider<DomainAccountManager> domainAccountManagerProvider, Provider<SharedPreferenceAccountStorage> accountStorageProvider, Provider<DetermineUserDHLMembershipUseCase> determineUserDHLMembershipUseCaseProvider, Provider<BooleanPreference> userInEUStatusProvider) {
    this.adapterApiServiceProvider = adapterApiServiceProvider;
    this.authenticationRequestHelperProvider = authenticationRequestHelperProvider;
    this.fcmTokenModelProvider = fcmTokenModelProvider;
    this.installIdModelProvider = installIdModelProvider;
    this.domainAccountManagerProvider = domainAccountManagerProvider;
    this.accountStorageProvider = accountStorageProvider;
    this.determineUserDHLMembershipUseCaseProvider = determineUserDHLMembershipUseCaseProvider;
    this.userInEUStatusProvider = userInEUStatusProvider;
  }

  @Override
  public DomainAccountModelImpl get() {
    // The providers are called left to right at each get(), so every dependency is resolved again.
    // A provider that throws stops the call before the model's constructor runs.
    return newInstance(adapterApiServiceProvider.get(), authenticationRequestHelperProvider.get(), fcmTokenModelProvider.get(), installIdModelProvider.get(), domainAccountManagerProvider.get(), accountStorageProvider.get(), determineUserDHLMembershipUseCaseProvider.get(), userInEUStatusProvider.get());
  }

  public static DomainAccountModelImpl_Factory create(Provider<AdapterApiService> adapterApiServiceProvider, Provider<AuthenticationRequestHelper> authenticationRequestHelperProvider, Provider<FCMTokenModel> fcmTokenModelProvider, Provider<DomainInstallIdModel> installIdModelProvider, Provider<DomainAccountManager> domainAccountManagerProvider, Provider<SharedPreferenceAccountStorage> accountStorageProvider, Provider<DetermineUserDHLMembershipUseCase> determineUserDHLMembershipUseCaseProvider, Provider<BooleanPreference> userInEUStatusProvider) {
    return new DomainAccountModelImpl_Factory(adapterApiServiceProvider, authenticationRequestHelperProvider, fcmTokenModelProvider, installIdModelProvider, domainAccountManagerProvider, accountStorageProvider, determineUserDHLMembershipUseCaseProvider, userInEUStatusProvider);
  }

  /**
   * Static, so a caller that already holds the eight dependencies can build the model without
   * providers. The model's init runs here, reading the account store.
   */
  public static DomainAccountModelImpl newInstance(AdapterApiService adapterApiService, AuthenticationRequestHelper authenticationRequestHelper, FCMTokenModel fcmTokenModel, DomainInstallIdModel installIdModel, DomainAccountManager domainAccountManager, SharedPreferenceAccountStorage accountStorage, DetermineUserDHLMembershipUseCase determineUserDHLMembershipUseCase, BooleanPreference userInEUStatus) {
    return new DomainAccountModelImpl(adapterApiService, authenticationRequestHelper, fcmTokenModel, installIdModel, domainAccountManager, accountStorage, determineUserDHLMembershipUseCase, userInEUStatus);
  }
}
