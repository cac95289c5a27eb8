/*
 * Supplies FixedRateExpiryViewModel instances from a single website-config Provider. The
 * constructor or create() stores the provider. get() resolves it and passes the value to
 * newInstance, which calls the view model constructor. Each get() call builds a fresh view model.
 */
package au.com.obtedex.feature.dhlui.calculator.presentation.viewmodel;

import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FixedRateExpiryViewModel_Factory implements Factory<FixedRateExpiryViewModel> {
  private final Provider<DomainHomeLoansWebsiteConfig> domainHomeLoansWebsiteConfigProvider;

  public FixedRateExpiryViewModel_Factory(
      Provider<DomainHomeLoansWebsiteConfig> domainHomeLoansWebsiteConfigProvider) {
    this.domainHomeLoansWebsiteConfigProvider = domainHomeLoansWebsiteConfigProvider;
  }

  @Override
  public FixedRateExpiryViewModel get() {
    // The config is fetched on each call rather than when the factory is built, so the view model
    // receives whatever the provider returns at that moment.
    return newInstance(domainHomeLoansWebsiteConfigProvider.get());
  }

  public static FixedRateExpiryViewModel_Factory create(
      Provider<DomainHomeLoansWebsiteConfig> domainHomeLoansWebsiteConfigProvider) {
    return new FixedRateExpiryViewModel_Factory(domainHomeLoansWebsiteConfigProvider);
  }

  public static FixedRateExpiryViewModel newInstance(
      DomainHomeLoansWebsiteConfig domainHomeLoansWebsiteConfig) {
    return new FixedRateExpiryViewModel(domainHomeLoansWebsiteConfig);
  }
}
