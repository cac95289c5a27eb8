/*
 * Puts the home-loans website config into the repayments calculator's injected field. Each
 * injectMembers call takes a fresh value from the provider and stores it through the static field
 * setter.
 */
package com.valdavio.domain.ui;

import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfig;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MortgageCalcActivity_MembersInjector implements MembersInjector<MortgageCalcActivity> {
  private final Provider<DomainHomeLoansWebsiteConfig> domainHomeLoansWebsiteConfigProvider;

  /**
   * Private, so instances come only from create.
   */
  private MortgageCalcActivity_MembersInjector(Provider<DomainHomeLoansWebsiteConfig> domainHomeLoansWebsiteConfigProvider) {
    this.domainHomeLoansWebsiteConfigProvider = domainHomeLoansWebsiteConfigProvider;
  }

  @Override
  public void injectMembers(MortgageCalcActivity instance) {
    injectDomainHomeLoansWebsiteConfig(instance, domainHomeLoansWebsiteConfigProvider.get());
  }

  public static MembersInjector<MortgageCalcActivity> create(Provider<DomainHomeLoansWebsiteConfig> domainHomeLoansWebsiteConfigProvider) {
    return new MortgageCalcActivity_MembersInjector(domainHomeLoansWebsiteConfigProvider);
  }

  /**
   * Writes straight to the package-private field, which is why this class shares the activity's
   * package.
   */
  @InjectedFieldSignature("com.valdavio.domain.ui.MortgageCalcActivity.domainHomeLoansWebsiteConfig")
  public static void injectDomainHomeLoansWebsiteConfig(MortgageCalcActivity instance, DomainHomeLoansWebsiteConfig domainHomeLoansWebsiteConfig) {
    instance.domainHomeLoansWebsiteConfig = domainHomeLoansWebsiteConfig;
  }
}
