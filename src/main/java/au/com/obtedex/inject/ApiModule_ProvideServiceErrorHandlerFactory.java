/*
 * Supplies a ServiceErrorHandler by giving a Gson to ApiModule.provideServiceErrorHandler. get()
 * fetches the Gson from its provider, calls the module method and rejects a null result. The three
 * Retrofit factories in this package each take a ServiceErrorHandler among their inputs.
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

@ScopeMetadata("au.com.obtedex.inject.annotations.SingleInstanceIn")
@QualifierMetadata
@DaggerGenerated
public final class ApiModule_ProvideServiceErrorHandlerFactory implements Factory<ServiceErrorHandler> {
  private final ApiModule module;

  /**
   * Gson is requested on every get(), not captured at construction.
   */
  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideServiceErrorHandlerFactory(ApiModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ServiceErrorHandler get() {
    return provideServiceErrorHandler(module, gsonProvider.get());
  }

  public static ApiModule_ProvideServiceErrorHandlerFactory create(ApiModule module,
      Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideServiceErrorHandlerFactory(module, gsonProvider);
  }

  /**
   * Throws instead of returning null, so the Retrofit builders never receive a null handler
   * through this path.
   */
  public static ServiceErrorHandler provideServiceErrorHandler(ApiModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideServiceErrorHandler(gson));
  }
}
