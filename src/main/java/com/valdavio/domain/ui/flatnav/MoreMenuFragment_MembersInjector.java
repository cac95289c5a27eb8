/*
 * Stores five injected values into the matching fields of a MoreMenuFragment: an AbTestManager, a
 * QaFeatureReleaseManager, a DomainHomeLoansWebsiteConfig, a DomainLabsFeature and a
 * ReinventSearchFeature. create keeps one provider per field. Each injectMembers call asks every
 * provider for a value and writes it through the public static setters, in the order the fields
 * are declared. Those setters can also be called on their own to fill a single field.
 */
package com.valdavio.domain.ui.flatnav;

import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfig;
import au.com.obtedex.data.feature.ReinventSearchFeature;
import au.com.obtedex.feature.featureflag.DomainLabsFeature;
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager;
import au.com.obtedex.firebaseabtesting.AbTestManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MoreMenuFragment_MembersInjector implements MembersInjector<MoreMenuFragment> {
  /**
   * Providers rather than values are kept, so nothing is resolved until injectMembers runs. A
   * provider that throws there stops the injection part way, leaving the fields set before it
   * filled.
   */
  private final Provider<AbTestManager> abTestManagerProvider;

  private final Provider<QaFeatureReleaseManager> mQaFeatureReleaseManagerProvider;

  private final Provider<DomainHomeLoansWebsiteConfig> dhlWebsiteConfigProvider;

  private final Provider<DomainLabsFeature> domainLabsFeatureProvider;

  private final Provider<ReinventSearchFeature> reinventSearchFeatureProvider;

  /**
   * Private, so instances come only from create.
   */
  private MoreMenuFragment_MembersInjector(Provider<AbTestManager> abTestManagerProvider,
      Provider<QaFeatureReleaseManager> mQaFeatureReleaseManagerProvider,
      Provider<DomainHomeLoansWebsiteConfig> dhlWebsiteConfigProvider,
      Provider<DomainLabsFeature> domainLabsFeatureProvider,
      Provider<ReinventSearchFeature> reinventSearchFeatureProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
    this.mQaFeatureReleaseManagerProvider = mQaFeatureReleaseManagerProvider;
    this.dhlWebsiteConfigProvider = dhlWebsiteConfigProvider;
    this.domainLabsFeatureProvider = domainLabsFeatureProvider;
    this.reinventSearchFeatureProvider = reinventSearchFeatureProvider;
  }

  /**
   * Calling it again on the same fragment asks every provider again and overwrites all five
   * fields.
   */
  @Override
  public void injectMembers(MoreMenuFragment instance) {
    injectAbTestManager(instance, abTestManagerProvider.get());
    injectMQaFeatureReleaseManager(instance, mQaFeatureReleaseManagerProvider.get());
    injectDhlWebsiteConfig(instance, dhlWebsiteConfigProvider.get());
    injectDomainLabsFeature(instance, domainLabsFeatureProvider.get());
    injectReinventSearchFeature(instance, reinventSearchFeatureProvider.get());
  }

  /**
   * The five parameter types all differ, so passing providers in the wrong order fails to compile.
   */
  public static MembersInjector<MoreMenuFragment> create(Provider<AbTestManager> abTestManagerProvider,
      Provider<QaFeatureReleaseManager> mQaFeatureReleaseManagerProvider,
      Provider<DomainHomeLoansWebsiteConfig> dhlWebsiteConfigProvider,
      Provider<DomainLabsFeature> domainLabsFeatureProvider,
      Provider<ReinventSearchFeature> reinventSearchFeatureProvider) {
    return new MoreMenuFragment_MembersInjector(abTestManagerProvider, mQaFeatureReleaseManagerProvider, dhlWebsiteConfigProvider, domainLabsFeatureProvider, reinventSearchFeatureProvider);
  }

  /**
   * Each setter writes its field directly, so the fields must not be private in MoreMenuFragment.
   */
  @InjectedFieldSignature("com.valdavio.domain.ui.flatnav.MoreMenuFragment.abTestManager")
  public static void injectAbTestManager(MoreMenuFragment instance, AbTestManager abTestManager) {
    instance.abTestManager = abTestManager;
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.flatnav.MoreMenuFragment.mQaFeatureReleaseManager")
  public static void injectMQaFeatureReleaseManager(MoreMenuFragment instance, QaFeatureReleaseManager mQaFeatureReleaseManager) {
    instance.mQaFeatureReleaseManager = mQaFeatureReleaseManager;
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.flatnav.MoreMenuFragment.dhlWebsiteConfig")
  public static void injectDhlWebsiteConfig(MoreMenuFragment instance, DomainHomeLoansWebsiteConfig dhlWebsiteConfig) {
    instance.dhlWebsiteConfig = dhlWebsiteConfig;
  }

  @InjectedFieldSignature("com.valdavio.domain.ui.flatnav.MoreMenuFragment.domainLabsFeature")
  public static void injectDomainLabsFeature(MoreMenuFragment instance, DomainLabsFeature domainLabsFeature) {
    instance.domainLabsFeature = domainLabsFeature;
  }

  /**
   * The annotation names the field each setter writes, and it has to match the fragment's field
   * name.
   */
  @InjectedFieldSignature("com.valdavio.domain.ui.flatnav.MoreMenuFragment.reinventSearchFeature")
  public static void injectReinventSearchFeature(MoreMenuFragment instance, ReinventSearchFeature reinventSearchFeature) {
    instance.reinventSearchFeature = reinventSearchFeature;
  }
}
