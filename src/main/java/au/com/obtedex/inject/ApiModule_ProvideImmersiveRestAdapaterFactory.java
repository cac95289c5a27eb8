/*
 * Builds a Retrofit through ApiModule.provideImmersiveRestAdapater, using an endpoint string, an
 * OkHttpClient, a Gson and a ServiceErrorHandler, each drawn from its own provider. get() gathers
 * the four values on every call and passes them straight through. The module's return value is
 * checked for null before it is handed back. Because the factory keeps no instance, repeated get()
 * calls build repeatedly.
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
public final class ApiModule_ProvideImmersiveRestAdapaterFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<String> endpointProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The error handler is supplied per call alongside the other three inputs; the module method
   * decides how it is attached to the Retrofit.
   */
  private final Provider<ServiceErrorHandler> errorHandlerProvider;

  public ApiModule_ProvideImmersiveRestAdapaterFactory(ApiModule module,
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
    // Arguments are evaluated left to right, so the endpoint provider is called first and the
    // error handler provider last.
    return provideImmersiveRestAdapater(module, endpointProvider.get(), okHttpClientProvider.get(), gsonProvider.get(), errorHandlerProvider.get());
  }

  public static ApiModule_ProvideImmersiveRestAdapaterFactory create(ApiModule module,
      Provider<String> endpointProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<ServiceErrorHandler> errorHandlerProvider) {
    return new ApiModule_ProvideImmersiveRestAdapaterFactory(module, endpointProvider, okHttpClientProvider, gsonProvider, errorHandlerProvider);
  }

  /**
   * Any null from the module method turns into a NullPointerException here, so callers never
   * receive a null Retrofit.
   */
  public static Retrofit provideImmersiveRestAdapater(ApiModule instance, String endpoint,
      OkHttpClient okHttpClient, Gson gson, ServiceErrorHandler errorHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideImmersiveRestAdapater(endpoint, okHttpClient, gson, errorHandler));
  }
}
