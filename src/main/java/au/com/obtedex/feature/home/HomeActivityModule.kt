package au.com.obtedex.feature.home

import dagger.Module

/**
 * The home activity's own module. The checked-in generated DaggerHomeActivity_Injector binds the
 * presenter, view state and interactions to their implementations' factories itself, so the module
 * declares nothing here.
 */
@Module
abstract class HomeActivityModule
