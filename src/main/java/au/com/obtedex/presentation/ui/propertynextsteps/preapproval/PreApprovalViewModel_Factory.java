/*
 * Builds PreApprovalViewModel for Dagger from a provider of the home loans website config, whose
 * URLs the view model reads at the moment a navigation is asked for. Each get calls the provider
 * again and makes a new view model; create only stores the provider.
 */
package au.com.obtedex.presentation.ui.propertynextsteps.preapproval;

import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreApprovalViewModel_Factory implements Factory<PreApprovalViewModel> {
  private final Provider<DomainHomeLoansWebsiteConfig> domainHomeLoansWebsiteConfigProvider;

  public PreApprovalViewModel_Factory(Provider<DomainHomeLoansWebsiteConfig> domainHomeLoansWebsiteConfigProvider) {
    this.domainHomeLoansWebsiteConfigProvider = domainHomeLoansWebsiteConfigProvider;
  }

  @Override
  public PreApprovalViewModel get() {
    return newInstance(domainHomeLoansWebsiteConfigProvider.get());
  }

  public static PreApprovalViewModel_Factory create(Provider<DomainHomeLoansWebsiteConfig> domainHomeLoansWebsiteConfigProvider) {
    return new PreApprovalViewModel_Factory(domainHomeLoansWebsiteConfigProvider);
  }

  // newInstance calls the constructor directly, without providers, for callers that already hold a
  // config.
  public static PreApprovalViewModel newInstance(DomainHomeLoansWebsiteConfig domainHomeLoansWebsiteConfig) {
    return new PreApprovalViewModel(domainHomeLoansWebsiteConfig);
  }
}
