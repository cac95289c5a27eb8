/*
 * Immutable snapshot of a property's value details: identifiers, address, room counts, a lower,
 * mid and upper price with its confidence, rent, timeline and sales. The two identifiers, display
 * address, timeline, sales, claimant and address are non-null; every other field is nullable.
 */
package au.com.obtedex.ownersclient.businesslogic.state

import au.com.obtedex.data.address.state.AddressState
import au.com.obtedex.data.address.type.StateType
import au.com.obtedex.data.claimant.ClaimantType
import au.com.obtedex.data.property.state.PropertyPriceConfidenceState

data class OwnersPropertyValueDetailsState(
    val displayAddress: String,
    val propertyId: String,
    val propertySlug: String?,
    val bathrooms: Int?,
    val bedrooms: Int?,
    val carSpaces: Int?,
    val marketStatus: PropertyMarketStatusType?,
    val type: PropertyState?,
    val suburbName: String?,
    val state: StateType?,
    val postcode: String?,
    val lowerPrice: Long?,
    val midPrice: Long?,
    val upperPrice: Long?,
    val priceConfidence: PropertyPriceConfidenceState?,
    val rentPerWeek: String?,
    val rentYield: String?,
    val timeline: List<PropertyTimelineEventState>,
    val sales: List<PropertySaleState>,
    val claimant: ClaimantType,
    val address: AddressState
)
