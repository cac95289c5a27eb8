/*
 * Exposes the module's delegator binding as a Factory. A call to get() requests a
 * LocationSearchActivityViewDelegatorImpl from searchViewDelegatorProvider and passes it to
 * provideSearchActivityViewDelegator on the module. The result is returned only if it is non-null.
 * The create method and the constructor do the same thing: they store the module and the provider
 * without calling either.
 */
package au.com.obtedex.feature.locationsearch.inject;

import au.com.obtedex.feature.locationsearch.view.LocationSearchActivityViewDelegator;
import au.com.obtedex.feature.locationsearch.view.LocationSearchActivityViewDelegatorImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Provides LocationSearchActivityViewDelegator from a
 * LocationSearchActivityViewDelegatorImpl via the module. The
 * LocationSearchParentFragmentScope named above is metadata only, and this factory does not
 * memoise.
 */
@DaggerGenerated
@ScopeMetadata("au.com.obtedex.feature.locationsearch.LocationSearchParentFragmentScope")
@QualifierMetadata
public final class LocationSearchActivityModule_ProvideSearchActivityViewDelegatorFactory implements Factory<LocationSearchActivityViewDelegator> {
  private final LocationSearchActivityModule module;

  private final Provider<LocationSearchActivityViewDelegatorImpl> searchViewDelegatorProvider;

  /**
   * Nothing is resolved at construction. The provider is only invoked later from get(), so
   * building the factory does not create a delegator.
   */
  public LocationSearchActivityModule_ProvideSearchActivityViewDelegatorFactory(LocationSearchActivityModule module, Provider<LocationSearchActivityViewDelegatorImpl> searchViewDelegatorProvider) {
    this.module = module;
    this.searchViewDelegatorProvider = searchViewDelegatorProvider;
  }

  @Override
  public LocationSearchActivityViewDelegator get() {
    LocationSearchActivityViewDelegator result = provideSearchActivityViewDelegator(module, searchViewDelegatorProvider.get());
    return result;
  }

  public static LocationSearchActivityModule_ProvideSearchActivityViewDelegatorFactory create(LocationSearchActivityModule module, Provider<LocationSearchActivityViewDelegatorImpl> searchViewDelegatorProvider) {
    return new LocationSearchActivityModule_ProvideSearchActivityViewDelegatorFactory(module, searchViewDelegatorProvider);
  }

  /**
   * Static entry point holding the whole binding step. The module decides which object stands for
   * the delegator, and the null check turns a null return into a NullPointerException.
   */
  public static LocationSearchActivityViewDelegator provideSearchActivityViewDelegator(LocationSearchActivityModule instance, LocationSearchActivityViewDelegatorImpl searchViewDelegator) {
    LocationSearchActivityViewDelegator result = instance.provideSearchActivityViewDelegator(searchViewDelegator);
    return Preconditions.checkNotNullFromProvides(result);
  }
}
