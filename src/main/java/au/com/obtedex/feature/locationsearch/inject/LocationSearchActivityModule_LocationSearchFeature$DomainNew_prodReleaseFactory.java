/*
 * Factory for the module's locationSearchFeature binding. Each get() takes a
 * LocationSearchFeatureImpl from its provider, passes it through the module method and returns it
 * typed as LocationSearchFeature.
 */
package au.com.obtedex.feature.locationsearch.inject;

import au.com.obtedex.feature.locationsearch.LocationSearchFeature;
import au.com.obtedex.feature.locationsearch.LocationSearchFeatureImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class LocationSearchActivityModule_LocationSearchFeature$DomainNew_prodReleaseFactory implements Factory<LocationSearchFeature> {
  /**
   * The module instance whose method is called, needed because the provides methods are instance
   * methods.
   */
  private final LocationSearchActivityModule module;

  private final Provider<LocationSearchFeatureImpl> featureProvider;

  public LocationSearchActivityModule_LocationSearchFeature$DomainNew_prodReleaseFactory(LocationSearchActivityModule module, Provider<LocationSearchFeatureImpl> featureProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
  }

  /**
   * Neither the binding nor this factory caches, so every call yields a new implementation.
   */
  @Override
  public LocationSearchFeature get() {
    return locationSearchFeature$DomainNew_prodRelease(module, featureProvider.get());
  }

  public static LocationSearchActivityModule_LocationSearchFeature$DomainNew_prodReleaseFactory create(LocationSearchActivityModule module, Provider<LocationSearchFeatureImpl> featureProvider) {
    return new LocationSearchActivityModule_LocationSearchFeature$DomainNew_prodReleaseFactory(module, featureProvider);
  }

  /**
   * Static, so the binding can be used without a factory object. checkNotNullFromProvides throws
   * if the method returns null, which its non-null Kotlin return type does not allow.
   */
  public static LocationSearchFeature locationSearchFeature$DomainNew_prodRelease(LocationSearchActivityModule instance, LocationSearchFeatureImpl feature) {
    return Preconditions.checkNotNullFromProvides(instance.locationSearchFeature$DomainNew_prodRelease(feature));
  }
}
