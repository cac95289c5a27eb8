/*
 * Returns the injected PropertyAlertBottomSheetFeatureImpl as the feature interface, so requests
 * for the interface get whatever Dagger builds for the implementation.
 */
package au.com.obtedex.feature.bottomsheet.module

import au.com.obtedex.feature.bottomsheet.util.PropertyAlertBottomSheetFeature
import au.com.obtedex.feature.bottomsheet.util.PropertyAlertBottomSheetFeatureImpl
import dagger.Module
import dagger.Provides

@Module
object PropertyAlertBottomSheetModule {

    @Provides
    fun providesPropertyAlertBottomSheetFeature(impl: PropertyAlertBottomSheetFeatureImpl): PropertyAlertBottomSheetFeature = impl
}
