/*
 * Exposes a DomainAccountManagerImpl under the DomainAccountManager type: get resolves the
 * implementation from its provider, and the static helper passes it to the module's
 * providesDomainAccountManagerModel method, returning whatever that method gives back. Consumers
 * asking for the DomainAccountManager type are served through this path without naming the
 * implementation.
 */
package au.com.obtedex.inject;

import au.com.obtedex.common.model.DomainAccountManager;
import au.com.obtedex.common.model.DomainAccountManagerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("au.com.obtedex.inject.annotations.SingleInstanceIn")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesDomainAccountManagerModelFactory implements Factory<DomainAccountManager> {
  private final AppModule module;

  private final Provider<DomainAccountManagerImpl> accountManagerImplProvider;

  public AppModule_ProvidesDomainAccountManagerModelFactory(AppModule module,
      Provider<DomainAccountManagerImpl> accountManagerImplProvider) {
    this.module = module;
    this.accountManagerImplProvider = accountManagerImplProvider;
  }

  @Override
  public DomainAccountManager get() {
    // Each call resolves the implementation provider again; whether the same instance comes back
    // depends on that provider, not on this class.
    return providesDomainAccountManagerModel(module, accountManagerImplProvider.get());
  }

  public static AppModule_ProvidesDomainAccountManagerModelFactory create(AppModule module,
      Provider<DomainAccountManagerImpl> accountManagerImplProvider) {
    return new AppModule_ProvidesDomainAccountManagerModelFactory(module, accountManagerImplProvider);
  }

  public static DomainAccountManager providesDomainAccountManagerModel(AppModule instance,
      DomainAccountManagerImpl accountManagerImpl) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesDomainAccountManagerModel(accountManagerImpl));
  }
}
