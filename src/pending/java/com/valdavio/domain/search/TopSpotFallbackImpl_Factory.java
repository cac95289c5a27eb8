/*
 * Supplies TopSpotFallbackImpl instances through Dagger's Factory interface: get pulls an
 * AdapterApiService from the provider and builds a new instance on every call, create wraps a
 * provider in a factory, and newInstance builds directly from a given service without any
 * provider.
 */
package com.valdavio.domain.search;

import com.valdavio.domain.rest.AdapterApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopSpotFallbackImpl_Factory implements Factory<TopSpotFallbackImpl> {
  private final Provider<AdapterApiService> adapterApiServiceProvider;

  public TopSpotFallbackImpl_Factory(Provider<AdapterApiService> adapterApiServiceProvider) {
    this.adapterApiServiceProvider = adapterApiServiceProvider;
  }

  @Override public TopSpotFallbackImpl get() {
    return new TopSpotFallbackImpl(adapterApiServiceProvider.get());
  }

  public static TopSpotFallbackImpl_Factory create(
      Provider<AdapterApiService> adapterApiServiceProvider) {
    return new TopSpotFallbackImpl_Factory(adapterApiServiceProvider);
  }

  public static TopSpotFallbackImpl newInstance(AdapterApiService adapterApiService) {
    return new TopSpotFallbackImpl(adapterApiService);
  }
}
