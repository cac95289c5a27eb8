/*
 * Builds a new owners model over the adapter API on every get(), taking the API from its provider
 * at that moment, so nothing is cached here. The static newInstance lets a caller that already
 * holds the API skip the provider.
 */
package com.valdavio.domain.owners.model;

import com.valdavio.domain.rest.AdapterApiService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeOwnersModelImpl_Factory implements Factory<HomeOwnersModelImpl> {
  private final Provider<AdapterApiService> adapterApiServiceProvider;

  public HomeOwnersModelImpl_Factory(Provider<AdapterApiService> adapterApiServiceProvider) {
    this.adapterApiServiceProvider = adapterApiServiceProvider;
  }

  @Override
  public HomeOwnersModelImpl get() {
    // The provider is read on each call, so whatever scope it has decides whether the API instance
    // is shared.
    return newInstance(adapterApiServiceProvider.get());
  }

  public static HomeOwnersModelImpl_Factory create(Provider<AdapterApiService> adapterApiServiceProvider) {
    return new HomeOwnersModelImpl_Factory(adapterApiServiceProvider);
  }

  public static HomeOwnersModelImpl newInstance(AdapterApiService adapterApiService) {
    return new HomeOwnersModelImpl(adapterApiService);
  }
}
