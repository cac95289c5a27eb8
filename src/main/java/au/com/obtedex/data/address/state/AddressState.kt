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
) {
    companion object {
        /** The form the GraphQL mappers build it in: the address line named displayableAddress, the postcode postcode. */
        operator fun invoke(
            displayableAddress: String?,
            unitNumber: String? = null,
            streetNumber: String? = null,
            streetName: String? = null,
            street: String? = null,
            streetType: String? = null,
            suburbName: String? = null,
            state: StateType? = null,
            postcode: String? = null,
        ) = AddressState(displayableAddress, unitNumber, streetNumber, street, streetName, streetType, suburbName, postcode, state)
    }
}
