package au.com.obtedex.tracking.core.event.record.ga4eventparams

/**
 * GA4 funnel parameters of a tracking-V3 record. Every value is optional; the GA4
 * transformer sends the ones that are set.
 */
data class FunnelParameters(
    val funnelName: String? = null,
    val funnelStepName: String? = null,
    val funnelStepNumber: String? = null,
    val funnelPreviousStepNumber: String? = null,
    val funnelQuestion: String? = null,
    val funnelQuestionSentiment: String? = null,
)
