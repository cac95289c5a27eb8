/*
 * Sets the single injected field of a VendorPromoCard. create stores the provider, and
 * injectMembers takes one value from it and writes it through the static setter
 * injectMTrackingManager.
 */
package com.valdavio.domain.ui.details;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class VendorPromoCard_MembersInjector implements MembersInjector<VendorPromoCard> {
  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  private VendorPromoCard_MembersInjector(Provider<DomainTrackingManager> mTrackingManagerProvider) {
    this.mTrackingManagerProvider = mTrackingManagerProvider;
  }

  @Override
  public void injectMembers(VendorPromoCard instance) {
    // Calls get() each time a card is injected.
    injectMTrackingManager(instance, mTrackingManagerProvider.get());
  }

  public static MembersInjector<VendorPromoCard> create(Provider<DomainTrackingManager> mTrackingManagerProvider) {
    return new VendorPromoCard_MembersInjector(mTrackingManagerProvider);
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.details.VendorPromoCard.mTrackingManager")
  public static void injectMTrackingManager(VendorPromoCard instance, DomainTrackingManager mTrackingManager) {
    // Works because mTrackingManager is package-private and both classes share a package.
    instance.mTrackingManager = mTrackingManager;
  }
}
