/*
 * Supplies ShowBottomSheetInteraction values for Dagger. Each get call takes a
 * ShowBottomSheetInteractionImpl from the stored provider and passes it through
 * PropertyDetailsModuleV2.bindsBottomSheetInteraction. A null result is rejected. The class holds
 * only that one provider, so it can serve any number of calls.
 */
package au.com.obtedex.feature.propertydetails;

import au.com.obtedex.feature.bottomsheet.ShowBottomSheetInteraction;
import au.com.obtedex.feature.bottomsheet.ShowBottomSheetInteractionImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("au.com.obtedex.feature.propertydetails.PropertyDetailsFragment.PropertyDetailsScreen")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyDetailsModuleV2_BindsBottomSheetInteractionFactory implements Factory<ShowBottomSheetInteraction> {
  private final Provider<ShowBottomSheetInteractionImpl> bottomSheetInteractionProvider;

  public PropertyDetailsModuleV2_BindsBottomSheetInteractionFactory(
      Provider<ShowBottomSheetInteractionImpl> bottomSheetInteractionProvider) {
    this.bottomSheetInteractionProvider = bottomSheetInteractionProvider;
  }

  @Override
  public ShowBottomSheetInteraction get() {
    // Each call asks the provider again. Whether the same impl instance comes back depends on the
    // provider given to the constructor, not on this class.
    return bindsBottomSheetInteraction(bottomSheetInteractionProvider.get());
  }

  public static PropertyDetailsModuleV2_BindsBottomSheetInteractionFactory create(
      Provider<ShowBottomSheetInteractionImpl> bottomSheetInteractionProvider) {
    return new PropertyDetailsModuleV2_BindsBottomSheetInteractionFactory(bottomSheetInteractionProvider);
  }

  public static ShowBottomSheetInteraction bindsBottomSheetInteraction(
      ShowBottomSheetInteractionImpl bottomSheetInteraction) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(PropertyDetailsModuleV2.bindsBottomSheetInteraction(bottomSheetInteraction));
  }
}
