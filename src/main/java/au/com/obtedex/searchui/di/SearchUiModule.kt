package au.com.obtedex.searchui.di

import au.com.obtedex.searchui.setup.PropertySizeFilterFeature
import au.com.obtedex.searchui.setup.PropertySizeFilterFeatureImpl
import dagger.Binds
import dagger.Module

/**
 * Binds the search screen's helpers and switches to their implementations.
 */
@Module
abstract class SearchUiModule {

    @Binds
    abstract fun bindPropertySizeFilterFeature(impl: PropertySizeFilterFeatureImpl): PropertySizeFilterFeature
}
