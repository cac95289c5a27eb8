/*
 * Produces an AdapterShortlistApiService by handing a Retrofit to
 * ApiModule.provideShortListApiService. get() requests the Retrofit from its provider on every
 * call and returns the module's result after a null check. The factory keeps no instance, so each
 * get() builds again.
 */
package au.com.obtedex.inject;

import com.valdavio.domain.adapter.shortlist.AdapterShortlistApiService;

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
public final class ApiModule_ProvideShortListApiServiceFactory implements Factory<AdapterShortlistApiService> {
  private final ApiModule module;

  /**
   * Resolved lazily inside get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideShortListApiServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdapterShortlistApiService get() {
    return provideShortListApiService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideShortListApiServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideShortListApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Callable directly with a Retrofit; a null from the module method makes
   * checkNotNullFromProvides throw.
   */
  public static AdapterShortlistApiService provideShortListApiService(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideShortListApiService(retrofit));
  }
}
