/*
 * Produces a Retrofit through ApiModule.provideGoogleAuthRetrofit, giving it an endpoint string,
 * an OkHttpClient, a Gson and a ServiceErrorHandler, each taken from its own provider.
 * Construction and create only capture the providers and the module. get() resolves every input
 * anew and delegates to the static helper, which rejects a null result. This factory holds no
 * built Retrofit between calls.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_ProvideGoogleAuthRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  // Only a String by type. The class-level QualifierMetadata lists javax.inject.Named among the
  // qualifiers tied to this binding.
  private final Provider<String> endpointProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ServiceErrorHandler> errorHandlerProvider;

  public ApiModule_ProvideGoogleAuthRetrofitFactory(ApiModule module,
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
    // All four providers are called each time, left to right. A failure in an earlier one stops
    // the later ones from being called.
    return provideGoogleAuthRetrofit(module, endpointProvider.get(), okHttpClientProvider.get(), gsonProvider.get(), errorHandlerProvider.get());
  }

  public static ApiModule_ProvideGoogleAuthRetrofitFactory create(ApiModule module,
      Provider<String> endpointProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<ServiceErrorHandler> errorHandlerProvider) {
    return new ApiModule_ProvideGoogleAuthRetrofitFactory(module, endpointProvider, okHttpClientProvider, gsonProvider, errorHandlerProvider);
  }

  public static Retrofit provideGoogleAuthRetrofit(ApiModule instance, String endpoint,
      OkHttpClient okHttpClient, Gson gson, ServiceErrorHandler errorHandler) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleAuthRetrofit(endpoint, okHttpClient, gson, errorHandler));
  }
}
