/*
 * Builds AccountNotificationCountModelImpl instances from providers of a DispatcherProvider, a
 * UserRepository and a DomainLabsFeature. The constructor and create() store the three providers.
 * get() resolves them in order and hands them to newInstance, which calls the model constructor.
 * The factory is unscoped and keeps no built model.
 */
package au.com.obtedex.common.model.home;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.feature.featureflag.DomainLabsFeature;
import au.com.obtedex.userclient.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountNotificationCountModelImpl_Factory implements Factory<AccountNotificationCountModelImpl> {
  /**
   * The field is a Provider whose value is itself a DispatcherProvider object. Calling get() on it
   * yields that object, not a dispatcher.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserRepository> repositoryProvider;

  private final Provider<DomainLabsFeature> domainLabsFeatureProvider;

  public AccountNotificationCountModelImpl_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserRepository> repositoryProvider,
      Provider<DomainLabsFeature> domainLabsFeatureProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.domainLabsFeatureProvider = domainLabsFeatureProvider;
  }

  @Override
  public AccountNotificationCountModelImpl get() {
    // Each call produces a separate model built from freshly resolved dependencies.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get(), domainLabsFeatureProvider.get());
  }

  public static AccountNotificationCountModelImpl_Factory create(
      Provider<DispatcherProvider> dispatcherProvider, Provider<UserRepository> repositoryProvider,
      Provider<DomainLabsFeature> domainLabsFeatureProvider) {
    return new AccountNotificationCountModelImpl_Factory(dispatcherProvider, repositoryProvider, domainLabsFeatureProvider);
  }

  /**
   * The parameter order must follow the model constructor. The three types differ, so a mismatch
   * would fail to compile rather than mix values silently.
   */
  public static AccountNotificationCountModelImpl newInstance(DispatcherProvider dispatcherProvider,
      UserRepository repository, DomainLabsFeature domainLabsFeature) {
    return new AccountNotificationCountModelImpl(dispatcherProvider, repository, domainLabsFeature);
  }
}
