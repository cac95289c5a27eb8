/*
 * Writes a website config into a FixedRateExpiryFragment field. injectMembers does nothing on its
 * own; the static helper assigns the field directly.
 */
package au.com.obtedex.feature.dhlui.calculator.presentation.screen;

import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FixedRateExpiryFragment_MembersInjector implements MembersInjector<FixedRateExpiryFragment> {
  @Override
  public void injectMembers(FixedRateExpiryFragment instance) {
  }

  // InjectedFieldSignature names the field this helper writes. The direct assignment requires that
  // field to be non-private and stores a null as given.
  @InjectedFieldSignature("au.com.obtedex.feature.dhlui.calculator.presentation.screen.FixedRateExpiryFragment.domainHomeLoansWebsiteConfig")
  public static void injectDomainHomeLoansWebsiteConfig(FixedRateExpiryFragment instance,
      DomainHomeLoansWebsiteConfig domainHomeLoansWebsiteConfig) {
    instance.domainHomeLoansWebsiteConfig = domainHomeLoansWebsiteConfig;
  }
}
