/*
 * Builds DHLLandingViewModel for Dagger from an application and the home loans website config.
 * Both providers are read on every get, so each call makes a new view model from whatever those
 * providers return at that moment. The factory holds no view model of its own.
 */
package au.com.obtedex.presentation.ui.dhllanding;

import android.app.Application;
import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DHLLandingViewModel_Factory implements Factory<DHLLandingViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DomainHomeLoansWebsiteConfig> domainHomeLoansWebsiteConfigProvider;

  public DHLLandingViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DomainHomeLoansWebsiteConfig> domainHomeLoansWebsiteConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.domainHomeLoansWebsiteConfigProvider = domainHomeLoansWebsiteConfigProvider;
  }

  @Override
  public DHLLandingViewModel get() {
    return newInstance(applicationProvider.get(), domainHomeLoansWebsiteConfigProvider.get());
  }

  public static DHLLandingViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<DomainHomeLoansWebsiteConfig> domainHomeLoansWebsiteConfigProvider) {
    return new DHLLandingViewModel_Factory(applicationProvider, domainHomeLoansWebsiteConfigProvider);
  }

  /**
   * newInstance takes the two values in the order the view model's constructor wants them,
   * application first, and needs no providers.
   */
  public static DHLLandingViewModel newInstance(Application application,
      DomainHomeLoansWebsiteConfig domainHomeLoansWebsiteConfig) {
    return new DHLLandingViewModel(application, domainHomeLoansWebsiteConfig);
  }
}
