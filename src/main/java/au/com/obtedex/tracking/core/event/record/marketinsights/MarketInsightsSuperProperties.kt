package au.com.obtedex.tracking.core.event.record.marketinsights

/** The suburb insights screen's own properties, sent with each of its events: the data filter shown and the view. */
data class MarketInsightsSuperProperties(
    val dataFilterSelected: String,
    val currentView: String,
)
