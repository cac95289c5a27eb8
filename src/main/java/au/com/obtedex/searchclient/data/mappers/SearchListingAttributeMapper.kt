package au.com.obtedex.searchclient.data.mappers

import au.com.obtedex.data.search.type.SearchListingAttribute as StateListingAttribute
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingAttribute

/** A listing attribute of the search state as the search client's; the two share their constants' names. */
object SearchListingAttributeMapper {
    fun map(data: StateListingAttribute): SearchListingAttribute = SearchListingAttribute.valueOf(data.name)
}
