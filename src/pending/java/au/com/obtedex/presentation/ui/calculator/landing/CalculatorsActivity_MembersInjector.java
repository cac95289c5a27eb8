package au.com.obtedex.presentation.ui.calculator.landing;

import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfig;
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Assigns CalculatorsActivity fields directly, so those fields cannot be private.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalculatorsActivity_MembersInjector implements MembersInjector<CalculatorsActivity> {
  // The signature string names the target field and has to follow any rename of it.
  @InjectedFieldSignature("au.com.obtedex.presentation.ui.calculator.landing.CalculatorsActivity.domainHomeLoansWebsiteConfig")
  public static void injectDomainHomeLoansWebsiteConfig(CalculatorsActivity instance,
      DomainHomeLoansWebsiteConfig domainHomeLoansWebsiteConfig) {
    // There is no null check; whatever is passed is stored.
    instance.domainHomeLoansWebsiteConfig = domainHomeLoansWebsiteConfig;
  }

  @InjectedFieldSignature("au.com.obtedex.presentation.ui.calculator.landing.CalculatorsActivity.qaFeatureReleaseManager")
  public static void injectQaFeatureReleaseManager(CalculatorsActivity instance,
      QaFeatureReleaseManager qaFeatureReleaseManager) {
    instance.qaFeatureReleaseManager = qaFeatureReleaseManager;
  }
}
