/*
 * Sets ViewHistoryFragment's injected fields from three Dagger providers. create wraps the
 * providers, and injectMembers asks each provider for a value and writes it into the fragment. The
 * base class's fields go in first, through BaseHistoryFragment's injector, and then this class's
 * own mHistoryManager and mBus.
 */
package com.valdavio.domain.ui.profile;

import com.squareup.otto.Bus;
import com.valdavio.domain.managers.HistoryManager;
import com.valdavio.domain.rest.AdapterApiService;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ViewHistoryFragment_MembersInjector implements MembersInjector<ViewHistoryFragment> {
  private final Provider<Bus> mBusProvider;

  private final Provider<AdapterApiService> mAdapterApiServiceProvider;

  private final Provider<HistoryManager> mHistoryManagerProvider;

  private ViewHistoryFragment_MembersInjector(Provider<Bus> mBusProvider,
      Provider<AdapterApiService> mAdapterApiServiceProvider, Provider<HistoryManager> mHistoryManagerProvider) {
    this.mBusProvider = mBusProvider;
    this.mAdapterApiServiceProvider = mAdapterApiServiceProvider;
    this.mHistoryManagerProvider = mHistoryManagerProvider;
  }

  @Override
  public void injectMembers(ViewHistoryFragment instance) {
    // The bus provider is asked once here for the base class's field and again below for this
    // class's mBus, in two separate get calls.
    BaseHistoryFragment_MembersInjector.injectMBus(instance, mBusProvider.get());
    BaseHistoryFragment_MembersInjector.injectMAdapterApiService(instance, mAdapterApiServiceProvider.get());
    injectMHistoryManager(instance, mHistoryManagerProvider.get());
    injectMBus(instance, mBusProvider.get());
  }

  public static MembersInjector<ViewHistoryFragment> create(Provider<Bus> mBusProvider,
      Provider<AdapterApiService> mAdapterApiServiceProvider, Provider<HistoryManager> mHistoryManagerProvider) {
    return new ViewHistoryFragment_MembersInjector(mBusProvider, mAdapterApiServiceProvider, mHistoryManagerProvider);
  }

  /**
   * Static, so other generated code can set this one field without an injector instance; the
   * annotation records the field it writes.
   */
  @InjectedFieldSignature("com.valdavio.domain.ui.profile.ViewHistoryFragment.mHistoryManager")
  public static void injectMHistoryManager(ViewHistoryFragment instance, HistoryManager mHistoryManager) {
    instance.mHistoryManager = mHistoryManager;
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.profile.ViewHistoryFragment.mBus")
  public static void injectMBus(ViewHistoryFragment instance, Bus mBus) {
    instance.mBus = mBus;
  }
}
