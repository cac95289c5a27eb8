/*
 * Copies a criteria state into a criteria entity: ranges, keywords, the deposit flag and the saved
 * search id pass through unchanged, and locations are rebuilt one by one. Each enum field is
 * matched by constant name through byName; single fields fall back to a fixed default when no name
 * matches, and list fields drop names that match nothing.
 */
package au.com.obtedex.searchclient.data.mappers.savedandrecentsearch

import au.com.obtedex.data.search.state.SearchCriteriaState
import au.com.obtedex.searchclient.businesslogic.entities.SearchCriteriaEntity
import au.com.obtedex.searchclient.businesslogic.entities.SearchHighLevelPropertyType
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingAttribute
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingPropertyFeature
import au.com.obtedex.searchclient.businesslogic.entities.SearchListingType
import au.com.obtedex.searchclient.businesslogic.entities.SearchLocationInfoEntity
import au.com.obtedex.searchclient.businesslogic.entities.SearchSoldDateRange
import au.com.obtedex.searchclient.businesslogic.entities.SearchSortType

/** A search's criteria as the screens hold them, in the form the server's saved-search calls take. */
object SearchCriteriaStateToEntity {

    /**
     * A null list in the state stays null and an empty list stays empty; a two-element property
     * type list with one unmatched name becomes a one-element list.
     */
    fun map(data: SearchCriteriaState): SearchCriteriaEntity = with(data) {
        SearchCriteriaEntity(
            bathroomRange = bathroomRange,
            bedroomRange = bedroomRange,
            carSpaceRange = carSpaceRange,
            landAreaRange = landAreaRange,
            priceRange = priceRange,
            locations = locations?.map {
                // Arguments are positional, so this order must follow SearchLocationInfoEntity's
                // constructor; each location field is copied unchanged.
                SearchLocationInfoEntity(it.area, it.region, it.state, it.suburb, it.postcode, it.includeSurroundingSuburbs)
            },
            listingType = byName<SearchListingType>(listingStatus) ?: SearchListingType.FOR_SELL,
            keywords = keywords,
            highLevelPropertyTypes = highLevelPropertyTypes?.mapNotNull { byName<SearchHighLevelPropertyType>(it) },
            sortType = byName<SearchSortType>(sortType) ?: SearchSortType.FEATURED,
            propertyFeatures = propertyFeatures?.mapNotNull { byName<SearchListingPropertyFeature>(it) },
            listingAttributes = listingAttribute?.mapNotNull { byName<SearchListingAttribute>(it) },
            excludeDepositTaken = excludeDepositTaken,
            soldDateRange = byName<SearchSoldDateRange>(soldDateRange) ?: SearchSoldDateRange.ALL,
            savedSearchId = savedSearchId,
        )
    }

    /** The state's and the search client's filter enums share their constants' names. */
    private inline fun <reified T : Enum<T>> byName(value: Enum<*>): T? = enumValues<T>().firstOrNull { it.name == value.name }
}
