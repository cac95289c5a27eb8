/*
 * Maps the AppIconManager interface onto AppIconManagerImpl, so injecting the interface yields the
 * scoped implementation.
 */
package au.com.obtedex.presentation.ui.appicon

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

/** One AppIconManager for the graph. */
@Module
abstract class AppIconModule {

    @Binds
    @Singleton
    abstract fun providesAppIconManager(impl: AppIconManagerImpl): AppIconManager
}
