package au.com.obtedex.searchclient.data.mappers

import au.com.obtedex.data.search.type.SearchHighLevelPropertyType
import au.com.obtedex.searchclient.businesslogic.entities.SearchHighLevelPropertyType as EntityPropertyType

/** A searched property type as the search state's; the two share their constants' names. */
object SearchListingsHighLevelPropertyTypesMapper {
    fun map(data: EntityPropertyType): SearchHighLevelPropertyType? =
        SearchHighLevelPropertyType.entries.firstOrNull { it.name == data.name }
}
