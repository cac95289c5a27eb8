/*
 * Holds a listing's address parts and gives its whole address as the AddressInfo full address.
 */
package au.com.obtedex.common.model.searchservice

import au.com.obtedex.common.domain.interfaces.AddressInfo

/** A listing's address from its parts; [address] is the whole address as shown. */
data class AddressInfoImpl(
    override val area: String? = null,
    val buildingName: String? = null,
    val district: String? = null,
    val address: String,
    override val postcode: String? = null,
    override val region: String? = null,
    override val state: String? = null,
    override val stateShort: String? = null,
    val street: String? = null,
    val streetNumber: String? = null,
    override val suburb: String? = null,
    override val suburbId: Int? = null,
    val unitNumber: String? = null
) : AddressInfo {
    /**
     * Returns address as given rather than building it from the parts, so the parts and the full
     * address can differ.
     */
    override val fullAddress: String
        get() = address
}
