/*
 * Supplies an ImmersiveService by passing a Retrofit to ApiModule.provideImmersiveService. The
 * Retrofit comes from its provider on every get(), and the module's result is null-checked before
 * it is returned. Nothing is cached in the factory.
 */
package au.com.obtedex.inject;

import com.valdavio.domain.rest.ImmersiveService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("au.com.obtedex.inject.annotations.SingleInstanceIn")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiModule_ProvideImmersiveServiceFactory implements Factory<ImmersiveService> {
  private final ApiModule module;

  /**
   * Read only when get() runs, so the Retrofit is not built at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideImmersiveServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ImmersiveService get() {
    return provideImmersiveService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideImmersiveServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideImmersiveServiceFactory(module, retrofitProvider);
  }

  /**
   * Usable without a provider; throws if the module method yields null.
   */
  public static ImmersiveService provideImmersiveService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideImmersiveService(retrofit));
  }
}
