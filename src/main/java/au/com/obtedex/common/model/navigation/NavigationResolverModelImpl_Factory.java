/*
 * Dagger factory that builds NavigationResolverModelImpl from a provider of the adapter API
 * service; each get() asks the provider again and builds a new model.
 */
package au.com.obtedex.common.model.navigation;

import com.valdavio.domain.rest.AdapterApiService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationResolverModelImpl_Factory implements Factory<NavigationResolverModelImpl> {
  private final Provider<AdapterApiService> adapterApiServiceProvider;

  /**
   * The provider is kept rather than its value, so the service is fetched only when a model is
   * built.
   */
  public NavigationResolverModelImpl_Factory(Provider<AdapterApiService> adapterApiServiceProvider) {
    this.adapterApiServiceProvider = adapterApiServiceProvider;
  }

  @Override
  public NavigationResolverModelImpl get() {
    return newInstance(adapterApiServiceProvider.get());
  }

  public static NavigationResolverModelImpl_Factory create(Provider<AdapterApiService> adapterApiServiceProvider) {
    return new NavigationResolverModelImpl_Factory(adapterApiServiceProvider);
  }

  /**
   * Static builder for callers that already hold the adapter API service.
   */
  public static NavigationResolverModelImpl newInstance(AdapterApiService adapterApiService) {
    return new NavigationResolverModelImpl(adapterApiService);
  }
}
