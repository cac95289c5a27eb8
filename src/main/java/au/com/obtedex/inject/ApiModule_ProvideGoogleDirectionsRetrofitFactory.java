/*
 * Builds a Retrofit by resolving an endpoint string, an OkHttpClient, a Gson and a
 * ServiceErrorHandler and passing them, with the held ApiModule, to
 * provideGoogleDirectionsRetrofit. The constructor and create only store their arguments, and no
 * provider runs until get(). Each get() resolves all four inputs and calls the module method
 * again. The static helper throws rather than return null. Keeping a single Retrofit is up to the
 * scope handling around this factory.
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
public final class ApiModule_ProvideGoogleDirectionsRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  // The dependency is typed only as String. QualifierMetadata at class level lists
  // javax.inject.Named among the qualifiers tied to this binding.
  private final Provider<String> endpointProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ServiceErrorHandler> errorHandlerProvider;

  public ApiModule_ProvideGoogleDirectionsRetrofitFactory(ApiModule module,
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
    // Providers are called in the order endpoint, OkHttpClient, Gson, error handler. An exception
    // from one means the later ones are not called.
    return provideGoogleDirectionsRetrofit(module, endpointProvider.get(), okHttpClientProvider.get(), gsonProvider.get(), errorHandlerProvider.get());
  }

  public static ApiModule_ProvideGoogleDirectionsRetrofitFactory create(ApiModule module,
      Provider<String> endpointProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<ServiceErrorHandler> errorHandlerProvider) {
    return new ApiModule_ProvideGoogleDirectionsRetrofitFactory(module, endpointProvider, okHttpClientProvider, gsonProvider, errorHandlerProvider);
  }

  public static Retrofit provideGoogleDirectionsRetrofit(ApiModule instance, String endpoint,
      OkHttpClient okHttpClient, Gson gson, ServiceErrorHandler errorHandler) {
    // The four resolved values reach the module method as given. A null return is turned into a
    // NullPointerException by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleDirectionsRetrofit(endpoint, okHttpClient, gson, errorHandler));
  }
}
