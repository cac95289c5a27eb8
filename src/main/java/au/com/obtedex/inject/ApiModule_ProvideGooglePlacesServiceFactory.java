/*
 * Supplies a GooglePlacesService by handing a Retrofit to ApiModule.provideGooglePlacesService.
 * get() fetches the Retrofit from its provider each time and routes through the static helper's
 * null check. No result is stored, so each get() runs the module method again.
 */
package au.com.obtedex.inject;

import com.valdavio.domain.lite.rest.GooglePlacesService;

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
public final class ApiModule_ProvideGooglePlacesServiceFactory implements Factory<GooglePlacesService> {
  private final ApiModule module;

  /**
   * Queried only inside get(); constructing the factory triggers no Retrofit creation.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideGooglePlacesServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GooglePlacesService get() {
    return provideGooglePlacesService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideGooglePlacesServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideGooglePlacesServiceFactory(module, retrofitProvider);
  }

  /**
   * Lets callers that already hold a Retrofit reach the module method with the same non-null
   * guarantee that get() gives.
   */
  public static GooglePlacesService provideGooglePlacesService(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideGooglePlacesService(retrofit));
  }
}
