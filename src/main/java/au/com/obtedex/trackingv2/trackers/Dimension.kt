package au.com.obtedex.trackingv2.trackers

/**
 * Enumerates a list of Google Analytics Dimension's
 */
sealed class Dimension private constructor() {
    /**
     * Base value 0; each subtype overrides it with its own dimension index.
     */
    open val index: Int = 0

    object SearchType : Dimension() {
        override val index: Int = 159
    }
}
