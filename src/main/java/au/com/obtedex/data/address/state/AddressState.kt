package au.com.obtedex.data.address.state

import au.com.obtedex.data.address.type.StateType

/** An address as the screens show it; every part may be missing. */
data class AddressState(
    val displayAddress: String? = null,
    val unitNumber: String? = null,
    val streetNumber: String? = null,
    val street: String? = null,
    val streetName: String? = null,
    val streetType: String? = null,
    val suburbName: String? = null,
    val postCode: String? = null,
    val state: StateType? = null,
)
