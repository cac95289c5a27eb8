package au.com.obtedex.tracking.core.event.record.ga4eventparams

/**
 * GA4 lead parameters of a tracking-V3 record. Every value is optional; the GA4
 * transformer sends the ones that are set.
 */
data class LeadParameters(
    val type: String? = null,
    val leadFormName: String? = null,
    val leadFormPostcode: String? = null,
    val leadFormState: String? = null,
    val leadFormSuburb: String? = null,
    val leadFormTitle: String? = null,
    val leadFormValue: String? = null,
    val leadType: String? = null,
)
