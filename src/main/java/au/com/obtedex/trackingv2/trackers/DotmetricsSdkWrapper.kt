package au.com.obtedex.trackingv2.trackers

/** The audience-measurement (Ipsos Dotmetrics) SDK as the Ipsos tracker drives it. */
interface DotmetricsSdkWrapper {
    fun initSdk()

    fun sendEvent(event: String)

    /** [optOut] true stops the measurement; false lets it run again. */
    fun optOutSdk(optOut: Boolean)
}
