package au.com.obtedex.tracking.core.event.record.ga4eventparams

/**
 * GA4 agency parameters of a tracking-V3 record. Every value is optional; the GA4
 * transformer sends the ones that are set.
 */
data class AgencyParameters(
    val agencyId: String? = null,
    val agencyName: String? = null,
    val agentName: String? = null,
    val id: String? = null,
    val name: String? = null,
    val contactId: String? = null,
    val contactName: String? = null,
    val agentId: String? = null,
    val agentNames: String? = null,
)
