/*
 * Dagger's members injector for ForgotPasswordActivity. create stores the tracking manager's
 * provider. Each injectMembers call fetches a value from that provider and assigns it to the
 * activity's mTrackingManager through the static injectMTrackingManager.
 */
package com.valdavio.domain.ui;

import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<DomainTrackingManager> mTrackingManagerProvider;

  private ForgotPasswordActivity_MembersInjector(Provider<DomainTrackingManager> mTrackingManagerProvider) {
    this.mTrackingManagerProvider = mTrackingManagerProvider;
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    // get() runs again on each injection, so a recreated activity receives whatever the binding's
    // scope provides at that moment.
    injectMTrackingManager(instance, mTrackingManagerProvider.get());
  }

  public static MembersInjector<ForgotPasswordActivity> create(Provider<DomainTrackingManager> mTrackingManagerProvider) {
    return new ForgotPasswordActivity_MembersInjector(mTrackingManagerProvider);
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.ForgotPasswordActivity.mTrackingManager")
  public static void injectMTrackingManager(ForgotPasswordActivity instance, DomainTrackingManager mTrackingManager) {
    instance.mTrackingManager = mTrackingManager;
  }
}
