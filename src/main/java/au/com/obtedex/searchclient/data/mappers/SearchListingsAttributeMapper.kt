package au.com.obtedex.searchclient.data.mappers

import au.com.obtedex.data.search.type.SearchListingAttribute
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingAttribute as EntityListingAttribute

/** A searched listing attribute as the search state's; the two share their constants' names. */
object SearchListingsAttributeMapper {
    fun map(data: EntityListingAttribute): SearchListingAttribute? =
        SearchListingAttribute.entries.firstOrNull { it.name == data.name }
}
