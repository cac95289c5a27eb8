/*
 * Returns the standard coroutine dispatchers unchanged: IO for blocking work and Default for
 * CPU-bound work.
 */
package au.com.obtedex.tracking.util

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class TrackingDispatcherProviderImpl @Inject constructor() : TrackingDispatcherProvider {
    override fun io(): CoroutineDispatcher = Dispatchers.IO

    override fun default(): CoroutineDispatcher = Dispatchers.Default
}
