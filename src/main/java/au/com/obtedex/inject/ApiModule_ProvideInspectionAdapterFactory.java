/*
 * Builds a Retrofit for inspection requests through ApiModule.provideInspectionAdapter. get()
 * collects an endpoint string, an OkHttpClient, a Gson and a ServiceErrorHandler from four
 * providers and passes them in that order. The module's result is then checked for null. The
 * factory stores only providers, never the built Retrofit, so every get() runs the module method
 * again.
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
public final class ApiModule_ProvideInspectionAdapterFactory implements Factory<Retrofit> {
  private final ApiModule module;

  /**
   * A fresh endpoint value is requested from this provider on every get().
   */
  private final Provider<String> endpointProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ServiceErrorHandler> errorHandlerProvider;

  public ApiModule_ProvideInspectionAdapterFactory(ApiModule module,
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
    // Provider calls happen left to right in argument order; if any provider throws, the module
    // method is not reached.
    return provideInspectionAdapter(module, endpointProvider.get(), okHttpClientProvider.get(), gsonProvider.get(), errorHandlerProvider.get());
  }

  public static ApiModule_ProvideInspectionAdapterFactory create(ApiModule module,
      Provider<String> endpointProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<ServiceErrorHandler> errorHandlerProvider) {
    return new ApiModule_ProvideInspectionAdapterFactory(module, endpointProvider, okHttpClientProvider, gsonProvider, errorHandlerProvider);
  }

  /**
   * A null from the module method makes checkNotNullFromProvides throw, so the result is
   * guaranteed non-null.
   */
  public static Retrofit provideInspectionAdapter(ApiModule instance, String endpoint,
      OkHttpClient okHttpClient, Gson gson, ServiceErrorHandler errorHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideInspectionAdapter(endpoint, okHttpClient, gson, errorHandler));
  }
}
