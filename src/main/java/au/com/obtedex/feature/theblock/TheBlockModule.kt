/*
 * Binds TheBlockFeature to TheBlockFeatureImpl, so any injection of the interface receives the
 * implementation unchanged.
 */
package au.com.obtedex.feature.theblock

import dagger.Module
import dagger.Provides

@Module
object TheBlockModule {
    @Provides
    @JvmStatic
    internal fun theBlockFeature(theBlockFeatureImpl: TheBlockFeatureImpl): TheBlockFeature = theBlockFeatureImpl
}
