/*
 * Dagger factory for PropertyBasedUserDataModelImpl: it keeps the Provider of its one dependency
 * and, on each get(), builds a new model around whatever service that Provider returns.
 */
package au.com.obtedex.common.model;

import com.valdavio.domain.rest.AdapterApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PropertyBasedUserDataModelImpl_Factory implements Factory<PropertyBasedUserDataModelImpl> {
  private final Provider<AdapterApiService> adapterApiServiceProvider;

  public PropertyBasedUserDataModelImpl_Factory(Provider<AdapterApiService> adapterApiServiceProvider) {
    this.adapterApiServiceProvider = adapterApiServiceProvider;
  }

  @Override
  public PropertyBasedUserDataModelImpl get() {
    // The Provider is asked on every call, so whether models share one service depends on how the
    // Provider is bound, not on this factory.
    return newInstance(adapterApiServiceProvider.get());
  }

  public static PropertyBasedUserDataModelImpl_Factory create(Provider<AdapterApiService> adapterApiServiceProvider) {
    return new PropertyBasedUserDataModelImpl_Factory(adapterApiServiceProvider);
  }

  public static PropertyBasedUserDataModelImpl newInstance(AdapterApiService adapterApiService) {
    return new PropertyBasedUserDataModelImpl(adapterApiService);
  }
}
