package au.com.obtedex.homepriceguideclient.businesslogic.state

import au.com.obtedex.data.address.state.AddressState
import au.com.obtedex.data.claimant.ClaimantType
import au.com.obtedex.data.property.state.ValuationCardState

/**
 * One property of the home price guide: where it is, its features, its photos (newest first), its
 * estimated value, the major events of its history and its listings.
 */
data class HomePriceGuidePropertyState(
    val propertyId: String? = null,
    val propertySlug: String? = null,
    val address: AddressState? = null,
    val propertyFeature: PropertyFeatureState? = null,
    val photoGroups: List<PropertyMediaState>? = null,
    val propertyValuation: ValuationCardState? = null,
    val timeline: List<PropertyTimelineEventState>? = null,
    val listings: List<PropertyListingsState>? = null,
    val areaName: String? = null,
    val claimantType: ClaimantType? = null,
) {
    // The names the price guide's tracking reads them under.
    val feature: PropertyFeatureState? get() = propertyFeature
    val media: List<PropertyMediaState>? get() = photoGroups
    val valuation: ValuationCardState? get() = propertyValuation
    val claimant: ClaimantType? get() = claimantType
}
