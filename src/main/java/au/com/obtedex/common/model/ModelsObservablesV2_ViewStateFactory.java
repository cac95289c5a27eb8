/*
 * Supplies PropertyDetailsViewState.Observables. It asks a PropertyDetailsViewState provider for
 * the view state and returns its observables through ModelsObservablesV2.viewState.
 */
package au.com.obtedex.common.model;

import au.com.obtedex.feature.propertydetails.model.PropertyDetailsViewState;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModelsObservablesV2_ViewStateFactory implements Factory<PropertyDetailsViewState.Observables> {
  private final Provider<PropertyDetailsViewState> viewStateProvider;

  public ModelsObservablesV2_ViewStateFactory(Provider<PropertyDetailsViewState> viewStateProvider) {
    this.viewStateProvider = viewStateProvider;
  }

  @Override
  public PropertyDetailsViewState.Observables get() {
    // The observables belong to whichever view-state instance the provider returns on this call.
    // This factory keeps no instance between calls.
    return viewState(viewStateProvider.get());
  }

  public static ModelsObservablesV2_ViewStateFactory create(
      Provider<PropertyDetailsViewState> viewStateProvider) {
    return new ModelsObservablesV2_ViewStateFactory(viewStateProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the provides method gives null, so a
   * null never reaches an injection site.
   */
  public static PropertyDetailsViewState.Observables viewState(PropertyDetailsViewState viewState) {
    return Preconditions.checkNotNullFromProvides(ModelsObservablesV2.viewState(viewState));
  }
}
