/*
 * Supplies LocationSearchViewState by routing a LocationSearchViewStateImpl through the module's
 * provideLocationSearchViewState$DomainNew_prodRelease method. The factory holds only the module
 * and a provider and caches nothing. The LocationSearchParentFragmentScope in the annotation is
 * recorded as metadata rather than applied here. Each get() asks the provider for an
 * implementation, lets the module return the bound object, and rejects a null result.
 */
package au.com.obtedex.feature.locationsearch.inject;

import au.com.obtedex.feature.locationsearch.view.LocationSearchViewState;
import au.com.obtedex.feature.locationsearch.view.LocationSearchViewStateImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("au.com.obtedex.feature.locationsearch.LocationSearchParentFragmentScope")
@QualifierMetadata
public final class LocationSearchActivityModule_ProvideLocationSearchViewState$DomainNew_prodReleaseFactory implements Factory<LocationSearchViewState> {
  private final LocationSearchActivityModule module;

  /**
   * Provider for the concrete view state. It is called once per get(), so repeated calls receive
   * whatever that provider returns each time.
   */
  private final Provider<LocationSearchViewStateImpl> viewStateImplProvider;

  public LocationSearchActivityModule_ProvideLocationSearchViewState$DomainNew_prodReleaseFactory(LocationSearchActivityModule module, Provider<LocationSearchViewStateImpl> viewStateImplProvider) {
    this.module = module;
    this.viewStateImplProvider = viewStateImplProvider;
  }

  @Override
  public LocationSearchViewState get() {
    LocationSearchViewState result = provideLocationSearchViewState$DomainNew_prodRelease(module, viewStateImplProvider.get());
    return result;
  }

  public static LocationSearchActivityModule_ProvideLocationSearchViewState$DomainNew_prodReleaseFactory create(LocationSearchActivityModule module, Provider<LocationSearchViewStateImpl> viewStateImplProvider) {
    return new LocationSearchActivityModule_ProvideLocationSearchViewState$DomainNew_prodReleaseFactory(module, viewStateImplProvider);
  }

  public static LocationSearchViewState provideLocationSearchViewState$DomainNew_prodRelease(LocationSearchActivityModule instance, LocationSearchViewStateImpl viewStateImpl) {
    LocationSearchViewState result = instance.provideLocationSearchViewState$DomainNew_prodRelease(viewStateImpl);
    // Throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(result);
  }
}
