/*
 * Binds DomainAccountModel by taking a DomainAccountModelImpl from its provider and routing it
 * through the module's providesDomainAccountModel method. Control runs from get to the static
 * providesDomainAccountModel helper, which does the module call and the non-null check; create and
 * the constructor only store the module and the provider.
 */
package au.com.obtedex.inject;

import au.com.obtedex.common.model.DomainAccountModel;
import au.com.obtedex.common.model.DomainAccountModelImpl;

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
public final class AppModule_ProvidesDomainAccountModelFactory implements Factory<DomainAccountModel> {
  private final AppModule module;

  private final Provider<DomainAccountModelImpl> domainAccountModelProvider;

  public AppModule_ProvidesDomainAccountModelFactory(AppModule module,
      Provider<DomainAccountModelImpl> domainAccountModelProvider) {
    this.module = module;
    this.domainAccountModelProvider = domainAccountModelProvider;
  }

  @Override
  public DomainAccountModel get() {
    // The implementation is obtained on every call, so this factory holds no model of its own
    // between calls.
    return providesDomainAccountModel(module, domainAccountModelProvider.get());
  }

  public static AppModule_ProvidesDomainAccountModelFactory create(AppModule module,
      Provider<DomainAccountModelImpl> domainAccountModelProvider) {
    return new AppModule_ProvidesDomainAccountModelFactory(module, domainAccountModelProvider);
  }

  public static DomainAccountModel providesDomainAccountModel(AppModule instance,
      DomainAccountModelImpl domainAccountModel) {
    // A null return from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDomainAccountModel(domainAccountModel));
  }
}
