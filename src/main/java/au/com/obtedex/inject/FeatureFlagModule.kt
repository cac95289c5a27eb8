/*
 * Dagger module that maps each feature-flag interface to the implementation to inject. Every
 * @Binds answers a request for the interface with its implementation, which must be injectable
 * itself.
 */
package au.com.obtedex.inject

import au.com.obtedex.feature.ReinventSearchFeatureImpl
import au.com.obtedex.feature.featureflag.DomainLabsFeature
import au.com.obtedex.feature.featureflag.DomainLabsFeatureImpl
import au.com.obtedex.searchui.util.ReinventSearchFeature

import dagger.Binds
import dagger.Module

@Module
abstract class FeatureFlagModule {

    @Binds
    abstract fun bindDomainLabsFeature(domainLabsFeatureImpl: DomainLabsFeatureImpl): DomainLabsFeature

    @Binds
    abstract fun bindReinventSearchFeature(
        reinventSearchFeatureImpl: ReinventSearchFeatureImpl
    ): ReinventSearchFeature
}
