package au.com.obtedex.common

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The scope the models run their background work in: it lives as long as the process, and one
 * failed job does not cancel the others.
 */
@Module
object ModelCoroutineScopeModule {

    @Provides
    @JvmStatic
    fun providesModelCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
