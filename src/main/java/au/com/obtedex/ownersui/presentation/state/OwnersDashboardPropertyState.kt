package au.com.obtedex.ownersui.presentation.state

import au.com.obtedex.core.ui.state.MediaState

/**
 * UI state for a single owners property on the owners dashboard.
 *
 * @param media Media for the property, or null when none is available yet.
 */
data class OwnersDashboardPropertyState(
    val propertySlug: String,
    val address: String,
    val feature: PropertyFeatureState,
    val claimant: ClaimantState,
    val media: MediaState?,
    val valuation: ValuationCardState?,
    val marketTemperature: MarketTemperatureState?,
    val localSold: Int?,
)
