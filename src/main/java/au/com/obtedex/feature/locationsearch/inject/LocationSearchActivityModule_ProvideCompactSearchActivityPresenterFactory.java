/*
 * Adapts the module's presenter method into a Factory. Each get() takes a
 * LocationSearchActivityPresenterImpl from the injected provider and passes it to
 * LocationSearchActivityModule.provideCompactSearchActivityPresenter. It then returns the module's
 * result after a non-null check. The static create and provideCompactSearchActivityPresenter
 * methods let callers build the factory, or run the same binding step without a factory instance.
 */
package au.com.obtedex.feature.locationsearch.inject;

import au.com.obtedex.feature.locationsearch.presenter.LocationSearchActivityPresenter;
import au.com.obtedex.feature.locationsearch.presenter.LocationSearchActivityPresenterImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies the LocationSearchActivityPresenter binding by passing a
 * LocationSearchActivityPresenterImpl through the module. LocationSearchParentFragmentScope
 * is only recorded here as metadata, and this class keeps no instance of its own.
 */
@DaggerGenerated
@ScopeMetadata("au.com.obtedex.feature.locationsearch.LocationSearchParentFragmentScope")
@QualifierMetadata
public final class LocationSearchActivityModule_ProvideCompactSearchActivityPresenterFactory implements Factory<LocationSearchActivityPresenter> {
  /**
   * The module whose method performs the actual binding; every get() passes it as the receiver to
   * the static provide method.
   */
  private final LocationSearchActivityModule module;

  private final Provider<LocationSearchActivityPresenterImpl> searchPresenterProvider;

  public LocationSearchActivityModule_ProvideCompactSearchActivityPresenterFactory(LocationSearchActivityModule module, Provider<LocationSearchActivityPresenterImpl> searchPresenterProvider) {
    this.module = module;
    this.searchPresenterProvider = searchPresenterProvider;
  }

  @Override
  public LocationSearchActivityPresenter get() {
    // The implementation is fetched from the provider on each call, so whether the same presenter
    // comes back depends on that provider, not on this factory.
    LocationSearchActivityPresenter result = provideCompactSearchActivityPresenter(module, searchPresenterProvider.get());
    return result;
  }

  public static LocationSearchActivityModule_ProvideCompactSearchActivityPresenterFactory create(LocationSearchActivityModule module, Provider<LocationSearchActivityPresenterImpl> searchPresenterProvider) {
    return new LocationSearchActivityModule_ProvideCompactSearchActivityPresenterFactory(module, searchPresenterProvider);
  }

  public static LocationSearchActivityPresenter provideCompactSearchActivityPresenter(LocationSearchActivityModule instance, LocationSearchActivityPresenterImpl searchPresenter) {
    LocationSearchActivityPresenter result = instance.provideCompactSearchActivityPresenter(searchPresenter);
    // A null return from the module method raises a NullPointerException here, so a null never
    // reaches the injection site.
    return Preconditions.checkNotNullFromProvides(result);
  }
}
