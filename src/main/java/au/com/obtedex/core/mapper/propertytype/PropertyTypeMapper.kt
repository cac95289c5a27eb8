package au.com.obtedex.core.mapper.propertytype

import au.com.obtedex.businesslogic.entity.PropertyType

/** Reads a listing's property type as the servers spell it ("Apartment / Unit / Flat", "house"...). */
object PropertyTypeMapper {
    /** [PropertyType.UNKNOWN] when the text names no known type. */
    fun mapToListingPropertyType(type: String): PropertyType = PropertyType.fromPropertyTypeString(type)
}
