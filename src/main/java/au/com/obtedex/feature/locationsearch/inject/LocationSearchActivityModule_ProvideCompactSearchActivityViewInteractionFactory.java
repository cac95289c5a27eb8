/*
 * Turns the module's view-interaction method into a Factory for
 * LocationSearchActivityViewInteraction. On each get(), the stored provider supplies a
 * LocationSearchActivityViewInteractionImpl and the static helper passes it to the module. The
 * module's return is checked for null before it is handed back. The create method only wraps its
 * two arguments in a new factory.
 */
package au.com.obtedex.feature.locationsearch.inject;

import au.com.obtedex.feature.locationsearch.view.interactions.LocationSearchActivityViewInteraction;
import au.com.obtedex.feature.locationsearch.view.interactions.LocationSearchActivityViewInteractionImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Binds LocationSearchActivityViewInteraction to whatever the module returns for a
 * LocationSearchActivityViewInteractionImpl. Nothing is cached in this class, and the scope
 * annotation is metadata only.
 */
@DaggerGenerated
@ScopeMetadata("au.com.obtedex.feature.locationsearch.LocationSearchParentFragmentScope")
@QualifierMetadata
public final class LocationSearchActivityModule_ProvideCompactSearchActivityViewInteractionFactory implements Factory<LocationSearchActivityViewInteraction> {
  private final LocationSearchActivityModule module;

  /**
   * Source of the concrete interaction object. get() is called on it once per factory request, so
   * any reuse of instances comes from this provider.
   */
  private final Provider<LocationSearchActivityViewInteractionImpl> interactionProvider;

  public LocationSearchActivityModule_ProvideCompactSearchActivityViewInteractionFactory(LocationSearchActivityModule module, Provider<LocationSearchActivityViewInteractionImpl> interactionProvider) {
    this.module = module;
    this.interactionProvider = interactionProvider;
  }

  @Override
  public LocationSearchActivityViewInteraction get() {
    LocationSearchActivityViewInteraction result = provideCompactSearchActivityViewInteraction(module, interactionProvider.get());
    return result;
  }

  public static LocationSearchActivityModule_ProvideCompactSearchActivityViewInteractionFactory create(LocationSearchActivityModule module, Provider<LocationSearchActivityViewInteractionImpl> interactionProvider) {
    return new LocationSearchActivityModule_ProvideCompactSearchActivityViewInteractionFactory(module, interactionProvider);
  }

  /**
   * Static, so the binding can be run with only a module and an implementation in hand; it applies
   * the same null check as get().
   */
  public static LocationSearchActivityViewInteraction provideCompactSearchActivityViewInteraction(LocationSearchActivityModule instance, LocationSearchActivityViewInteractionImpl interaction) {
    LocationSearchActivityViewInteraction result = instance.provideCompactSearchActivityViewInteraction(interaction);
    // checkNotNullFromProvides throws a NullPointerException if the module method returned null,
    // so callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(result);
  }
}
