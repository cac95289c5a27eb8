/*
 * Builds the website-config use case for Dagger. Each get() asks the provider for the web base URL
 * and passes it to newInstance, so every get() returns a new instance and nothing is cached here.
 */
package au.com.obtedex.ownersclient.businesslogic.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class GetOwnersWebsiteConfigUseCaseImpl_Factory implements Factory<GetOwnersWebsiteConfigUseCaseImpl> {
  // Read on each get(), not at construction, so the URL is resolved only when an instance is
  // needed.
  private final Provider<String> webBaseUrlProvider;

  public GetOwnersWebsiteConfigUseCaseImpl_Factory(Provider<String> webBaseUrlProvider) {
    this.webBaseUrlProvider = webBaseUrlProvider;
  }

  @Override
  public GetOwnersWebsiteConfigUseCaseImpl get() {
    return newInstance(webBaseUrlProvider.get());
  }

  // Wraps the provider without resolving it; no URL is read until get().
  public static GetOwnersWebsiteConfigUseCaseImpl_Factory create(Provider<String> webBaseUrlProvider) {
    return new GetOwnersWebsiteConfigUseCaseImpl_Factory(webBaseUrlProvider);
  }

  // Builds an instance straight from a URL already in hand, without going through the provider.
  public static GetOwnersWebsiteConfigUseCaseImpl newInstance(String webBaseUrl) {
    return new GetOwnersWebsiteConfigUseCaseImpl(webBaseUrl);
  }
}
