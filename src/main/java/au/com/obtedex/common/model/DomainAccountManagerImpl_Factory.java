/*
 * Builds DomainAccountManagerImpl from an Android AccountManager, a DomainAccountManagerLogger and
 * a SharedPreferenceAccountStorage. The three providers are stored at construction. Each get()
 * asks every one of them for a value and passes the three to newInstance, which calls the
 * constructor directly.
 */
package au.com.obtedex.common.model;

import android.accounts.AccountManager;

import au.com.obtedex.logging.DomainAccountManagerLogger;

import com.valdavio.domain.managers.SharedPreferenceAccountStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation carries no scope name, so nothing limits this factory to one instance, and
 * each get() constructs a new DomainAccountManagerImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomainAccountManagerImpl_Factory implements Factory<DomainAccountManagerImpl> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<DomainAccountManagerLogger> loggerProvider;

  private final Provider<SharedPreferenceAccountStorage> accountStorageProvider;

  public DomainAccountManagerImpl_Factory(
      Provider<AccountManager> accountManagerProvider,
      Provider<DomainAccountManagerLogger> loggerProvider,
      Provider<SharedPreferenceAccountStorage> accountStorageProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.loggerProvider = loggerProvider;
    this.accountStorageProvider = accountStorageProvider;
  }

  @Override
  public DomainAccountManagerImpl get() {
    // Java evaluates arguments left to right, so the account manager is obtained before the logger
    // and the storage. If a provider throws, the build stops before the later providers are asked.
    return newInstance(
        accountManagerProvider.get(), loggerProvider.get(), accountStorageProvider.get());
  }

  public static DomainAccountManagerImpl_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<DomainAccountManagerLogger> loggerProvider,
      Provider<SharedPreferenceAccountStorage> accountStorageProvider) {
    return new DomainAccountManagerImpl_Factory(
        accountManagerProvider, loggerProvider, accountStorageProvider);
  }

  public static DomainAccountManagerImpl newInstance(
      AccountManager accountManager,
      DomainAccountManagerLogger logger,
      SharedPreferenceAccountStorage accountStorage) {
    return new DomainAccountManagerImpl(accountManager, logger, accountStorage);
  }
}
