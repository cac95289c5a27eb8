/*
 * Injects CallToActionDialog's tracking manager: create wraps a provider, and each injectMembers
 * call asks that provider for a value and passes it to the static setter, which writes the
 * dialog's field directly.
 */
package com.valdavio.domain.lite.ui;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CallToActionDialog_MembersInjector implements MembersInjector<CallToActionDialog> {
  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  private CallToActionDialog_MembersInjector(Provider<DomainTrackingManager> mTrackingManagerProvider) {
    this.mTrackingManagerProvider = mTrackingManagerProvider;
  }

  @Override
  public void injectMembers(CallToActionDialog instance) {
    // A fresh get() runs on every injection, so whether dialogs share one manager depends on the
    // provider.
    injectMTrackingManager(instance, mTrackingManagerProvider.get());
  }

  public static MembersInjector<CallToActionDialog> create(Provider<DomainTrackingManager> mTrackingManagerProvider) {
    return new CallToActionDialog_MembersInjector(mTrackingManagerProvider);
  }

  @InjectedFieldSignature("com.valdavio.domain.lite.ui.CallToActionDialog.mTrackingManager")
  public static void injectMTrackingManager(CallToActionDialog instance, DomainTrackingManager mTrackingManager) {
    instance.mTrackingManager = mTrackingManager;
  }
}
