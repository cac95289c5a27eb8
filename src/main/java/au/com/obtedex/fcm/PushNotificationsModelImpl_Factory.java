/*
 * Supplies PushNotificationsModelImpl objects to a Dagger object graph by keeping one Provider for
 * each constructor dependency and asking each for a value whenever an instance is requested.
 * create wraps four providers in a factory. get resolves them in the order install id model,
 * Firebase messaging, account model, API service, and passes the values to newInstance, the one
 * place the constructor is called. The factory keeps no state beyond the four final provider
 * references.
 */
package au.com.obtedex.fcm;

import au.com.obtedex.common.model.DomainAccountModel;
import au.com.obtedex.common.model.DomainInstallIdModel;

import com.valdavio.domain.rest.AdapterApiService;
import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushNotificationsModelImpl_Factory implements Factory<PushNotificationsModelImpl> {
  /**
   * Each provider is asked for a value on every get call, so whether dependencies are shared
   * depends on how the provider was bound, not on this factory.
   */
  private final Provider<DomainInstallIdModel> installIdModelProvider;

  private final Provider<FirebaseMessaging> firebaseMessagingProvider;

  private final Provider<DomainAccountModel> accountModelProvider;

  private final Provider<AdapterApiService> apiserviceProvider;

  public PushNotificationsModelImpl_Factory(
      Provider<DomainInstallIdModel> installIdModelProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<DomainAccountModel> accountModelProvider,
      Provider<AdapterApiService> apiserviceProvider) {
    this.installIdModelProvider = installIdModelProvider;
    this.firebaseMessagingProvider = firebaseMessagingProvider;
    this.accountModelProvider = accountModelProvider;
    this.apiserviceProvider = apiserviceProvider;
  }

  @Override
  public PushNotificationsModelImpl get() {
    // Providers are resolved left to right, so if one throws, the ones after it are never called
    // and no model is built.
    return newInstance(installIdModelProvider.get(), firebaseMessagingProvider.get(), accountModelProvider.get(), apiserviceProvider.get());
  }

  public static PushNotificationsModelImpl_Factory create(
      Provider<DomainInstallIdModel> installIdModelProvider,
      Provider<FirebaseMessaging> firebaseMessagingProvider,
      Provider<DomainAccountModel> accountModelProvider,
      Provider<AdapterApiService> apiserviceProvider) {
    return new PushNotificationsModelImpl_Factory(installIdModelProvider, firebaseMessagingProvider, accountModelProvider, apiserviceProvider);
  }

  /**
   * Static so that code already holding resolved dependencies can build the model without wrapping
   * them in providers.
   */
  public static PushNotificationsModelImpl newInstance(DomainInstallIdModel installIdModel,
      FirebaseMessaging firebaseMessaging, DomainAccountModel accountModel,
      AdapterApiService apiservice) {
    return new PushNotificationsModelImpl(installIdModel, firebaseMessaging, accountModel, apiservice);
  }
}
