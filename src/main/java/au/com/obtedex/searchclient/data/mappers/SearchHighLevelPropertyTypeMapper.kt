package au.com.obtedex.searchclient.data.mappers

import au.com.obtedex.data.search.type.SearchHighLevelPropertyType as StatePropertyType
import au.com.obtedex.searchclient.businesslogic.entities.SearchHighLevelPropertyType

/** A property type of the search state as the search client's; the two share their constants' names. */
object SearchHighLevelPropertyTypeMapper {
    fun map(data: StatePropertyType): SearchHighLevelPropertyType = SearchHighLevelPropertyType.valueOf(data.name)
}
