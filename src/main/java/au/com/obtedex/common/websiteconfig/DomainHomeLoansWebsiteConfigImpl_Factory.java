/*
 * Builds DomainHomeLoansWebsiteConfigImpl objects for dependency injection: each get() reads both
 * URL strings from their providers and passes them to the constructor, so every call creates a new
 * object.
 */
package au.com.obtedex.common.websiteconfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DomainHomeLoansWebsiteConfigImpl_Factory implements Factory<DomainHomeLoansWebsiteConfigImpl> {
  private final Provider<String> webBaseUrlProvider;

  private final Provider<String> bounceBaseUrlProvider;

  /**
   * Both providers yield String, so the compiler cannot catch swapped arguments; the web base URL
   * provider must come first, matching the constructor's parameter order.
   */
  public DomainHomeLoansWebsiteConfigImpl_Factory(Provider<String> webBaseUrlProvider,
      Provider<String> bounceBaseUrlProvider) {
    this.webBaseUrlProvider = webBaseUrlProvider;
    this.bounceBaseUrlProvider = bounceBaseUrlProvider;
  }

  @Override
  public DomainHomeLoansWebsiteConfigImpl get() {
    // Providers are read at each call, not when the factory is created.
    return newInstance(webBaseUrlProvider.get(), bounceBaseUrlProvider.get());
  }

  public static DomainHomeLoansWebsiteConfigImpl_Factory create(
      Provider<String> webBaseUrlProvider, Provider<String> bounceBaseUrlProvider) {
    return new DomainHomeLoansWebsiteConfigImpl_Factory(webBaseUrlProvider, bounceBaseUrlProvider);
  }

  public static DomainHomeLoansWebsiteConfigImpl newInstance(String webBaseUrl,
      String bounceBaseUrl) {
    return new DomainHomeLoansWebsiteConfigImpl(webBaseUrl, bounceBaseUrl);
  }
}
