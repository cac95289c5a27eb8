package au.com.obtedex.feature.locationsearch.inject;

import au.com.obtedex.feature.locationsearch.view.LocationSearchParentFragmentViewDelegator;
import au.com.obtedex.feature.locationsearch.view.LocationSearchParentFragmentViewDelegatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Provides LocationSearchParentFragmentViewDelegator from a
 * LocationSearchParentFragmentViewDelegatorImpl via the module. The
 * LocationSearchParentFragmentScope named above is metadata only, and this factory does not
 * memoise.
 */
@DaggerGenerated
@ScopeMetadata("au.com.obtedex.feature.locationsearch.LocationSearchParentFragmentScope")
@QualifierMetadata
public final class LocationSearchActivityModule_ProvideSearchActivityViewDelegatorFactory implements Factory<LocationSearchParentFragmentViewDelegator> {
  private final LocationSearchActivityModule module;

  private final Provider<LocationSearchParentFragmentViewDelegatorImpl> searchViewDelegatorProvider;

  public LocationSearchActivityModule_ProvideSearchActivityViewDelegatorFactory(LocationSearchActivityModule module, Provider<LocationSearchParentFragmentViewDelegatorImpl> searchViewDelegatorProvider) {
    this.module = module;
    this.searchViewDelegatorProvider = searchViewDelegatorProvider;
  }

  @Override
  public LocationSearchParentFragmentViewDelegator get() {
    // Each get() makes a new call to searchViewDelegatorProvider, so the delegator's lifetime
    // follows that provider's scoping.
    LocationSearchParentFragmentViewDelegator result = provideSearchActivityViewDelegator(module, searchViewDelegatorProvider.get());
    return result;
  }

  public static LocationSearchActivityModule_ProvideSearchActivityViewDelegatorFactory create(LocationSearchActivityModule module, Provider<LocationSearchParentFragmentViewDelegatorImpl> searchViewDelegatorProvider) {
    return new LocationSearchActivityModule_ProvideSearchActivityViewDelegatorFactory(module, searchViewDelegatorProvider);
  }

  /**
   * Usable without a factory instance. It throws NullPointerException when the module hands back
   * null.
   */
  public static LocationSearchParentFragmentViewDelegator provideSearchActivityViewDelegator(LocationSearchActivityModule instance, LocationSearchParentFragmentViewDelegatorImpl searchViewDelegator) {
    LocationSearchParentFragmentViewDelegator result = instance.provideSearchActivityViewDelegator(searchViewDelegator);
    return Preconditions.checkNotNullFromProvides(result);
  }
}
