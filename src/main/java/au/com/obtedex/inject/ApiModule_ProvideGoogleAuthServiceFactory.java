/*
 * Supplies a GoogleAuthService by passing a Retrofit from its provider to
 * ApiModule.provideGoogleAuthService and checking the result for null. Every get() fetches the
 * Retrofit again and calls the module method again, with no caching in this class.
 */
package au.com.obtedex.inject;

import com.valdavio.domain.rest.GoogleAuthService;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_ProvideGoogleAuthServiceFactory implements Factory<GoogleAuthService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideGoogleAuthServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GoogleAuthService get() {
    // The held module and the freshly fetched Retrofit are passed to the static helper, which does
    // the actual call.
    return provideGoogleAuthService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideGoogleAuthServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideGoogleAuthServiceFactory(module, retrofitProvider);
  }

  public static GoogleAuthService provideGoogleAuthService(ApiModule instance, Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException instead of being handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleAuthService(retrofit));
  }
}
