/*
 * Builds a Retrofit by resolving four inputs, an endpoint string, an OkHttpClient, a Gson and a
 * ServiceErrorHandler, and passing them with the held ApiModule to provideFacebookGraphRetrofit.
 * The constructor and create only store the providers. get() resolves all four on every call and
 * returns the module's result after a null check. No instance is kept by this factory, so reuse
 * depends on the scope applied by whatever wraps it.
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
public final class ApiModule_ProvideFacebookGraphRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  // Its type is a plain String. The class-level QualifierMetadata lists javax.inject.Named among
  // the qualifiers involved in this binding.
  private final Provider<String> endpointProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ServiceErrorHandler> errorHandlerProvider;

  public ApiModule_ProvideFacebookGraphRetrofitFactory(ApiModule module,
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
    // Providers are called in argument order: endpoint, client, Gson, then error handler. If one
    // throws, the later ones are skipped and no Retrofit is produced.
    return provideFacebookGraphRetrofit(module, endpointProvider.get(), okHttpClientProvider.get(), gsonProvider.get(), errorHandlerProvider.get());
  }

  public static ApiModule_ProvideFacebookGraphRetrofitFactory create(ApiModule module,
      Provider<String> endpointProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<ServiceErrorHandler> errorHandlerProvider) {
    return new ApiModule_ProvideFacebookGraphRetrofitFactory(module, endpointProvider, okHttpClientProvider, gsonProvider, errorHandlerProvider);
  }

  public static Retrofit provideFacebookGraphRetrofit(ApiModule instance, String endpoint,
      OkHttpClient okHttpClient, Gson gson, ServiceErrorHandler errorHandler) {
    // The module method receives the four resolved values unchanged. A null return is turned into
    // a NullPointerException by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookGraphRetrofit(endpoint, okHttpClient, gson, errorHandler));
  }
}
