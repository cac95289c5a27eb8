/*
 * Holds one tracked property for the research landing carousel. The secondary constructor maps the
 * sample cards' parameter names onto the primary fields and leaves type null. The getters below
 * expose the same stored values under the names other readers use.
 */
package au.com.obtedex.ownersclient.businesslogic.state

import au.com.obtedex.data.address.state.AddressState
import au.com.obtedex.data.claimant.ClaimantType

/** One property the user tracks, as the research landing carousel shows it. */
data class TrackedPropertyState(
    val propertyId: String,
    val urlSlug: String,
    val type: ClaimantType? = null,
    val addressState: AddressState? = null,
    val imageUrl: String? = null,
    val propertyState: PropertyFeatureState? = null,
    val midPrice: Long? = null,
) {
    /** The form the research screen's sample cards use. */
    constructor(
        id: String,
        propertySlug: String,
        addressState: AddressState?,
        imageUrl: String?,
        price: Long?,
        propertyFeature: PropertyFeatureState?,
    ) : this(
        propertyId = id,
        urlSlug = propertySlug,
        addressState = addressState,
        imageUrl = imageUrl,
        propertyState = propertyFeature,
        midPrice = price,
    )

    /**
     * These aliases only read the primary properties and store nothing themselves, so a copy()
     * that changes a primary field changes its alias with it.
     */
    val propertySlug: String get() = urlSlug
    val claimant: ClaimantType? get() = type
    val imgUrl: String? get() = imageUrl
    val address: AddressState? get() = addressState
    val valuation: Long? get() = midPrice
    val feature: PropertyFeatureState? get() = propertyState
}
