package au.com.obtedex.researchui.util

import au.com.obtedex.data.address.state.AddressState

/**
 * The address as the research cards show it: "[unit/]number street, suburb STATE postcode". Without the street
 * number only the street and the locality are shown. Falls back to the address line the server sent.
 */
fun getDisplayAddress(address: AddressState, includeStreetNumber: Boolean): String {
    val number = listOfNotNull(address.unitNumber, address.streetNumber).filter { it.isNotBlank() }.joinToString("/")
    val street = listOfNotNull(address.streetName ?: address.street, address.streetType).joinToString(" ").ifBlank { null }
    val firstLine = listOfNotNull(number.takeIf { includeStreetNumber && it.isNotBlank() }, street)
        .joinToString(" ").ifBlank { null }
    val locality = listOfNotNull(address.suburbName, address.state?.name, address.postCode)
        .filter { it.isNotBlank() }.joinToString(" ").ifBlank { null }
    if (firstLine == null && locality == null) return address.displayAddress.orEmpty()
    return listOfNotNull(firstLine, locality).joinToString(", ")
}

@JvmName("displayAddressOf")
fun AddressState.getDisplayAddress(includeStreetNumber: Boolean): String = getDisplayAddress(this, includeStreetNumber)
