/*
 * Sets the QA feature release manager field of a SettingsActivity from a provider held since
 * create. injectMembers is the usual entry point; the static helper writes a given value into the
 * field directly, with no provider involved.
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
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<QaFeatureReleaseManager> mQaFeatureReleaseManagerProvider;

  private SettingsActivity_MembersInjector(Provider<QaFeatureReleaseManager> mQaFeatureReleaseManagerProvider) {
    this.mQaFeatureReleaseManagerProvider = mQaFeatureReleaseManagerProvider;
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // The provider is asked again on each call, so every injected activity gets whatever the
    // provider returns at that moment.
    injectMQaFeatureReleaseManager(instance, mQaFeatureReleaseManagerProvider.get());
  }

  public static MembersInjector<SettingsActivity> create(Provider<QaFeatureReleaseManager> mQaFeatureReleaseManagerProvider) {
    return new SettingsActivity_MembersInjector(mQaFeatureReleaseManagerProvider);
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.SettingsActivity.mQaFeatureReleaseManager")
  public static void injectMQaFeatureReleaseManager(SettingsActivity instance, QaFeatureReleaseManager mQaFeatureReleaseManager) {
    // Writes the package-visible field, replacing any earlier value.
    instance.mQaFeatureReleaseManager = mQaFeatureReleaseManager;
  }
}
