package au.com.obtedex.feature.locationsearch.inject;

import au.com.obtedex.feature.locationsearch.presenter.LocationSearchParentFragmentPresenter;
import au.com.obtedex.feature.locationsearch.presenter.LocationSearchParentFragmentPresenterImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies the LocationSearchParentFragmentPresenter binding by passing a
 * LocationSearchParentFragmentPresenterImpl through the module. LocationSearchParentFragmentScope
 * is only recorded here as metadata, and this class keeps no instance of its own.
 */
@DaggerGenerated
@ScopeMetadata("au.com.obtedex.feature.locationsearch.LocationSearchParentFragmentScope")
@QualifierMetadata
public final class LocationSearchActivityModule_ProvideCompactSearchActivityPresenterFactory implements Factory<LocationSearchParentFragmentPresenter> {
  private final LocationSearchActivityModule module;

  private final Provider<LocationSearchParentFragmentPresenterImpl> searchPresenterProvider;

  public LocationSearchActivityModule_ProvideCompactSearchActivityPresenterFactory(LocationSearchActivityModule module, Provider<LocationSearchParentFragmentPresenterImpl> searchPresenterProvider) {
    this.module = module;
    this.searchPresenterProvider = searchPresenterProvider;
  }

  @Override
  public LocationSearchParentFragmentPresenter get() {
    // Each call asks the provider for an impl, so whether callers share one presenter depends on
    // how searchPresenterProvider is scoped.
    LocationSearchParentFragmentPresenter result = provideCompactSearchActivityPresenter(module, searchPresenterProvider.get());
    return result;
  }

  public static LocationSearchActivityModule_ProvideCompactSearchActivityPresenterFactory create(LocationSearchActivityModule module, Provider<LocationSearchParentFragmentPresenterImpl> searchPresenterProvider) {
    return new LocationSearchActivityModule_ProvideCompactSearchActivityPresenterFactory(module, searchPresenterProvider);
  }

  public static LocationSearchParentFragmentPresenter provideCompactSearchActivityPresenter(LocationSearchActivityModule instance, LocationSearchParentFragmentPresenterImpl searchPresenter) {
    LocationSearchParentFragmentPresenter result = instance.provideCompactSearchActivityPresenter(searchPresenter);
    // A null from the module method throws NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(result);
  }
}
