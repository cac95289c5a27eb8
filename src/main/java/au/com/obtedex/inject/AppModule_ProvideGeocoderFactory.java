/*
 * Builds a Geocoder for injection: get asks the Application provider for its value and passes it,
 * with the held AppModule, to the static provideGeocoder helper, which calls the module method and
 * rejects a null result.
 */
package au.com.obtedex.inject;

import android.app.Application;
import android.location.Geocoder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("au.com.obtedex.inject.annotations.SingleInstanceIn")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideGeocoderFactory implements Factory<Geocoder> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideGeocoderFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Geocoder get() {
    // Nothing is cached here, so each call fetches the Application again and invokes the module
    // method anew.
    return provideGeocoder(module, applicationProvider.get());
  }

  public static AppModule_ProvideGeocoderFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideGeocoderFactory(module, applicationProvider);
  }

  public static Geocoder provideGeocoder(AppModule instance, Application application) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException instead
    // of returning.
    return Preconditions.checkNotNullFromProvides(instance.provideGeocoder(application));
  }
}
