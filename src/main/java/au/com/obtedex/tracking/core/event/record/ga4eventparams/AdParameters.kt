package au.com.obtedex.tracking.core.event.record.ga4eventparams

/**
 * GA4 ad parameters of a tracking-V3 record: the ad slot a search-results ad event reports.
 */
data class AdParameters(
    val adType: String? = null,
    val adPosition: String? = null,
    val adUnitId: String? = null,
)
