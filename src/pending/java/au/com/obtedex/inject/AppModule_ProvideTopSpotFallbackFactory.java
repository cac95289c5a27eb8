/*
 * Supplies a TopSpotFallback built by AppModule.provideTopSpotFallback from an AdapterApiService.
 * The service is fetched from its provider at get() time rather than at construction, so the
 * factory can be created before the service is available; every get() repeats the fetch and the
 * module call, and null from the module is rejected.
 */
package au.com.obtedex.inject;

import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.search.TopSpotFallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTopSpotFallbackFactory implements Factory<TopSpotFallback> {
  private final AppModule module;

  private final Provider<AdapterApiService> adapterApiServiceProvider;

  public AppModule_ProvideTopSpotFallbackFactory(AppModule module,
      Provider<AdapterApiService> adapterApiServiceProvider) {
    this.module = module;
    this.adapterApiServiceProvider = adapterApiServiceProvider;
  }

  @Override
  public TopSpotFallback get() {
    return provideTopSpotFallback(module, adapterApiServiceProvider.get());
  }

  public static AppModule_ProvideTopSpotFallbackFactory create(AppModule module,
      Provider<AdapterApiService> adapterApiServiceProvider) {
    return new AppModule_ProvideTopSpotFallbackFactory(module, adapterApiServiceProvider);
  }

  public static TopSpotFallback provideTopSpotFallback(AppModule instance,
      AdapterApiService adapterApiService) {
    // Throws NullPointerException with this message on a null module result.
    return Preconditions.checkNotNull(instance.provideTopSpotFallback(adapterApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
