/*
 * Supplies a Retrofit instance to Dagger by taking a string, an OkHttpClient, a Gson and a
 * ServiceErrorHandler from their providers and passing them to
 * ApiModule.provideVendorRestAdapater. The instance get() reads all four providers on every call
 * and keeps no result of its own. The static create method builds the factory, and the static
 * provide method calls the module directly with values the caller already holds. A null result
 * from the module method fails at once instead of being handed to an injection site.
 */
package au.com.obtedex.inject;

import au.com.obtedex.common.api.error.ServiceErrorHandler;
import com.google.gson.Gson;
import okhttp3.OkHttpClient;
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
public final class ApiModule_ProvideVendorRestAdapaterFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<String> stringProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ServiceErrorHandler> serviceErrorHandlerProvider;

  public ApiModule_ProvideVendorRestAdapaterFactory(ApiModule module, Provider<String> stringProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<ServiceErrorHandler> serviceErrorHandlerProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.serviceErrorHandlerProvider = serviceErrorHandlerProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the providers are asked in the order string,
    // client, Gson, error handler, and an exception from one stops the later ones from being
    // asked.
    return provideVendorRestAdapater(module, stringProvider.get(), okHttpClientProvider.get(), gsonProvider.get(), serviceErrorHandlerProvider.get());
  }

  public static ApiModule_ProvideVendorRestAdapaterFactory create(ApiModule module, Provider<String> stringProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<ServiceErrorHandler> serviceErrorHandlerProvider) {
    return new ApiModule_ProvideVendorRestAdapaterFactory(module, stringProvider, okHttpClientProvider, gsonProvider, serviceErrorHandlerProvider);
  }

  public static Retrofit provideVendorRestAdapater(ApiModule instance, String string, OkHttpClient okHttpClient, Gson gson, ServiceErrorHandler serviceErrorHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideVendorRestAdapater(string, okHttpClient, gson, serviceErrorHandler));
  }
}
