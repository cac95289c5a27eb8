/*
 * Hands out a DomainHomeLoansWebsiteConfig by taking a DomainHomeLoansWebsiteConfigImpl from its
 * provider and returning it unchanged through
 * WebsiteConfigModule.providesDomainHomeLoansWebsiteConfig. The factory keeps no instance of its
 * own, so whether callers share one depends on the provider it was created with.
 */
package au.com.obtedex.common.websiteconfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The home loans site configuration under its interface.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebsiteConfigModule_ProvidesDomainHomeLoansWebsiteConfigFactory implements Factory<DomainHomeLoansWebsiteConfig> {
  // Source of the implementation, whose constructor takes the named web and bounce base URLs.
  private final Provider<DomainHomeLoansWebsiteConfigImpl> implProvider;

  private WebsiteConfigModule_ProvidesDomainHomeLoansWebsiteConfigFactory(Provider<DomainHomeLoansWebsiteConfigImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public DomainHomeLoansWebsiteConfig get() {
    return providesDomainHomeLoansWebsiteConfig(implProvider.get());
  }

  public static WebsiteConfigModule_ProvidesDomainHomeLoansWebsiteConfigFactory create(Provider<DomainHomeLoansWebsiteConfigImpl> implProvider) {
    return new WebsiteConfigModule_ProvidesDomainHomeLoansWebsiteConfigFactory(implProvider);
  }

  // Passes the impl through, throwing NullPointerException only when it is null.
  public static DomainHomeLoansWebsiteConfig providesDomainHomeLoansWebsiteConfig(DomainHomeLoansWebsiteConfigImpl impl) {
    return Preconditions.checkNotNullFromProvides(WebsiteConfigModule.providesDomainHomeLoansWebsiteConfig(impl));
  }
}
