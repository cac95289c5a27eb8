/*
 * Builds a Retrofit for the Google Places binding. It gathers an endpoint string, an OkHttpClient,
 * a Gson and a ServiceErrorHandler from their providers and hands them to
 * ApiModule.provideGooglePlacesRetrofit. Every get() requests all four dependencies anew and runs
 * the module method again, because nothing is cached here. The result passes a null check before
 * it is returned.
 */
package au.com.obtedex.inject;

import au.com.obtedex.common.api.error.ServiceErrorHandler;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("au.com.obtedex.inject.annotations.SingleInstanceIn")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiModule_ProvideGooglePlacesRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  /**
   * The endpoint is read from this provider on each get() and is not kept in the factory.
   */
  private final Provider<String> endpointProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ServiceErrorHandler> errorHandlerProvider;

  public ApiModule_ProvideGooglePlacesRetrofitFactory(ApiModule module,
      Provider<String> endpointProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<ServiceErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the providers are queried in the order endpoint,
    // client, Gson, error handler; if an earlier provider throws, the later ones are not called.
    return provideGooglePlacesRetrofit(module, endpointProvider.get(), okHttpClientProvider.get(), gsonProvider.get(), errorHandlerProvider.get());
  }

  public static ApiModule_ProvideGooglePlacesRetrofitFactory create(ApiModule module,
      Provider<String> endpointProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<ServiceErrorHandler> errorHandlerProvider) {
    return new ApiModule_ProvideGooglePlacesRetrofitFactory(module, endpointProvider, okHttpClientProvider, gsonProvider, errorHandlerProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null, so any Retrofit obtained through
   * this path is non-null.
   */
  public static Retrofit provideGooglePlacesRetrofit(ApiModule instance, String endpoint,
      OkHttpClient okHttpClient, Gson gson, ServiceErrorHandler errorHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideGooglePlacesRetrofit(endpoint, okHttpClient, gson, errorHandler));
  }
}
