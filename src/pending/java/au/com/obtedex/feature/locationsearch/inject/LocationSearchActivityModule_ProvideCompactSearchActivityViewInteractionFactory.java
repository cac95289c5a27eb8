package au.com.obtedex.feature.locationsearch.inject;

import au.com.obtedex.feature.locationsearch.view.interactions.LocationSearchParentFragmentViewInteraction;
import au.com.obtedex.feature.locationsearch.view.interactions.LocationSearchParentFragmentViewInteractionImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Binds LocationSearchParentFragmentViewInteraction to whatever the module returns for a
 * LocationSearchParentFragmentViewInteractionImpl. Nothing is cached in this class, and the scope
 * annotation is metadata only.
 */
@DaggerGenerated
@ScopeMetadata("au.com.obtedex.feature.locationsearch.LocationSearchParentFragmentScope")
@QualifierMetadata
public final class LocationSearchActivityModule_ProvideCompactSearchActivityViewInteractionFactory implements Factory<LocationSearchParentFragmentViewInteraction> {
  private final LocationSearchActivityModule module;

  private final Provider<LocationSearchParentFragmentViewInteractionImpl> interactionProvider;

  public LocationSearchActivityModule_ProvideCompactSearchActivityViewInteractionFactory(LocationSearchActivityModule module, Provider<LocationSearchParentFragmentViewInteractionImpl> interactionProvider) {
    this.module = module;
    this.interactionProvider = interactionProvider;
  }

  @Override
  public LocationSearchParentFragmentViewInteraction get() {
    // The impl is fetched on every get(), so sharing one interaction across callers relies on how
    // interactionProvider is scoped.
    LocationSearchParentFragmentViewInteraction result = provideCompactSearchActivityViewInteraction(module, interactionProvider.get());
    return result;
  }

  public static LocationSearchActivityModule_ProvideCompactSearchActivityViewInteractionFactory create(LocationSearchActivityModule module, Provider<LocationSearchParentFragmentViewInteractionImpl> interactionProvider) {
    return new LocationSearchActivityModule_ProvideCompactSearchActivityViewInteractionFactory(module, interactionProvider);
  }

  /**
   * Static, so a component can call the module method without building this factory. A null result
   * fails fast rather than being injected.
   */
  public static LocationSearchParentFragmentViewInteraction provideCompactSearchActivityViewInteraction(LocationSearchActivityModule instance, LocationSearchParentFragmentViewInteractionImpl interaction) {
    LocationSearchParentFragmentViewInteraction result = instance.provideCompactSearchActivityViewInteraction(interaction);
    return Preconditions.checkNotNullFromProvides(result);
  }
}
