package au.com.obtedex.trackingv2.trackers

/** The Nielsen measurement SDK as the Nielsen tracker drives it. */
interface NielsenSdkWrapper {
    /** Whether the SDK started and can measure. */
    fun isValid(): Boolean

    /** Measures a view of the section named [section]. */
    fun loadMetadata(section: String)
}
