package au.com.obtedex.ownersclient.data.mapper

import au.com.obtedex.businesslogic.entity.PropertyType

object PropertyTypeMapper {
    /** The server's property type name; an unknown name gives UNKNOWN. */
    fun mapToPropertyTypeEntity(type: String): PropertyType = PropertyType.fromPropertyTypeString(type)
}
