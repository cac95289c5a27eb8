/*
 * Stores a DomainTrackingManager and an AdapterApiService into the matching fields of a
 * CallToActionDialog. create keeps the two providers, and each injectMembers call asks both
 * providers for a value, tracking manager first. It writes each value through a public static
 * setter. Because those setters are public and static, the injector of a subclass such as
 * VendorOptInDemoDialog reuses them for the inherited fields instead of writing its own.
 */
package com.valdavio.domain.ui.dialogs;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.rest.AdapterApiService;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CallToActionDialog_MembersInjector implements MembersInjector<CallToActionDialog> {
  /**
   * Providers are kept rather than values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  private final Provider<AdapterApiService> adapterApiServiceProvider;

  private CallToActionDialog_MembersInjector(Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<AdapterApiService> adapterApiServiceProvider) {
    this.mTrackingManagerProvider = mTrackingManagerProvider;
    this.adapterApiServiceProvider = adapterApiServiceProvider;
  }

  @Override
  public void injectMembers(CallToActionDialog instance) {
    injectMTrackingManager(instance, mTrackingManagerProvider.get());
    injectAdapterApiService(instance, adapterApiServiceProvider.get());
  }

  public static MembersInjector<CallToActionDialog> create(Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<AdapterApiService> adapterApiServiceProvider) {
    return new CallToActionDialog_MembersInjector(mTrackingManagerProvider, adapterApiServiceProvider);
  }

  /**
   * Writes the field directly, so the field must not be private in CallToActionDialog.
   */
  @InjectedFieldSignature("com.valdavio.domain.ui.dialogs.CallToActionDialog.mTrackingManager")
  public static void injectMTrackingManager(CallToActionDialog instance, DomainTrackingManager mTrackingManager) {
    instance.mTrackingManager = mTrackingManager;
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.dialogs.CallToActionDialog.adapterApiService")
  public static void injectAdapterApiService(CallToActionDialog instance, AdapterApiService adapterApiService) {
    instance.adapterApiService = adapterApiService;
  }
}
