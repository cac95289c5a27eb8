/*
 * Builds a LocationSearchServiceManager from an AdapterApiService through
 * ApiModule.provideLocationSearchServiceProvider. Unlike the Retrofit-based factories here, its
 * input is an already-built API service rather than a Retrofit. get() pulls that service from its
 * provider on each call, invokes the module method and returns the result after a null check.
 * Nothing is stored between calls.
 */
package au.com.obtedex.inject;

import com.valdavio.domain.model.LocationSearchServiceManager;
import com.valdavio.domain.rest.AdapterApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("au.com.obtedex.inject.annotations.SingleInstanceIn")
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvideLocationSearchServiceProviderFactory implements Factory<LocationSearchServiceManager> {
  private final ApiModule module;

  /**
   * The AdapterApiService is obtained per get() call, so the factory can be constructed before
   * that service exists.
   */
  private final Provider<AdapterApiService> adapterApiServiceProvider;

  public ApiModule_ProvideLocationSearchServiceProviderFactory(ApiModule module,
      Provider<AdapterApiService> adapterApiServiceProvider) {
    this.module = module;
    this.adapterApiServiceProvider = adapterApiServiceProvider;
  }

  @Override
  public LocationSearchServiceManager get() {
    return provideLocationSearchServiceProvider(module, adapterApiServiceProvider.get());
  }

  public static ApiModule_ProvideLocationSearchServiceProviderFactory create(ApiModule module,
      Provider<AdapterApiService> adapterApiServiceProvider) {
    return new ApiModule_ProvideLocationSearchServiceProviderFactory(module, adapterApiServiceProvider);
  }

  /**
   * Any null returned by the module method makes checkNotNullFromProvides throw.
   */
  public static LocationSearchServiceManager provideLocationSearchServiceProvider(ApiModule instance,
      AdapterApiService adapterApiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationSearchServiceProvider(adapterApiService));
  }
}
