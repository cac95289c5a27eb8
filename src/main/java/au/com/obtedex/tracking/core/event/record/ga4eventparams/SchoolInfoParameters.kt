package au.com.obtedex.tracking.core.event.record.ga4eventparams

/**
 * GA4 school parameters of a tracking-V3 record: the school a listing or search event is about.
 */
data class SchoolInfoParameters(
    val type: String? = null,
    val name: String? = null,
    val id: String? = null,
)
