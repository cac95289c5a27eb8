package au.com.obtedex.core.mapper.address

import au.com.obtedex.businesslogic.entity.AddressEntity
import au.com.obtedex.data.address.state.AddressState
import au.com.obtedex.data.address.type.StateType

/** Turns a listing's address from the search service into the address the cards show. */
object AddressEntityToState {

    fun map(data: AddressEntity): AddressState = AddressState(
        displayAddress = data.displayAddress,
        unitNumber = data.unitNumber,
        streetNumber = data.streetNumber,
        streetName = data.streetName,
        suburbName = data.suburb,
        postCode = data.postcode,
        state = data.state?.let { StateType.valueOf(it.name) },
    )
}
