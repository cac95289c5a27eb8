/*
 * Derives a String from the Android Application by passing it to
 * ApiModule.provideGoogleMapsApisKey. Each get() fetches the Application from its provider and
 * calls the module again, so the factory itself stores no key.
 */
package au.com.obtedex.inject;

import android.app.Application;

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
public final class ApiModule_ProvideGoogleMapsApisKeyFactory implements Factory<String> {
  private final ApiModule module;

  private final Provider<Application> applicationProvider;

  public ApiModule_ProvideGoogleMapsApisKeyFactory(ApiModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    // The Application is resolved on each call and handed straight to the module. Nothing in this
    // class reads it.
    return provideGoogleMapsApisKey(module, applicationProvider.get());
  }

  public static ApiModule_ProvideGoogleMapsApisKeyFactory create(ApiModule module, Provider<Application> applicationProvider) {
    return new ApiModule_ProvideGoogleMapsApisKeyFactory(module, applicationProvider);
  }

  public static String provideGoogleMapsApisKey(ApiModule instance, Application application) {
    // checkNotNullFromProvides throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleMapsApisKey(application));
  }
}
