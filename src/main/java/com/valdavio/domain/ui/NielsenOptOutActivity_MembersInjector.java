/*
 * Puts the measurement SDK into the opt-out screen's injected field. injectMembers asks the
 * provider for an instance on every call and stores it through the static setter.
 */
package com.valdavio.domain.ui;

import com.nielsen.app.sdk.AppSdk;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class NielsenOptOutActivity_MembersInjector implements MembersInjector<NielsenOptOutActivity> {
  private final Provider<AppSdk> mNielsenAppSdkProvider;

  private NielsenOptOutActivity_MembersInjector(Provider<AppSdk> mNielsenAppSdkProvider) {
    this.mNielsenAppSdkProvider = mNielsenAppSdkProvider;
  }

  @Override
  public void injectMembers(NielsenOptOutActivity instance) {
    injectMNielsenAppSdk(instance, mNielsenAppSdkProvider.get());
  }

  public static MembersInjector<NielsenOptOutActivity> create(Provider<AppSdk> mNielsenAppSdkProvider) {
    return new NielsenOptOutActivity_MembersInjector(mNielsenAppSdkProvider);
  }

  /**
   * Assigns the package-private field directly, so this class must live in the activity's package.
   */
  @InjectedFieldSignature("com.valdavio.domain.ui.NielsenOptOutActivity.mNielsenAppSdk")
  public static void injectMNielsenAppSdk(NielsenOptOutActivity instance, AppSdk mNielsenAppSdk) {
    instance.mNielsenAppSdk = mNielsenAppSdk;
  }
}
