/*
 * Dagger factory for the property-alert feature binding. Each get asks the implementation provider
 * for an instance and passes it through the module object's provides method, so this class caches
 * nothing; create just wraps a provider in a new factory.
 */
package au.com.obtedex.feature.bottomsheet.module;

import au.com.obtedex.feature.bottomsheet.util.PropertyAlertBottomSheetFeature;
import au.com.obtedex.feature.bottomsheet.util.PropertyAlertBottomSheetFeatureImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PropertyAlertBottomSheetModule_ProvidesPropertyAlertBottomSheetFeatureFactory implements Factory<PropertyAlertBottomSheetFeature> {
  private final Provider<PropertyAlertBottomSheetFeatureImpl> implProvider;

  public PropertyAlertBottomSheetModule_ProvidesPropertyAlertBottomSheetFeatureFactory(
      Provider<PropertyAlertBottomSheetFeatureImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public PropertyAlertBottomSheetFeature get() {
    return providesPropertyAlertBottomSheetFeature(implProvider.get());
  }

  public static PropertyAlertBottomSheetModule_ProvidesPropertyAlertBottomSheetFeatureFactory create(
      Provider<PropertyAlertBottomSheetFeatureImpl> implProvider) {
    return new PropertyAlertBottomSheetModule_ProvidesPropertyAlertBottomSheetFeatureFactory(implProvider);
  }

  public static PropertyAlertBottomSheetFeature providesPropertyAlertBottomSheetFeature(
      PropertyAlertBottomSheetFeatureImpl impl) {
    // The Kotlin object's method is reached through INSTANCE, and checkNotNullFromProvides throws
    // if it ever returns null.
    return Preconditions.checkNotNullFromProvides(PropertyAlertBottomSheetModule.INSTANCE.providesPropertyAlertBottomSheetFeature(impl));
  }
}
