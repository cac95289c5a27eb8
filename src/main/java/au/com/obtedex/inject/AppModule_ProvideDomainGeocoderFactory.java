/*
 * Supplies a DomainGeocoder by taking an Android Geocoder from its provider on each get() and
 * passing it to AppModule.provideDomainGeocoder; a null from the module fails fast with
 * NullPointerException instead of being injected.
 */
package au.com.obtedex.inject;

import android.location.Geocoder;

import au.com.obtedex.common.DomainGeocoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDomainGeocoderFactory implements Factory<DomainGeocoder> {
  private final AppModule module;

  private final Provider<Geocoder> geocoderProvider;

  public AppModule_ProvideDomainGeocoderFactory(AppModule module,
      Provider<Geocoder> geocoderProvider) {
    this.module = module;
    this.geocoderProvider = geocoderProvider;
  }

  @Override
  public DomainGeocoder get() {
    return provideDomainGeocoder(module, geocoderProvider.get());
  }

  public static AppModule_ProvideDomainGeocoderFactory create(AppModule module,
      Provider<Geocoder> geocoderProvider) {
    return new AppModule_ProvideDomainGeocoderFactory(module, geocoderProvider);
  }

  /**
   * Static so other code can call the module method with a ready Geocoder and get the same null
   * check without building a factory.
   */
  public static DomainGeocoder provideDomainGeocoder(AppModule instance, Geocoder geocoder) {
    return Preconditions.checkNotNull(instance.provideDomainGeocoder(geocoder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
