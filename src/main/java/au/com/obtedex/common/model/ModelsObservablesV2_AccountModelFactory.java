/*
 * Supplies DomainAccountModel.Observables. It asks a DomainAccountModel provider for the model and
 * returns that model's observables through ModelsObservablesV2.accountModel.
 */
package au.com.obtedex.common.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModelsObservablesV2_AccountModelFactory implements Factory<DomainAccountModel.Observables> {
  private final Provider<DomainAccountModel> accountModelProvider;

  public ModelsObservablesV2_AccountModelFactory(Provider<DomainAccountModel> accountModelProvider) {
    this.accountModelProvider = accountModelProvider;
  }

  @Override
  public DomainAccountModel.Observables get() {
    // The observables belong to whichever model instance the provider returns on this call.
    return accountModel(accountModelProvider.get());
  }

  public static ModelsObservablesV2_AccountModelFactory create(
      Provider<DomainAccountModel> accountModelProvider) {
    return new ModelsObservablesV2_AccountModelFactory(accountModelProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the provides method gives null, so a
   * null never reaches an injection site.
   */
  public static DomainAccountModel.Observables accountModel(DomainAccountModel accountModel) {
    return Preconditions.checkNotNullFromProvides(ModelsObservablesV2.accountModel(accountModel));
  }
}
