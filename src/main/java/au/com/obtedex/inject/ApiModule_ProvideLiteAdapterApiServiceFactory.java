/*
 * Produces a LiteAdapterApiService by passing a Retrofit to
 * ApiModule.provideLiteAdapterApiService. get() requests the Retrofit from its provider on each
 * call and routes through the static helper's null check. The factory caches nothing, so repeated
 * get() calls each invoke the module method.
 */
package au.com.obtedex.inject;

import com.valdavio.domain.lite.rest.LiteAdapterApiService;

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
public final class ApiModule_ProvideLiteAdapterApiServiceFactory implements Factory<LiteAdapterApiService> {
  private final ApiModule module;

  /**
   * Only queried when get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideLiteAdapterApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LiteAdapterApiService get() {
    return provideLiteAdapterApiService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideLiteAdapterApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideLiteAdapterApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Static so the null-checked construction can be reached without an instance of this factory; a
   * null from the module causes an exception.
   */
  public static LiteAdapterApiService provideLiteAdapterApiService(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLiteAdapterApiService(retrofit));
  }
}
