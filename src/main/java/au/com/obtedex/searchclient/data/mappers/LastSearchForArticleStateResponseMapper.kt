/*
 * Builds a SearchCriteriaState from the article's last search in two steps.
 * RecentSearchResultMapper first reads the request fragment into a criteria entity, and then each
 * entity field is copied or converted into the state's types. Enum fields cross between types by
 * name, so both enum sets must share entry names.
 */
package au.com.obtedex.searchclient.data.mappers

import au.com.obtedex.data.listing.ListingStatusType
import au.com.obtedex.data.map.GeoLocationState
import au.com.obtedex.data.school.state.SchoolCatchmentState
import au.com.obtedex.data.search.state.LocationState
import au.com.obtedex.data.search.state.SearchCriteriaState
import au.com.obtedex.data.search.type.PropertySizeType
import au.com.obtedex.data.search.type.SearchHighLevelPropertyType
import au.com.obtedex.data.search.type.SearchListingAttribute
import au.com.obtedex.data.search.type.SearchListingPropertyFeature
import au.com.obtedex.data.search.type.SearchSoldDateRange
import au.com.obtedex.data.search.type.SearchSortType
import au.com.obtedex.network.GetLastSearchForArticleQuery
import au.com.obtedex.searchclient.data.mappers.search.MapBoundsEntityMapper

/**
 * Turns the last search linked to an article into the criteria the search screen opens with. The
 * request is read the same way as a recent search's; a response without criteria gives null.
 */
object LastSearchForArticleStateResponseMapper {

    fun map(data: GetLastSearchForArticleQuery.OnLastSearchForArticle): SearchCriteriaState? {
        // Returns null when either the criteria or its request fragment is missing, before any
        // mapping runs.
        val request = data.searchCriteria?.searchRequestFragment ?: return null
        val criteria = RecentSearchResultMapper.mapToEntity(request, null)
        // Each valueOf throws IllegalArgumentException if a name has no entry in the target enum,
        // so a new entry on the entity side needs the same name on the state side. The land area
        // unit is matched leniently instead: a raw value equal to an entry name, such as ACRES,
        // maps to that entry, and any other gives null. A missing isSavedSearch becomes false.
        return SearchCriteriaState(
            priceRange = criteria.priceRange,
            bathroomRange = criteria.bathroomRange,
            bedroomRange = criteria.bedroomRange,
            carSpaceRange = criteria.carSpaceRange,
            landAreaRange = criteria.landAreaRange,
            propertySize = criteria.landAreaUnit?.let { unit -> PropertySizeType.entries.firstOrNull { it.name == unit.rawValue } },
            listingStatus = ListingStatusType.valueOf(criteria.listingType.name),
            locations = criteria.locations?.map {
                // The arguments are positional: area, region, state, suburb, postcode, then the
                // surrounding-suburbs flag. They must follow LocationState's parameter order, and
                // a null flag becomes false.
                LocationState(it.area, it.region, it.state, it.suburb, it.postcode, it.includeSurroundingSuburbs ?: false)
            },
            boundingPolygon = criteria.boundingPolygon?.map { GeoLocationState(it.latitude, it.longitude) },
            mapBounds = criteria.mapBounds?.let { MapBoundsEntityMapper.map(it) },
            highLevelPropertyTypes = criteria.highLevelPropertyTypes?.map { SearchHighLevelPropertyType.valueOf(it.name) },
            listingAttribute = criteria.listingAttributes?.map { SearchListingAttribute.valueOf(it.name) },
            excludeDepositTaken = criteria.excludeDepositTaken,
            keywords = criteria.keywords,
            sortType = SearchSortType.valueOf(criteria.sortType.name),
            isSavedSearch = data.isSavedSearch ?: false,
            soldDateRange = SearchSoldDateRange.valueOf(criteria.soldDateRange.name),
            schoolCatchment = criteria.schoolCatchments?.map {
                SchoolCatchmentState(id = it.id, name = it.name, slug = it.slug, state = it.state, postcode = it.postcode)
            },
            propertyFeatures = criteria.propertyFeatures?.map { SearchListingPropertyFeature.valueOf(it.name) },
        )
    }
}
