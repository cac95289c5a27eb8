/*
 * Supplies ShortlistModelImpl objects built from three dependencies: the shortlist adapter API,
 * the account model and the property status model. The container keeps the three providers. Each
 * get call resolves them in order and passes the results through newInstance to the model
 * constructor.
 */
package au.com.obtedex.common.model.shortlist;

import au.com.obtedex.common.model.DomainAccountModel;
import au.com.obtedex.common.model.propertystatus.PropertyStatusModel;

import com.valdavio.domain.adapter.shortlist.AdapterShortlistApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No qualifier is recorded, so the three dependencies are matched by type only.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShortlistModelImpl_Factory implements Factory<ShortlistModelImpl> {
  private final Provider<AdapterShortlistApiService> apiProvider;

  private final Provider<DomainAccountModel> accountModelProvider;

  private final Provider<PropertyStatusModel> propertyStatusModelProvider;

  public ShortlistModelImpl_Factory(Provider<AdapterShortlistApiService> apiProvider,
      Provider<DomainAccountModel> accountModelProvider,
      Provider<PropertyStatusModel> propertyStatusModelProvider) {
    this.apiProvider = apiProvider;
    this.accountModelProvider = accountModelProvider;
    this.propertyStatusModelProvider = propertyStatusModelProvider;
  }

  @Override
  public ShortlistModelImpl get() {
    // A new ShortlistModelImpl is created on every call; whether the three dependencies are shared
    // across calls depends on how their own providers are bound. A failure in an earlier provider
    // means the later ones are never called.
    return newInstance(apiProvider.get(), accountModelProvider.get(), propertyStatusModelProvider.get());
  }

  public static ShortlistModelImpl_Factory create(
      Provider<AdapterShortlistApiService> apiProvider,
      Provider<DomainAccountModel> accountModelProvider,
      Provider<PropertyStatusModel> propertyStatusModelProvider) {
    return new ShortlistModelImpl_Factory(apiProvider, accountModelProvider, propertyStatusModelProvider);
  }

  // Builds the model from ready values without touching any provider.
  public static ShortlistModelImpl newInstance(AdapterShortlistApiService api,
      DomainAccountModel accountModel, PropertyStatusModel propertyStatusModel) {
    return new ShortlistModelImpl(api, accountModel, propertyStatusModel);
  }
}
