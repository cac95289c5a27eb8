package au.com.obtedex.ownersclient.businesslogic.state

import au.com.obtedex.businesslogic.entity.MediaEntity
import au.com.obtedex.data.address.state.AddressState
import au.com.obtedex.data.claimant.ClaimantType

/** One followed property as the research owners dashboard shows and tracks it. */
data class OwnersDashboardPropertyState(
    val propertyId: String,
    val propertySlug: String?,
    val address: AddressState,
    val feature: PropertyFeatureState,
    val claimant: ClaimantType,
    val valuation: PropertyValuationState?,
    val marketTemperature: MarketTemperatureType?,
    val media: MediaEntity? = null,
)
