/*
 * Builds a GoogleDirectionsService by passing a Retrofit instance to ApiModule's provider method.
 * get() asks its provider for the Retrofit on every call and goes through the static helper, which
 * rejects a null result. The factory stores no instance between calls.
 */
package au.com.obtedex.inject;

import com.valdavio.domain.lite.rest.GoogleDirectionsService;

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
public final class ApiModule_ProvideGoogleDirectionsServiceFactory implements Factory<GoogleDirectionsService> {
  private final ApiModule module;

  /**
   * The Retrofit is requested only when get() runs, never at construction time.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideGoogleDirectionsServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GoogleDirectionsService get() {
    return provideGoogleDirectionsService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideGoogleDirectionsServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideGoogleDirectionsServiceFactory(module, retrofitProvider);
  }

  /**
   * Static, so the same null check applies whether the caller comes through get() or passes an
   * already-built Retrofit directly; a null from the module method makes checkNotNullFromProvides
   * throw.
   */
  public static GoogleDirectionsService provideGoogleDirectionsService(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleDirectionsService(retrofit));
  }
}
