package au.com.obtedex.searchclient.data.mappers

import au.com.obtedex.data.search.type.PropertySizeType
import au.com.obtedex.network.type.AreaUnits

/** The server's land area unit as the search state's property size unit; an unknown unit gives null. */
object AreaUnitsMapper {
    fun map(data: AreaUnits): PropertySizeType? = when (data) {
        AreaUnits.SQUARE_METERS -> PropertySizeType.SQUARE_METERS
        AreaUnits.ACRES -> PropertySizeType.ACRES
        AreaUnits.HECTARES -> PropertySizeType.HECTARES
        else -> null
    }
}
