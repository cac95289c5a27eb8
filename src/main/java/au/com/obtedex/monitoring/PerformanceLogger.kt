package au.com.obtedex.monitoring

import android.os.SystemClock
import timber.log.Timber

/**
 * One timed trace, such as the app's start-up: attributes put on it, and the times from its start
 * until its view became visible and usable. The trace ends when its view is usable.
 */
class PerformanceLogger(val name: String, private val onFinished: (PerformanceLogger) -> Unit = {}) {

    private val startTime = SystemClock.elapsedRealtime()
    private val attributes = LinkedHashMap<String, String>()

    var visibleAfterMillis: Long? = null
        private set
    var usableAfterMillis: Long? = null
        private set

    fun put(key: String, value: String) {
        attributes[key] = value
    }

    fun attributes(): Map<String, String> = attributes.toMap()

    fun viewVisible() {
        if (visibleAfterMillis == null) {
            visibleAfterMillis = SystemClock.elapsedRealtime() - startTime
        }
    }

    fun viewUsable() {
        if (usableAfterMillis != null) return
        viewVisible()
        usableAfterMillis = SystemClock.elapsedRealtime() - startTime
        Timber.i("Trace $name: visible after ${visibleAfterMillis}ms, usable after ${usableAfterMillis}ms, $attributes")
        onFinished(this)
    }
}
