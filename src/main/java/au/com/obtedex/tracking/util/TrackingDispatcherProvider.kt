package au.com.obtedex.tracking.util

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatchers the tracking-V3 trackers queue and send on.
 */
interface TrackingDispatcherProvider {
    fun io(): CoroutineDispatcher

    fun default(): CoroutineDispatcher
}
