/*
 * Dagger's members injector for EnquiryHistoryFragment, holding providers for the bus, the API
 * service and the enquiry history manager. injectMembers fills the inherited fields first, through
 * BaseHistoryFragment_MembersInjector's static setters, and then the fragment's own fields.
 */
package com.valdavio.domain.ui.profile;

import com.squareup.otto.Bus;
import com.valdavio.domain.managers.EnquiryHistoryManager;
import com.valdavio.domain.rest.AdapterApiService;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class EnquiryHistoryFragment_MembersInjector implements MembersInjector<EnquiryHistoryFragment> {
  private final Provider<Bus> mBusProvider;

  private final Provider<AdapterApiService> mAdapterApiServiceProvider;

  private final Provider<EnquiryHistoryManager> mHistoryManagerProvider;

  private EnquiryHistoryFragment_MembersInjector(Provider<Bus> mBusProvider,
      Provider<AdapterApiService> mAdapterApiServiceProvider, Provider<EnquiryHistoryManager> mHistoryManagerProvider) {
    this.mBusProvider = mBusProvider;
    this.mAdapterApiServiceProvider = mAdapterApiServiceProvider;
    this.mHistoryManagerProvider = mHistoryManagerProvider;
  }

  @Override
  public void injectMembers(EnquiryHistoryFragment instance) {
    // The inherited bus and API service fields are filled through the base injector, so setting
    // them is not duplicated here.
    BaseHistoryFragment_MembersInjector.injectMBus(instance, mBusProvider.get());
    BaseHistoryFragment_MembersInjector.injectMAdapterApiService(instance, mAdapterApiServiceProvider.get());
    // The history manager is set before the fragment's own bus.
    injectMHistoryManager(instance, mHistoryManagerProvider.get());
    // The fragment declares its own mBus field, apart from the base class's. That field is set
    // too, with a value from a separate get call.
    injectMBus(instance, mBusProvider.get());
  }

  /**
   * Instances come only from create, because the constructor is private.
   */
  public static MembersInjector<EnquiryHistoryFragment> create(Provider<Bus> mBusProvider,
      Provider<AdapterApiService> mAdapterApiServiceProvider, Provider<EnquiryHistoryManager> mHistoryManagerProvider) {
    return new EnquiryHistoryFragment_MembersInjector(mBusProvider, mAdapterApiServiceProvider, mHistoryManagerProvider);
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.profile.EnquiryHistoryFragment.mHistoryManager")
  public static void injectMHistoryManager(EnquiryHistoryFragment instance, EnquiryHistoryManager mHistoryManager) {
    instance.mHistoryManager = mHistoryManager;
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.profile.EnquiryHistoryFragment.mBus")
  public static void injectMBus(EnquiryHistoryFragment instance, Bus mBus) {
    instance.mBus = mBus;
  }
}
