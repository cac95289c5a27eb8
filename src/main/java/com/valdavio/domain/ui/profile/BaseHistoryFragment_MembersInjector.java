/*
 * Dagger's members injector for BaseHistoryFragment. It holds providers for the bus and the API
 * service, and each injectMembers call asks each provider for a value and stores it in the
 * matching field.
 */
package com.valdavio.domain.ui.profile;

import com.squareup.otto.Bus;
import com.valdavio.domain.rest.AdapterApiService;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BaseHistoryFragment_MembersInjector implements MembersInjector<BaseHistoryFragment> {
  private final Provider<Bus> mBusProvider;

  private final Provider<AdapterApiService> mAdapterApiServiceProvider;

  private BaseHistoryFragment_MembersInjector(Provider<Bus> mBusProvider,
      Provider<AdapterApiService> mAdapterApiServiceProvider) {
    this.mBusProvider = mBusProvider;
    this.mAdapterApiServiceProvider = mAdapterApiServiceProvider;
  }

  @Override
  public void injectMembers(BaseHistoryFragment instance) {
    // The bus is set before the API service.
    injectMBus(instance, mBusProvider.get());
    injectMAdapterApiService(instance, mAdapterApiServiceProvider.get());
  }

  public static MembersInjector<BaseHistoryFragment> create(Provider<Bus> mBusProvider,
      Provider<AdapterApiService> mAdapterApiServiceProvider) {
    return new BaseHistoryFragment_MembersInjector(mBusProvider, mAdapterApiServiceProvider);
  }

  /**
   * These public static setters let subclass injectors fill the inherited fields;
   * EnquiryHistoryFragment_MembersInjector calls both.
   */
  @InjectedFieldSignature("com.valdavio.domain.ui.profile.BaseHistoryFragment.mBus")
  public static void injectMBus(BaseHistoryFragment instance, Bus mBus) {
    instance.mBus = mBus;
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.profile.BaseHistoryFragment.mAdapterApiService")
  public static void injectMAdapterApiService(BaseHistoryFragment instance, AdapterApiService mAdapterApiService) {
    instance.mAdapterApiService = mAdapterApiService;
  }
}
