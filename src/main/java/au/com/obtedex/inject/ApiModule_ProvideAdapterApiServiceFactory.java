/*
 * Turns a Retrofit instance into an AdapterApiService by passing it to
 * ApiModule.provideAdapterApiService and rejecting a null result. Each get() asks retrofitProvider
 * for a Retrofit again and calls the module again. Any reuse of the Retrofit or the service
 * therefore depends on what the provider and the module return.
 */
package au.com.obtedex.inject;

import com.valdavio.domain.rest.AdapterApiService;
import retrofit2.Retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class ApiModule_ProvideAdapterApiServiceFactory implements Factory<AdapterApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideAdapterApiServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdapterApiService get() {
    return provideAdapterApiService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideAdapterApiServiceFactory create(ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideAdapterApiServiceFactory(module, retrofitProvider);
  }

  public static AdapterApiService provideAdapterApiService(ApiModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapterApiService(retrofit));
  }
}
