package au.com.obtedex.monitoring

import java.util.concurrent.ConcurrentHashMap

/** The traces open now, by name; a trace leaves once its view is usable. */
object AppPerformanceManager {

    private val loggers = ConcurrentHashMap<String, PerformanceLogger>()

    /** Opens the trace [name], or returns the one already open. */
    fun start(name: String): PerformanceLogger =
        loggers.getOrPut(name) { PerformanceLogger(name) { loggers.remove(it.name, it) } }

    /** The open trace [name], or null when none is open. */
    fun get(name: String): PerformanceLogger? = loggers[name]
}
