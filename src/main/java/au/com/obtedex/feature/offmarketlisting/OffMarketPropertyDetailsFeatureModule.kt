/*
 * Binds the off-market feature interface to its implementation by returning the injected instance.
 */
package au.com.obtedex.feature.offmarketlisting

import dagger.Module
import dagger.Provides

@Module
object OffMarketPropertyDetailsFeatureModule {

    @JvmStatic
    @Provides
    fun provideOffMarketPropertyDetailsFeature(impl: OffMarketPropertyDetailsFeatureImpl): OffMarketPropertyDetailsFeature = impl
}
