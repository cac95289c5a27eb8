/*
 * Exposes a ShowBottomSheetInteractionImpl as a ShowBottomSheetInteraction by passing the
 * implementation from its provider through PropertyDetailsModuleV2's binding method on every
 * get(). The scope metadata names the PropertyDetailsScreen scope, but the factory itself stores
 * only the provider and caches nothing. Instances come from create(), and the static binding
 * method can also be called directly with an existing implementation.
 */
package au.com.obtedex.feature.propertydetails;

import au.com.obtedex.feature.bottomsheet.ShowBottomSheetInteraction;
import au.com.obtedex.feature.bottomsheet.ShowBottomSheetInteractionImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("au.com.obtedex.feature.propertydetails.PropertyDetailsFragment.PropertyDetailsScreen")
@QualifierMetadata
@DaggerGenerated
public final class PropertyDetailsModuleV2_BindsBottomSheetInteraction$DomainNew_prodReleaseFactory implements Factory<ShowBottomSheetInteraction> {
  private final Provider<ShowBottomSheetInteractionImpl> bottomSheetInteractionProvider;

  private PropertyDetailsModuleV2_BindsBottomSheetInteraction$DomainNew_prodReleaseFactory(
      Provider<ShowBottomSheetInteractionImpl> bottomSheetInteractionProvider) {
    this.bottomSheetInteractionProvider = bottomSheetInteractionProvider;
  }

  @Override
  public ShowBottomSheetInteraction get() {
    return bindsBottomSheetInteraction$DomainNew_prodRelease(bottomSheetInteractionProvider.get());
  }

  public static PropertyDetailsModuleV2_BindsBottomSheetInteraction$DomainNew_prodReleaseFactory create(
      Provider<ShowBottomSheetInteractionImpl> bottomSheetInteractionProvider) {
    return new PropertyDetailsModuleV2_BindsBottomSheetInteraction$DomainNew_prodReleaseFactory(bottomSheetInteractionProvider);
  }

  public static ShowBottomSheetInteraction bindsBottomSheetInteraction$DomainNew_prodRelease(
      ShowBottomSheetInteractionImpl bottomSheetInteraction) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException, which stops the null before it reaches anything that depends on the
    // interface.
    return Preconditions.checkNotNullFromProvides(PropertyDetailsModuleV2.bindsBottomSheetInteraction$DomainNew_prodRelease(bottomSheetInteraction));
  }
}
