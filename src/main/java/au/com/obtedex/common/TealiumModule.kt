/*
 * A Dagger module that gives the component its Tealium, built with the no-argument constructor.
 */
package au.com.obtedex.common

import android.app.Application
import au.com.obtedex.firebaseabtesting.AbTestManager
import com.tealium.core.Tealium
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/** The Tealium instance the trackers send their events to. */
@Module
class TealiumModule {

    /**
     * Singleton: the first request builds the instance, and later requests reuse it.
     */
    @Provides
    @Singleton
    fun provideTealium(
        @Suppress("UNUSED_PARAMETER") application: Application,
        @Suppress("UNUSED_PARAMETER") abTestManager: AbTestManager,
    ): Tealium = Tealium()
}
