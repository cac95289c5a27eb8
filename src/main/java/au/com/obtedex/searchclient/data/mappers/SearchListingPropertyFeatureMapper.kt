package au.com.obtedex.searchclient.data.mappers

import au.com.obtedex.data.search.type.SearchListingPropertyFeature as StatePropertyFeature
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingPropertyFeature

/** A property feature of the search state as the search client's; the two share their constants' names. */
object SearchListingPropertyFeatureMapper {
    fun map(data: StatePropertyFeature): SearchListingPropertyFeature = SearchListingPropertyFeature.valueOf(data.name)
}
