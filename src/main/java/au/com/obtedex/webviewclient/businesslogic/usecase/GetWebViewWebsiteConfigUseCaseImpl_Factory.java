/*
 * Supplies the use case to the Dagger graph. create wraps the provider of the named base URL, and
 * get passes that provider's current value to newInstance. newInstance alone builds the use case
 * from a plain string.
 */
package au.com.obtedex.webviewclient.businesslogic.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Builds the use case from the web base URL, read on each get.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetWebViewWebsiteConfigUseCaseImpl_Factory implements Factory<GetWebViewWebsiteConfigUseCaseImpl> {
  // The provider is kept rather than its value, so no string is fetched until get is called.
  private final Provider<String> webBaseUrlProvider;

  private GetWebViewWebsiteConfigUseCaseImpl_Factory(Provider<String> webBaseUrlProvider) {
    this.webBaseUrlProvider = webBaseUrlProvider;
  }

  @Override
  public GetWebViewWebsiteConfigUseCaseImpl get() {
    return newInstance(webBaseUrlProvider.get());
  }

  public static GetWebViewWebsiteConfigUseCaseImpl_Factory create(Provider<String> webBaseUrlProvider) {
    return new GetWebViewWebsiteConfigUseCaseImpl_Factory(webBaseUrlProvider);
  }

  // Each call builds a new instance. Whether instances are shared depends on the scope of the
  // binding that uses this factory.
  public static GetWebViewWebsiteConfigUseCaseImpl newInstance(String webBaseUrl) {
    return new GetWebViewWebsiteConfigUseCaseImpl(webBaseUrl);
  }
}
