/*
 * Stores the three injected fields of a VendorOptInDemoDialog. The tracking manager and API
 * service it inherits from CallToActionDialog are written through
 * CallToActionDialog_MembersInjector's static setters, and its own BooleanPreference is written
 * here. create keeps the three providers, and each injectMembers call asks all three for values,
 * inherited fields first.
 */
package com.valdavio.domain.ui.dialogs;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.rest.AdapterApiService;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class VendorOptInDemoDialog_MembersInjector implements MembersInjector<VendorOptInDemoDialog> {
  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  private final Provider<AdapterApiService> adapterApiServiceProvider;

  /**
   * Only this provider belongs to the subclass; the other two mirror the parent injector's.
   */
  private final Provider<BooleanPreference> mShowVendorAdvertisingProvider;

  private VendorOptInDemoDialog_MembersInjector(Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<AdapterApiService> adapterApiServiceProvider,
      Provider<BooleanPreference> mShowVendorAdvertisingProvider) {
    this.mTrackingManagerProvider = mTrackingManagerProvider;
    this.adapterApiServiceProvider = adapterApiServiceProvider;
    this.mShowVendorAdvertisingProvider = mShowVendorAdvertisingProvider;
  }

  @Override
  public void injectMembers(VendorOptInDemoDialog instance) {
    // Reusing the parent's setters means each inherited field is written by one method, the same
    // one the parent injector uses.
    CallToActionDialog_MembersInjector.injectMTrackingManager(instance, mTrackingManagerProvider.get());
    CallToActionDialog_MembersInjector.injectAdapterApiService(instance, adapterApiServiceProvider.get());
    injectMShowVendorAdvertising(instance, mShowVendorAdvertisingProvider.get());
  }

  public static MembersInjector<VendorOptInDemoDialog> create(Provider<DomainTrackingManager> mTrackingManagerProvider,
      Provider<AdapterApiService> adapterApiServiceProvider,
      Provider<BooleanPreference> mShowVendorAdvertisingProvider) {
    return new VendorOptInDemoDialog_MembersInjector(mTrackingManagerProvider, adapterApiServiceProvider, mShowVendorAdvertisingProvider);
  }

  /**
   * Writes the field directly, so mShowVendorAdvertising must not be private in
   * VendorOptInDemoDialog.
   */
  @InjectedFieldSignature("com.valdavio.domain.ui.dialogs.VendorOptInDemoDialog.mShowVendorAdvertising")
  public static void injectMShowVendorAdvertising(VendorOptInDemoDialog instance, BooleanPreference mShowVendorAdvertising) {
    instance.mShowVendorAdvertising = mShowVendorAdvertising;
  }
}
