package au.com.obtedex.searchclient.data.mappers

import au.com.obtedex.data.search.type.SearchListingPropertyFeature
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingPropertyFeature as EntityPropertyFeature

/** A searched property feature as the search state's; the two share their constants' names. */
object SearchListingsPropertyFeatureMapper {
    fun map(data: EntityPropertyFeature): SearchListingPropertyFeature? =
        SearchListingPropertyFeature.entries.firstOrNull { it.name == data.name }
}
