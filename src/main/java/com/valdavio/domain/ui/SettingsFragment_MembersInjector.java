/*
 * Gives each SettingsFragment its QA feature release manager. create stores the provider,
 * injectMembers takes one value from it per fragment, and the static helper performs the field
 * write that injectMembers delegates to.
 */
package com.valdavio.domain.ui;

import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<QaFeatureReleaseManager> mQaFeatureReleaseManagerProvider;

  private SettingsFragment_MembersInjector(Provider<QaFeatureReleaseManager> mQaFeatureReleaseManagerProvider) {
    this.mQaFeatureReleaseManagerProvider = mQaFeatureReleaseManagerProvider;
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // One get per injected fragment; whether fragments share an instance is decided by the
    // provider's binding, not here.
    injectMQaFeatureReleaseManager(instance, mQaFeatureReleaseManagerProvider.get());
  }

  public static MembersInjector<SettingsFragment> create(Provider<QaFeatureReleaseManager> mQaFeatureReleaseManagerProvider) {
    return new SettingsFragment_MembersInjector(mQaFeatureReleaseManagerProvider);
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.SettingsFragment.mQaFeatureReleaseManager")
  public static void injectMQaFeatureReleaseManager(SettingsFragment instance, QaFeatureReleaseManager mQaFeatureReleaseManager) {
    // Direct write to the field, which is reachable because both classes sit in the same package.
    instance.mQaFeatureReleaseManager = mQaFeatureReleaseManager;
  }
}
