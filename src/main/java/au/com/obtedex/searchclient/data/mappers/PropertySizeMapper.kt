package au.com.obtedex.searchclient.data.mappers

import au.com.obtedex.data.search.type.PropertySizeType
import au.com.obtedex.network.type.AreaUnits

/** The search state's property size unit as the server's land area unit. */
object PropertySizeMapper {
    fun map(data: PropertySizeType): AreaUnits = when (data) {
        PropertySizeType.SQUARE_METERS -> AreaUnits.SQUARE_METERS
        PropertySizeType.ACRES -> AreaUnits.ACRES
        PropertySizeType.HECTARES -> AreaUnits.HECTARES
    }
}
