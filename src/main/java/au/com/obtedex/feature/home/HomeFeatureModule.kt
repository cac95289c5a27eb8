package au.com.obtedex.feature.home

import dagger.Module
import dagger.Provides

/** Provides the card-list home screen's switches. */
@Module
object HomeFeatureModule {
    @Provides
    @JvmStatic
    fun provideHomeFeature(domainHomeFeature: DomainHomeFeatureImpl): DomainHomeFeature = domainHomeFeature
}
