/*
 * Makes Dagger supply DisplayPriceRangeFeature as one shared DisplayPriceRangeFeatureImpl, the
 * only binding this module holds.
 */
package au.com.obtedex.feature.featureflag

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class FeatureFlagModule {
    @Binds
    @Singleton
    abstract fun bindDisplayPriceRangeFeature(
        displayPriceRangeFeatureImpl: DisplayPriceRangeFeatureImpl
    ): DisplayPriceRangeFeature
}
