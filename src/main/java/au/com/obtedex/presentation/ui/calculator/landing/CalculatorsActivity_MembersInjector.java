/*
 * Fills the two injected fields of CalculatorsActivity, its website config and its QA feature
 * release manager, on an activity instance that already exists. injectMembers pulls one value from
 * each provider and assigns it through the static inject methods. Those methods write the fields
 * directly, so the fields cannot be private. Each static method can also be called on its own to
 * set just one field.
 */
package au.com.obtedex.presentation.ui.calculator.landing;

import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfig;
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalculatorsActivity_MembersInjector implements MembersInjector<CalculatorsActivity> {
  private final Provider<DomainHomeLoansWebsiteConfig> domainHomeLoansWebsiteConfigProvider;

  private final Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider;

  public CalculatorsActivity_MembersInjector(
      Provider<DomainHomeLoansWebsiteConfig> domainHomeLoansWebsiteConfigProvider,
      Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider) {
    this.domainHomeLoansWebsiteConfigProvider = domainHomeLoansWebsiteConfigProvider;
    this.qaFeatureReleaseManagerProvider = qaFeatureReleaseManagerProvider;
  }

  public static MembersInjector<CalculatorsActivity> create(
      Provider<DomainHomeLoansWebsiteConfig> domainHomeLoansWebsiteConfigProvider,
      Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider) {
    return new CalculatorsActivity_MembersInjector(domainHomeLoansWebsiteConfigProvider, qaFeatureReleaseManagerProvider);
  }

  // The config is injected before the manager, and each value is taken from its provider at the
  // time of this call; the activity should not read either field before this returns.
  @Override
  public void injectMembers(CalculatorsActivity instance) {
    injectDomainHomeLoansWebsiteConfig(instance, domainHomeLoansWebsiteConfigProvider.get());
    injectQaFeatureReleaseManager(instance, qaFeatureReleaseManagerProvider.get());
  }

  // The annotation records the fully qualified name of the activity field that this method
  // assigns.
  @InjectedFieldSignature("au.com.obtedex.presentation.ui.calculator.landing.CalculatorsActivity.domainHomeLoansWebsiteConfig")
  public static void injectDomainHomeLoansWebsiteConfig(CalculatorsActivity instance,
      DomainHomeLoansWebsiteConfig domainHomeLoansWebsiteConfig) {
    instance.domainHomeLoansWebsiteConfig = domainHomeLoansWebsiteConfig;
  }

  @InjectedFieldSignature("au.com.obtedex.presentation.ui.calculator.landing.CalculatorsActivity.qaFeatureReleaseManager")
  public static void injectQaFeatureReleaseManager(CalculatorsActivity instance,
      QaFeatureReleaseManager qaFeatureReleaseManager) {
    instance.qaFeatureReleaseManager = qaFeatureReleaseManager;
  }
}
