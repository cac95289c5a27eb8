/*
 * Writes a website config into a FixedRateExpiryActivity field. injectMembers does nothing on its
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
public final class FixedRateExpiryActivity_MembersInjector implements MembersInjector<FixedRateExpiryActivity> {
  @Override
  public void injectMembers(FixedRateExpiryActivity instance) {
  }

  // InjectedFieldSignature names the field this helper writes. The plain assignment requires that
  // field to be non-private and passes a null through unchecked.
  @InjectedFieldSignature("au.com.obtedex.feature.dhlui.calculator.presentation.screen.FixedRateExpiryActivity.domainHomeLoansWebsiteConfig")
  public static void injectDomainHomeLoansWebsiteConfig(FixedRateExpiryActivity instance,
      DomainHomeLoansWebsiteConfig domainHomeLoansWebsiteConfig) {
    instance.domainHomeLoansWebsiteConfig = domainHomeLoansWebsiteConfig;
  }
}
