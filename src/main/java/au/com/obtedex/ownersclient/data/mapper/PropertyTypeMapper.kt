package au.com.obtedex.ownersclient.data.mapper

import au.com.obtedex.businesslogic.entity.PropertyType
import au.com.obtedex.ownersclient.businesslogic.state.PropertyState
import au.com.obtedex.ownersclient.data.mapper.PropertyStateMapper.mapToListingPropertyState

object PropertyTypeMapper {
    /** The server's property type name; an unknown name gives UNKNOWN. */
    fun mapToPropertyTypeEntity(type: String): PropertyType = PropertyType.fromPropertyTypeString(type)

    /**
     * The kind of a tracked property from the server's type name, whatever its case ("house", "apartmentUnitFlat" or
     * "apartmentunitflat"); other names ("unit", "apartment") as the listing mapper reads them, OTHER when unknown.
     */
    fun mapToListingPropertyState(type: String): PropertyState =
        PropertyState.entries.firstOrNull { it.name.equals(type, ignoreCase = true) } ?: type.mapToListingPropertyState()

    /** The kind's type name in lower case (HOUSE gives "house"), which mapToListingPropertyState reads back. */
    fun mapStateToString(state: PropertyState): String = state.name.lowercase()
}
